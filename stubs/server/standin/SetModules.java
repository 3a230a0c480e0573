/*
 * Part of the stand-in of the app's server (stubs/server): the old "set" screens (old hosts). 100901 pages a
 * user's collected films (filetype 2) or documents (1), 10 a page from page 0, newest first, each with the id of
 * its collection as downloadid; 100908 cancels collections by those ids; 100902 pages a user's wealth ledger;
 * 100903 keeps a feedback (content and contact required) and 100904 pages all feedback with the replies;
 * 100905 reads a user's profile, 100906 saves it and 100907 keeps an uploaded photo and answers its URL.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import static standin.Data.newestFirst;
import static standin.Data.pick;
import static standin.Data.str;

final class SetModules implements ModuleSet {

    private static final int PAGE = 10;
    /** The profile fields of 100905 and 100906, kept on the user under the same names. */
    static final String[] PROFILE = {"photo", "username", "sex", "email", "address", "telephone",
            "descript", "birthday", "job", "qq", "msn", "mobile", "nation", "nativeplace1", "nativeplace2",
            "nativeplace3", "postcode", "linkurl", "htmlcontent"};

    private Data data;

    @Override
    public void register(StandInServer server) {
        data = server.data;
        data.use("set.json");
        server.onOld("100901", this::collections);
        server.onOld("100908", this::cancelCollections);
        server.onOld("100902", r -> list("mycaifulist", page(newestFirst(
                Data.filter(data.array("wealthledger"), "userid", r.str("userid"))), r),
                "createdate", "descript", "point", "pointtype"));
        server.onOld("100903", r -> {
            if (data.find("users", "userid", r.str("userid")) == null || !r.has("content") || !r.has("contact")) {
                return result(0);
            }
            JsonObject feedback = new JsonObject();
            feedback.addProperty("userid", r.num("userid", 0));
            feedback.addProperty("content", r.str("content"));
            feedback.addProperty("contact", r.str("contact"));
            feedback.addProperty("createdate", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            feedback.addProperty("replycontent", "");
            feedback.addProperty("replydate", "");
            data.array("feedback").add(feedback);
            return result(1);
        });
        server.onOld("100904", r -> list("feedbacklist", page(newestFirst(data.array("feedback")), r),
                "content", "createdate", "replycontent", "replydate"));
        server.onOld("100905", r -> {
            JsonObject user = data.find("users", "userid", r.str("userid"));
            JsonObject reply = new JsonObject();
            for (String key : user == null ? new String[0] : PROFILE) {
                reply.addProperty(key, str(user, key));
            }
            return reply;
        });
        server.onOld("100906", r -> {
            JsonObject user = data.find("users", "userid", r.str("userid"));
            if (user == null) {
                return result(0);
            }
            for (String key : PROFILE) {
                user.addProperty(key, r.str(key));
            }
            return result(1);
        });
        server.onOld("100907", r -> {
            JsonObject reply = new JsonObject();
            Request.Upload photo = r.files.get("photoFile");
            if (photo != null) {
                reply.addProperty("photopath", server.keepUpload("photo/" + r.num("unitid", 0), photo));
            }
            return reply;
        });
    }

    private JsonObject collections(Request r) {
        JsonArray mine = Data.filter(Data.filter(data.array("collects"), "userid", r.str("userid")),
                "filetype", r.str("filetype"));
        JsonArray rows = new JsonArray();
        for (JsonElement e : page(newestFirst(mine), r)) {
            JsonObject collect = e.getAsJsonObject();
            if (!collect.has("downloadid")) {
                collect.addProperty("downloadid", data.nextId("collects", "downloadid"));
            }
            JsonObject row;
            if ("2".equals(r.str("filetype"))) {
                row = pick(data.find("films", "filmid", str(collect, "fileid")), "filmid", "title", "unitname",
                        "actors", "collects", "counts", "downloads", "score", "sketch", "updatetime");
            } else {
                JsonObject doc = data.find("documents", "fileid", str(collect, "fileid"));
                row = pick(doc, "fileid", "title", "username", "fileext", "hits", "collects", "downloads",
                        "score", "createdate");
                JsonObject school = doc == null ? null : data.find("schools", "unitid", str(doc, "unitid"));
                row.addProperty("unitname", school == null ? "" : str(school, "unitname"));
            }
            row.add("downloadid", collect.get("downloadid"));
            rows.add(row);
        }
        JsonObject reply = new JsonObject();
        reply.add("collectlist", rows);
        return reply;
    }

    /** Result 1 when every id named a collection, which is then gone; the item counts one collect less. */
    private JsonObject cancelCollections(Request r) {
        JsonArray ids = r.params.getAsJsonArray("downloadids");
        int cancelled = 0;
        for (JsonElement id : ids) {
            JsonObject collect = data.find("collects", "downloadid", id.getAsString());
            if (collect != null) {
                data.array("collects").remove(collect);
                JsonObject item = "2".equals(str(collect, "filetype"))
                        ? data.find("films", "filmid", str(collect, "fileid"))
                        : data.find("documents", "fileid", str(collect, "fileid"));
                if (item != null && item.has("collects")) {
                    item.addProperty("collects", Math.max(0, item.get("collects").getAsInt() - 1));
                }
                cancelled++;
            }
        }
        return result(ids.size() > 0 && cancelled == ids.size() ? 1 : 0);
    }

    private static JsonArray page(JsonArray all, Request r) {
        return Data.page(all, r.num("pagenum", 0), 0, PAGE);
    }

    private static JsonObject list(String name, JsonArray items, String... keys) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : items) {
            rows.add(pick(e.getAsJsonObject(), keys));
        }
        JsonObject reply = new JsonObject();
        reply.add(name, rows);
        return reply;
    }

    private static JsonObject result(int result) {
        JsonObject reply = new JsonObject();
        reply.addProperty("result", result);
        return reply;
    }
}
