// Part of the stand-in of the app's API server (a local fake for development and tests, not the
// real server). Starts the HTTP server on 127.0.0.1, routes /app_api/api/<endpoint> to Endpoints,
// checks the session header and wraps every answer in the app's JSON envelope (always HTTP 200);
// any other path is a file that the answers name (Files), or 404.
package apistub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class ApiStandIn {
    static final String PREFIX = "/app_api/api/";

    /** Serialises answers (transient fields, which only the seed sets, stay out). */
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** What an endpoint answers: data (may be null: no "data" key) and the message shown by the app. */
    record Reply(Object data, String message) {
        static Reply of(Object data) {
            return new Reply(data, "Success");
        }
    }

    /** Ends a request with an error envelope: "1000" (with a field code), "1011" or "-1". */
    static final class Failure extends RuntimeException {
        final String responseCode;
        final String fieldCode;
        final Models.AppUpdate update;

        Failure(String responseCode, String fieldCode, String message, Models.AppUpdate update) {
            super(message, null, false, false);
            this.responseCode = responseCode;
            this.fieldCode = fieldCode;
            this.update = update;
        }

        static Failure invalid(String fieldCode, String message) {
            return new Failure("1000", fieldCode, message, null);
        }

        static Failure malformed(String message) {
            return new Failure("-1", "-1", message, null);
        }
    }

    /** One request: its JSON body, and the caller's account and session when the endpoint needs one. */
    record Call(JsonObject body, Models.Account account, String sessionId) {
        /** A string field; absent or null is "". */
        String text(String key) {
            JsonElement value = body.get(key);
            if (value == null || value.isJsonNull()) {
                return "";
            }
            if (!value.isJsonPrimitive()) {
                throw Failure.malformed("Field " + key + " must be a string.");
            }
            return value.getAsString();
        }

        /** An int field (a JSON number or a numeric string); absent, null or "" is the fallback. */
        int number(String key, int fallback) {
            String value = text(key).trim();
            if (value.isEmpty()) {
                return fallback;
            }
            try {
                return new BigDecimal(value).intValueExact();
            } catch (ArithmeticException | NumberFormatException e) {
                throw Failure.malformed("Field " + key + " must be a whole number.");
            }
        }
    }

    @FunctionalInterface
    interface Handler {
        Reply handle(Call call);
    }

    private record Route(String method, boolean needsSession, Handler handler) {
    }

    private final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer server;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private volatile boolean appUpdateRequired;
    private volatile boolean logRequests;

    private ApiStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::exchange);
        server.setExecutor(pool);
        store = Store.load("http://127.0.0.1:" + port());
        Endpoints e = new Endpoints(store);
        open("GET", "common/preload/features", e::preloadFeatures);
        open("GET", "customer/preloadRegister", e::preloadRegister);
        open("POST", "customer/townships", e::townships);
        open("POST", "customer/validate-customer-register", e::validateRegister);
        open("POST", "customer/verify-otp-register-customer", e::verifyRegister);
        open("POST", "customer/register", e::register);
        open("POST", "customer/login", e::login);
        open("POST", "otp/request", e::requestResetCode);
        open("POST", "otp/verify-customer-forgot-password-otp", e::resetPassword);
        user("POST", "customer/logout", e::logout);
        user("POST", "customer/home", e::home);
        user("POST", "customer/profile-info", e::profile);
        user("POST", "customer/update-profile", e::updateProfile);
        user("POST", "customer/change-password", e::changePassword);
        user("POST", "customer/share-app", e::shareApp);
        user("GET", "hotlines", e::hotlines);
        user("POST", "health/medical-package-list", e::packages);
        user("POST", "health/medical-package-detail", e::packageDetail);
        user("POST", "room/room-list", e::rooms);
        user("POST", "room/room-detail", e::roomDetail);
        user("POST", "customer/specialty/list", e::specialties);
        user("POST", "customer/doctor-list", e::doctors);
        user("POST", "doctor/doctor-detail", e::doctorDetail);
        user("POST", "booking/timeList", e::timeList);
        user("POST", "booking/booking", e::book);
        user("POST", "customer/video-consultant/booking-list", e::bookingList);
        user("POST", "customer/video-consultant/booking-detail", e::bookingDetail);
        user("POST", "customer/cancel-booking", e::cancelBooking);
        user("POST", "customer/medical-checkup-history", e::checkups);
        user("POST", "notification/notification-list", e::notifications);
        user("POST", "notification/notification-detail", e::notificationDetail);
    }

    private void open(String method, String path, Handler handler) {
        routes.put(path, new Route(method, false, handler));
    }

    private void user(String method, String path, Handler handler) {
        routes.put(path, new Route(method, true, handler));
    }

    /** Starts the stand-in on 127.0.0.1 (port 0 = any free port) with a freshly seeded store. */
    public static ApiStandIn start(int port) {
        try {
            ApiStandIn standIn = new ApiStandIn(port);
            standIn.server.start();
            return standIn;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** http://127.0.0.1:PORT/app_api/api/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + PREFIX;
    }

    /** The last one-time code issued for the phone number (sign-up or password reset), or null. */
    public String lastCode(String phoneNo) {
        synchronized (store) {
            return store.lastCode(Endpoints.phone(phoneNo));
        }
    }

    /** While on, every endpoint that needs a session answers the "update the app" error. */
    public void requireAppUpdate(boolean on) {
        appUpdateRequired = on;
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
        try {
            pool.awaitTermination(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static void main(String[] args) {
        ApiStandIn standIn = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        standIn.logRequests = true;
        System.out.println("API stand-in listening on " + standIn.baseUrl());
    }

    private void exchange(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!path.startsWith(PREFIX)) {
            serveFile(exchange, path);
            return;
        }
        String endpoint = path.substring(PREFIX.length()).replaceAll("/+$", "");
        JsonObject envelope;
        try {
            envelope = success(dispatch(exchange, endpoint));
        } catch (Failure f) {
            envelope = failure(f);
        } catch (RuntimeException e) {
            e.printStackTrace();
            envelope = failure(Failure.malformed("Something went wrong: " + e));
        }
        if (logRequests) {
            System.out.println(exchange.getRequestMethod() + " " + endpoint + " -> "
                    + envelope.get("responseCode").getAsString());
        }
        send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private void serveFile(HttpExchange exchange, String path) throws IOException {
        Files.Content file = null;
        if (exchange.getRequestMethod().equals("GET")) {
            synchronized (store) {
                file = Files.get(store, path);
            }
        }
        if (logRequests) {
            System.out.println(exchange.getRequestMethod() + " " + path + " -> " + (file == null ? 404 : 200));
        }
        if (file == null) {
            send(exchange, 404, "text/plain; charset=utf-8", "Not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, file.contentType(), file.bytes());
        }
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply dispatch(HttpExchange exchange, String endpoint) throws IOException {
        Route route = routes.get(endpoint);
        if (route == null) {
            throw Failure.malformed("Unknown endpoint: " + endpoint);
        }
        if (!route.method.equals(exchange.getRequestMethod())) {
            throw Failure.malformed(endpoint + " expects " + route.method + ".");
        }
        JsonObject body = body(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String sessionId = null;
        Models.Account account = null;
        if (route.needsSession) {
            if (appUpdateRequired) {
                Models.AppUpdate update = store.seed.appUpdate;
                throw new Failure("1000", "10", update.message, update);
            }
            sessionId = sessionId(exchange);
            synchronized (store) {
                account = store.sessionAccount(sessionId);
            }
            if (account == null) {
                throw new Failure("1011", "1001", "Your session has expired. Please log in again.", null);
            }
        }
        synchronized (store) {
            return route.handler.handle(new Call(body, account, sessionId));
        }
    }

    private static JsonObject body(String text) {
        if (text.isBlank()) {
            return new JsonObject();
        }
        try {
            JsonElement element = JsonParser.parseString(text);
            if (element.isJsonObject()) {
                return element.getAsJsonObject();
            }
        } catch (JsonParseException e) {
            // reported below
        }
        throw Failure.malformed("The request body must be a JSON object.");
    }

    /** Header "sessionId", else "Authorization: Bearer <id>". */
    private static String sessionId(HttpExchange exchange) {
        String id = exchange.getRequestHeaders().getFirst("sessionId");
        if (id == null || id.isBlank()) {
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            id = auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7) : null;
        }
        return id == null ? null : id.trim();
    }

    private static JsonObject success(Reply reply) {
        return envelope("1", reply.message(), new JsonArray(), reply.data());
    }

    private static JsonObject failure(Failure f) {
        JsonObject error = new JsonObject();
        error.addProperty("fieldErrorCode", f.fieldCode);
        error.addProperty("errorMessage", f.getMessage());
        if (f.update != null) {
            error.addProperty("playStoreUrl", f.update.playStoreUrl);
            error.addProperty("huaweiAppStoreUrl", f.update.huaweiAppStoreUrl);
            error.addProperty("webLinkUrl", f.update.webLinkUrl);
        }
        JsonArray errors = new JsonArray();
        errors.add(error);
        return envelope(f.responseCode, f.getMessage(), errors, null);
    }

    private static JsonObject envelope(String code, String message, JsonArray errors, Object data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("responseCode", code);
        envelope.addProperty("responseMessage", message);
        envelope.add("error", errors);
        envelope.add("errorList", new JsonArray());
        if (data != null) {
            envelope.add("data", GSON.toJsonTree(data));
        }
        return envelope;
    }
}
