// Part of the stand-in API server (ApiServer): the endpoints of launch, login and settings.
package standin;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import static standin.ApiServer.map;

public final class LoginEndpoints {

    private final ApiServer server;

    /** The login password of each account as the app sends it (DES and Base64 under the key of app/key). */
    private final Map<Long, String> passwords = new ConcurrentHashMap<>();
    /** The splash the server shows (splash/get), once a test has set one. */
    private volatile Map<String, Object> splash;
    /** Push messages the app reported as opened: {uid, planId}. */
    private final List<Map<String, Object>> pushReports = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The new-user guide video of each guide type, and the novice gift pack that watching it gives. */
    private final Map<Integer, String> guideVideos = new ConcurrentHashMap<>();
    private volatile Map<String, Object> novicePack;
    /** Accounts that have received the novice gift pack (once per account). */
    private final Set<Long> novicePackReceived = ConcurrentHashMap.newKeySet();
    /** Cartoon avatars offered when completing a profile, and plain ones. */
    private final List<String> comicAvatars = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** client/init multiAccount: whether users may link several accounts of their own. */
    private volatile int multiAccount;
    /** Linked accounts: uid -> the group (the main account's uid) it belongs to. */
    private final Map<Long, Long> accountGroup = new ConcurrentHashMap<>();
    /** Accounts in the 30-day cooling period of their cancellation: uid -> start (epoch ms). */
    private final Map<Long, Long> cancelCooling = new ConcurrentHashMap<>();
    /** Whether each account shows its location to "people nearby" (shown until switched off). */
    private final Map<Long, Boolean> locationShown = new ConcurrentHashMap<>();
    /** uid -> the authors whose moments that user has shielded. */
    final Map<Long, Set<Long>> shieldedAuthors = new ConcurrentHashMap<>();
    /** uid -> the push switches saved (user/switch/save); all on until saved. */
    private final Map<Long, Map<String, Object>> pushSwitches = new ConcurrentHashMap<>();
    /** uid -> the teenager-mode password as the app sends it. */
    private final Map<Long, String> teenagerPasswords = new ConcurrentHashMap<>();
    /** The newest version the operators published (version/v2/get), once a test has set one. */
    private volatile Map<String, Object> newestVersion;
    /** Feedback received: {uid, feedbackDesc, contact}. */
    private final List<Map<String, Object>> feedback = new java.util.concurrent.CopyOnWriteArrayList<>();

    private static final String[] PUSH_SWITCHES = {"followPush", "thumbsPush", "commentPush", "broadcastPush",
            "interactionPush", "strangerChatPush"};

    LoginEndpoints(ApiServer server) {
        this.server = server;
        ApiServer.Endpoint smsToken = server.endpoints.get("oauth/token");
        server.endpoints.put("oauth/token", p -> {
            String grant = String.valueOf(p.get("grant_type"));
            if ("password".equals(grant)) {
                return passwordLogin(p);
            }
            if ("exchange".equals(grant)) {
                return switchLogin(p);
            }
            return smsToken.serve(p);
        });
        ApiServer.Endpoint sendCode = server.endpoints.get("sms/getCode");
        server.endpoints.put("sms/getCode", p -> {
            String mobile = String.valueOf(p.get("mobile"));
            if (mobile.contains("*")) {
                // the app shows (and sends back) the account's own phone masked: the code goes to that phone
                return server.issueCode(ownPhone(p, mobile));
            }
            return sendCode.serve(p);
        });
        ApiServer.Endpoint init = server.endpoints.get("client/init");
        server.endpoints.put("client/init", p -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> info = (Map<String, Object>) init.serve(p);
            info.put("multiAccount", multiAccount);
            return info;
        });
        server.endpoints.put("version/v2/get", p -> newestVersion != null
                && newer(String.valueOf(newestVersion.get("updateVersion")), p.get("version")) ? newestVersion : null);
        // A new user is let out of the channel limit (true) unless the app asks real-name certification of users
        // (client/init) and the account isn't certified, as certifying is what lifts it (JSInterface)
        server.endpoints.put("user/limit/check/newUser", p -> server.certificationType == 0
                || Boolean.TRUE.equals(server.account(p).fields.get("isCertified")));
        server.endpoints.put("splash/get", p -> splash == null ? map() : map("splashVo", splash));
        server.endpoints.put("platform/push/callback", p -> {
            pushReports.add(map("uid", server.account(p).uid, "planId", p.get("planId")));
            return map();
        });
        server.endpoints.put("user/novice/boot/isPush", p -> {
            ApiServer.Account account = server.account(p);
            String url = guideVideos.get(Integer.parseInt(p.getOrDefault("type", "0")));
            if (url == null || novicePackReceived.contains(account.uid)) {
                throw new ApiServer.ApiError(200, map("code", 404, "message", "no guide for this user"));
            }
            return map("url", url, "giftPackVO", novicePack);
        });
        server.endpoints.put("giftpack/receive", p -> {
            ApiServer.Account account = server.account(p);
            if (novicePack == null || !novicePackReceived.add(account.uid)) {
                throw new ApiServer.ApiError(200, map("code", 400, "message", "礼包已领取"));
            }
            return novicePack;
        });
        server.endpoints.put("user/avatar/getComicAvatar", p -> map("comicAvatar", new ArrayList<>(comicAvatars),
                "defaultAvatar", new ArrayList<>()));
        server.endpoints.put("home/recom/user/list", p -> {
            ApiServer.Account me = server.account(p);
            Set<Long> followed = server.follows.getOrDefault(me.uid, Set.of());
            List<Object> users = new ArrayList<>();
            server.byUid.values().stream().sorted((a, b) -> Long.compare(a.uid, b.uid))
                    .filter(a -> a.uid != me.uid && !a.nick.isEmpty() && !followed.contains(a.uid))
                    .limit(9).forEach(a -> users.add(server.profile(a)));
            return users;
        });
        server.endpoints.put("guild/promote/skip", p -> {
            // the room of the user whose share code (their ID) the new user signed up with
            for (ApiServer.Account inviter : server.byUid.values()) {
                if (String.valueOf(inviter.erbanNo).equals(p.get("shareCode")) && server.rooms.containsKey(inviter.uid)) {
                    return map("uid", inviter.uid, "actionType", 1, "source", 1, "actionCode", "");
                }
            }
            throw new ApiServer.ApiError(200, map("code", 404, "message", "no room to join"));
        });
        server.endpoints.put("user/pwd/set", p -> setPassword(server.account(p), p.get("newPwd")));
        server.endpoints.put("user/pwd/modify", p -> {
            ApiServer.Account account = server.account(p);
            if (!String.valueOf(p.get("pwd")).equals(passwords.get(account.uid))) {
                throw new ApiServer.ApiError(200, map("code", 400, "message", "原密码错误"));
            }
            return setPassword(account, p.get("newPwd"));
        });
        server.endpoints.put("user/pwd/reset", p -> {
            ApiServer.Account account = server.account(p);
            checkCode(account.phone, p.get("smsCode"));
            return setPassword(account, p.get("newPwd"));
        });
        server.endpoints.put("withDraw/phone", p -> {
            ApiServer.Account account = server.account(p);
            String phone = String.valueOf(p.get("phone"));
            ApiServer.Account holder = server.byPhone.get(phone);
            if (holder != null && holder != account) {
                throw new ApiServer.ApiError(200, map("code", 400, "message", "该手机号已绑定其他账号"));
            }
            checkCode(phone, p.get("code"));
            if (account.phone != null) {
                server.byPhone.remove(account.phone);
            }
            account.phone = phone;
            server.byPhone.put(phone, account);
            return "";
        });
        server.endpoints.put("account/member/list", p -> {
            ApiServer.Account me = server.account(p);
            Long group = accountGroup.get(me.uid);
            List<Map<String, Object>> members = new ArrayList<>();
            server.byUid.values().stream().sorted((a, b) -> Long.compare(a.uid, b.uid))
                    .filter(a -> group != null && group.equals(accountGroup.get(a.uid)))
                    .forEach(a -> members.add(server.profile(a)));
            return ApiServer.page(members, p);
        });
        server.endpoints.put("account/member/add", p -> {
            ApiServer.Account me = server.account(p);
            ApiServer.Account member = accountFor(String.valueOf(p.get("userName")));
            if (member == null || !String.valueOf(p.get("verify")).equals(passwords.get(member.uid))) {
                throw new ApiServer.ApiError(200, map("code", 400, "message", "账号或密码错误"));
            }
            link(me, member);
            return server.profile(member);
        });
        server.endpoints.put("account/member/del", p -> {
            ApiServer.Account me = server.account(p);
            for (String target : String.valueOf(p.get("targetUids")).split(",")) {
                long uid = Long.parseLong(target.trim());
                if (uid == me.uid || !accountGroup.getOrDefault(uid, -1L).equals(accountGroup.get(me.uid))
                        || uid == accountGroup.get(uid)) {
                    throw new ApiServer.ApiError(200, map("code", 403, "message", "not allowed"));
                }
                accountGroup.remove(uid);
                server.byUid.get(uid).fields.remove("accountType");
            }
            return "";
        });
        server.endpoints.put("account/member/isCertified", p -> {
            ApiServer.Account member = accountFor(String.valueOf(p.get("userName")));
            if (member == null) {
                throw new ApiServer.ApiError(200, map("code", 404, "message", "no such user"));
            }
            // nobody is certified here: the face check that certifies is not served
            return map("isCertified", Boolean.TRUE.equals(member.fields.get("isCertified")), "message", "");
        });
        server.endpoints.put("user/cancel/satisfied", p -> {
            ApiServer.Account account = server.account(p);
            return List.of(map("text", "账号内无金币、钻石余额", "result", account.gold == 0 && account.diamonds == 0),
                    map("text", "账号已绑定手机号", "result", account.phone != null));
        });
        server.endpoints.put("user/cancel/cooling", p -> {
            ApiServer.Account account = server.account(p);
            checkCode(account.phone, p.get("code"));
            cancelCooling.put(account.uid, System.currentTimeMillis());
            return "";
        });
        server.endpoints.put("user/meet/nearby/check/location/show", p ->
                locationShown.getOrDefault(server.account(p).uid, true));
        server.endpoints.put("user/meet/nearby/location/show", p -> {
            locationShown.put(server.account(p).uid, "1".equals(p.get("flag")));
            return "";
        });
        server.endpoints.put("user/wealth/isHide", p ->
                Boolean.TRUE.equals(server.account(p).fields.get("isHideWealth")));
        server.endpoints.put("user/wealth/setHide", p -> {
            ApiServer.Account account = server.account(p);
            if (!Boolean.TRUE.equals(account.fields.get("isSignContract"))) {
                throw new ApiServer.ApiError(200, map("code", 403, "message", "not allowed"));
            }
            account.fields.put("isHideWealth", Boolean.parseBoolean(p.get("isHide")));
            return "";
        });
        server.endpoints.put("moments/shield/author/list", p -> {
            List<Object> authors = new ArrayList<>();
            for (long uid : new ArrayList<>(shieldedAuthors.getOrDefault(server.account(p).uid, Set.of()))) {
                ApiServer.Account author = server.byUid.get(uid);
                authors.add(map("uid", author.uid, "nick", author.nick, "avatar", author.avatar, "erbanNo", author.erbanNo));
            }
            return authors;
        });
        server.endpoints.put("moments/remove/shield/author", p -> {
            if (!shieldedAuthors.getOrDefault(server.account(p).uid, Set.of())
                    .remove(Long.parseLong(String.valueOf(p.get("authorUid"))))) {
                throw new ApiServer.ApiError(200, map("code", 404, "message", "not shielded"));
            }
            return "";
        });
        server.endpoints.put("moments/shield/author", p -> {
            ApiServer.Account account = server.account(p);
            ApiServer.Account author = server.byUid.get(Long.parseLong(String.valueOf(p.get("authorUid"))));
            if (author == null || author == account) {
                throw new ApiServer.ApiError(200, map("code", 404, "message", "no such user"));
            }
            shieldedAuthors.computeIfAbsent(account.uid, k -> java.util.Collections.synchronizedSet(
                    new java.util.LinkedHashSet<>())).add(author.uid);
            return "";
        });
        server.endpoints.put("user/switch/get", p -> switches(server.account(p)));
        server.endpoints.put("user/switch/save", p -> {
            Map<String, Object> saved = switches(server.account(p));
            for (String name : PUSH_SWITCHES) {
                if (p.containsKey(name)) {
                    saved.put(name, Boolean.parseBoolean(p.get(name)) || "1".equals(p.get(name)));
                }
            }
            return "";
        });
        server.endpoints.put("user/adolescent/open", p -> {
            ApiServer.Account account = server.account(p);
            String pwd = p.get("securityPwd");
            if (pwd == null || pwd.isEmpty()) {
                throw new ApiServer.ApiError(200, map("code", 400, "message", "请设置密码"));
            }
            teenagerPasswords.put(account.uid, pwd);
            account.fields.put("securityMode", 1);
            account.fields.put("isBindSecurityPwd", true);
            return "";
        });
        server.endpoints.put("user/adolescent/close", p -> {
            ApiServer.Account account = server.account(p);
            if (!"1".equals(String.valueOf(p.get("checkType")))
                    || !String.valueOf(p.get("securityPwd")).equals(teenagerPasswords.get(account.uid))) {
                throw new ApiServer.ApiError(200, map("code", 400, "message", "密码错误"));
            }
            account.fields.put("securityMode", 2);
            return "";
        });
        server.endpoints.put("user/security/reset", p -> {
            ApiServer.Account account = server.account(p);
            if (!Boolean.TRUE.equals(account.fields.get("isCertified"))) {
                throw new ApiServer.ApiError(200, map("code", 403, "message", "请先进行实名认证"));
            }
            teenagerPasswords.put(account.uid, String.valueOf(p.get("securityPwd")));
            return "";
        });
        server.endpoints.put("feedback", p -> {
            ApiServer.Account account = server.account(p);
            String text = p.getOrDefault("feedbackDesc", "").trim();
            if (text.isEmpty()) {
                throw new ApiServer.ApiError(200, map("code", 400, "message", "请输入反馈内容"));
            }
            feedback.add(map("uid", account.uid, "feedbackDesc", text, "contact", p.get("contact")));
            return "";
        });
    }

    /** A splash the server offers from now on (splash/get): its picture, the link it opens and its type. */
    public void setSplash(String pict, String link, int type) {
        long now = System.currentTimeMillis();
        splash = map("pict", pict, "link", link, "type", type, "startTime", now - 60000, "endTime", now + 86400000L);
    }

    /** The guide video of a guide type (1 party room, 2 blind-date room, 3 Me tab) and the novice gift pack. */
    public void setNoviceGuide(int type, String videoUrl, String packPic, String prizeName) {
        guideVideos.put(type, videoUrl);
        novicePack = map("pic", packPic, "referenceId", "novice", "prizes",
                List.of(map("prizeName", prizeName, "num", 1, "days", 0, "prizeImgUrl", packPic)));
    }

    /**
     * The version the operators publish as the newest: status 1 asks to update, 3 forces it, 4 may be closed. Its
     * package, a small placeholder file made here, is served by the package host, where its download link leads.
     */
    public void setNewestVersion(String version, int status, String desc) {
        String path = "app/hanhan-" + version + ".apk";
        packages.put(path, ("placeholder package of version " + version + "\n").getBytes(StandardCharsets.UTF_8));
        newestVersion = map("updateVersion", version, "status", status, "updateVersionDesc", desc,
                "downloadLink", packageHost() + path);
    }

    /** The published packages by path, and the host that serves them. */
    private final Map<String, byte[]> packages = new ConcurrentHashMap<>();
    private java.net.ServerSocket packageHost;

    /**
     * Starts the package host once and returns its link. It answers as a file host does: a part asked for by Range
     * (which the app's downloader, Aria, asks and needs: a whole answer it fails to keep), headers named in their usual
     * case (Aria reads the length by the name Content-Length, which the JDK's HttpServer writes as Content-length).
     */
    private synchronized String packageHost() {
        if (packageHost == null) {
            try {
                packageHost = new java.net.ServerSocket(0, 50, java.net.InetAddress.getLoopbackAddress());
            }
            catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            Thread host = new Thread(() -> {
                while (true) {
                    try (java.net.Socket client = packageHost.accept()) {
                        java.io.BufferedReader in = new java.io.BufferedReader(new java.io.InputStreamReader(
                                client.getInputStream(), StandardCharsets.ISO_8859_1));
                        String[] request = String.valueOf(in.readLine()).split(" ");
                        String range = null;
                        for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                            if (line.toLowerCase().startsWith("range: bytes=")) {
                                range = line.substring(13).trim();
                            }
                        }
                        byte[] body = request.length > 1 ? packages.get(request[1].substring(1)) : null;
                        String head = body == null ? "HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\n"
                                : "HTTP/1.1 200 OK\r\nContent-Type: application/vnd.android.package-archive\r\n";
                        if (body != null && range != null) {
                            // a part asked for (from-[to]), as the downloader resumes
                            int from = Integer.parseInt(range.substring(0, range.indexOf('-')));
                            String to = range.substring(range.indexOf('-') + 1);
                            int end = to.isEmpty() ? body.length - 1 : Math.min(Integer.parseInt(to), body.length - 1);
                            head = "HTTP/1.1 206 Partial Content\r\nContent-Type: application/vnd.android.package-archive\r\n"
                                    + "Content-Range: bytes " + from + "-" + end + "/" + body.length + "\r\n";
                            body = java.util.Arrays.copyOfRange(body, from, end + 1);
                        }
                        if (body != null) {
                            head += "Accept-Ranges: bytes\r\nContent-Length: " + body.length + "\r\n";
                        }
                        java.io.OutputStream out = client.getOutputStream();
                        out.write((head + "Connection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                        if (body != null && !request[0].equals("HEAD")) {
                            out.write(body);
                        }
                        out.flush();
                    }
                    catch (java.io.IOException | RuntimeException e) {
                        // a client gone before its answer, or a request not understood: the host goes on
                    }
                }
            }, "package-host");
            host.setDaemon(true);
            host.start();
        }
        return "http://127.0.0.1:" + packageHost.getLocalPort() + "/";
    }

    /** Whether the dotted version is newer than the one the app sends (none counts as oldest). */
    private static boolean newer(String version, String sent) {
        String[] a = version.split("\\."), b = sent == null ? new String[0] : sent.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i]) : 0, y = i < b.length ? Integer.parseInt(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    /** A cartoon avatar offered to new users. */
    public void addComicAvatar(String url) {
        comicAvatars.add(url);
    }

    /** Lets users link accounts of their own (client/init multiAccount 1). */
    public void setMultiAccount(boolean allowed) {
        multiAccount = allowed ? 1 : 0;
    }

    /** Whether the account's login password is the one given, as the app sends it (DES and Base64 under the app key). */
    public boolean passwordIs(String phone, String sent) {
        return sent.equals(passwords.get(server.byPhone.get(phone).uid));
    }

    /** The uids the account follows, in the order followed. */
    public List<Long> follows(String phone) {
        return new ArrayList<>(server.follows.getOrDefault(server.byPhone.get(phone).uid, Set.of()));
    }

    /** Whether the account has received the novice gift pack. */
    public boolean receivedNovicePack(String phone) {
        return novicePackReceived.contains(server.byPhone.get(phone).uid);
    }

    /** The planIds of the push messages the account reported as opened. */
    public List<String> pushesOpened(String phone) {
        List<String> plans = new ArrayList<>();
        for (Map<String, Object> report : pushReports) {
            if (report.get("uid").equals(server.byPhone.get(phone).uid)) {
                plans.add(String.valueOf(report.get("planId")));
            }
        }
        return plans;
    }

    /** The feedback received so far, oldest first: each {uid, feedbackDesc, contact}. */
    public List<Map<String, Object>> feedback() {
        return new ArrayList<>(feedback);
    }

    /** Whether the account is in the cooling period of its cancellation. */
    public boolean cancelling(String phone) {
        return cancelCooling.containsKey(server.byPhone.get(phone).uid);
    }

    /** Whether the account shows its location to people nearby. */
    public boolean locationShown(String phone) {
        return locationShown.getOrDefault(server.byPhone.get(phone).uid, true);
    }

    /** The authors whose moments the account has shielded. */
    public List<Long> shieldedAuthors(String phone) {
        return new ArrayList<>(shieldedAuthors.getOrDefault(server.byPhone.get(phone).uid, Set.of()));
    }

    /** The push switches the account has saved. */
    public Map<String, Object> pushSwitches(String phone) {
        return new java.util.LinkedHashMap<>(switches(server.byPhone.get(phone)));
    }

    private Map<String, Object> switches(ApiServer.Account account) {
        return pushSwitches.computeIfAbsent(account.uid, k -> {
            Map<String, Object> all = new java.util.LinkedHashMap<>();
            for (String name : PUSH_SWITCHES) {
                all.put(name, true);
            }
            return java.util.Collections.synchronizedMap(all);
        });
    }

    private Object setPassword(ApiServer.Account account, String password) throws ApiServer.ApiError {
        if (password == null || password.isEmpty()) {
            throw new ApiServer.ApiError(200, map("code", 400, "message", "密码不能为空"));
        }
        passwords.put(account.uid, password);
        account.fields.put("isBindPasswd", true);
        return "";
    }

    /** The SMS code last sent to that phone must be the one given; it is used up. */
    private void checkCode(String phone, String code) throws ApiServer.ApiError {
        String sent = phone == null ? null : server.smsCodes.get(phone);
        if (sent == null || !sent.equals(code)) {
            throw new ApiServer.ApiError(200, map("code", 400, "message", "验证码错误"));
        }
        server.smsCodes.remove(phone);
    }

    /** The phone of the account asking (by its uid) when it matches the masked number the app shows. */
    private String ownPhone(Map<String, String> p, String masked) throws ApiServer.ApiError {
        ApiServer.Account account = server.account(p);
        String phone = account.phone;
        if (phone == null || phone.length() != masked.length()
                || !(phone.substring(0, 3) + "****" + phone.substring(7)).equals(masked)) {
            throw new ApiServer.ApiError(200, map("code", 400, "message", "invalid phone number"));
        }
        return phone;
    }

    /** The account of a phone number or an ID (erbanNo). */
    private ApiServer.Account accountFor(String name) {
        ApiServer.Account account = server.byPhone.get(name);
        if (account == null) {
            for (ApiServer.Account a : server.byUid.values()) {
                if (String.valueOf(a.erbanNo).equals(name)) {
                    account = a;
                }
            }
        }
        return account;
    }

    /** Links an account to the group of the main account (the first of the group). */
    private void link(ApiServer.Account main, ApiServer.Account member) throws ApiServer.ApiError {
        long group = accountGroup.computeIfAbsent(main.uid, k -> main.uid);
        if (accountGroup.containsKey(member.uid) || member == main) {
            throw new ApiServer.ApiError(200, map("code", 400, "message", "该账号已绑定"));
        }
        accountGroup.put(member.uid, group);
        server.byUid.get(group).fields.put("accountType", 1);
        member.fields.put("accountType", 2);
    }

    private Object passwordLogin(Map<String, String> p) throws ApiServer.ApiError {
        ApiServer.Account account = accountFor(String.valueOf(p.get("username")));
        if (account == null || !String.valueOf(p.get("password")).equals(passwords.get(account.uid))) {
            throw new ApiServer.ApiError(200, map("code", 400, "message", "账号或密码错误"));
        }
        return issueToken(account);
    }

    /** Another account of the same group takes over (targetUid as the app sends it, DES under the app key). */
    private Object switchLogin(Map<String, String> p) throws ApiServer.ApiError {
        ApiServer.Account me = server.account(p);
        if (me.ticket == null || !me.ticket.equals(p.get("ticket"))) {
            throw new ApiServer.ApiError(200, map("code", 401, "message", "invalid ticket"));
        }
        ApiServer.Account target = server.byUid.get(Long.parseLong(decrypt(String.valueOf(p.get("targetUid")))));
        if (target == null || accountGroup.get(me.uid) == null || !accountGroup.get(me.uid).equals(accountGroup.get(target.uid))) {
            throw new ApiServer.ApiError(200, map("code", 403, "message", "not your account"));
        }
        return issueToken(target);
    }

    private Object issueToken(ApiServer.Account account) {
        if (account.accessToken != null) {
            server.byToken.remove(account.accessToken);
        }
        account.accessToken = server.randomText(32);
        account.ticket = server.randomText(32);
        server.byToken.put(account.accessToken, account);
        return map("uid", account.uid, "access_token", account.accessToken, "token_type", "bearer",
                "netEaseToken", account.netEaseToken, "phone", account.phone, "captchaVerify", false);
    }

    /** DES/ECB/PKCS5 Base64 text under the key that app/key hands out (its k0), as the app's DESUtils. */
    private String decrypt(String text) throws ApiServer.ApiError {
        try {
            String encoded = String.valueOf(((Map<?, ?>) server.endpoints.get("app/key").serve(Map.of())).get("k0"));
            byte[] key = new byte[encoded.length() / 8];
            for (int i = 0; i < encoded.length(); i++) {
                key[i / 8] |= encoded.charAt(i) & (0x80 >> (i % 8));
            }
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, javax.crypto.SecretKeyFactory.getInstance("DES")
                    .generateSecret(new javax.crypto.spec.DESKeySpec(key)));
            return new String(cipher.doFinal(java.util.Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
        }
        catch (java.security.GeneralSecurityException | IllegalArgumentException e) {
            throw new ApiServer.ApiError(200, map("code", 400, "message", "bad target"));
        }
    }
}
