/*
 * Part of the stand-in of the app's server (stubs/server): the old resources screens (films 1002, documents 1005,
 * teachers 1004, news 1006 and their filters 1008/10080x, a teacher's films and documents 100401/100402, a document
 * 100501-100503, news 100601/100602) and the old player (100201-100211, author 100403), on the old hosts. Films,
 * documents, teachers, users and news come from base.json; chapters, knowledge points, groups with their majors,
 * comments and questions from seed/resources.json. Comments, questions, answers, ratings, collects and downloads
 * made during a run are kept in the data; a download costs the item's caifu (1 when it has none).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.function.UnaryOperator;

import static standin.Data.newestFirst;
import static standin.Data.pick;
import static standin.Data.str;

final class ResourcesPlayerModules implements ModuleSet {

    private Data data;
    private StandInServer server;

    @Override
    public void register(StandInServer server) {
        this.server = server;
        data = server.data;
        data.use("resources.json");
        server.onOld("1002", r -> list("filmlist", page(filter(data.array("films"), r, "filmids"), r), this::film));
        server.onOld("1005", r -> list("docfilelist", page(filter(data.array("documents"), r, "fileids"), r), this::document));
        server.onOld("1004", this::teachers);
        server.onOld("1006", this::newsList);
        server.onOld("100601", this::news);
        server.onOld("100602", r -> list("columnlist", data.array("columns"), c -> pick(c, "columnid", "columnname")));
        server.onOld("1008", this::subjectsOrGroups);
        server.onOld("100801", r -> list("gradelist", Data.filter(data.array("grades"), "xueduan", r.str("xueduan")),
                g -> pick(g, "gradeid", "gradename")));
        server.onOld("100803", r -> list("versionlist", data.array("versions"), v -> pick(v, "versionid", "versionname")));
        server.onOld("100804", r -> list("columnlist", Data.filter(Data.filter(data.array("oldchapters"), "versionid",
                r.str("version")), "parentno", r.str("columnno")), c -> pick(c, "columnname", "columnno")));
        server.onOld("100805", r -> list("magorlist", Data.filter(data.array("majors"), "groupid", r.str("group")),
                m -> pick(m, "magorid", "magorname")));
        server.onOld("100802", this::knopoints);
        server.onOld("100401", r -> list("filmlist", page(ofTeacher(data.array("films"), r), r), this::film));
        server.onOld("100402", r -> list("docfilelist", page(ofTeacher(data.array("documents"), r), r), this::document));
        server.onOld("100403", r -> teacher(teacherOfUser(r.str("userid"))));
        server.onOld("100501", this::documentContent);
        server.onOld("100502", this::documentInfo);
        server.onOld("100503", r -> result(rate(data.find("documents", "fileid", r.str("fileid")), r) ? 1 : 0));
        server.onOld("100201", this::playerInfo);
        server.onOld("100202", this::filmlets);
        server.onOld("100203", this::comments);
        server.onOld("100204", this::addComment);
        server.onOld("100205", this::tip);
        server.onOld("100206", this::questions);
        server.onOld("100207", this::question);
        server.onOld("100208", this::ask);
        server.onOld("100209", this::answer);
        server.onOld("100210", r -> result(rate(data.find("films", "filmid", r.str("filmid")), r) ? 1 : 0));
        server.onOld("100211", this::collectOrDownload);
    }

    private static JsonObject list(String name, JsonArray items, UnaryOperator<JsonObject> shape) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            out.add(shape.apply(e.getAsJsonObject()));
        }
        JsonObject reply = new JsonObject();
        reply.add(name, out);
        return reply;
    }

    private static JsonObject result(Object value) {
        JsonObject reply = new JsonObject();
        reply.addProperty("result", String.valueOf(value));
        return reply;
    }

    private static JsonArray page(JsonArray all, Request r) {
        return Data.page(all, r.num("pagenum", 0), 0, 10);
    }

    private static int num(JsonObject o, String key) {
        String s = str(o, key);
        return s.isEmpty() ? 0 : (int) Double.parseDouble(s);
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
    }

    /** A filter value the screens send for "none": absent, "" or "0". */
    private static boolean none(String value) {
        return value.isEmpty() || "0".equals(value);
    }

    private static boolean contains(JsonArray ids, String id) {
        for (JsonElement e : ids) {
            if (e.getAsString().equals(id)) {
                return true;
            }
        }
        return false;
    }

    // ---- people and places

    private JsonObject user(String userid) {
        return data.find("users", "userid", userid);
    }

    private JsonObject teacherOfUser(String userid) {
        return data.find("teachers", "userid", userid);
    }

    private String schoolName(JsonObject item) {
        return str(data.find("schools", "unitid", str(item, "unitid")), "unitname");
    }

    private JsonArray ofTeacher(JsonArray all, Request r) {
        return Data.filter(all, "teacherid", str(teacherOfUser(r.str("userid")), "teacherid"));
    }

    private int count(JsonArray all, String key, String value) {
        return value.isEmpty() ? 0 : Data.filter(all, key, value).size();
    }

    private JsonObject teacher(JsonObject t) {
        JsonObject out = new JsonObject();
        if (t == null) {
            return out;
        }
        out.addProperty("userid", num(t, "userid"));
        out.addProperty("username", str(t, "username"));
        out.addProperty("photo", str(t, "photo"));
        out.addProperty("school", schoolName(t));
        out.addProperty("vods", count(data.array("films"), "teacherid", str(t, "teacherid")));
        out.addProperty("docs", count(data.array("documents"), "teacherid", str(t, "teacherid")));
        out.addProperty("questions", questionsOf("", str(t, "userid")).size());
        return out;
    }

    private JsonObject teachers(Request r) {
        JsonArray found = new JsonArray();
        String area = r.str("areano");
        for (JsonElement e : Data.search(data.array("teachers"), "username", r.str("keywords"))) {
            JsonObject school = data.find("schools", "unitid", str(e.getAsJsonObject(), "unitid"));
            String areano = str(school, "areano");
            if (none(area) || area.equals(areano) || area.equals(str(data.find("areas", "areano", areano), "parentno"))) {
                found.add(e);
            }
        }
        return list("userlist", page(found, r), this::teacher);
    }

    // ---- films and documents

    /** The films or documents that every filter of the request lets through. */
    private JsonArray filter(JsonArray all, Request r, String idsKey) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Data.search(all, "title", r.str("keywords"))) {
            JsonObject item = e.getAsJsonObject();
            JsonObject grade = data.find("grades", "gradeid", str(item, "gradeid"));
            String xueduan = item.has("xueduan") ? str(item, "xueduan") : str(grade, "xueduan");
            String id = str(item, idsKey.equals("filmids") ? "filmid" : "fileid");
            if (inStage(xueduan, r.str("xueduan"), idsKey, id) && matches(str(item, "subjectid"), r.str("subject"))
                    && matches(str(item, "gradeid"), r.str("grade"))
                    && (!item.has("versionid") || matches(str(item, "versionid"), r.str("version")))
                    && listed("oldchapters", "columnno", r.str("columnno"), idsKey, id)
                    && listed("oldknopoints", "knopointno", r.str("knopointno"), idsKey, id)
                    && listed("majors", "magorid", r.str("magor"), idsKey, id)
                    && inGroup(r.str("group"), idsKey, id)) {
                out.add(item);
            }
        }
        return out;
    }

    /** Stages 4-7 have no films of their own: theirs are the ones listed under the majors of their groups. */
    private boolean inStage(String xueduan, String stage, String idsKey, String id) {
        if (none(stage) || stage.compareTo("4") < 0) {
            return matches(xueduan, stage);
        }
        for (JsonElement g : Data.filter(data.array("groups"), "xueduan", stage)) {
            if (inGroup(str(g.getAsJsonObject(), "groupid"), idsKey, id)) {
                return true;
            }
        }
        return false;
    }

    private static boolean matches(String value, String wanted) {
        return none(wanted) || wanted.equals(value);
    }

    /** True when no tree node is asked for, or the id is listed under the node or one below it. */
    private boolean listed(String tree, String key, String node, String idsKey, String id) {
        if (none(node)) {
            return true;
        }
        for (JsonElement e : data.array(tree)) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, key).startsWith(node) && contains(o.getAsJsonArray(idsKey), id)) {
                return true;
            }
        }
        return false;
    }

    private boolean inGroup(String group, String idsKey, String id) {
        if (none(group)) {
            return true;
        }
        for (JsonElement e : Data.filter(data.array("majors"), "groupid", group)) {
            if (contains(e.getAsJsonObject().getAsJsonArray(idsKey), id)) {
                return true;
            }
        }
        return false;
    }

    private JsonObject film(JsonObject f) {
        return pick(f, "filmid", "title", "unitname", "actors", "collects", "counts", "downloads", "score", "sketch",
                "updatetime");
    }

    private JsonObject document(JsonObject d) {
        JsonObject out = pick(d, "fileid", "title", "username", "fileext", "hits", "collects", "downloads", "score",
                "createdate");
        out.addProperty("unitname", schoolName(d));
        return out;
    }

    private JsonObject documentContent(Request r) {
        JsonObject d = data.find("documents", "fileid", r.str("fileid"));
        JsonObject out = new JsonObject();
        if (d != null) {
            d.addProperty("hits", num(d, "hits") + 1);
            out.addProperty("pdfpath", str(d, "fileurl"));
            out.addProperty("title", str(d, "title"));
            out.addProperty("share", "http://www.courses.example/share/doc?id=" + str(d, "fileid"));
            out.addProperty("username", str(d, "username"));
        }
        return out;
    }

    /** The document screen sends the file id as "filmid". */
    private JsonObject documentInfo(Request r) {
        JsonObject d = data.find("documents", "fileid", r.str("filmid"));
        JsonObject out = new JsonObject();
        if (d != null) {
            out.add("hits", d.get("hits"));
            out.add("collects", d.get("collects"));
            out.add("downloads", d.get("downloads"));
            out.addProperty("score", Math.round(d.get("score").getAsFloat()));
            out.addProperty("caifu", price(d));
            JsonObject t = data.find("teachers", "teacherid", str(d, "teacherid"));
            out.addProperty("photo", str(t, "photo"));
            out.addProperty("username", str(d, "username"));
            out.addProperty("unitname", schoolName(d));
        }
        return out;
    }

    /** Keeps a rating: the item's score becomes the mean of its ratings (the seed score counts as one). */
    private boolean rate(JsonObject item, Request r) {
        if (item == null || !r.has("score")) {
            return false;
        }
        int users = item.has("scoreusers") ? num(item, "scoreusers") : 1;
        float score = (item.get("score").getAsFloat() * users + Float.parseFloat(r.str("score"))) / (users + 1);
        item.addProperty("score", Math.round(score * 10) / 10f);
        item.addProperty("scoreusers", users + 1);
        return true;
    }

    /** A download costs this many points of the user's caifu. */
    private static int price(JsonObject item) {
        return item.has("caifu") ? num(item, "caifu") : 1;
    }

    // ---- news and filters

    private JsonObject newsList(Request r) {
        JsonArray found = Data.filter(Data.search(data.array("news"), "title", r.str("keywords")), "columnid",
                r.str("columnid"));
        return list("newslist", page(found, r), n -> {
            JsonObject out = pick(n, "newsid", "title", "createdate");
            out.addProperty("author", str(data.find("columns", "columnid", str(n, "columnid")), "columnname"));
            out.addProperty("digest", str(n, "content").replaceAll("<[^>]*>", ""));
            out.addProperty("hits", num(n, "hits"));
            return out;
        });
    }

    private JsonObject news(Request r) {
        JsonObject n = data.find("news", "newsid", r.str("newsid"));
        JsonObject out = new JsonObject();
        if (n != null) {
            n.addProperty("hits", num(n, "hits") + 1);
            out.addProperty("newstype", str(n, "fileurl").isEmpty() ? "1" : "2");
            out.addProperty("htmlcontent", str(n, "content"));
            out.addProperty("filepath", str(n, "fileurl"));
            out.addProperty("title", str(n, "title"));
        }
        return out;
    }

    /** Stages 1-3 have subjects, stages 4-7 (vocational and others) have groups of majors. */
    private JsonObject subjectsOrGroups(Request r) {
        if (r.num("xueduan", 0) >= 4) {
            return list("grouplist", Data.filter(data.array("groups"), "xueduan", r.str("xueduan")),
                    g -> pick(g, "groupid", "groupname"));
        }
        return list("subjectlist", data.array("subjects"), s -> pick(s, "subjectid", "subjectname"));
    }

    private JsonObject knopoints(Request r) {
        JsonArray found = Data.filter(Data.filter(data.array("oldknopoints"), "xueduan", r.str("xueduan")),
                "subjectid", r.str("subject"));
        JsonArray level = new JsonArray();
        for (JsonElement e : found) {
            if (str(e.getAsJsonObject(), "parentno").equals(r.str("knopointno"))) {
                level.add(e);
            }
        }
        return list("knopointlist", level, k -> pick(k, "knopointno", "title"));
    }

    // ---- the player

    private JsonObject filmOfFilmlet(String filmletid) {
        for (JsonElement e : data.array("films")) {
            for (JsonElement l : e.getAsJsonObject().getAsJsonArray("filmlets")) {
                if (str(l.getAsJsonObject(), "filmletid").equals(filmletid)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private JsonObject collected(String userid, String fileid, String filetype) {
        for (JsonElement e : data.array("collects")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "userid").equals(userid) && str(c, "fileid").equals(fileid) && str(c, "filetype").equals(filetype)) {
                return c;
            }
        }
        return null;
    }

    /** Film info for the player: the asked filmlet, else the film's first one. */
    private JsonObject playerInfo(Request r) {
        JsonObject film = r.has("filmletid") ? filmOfFilmlet(r.str("filmletid")) : data.find("films", "filmid", r.str("filmid"));
        JsonObject out = new JsonObject();
        if (film == null) {
            return out;
        }
        JsonObject filmlet = film.getAsJsonArray("filmlets").get(0).getAsJsonObject();
        for (JsonElement l : film.getAsJsonArray("filmlets")) {
            if (str(l.getAsJsonObject(), "filmletid").equals(r.str("filmletid"))) {
                filmlet = l.getAsJsonObject();
            }
        }
        film.addProperty("counts", num(film, "counts") + 1);
        JsonObject t = data.find("teachers", "teacherid", str(film, "teacherid"));
        out.addProperty("filmletid", str(filmlet, "filmletid"));
        out.addProperty("filmpath", str(filmlet, "videourl"));
        out.addProperty("title", str(filmlet, "title"));
        out.addProperty("sketch", str(film, "sketch"));
        out.addProperty("descript", str(film, "descript"));
        out.addProperty("share", "http://www.courses.example/share/film?id=" + str(film, "filmid"));
        out.addProperty("iscollection", collected(r.str("userid"), str(film, "filmid"), "2") != null ? "1" : "0");
        for (String key : new String[] {"counts", "collects", "downloads", "score"}) {
            out.add(key, film.get(key));
        }
        out.addProperty("caifu", price(film));
        out.addProperty("userid", num(t, "userid"));
        out.addProperty("photo", str(t, "photo"));
        out.addProperty("username", str(t, "username"));
        out.addProperty("unitname", str(film, "unitname"));
        return out;
    }

    private JsonObject filmlets(Request r) {
        JsonObject film = data.find("films", "filmid", r.str("filmid"));
        return list("filmletlist", film == null ? new JsonArray() : film.getAsJsonArray("filmlets"), l -> {
            JsonObject out = pick(l, "filmletid");
            out.add("filmletname", l.get("title"));
            return out;
        });
    }

    /** Comments on a film (discusstype 1) or a document (2), newest first (so are questions). */
    private JsonObject comments(Request r) {
        JsonArray found = Data.filter(Data.filter(data.array("olddiscusses"), "filmid", r.str("filmid")), "discusstype",
                r.str("discusstype"));
        return list("discusslist", page(newestFirst(found), r), c -> {
            JsonObject out = pick(c, "discussid", "content", "createdate", "tip");
            JsonObject u = user(str(c, "userid"));
            out.addProperty("username", str(u, "username"));
            out.addProperty("photo", str(u, "photo"));
            return out;
        });
    }

    private JsonObject addComment(Request r) {
        if (user(r.str("userid")) == null || r.str("content").trim().isEmpty()) {
            return result(0);
        }
        JsonObject c = new JsonObject();
        c.addProperty("discussid", data.nextId("olddiscusses", "discussid"));
        c.addProperty("filmid", r.num("filmid", 0));
        c.addProperty("discusstype", r.num("discusstype", 1));
        c.addProperty("userid", r.num("userid", 0));
        c.addProperty("content", r.str("content"));
        c.addProperty("createdate", today());
        c.addProperty("tip", 0);
        data.array("olddiscusses").add(c);
        return result(1);
    }

    private JsonObject tip(Request r) {
        JsonObject c = data.find("olddiscusses", "discussid", r.str("discussid"));
        JsonObject reply = new JsonObject();
        if (c != null) {
            c.addProperty("tip", num(c, "tip") + 1);
        }
        reply.addProperty("tip", num(c, "tip"));
        return reply;
    }

    /** Questions on a film, or (filmid absent) the ones a user asked or that were asked on the user's films. */
    private JsonArray questionsOf(String filmid, String userid) {
        if (!none(filmid)) {
            return Data.filter(data.array("oldquestions"), "filmid", filmid);
        }
        JsonArray out = new JsonArray();
        String teacherid = str(teacherOfUser(userid), "teacherid");
        for (JsonElement e : data.array("oldquestions")) {
            JsonObject q = e.getAsJsonObject();
            JsonObject film = data.find("films", "filmid", str(q, "filmid"));
            if (str(q, "userid").equals(userid) || (!teacherid.isEmpty() && str(film, "teacherid").equals(teacherid))) {
                out.add(q);
            }
        }
        return out;
    }

    private JsonObject post(JsonObject p, String... keys) {
        JsonObject out = pick(p, keys);
        JsonObject u = user(str(p, "userid"));
        out.addProperty("username", str(u, "username"));
        out.addProperty("userphoto", str(u, "photo"));
        return out;
    }

    private JsonObject questions(Request r) {
        return list("questions", page(newestFirst(questionsOf(r.str("filmid"), r.str("userid"))), r), q -> {
            JsonObject out = post(q, "questionid", "type", "content", "timelength", "createdate", "mp3path");
            out.addProperty("answercount", q.getAsJsonArray("answers").size());
            return out;
        });
    }

    private JsonObject question(Request r) {
        JsonObject q = data.find("oldquestions", "questionid", r.str("questionid"));
        if (q == null) {
            return new JsonObject();
        }
        JsonObject out = post(q, "type", "content", "timelength", "createdate", "mp3path");
        out.addProperty("answercount", q.getAsJsonArray("answers").size());
        out.add("questions", list("a", page(q.getAsJsonArray("answers"), r),
                a -> post(a, "type", "content", "timelength", "createdate", "fullimgurl")).get("a"));
        return out;
    }

    /** A text (type 1) or a voice post (type 2, with the uploaded mp3file); null when it cannot be kept. */
    private JsonObject newPost(Request r) {
        boolean voice = r.num("type", 1) == 2;
        if (user(r.str("userid")) == null || (voice ? !r.files.containsKey("mp3file") : r.str("content").trim().isEmpty())) {
            return null;
        }
        JsonObject p = new JsonObject();
        p.addProperty("userid", r.num("userid", 0));
        p.addProperty("type", voice ? "2" : "1");
        p.addProperty("content", r.str("content"));
        p.addProperty("timelength", r.num("timelength", 0));
        p.addProperty("mp3path", voice ? server.keepUpload("audio", r.files.get("mp3file")) : "");
        p.addProperty("createdate", today());
        return p;
    }

    private JsonObject ask(Request r) {
        JsonObject q = newPost(r);
        if (q == null || data.find("films", "filmid", r.str("filmid")) == null) {
            return result(0);
        }
        q.addProperty("questionid", data.nextId("oldquestions", "questionid"));
        q.addProperty("filmid", r.num("filmid", 0));
        q.add("answers", new JsonArray());
        data.array("oldquestions").add(q);
        return result(1);
    }

    private JsonObject answer(Request r) {
        JsonObject q = data.find("oldquestions", "questionid", r.str("questionid"));
        JsonObject a = newPost(r);
        if (q == null || a == null) {
            return result(0);
        }
        a.addProperty("fullimgurl", "");
        q.getAsJsonArray("answers").add(a);
        return result(1);
    }

    /**
     * type 1 collects a film (filetype 2) or document (1) once per user; type 2 downloads a filmlet (filetype 3) or
     * document (1) and costs the item's price in caifu the first time. "0" when refused.
     */
    private JsonObject collectOrDownload(Request r) {
        String userid = r.str("userid");
        String fileid = r.str("fileid");
        String filetype = r.str("filetype");
        JsonObject user = user(userid);
        JsonObject item = "1".equals(filetype) ? data.find("documents", "fileid", fileid)
                : "3".equals(filetype) ? filmOfFilmlet(fileid) : data.find("films", "filmid", fileid);
        if (user == null || item == null) {
            return result(0);
        }
        JsonObject record = new JsonObject();
        record.addProperty("userid", r.num("userid", 0));
        record.addProperty("fileid", r.num("fileid", 0));
        record.addProperty("filetype", filetype);
        if (r.num("type", 1) == 1) {
            if (collected(userid, fileid, filetype) != null) {
                return result(0);
            }
            data.array("collects").add(record);
            item.addProperty("collects", num(item, "collects") + 1);
            return result(1);
        }
        for (JsonElement e : data.array("downloads")) {
            JsonObject d = e.getAsJsonObject();
            if (str(d, "userid").equals(userid) && str(d, "fileid").equals(fileid) && str(d, "filetype").equals(filetype)) {
                return result(1);
            }
        }
        if (num(user, "caifu") < price(item)) {
            return result(0);
        }
        user.addProperty("caifu", num(user, "caifu") - price(item));
        data.array("downloads").add(record);
        item.addProperty("downloads", num(item, "downloads") + 1);
        return result(1);
    }
}
