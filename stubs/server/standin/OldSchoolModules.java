/*
 * Part of the stand-in of the app's server (stubs/server): the old school screens (old hosts). 1003 lists the
 * schools of a type, by keyword and area, 10 a page from page 0; 1007 lists the provinces, or the areas under an
 * areano; 100701 finds an area by its name; 100301 describes one school; 100302, 100303 and 100304 page its
 * teachers, videos and documents, 10 a page from page 0.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class OldSchoolModules implements ModuleSet {

    private static final int PAGE = 10;

    private StandInServer server;

    @Override
    public void register(StandInServer server) {
        this.server = server;
        server.onOld("1003", this::schools);
        server.onOld("1007", request -> {
            // No areano: the provinces (no parent); else the areas under that areano.
            JsonArray areas = new JsonArray();
            for (JsonElement e : server.data.array("areas")) {
                if (e.getAsJsonObject().get("parentno").getAsString().equals(request.str("areano"))) {
                    areas.add(Data.pick(e.getAsJsonObject(), "areano", "areaname"));
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("arealist", areas);
            return reply;
        });
        server.onOld("100701", request -> {
            JsonObject area = server.data.find("areas", "areaname", request.str("areaname"));
            JsonObject reply = new JsonObject();
            reply.addProperty("areaid", area == null ? 0 : Integer.parseInt(area.get("areano").getAsString()));
            return reply;
        });
        server.onOld("100301", request -> {
            JsonObject school = server.data.find("schools", "unitid", request.num("unitid", 0));
            JsonObject reply = school == null ? new JsonObject() : counted(school);
            reply.addProperty("descript", school == null ? "" : school.get("descript").getAsString());
            return reply;
        });
        server.onOld("100302", request -> {
            JsonArray teachers = new JsonArray();
            for (JsonElement e : ofSchool("teachers", request)) {
                JsonObject teacher = e.getAsJsonObject();
                JsonObject row = Data.pick(teacher, "userid", "username", "photo");
                JsonObject school = server.data.find("schools", "unitid", teacher.get("unitid").getAsString());
                row.addProperty("school", school.get("unitname").getAsString());
                String id = teacher.get("teacherid").getAsString();
                row.addProperty("vods", Data.filter(server.data.array("films"), "teacherid", id).size());
                row.addProperty("docs", Data.filter(server.data.array("documents"), "teacherid", id).size());
                row.addProperty("questions", 0);
                teachers.add(row);
            }
            JsonObject reply = new JsonObject();
            reply.add("userlist", teachers);
            return reply;
        });
        server.onOld("100303", request -> {
            JsonObject reply = new JsonObject();
            reply.add("filmlist", pick(ofSchool("films", request), "filmid", "title", "unitname", "actors",
                    "collects", "counts", "downloads", "score", "updatetime", "sketch"));
            return reply;
        });
        server.onOld("100304", request -> {
            JsonArray docs = pick(ofSchool("documents", request), "fileid", "title", "username", "createdate",
                    "fileext", "hits", "collects", "downloads", "score");
            JsonObject school = server.data.find("schools", "unitid", request.num("unitid", 0));
            for (JsonElement e : docs) {
                e.getAsJsonObject().addProperty("unitname", school.get("unitname").getAsString());
            }
            JsonObject reply = new JsonObject();
            reply.add("docfilelist", docs);
            return reply;
        });
    }

    /** 1003: the schools of the type, whose name holds the keywords and that lie in the area or its districts. */
    private Object schools(Request request) {
        JsonArray found = new JsonArray();
        String areano = request.str("areano");
        for (JsonElement e : Data.search(Data.filter(server.data.array("schools"), "type", request.str("type")),
                "unitname", request.str("keywords"))) {
            JsonObject school = e.getAsJsonObject();
            JsonObject area = server.data.find("areas", "areano", school.get("areano").getAsString());
            if (areano.isEmpty() || areano.equals(school.get("areano").getAsString())
                    || area != null && areano.equals(area.get("parentno").getAsString())) {
                found.add(counted(school));
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("type", request.str("type"));
        reply.addProperty("keywords", request.str("keywords"));
        reply.add("schoollist", Data.page(found, request.num("pagenum", 0), 0, PAGE));
        return reply;
    }

    /** The school's name and picture with its counts of teachers, videos and documents. */
    private JsonObject counted(JsonObject school) {
        JsonObject row = Data.pick(school, "unitid", "unitname", "sketch");
        String id = school.get("unitid").getAsString();
        row.addProperty("users", Data.filter(server.data.array("teachers"), "unitid", id).size());
        row.addProperty("films", Data.filter(server.data.array("films"), "unitid", id).size());
        row.addProperty("docs", Data.filter(server.data.array("documents"), "unitid", id).size());
        return row;
    }

    /** The page the request asks for of the school's items in the named array. */
    private JsonArray ofSchool(String array, Request request) {
        JsonArray all = Data.filter(server.data.array(array), "unitid", String.valueOf(request.num("unitid", 0)));
        return Data.page(all, request.num("pagenum", 0), 0, PAGE);
    }

    private static JsonArray pick(JsonArray items, String... keys) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            out.add(Data.pick(e.getAsJsonObject(), keys));
        }
        return out;
    }
}
