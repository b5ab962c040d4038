// Part of the backend replacement for the clinic app (stubs/server): a stand-in for the real clinic server.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Replacement backend for the app: serves every API path the app calls from an in-memory store
 * loaded from the class path resource /seed.json. Answers are {code, msg, data} with HTTP 200;
 * code 200 is success, 401 a missing or unknown X-Auth-Token, 403 no clinic chosen, 404 an
 * unknown path, 500 any other refusal (wrong password or code, unknown id, missing field).
 */
public class ClinicServer {
    static final int PUBLIC = 0, USER = 1, TENANT = 2;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    interface Handler {
        Object handle(Req r);
    }

    static class Route {
        final int level;
        final Handler handler;

        Route(int level, Handler handler) {
            this.level = level;
            this.handler = handler;
        }
    }

    static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static class Upload {
        String id, name, mime;
        byte[] bytes;
    }

    final HttpServer http;
    final Db db;
    final Map<String, Route> routes = new HashMap<>();
    final Map<String, JsonObject> sessions = new HashMap<>();
    final Map<String, String[]> sms = new HashMap<>();
    final Map<String, Upload> uploads = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    public ClinicServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        try (InputStream in = ClinicServer.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IOException("seed.json not on the class path");
            db = new Db(new String(readAll(in), StandardCharsets.UTF_8), baseUrl());
        }
        for (JsonObject f : db.list("seedFiles")) {
            Upload u = new Upload();
            u.id = Db.str(f, "id");
            u.name = Db.str(f, "name");
            u.mime = Db.str(f, "mime");
            u.bytes = java.util.Base64.getDecoder().decode(Db.str(f, "data"));
            uploads.put(u.id, u);
        }
        AccountApi.register(this);
        CustomerApi.register(this);
        VisitApi.register(this);
        http.createContext("/", this::serve);
        http.start();
    }

    public static ClinicServer start() {
        try {
            return new ClinicServer();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code sent to the phone, as the phone would receive it; null if none. */
    public synchronized String lastSmsCode(String phone) {
        String[] c = sms.get(phone);
        return c == null ? null : c[0];
    }

    /** The live store: collections by name (users, customers, reservations, visits, ...). */
    public JsonObject store() {
        return db.data;
    }

    public static void main(String[] args) {
        System.out.println(start().baseUrl());
    }

    // ---------------------------------------------------------------- plumbing for handlers

    void on(String path, int level, Handler h) {
        routes.put(path, new Route(level, h));
    }

    static ApiError err(String msg) {
        return new ApiError(500, msg);
    }

    void sendSms(String mobile, String type) {
        String code = String.format("%06d", random.nextInt(1000000));
        sms.put(mobile, new String[]{code, type, String.valueOf(System.currentTimeMillis() + 5 * 60_000)});
    }

    void checkSms(String mobile, String code, String type) {
        String[] c = sms.get(mobile);
        if (code == null) throw err("请输入验证码");
        if (c == null || !c[0].equals(code) || !c[1].equals(type)) throw err("验证码错误");
        if (System.currentTimeMillis() > Long.parseLong(c[2])) throw err("验证码已过期");
        c[1] = "used";
    }

    JsonObject login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, Db.o("userNo", Db.str(user, "userNo")));
        return Db.o("token", token, "userNo", Db.str(user, "userNo"), "realName", Db.str(user, "realName"),
                "mobile", Db.str(user, "mobile"), "tenantId", "");
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            int f = path.indexOf("/files/");
            if (f >= 0) {
                serveFile(ex, path.substring(f + 7).split("/")[0]);
                return;
            }
            if (path.endsWith("help/steward/index.html") || path.endsWith("clientDiscuss") || path.endsWith("reportForms")) {
                send(ex, 200, "text/html; charset=utf-8", page(path, ex.getRequestURI().getRawQuery()).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject env;
            try {
                env = Db.o("code", 200, "msg", "操作成功", "message", "操作成功", "data", handle(ex, path));
            } catch (ApiError e) {
                env = Db.o("code", e.code, "msg", e.getMessage(), "message", e.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                env = Db.o("code", 500, "msg", "服务器错误：" + e, "message", "服务器错误：" + e);
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private synchronized Object handle(HttpExchange ex, String path) throws IOException {
        String key = path.replaceAll("^/+", "");
        Route route = routes.get(key);
        while (route == null && key.contains("/")) {
            key = key.substring(key.indexOf('/') + 1);
            route = routes.get(key);
        }
        if (route == null) throw new ApiError(404, "接口不存在：" + path);
        Req r = new Req(this, key, new JsonObject());
        readParams(ex, r);
        r.token = ex.getRequestHeaders().getFirst("X-Auth-Token");
        r.session = r.token == null ? null : sessions.get(r.token);
        if (route.level > PUBLIC) {
            if (r.session == null) throw new ApiError(401, "登录已失效，请重新登录");
            r.user = db.find("users", "userNo", Db.str(r.session, "userNo"));
            if (r.user == null) throw new ApiError(401, "登录已失效，请重新登录");
            r.tenant = Db.str(r.session, "tenantId");
            if (route.level == TENANT && r.tenant == null) throw new ApiError(403, "请先选择诊所");
        }
        Object data = route.handler.handle(r);
        return data instanceof JsonElement || data == null ? data : Db.j(data);
    }

    /** The web pages: the service agreement (type=0) and privacy policy (type=1), the data centre report, and a plain page. */
    private synchronized String page(String path, String query) {
        if (path.endsWith("reportForms")) return CustomerApi.report(this);
        String title = path, line = "";
        JsonObject q = new JsonObject();
        form(q, query);
        if (path.endsWith("help/steward/index.html") && "1".equals(Db.str(q, "type"))) {
            title = "隐私政策";
            line = "本页说明应用如何收集和使用您的信息。";
        } else if (path.endsWith("help/steward/index.html")) {
            title = "服务协议";
            line = "本页说明使用本应用的约定。";
        } else if (path.endsWith("clientDiscuss")) {
            title = "客户评分";
            JsonObject c = db.find("customers", "customerNo", Db.str(q, "customerNo"));
            line = c == null ? "客户不存在" : Db.str(c, "customerName");
        }
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1><p>" + line + "</p></body></html>";
    }

    private void readParams(HttpExchange ex, Req r) throws IOException {
        form(r.p, ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.contains("multipart/form-data")) {
            multipart(r, body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        } else if (text.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                put(r.p, e.getKey(), e.getValue());
            }
        } else if (!text.isEmpty()) {
            form(r.p, text);
        }
    }

    private static void put(JsonObject p, String key, JsonElement v) {
        if (v == null || v.isJsonNull() || (v.isJsonPrimitive() && v.getAsString().trim().isEmpty())) return;
        p.add(key, v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() ? Db.j(v.getAsString().trim()) : v);
    }

    private static void form(JsonObject p, String raw) {
        if (raw == null) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            put(p, URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    Db.j(URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8)));
        }
    }

    private void multipart(Req r, byte[] body, String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1), sep = "--" + boundary;
        int pos = all.indexOf(sep);
        while (pos >= 0) {
            int start = pos + sep.length();
            if (all.startsWith("--", start)) break;
            int next = all.indexOf(sep, start);
            if (next < 0) break;
            int headEnd = all.indexOf("\r\n\r\n", start);
            if (headEnd > 0 && headEnd < next) {
                String head = all.substring(start, headEnd);
                byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
                String name = head.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
                if (head.contains("filename=\"")) {
                    Upload u = new Upload();
                    u.name = new String(head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1").getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                    u.mime = head.matches("(?si).*content-type:\\s*([^\\r\\n]+).*") ? head.replaceAll("(?si).*content-type:\\s*([^\\r\\n]+).*", "$1").trim() : "application/octet-stream";
                    u.bytes = content;
                    r.files.add(u);
                } else {
                    put(r.p, name, Db.j(new String(content, StandardCharsets.UTF_8)));
                }
            }
            pos = next;
        }
    }

    private void serveFile(HttpExchange ex, String id) throws IOException {
        Upload u;
        synchronized (this) {
            u = uploads.get(id);
        }
        if (u == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, u.mime, u.bytes);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
