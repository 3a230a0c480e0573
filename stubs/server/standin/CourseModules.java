/*
 * Part of the stand-in of the app's server (stubs/server): the new course screens (www.api.example). A course is a
 * film of base.json with its filmlets as chapters; seed/course.json adds what the films lack (wkflag, default "0";
 * wkdlid, default 1; major, knowledge point, chapter), the filter catalogues, attachments and assessments.
 * 1004 course search, 100401-100404 course details, chapters, teachers and attachments, 2001-2008 the filter
 * lists, 4001-4002 assessments and their courses. Lists are paged 10 at a time from pagenum 1.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static standin.Data.pick;

final class CourseModules implements ModuleSet {

    private Data data;

    @Override
    public void register(StandInServer server) {
        data = server.data;
        data.use("course.json");
        server.onNew("1004", r -> reply("filmlist", cards(sorted(courses(r), r.str("orderbytype")), r)));
        server.onNew("4001", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : Data.filter(data.array("assessments"), "type", r.str("type"))) {
                JsonObject a = e.getAsJsonObject();
                JsonObject item = pick(a, "assessmentid", "title", "sketch");
                item.addProperty("count", a.getAsJsonArray("filmids").size());
                item.add("unitname", unitname(a));
                list.add(item);
            }
            return reply("assessmentlist", Data.page(list, r.num("pagenum", 1), 1, 10));
        });
        server.onNew("4002", r -> {
            JsonObject a = data.find("assessments", "assessmentid", r.str("assessmentid"));
            List<JsonObject> films = new ArrayList<>();
            for (JsonObject c : courses(r)) {
                if (a != null && a.getAsJsonArray("filmids").contains(c.get("filmid"))) {
                    films.add(c);
                }
            }
            return reply("filmlist", cards(sorted(films, r.str("orderbytype")), r));
        });
        server.onNew("100401", r -> {
            JsonObject film = film(r);
            JsonObject reply = pick(film, "title", "actors", "unitname", "sketch");
            if (film != null) {
                reply.addProperty("descripturl", SchoolInfoModules.page(film.get("descript").getAsString()));
            }
            return reply;
        });
        server.onNew("100402", r -> {
            JsonArray list = new JsonArray();
            JsonObject film = film(r);
            for (JsonElement e : film == null ? new JsonArray() : film.getAsJsonArray("filmlets")) {
                JsonObject item = pick(e.getAsJsonObject(), "filmletid");
                item.add("filmletname", e.getAsJsonObject().get("title"));
                item.add("sketch", film.get("sketch"));
                list.add(item);
            }
            return reply("filmletlist", list);
        });
        server.onNew("100403", r -> {
            // The film's teacher first, then the other teachers of its school.
            JsonArray list = new JsonArray();
            JsonObject film = film(r);
            if (film != null) {
                List<JsonObject> teachers = objects(Data.filter(data.array("teachers"), "unitid",
                        film.get("unitid").getAsString()));
                teachers.sort(Comparator.comparing(t -> !t.get("teacherid").equals(film.get("teacherid"))));
                for (JsonObject t : teachers) {
                    JsonObject item = pick(t, "photo", "username");
                    item.add("unitname", unitname(t));
                    list.add(item);
                }
            }
            return reply("teacherlist", list);
        });
        server.onNew("100404", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : Data.filter(data.array("annexes"), "filmid", r.str("filmid"))) {
                JsonObject a = e.getAsJsonObject();
                JsonObject item = pick(a, "annexid", "filename", "fileext", "filepath");
                JsonArray photos = new JsonArray();
                for (JsonElement p : a.has("photos") ? a.getAsJsonArray("photos") : new JsonArray()) {
                    JsonObject photo = new JsonObject();
                    photo.add("sketch", p);
                    photos.add(photo);
                }
                item.add("photolist", photos);
                list.add(item);
            }
            return reply("filelist", list);
        });
        server.onNew("2001", r -> reply("wkdllist", data.array("wkdls")));
        server.onNew("2002", r -> {
            JsonArray list = new JsonArray();
            for (JsonArray stages : new JsonArray[]{data.array("xueduans"), data.array("vocationalxueduans")}) {
                for (JsonElement e : stages) {
                    JsonObject item = pick(e.getAsJsonObject(), "name");
                    item.addProperty("xueduanid", e.getAsJsonObject().get("xueduan").getAsInt());
                    list.add(item);
                }
            }
            return reply("xueduanlist", list);
        });
        server.onNew("2003", r -> {
            // Subjects with courses in the category and stage; the vocational stage also has the majors.
            JsonArray subjects = new JsonArray();
            Set<String> ids = new LinkedHashSet<>();
            for (JsonObject c : courses(r)) {
                ids.add(c.get("subjectid").getAsString());
            }
            for (JsonElement s : data.array("subjects")) {
                if (ids.contains(s.getAsJsonObject().get("subjectid").getAsString())) {
                    subjects.add(s);
                }
            }
            JsonObject reply = reply("subjectlist", subjects);
            JsonArray grades = new JsonArray();
            for (JsonElement e : Data.filter(data.array("cxueduans"), "xueduan", r.str("xueduan"))) {
                grades.add(pick(e.getAsJsonObject(), "cxueduanid", "name"));
            }
            reply.add("cxueduanlist", grades);
            reply.add("zydllist", data.find("vocationalxueduans", "xueduan", r.str("xueduan")) != null
                    ? data.array("zydls") : new JsonArray());
            return reply;
        });
        server.onNew("2004", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : Data.filter(data.array("grades"), "xueduan", r.str("xueduan"))) {
                list.add(pick(e.getAsJsonObject(), "gradeid", "gradename"));
            }
            return reply("gradelist", list);
        });
        server.onNew("2005", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : Data.filter(data.array("zyxls"), "zydlid", r.str("zydlid"))) {
                list.add(pick(e.getAsJsonObject(), "zyxlid", "zyxlname"));
            }
            return reply("zyxllist", list);
        });
        server.onNew("2006", r -> {
            // The textbook versions of the courses that match the stage, grade, subject (and wkflag).
            Set<String> ids = new LinkedHashSet<>();
            for (JsonObject c : courses(r)) {
                ids.add(c.get("versionid").getAsString());
            }
            JsonArray list = new JsonArray();
            for (JsonElement v : data.array("versions")) {
                if (ids.contains(v.getAsJsonObject().get("versionid").getAsString())) {
                    list.add(v);
                }
            }
            return reply("versionlist", list);
        });
        server.onNew("2007", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : Data.filter(Data.filter(data.array("chapters"), "versionid", r.str("version")),
                    "parentno", r.str("parentno"))) {
                JsonObject item = pick(e.getAsJsonObject(), "columnno", "columnname");
                item.addProperty("flag", data.find("chapters", "parentno", item.get("columnno").getAsString()) != null
                        ? 1 : 0);
                list.add(item);
            }
            return reply("columnlist", list);
        });
        server.onNew("2008", r -> {
            JsonArray list = new JsonArray();
            JsonArray points = Data.filter(Data.filter(data.array("knopoints"), "xueduan", r.str("xueduan")),
                    "subjectid", r.str("subject"));
            for (JsonElement e : points) {
                JsonObject k = e.getAsJsonObject();
                if (k.get("parentno").getAsString().equals(r.str("knopointno"))) {
                    JsonObject item = pick(k, "knopointid", "knopointno", "title");
                    item.addProperty("flag", Data.filter(points, "parentno",
                            k.get("knopointno").getAsString()).size() > 0 ? 1 : 0);
                    list.add(item);
                }
            }
            return reply("knopointlist", list);
        });
    }

    /** The films as courses (the film, the defaults and its course.json entry) that match the request's filters. */
    private List<JsonObject> courses(Request r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.array("films")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("wkflag", "0");
            c.addProperty("wkdlid", 1);
            JsonObject extra = data.find("coursefilms", "filmid", c.get("filmid").getAsString());
            if (extra != null) {
                extra.entrySet().forEach(x -> c.add(x.getKey(), x.getValue()));
            }
            if (matches(c, r)) {
                out.add(c);
            }
        }
        return out;
    }

    private boolean matches(JsonObject c, Request r) {
        String[][] keys = {{"wkflag", "wkflag"}, {"wkdlid", "wkdlid"}, {"zydlid", "zydlid"}, {"zyxlid", "zyxlid"},
                {"subject", "subjectid"}, {"grade", "gradeid"}, {"version", "versionid"}, {"knopointid", "knopointid"}};
        for (String[] k : keys) {
            // Grade 999 is the "知识点" entry the classification screen adds to its grade row: no grade.
            boolean filters = r.has(k[0]) && !("grade".equals(k[0]) && "999".equals(r.str(k[0])));
            if (filters && !(c.has(k[1]) && c.get(k[1]).getAsString().equals(r.str(k[0])))) {
                return false;
            }
        }
        if (r.has("xueduan") && !stage(c).equals(r.str("xueduan"))) {
            return false;
        }
        if (r.has("column") && !(c.has("column") && c.get("column").getAsString().startsWith(r.str("column")))) {
            return false;
        }
        if (r.has("cxueduan")) {
            JsonObject g = data.find("cxueduans", "cxueduanid", r.str("cxueduan"));
            if (g == null || !g.getAsJsonArray("gradeids").contains(c.get("gradeid"))) {
                return false;
            }
        }
        return c.get("title").getAsString().contains(r.str("keywords"));
    }

    /** A course with a major belongs to the vocational stage. */
    private String stage(JsonObject c) {
        return c.has("zydlid") ? data.array("vocationalxueduans").get(0).getAsJsonObject().get("xueduan")
                .getAsString() : c.get("xueduan").getAsString();
    }

    /** Newest first (1 or none), by score (2), views (3), favourites (4); 9 = the best rated (score 4.5 and up). */
    private static List<JsonObject> sorted(List<JsonObject> films, String order) {
        String key = "2".equals(order) || "9".equals(order) ? "score" : "3".equals(order) ? "counts"
                : "4".equals(order) ? "collects" : "updatetime";
        if ("9".equals(order)) {
            films.removeIf(f -> f.get("score").getAsDouble() < 4.5);
        }
        Comparator<JsonObject> by = "updatetime".equals(key)
                ? Comparator.comparing((JsonObject f) -> f.get(key).getAsString())
                : Comparator.comparingDouble((JsonObject f) -> f.get(key).getAsDouble());
        films.sort(by.reversed());
        return films;
    }

    /** One page of course cards (CourseComEntity). */
    private static JsonArray cards(List<JsonObject> films, Request r) {
        JsonArray all = new JsonArray();
        for (JsonObject f : films) {
            JsonObject card = pick(f, "filmid", "wkflag", "sketch", "title", "actors", "unitname", "counts",
                    "collects", "score");
            JsonArray filmlets = f.getAsJsonArray("filmlets");
            card.addProperty("filmletid", filmlets.size() == 0 ? ""
                    : filmlets.get(0).getAsJsonObject().get("filmletid").getAsString());
            all.add(card);
        }
        return Data.page(all, r.num("pagenum", 1), 1, 10);
    }

    private JsonObject film(Request r) {
        return data.find("films", "filmid", r.str("filmid"));
    }

    private JsonElement unitname(JsonObject o) {
        JsonObject school = data.find("schools", "unitid", o.get("unitid").getAsString());
        return school == null ? null : school.get("unitname");
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonObject reply(String key, JsonElement list) {
        JsonObject reply = new JsonObject();
        reply.add(key, list);
        return reply;
    }

}
