/*
 * Stand-in for the studio's backend (the REST API behind ApiConfig.baseUrl), which cannot be had here.
 * A small HTTPS server on this machine: it answers the app's calls from an in-memory store seeded from
 * stubs/server/seed.json, checks bearer tokens, and changes the store as the app's calls ask.
 * The routes live in one class per area (AccountRoutes, ...), each registered in the constructor.
 */
package server;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StudioServer {

    /** Seconds a token lives. */
    static final long TOKEN_LIFETIME = 3600;

    public interface Handler {
        Reply handle(Call call) throws Exception;
    }

    /** One request: its path parts (the regex groups of its route), query, body and signed-in member. */
    public static final class Call {
        public final String method;
        public final Matcher path;
        public final Map<String, String> query;
        public final String body;
        public final JSONObject member;
        private final Headers headers;

        Call(String method, Matcher path, Map<String, String> query, String body, JSONObject member, Headers headers) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.member = member;
            this.headers = headers;
        }

        public String header(String name) {
            return headers.getFirst(name);
        }

        public String part(int group) {
            return path.group(group);
        }

        public String query(String name) {
            return query.containsKey(name) ? query.get(name) : "";
        }

        public JSONObject json() throws JSONException {
            return body.isEmpty() ? new JSONObject() : new JSONObject(body);
        }
    }

    public static final class Reply {
        final int status;
        final String body;
        String location;
        byte[] bytes;

        private Reply(int status, String body) {
            this.status = status;
            this.body = body;
        }

        /** A file's bytes, as a picture's address answers. */
        public static Reply bytes(byte[] bytes) {
            Reply reply = new Reply(200, "");
            reply.bytes = bytes;
            return reply;
        }

        /** A redirect (302) to this URL, as sign-in pages answer. */
        public static Reply redirect(String location) {
            Reply reply = new Reply(302, "");
            reply.location = location;
            return reply;
        }

        public static Reply json(Object json) {
            return new Reply(200, json.toString());
        }

        /** A raw-text body: the replies the app wraps into JSON itself. */
        public static Reply text(String text) {
            return new Reply(200, text);
        }

        public static Reply status(int status, String body) {
            return new Reply(status, body);
        }
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final boolean signedIn;
        final Handler handler;

        Route(String method, String path, boolean signedIn, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.signedIn = signedIn;
            this.handler = handler;
        }
    }

    private static StudioServer instance;

    private final List<Route> routes = new ArrayList<>();
    private final Map<String, String[]> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private HttpsServer https;
    private int failNextStatus;
    /** The store: the seed's data as the app's calls have changed it. */
    public JSONObject data;

    private StudioServer() {
        AccountRoutes.register(this);
        StartRoutes.register(this);
        RewardsRoutes.register(this);
        ScheduleRoutes.register(this);
        ProfileRoutes.register(this);
        RegistrationRoutes.register(this);
        HomeRoutes.register(this);
        WorkoutRoutes.register(this);
        HistoryRoutes.register(this);
    }

    /** Starts the server once per process (before the app's classes read their settings) and gives it a fresh store. */
    public static synchronized StudioServer start() throws Exception {
        if (instance == null) {
            instance = new StudioServer();
            instance.listen();
        }
        instance.reset();
        return instance;
    }

    public synchronized void reset() throws IOException, JSONException {
        data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8));
        accessTokens.clear();
        refreshTokens.clear();
        failNextStatus = 0;
    }

    /** The next call fails with this status, as a broken backend would answer. */
    public synchronized void failNext(int status) {
        failNextStatus = status;
    }

    /** Every access token stops working, as when the backend expires them. */
    public synchronized void expireAccessTokens() {
        accessTokens.clear();
    }

    void route(String method, String path, boolean signedIn, Handler handler) {
        routes.add(new Route(method, path, signedIn, handler));
    }

    /** A new access/refresh token pair for a member, in the shape of the login and refresh replies. */
    synchronized JSONObject issueToken(JSONObject reply, String profileId) throws JSONException {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, new String[]{profileId, String.valueOf(System.currentTimeMillis() + TOKEN_LIFETIME * 1000)});
        refreshTokens.put(refresh, profileId);
        return reply.put("AccessToken", access).put("RefreshToken", refresh).put("ExpiresIn", TOKEN_LIFETIME);
    }

    synchronized String useRefreshToken(String refresh) {
        return refreshTokens.remove(refresh);
    }

    public JSONObject member(String profileId) throws JSONException {
        return find(data.getJSONArray("members"), "PROFILEID", profileId);
    }

    static JSONObject find(JSONArray array, String key, String value) throws JSONException {
        for (int i = 0; i < array.length(); i++) {
            if (array.getJSONObject(i).optString(key).equalsIgnoreCase(value)) {
                return array.getJSONObject(i);
            }
        }
        return null;
    }

    private void listen() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore", "target/stub.p12"))) {
            keyStore.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, "changeit".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        // the app's base-URL setting names the port; without one, a free port is taken and the setting points at it
        String baseUrl = System.getProperty("app.baseUrl");
        https = HttpsServer.create(new InetSocketAddress("localhost", baseUrl == null ? 0 : URI.create(baseUrl).getPort()), 0);
        if (baseUrl == null) {
            System.setProperty("app.baseUrl", "https://localhost:" + https.getAddress().getPort() + "/");
        }
        // Fitbit's API has its own base-URL setting; this server answers it too
        System.setProperty("fitbit.baseUrl", System.getProperty("fitbit.baseUrl", System.getProperty("app.baseUrl") + "fitbit/1/user/"));
        System.setProperty("fitbit.authorizeUrl", System.getProperty("fitbit.authorizeUrl", System.getProperty("app.baseUrl") + "fitbit/oauth2/authorize"));
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        https.createContext("/", this::serve);
        https.start();
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = answer(exchange);
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.status(500, "{\"message\":\"" + e + "\"}");
        }
        byte[] body = reply.bytes != null ? reply.bytes : reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.bytes != null ? "application/octet-stream" : "application/json; charset=utf-8");
        if (reply.location != null) {
            exchange.getResponseHeaders().set("Location", reply.location);
        }
        exchange.sendResponseHeaders(reply.status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private synchronized Reply answer(HttpExchange exchange) throws Exception {
        String body = read(exchange.getRequestBody());
        if (failNextStatus != 0) {
            int status = failNextStatus;
            failNextStatus = 0;
            return Reply.status(status, "{\"message\":\"Service unavailable\"}");
        }
        String path = exchange.getRequestURI().getRawPath().replaceFirst("^/+", "");
        for (Route route : routes) {
            Matcher matcher = route.path.matcher(path);
            if (route.method.equals(exchange.getRequestMethod()) && matcher.matches()) {
                JSONObject member = signedInMember(exchange.getRequestHeaders().getFirst("Authorization"));
                if (route.signedIn && member == null) {
                    return Reply.status(401, "{\"message\":\"Authorization has been denied for this request.\"}");
                }
                return route.handler.handle(new Call(route.method, matcher, query(exchange.getRequestURI().getRawQuery()), body, member, exchange.getRequestHeaders()));
            }
        }
        return Reply.status(404, "{\"message\":\"No such resource\"}");
    }

    private JSONObject signedInMember(String authorization) throws JSONException {
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return null;
        }
        String[] session = accessTokens.get(authorization.substring(7));
        if (session == null || Long.parseLong(session[1]) < System.currentTimeMillis()) {
            return null;
        }
        return member(session[0]);
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] nameValue = pair.split("=", 2);
                query.put(decode(nameValue[0]), nameValue.length > 1 ? decode(nameValue[1]) : "");
            }
        }
        return query;
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }
}
