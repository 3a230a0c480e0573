/*
 * Stand-in of the app's server (stubs/server), for runs and tests: a JDK HttpServer on 127.0.0.1 that the app
 * reaches through the JVM's http.proxyHost/http.proxyPort, so the full URL with its host arrives. Requests to
 * www.api.example go to the new screens' modules, the nine old hosts to the old screens' modules (the two
 * generations give one module number different meanings). params is decrypted with the request key, the reply
 * is computed from the request and the data, and sent as JSON encrypted with DesCipher's default key. Other
 * paths serve files: those uploaded during the run, else the classpath's files/<host><path>.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sk.wkmk.api.RequestBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.util.crypto.DesCipher;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class StandInServer {

    public static final String NEW_HOST = "www.api.example";
    public static final String MEDIA_HOST = "media.example";
    public static final Set<String> OLD_HOSTS = new HashSet<>(Arrays.asList(
            "www.service.example", "www.courses.example", "www.lessons.example", "www.edu-portal.example",
            "www.resource-service.example", "www.microlesson.example", "www.app.example",
            "www.school-portal.example", "www.app-server.example"));

    /** Each area's modules. */
    private static final ModuleSet[] SETS = {
            new VersionModules(),
            new NewHomeModules(),
            new CourseModules(),
            new SchoolInfoModules(),
            new PlayFileSearchModules(),
            new ResourcesPlayerModules(),
            new SetModules(),
            new HomeLoginModules(),
            new OldSchoolModules(),
            new MyModules(),
    };

    private static StandInServer instance;

    public final Data data = new Data();
    /** What the stand-in received, oldest first. */
    public final List<Request> received = Collections.synchronizedList(new ArrayList<Request>());
    /** While set, every request is answered with HTTP 500. */
    public volatile boolean down;

    private final Map<String, Module> oldModules = new HashMap<>();
    private final Map<String, Module> newModules = new HashMap<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final HttpServer http;

    private StandInServer() throws IOException {
        for (ModuleSet set : SETS) {
            set.register(this);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts the stand-in once for this JVM and points the JVM's HTTP proxy at it. */
    public static synchronized StandInServer start() {
        if (instance == null) {
            try {
                instance = new StandInServer();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(instance.port()));
        return instance;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Back to the seed data, with nothing received and the stand-in up. */
    public void reset() {
        data.reset();
        received.clear();
        uploads.clear();
        down = false;
    }

    public void onOld(String module, Module reply) {
        oldModules.put(module, reply);
    }

    public void onNew(String module, Module reply) {
        newModules.put(module, reply);
    }

    /** Keeps an uploaded file and returns the URL it is served under. */
    public String keepUpload(String folder, Request.Upload file) {
        String path = "/" + folder + "/" + System.nanoTime() + "-" + file.fileName;
        uploads.put(MEDIA_HOST + path, file.content);
        return "http://" + MEDIA_HOST + path;
    }

    /** The last request received for the module, or null. */
    public Request last(String module) {
        synchronized (received) {
            for (int i = received.size() - 1; i >= 0; i--) {
                if (module.equals(received.get(i).module())) {
                    return received.get(i);
                }
            }
        }
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            String host = uri.getHost() != null ? uri.getHost()
                    : exchange.getRequestHeaders().getFirst("Host").replaceAll(":\\d+$", "");
            String path = uri.getRawPath();
            if (down) {
                send(exchange, 500, "text/plain", "down".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> fields = new LinkedHashMap<>();
            Map<String, Request.Upload> files = new LinkedHashMap<>();
            parseQuery(uri.getRawQuery(), fields);
            byte[] body = readAll(exchange.getRequestBody());
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), fields, files);
            } else {
                parseQuery(new String(body, StandardCharsets.UTF_8), fields);
            }
            if (fields.containsKey("module")) {
                Request request = new Request(host, path, fields, files, decodeParams(fields.get("params")));
                received.add(request);
                Module module = (NEW_HOST.equals(host) || MEDIA_HOST.equals(host) ? newModules : oldModules)
                        .get(request.module());
                if (module == null || !(NEW_HOST.equals(host) || MEDIA_HOST.equals(host) || OLD_HOSTS.contains(host))) {
                    send(exchange, 404, "text/plain", ("no module " + request).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                String json = new Gson().toJson(module.reply(request));
                send(exchange, 200, "text/plain;charset=UTF-8",
                        DesCipher.encrypt(json).getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] file = uploads.get(host + path);
            if (file == null) {
                InputStream in = StandInServer.class.getResourceAsStream("/files/" + host + path);
                file = in == null ? null : readAll(in);
            }
            if (file == null) {
                send(exchange, 404, "text/plain", ("no file " + host + path).getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, contentType(path), file);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static JsonObject decodeParams(String params) {
        if (params == null || params.isEmpty()) {
            return new JsonObject();
        }
        String json = DesCipher.decrypt(params, RequestBuilder.encryptKey);
        try {
            // The app URL-encodes a "+" in its JSON before encrypting it.
            json = URLDecoder.decode(json, "UTF-8");
        } catch (IllegalArgumentException | IOException ignored) {
        }
        JsonElement e = json.isEmpty() ? null : new JsonParser().parse(json);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static void parseQuery(String query, Map<String, String> into) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Map<String, String> fields,
                                       Map<String, Request.Upload> files) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary.replace("\"", ""))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (name == null) {
                continue;
            }
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (fileName != null) {
                files.put(name, new Request.Upload(fileName, bytes));
            } else {
                fields.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String headers, String key) {
        int i = headers.indexOf(" " + key + "=\"");
        if (i < 0) {
            i = headers.indexOf(";" + key + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int from = i + key.length() + 3;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static String contentType(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) {
            return "image/png";
        }
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (p.endsWith(".pdf")) {
            return "application/pdf";
        }
        if (p.endsWith(".mp3")) {
            return "audio/mpeg";
        }
        if (p.endsWith(".mp4")) {
            return "video/mp4";
        }
        if (p.endsWith(".apk")) {
            return "application/vnd.android.package-archive";
        }
        return "application/octet-stream";
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
