// Stand-in for the app's backend, which can't be had here: the HTTP server, its routing and what tests read from it.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A small working replacement of the app's one backend: every screen calls
 * {@code <host>/api/business-service/front-api/<path>} and reads {status, msg, data}.
 * Everything lives in memory and starts from the class-path resource backend/seed.json, so each
 * start() gives a fresh, independent server.
 *
 * <p>Routing is on the path after "front-api/" (two callers leave out "/api/business-service",
 * so "/front-api/..." is accepted too). GET and POST are both accepted on every endpoint. A route
 * marked "login" answers status 401 unless the "token" header names a live login.
 *
 * <p>Each area of the API is one class that registers its routes in its constructor
 * (AccountApi now; later areas the same way). Handlers run one at a time under one lock, so
 * they need no locking of their own.
 */
public final class BackendServer {
    static final String PREFIX = "/api/business-service/front-api/";
    static final String SHORT_PREFIX = "/front-api/";

    /** One endpoint's work. Throw Reply.fail(...) to refuse. */
    interface Handler {
        Reply handle(Req req) throws Exception;
    }

    private record Route(boolean login, Handler handler) {
    }

    final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    final JsonObject seed;
    final Accounts accounts;
    final AccountApi accountApi;
    final MineApi mineApi;
    final ShelfApi shelfApi;
    final VideoApi videoApi;
    final AssetsApi assetsApi;
    final SocialApi socialApi;

    private final Map<String, Route> routes = new HashMap<>();
    private final Object lock = new Object();
    private HttpServer http;
    private ExecutorService pool;

    private BackendServer() {
        System.setProperty("java.awt.headless", "true");
        seed = loadSeed();
        accounts = new Accounts(seed);
        accountApi = new AccountApi(this);
        mineApi = new MineApi(this);
        shelfApi = new ShelfApi(this);
        new BookCityApi(this);
        videoApi = new VideoApi(this);
        assetsApi = new AssetsApi(this);
        socialApi = new SocialApi(this);
    }

    /** Starts a fresh server on 127.0.0.1 and a free port. */
    public static BackendServer start() {
        return start(0);
    }

    /** Starts a fresh server on 127.0.0.1 and the given port (0 for a free one). */
    public static BackendServer start(int port) {
        BackendServer s = new BackendServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("backend: cannot bind 127.0.0.1:" + port, e);
        }
        s.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-http");
            t.setDaemon(true);
            return t;
        });
        s.http.setExecutor(s.pool);
        s.http.createContext("/", s::exchange);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code sent to this phone (any purpose), or null if none was sent. */
    public String smsCode(String phone) {
        synchronized (lock) {
            return accountApi.lastSmsCode(phone);
        }
    }

    /** The text of the picture captcha made for this uuid, or null if there is none. */
    public String captcha(String uuid) {
        synchronized (lock) {
            return accountApi.captchaText(uuid);
        }
    }

    /** The text of the newest picture captcha, whichever uuid it was made for. */
    public String lastCaptcha() {
        synchronized (lock) {
            return accountApi.lastCaptcha;
        }
    }

    /**
     * A one-time WeChat login code for this WeChat identity (openId), as WeChat would hand the app
     * after the user agrees. A new openId becomes a new WeChat identity with no account.
     */
    public String wxCode(String openId) {
        synchronized (lock) {
            return accountApi.issueWxCode(openId);
        }
    }

    /** How long a phone must wait between two SMS codes (60 s unless a test shortens it). */
    public void setSmsIntervalMillis(long millis) {
        synchronized (lock) {
            accountApi.smsIntervalMs = millis;
        }
    }

    /** The VIP order numbers of this account, oldest first. */
    public java.util.List<String> vipOrders(String customerId) {
        synchronized (lock) {
            return mineApi.orders(customerId);
        }
    }

    /** Whether this VIP order was paid; null for an unknown order. */
    public Boolean vipOrderPaid(String orderNumber) {
        synchronized (lock) {
            return mineApi.orderPaid(orderNumber);
        }
    }

    /** Registers an endpoint; path is what follows "front-api/". */
    void route(String path, boolean login, Handler handler) {
        if (routes.put(path, new Route(login, handler)) != null) {
            throw new IllegalStateException("backend: route registered twice: " + path);
        }
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
    }

    private static JsonObject loadSeed() {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) {
                throw new IllegalStateException("backend: backend/seed.json is not on the class path");
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("backend: cannot read backend/seed.json", e);
        }
    }

    private void exchange(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = dispatch(ex);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.json(500, "服务器内部错误: " + e, null);
        }
        byte[] out;
        if (reply.bytes != null) {
            out = reply.bytes;
        } else {
            Map<String, Object> envelope = Reply.map("status", reply.status, "msg", reply.msg, "data", reply.data);
            out = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.sendResponseHeaders(reply.httpStatus, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Reply dispatch(HttpExchange ex) throws IOException {
        String fullPath = ex.getRequestURI().getRawPath();
        String path;
        if (fullPath.startsWith(PREFIX)) {
            path = fullPath.substring(PREFIX.length());
        } else if (fullPath.startsWith(SHORT_PREFIX)) {
            path = fullPath.substring(SHORT_PREFIX.length());
        } else {
            return notFound(fullPath);
        }
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        synchronized (lock) {
            Route route = routes.get(path);
            if (route == null) {
                return notFound(fullPath);
            }
            try {
                Req req = new Req(ex.getRequestMethod(), path, ex.getRequestURI().getRawQuery(),
                        ex.getRequestHeaders().getFirst("token"),
                        ex.getRequestHeaders().getFirst("Content-Type"), body);
                accounts.purgeDeleted(System.currentTimeMillis());
                req.user = accounts.userForToken(req.token);
                if (route.login && req.user == null) {
                    return Reply.json(Reply.LOGGED_OUT, "登录已过期，请重新登录", null);
                }
                return route.handler.handle(req);
            } catch (Reply.Fail f) {
                return Reply.json(f.status, f.getMessage(), null);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private Reply notFound(String fullPath) {
        log("no endpoint: " + fullPath);
        return Reply.json(404, "接口不存在: " + fullPath, null).withHttpStatus(404);
    }

    /** Starts a server (port from the first argument, default a free one) and prints its URL. */
    public static void main(String[] args) throws InterruptedException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("[backend] listening on " + s.baseUrl());
        Thread.currentThread().join();
    }
}
