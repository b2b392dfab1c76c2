package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's two back ends (the PHP api.php routes and the Java api/... routes), which
 * don't exist here. It listens on 127.0.0.1 only and works on an in-memory store seeded from
 * seed.json beside this file. Every reply is the envelope the app reads:
 * {"status":1,"msg":"...","data":...}, a failure {"status":0,"msg":"reason"}.
 * Run: java -cp ... server.StubServer [port]
 */
public class StubServer {

    /** One route: reads the request, works on the store, returns the envelope's data. */
    public interface Route {
        Object handle(Request request) throws Failure;
    }

    /** Thrown by a route to answer {"status":0,"msg":reason}. */
    public static class Failure extends Exception {
        public Failure(String reason) {
            super(reason);
        }
    }

    /** A request's parameters (query, form, multipart fields and JSON body fields) and uploaded files. */
    public static class Request {
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public final Map<String, String> fileNames = new HashMap<>();
        public JSONObject json;
        /** The Host header, as the app addressed the server (for absolute URLs in replies). */
        public String host;
        /** The envelope's msg when the route answers (a route sets it where the app shows the reply's msg). */
        public String msg = "操作成功";

        public String get(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        public String need(String name) throws Failure {
            String v = get(name);
            if (v.isEmpty()) {
                throw new Failure("缺少参数 " + name);
            }
            return v;
        }
    }

    public final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, byte[]> pages = new HashMap<>();
    private HttpServer http;
    /** Requests being answered now, and how many were answered: a test waits until both are still. */
    public final java.util.concurrent.atomic.AtomicLong[] traffic = {new java.util.concurrent.atomic.AtomicLong(), new java.util.concurrent.atomic.AtomicLong()};

    public StubServer(Store store) throws IOException {
        this.store = store;
        Routes.register(this);
    }

    /** Adds a PHP route by its _C and _A ("Public", "login") or a Java route by its path ("api/mainUser/x"). */
    public void route(String key, Route route) {
        routes.put(key, route);
    }

    /** Keeps an uploaded file and returns the path it is served back under. */
    public String keep(String name, byte[] data) {
        String path = "Uploads/" + (uploads.size() + 1) + "_" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        uploads.put("/" + path, data);
        return path;
    }

    /** Serves a web page of the server's own (HTML) under the path the app names. */
    public void page(String path, String html) {
        pages.put("/" + path, html.getBytes(StandardCharsets.UTF_8));
    }

    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        traffic[0].incrementAndGet();
        try {
            String path = ex.getRequestURI().getPath();
            byte[] upload = uploads.get(path);
            if (upload != null) {
                if ("HEAD".equals(ex.getRequestMethod())) {
                    // A download's trial asks for the length alone (the JDK server sends none for HEAD by itself).
                    ex.getResponseHeaders().set("Content-Length", String.valueOf(upload.length));
                    ex.sendResponseHeaders(200, -1);
                    ex.close();
                    return;
                }
                reply(ex, 200, upload, "application/octet-stream");
                return;
            }
            byte[] page = pages.get(path);
            if (page != null) {
                reply(ex, 200, page, "text/html; charset=utf-8");
                return;
            }
            Request request = new Request();
            request.host = ex.getRequestHeaders().getFirst("Host");
            parseForm(ex.getRequestURI().getRawQuery(), request.params);
            readBody(ex, request);
            String key;
            if (path.startsWith("/api.php")) {
                key = request.get("_C") + "/" + request.get("_A");
            } else {
                key = path.replaceAll("^/+|/+$", "");
            }
            Route route = routes.get(key);
            JSONObject envelope = new JSONObject(true);
            if (route == null) {
                envelope.put("status", 0);
                envelope.put("msg", "没有这个接口: " + key);
            } else {
                try {
                    Object data;
                    synchronized (store) {
                        data = route.handle(request);
                    }
                    envelope.put("status", 1);
                    envelope.put("msg", request.msg);
                    envelope.put("data", data == null ? "" : data);
                } catch (Failure f) {
                    envelope.put("status", 0);
                    envelope.put("msg", f.getMessage());
                }
            }
            reply(ex, 200, envelope.toJSONString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(ex, 500, ("{\"status\":0,\"msg\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8), "application/json");
        } finally {
            traffic[1].incrementAndGet();
            traffic[0].decrementAndGet();
        }
    }

    private static void reply(HttpExchange ex, int code, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(k), decode(v));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static void readBody(HttpExchange ex, Request request) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) {
                buf.write(b, 0, n);
            }
        }
        byte[] body = buf.toByteArray();
        if (body.length == 0) {
            return;
        }
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), request);
            return;
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            request.json = JSON.parseObject(text);
            for (Map.Entry<String, Object> e : request.json.entrySet()) {
                Object v = e.getValue();
                request.params.put(e.getKey(), v == null ? "" : v instanceof JSONObject || v instanceof JSONArray ? JSON.toJSONString(v) : String.valueOf(v));
            }
        } else {
            parseForm(text, request.params);
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Request request) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            // Part heads carry field and file names in UTF-8 (a Chinese file name).
            String head = new String(part.substring(0, headEnd).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            String content = part.substring(headEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (file.find()) {
                request.files.put(name.group(1), bytes);
                request.fileNames.put(name.group(1), file.group(1));
            } else {
                request.params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer server = new StubServer(Store.seeded());
        System.out.println("stand-in server on 127.0.0.1:" + server.start(port));
    }
}
