/*
 * Stand-in for the app's backend, which can't be had here: a small working HTTP server on the JDK's
 * com.sun.net.httpserver. It answers the backend endpoints that the app calls (the shop host's
 * "?app=X&act=Y" and the article host's "?svc=X&cmd=Y", whatever the path) by doing the work on
 * in-memory state (State), seeded at start from stubs/server/seed.json. Every answer is the envelope
 * that utils.gson.ResponseAdapter reads: {"code":200,"message":"...","data":...}, 200 meaning success
 * (bean.ResponseBean.SUCCESS_CODE). Tests start it in-process: StubServer.start(0); on its own:
 * java stubserver.StubServer [port].
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;

public class StubServer {

    /** The one success code, the same as bean.ResponseBean.SUCCESS_CODE. */
    public static final int SUCCESS = 200;
    /** No valid session on a call that needs one. */
    public static final int NOT_LOGGED_IN = 401;
    /** Login of an account that is not activated yet (AppConstants.ONLINE_STATUS_CODE). */
    public static final int INACTIVE = -3;
    public static final String SESSION_COOKIE = "PHPSESSID";

    /** Calls answered without a session (the account calls and the version check). */
    static final Set<String> OPEN = new HashSet<>(Arrays.asList(
            "webapi/security", "webapi/app_logout", "sms/send_code", "sms/sms_check", "member/app_register",
            "webapi/security_recovery", "webapi/change_pass", "member/activiate", "vmain/appVersion"));

    /** What a request asks for, with its parameters (query, then form fields; the last of a repeated key wins). */
    public static class Req {
        public String method, path, host, route;
        public final Map<String, String> params = new LinkedHashMap<>();
        public JsonElement json;
        public State.Clerk clerk;
        String sessionId, newSession;

        public String get(String key) {
            return params.get(key);
        }

        public String need(String key, String what) {
            String v = params.get(key);
            if (v == null || v.trim().isEmpty()) throw new Fail(400, what + "不能为空");
            return v.trim();
        }

        public int getInt(String key, int dflt) {
            try {
                return Integer.parseInt(params.get(key).trim());
            } catch (RuntimeException e) {
                return dflt;
            }
        }

        /** Absolute URL on this server for a path kept in the state ("/img/a.png"); full URLs stay. */
        public String url(String path) {
            if (path == null || path.isEmpty() || !path.startsWith("/")) return path == null ? "" : path;
            return "http://" + host + path;
        }
    }

    /** A failure answer: another code than 200 and a Chinese message. */
    public static class Fail extends RuntimeException {
        public final int code;

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    interface Handler {
        Object handle(Req r);
    }

    public final State state;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private HttpServer http;
    private ExecutorService executor;

    public StubServer(State state) {
        this.state = state;
        AccountRoutes.register(this);
        MemberRoutes.register(this);
        StoreRoutes.register(this);
        InventoryRoutes.register(this);
        ArticleRoutes.register(this);
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with the state seeded from the seed file. */
    public static StubServer start(int port) {
        return start(port, State.seeded());
    }

    /** Starts with the given state (for example State.load(otherSeedFile)). */
    public static StubServer start(int port, State state) {
        StubServer server = new StubServer(state);
        try {
            server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
        server.http.createContext("/", server::exchange);
        server.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.http.setExecutor(server.executor);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** For example "http://127.0.0.1:8080/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        if (http != null) http.stop(0);
        if (executor != null) executor.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer server = start(port);
        System.out.println("[stub-server] backend stand-in listening on " + server.baseUrl()
                + " (" + server.state.clerks.size() + " clerks, " + server.state.members.size() + " members)");
    }

    void route(String route, Handler handler) {
        routes.put(route, handler);
    }

    static void log(String line) {
        System.out.println("[stub-server] " + line);
    }

    // ---------------------------------------------------------------- HTTP

    private void exchange(HttpExchange ex) throws IOException {
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            r.host = host != null ? host : "127.0.0.1:" + port();
            Map<String, String> query = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), query);
            r.params.putAll(query);
            byte[] body = ex.getRequestBody().readAllBytes();
            String text = new String(body, StandardCharsets.UTF_8);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.contains("json") || text.trim().startsWith("{") || text.trim().startsWith("[")) {
                try {
                    r.json = JsonParser.parseString(text);
                } catch (RuntimeException e) {
                    r.json = null;
                }
            } else {
                parseForm(text, r.params);
            }
            String cookies = ex.getRequestHeaders().getFirst("Cookie");
            if (cookies != null) {
                for (String c : cookies.split(";")) {
                    String[] kv = c.trim().split("=", 2);
                    if (kv.length == 2 && kv[0].equals(SESSION_COOKIE)) r.sessionId = kv[1];
                }
            }
            if (query.containsKey("app") && query.containsKey("act")) {
                r.route = query.get("app") + "/" + query.get("act");
            } else if (query.containsKey("svc") && query.containsKey("cmd")) {
                r.route = "svc:" + query.get("svc") + "/" + query.get("cmd");
            }
            if (r.route == null) {
                serveFile(ex, r);
            } else {
                answer(ex, r);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void answer(HttpExchange ex, Req r) throws IOException {
        Map<String, Object> envelope = new LinkedHashMap<>();
        synchronized (state) {
            try {
                Handler h = routes.get(r.route);
                if (h == null) throw new Fail(404, "接口不存在: " + r.route);
                String user = r.sessionId == null ? null : state.sessions.get(r.sessionId);
                r.clerk = user == null ? null : state.clerk(user);
                if (r.clerk == null && !r.route.startsWith("svc:") && !OPEN.contains(r.route)) {
                    throw new Fail(NOT_LOGGED_IN, "登录已失效，请重新登录");
                }
                Object data = h.handle(r);
                envelope.put("code", SUCCESS);
                envelope.put("message", "操作成功");
                envelope.put("data", data == null ? "ok" : data);
            } catch (Fail f) {
                envelope.put("code", f.code);
                envelope.put("message", f.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                envelope.put("code", 500);
                envelope.put("message", "服务器错误: " + e);
            }
        }
        if (r.newSession != null) {
            ex.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + r.newSession + "; Path=/; HttpOnly");
        }
        byte[] out = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        send(ex, 200, "application/json; charset=utf-8", out);
    }

    /** Starts a session for the clerk; the answer sets its cookie. */
    static String openSession(State state, Req r, State.Clerk clerk) {
        String id = UUID.randomUUID().toString().replace("-", "");
        state.sessions.put(id, clerk.username);
        r.newSession = id;
        return id;
    }

    /** Uploaded files (/files/...), generated pictures (/img/...) and the update package (/download/...). */
    private void serveFile(HttpExchange ex, Req r) throws IOException {
        String p = r.path;
        State.StoredFile f;
        synchronized (state) {
            f = state.files.get(p);
        }
        if (f != null) {
            send(ex, 200, f.contentType, f.bytes);
        } else if (p.startsWith("/img/")) {
            send(ex, 200, "image/png", picture(p));
        } else if (p.startsWith("/download/")) {
            send(ex, 200, "application/vnd.android.package-archive", updatePackage());
        } else if (p.equals("/") || p.isEmpty() || p.equals("/index.php")) {
            send(ex, 200, "text/plain; charset=utf-8", "backend stand-in: ask ?app=X&act=Y or ?svc=X&cmd=Y".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 404, "text/plain; charset=utf-8", ("not found: " + p).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A 96x96 picture in a colour taken from its name, standing for logos, goods and article images. */
    private static byte[] picture(String name) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = (name.hashCode() & 0x7f7f7f) | 0x404040;
        for (int y = 0; y < 96; y++) for (int x = 0; x < 96; x++) img.setRGB(x, y, (x < 8 || y < 8) ? 0xffffff : rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** The download behind appVersion's softurl: a package-shaped zip that names its version. */
    private byte[] updatePackage() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("assets/version.txt"));
            zip.write(("versionCode=" + state.version.code + "\nversionName=" + state.version.name + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            into.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    // ---------------------------------------------------------------- answer helpers

    /** An ordered JSON object from key, value pairs; null values are left out. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (kv[i + 1] != null) m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** PageBean{currentPage, recordCount, totalPage, items}: pages from 1, empty items past the end. */
    static <T> Map<String, Object> page(List<T> all, int page, int size) {
        if (page < 1) page = 1;
        int from = Math.min((page - 1) * size, all.size());
        int to = Math.min(from + size, all.size());
        return obj("currentPage", page, "recordCount", all.size(),
                "totalPage", (all.size() + size - 1) / size, "items", new ArrayList<>(all.subList(from, to)));
    }

    /** Ids as the app joins them (CommonUtils.join): comma separated, blanks dropped. */
    static List<String> ids(String joined) {
        List<String> out = new ArrayList<>();
        if (joined == null) return out;
        for (String s : joined.split("[,，;|\\s]+")) {
            if (!s.trim().isEmpty()) out.add(s.trim());
        }
        return out;
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }
}
