// Stand-in for the app's backend (https://api.service.example/api/v2/), the translation host and the IM cloud relay:
// one small in-memory HTTP server on 127.0.0.1. This file: start/stop, routing, request parsing, response envelopes.
//
// What it serves (all state lives in memory and is computed from the requests; nothing is canned):
//   /api/v2/...            the endpoints of network/ApiService.kt, answered in ApiResponse {success, code, msg, data}
//                          (pages as ApiPagerResponse {content, hasNext, number, totalElements, ...}). A call needs
//                          "Authorization: Bearer <token>" (the token returned at login) except account/*, app/setting,
//                          app/version, app/uisetting, chat/nation/Alllist and user/phone/forgotpassword.
//   /oauth/2.0/token, /rpc/2.0/mt/texttrans/v1
//                          the translation host. This is NOT a translator: the "translation" it returns is the source
//                          text tagged with the requested target language, e.g. "[en] text" (see ImRelay.java).
//   /imrelay/...           the IM relay used by the NetEase SDK stand-in (protocol: at the top of ImRelay.java).
//   /files/{id}/{name}     uploaded files (and generated demo avatars); /pages/{name} the web pages app/setting names.
// SMS codes are printed to this server's console in place of an SMS gateway ("[sms] ...").
// Demo accounts are seeded at start (printed to the console): user names demo1..demo9, password 123456; and the
// customer-service account yfl_customerservice, which the app writes to (no one logs in as it).
// The app is pointed here by the system properties api.base.url (http://127.0.0.1:PORT/api/v2/) and
// translate.base.url (http://127.0.0.1:PORT/).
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
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StandInServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String API = "/api/v2/";

    private final HttpServer http;
    private final ExecutorService pool;
    final Store store;
    final ImRelay relay;
    private final List<Route> routes = new ArrayList<>();

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newCachedThreadPool();
        http.setExecutor(pool);
        store = new Store("http://127.0.0.1:" + http.getAddress().getPort() + "/");
        relay = new ImRelay(store);
        AccountApi.register(this);
        SocialApi.register(this);
        WalletApi.register(this);
        relay.register(this);
        http.createContext("/", this::dispatch);
    }

    /** Starts a server on 127.0.0.1 (port 0 = a free port) and seeds the demo data. */
    public static StandInServer start(int port) throws IOException {
        StandInServer s = new StandInServer(port);
        s.store.seed();
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Value for the app's api.base.url property. */
    public String apiBaseUrl() {
        return store.base + "api/v2/";
    }

    /** Value for the app's translate.base.url property. */
    public String translateBaseUrl() {
        return store.base;
    }

    public void stop() {
        relay.shutdown();
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StandInServer s = start(port);
        System.out.println("stand-in server listening on port " + s.port());
        System.out.println("  -Dapi.base.url=" + s.apiBaseUrl() + "  -Dtranslate.base.url=" + s.translateBaseUrl());
        System.out.flush();
    }

    // ---------------------------------------------------------------- routing

    interface Handler {
        Object handle(Ctx c) throws Exception;
    }

    /** Thrown by handlers: answered as {success:false, code, msg}. */
    static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A handler result written as-is (no envelope), e.g. the translation host's own JSON. */
    static class Raw {
        final int status;
        final String type;
        final byte[] body;

        Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Raw json(Object o) {
            return new Raw(200, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static class Route {
        final String method;
        final String[] segs;
        final boolean open;
        final boolean locked;
        final Handler h;

        Route(String method, String path, boolean open, boolean locked, Handler h) {
            this.method = method;
            this.segs = path.split("/");
            this.open = open;
            this.locked = locked;
            this.h = h;
        }

        Map<String, String> match(String method, String[] p) {
            if (!this.method.equals(method) || p.length != segs.length) return null;
            Map<String, String> vars = new LinkedHashMap<>();
            for (int i = 0; i < p.length; i++) {
                if (segs[i].startsWith("{")) vars.put(segs[i].substring(1, segs[i].length() - 1), p[i]);
                else if (!segs[i].equals(p[i])) return null;
            }
            return vars;
        }
    }

    /** An API route under /api/v2/ that needs a logged-in user. */
    void on(String method, String path, Handler h) {
        routes.add(new Route(method, API + path, false, true, h));
    }

    /** An API route under /api/v2/ that needs no login. */
    void open(String method, String path, Handler h) {
        routes.add(new Route(method, API + path, true, true, h));
    }

    /** A route outside /api/v2/ (absolute path); not run under the store lock (long polls wait here). */
    void raw(String method, String path, Handler h) {
        routes.add(new Route(method, path, true, false, h));
    }

    private void dispatch(HttpExchange ex) throws IOException {
        Raw out;
        try {
            String path = ex.getRequestURI().getRawPath();
            String[] p = path.split("/");
            for (int i = 0; i < p.length; i++) p[i] = URLDecoder.decode(p[i], StandardCharsets.UTF_8);
            Route route = null;
            Map<String, String> vars = null;
            for (Route r : routes) { // the most literal match wins: "user/balance" before "user/{id}"
                Map<String, String> v = r.match(ex.getRequestMethod(), p);
                if (v != null && (vars == null || v.size() < vars.size())) {
                    route = r;
                    vars = v;
                }
            }
            if (route == null) {
                out = path.startsWith(API) ? envelope(false, 404, "no such endpoint: " + ex.getRequestMethod() + " " + path, null)
                        : new Raw(404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                Ctx c = new Ctx(ex, vars);
                out = route.locked ? runLocked(route, c) : run(route, c);
            }
        } catch (ApiError e) {
            out = envelope(false, e.code, e.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            out = envelope(false, 500, "server error: " + e, null);
        }
        ex.getResponseHeaders().set("Content-Type", out.type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(out.status, out.body.length == 0 ? -1 : out.body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out.body);
        }
    }

    private Raw runLocked(Route route, Ctx c) throws Exception {
        synchronized (store) {
            String token = c.bearer();
            c.me = token == null ? null : store.userForToken(token);
            if (!route.open && c.me == null) throw new ApiError(401, token == null ? "not logged in" : "token invalid or expired");
            if (c.me != null) store.noteClient(c.me, c);
            return run(route, c);
        }
    }

    private Raw run(Route route, Ctx c) throws Exception {
        Object data = route.h.handle(c);
        if (data instanceof Raw) return (Raw) data;
        return envelope(true, 200, "ok", data == null ? new JsonObject() : data);
    }

    static Raw envelope(boolean success, int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? null : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return Raw.json(o);
    }

    // ---------------------------------------------------------------- one request

    /** One request: path variables, parameters (query + form + JSON object + multipart text), JSON body, files. */
    static class Ctx {
        final HttpExchange ex;
        final Map<String, String> vars;
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final List<Upload> files = new ArrayList<>();
        JsonElement json;
        Store.User me;

        Ctx(HttpExchange ex, Map<String, String> vars) throws IOException {
            this.ex = ex;
            this.vars = vars;
            parseForm(ex.getRequestURI().getRawQuery(), params);
            byte[] body = readAll(ex.getRequestBody());
            String type = header("Content-Type");
            type = type == null ? "" : type;
            if (body.length > 0) {
                if (type.startsWith("application/x-www-form-urlencoded")) {
                    parseForm(new String(body, StandardCharsets.UTF_8), params);
                } else if (type.startsWith("multipart/")) {
                    parseMultipart(body, type);
                } else if (type.contains("json") || body[0] == '{' || body[0] == '[') {
                    json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                    if (json.isJsonObject()) {
                        for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                            if (e.getValue().isJsonPrimitive()) add(e.getKey(), e.getValue().getAsString());
                        }
                    }
                }
            }
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        String bearer() {
            String a = header("Authorization");
            if (a == null || !a.startsWith("Bearer ")) return null;
            String t = a.substring(7).trim();
            return t.isEmpty() ? null : t;
        }

        String path(String name) {
            return vars.get(name);
        }

        String str(String name) {
            List<String> v = params.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        String str(String name, String def) {
            String v = str(name);
            return v == null || v.isEmpty() ? def : v;
        }

        String need(String name) {
            String v = str(name);
            if (v == null || v.trim().isEmpty()) throw new ApiError(400, "missing parameter: " + name);
            return v.trim();
        }

        List<String> list(String name) {
            List<String> out = new ArrayList<>();
            List<String> v = params.get(name);
            if (v != null) for (String s : v) for (String x : s.split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
            return out;
        }

        int integer(String name, int def) {
            String v = str(name);
            if (v == null || v.isEmpty()) return def;
            try {
                return (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new ApiError(400, "not a number: " + name + "=" + v);
            }
        }

        double number(String name) {
            String v = need(name);
            try {
                return Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new ApiError(400, "not a number: " + name + "=" + v);
            }
        }

        Boolean bool(String name) {
            String v = str(name);
            return v == null || v.isEmpty() ? null : Boolean.valueOf(v.equals("1") || v.equalsIgnoreCase("true"));
        }

        JsonObject body() {
            if (json == null || !json.isJsonObject()) throw new ApiError(400, "a JSON object body is required");
            return json.getAsJsonObject();
        }

        private void add(String k, String v) {
            params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }

        private static void parseForm(String raw, Map<String, List<String>> into) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }

        private void parseMultipart(byte[] body, String type) {
            int bi = type.indexOf("boundary=");
            if (bi < 0) throw new ApiError(400, "multipart body without boundary");
            String b = type.substring(bi + 9).split(";")[0].trim();
            if (b.startsWith("\"")) b = b.substring(1, b.length() - 1);
            byte[] delim = ("--" + b).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2; // CRLF after the delimiter
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headEnd < 0) break;
                int next = indexOf(body, delim, headEnd + 4);
                if (next < 0) break;
                String heads = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
                String name = attr(heads, "name");
                String filename = attr(heads, "filename");
                String ctype = "application/octet-stream";
                for (String line : heads.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) ctype = line.substring(13).trim();
                }
                if (filename != null) {
                    files.add(new Upload(name, URLDecoder.decode(filename, StandardCharsets.UTF_8), ctype, content));
                } else if (name != null) {
                    add(name, new String(content, StandardCharsets.UTF_8));
                }
                pos = next;
            }
        }

        private static String attr(String heads, String key) {
            for (String line : heads.split("\r\n")) {
                if (!line.toLowerCase().startsWith("content-disposition:")) continue;
                for (String part : line.split(";")) {
                    String t = part.trim();
                    if (t.startsWith(key + "=")) {
                        String v = t.substring(key.length() + 1);
                        return v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2 ? v.substring(1, v.length() - 1) : v;
                    }
                }
            }
            return null;
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
                return i;
            }
            return -1;
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            in.transferTo(bo);
            return bo.toByteArray();
        }
    }

    /** One uploaded file part. */
    static class Upload {
        final String field;
        final String filename;
        final String type;
        final byte[] bytes;

        Upload(String field, String filename, String type, byte[] bytes) {
            this.field = field;
            this.filename = filename;
            this.type = type;
            this.bytes = bytes;
        }
    }
}
