package com.bravatro.xchat_android_core;

import com.bravatro.hanhan.TestHost;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;

/** A tiny API server for the tests: records each request and answers each path with the reply a test sets. */
public class ReplyServer {

    /**
     * One recorded request. headers is the exchange's own header map, whose name lookups ignore
     * case.
     */
    public static class Call {
        public String method;
        public String path;
        /** Query and form fields together. */
        public final Map<String, String> params = new HashMap<>();
        public Map<String, List<String>> headers;
        public String body;

        /**
         * First value of the named header, or null when the request has none.
         */
        public String header(String name) {
            List<String> values = headers.get(name);
            return values == null ? null : values.get(0);
        }
    }

    /** An HTTP reply: status, body and extra headers (name, value, ...). */
    public static class Reply {
        final int status;
        final String body;
        /**
         * Flat name/value pairs that handle adds two at a time; an odd last name is dropped.
         */
        final String[] headers;

        public Reply(int status, String body, String... headers) {
            this.status = status;
            this.body = body;
            this.headers = headers;
        }
    }

    /**
     * Every request in arrival order, appended by server threads while tests read it.
     */
    public final List<Call> calls = new CopyOnWriteArrayList<>();
    /**
     * One reply function per exact request path, such as "/purse/query"; setting a path again
     * replaces the earlier function.
     */
    private final Map<String, Function<Call, Reply>> replies = new ConcurrentHashMap<>();
    private final HttpServer server;

    public ReplyServer() throws IOException {
        // Port 0 lets the system pick a free port, and a backlog of 0 takes the default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        // Ends with "/" so paths can be appended to it.
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        server.stop(0);
    }

    /** Answers path with the JSON text, HTTP 200. */
    public void reply(String path, String json) {
        replies.put(path, call -> new Reply(200, json));
    }

    public void reply(String path, Function<Call, Reply> reply) {
        replies.put(path, reply);
    }

    /**
     * Searches from the newest call backwards, so the latest call to the path wins; returns null
     * if there is none.
     */
    public Call last(String path) {
        for (int i = calls.size() - 1; i >= 0; i--) {
            if (calls.get(i).path.equals(path)) return calls.get(i);
        }
        return null;
    }

    /** Logs in through the app's own SMS-code login, the server handing out this uid and ticket. */
    public void login(long uid, String ticket) {
        reply("/oauth/token", "{\"code\":200,\"data\":{\"uid\":" + uid + ",\"access_token\":\"token-" + uid + "\"}}");
        reply("/oauth/ticket", "{\"code\":200,\"data\":{\"tickets\":[{\"ticket\":\"" + ticket + "\"}]}}");
        AtomicBoolean done = new AtomicBoolean();
        AuthModel.get().codeLogin("13800138000", "1234", null, null)
                .subscribe((page, error) -> done.set(true));
        TestHost.waitUntil(done::get);
        // The requests the login sets off (wallet, user info, ...) end before a test goes on.
        long[] seen = {-1, 0};
        TestHost.waitUntil(() -> {
            if (calls.size() != seen[0]) {
                seen[0] = calls.size();
                seen[1] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - seen[1] > 500;
        });
    }

    private void handle(HttpExchange exchange) throws IOException {
        Call call = new Call();
        call.method = exchange.getRequestMethod();
        call.path = exchange.getRequestURI().getPath();
        call.headers = exchange.getRequestHeaders();
        // Query fields go in first and form fields after, so a body field overwrites a query field
        // of the same name.
        parse(exchange.getRequestURI().getRawQuery(), call.params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (type != null && type.contains("form-urlencoded")) parse(body, call.params);
        call.body = body;
        calls.add(call);
        Function<Call, Reply> reply = replies.get(call.path);
        // An unknown path still gets HTTP 200, so the app sees a wrapper code of 404 rather than a
        // transport error.
        Reply out = reply != null ? reply.apply(call) : new Reply(200, "{\"code\":404,\"message\":\"no such path\"}");
        for (int i = 0; i + 1 < out.headers.length; i += 2) {
            exchange.getResponseHeaders().add(out.headers[i], out.headers[i + 1]);
        }
        // Added after the reply's own headers, so a Content-Type set by the reply is followed by
        // this one.
        exchange.getResponseHeaders().add("Content-Type", "application/json;charset=UTF-8");
        byte[] bytes = out.body.getBytes(StandardCharsets.UTF_8);
        // The length sent is the exact byte count of the UTF-8 body.
        exchange.sendResponseHeaders(out.status, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** Reads form text as the server does: fields split at '&', each at its first '=', both sides URL-decoded. */
    public static void parse(String text, Map<String, String> into) {
        // Null or empty text adds nothing. A field without '=' maps to "", and a repeated name
        // keeps its last value: "a=1&b&a=2" gives a=2 and b="".
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }
}
