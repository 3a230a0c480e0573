/*
 * Part of the stand-in of the app's server (stubs/server): the "mine" tab and its screens (new host, and the
 * media server for uploads). 3001 profile header, 3002/3003 favourites (the "collects" the players add),
 * 3004 my courses, 3005/3006 feedback (with the old settings' "feedback"), 3007/3008 profile, 3009 photo
 * upload, 301201 course file upload, 3012 course details, 3013 pushed courses, 300701-300705 teaching choices. A user's courses are the films
 * of the teacher with that userid plus what the user uploaded; the teaching choices of a school are the
 * subjects, grades and versions of its films. seed/my.json holds teachings and pushes. Lists are paged 10 at a
 * time from pagenum 1. Ids are sent as text where the entities read text.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.util.fileutil.FileHasher;

import java.time.LocalDate;
import java.util.TreeMap;

import static standin.Data.pick;
import static standin.Data.str;

final class MyModules implements ModuleSet {

    private Data data;

    @Override
    public void register(StandInServer server) {
        data = server.data;
        data.use("my.json");
        server.onNew("3001", r -> {
            JsonObject user = user(r);
            JsonObject reply = new JsonObject();
            if (user != null) {
                reply.addProperty("username", str(user, "username"));
                reply.addProperty("photo", str(user, "photo"));
                reply.addProperty("unitnid", str(user, "unitid"));
                reply.addProperty("unitname", unitname(user));
                reply.addProperty("vods0", String.valueOf(Data.filter(courses(user), "wkflag", "1").size()));
                reply.addProperty("vods1", String.valueOf(Data.filter(courses(user), "wkflag", "3").size()));
                reply.add("mediaserverurl", data.object("version").get("mediaserverurl"));
            }
            return reply;
        });
        server.onNew("3002", r -> {
            // Newest first; a collect made elsewhere (the players) gets its downloadid here.
            JsonArray list = new JsonArray();
            JsonArray collects = data.array("collects");
            for (int i = collects.size() - 1; i >= 0; i--) {
                JsonObject c = collects.get(i).getAsJsonObject();
                if (!c.has("downloadid")) {
                    c.addProperty("downloadid", data.nextId("collects", "downloadid"));
                }
                if (str(c, "userid").equals(r.str("userid")) && str(c, "filetype").equals(r.str("filetype"))) {
                    JsonObject item = "2".equals(r.str("filetype")) ? course(collected(c))
                            : document(collected(c));
                    item.add("downloadid", c.get("downloadid"));
                    list.add(item);
                }
            }
            return reply("collectlist", Data.page(list, r.num("pagenum", 1), 1, 10));
        });
        server.onNew("3003", r -> {
            JsonArray ids = r.params.getAsJsonArray("downloadids");
            int removed = 0;
            for (JsonElement id : ids) {
                JsonObject c = data.find("collects", "downloadid", id.getAsString());
                if (c != null && data.array("collects").remove(c)) {
                    collected(c).addProperty("collects", collected(c).get("collects").getAsInt() - 1);
                    removed++;
                }
            }
            return result(ids.size() > 0 && removed == ids.size() ? "1" : "0");
        });
        server.onNew("3004", r -> {
            JsonObject user = user(r);
            JsonArray mine = user == null ? new JsonArray() : Data.filter(courses(user), "wkflag", r.str("wkflag"));
            return reply("filmlist", Data.page(mine, r.num("pagenum", 1), 1, 10));
        });
        server.onNew("3005", r -> {
            JsonObject fb = new JsonObject();
            fb.addProperty("userid", r.num("userid", 0));
            fb.addProperty("content", r.str("content"));
            fb.addProperty("contact", r.str("contact"));
            fb.addProperty("createdate", LocalDate.now().toString());
            fb.addProperty("replycontent", "");
            fb.addProperty("replydate", "");
            data.array("feedback").add(fb);
            return result("1");
        });
        server.onNew("3006", r -> {
            // Everybody's feedback with the replies, the latest first.
            JsonArray all = new JsonArray();
            JsonArray feedback = data.array("feedback");
            for (int i = feedback.size() - 1; i >= 0; i--) {
                all.add(pick(feedback.get(i).getAsJsonObject(), "content", "createdate", "replycontent", "replydate"));
            }
            return reply("feedbacklist", Data.page(all, r.num("pagenum", 1), 1, 10));
        });
        server.onNew("3007", r -> {
            JsonObject user = user(r);
            JsonObject reply = new JsonObject();
            for (String key : SetModules.PROFILE) {
                reply.addProperty(key, user == null ? "" : str(user, key));
            }
            return reply;
        });
        server.onNew("3008", r -> {
            JsonObject user = user(r);
            if (user == null) {
                return result("0");
            }
            for (String key : SetModules.PROFILE) {
                if (r.params.has(key)) {
                    user.addProperty(key, r.str(key));
                }
            }
            return result("1");
        });
        server.onNew("3009", r -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("photopath", server.keepUpload("photo", r.files.get("photoFile")));
            return reply;
        });
        server.onNew("301201", r -> {
            Request.Upload file = r.files.get("file");
            JsonObject reply = result("1");
            reply.addProperty("filepath", server.keepUpload("course", file));
            reply.addProperty("filesize", String.valueOf(file.content.length));
            reply.addProperty("fileext", file.fileName.substring(file.fileName.lastIndexOf('.') + 1));
            reply.addProperty("md5code", FileHasher.hashBytes(file.content));
            reply.addProperty("oldname", file.fileName);
            return reply;
        });
        server.onNew("3012", r -> {
            // A course to publish waits for the administrator ("2"); one kept unpublished is there at once ("1").
            JsonObject user = user(r);
            if (user == null || !r.has("title")) {
                return result("0");
            }
            JsonObject course = r.params.deepCopy();
            course.addProperty("filmid", 1000 + data.array("uploads").size() + 1);
            course.addProperty("unitid", str(user, "unitid"));
            data.array("uploads").add(course);
            return result("9".equals(r.str("isfb")) ? "1" : "2");
        });
        server.onNew("3013", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : Data.filter(data.array("pushes"), "userid", r.str("userid"))) {
                list.add(course(data.find("films", "filmid", str(e.getAsJsonObject(), "filmid"))));
            }
            return reply("filmlist", Data.page(list, r.num("pagenum", 1), 1, 10));
        });
        server.onNew("300701", r -> reply("subjectlist",
                choices("subjects", "subjectid", schoolFilms(r.str("unitid")))));
        server.onNew("300702", r -> reply("gradelist", choices("grades", "gradeid",
                Data.filter(schoolFilms(r.str("unitid")), "subjectid", r.str("subjectid")))));
        server.onNew("300703", r -> reply("versionslist", choices("versions", "versionid",
                Data.filter(schoolFilms(r.str("unitid")), "gradeid", r.str("gradeid")))));
        server.onNew("300704", r -> {
            JsonObject user = user(r);
            JsonObject reply = new JsonObject();
            JsonArray teaching = new JsonArray();
            for (JsonElement e : Data.filter(data.array("teachings"), "userid", r.str("userid"))) {
                JsonObject t = e.getAsJsonObject();
                JsonObject item = pick(t, "teachingid");
                for (String[] k : new String[][]{{"subjects", "subject"}, {"grades", "grade"}, {"versions", "version"}}) {
                    item.addProperty(k[1] + "id", str(t, k[1] + "id"));
                    item.add(k[1] + "name", data.find(k[0], k[1] + "id", str(t, k[1] + "id")).get(k[1] + "name"));
                }
                teaching.add(item);
            }
            reply.addProperty("unitid", user == null ? "" : str(user, "unitid"));
            reply.add("teaching", teaching);
            return reply;
        });
        server.onNew("300705", r -> {
            JsonObject user = user(r);
            if (user == null || data.find("subjects", "subjectid", r.str("subjectid")) == null
                    || data.find("grades", "gradeid", r.str("gradeid")) == null
                    || data.find("versions", "versionid", r.str("versionid")) == null) {
                return result("0");
            }
            JsonArray mine = Data.filter(data.array("teachings"), "userid", r.str("userid"));
            // The user's slot with that id, or a new one while fewer than ten are taken.
            JsonObject t;
            if (r.has("teachingid")) {
                JsonArray slot = Data.filter(mine, "teachingid", r.str("teachingid"));
                t = slot.size() == 1 ? slot.get(0).getAsJsonObject() : null;
            } else {
                t = mine.size() < 10 ? new JsonObject() : null;
            }
            if (t == null) {
                return result("0");
            }
            if (!t.has("teachingid")) {
                t.addProperty("teachingid", data.nextId("teachings", "teachingid"));
                t.addProperty("userid", r.num("userid", 0));
                data.array("teachings").add(t);
            }
            for (String key : new String[]{"subjectid", "gradeid", "versionid"}) {
                t.addProperty(key, r.num(key, 0));
            }
            return result("1");
        });
    }

    private JsonObject user(Request r) {
        return data.find("users", "userid", r.str("userid"));
    }

    /** The user's courses: the films of the teacher with the user's id, then what the user uploaded. */
    private JsonArray courses(JsonObject user) {
        JsonArray out = new JsonArray();
        JsonObject teacher = data.find("teachers", "userid", str(user, "userid"));
        for (JsonElement e : teacher == null ? new JsonArray()
                : Data.filter(data.array("films"), "teacherid", str(teacher, "teacherid"))) {
            out.add(course(e.getAsJsonObject()));
        }
        for (JsonElement e : Data.filter(data.array("uploads"), "userid", str(user, "userid"))) {
            JsonObject u = e.getAsJsonObject();
            JsonObject card = pick(u, "filmid", "wkflag", "title", "actors");
            card.addProperty("unitname", unitname(user));
            card.addProperty("sketch", "");
            card.addProperty("counts", 0);
            card.addProperty("collects", 0);
            card.addProperty("score", 0);
            out.add(card);
        }
        return out;
    }

    /** A film as a course card (CourseComEntity, and the favourites' course entries); its kind from course.json. */
    private JsonObject course(JsonObject film) {
        JsonObject card = pick(film, "filmid", "sketch", "title", "actors", "unitname", "score", "collects");
        card.addProperty("filmid", str(film, "filmid"));
        card.addProperty("counts", str(film, "counts"));
        JsonObject extra = data.find("coursefilms", "filmid", str(film, "filmid"));
        card.addProperty("wkflag", extra != null && extra.has("wkflag") ? str(extra, "wkflag") : "0");
        return card;
    }

    /** The film (filetype 2) or document (1) of a collect. */
    private JsonObject collected(JsonObject collect) {
        return "2".equals(str(collect, "filetype")) ? data.find("films", "filmid", str(collect, "fileid"))
                : data.find("documents", "fileid", str(collect, "fileid"));
    }

    /** A document as the favourites' document entry (TextEntity). */
    private JsonObject document(JsonObject doc) {
        JsonObject item = pick(doc, "fileid", "fileext", "title", "username", "hits", "collects", "score",
                "downloads", "createdate");
        item.addProperty("unitname", unitname(doc));
        return item;
    }

    private JsonArray schoolFilms(String unitid) {
        return Data.filter(data.array("films"), "unitid", unitid.isEmpty() ? "-" : unitid);
    }

    /** The entries of the catalogue (subjects, grades, versions) that the films use, by id. */
    private JsonArray choices(String catalogue, String key, JsonArray films) {
        TreeMap<Integer, JsonElement> used = new TreeMap<>();
        for (JsonElement e : films) {
            int id = e.getAsJsonObject().get(key).getAsInt();
            used.put(id, pick(data.find(catalogue, key, id), key, key.replace("id", "name")));
        }
        JsonArray out = new JsonArray();
        used.values().forEach(out::add);
        return out;
    }

    private String unitname(JsonObject o) {
        JsonObject school = data.find("schools", "unitid", str(o, "unitid"));
        return school == null ? "" : str(school, "unitname");
    }

    private static JsonObject reply(String key, JsonElement list) {
        JsonObject reply = new JsonObject();
        reply.add(key, list);
        return reply;
    }

    private static JsonObject result(String result) {
        JsonObject reply = new JsonObject();
        reply.addProperty("result", result);
        return reply;
    }
}
