/*
 * Part of the stand-in of the app's server (stubs/server): the new home (1000 banner, hot films and news, 1100
 * unread messages), contests (1003, 100301 ranks, 100302 entries), the user's messages (1008, 100801, which marks
 * a message read) and the statistics (10022), on the seed data (base.json and newhome.json: banners, contest
 * results, daily visits, messages).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class NewHomeModules implements ModuleSet {

    private static final int PAGE = 10;

    private StandInServer server;

    @Override
    public void register(StandInServer server) {
        this.server = server;
        server.data.use("newhome.json");
        server.onNew("1000", request -> home());
        server.onNew("1100", request -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("unread", String.valueOf(Data.filter(messages(request.str("userid")), "state", "1").size()));
            return reply;
        });
        server.onNew("1003", request -> contests());
        server.onNew("100301", request -> {
            JsonObject reply = new JsonObject();
            reply.add("ranklist", ranks(request.num("contestid", 0)));
            return reply;
        });
        server.onNew("100302", this::contestFilms);
        server.onNew("1008", request -> {
            JsonObject reply = new JsonObject();
            reply.add("messagelist", Data.page(messages(request.str("userid")), request.num("pagenum", 1), 1, PAGE));
            return reply;
        });
        server.onNew("100801", request -> {
            JsonObject message = server.data.find("messages", "messageid", request.num("messageid", -1));
            JsonObject reply = new JsonObject();
            if (message != null) {
                message.addProperty("state", "0");
                reply.add("content", message.get("content"));
            }
            return reply;
        });
        server.onNew("10022", request -> statistics());
    }

    private JsonObject home() {
        JsonObject reply = new JsonObject();
        reply.add("hotwk", hot("counts"));
        reply.add("hotwkc", hot("score"));
        reply.add("topimg", server.data.array("banners"));
        reply.add("newslist", Data.page(server.data.array("news"), 0, 0, 5));
        return reply;
    }

    /** The four films first by the key (most watched, best rated), as the home grids show them. */
    private JsonArray hot(String key) {
        List<JsonObject> films = new ArrayList<>();
        for (JsonElement e : server.data.array("films")) {
            films.add(e.getAsJsonObject());
        }
        films.sort(Comparator.comparingDouble((JsonObject f) -> -f.get(key).getAsDouble())
                .thenComparingInt(f -> -f.get("counts").getAsInt()));
        JsonArray out = new JsonArray();
        for (JsonObject f : films.subList(0, Math.min(4, films.size()))) {
            JsonObject card = new JsonObject();
            card.add("filmid", f.get("filmid"));
            card.add("sketch", f.get("sketch"));
            card.add("title", f.get("title"));
            card.add("username", f.get("actors"));
            card.add("unitname", f.get("unitname"));
            out.add(card);
        }
        return out;
    }

    private JsonObject contests() {
        JsonArray images = new JsonArray();
        JsonArray list = new JsonArray();
        for (JsonElement e : server.data.array("contests")) {
            JsonObject contest = e.getAsJsonObject();
            JsonObject result = server.data.find("contestresults", "contestid", contest.get("contestid").getAsInt());
            JsonObject image = new JsonObject();
            image.addProperty("contestid", contest.get("contestid").getAsString());
            image.add("photo", contest.get("image"));
            images.add(image);
            JsonObject item = new JsonObject();
            item.add("contestid", contest.get("contestid"));
            item.add("title", contest.get("title"));
            item.add("banner", contest.get("image"));
            if (result != null) {
                item.add("gbdate", result.get("gbdate"));
            }
            list.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("imglist", images);
        reply.add("contestlist", list);
        return reply;
    }

    private JsonArray ranks(int contestId) {
        JsonObject result = server.data.find("contestresults", "contestid", contestId);
        return result == null ? new JsonArray() : result.getAsJsonArray("ranks");
    }

    /** The contest's entries (rankid 0: all, else the films of that rank) whose title holds the keywords. */
    private JsonObject contestFilms(Request request) {
        int contestId = request.num("contestid", 0);
        int rankId = request.num("rankid", 0);
        JsonObject contest = server.data.find("contests", "contestid", contestId);
        Set<String> ids = new HashSet<>();
        if (contest != null) {
            for (JsonElement id : contest.getAsJsonArray("filmids")) {
                ids.add(id.getAsString());
            }
        }
        if (rankId != 0) {
            Set<String> ranked = new HashSet<>();
            for (JsonElement e : ranks(contestId)) {
                if (e.getAsJsonObject().get("rankid").getAsInt() == rankId) {
                    for (JsonElement id : e.getAsJsonObject().getAsJsonArray("filmids")) {
                        ranked.add(id.getAsString());
                    }
                }
            }
            ids.retainAll(ranked);
        }
        JsonArray entries = new JsonArray();
        for (JsonElement e : Data.search(server.data.array("films"), "title", request.str("keywords"))) {
            JsonObject f = e.getAsJsonObject();
            if (ids.contains(f.get("filmid").getAsString())) {
                JsonObject card = new JsonObject();
                for (String key : new String[]{"filmid", "sketch", "title", "actors", "unitname"}) {
                    card.add(key, f.get(key));
                }
                entries.add(card);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("filmlist", Data.page(entries, request.num("pagenum", 1), 1, PAGE));
        return reply;
    }

    /** The user's messages, newest first as seeded. */
    private JsonArray messages(String userId) {
        return userId.isEmpty() ? new JsonArray() : Data.filter(server.data.array("messages"), "userid", userId);
    }

    private JsonObject statistics() {
        JsonArray films = server.data.array("films");
        int plays = 0;
        int micro = 0;
        int courses = 0;
        int video = 0;
        for (JsonElement e : films) {
            JsonObject f = e.getAsJsonObject();
            plays += f.get("counts").getAsInt();
            String flag = f.has("wkflag") ? f.get("wkflag").getAsString() : "0";
            micro += "0".equals(flag) ? 1 : 0;
            courses += "1".equals(flag) ? 1 : 0;
            for (JsonElement let : f.getAsJsonArray("filmlets")) {
                if (!let.getAsJsonObject().get("videourl").getAsString().isEmpty()) {
                    video++;
                    break;
                }
            }
        }
        Set<String> awarded = new HashSet<>();
        for (JsonElement r : server.data.array("contestresults")) {
            for (JsonElement rank : r.getAsJsonObject().getAsJsonArray("ranks")) {
                for (JsonElement id : rank.getAsJsonObject().getAsJsonArray("filmids")) {
                    awarded.add(id.getAsString());
                }
            }
        }
        // Visits: the seeded days, and today's, which are the requests this stand-in received.
        int today = server.received.size();
        int total = today;
        int max = today;
        JsonArray days = server.data.array("visits");
        for (JsonElement day : days) {
            int count = day.getAsJsonObject().get("count").getAsInt();
            total += count;
            max = Math.max(max, count);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("film_total", String.valueOf(films.size()));
        reply.addProperty("film_total_hj", String.valueOf(awarded.size()));
        reply.addProperty("film_total_1", String.valueOf(micro));
        reply.addProperty("film_total_2", String.valueOf(courses));
        reply.addProperty("film_total_sp", String.valueOf(video));
        reply.addProperty("film_total_bf", String.valueOf(plays));
        reply.addProperty("ntotal", String.valueOf(total));
        reply.addProperty("nmax", String.valueOf(max));
        reply.addProperty("nnow", String.valueOf(today));
        reply.addProperty("navg", String.valueOf(total / (days.size() + 1)));
        return reply;
    }
}
