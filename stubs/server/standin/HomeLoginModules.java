/*
 * Part of the stand-in of the app's server (stubs/server): the old home and the login screens. Old hosts: 1000 the
 * home page (banner, news line, film grid paged 10 at a time from pagenum 0), 1009 the user of the "mine" tab,
 * 100121/100122 the PC login by QR code (seed/home.json holds the codes the PC login page shows). New host: 1001
 * login, 1101 SMS code, 1102 school search (10 at a time from pagenum 0), 1103 register by phone, 1104 by mail.
 * Users, schools, films and news come from base.json; a registered user and the SMS codes sent are kept for the run.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Random;

import static standin.Data.pick;
import static standin.Data.str;

final class HomeLoginModules implements ModuleSet {

    private static final long SMS_VALID_MS = 10 * 60 * 1000;
    private static final int SMS_PER_DAY = 5;

    private final Random random = new Random();
    private Data data;

    @Override
    public void register(StandInServer server) {
        data = server.data;
        data.use("home.json");
        server.onOld("1000", this::homePage);
        server.onOld("1009", this::userInfo);
        server.onOld("100121", this::scanPcLogin);
        server.onOld("100122", this::confirmPcLogin);
        server.onNew("1001", this::login);
        server.onNew("1101", this::smsCode);
        server.onNew("1102", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : Data.search(data.array("schools"), "unitname", r.str("keywords"))) {
                list.add(pick(e.getAsJsonObject(), "unitid", "unitname"));
            }
            JsonObject reply = new JsonObject();
            reply.add("unitlist", Data.page(list, r.num("pagenum", 0), 0, 10));
            return reply;
        });
        server.onNew("1103", this::registerByPhone);
        server.onNew("1104", this::registerByMail);
    }

    private JsonObject homePage(Request request) {
        JsonArray films = new JsonArray();
        for (JsonElement e : Data.page(data.array("films"), request.num("pagenum", 0), 0, 10)) {
            films.add(pick(e.getAsJsonObject(), "actors", "collects", "counts", "downloads", "filmid", "score",
                    "sketch", "title", "unitname", "updatetime"));
        }
        JsonArray news = new JsonArray();
        JsonArray banner = new JsonArray();
        for (JsonElement e : data.array("news")) {
            JsonObject item = e.getAsJsonObject();
            news.add(pick(item, "title"));
            if (banner.size() < 3 && !str(item, "image").isEmpty()) {
                JsonObject image = new JsonObject();
                image.add("imgid", item.get("newsid"));
                image.add("url", item.get("image"));
                banner.add(image);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("indexfilms", films);
        reply.add("newslist", news);
        reply.add("topimg", banner);
        return reply;
    }

    private JsonObject userInfo(Request request) {
        JsonObject user = data.find("users", "userid", request.str("userid"));
        JsonObject reply = new JsonObject();
        if (user == null) {
            return reply;
        }
        JsonObject teacher = data.find("teachers", "userid", user.get("userid").getAsString());
        String teacherId = teacher == null ? "-" : teacher.get("teacherid").getAsString();
        JsonObject school = data.find("schools", "unitid", user.get("unitid").getAsString());
        reply.add("username", user.get("username"));
        reply.add("photo", user.get("photo"));
        reply.add("unitnid", user.get("unitid"));
        reply.addProperty("unitname", school == null ? "" : str(school, "unitname"));
        reply.addProperty("vods", Data.filter(data.array("films"), "teacherid", teacherId).size());
        reply.addProperty("docs", Data.filter(data.array("documents"), "teacherid", teacherId).size());
        reply.add("caifu", user.get("caifu"));
        return reply;
    }

    /** The phone scanned the code a PC login page shows: a waiting code gets the random code of its session. */
    private JsonObject scanPcLogin(Request request) {
        JsonObject code = data.find("pclogins", "qrcode", request.str("qrcode"));
        JsonObject reply = new JsonObject();
        if (code == null) {
            reply.addProperty("result", "1");
            reply.addProperty("error", "无效的二维码");
        } else if (!"waiting".equals(str(code, "state"))) {
            reply.addProperty("result", "2");
            reply.addProperty("error", "二维码已失效,请刷新网页后重新扫描");
        } else {
            code.addProperty("state", "scanned");
            code.addProperty("randomcode", String.format("%08x", random.nextInt() & 0x7fffffff));
            reply.addProperty("result", "0");
            reply.add("randomcode", code.get("randomcode"));
        }
        return reply;
    }

    /** type "1" logs the PC session in as the user, "0" cancels it. */
    private JsonObject confirmPcLogin(Request request) {
        JsonObject code = data.find("pclogins", "randomcode", request.str("randomcode"));
        JsonObject reply = new JsonObject();
        reply.addProperty("randomcode", request.str("randomcode"));
        if (code == null || !"scanned".equals(str(code, "state"))) {
            reply.addProperty("result", "1");
            reply.addProperty("error", "登录请求已失效");
        } else if ("0".equals(request.str("type"))) {
            code.addProperty("state", "cancelled");
            reply.addProperty("result", "0");
        } else if (data.find("users", "userid", request.str("userid")) == null) {
            reply.addProperty("result", "-1");
            reply.addProperty("error", "请先登录");
        } else {
            code.addProperty("state", "confirmed");
            code.addProperty("userid", request.str("userid"));
            reply.addProperty("result", "0");
        }
        return reply;
    }

    private JsonObject login(Request request) {
        JsonObject user = data.find("users", "loginname", request.str("loginname"));
        JsonObject reply = new JsonObject();
        if (user == null) {
            reply.addProperty("result", "-4");
        } else if ("0".equals(str(user, "state"))) {
            reply.addProperty("result", "0");
        } else if (!str(user, "password").equals(request.str("password"))) {
            reply.addProperty("result", "-2");
        } else {
            reply.addProperty("result", "1");
            reply.addProperty("userid", user.get("userid").getAsString());
        }
        return reply;
    }

    private JsonObject smsCode(Request request) {
        String mobile = request.str("mobile");
        JsonObject reply = new JsonObject();
        JsonArray sent = Data.filter(data.array("smscodes"), "mobile", mobile);
        if (!mobile.matches("1\\d{10}")) {
            reply.addProperty("result", "0");
        } else if (sent.size() >= SMS_PER_DAY) {
            reply.addProperty("result", "2");
        } else {
            JsonObject sms = new JsonObject();
            sms.addProperty("smsid", "sms" + (data.array("smscodes").size() + 1));
            sms.addProperty("mobile", mobile);
            sms.addProperty("sixrandom", String.format("%06d", random.nextInt(1000000)));
            sms.addProperty("time", System.currentTimeMillis());
            data.array("smscodes").add(sms);
            reply.addProperty("result", "1");
            reply.add("sixrandom", sms.get("sixrandom"));
            reply.add("smsid", sms.get("smsid"));
        }
        return reply;
    }

    private JsonObject registerByPhone(Request request) {
        JsonObject sms = data.find("smscodes", "smsid", request.str("smsid"));
        JsonObject reply = new JsonObject();
        if (sms != null && System.currentTimeMillis() - sms.get("time").getAsLong() > SMS_VALID_MS) {
            reply.addProperty("result", "0");
            return reply;
        }
        if (sms == null || sms.has("used") || !request.has("password")
                || data.find("users", "mobile", str(sms, "mobile")) != null
                || data.find("schools", "unitid", request.num("unitid", 0)) == null) {
            reply.addProperty("result", "-1");
            return reply;
        }
        sms.addProperty("used", true);
        reply.addProperty("result", "1");
        reply.addProperty("userid", addUser(str(sms, "mobile"), str(sms, "mobile"), str(sms, "mobile"), "", request));
        return reply;
    }

    /** "0" when the mail is taken or empty, the password missing or the school unknown. */
    private JsonObject registerByMail(Request request) {
        String email = request.str("email");
        JsonObject reply = new JsonObject();
        if (email.isEmpty() || !request.has("password") || data.find("users", "email", email) != null
                || data.find("schools", "unitid", request.num("unitid", 0)) == null) {
            reply.addProperty("result", "0");
            return reply;
        }
        reply.addProperty("result", "1");
        reply.addProperty("userid", addUser(email, email.split("@")[0], "", email, request));
        return reply;
    }

    /** Adds a user with the fields the seed users have (password and school from the request); its new userid. */
    private int addUser(String loginname, String username, String mobile, String email, Request request) {
        int userId = data.nextId("users", "userid");
        JsonObject user = new JsonObject();
        user.addProperty("userid", userId);
        user.addProperty("loginname", loginname);
        user.addProperty("password", request.str("password"));
        user.addProperty("username", username);
        user.addProperty("unitid", request.num("unitid", 0));
        user.addProperty("mobile", mobile);
        user.addProperty("email", email);
        for (String key : new String[]{"photo", "qq", "address", "descript"}) {
            user.addProperty(key, "");
        }
        user.addProperty("sex", "0");
        user.addProperty("caifu", 0);
        user.addProperty("state", "1");
        data.array("users").add(user);
        return userId;
    }
}
