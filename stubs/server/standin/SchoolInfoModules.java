/*
 * Part of the stand-in of the app's server (stubs/server): the new school screens and the news (new host).
 * Units are the city and district education bureaus of seed/schoolinfo.json and the schools of base.json; a
 * bureau holds the schools of its city or district, a unit's teachers and courses are those of its schools.
 * Counts are sent as text where the entities read text. These modules read no 微课/微课程 kind (wkflag): every
 * film counts as both and wkflag filters nothing. Descriptions are handed out as data: URLs of the descript text.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

final class SchoolInfoModules implements ModuleSet {

    private Data data;

    @Override
    public void register(StandInServer server) {
        data = server.data;
        data.use("schoolinfo.json");
        server.onNew("1005", request -> {
            JsonObject reply = settings();
            reply.add("citylist", rows(Data.page(Data.filter(data.array("units"), "type", "2"), 1, 1, 4)));
            reply.add("arealist", rows(Data.page(Data.filter(data.array("units"), "type", "3"), 1, 1, 4)));
            reply.add("schoollist", rows(Data.page(data.array("schools"), 1, 1, 4)));
            return reply;
        });
        server.onNew("100501", request -> {
            JsonArray units = Data.filter(data.array("units"), "type", request.str("type"));
            JsonObject reply = new JsonObject();
            reply.add("unitlist", rows(Data.page(units, request.num("pagenum", 1), 1, 10)));
            return reply;
        });
        server.onNew("100502", request -> {
            JsonArray schools = Data.search(Data.filter(data.array("schools"), "type", request.str("type")),
                    "unitname", request.str("keywords"));
            schools = Data.filter(schools, "cityid", all(request.str("cityid")));
            schools = Data.filter(schools, "areano", all(request.str("areaid")));
            JsonObject reply = settings();
            reply.remove("orgtype");
            reply.add("schoollist", rows(Data.page(schools, request.num("pagenum", 1), 1, 10)));
            return reply;
        });
        server.onNew("10050201", request -> {
            JsonObject reply = new JsonObject();
            reply.add("citylist", data.array("cities"));
            return reply;
        });
        server.onNew("10050202", request -> {
            JsonObject city = data.find("cities", "cityid", request.num("cityid", 0));
            JsonArray areas = new JsonArray();
            for (JsonElement e : data.array("areas")) {
                JsonObject area = e.getAsJsonObject();
                String parent = area.get("parentno").getAsString();
                if (city == null ? !parent.isEmpty() : parent.equals(city.get("areano").getAsString())) {
                    JsonObject row = new JsonObject();
                    row.addProperty("areaid", Integer.parseInt(area.get("areano").getAsString()));
                    row.add("areaname", area.get("areaname"));
                    areas.add(row);
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("arealist", areas);
            return reply;
        });
        server.onNew("100503", request -> {
            String id = request.str("unitid");
            JsonObject unit = unit(id);
            if (unit == null) {
                return new JsonObject();
            }
            JsonArray schools = schoolsOf(id);
            JsonObject reply = settings();
            reply.remove("orgtype");
            reply.addProperty("schoolcount", String.valueOf(schools.size()));
            reply.addProperty("usercount", String.valueOf(teachersOf(schools).size()));
            String films = String.valueOf(of("films", "unitid", schools).size());
            reply.addProperty("vods0", films);
            reply.addProperty("vods1", films);
            JsonObject info = new JsonObject();
            info.add("unitname", unit.get("unitname"));
            info.add("banner", unit.get("sketch"));
            info.addProperty("descripturl", page(unit.get("descript").getAsString()));
            reply.add("unitinfo", info);
            return reply;
        });
        server.onNew("10050301", request -> {
            JsonArray films = Data.search(of("films", "unitid", schoolsOf(request.str("unitid"))), "title",
                    request.str("keywords"));
            return courses(Data.page(films, request.num("pagenum", 1), 1, 10));
        });
        server.onNew("10050302", request -> {
            JsonArray teachers = Data.search(teachersOf(schoolsOf(request.str("unitid"))), "username",
                    request.str("keywords"));
            JsonArray rows = new JsonArray();
            for (JsonElement e : Data.page(teachers, request.num("pagenum", 1), 1, 10)) {
                JsonObject teacher = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.add("userid", teacher.get("userid"));
                row.add("username", teacher.get("username"));
                row.addProperty("vods", filmsBy(teacher).size());
                rows.add(row);
            }
            JsonObject reply = new JsonObject();
            reply.add("teacherlist", rows);
            return reply;
        });
        server.onNew("10050303", request -> {
            String id = request.str("unitid");
            JsonArray schools = new JsonArray();
            for (JsonElement e : Data.search(schoolsOf(id), "unitname", request.str("keywords"))) {
                if (!e.getAsJsonObject().get("unitid").getAsString().equals(id)) {
                    schools.add(e);
                }
            }
            JsonObject reply = settings();
            reply.remove("orgtype");
            reply.add("unitlist", rows(Data.page(schools, request.num("pagenum", 1), 1, 10)));
            return reply;
        });
        server.onNew("1006", request -> {
            JsonObject teacher = data.find("teachers", "userid", request.str("userid"));
            if (teacher == null) {
                return new JsonObject();
            }
            JsonObject reply = new JsonObject();
            reply.add("photo", teacher.get("photo"));
            reply.add("username", teacher.get("username"));
            reply.add("unitname", data.find("schools", "unitid", teacher.get("unitid").getAsString()).get("unitname"));
            reply.addProperty("vods", filmsBy(teacher).size());
            reply.addProperty("descripturl", page(teacher.get("descript").getAsString()));
            return reply;
        });
        server.onNew("100601", request -> {
            JsonObject teacher = data.find("teachers", "userid", request.str("userid"));
            JsonArray films = teacher == null ? new JsonArray() : filmsBy(teacher);
            return courses(Data.page(films, request.num("pagenum", 1), 1, 10));
        });
        server.onNew("100602", request -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : Data.search(data.array("teachers"), "username", request.str("keywords"))) {
                JsonObject teacher = e.getAsJsonObject();
                JsonObject school = data.find("schools", "unitid", teacher.get("unitid").getAsString());
                JsonObject user = data.find("users", "userid", teacher.get("userid").getAsString());
                JsonObject row = new JsonObject();
                row.add("userid", teacher.get("userid"));
                row.add("username", teacher.get("username"));
                row.add("photo", teacher.get("photo"));
                row.add("school", school.get("unitname"));
                row.addProperty("vods", filmsBy(teacher).size());
                row.addProperty("docs", Data.filter(data.array("documents"), "teacherid",
                        teacher.get("teacherid").getAsString()).size());
                row.addProperty("questions", 0);
                row.addProperty("userstruts", user != null && "1".equals(user.get("state").getAsString()) ? "1" : "0");
                rows.add(row);
            }
            JsonObject reply = new JsonObject();
            reply.add("userlist", Data.page(rows, request.num("pagenum", 0), 0, 10));
            return reply;
        });
        server.onNew("1007", request -> {
            JsonArray news = Data.search(Data.filter(data.array("news"), "columnid", all(request.str("columinid"))),
                    "title", request.str("keywords"));
            JsonArray rows = new JsonArray();
            for (JsonElement e : Data.page(news, request.num("pagenum", 1), 1, 10)) {
                JsonObject item = e.getAsJsonObject();
                JsonObject column = data.find("columns", "columnid", item.get("columnid").getAsString());
                JsonObject row = new JsonObject();
                row.add("newsid", item.get("newsid"));
                row.add("title", item.get("title"));
                row.add("author", column.get("columnname"));
                synchronized (data) {
                    row.addProperty("hits", item.has("hits") ? item.get("hits").getAsInt() : 0);
                }
                row.addProperty("digest", item.get("content").getAsString().replaceAll("<[^>]*>", ""));
                row.addProperty("newstype", item.get("fileurl").getAsString().isEmpty() ? "1" : "2");
                rows.add(row);
            }
            JsonObject reply = new JsonObject();
            reply.add("newslist", rows);
            return reply;
        });
        server.onNew("100701", request -> {
            JsonArray columns = new JsonArray();
            JsonObject everything = new JsonObject();
            everything.addProperty("columnid", "");
            everything.addProperty("columnname", "全部");
            columns.add(everything);
            columns.addAll(data.array("columns"));
            JsonObject reply = new JsonObject();
            reply.add("columnlist", columns);
            return reply;
        });
        server.onNew("100702", request -> {
            JsonObject item = data.find("news", "newsid", request.num("newsid", 0));
            JsonObject reply = new JsonObject();
            if (item == null) {
                return reply;
            }
            synchronized (data) {
                item.addProperty("hits", item.has("hits") ? item.get("hits").getAsInt() + 1 : 1);
            }
            reply.add("htmlcontent", item.get("content"));
            reply.add("filepath", item.get("fileurl"));
            return reply;
        });
    }

    private JsonObject settings() {
        return data.object("unitsettings").deepCopy();
    }

    /** "0" (and nothing) means every value. */
    private static String all(String value) {
        return "0".equals(value) ? "" : value;
    }

    static String page(String text) {
        try {
            return "data:text/html;charset=utf-8," + URLEncoder.encode("<p>" + text + "</p>", "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A bureau of the seed units, else a school, or null. */
    private JsonObject unit(String id) {
        JsonObject bureau = data.find("units", "unitid", id);
        return bureau != null ? bureau : data.find("schools", "unitid", id);
    }

    /** The schools of a bureau's city or district, or the school itself. */
    private JsonArray schoolsOf(String id) {
        JsonObject bureau = data.find("units", "unitid", id);
        if (bureau == null) {
            JsonArray school = new JsonArray();
            if (data.find("schools", "unitid", id) != null) {
                school.add(data.find("schools", "unitid", id));
            }
            return school;
        }
        return bureau.has("cityid") ? Data.filter(data.array("schools"), "cityid", bureau.get("cityid").getAsString())
                : Data.filter(data.array("schools"), "areano", bureau.get("areano").getAsString());
    }

    /** The items of the array whose key holds the unitid of one of the schools. */
    private JsonArray of(String array, String key, JsonArray schools) {
        JsonArray out = new JsonArray();
        for (JsonElement school : schools) {
            out.addAll(Data.filter(data.array(array), key, school.getAsJsonObject().get("unitid").getAsString()));
        }
        return out;
    }

    private JsonArray teachersOf(JsonArray schools) {
        return of("teachers", "unitid", schools);
    }

    private JsonArray filmsBy(JsonObject teacher) {
        return Data.filter(data.array("films"), "teacherid", teacher.get("teacherid").getAsString());
    }

    /** Unit rows, bureaus with their school count. */
    private JsonArray rows(JsonArray units) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : units) {
            JsonObject unit = e.getAsJsonObject();
            String id = unit.get("unitid").getAsString();
            JsonArray schools = schoolsOf(id);
            JsonArray films = of("films", "unitid", schools);
            JsonObject row = new JsonObject();
            row.add("unitid", unit.get("unitid"));
            row.add("unitname", unit.get("unitname"));
            row.add("sketch", unit.get("sketch"));
            if (data.find("units", "unitid", id) != null) {
                row.addProperty("schoolcount", String.valueOf(schools.size()));
            }
            row.addProperty("usercount", String.valueOf(teachersOf(schools).size()));
            row.addProperty("vods0", String.valueOf(films.size()));
            row.addProperty("vods1", String.valueOf(films.size()));
            rows.add(row);
        }
        return rows;
    }

    /** {filmlist} in the shape of CourseComEntity. */
    private static JsonObject courses(JsonArray films) {
        JsonArray list = new JsonArray();
        for (JsonElement e : films) {
            JsonObject film = e.getAsJsonObject();
            JsonObject course = new JsonObject();
            for (String key : new String[] {"filmid", "sketch", "title", "actors", "unitname", "counts", "collects",
                    "score"}) {
                course.add(key, film.get(key));
            }
            list.add(course);
        }
        JsonObject reply = new JsonObject();
        reply.add("filmlist", list);
        return reply;
    }
}
