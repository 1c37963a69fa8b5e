// Stand-in for the app's HTTP API server, which can't be had: a plain JDK HttpServer on this machine that answers
// in the app's wrapper {code, message, data} and keeps in memory what the calls it serves store. It serves the
// start and login sequence; an unknown path answers an error that the app handles.
package standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class ApiServer {

    /** What the server keeps of one account. */
    static class Account {
        long uid;
        String phone;
        String accessToken;
        String netEaseToken;
        String ticket;
        String nick = "";
        String avatar = "";
        int gender;
        long diamonds;
    }

    interface Endpoint {
        Object serve(Map<String, String> params) throws ApiError;
    }

    static class ApiError extends Exception {
        final int httpStatus;
        final Object body;

        ApiError(int httpStatus, Object body) {
            this.httpStatus = httpStatus;
            this.body = body;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new Gson();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, Account> byPhone = new ConcurrentHashMap<>();
    private final Map<Long, Account> byUid = new ConcurrentHashMap<>();
    private final Map<String, Account> byToken = new ConcurrentHashMap<>();
    private final AtomicLong nextUid = new AtomicLong(100000);
    private final String[] netKeys = {randomText(8), randomText(8), randomText(16)};
    private HttpServer server;

    public ApiServer() {
        endpoints.put("app/key", p -> map("k0", encodeKey(netKeys[0]), "k1", encodeKey(netKeys[1]),
                "k2", encodeKey(netKeys[2])));
        endpoints.put("client/init", p -> map("encryptionSwitch", false));
        endpoints.put("splash/get", p -> map());
        endpoints.put("room/tag/v2/top", p -> new ArrayList<>());
        endpoints.put("sms/getCode", p -> issueCode(p.get("mobile")));
        endpoints.put("acc/verification/code", p -> issueCode(p.get("phone")));
        endpoints.put("oauth/token", this::token);
        endpoints.put("oauth/ticket", p -> {
            Account account = byToken.get(String.valueOf(p.get("access_token")));
            if (account == null) {
                throw new ApiError(200, map("code", 111, "message", "invalid token"));
            }
            return map("tickets", List.of(map("ticket", account.ticket)));
        });
        endpoints.put("gift/all/notice/limit", p -> null);
        endpoints.put("account/member/isSuperAccount", p -> map("superAccount", false));
        endpoints.put("user/get", p -> profile(account(p)));
        endpoints.put("purse/query", p -> {
            Account account = account(p);
            return map("uid", account.uid, "diamondNum", account.diamonds, "goldNum", 0);
        });
        endpoints.put("version/v2/get", p -> null);
    }

    /** Starts on a free loopback port (0) or the given one; returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The code that the last sms/getCode sent to this phone, as the phone would show it. */
    public String smsCodeFor(String phone) {
        return smsCodes.get(phone);
    }

    private Object issueCode(String phone) throws ApiError {
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new ApiError(200, map("code", 400, "message", "invalid phone number"));
        }
        smsCodes.put(phone, String.format("%06d", random.nextInt(1000000)));
        return "";
    }

    private Object token(Map<String, String> p) throws ApiError {
        String phone = p.get("phone");
        if (!"verify_code".equals(p.get("grant_type"))) {
            throw new ApiError(400, map("error", "unsupported_grant_type",
                    "error_description", "this login method is not available"));
        }
        String code = smsCodes.get(String.valueOf(phone));
        if (code == null || !code.equals(p.get("code"))) {
            throw new ApiError(400, map("error", "invalid_grant", "error_description", "wrong verification code"));
        }
        smsCodes.remove(phone);
        Account account = byPhone.computeIfAbsent(phone, k -> {
            Account created = new Account();
            created.uid = nextUid.incrementAndGet();
            created.phone = k;
            created.netEaseToken = randomText(32);
            byUid.put(created.uid, created);
            return created;
        });
        if (account.accessToken != null) {
            byToken.remove(account.accessToken);
        }
        account.accessToken = randomText(32);
        account.ticket = randomText(32);
        byToken.put(account.accessToken, account);
        return map("uid", account.uid, "access_token", account.accessToken, "token_type", "bearer",
                "netEaseToken", account.netEaseToken, "phone", account.phone, "captchaVerify", false);
    }

    private Account account(Map<String, String> p) throws ApiError {
        Account account = null;
        try {
            account = byUid.get(Long.parseLong(String.valueOf(p.get("uid"))));
        }
        catch (NumberFormatException ignored) {
        }
        if (account == null) {
            throw new ApiError(200, map("code", 404, "message", "no such user"));
        }
        return account;
    }

    private Map<String, Object> profile(Account account) {
        return map("uid", account.uid, "nick", account.nick, "avatar", account.avatar, "gender", account.gender,
                "phone", account.phone);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        byte[] body = readAll(exchange.getRequestBody());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("json") && body.length > 0) {
            Map<?, ?> json = gson.fromJson(new String(body, StandardCharsets.UTF_8), Map.class);
            json.forEach((k, v) -> params.put(String.valueOf(k), String.valueOf(v)));
        }
        else {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
        int status = 200;
        Object reply;
        Endpoint endpoint = endpoints.get(path);
        if (endpoint == null) {
            reply = map("code", 404, "message", "not served here: " + path);
        }
        else {
            try {
                reply = map("code", 200, "message", "success", "data", endpoint.serve(params),
                        "timestamp", System.currentTimeMillis());
            }
            catch (ApiError e) {
                status = e.httpStatus;
                reply = e.body;
            }
        }
        byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    /** The form /app/key sends a key in: each key byte spread over 8 characters, bit 7-i in character i. */
    private static String encodeKey(String key) {
        StringBuilder out = new StringBuilder();
        for (byte b : key.getBytes(StandardCharsets.US_ASCII)) {
            for (int i = 0; i < 8; i++) {
                int bit = 0x80 >> i;
                int base = i == 1 ? 0x20 : 0x40;
                out.append((char) ((base & ~bit) | (b & bit)));
            }
        }
        return out.toString();
    }

    private String randomText(int length) {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < length; i++) {
            out.append(chars.charAt(random.nextInt(chars.length())));
        }
        return out.toString();
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    public static void main(String[] args) throws Exception {
        int port = new ApiServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stand-in API server on http://127.0.0.1:" + port + "/");
    }
}
