/*
 * Stand-in for the supervision backend that the app calls (every /fdAppSupervisor/... path and the
 * pictures under /fdWebFile/...): a small working replacement on the JDK's HTTP server. Its data is
 * loaded from stubs/server/data/*.json into memory; every reply is computed from that data and the
 * request, in the app's envelope {"status","messageCode","message","body"}.
 */
package fdserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class FdServer {

    public static final Gson GSON = new Gson();
    /** messageCode that makes the app log out. */
    public static final String CODE_LOGOUT = "091004";

    /** Handles one path; returns the reply's body (any object Gson can write, or null). */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** Thrown by a handler to answer status 1 with a message (and a messageCode). */
    public static final class Fail extends RuntimeException {
        final String code;

        public Fail(String message) {
            this("", message);
        }

        public Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final boolean open;
        final Handler handler;

        Route(String method, String pattern, boolean open, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/");
            this.open = open;
            this.handler = handler;
        }
    }

    public final Data data;
    /** Issued tokens and the id of the user each belongs to. */
    public final Map<String, String> tokens = new ConcurrentHashMap<String, String>();
    /** Files written at run time (an uploaded avatar), by their /fdWebFile path. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<String, byte[]>();
    private final List<Route> routes = new ArrayList<Route>();
    private final HttpServer http;

    private FdServer(int port, File dataDir) throws IOException {
        data = new Data(dataDir);
        CoreApi.register(this);
        FilterApi.register(this);
        HomeApi.register(this);
        InteractionApi.register(this);
        EmployeeApi.register(this);
        UnitApi.register(this);
        LedgerApi.register(this);
        TraceApi.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts the server on the given port (0: a free one) with the data in stubs/server/data. */
    public static FdServer start(int port) throws IOException {
        return new FdServer(port, new File(System.getProperty("supervisor.data", "stubs/server/data")));
    }

    public static void main(String[] args) throws IOException {
        FdServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("serving on " + server.url());
    }

    /** The base URL the app's setting takes: http://127.0.0.1:PORT */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** A path under /fdAppSupervisor/ that needs a valid token; {name} matches one segment. */
    public void get(String pattern, Handler handler) {
        routes.add(new Route("GET", pattern, false, handler));
    }

    public void post(String pattern, Handler handler) {
        routes.add(new Route("POST", pattern, false, handler));
    }

    /** A path that answers without a token (login and the like). */
    public void open(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, true, handler));
    }

    /** Issues a new token for the user. */
    public String issueToken(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/fdWebFile/")) {
                serveFile(ex, path.substring("/fdWebFile".length()));
                return;
            }
            String app = "/fdAppSupervisor/";
            String rel = path.startsWith(app) ? path.substring(app.length()) : path;
            while (rel.endsWith("/")) {
                rel = rel.substring(0, rel.length() - 1);
            }
            Req req = new Req(ex, rel, readAll(ex.getRequestBody()));
            Route route = find(ex.getRequestMethod(), rel, req);
            if (route == null) {
                send(ex, 404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject reply = new JsonObject();
            try {
                if (!route.open) {
                    req.userId = req.token == null ? null : tokens.get(req.token);
                    if (req.userId == null) {
                        throw new Fail(CODE_LOGOUT, "登录超时，请重新登录");
                    }
                }
                Object body = route.handler.handle(req);
                reply.addProperty("status", 0);
                reply.addProperty("messageCode", "");
                reply.addProperty("message", req.message);
                if (body != null) {
                    reply.add("body", body instanceof JsonElement ? (JsonElement) body : GSON.toJsonTree(body));
                }
            } catch (Fail f) {
                reply.addProperty("status", 1);
                reply.addProperty("messageCode", f.code);
                reply.addProperty("message", f.getMessage());
            }
            if (req.setCookie != null) {
                ex.getResponseHeaders().add("Set-Cookie", req.setCookie);
            }
            send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Route find(String method, String rel, Req req) {
        String[] segs = rel.split("/");
        for (Route r : routes) {
            if (!r.method.equals(method) || r.parts.length != segs.length) {
                continue;
            }
            Map<String, String> vars = new java.util.HashMap<String, String>();
            boolean ok = true;
            for (int i = 0; i < segs.length && ok; i++) {
                String p = r.parts[i];
                if (p.startsWith("{") && p.endsWith("}")) {
                    vars.put(p.substring(1, p.length() - 1), segs[i]);
                } else {
                    ok = p.equals(segs[i]);
                }
            }
            if (ok) {
                req.vars.putAll(vars);
                return r;
            }
        }
        return null;
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        byte[] bytes = files.get(path);
        File f = new File(data.dir, "files" + path);
        if (bytes == null && f.isFile() && f.getCanonicalPath().startsWith(data.dir.getCanonicalPath())) {
            bytes = Files.readAllBytes(f.toPath());
        }
        if (bytes == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = path.endsWith(".apk") ? "application/vnd.android.package-archive"
                : path.endsWith(".jpg") ? "image/jpeg" : "image/png";
        send(ex, 200, type, bytes);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * One page of a list, as the app's Page reads it. {page} and {size} come from the path (page 1
     * first); totalCount is given by the caller (the second counter some lists show).
     */
    public static JsonObject page(List<JsonObject> all, Req req, int totalCount) {
        int size = Math.max(1, req.intVar("size", 10));
        int page = Math.max(1, req.intVar("page", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            list.add(all.get(i));
        }
        if (list.size() == 0) {
            req.message = "没有更多数据";
        }
        JsonObject p = new JsonObject();
        p.addProperty("currPageNo", page);
        p.addProperty("pageCount", (all.size() + size - 1) / size);
        p.addProperty("pageSize", size);
        p.addProperty("totalRecord", all.size());
        p.addProperty("totalCount", totalCount);
        p.add("resultList", list);
        return p;
    }

    public static JsonObject page(List<JsonObject> all, Req req) {
        return page(all, req, all.size());
    }
}
