/*
 * Part of the stand-in of the app's server (stubs/server): the new player (100405-100414, with the mp3 upload
 * 10041201 on the media server), the document library (1009, 100901-100903) and the hot search keys (2009).
 * Films with their filmlets, documents, teachers and schools come from base.json; comments, questions, answers,
 * ratings, likes and collects (seeded in play.json) are kept for the run.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class PlayFileSearchModules implements ModuleSet {

    private StandInServer server;

    @Override
    public void register(StandInServer server) {
        this.server = server;
        server.data.use("play.json");
        server.onNew("100405", this::filmlet);
        server.onNew("100406", this::comments);
        server.onNew("100407", this::comment);
        server.onNew("100408", this::like);
        server.onNew("100409", this::questions);
        server.onNew("100410", this::answers);
        server.onNew("100411", r -> post(r, "questions", "questionid", "filmid"));
        server.onNew("100412", r -> post(r, "answers", "answerid", "questionid"));
        server.onNew("10041201", this::upload);
        server.onNew("100413", this::filmScore);
        server.onNew("100414", this::collect);
        server.onNew("1009", this::documents);
        server.onNew("100901", this::documentContent);
        server.onNew("100902", this::documentInfo);
        server.onNew("100903", this::documentScore);
        server.onNew("2009", this::hotKeys);
    }

    /** 100405: one filmlet with its film; a view counts. */
    private Object filmlet(Request r) {
        String filmletid = r.str("filmletid");
        for (JsonElement e : server.data.array("films")) {
            JsonObject film = e.getAsJsonObject();
            for (JsonElement l : film.getAsJsonArray("filmlets")) {
                JsonObject let = l.getAsJsonObject();
                if (!let.get("filmletid").getAsString().equals(filmletid)) {
                    continue;
                }
                film.addProperty("counts", film.get("counts").getAsInt() + 1);
                JsonObject teacher = server.data.find("teachers", "teacherid", film.get("teacherid").getAsString());
                String filmid = film.get("filmid").getAsString();
                JsonObject reply = new JsonObject();
                for (String key : new String[]{"counts", "collects", "downloads", "score", "sketch", "unitname", "descript"}) {
                    reply.add(key, film.get(key));
                }
                reply.addProperty("scoreusers", scoreUsers(film));
                reply.addProperty("filmletid", filmletid);
                reply.add("title", let.get("title"));
                reply.add("filmpath", let.get("videourl"));
                reply.add("userid", teacher.get("userid"));
                reply.add("username", teacher.get("username"));
                reply.add("photo", teacher.get("photo"));
                reply.addProperty("share", "http://www.api.example/share/film?filmletid=" + filmletid);
                reply.addProperty("wxshare", "http://www.api.example/share/wx/film?filmletid=" + filmletid);
                reply.addProperty("iscollection", collected(r.str("userid"), filmid, "2") ? "1" : "0");
                reply.addProperty("addscore", find("filmscores", "filmid", filmid, "userid", r.str("userid")) != null ? "1" : "0");
                reply.addProperty("isloginview", server.data.find("loginfilms", "filmid", filmid) != null ? "1" : "0");
                return reply;
            }
        }
        return new JsonObject();
    }

    /** 100406: the comments on a film (discusstype 1) or a document (2), newest first, pages from 1. */
    private Object comments(Request r) {
        JsonArray rows = new JsonArray();
        for (JsonObject d : newestFirst(of("discusses", "filmid", r.str("filmid"), "discusstype", r.str("discusstype")))) {
            JsonObject row = withUser(d);
            row.add("discussid", d.get("discussid"));
            row.add("content", d.get("content"));
            row.add("tip", d.get("tip"));
            rows.add(row);
        }
        JsonObject reply = new JsonObject();
        reply.add("discusslist", Data.page(rows, r.num("pagenum", 1), 1, 10));
        return reply;
    }

    /** 100407: a user's comment. */
    private Object comment(Request r) {
        JsonObject d = new JsonObject();
        d.addProperty("discussid", server.data.nextId("discusses", "discussid"));
        d.addProperty("filmid", r.str("filmid"));
        d.addProperty("discusstype", r.str("discusstype"));
        d.addProperty("userid", r.str("userid"));
        d.addProperty("content", r.str("content"));
        d.addProperty("createdate", now());
        d.addProperty("tip", 0);
        server.data.array("discusses").add(d);
        JsonObject reply = new JsonObject();
        reply.addProperty("result", 1);
        reply.addProperty("shpl", "0");
        return reply;
    }

    /** 100408: a like of a comment, once per app install (appid); tip is the new count, -1 when liked before. */
    private Object like(Request r) {
        JsonObject reply = new JsonObject();
        JsonObject d = server.data.find("discusses", "discussid", r.str("discussid"));
        if (find("likes", "discussid", r.str("discussid"), "appid", r.str("appid")) != null) {
            reply.addProperty("tip", -1);
        } else {
            JsonObject like = new JsonObject();
            like.addProperty("discussid", r.str("discussid"));
            like.addProperty("appid", r.str("appid"));
            server.data.array("likes").add(like);
            d.addProperty("tip", d.get("tip").getAsInt() + 1);
            reply.add("tip", d.get("tip"));
        }
        return reply;
    }

    /** 100409: the questions on a film, or (no filmid) those a user asked, newest first, pages from 1. */
    private Object questions(Request r) {
        List<JsonObject> all = r.has("filmid") ? of("questions", "filmid", r.str("filmid"))
                : of("questions", "userid", r.str("userid"));
        JsonArray rows = new JsonArray();
        for (JsonObject q : newestFirst(all)) {
            JsonObject row = item(q);
            row.add("questionid", q.get("questionid"));
            row.addProperty("answercount", of("answers", "questionid", q.get("questionid").getAsString()).size());
            rows.add(row);
        }
        JsonObject reply = new JsonObject();
        reply.add("questions", Data.page(rows, r.num("pagenum", 1), 1, 10));
        return reply;
    }

    /** 100410: one question with a page of its answers (oldest first, pages from 1). */
    private Object answers(Request r) {
        JsonObject q = server.data.find("questions", "questionid", r.str("questionid"));
        List<JsonObject> all = of("answers", "questionid", r.str("questionid"));
        JsonObject reply = item(q);
        reply.addProperty("answercount", all.size());
        JsonArray rows = new JsonArray();
        for (JsonObject a : all) {
            rows.add(item(a));
        }
        reply.add("questions", Data.page(rows, r.num("pagenum", 1), 1, 10));
        return reply;
    }

    /** 100411 / 100412: a question on a film or an answer to a question, as text (type 1) or voice (type 2). */
    private Object post(Request r, String array, String idKey, String parentKey) {
        boolean voice = "2".equals(r.str("type"));
        JsonObject o = new JsonObject();
        o.addProperty(idKey, server.data.nextId(array, idKey));
        o.addProperty(parentKey, r.str(parentKey));
        o.addProperty("userid", r.str("userid"));
        o.addProperty("type", voice ? "2" : "1");
        o.addProperty("content", voice ? "" : r.str("content"));
        o.addProperty("timelength", voice ? r.num("timelength", 0) : 0);
        o.addProperty("mp3path", voice ? r.str("filepath") : "");
        o.addProperty("createdate", now());
        server.data.array(array).add(o);
        JsonObject reply = new JsonObject();
        reply.addProperty("result", "1");
        return reply;
    }

    /** 10041201 on the media server: keeps the mp3 and tells where it is served. */
    private Object upload(Request r) {
        Request.Upload file = r.files.get("mp3file");
        JsonObject reply = new JsonObject();
        reply.addProperty("result", "1");
        reply.addProperty("filepath", server.keepUpload("audio", file));
        reply.addProperty("filesize", String.valueOf(file.content.length));
        return reply;
    }

    /** 100413: a user's rating of a film, once; the reply holds the new average. */
    private Object filmScore(Request r) {
        JsonObject film = server.data.find("films", "filmid", r.str("filmid"));
        return rate(film, "filmscores", "filmid", r.str("filmid"), r.str("userid"), r.str("score"), "-1");
    }

    /** 100903: a rating of a document. The request names no user: one rating a document for the run. */
    private Object documentScore(Request r) {
        JsonObject doc = server.data.find("documents", "fileid", r.str("fileid"));
        return rate(doc, "docscores", "fileid", r.str("fileid"), "", r.str("score"), "-3");
    }

    /** A rating of 0 fails; a second rating of the same item by the same user gets "again". */
    private Object rate(JsonObject item, String array, String key, String id, String userid, String score,
                        String again) {
        JsonObject reply = new JsonObject();
        float value = Float.parseFloat(score);
        if (value <= 0) {
            reply.addProperty("result", "0");
        } else if (find(array, key, id, "userid", userid) != null) {
            reply.addProperty("result", again);
        } else {
            JsonObject rating = new JsonObject();
            rating.addProperty(key, id);
            rating.addProperty("userid", userid);
            rating.addProperty("score", value);
            server.data.array(array).add(rating);
            int users = scoreUsers(item);
            float average = Math.round((item.get("score").getAsFloat() * users + value) / (users + 1) * 10) / 10f;
            item.addProperty("score", average);
            item.addProperty("scoreusers", users + 1);
            reply.addProperty("result", "1");
            reply.addProperty("score", average);
        }
        return reply;
    }

    /** 100414: a user collects a document (filetype 1) or a film (2), once. */
    private Object collect(Request r) {
        JsonObject reply = new JsonObject();
        String userid = r.str("userid");
        String fileid = r.str("fileid");
        String filetype = r.str("filetype");
        JsonObject item = "2".equals(filetype) ? server.data.find("films", "filmid", fileid)
                : server.data.find("documents", "fileid", fileid);
        if (collected(userid, fileid, filetype)) {
            reply.addProperty("result", "0");
            return reply;
        }
        JsonObject c = new JsonObject();
        c.addProperty("userid", userid);
        c.addProperty("fileid", fileid);
        c.addProperty("filetype", filetype);
        c.addProperty("createdate", now());
        server.data.array("collects").add(c);
        item.addProperty("collects", item.get("collects").getAsInt() + 1);
        reply.addProperty("result", "1");
        reply.add("collects", item.get("collects"));
        return reply;
    }

    /** 1009: documents whose title holds the keywords, ordered (0 newest, 2 score, 3 hits, 4 collects, 9 the best rated, 4 and up), pages from 0. */
    private Object documents(Request r) {
        int order = r.num("orderbytype", 0);
        List<JsonObject> docs = new ArrayList<>();
        for (JsonElement e : Data.search(server.data.array("documents"), "title", r.str("keywords"))) {
            JsonObject d = e.getAsJsonObject();
            if (order != 9 || d.get("score").getAsFloat() >= 4) {
                docs.add(d);
            }
        }
        String key;
        switch (order) {
            case 2: case 9: key = "score"; break;
            case 3: key = "hits"; break;
            case 4: key = "collects"; break;
            default: key = "createdate";
        }
        final String by = key;
        docs.sort(Comparator.comparing((JsonObject d) -> by.equals("createdate") ? 0 : d.get(by).getAsDouble())
                .thenComparing(d -> d.get("createdate").getAsString()).reversed());
        JsonArray rows = new JsonArray();
        for (JsonObject d : docs) {
            JsonObject row = new JsonObject();
            for (String k : new String[]{"fileid", "fileext", "title", "username", "hits", "collects", "score", "downloads", "createdate"}) {
                row.add(k, d.get(k));
            }
            row.add("downloadid", d.get("fileid"));
            row.add("unitname", unitname(d));
            rows.add(row);
        }
        JsonObject reply = new JsonObject();
        reply.add("docfilelist", Data.page(rows, r.num("pagenum", 0), 0, 10));
        return reply;
    }

    /** 100901: where a document's PDF is served, with its title; a view counts. */
    private Object documentContent(Request r) {
        JsonObject doc = server.data.find("documents", "fileid", r.str("fileid"));
        doc.addProperty("hits", doc.get("hits").getAsInt() + 1);
        JsonObject reply = new JsonObject();
        reply.add("pdfpath", doc.get("fileurl"));
        reply.add("title", doc.get("title"));
        reply.addProperty("share", "http://www.api.example/share/doc?fileid=" + doc.get("fileid").getAsString());
        reply.addProperty("descript", doc.has("descript") ? doc.get("descript").getAsString() : "");
        return reply;
    }

    /** 100902: a document's figures and author. */
    private Object documentInfo(Request r) {
        JsonObject doc = server.data.find("documents", "fileid", r.str("fileid"));
        JsonObject reply = new JsonObject();
        for (String k : new String[]{"hits", "collects", "downloads", "score", "username"}) {
            reply.add(k, doc.get(k));
        }
        reply.addProperty("caifu", doc.has("caifu") ? doc.get("caifu").getAsInt() : 0);
        reply.add("photo", server.data.find("teachers", "teacherid", doc.get("teacherid").getAsString()).get("photo"));
        reply.add("unitname", unitname(doc));
        return reply;
    }

    /** 2009: the hot search keys of a search type, most searched first. */
    private Object hotKeys(Request r) {
        List<JsonObject> keys = of("hotkeys", "type", r.str("type"));
        keys.sort(Comparator.comparing((JsonObject k) -> k.get("hits").getAsInt()).reversed());
        JsonArray rows = new JsonArray();
        for (JsonObject k : keys) {
            JsonObject row = new JsonObject();
            row.add("keywords", k.get("keywords"));
            rows.add(row);
        }
        JsonObject reply = new JsonObject();
        reply.add("keywordslist", rows);
        return reply;
    }

    // ---- helpers

    /** A question or an answer as the screens read it. */
    private JsonObject item(JsonObject o) {
        JsonObject row = withUser(o);
        for (String k : new String[]{"type", "content", "timelength", "mp3path"}) {
            row.add(k, o.get(k));
        }
        row.add("userphoto", row.get("photo"));
        return row;
    }

    private JsonObject withUser(JsonObject o) {
        JsonObject user = server.data.find("users", "userid", o.get("userid").getAsString());
        JsonObject row = new JsonObject();
        row.add("username", user.get("username"));
        row.add("photo", user.get("photo"));
        row.add("createdate", o.get("createdate"));
        return row;
    }

    private boolean collected(String userid, String fileid, String filetype) {
        for (JsonObject c : of("collects", "userid", userid, "fileid", fileid)) {
            if (c.get("filetype").getAsString().equals(filetype)) {
                return true;
            }
        }
        return false;
    }

    private int scoreUsers(JsonObject item) {
        return item.has("scoreusers") ? item.get("scoreusers").getAsInt() : 1;
    }

    private JsonElement unitname(JsonObject o) {
        return server.data.find("schools", "unitid", o.get("unitid").getAsString()).get("unitname");
    }

    /** The items of the array whose keys hold the values (compared as text): key, value, key, value... */
    private List<JsonObject> of(String array, String... keyValues) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray all = server.data.array(array);
        synchronized (server.data) {
            next:
            for (JsonElement e : all) {
                JsonObject o = e.getAsJsonObject();
                for (int i = 0; i < keyValues.length; i += 2) {
                    if (!o.has(keyValues[i]) || !o.get(keyValues[i]).getAsString().equals(keyValues[i + 1])) {
                        continue next;
                    }
                }
                out.add(o);
            }
        }
        return out;
    }

    private JsonObject find(String array, String... keyValues) {
        List<JsonObject> found = of(array, keyValues);
        return found.isEmpty() ? null : found.get(0);
    }

    private static List<JsonObject> newestFirst(List<JsonObject> items) {
        List<JsonObject> out = new ArrayList<>(items);
        java.util.Collections.reverse(out);
        out.sort(Comparator.comparing((JsonObject o) -> o.get("createdate").getAsString()).reversed());
        return out;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
