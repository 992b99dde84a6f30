// Local replacement for the app's servers: one JDK HTTP server on 127.0.0.1 that the calendar, knowledge, idiom, user, news, couplet, VIP, update and sync stand-ins answer on.
package com.obtezo.zmcalendar.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Starts once per process. The address goes into the system property that
 * calendar.net.ApiClient reads (zmcalendar.server.url); the port is the one that property already
 * names, else 8290, else any free port.
 */
public final class StubServer {

    public static final String BASE_URL_PROPERTY = "zmcalendar.server.url";
    public static final int DEFAULT_PORT = 8290;
    static final Gson GSON = new Gson();

    /** One endpoint: computes the answer from the request; a String is sent as HTML. */
    public interface Route {
        Object answer(Request request) throws Exception;
    }

    /** What a handler sees of a request. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final byte[] raw;
        public final String contentType;
        private JsonObject json;

        Request(String method, String path, Map<String, String> query, byte[] raw, String contentType) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.raw = raw;
            this.contentType = contentType == null ? "" : contentType;
        }

        /** The body as a JSON object (empty when it is not JSON). */
        public JsonObject body() {
            if (json == null) {
                json = new JsonObject();
                String text = new String(raw, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{")) {
                    JsonElement e = JsonParser.parseString(text);
                    if (e.isJsonObject()) json = e.getAsJsonObject();
                }
            }
            return json;
        }

        /** A parameter from the query or the JSON body. */
        public String param(String name, String fallback) {
            String v = query.get(name);
            if (v == null) {
                JsonElement e = body().get(name);
                if (e != null && !e.isJsonNull()) v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return v == null ? fallback : v;
        }

        public int intParam(String name, int fallback) {
            try {
                return (int) Double.parseDouble(param(name, String.valueOf(fallback)));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    private static final Map<String, Route> ROUTES = new ConcurrentHashMap<>();
    private static HttpServer server;
    private static String baseUrl;

    private StubServer() {
    }

    /** Starts the server with every stand-in on it; returns its base URL, e.g. http://127.0.0.1:8290/. */
    public static synchronized String start() {
        if (server != null) return baseUrl;
        CalendarServer.register();
        KnowledgeServer.register();
        IdiomServer.register();
        UserServer.register();
        ThirdPartyServers.register();
        SyncServer.register();
        try {
            server = bind();
        } catch (IOException e) {
            throw new IllegalStateException("stub server: " + e, e);
        }
        server.createContext("/", StubServer::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty(BASE_URL_PROPERTY, baseUrl);
        return baseUrl;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static HttpServer bind() throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        int port = DEFAULT_PORT;
        String configured = System.getProperty(BASE_URL_PROPERTY);
        if (configured != null) {
            int p = URI.create(configured).getPort();
            if (p > 0) port = p;
        }
        try {
            return HttpServer.create(new InetSocketAddress(loopback, port), 0);
        } catch (IOException busy) {
            return HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        }
    }

    /** Adds an endpoint; the path has no leading slash. */
    static void route(String path, Route route) {
        ROUTES.put(path, route);
    }

    private static void handle(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            URI uri = ex.getRequestURI();
            String path = uri.getPath().replaceAll("/{2,}", "/").replaceAll("^/", "");
            Route route = ROUTES.get(path);
            if (route == null && path.indexOf('/') > 0) {
                // a client whose base URL is <setting>/<service>/ and whose paths are absolute
                path = path.substring(path.indexOf('/') + 1);
                route = ROUTES.get(path);
            }
            if (route == null) {
                status = 404;
                out = "{\"code\":404,\"msg\":\"no such path\"}".getBytes(StandardCharsets.UTF_8);
            } else {
                Request req = new Request(ex.getRequestMethod(), path, parseQuery(uri.getRawQuery()),
                        readAll(ex.getRequestBody()), ex.getRequestHeaders().getFirst("Content-Type"));
                Object answer = route.answer(req);
                if (answer instanceof byte[]) {
                    out = (byte[]) answer;
                    type = "application/octet-stream";
                } else if (answer instanceof String) {
                    out = ((String) answer).getBytes(StandardCharsets.UTF_8);
                    type = "text/html; charset=utf-8";
                } else {
                    out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Exception e) {
            status = 500;
            JsonObject err = new JsonObject();
            err.addProperty("code", 500);
            err.addProperty("msg", String.valueOf(e));
            out = err.toString().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) bos.write(buf, 0, n);
        return bos.toByteArray();
    }

    /** {"code":code,"msg":msg} plus the given key/value pairs. */
    static JsonObject reply(int code, String msg, Object... kv) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        if (msg != null) o.addProperty("msg", msg);
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    static JsonObject ok(Object... kv) {
        return reply(0, "ok", kv);
    }

    /** A small map literal: key, value, key, value... */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
