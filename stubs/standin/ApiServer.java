// Stand-in for the app's HTTP API server, which can't be had: a plain JDK HttpServer on this machine that answers
// in the app's wrapper {code, message, data} and keeps in memory what the calls it serves store. It serves the
// start and login sequence; an unknown path answers an error that the app handles.
package standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.netease.nimlib.local.LocalNim;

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
        long erbanNo;
        String avatar = "";
        int gender;
        long diamonds;
        /** Photos added to the album (photo/v2/upload), in the form UserPhoto reads. */
        final List<Map<String, Object>> photos = new java.util.concurrent.CopyOnWriteArrayList<>();
        /** Room backgrounds the account owns (bought in the decoration store, not served here). */
        final List<Map<String, Object>> backgrounds = new java.util.concurrent.CopyOnWriteArrayList<>();
        /** Red packet balance (invite rewards), the payment password as sent (purse/payment/passwd/reset), Alipay. */
        double redPackets;
        String payPwd;
        String alipayAccount;
        String alipayName;
        /** Gold coins: only a test's own call (giveGold) or what another account sends adds to them. */
        long gold;
        int vipLevel;
        /** Profile fields that an area stores for the account (e.g. an edited field), sent with the profile. */
        final Map<String, Object> fields = new ConcurrentHashMap<>();
    }

    /** Who follows whom: uid -> the uids that account follows, in the order followed. */
    final Map<Long, java.util.Set<Long>> follows = new ConcurrentHashMap<>();

    /**
     * Every gift sent, oldest first, for the lists that show them (gift wall, ranks, room gift history, bills): each
     * {giftId, giftName, giftUrl, giftNum, goldPrice (all of it), uid (sender), targetUid, roomUid (0 outside a room),
     * createTime}.
     */
    final List<Map<String, Object>> giftsSent = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The account's gold falls by that amount, or the app's 2103 (too little gold) when it falls short. */
    void debitGold(Account account, long amount) throws ApiError {
        synchronized (account) {
            if (amount < 0 || account.gold < amount) {
                throw new ApiError(200, map("code", 2103, "message", "余额不足"));
            }
            account.gold -= amount;
        }
    }

    /** Gold that a test gives an account (billing never pays here). */
    public void giveGold(String phone, long amount) {
        Account account = byPhone.get(phone);
        synchronized (account) {
            account.gold += amount;
        }
    }

    /** The VIP level of an account (the VIP purchase is billing, not served here); for tests. */
    public void setVipLevel(String phone, int level) {
        byPhone.get(phone).vipLevel = level;
    }

    /** An area that adds its fields (flags, state) to the userroom/in answer of an account entering a room. */
    interface RoomInContributor {
        void contribute(Account account, Map<String, Object> room, Map<String, Object> answer) throws ApiError;
    }

    /** The areas that add fields to userroom/in, each registered from its endpoints' constructor. */
    final List<RoomInContributor> roomInContributors = new java.util.concurrent.CopyOnWriteArrayList<>();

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

    final SecureRandom random = new SecureRandom();
    final Gson gson = new Gson();
    final Map<String, Endpoint> endpoints = new HashMap<>();
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    final Map<String, Account> byPhone = new ConcurrentHashMap<>();
    final Map<Long, Account> byUid = new ConcurrentHashMap<>();
    final Map<String, Account> byToken = new ConcurrentHashMap<>();
    final AtomicLong nextUid = new AtomicLong(100000);
    private final String[] netKeys = {randomText(8), randomText(8), randomText(16)};
    final Map<Long, Map<String, Object>> rooms = new ConcurrentHashMap<>();
    final Map<Long, Map<String, Long>> onMic = new ConcurrentHashMap<>();
    private final AtomicLong nextRoomId = new AtomicLong(700000);
    private final AtomicLong nextPhotoId = new AtomicLong(0);
    private HttpServer server;
    /** Each area's endpoints, with the seed methods a test calls for that area. */
    public final CoreEndpoints core;
    public final LoginEndpoints login;
    public final HomeEndpoints home;
    public final RoomEndpoints room;
    public final RoomAdminEndpoints roomAdmin;
    public final RoomPlayEndpoints roomPlay;
    public final ImCircleEndpoints imCircle;
    public final CircleEndpoints circle;
    public final WalletEndpoints wallet;

    public ApiServer() {
        endpoints.put("app/key", p -> map("k0", encodeKey(netKeys[0]), "k1", encodeKey(netKeys[1]),
                "k2", encodeKey(netKeys[2])));
        endpoints.put("client/init", p -> map("encryptionSwitch", false, "certificationType", certificationType,
                "publicChatRoomUid", publicChatHall == null ? null : String.valueOf(publicChatHall.get("uid")),
                "publicChatRoomId", publicChatHall == null ? 0 : publicChatHall.get("roomId")));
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
        endpoints.put("user/detail", p -> {
            account(p);
            Account target = byUid.get(Long.parseLong(String.valueOf(p.get("targetUid"))));
            if (target == null) {
                throw new ApiError(200, map("code", 404, "message", "no such user"));
            }
            Map<String, Object> detail = profile(target);
            detail.put("userDetailMomentVo", map("momentsCount", moments.values().stream()
                    .filter(m -> String.valueOf(target.uid).equals(String.valueOf(m.get("uid")))).count()));
            // Medals, lit gifts and lucky-tree entries are given out by services not served here: none yet.
            detail.put("userDetailMedalVo", map("medalCount", 0, "userMedalVos", new ArrayList<>()));
            detail.put("giftWallVo", map("giftNum", 0, "itemVos", new ArrayList<>()));
            detail.put("luckyTreeData", map("total", 0, "rows", new ArrayList<>()));
            return detail;
        });
        endpoints.put("photo/v2/upload", p -> {
            Account account = account(p);
            account.photos.add(map("pid", nextPhotoId.incrementAndGet(), "photoUrl", p.get("photoStr")));
            return "";
        });
        endpoints.put("photo/v2/list", p -> account(p).photos);
        endpoints.put("user/mine", p -> {
            Map<String, Object> mine = profile(account(p));
            mine.put("banners", new ArrayList<>(mineBanners));
            mine.put("userPurse", map("uid", account(p).uid, "diamondNum", account(p).diamonds, "goldNum", account(p).gold));
            return mine;
        });
        endpoints.put("user/isBindPhone", p -> {
            if (account(p).phone == null) {
                throw new ApiError(200, map("code", 400, "message", "no phone bound"));
            }
            return "";
        });
        endpoints.put("user/shareCode", p -> String.valueOf(account(p).erbanNo));
        endpoints.put("statpacket/get", p -> map("packetNum", account(p).redPackets, "chargeBonus", 0, "registerCout", 0));
        endpoints.put("redpacket/list", p -> new ArrayList<>(redPacketItems));
        endpoints.put("withDraw/exchange", p -> {
            Account account = account(p);
            return map("alipayAccount", account.alipayAccount, "alipayAccountName", account.alipayName,
                    "diamondNum", account.diamonds, "isNotBoundPhone", account.phone == null);
        });
        endpoints.put("purse/payment/passwd/reset", p -> {
            account(p).payPwd = p.get("newPasswd");
            return "";
        });
        endpoints.put("purse/query", p -> {
            Account account = account(p);
            return map("uid", account.uid, "diamondNum", account.diamonds, "goldNum", account.gold);
        });
        endpoints.put("user/v2/register", p -> {
            Account account = account(p);
            account.nick = p.getOrDefault("nick", account.nick);
            account.avatar = p.getOrDefault("avatar", account.avatar);
            account.gender = Integer.parseInt(p.getOrDefault("gender", String.valueOf(account.gender)));
            LocalNim.get().putUserInfo(String.valueOf(account.uid), account.nick, account.avatar, account.gender);
            return profile(account);
        });
        endpoints.put("user/get/random/nick", p -> map("randomNick", "用户" + randomText(4)));
        endpoints.put("search/v4/user", p -> {
            account(p);
            String key = p.getOrDefault("key", "").trim();
            List<Object> found = new ArrayList<>();
            byUid.values().stream().sorted((a, b) -> Long.compare(a.uid, b.uid))
                    .filter(a -> !key.isEmpty() && (a.nick.contains(key) || String.valueOf(a.erbanNo).equals(key)))
                    .forEach(a -> found.add(profile(a)));
            int size = Integer.parseInt(p.getOrDefault("pageSize", "20"));
            int from = Math.min(found.size(), (Integer.parseInt(p.getOrDefault("page", "1")) - 1) * size);
            return found.subList(from, Math.min(found.size(), from + size));
        });
        endpoints.put("chargeprod/list", p -> map("chargeProdVos", new ArrayList<>(chargeProducts.values())));
        endpoints.put("chargechannel/list", p -> new ArrayList<>(payChannels));
        endpoints.put("charge/pay/apply", this::applyCharge);
        endpoints.put("checkIn/list", this::checkInList);
        endpoints.put("checkIn/receiveAward", this::receiveCheckInAward);
        endpoints.put("room/open", this::openRoom);
        endpoints.put("room/get", p -> rooms.getOrDefault(Long.parseLong(String.valueOf(p.get("roomUid"))),
                map("uid", Long.parseLong(String.valueOf(p.get("roomUid"))), "roomId", 0, "valid", false)));
        endpoints.put("room/tag/playV2", p -> map("recentlyPlayedTags",
                playedTags.getOrDefault(Long.valueOf(p.getOrDefault("roomUid", "0")), List.of()), "roomPlayTags", roomPlayTags));
        endpoints.put("userroom/in", p -> {
            Map<String, Object> room = room(p);
            Map<String, Object> in = map("role", account(p).uid == (long) room.get("uid") ? 1 : 0, "isFavor", false,
                    "roomErbanNo", String.valueOf(byUid.get((long) room.get("uid")).erbanNo),
                    "isSongV2", songRooms.contains((long) room.get("uid")));
            for (RoomInContributor contributor : roomInContributors) {
                contributor.contribute(account(p), room, in);
            }
            return in;
        });
        endpoints.put("room/mic/upmicV2", p -> {
            account(p);
            Map<String, Object> room = room(p);
            Account target = byUid.get(Long.parseLong(String.valueOf(p.get("targetUid"))));
            String position = String.valueOf(p.get("position"));
            Map<String, Long> seats = onMic.get((long) room.get("uid"));
            if (target == null || !seats.containsKey(position)) {
                throw new ApiError(200, map("code", 400, "message", "no such seat"));
            }
            if (seats.get(position) != 0 && seats.get(position) != target.uid) {
                throw new ApiError(200, map("code", 400, "message", "seat taken"));
            }
            for (Map.Entry<String, Long> seat : seats.entrySet()) {
                if (seat.getValue() == target.uid && !seat.getKey().equals(position)) {
                    seat.setValue(0L);
                    LocalNim.get().pollQueue(String.valueOf(room.get("roomId")), seat.getKey(), String.valueOf(target.uid));
                }
            }
            seats.put(position, target.uid);
            LocalNim.get().offerQueue(String.valueOf(room.get("roomId")), position, gson.toJson(map("uid", target.uid,
                    "nick", target.nick, "avatar", target.avatar, "gender", target.gender)), String.valueOf(target.uid));
            return null;
        });
        endpoints.put("background/listByAvailable", p -> {
            Account owner = account(p);
            Object inUse = rooms.getOrDefault(owner.uid, map()).get("backgroundId");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> bg : owner.backgrounds) {
                Map<String, Object> item = new LinkedHashMap<>(bg);
                item.put("used", bg.get("id").equals(inUse));
                found.add(item);
            }
            return found;
        });
        endpoints.put("background/doUse", p -> {
            Account operator = account(p);
            Map<String, Object> room = room(p);
            Integer id = Integer.valueOf(String.valueOf(p.get("backgroundId")));
            if (operator.uid != (long) room.get("uid") || operator.backgrounds.stream().noneMatch(bg -> bg.get("id").equals(id))) {
                throw new ApiError(200, map("code", 403, "message", "not allowed"));
            }
            room.put("backgroundId", id);
            return "";
        });
        endpoints.put("room/member/block", p -> block(p, true));
        endpoints.put("room/member/unblock", p -> block(p, false));
        endpoints.put("room/member/block/list/", p -> {
            Map<String, Object> room = room(p);
            String key = p.getOrDefault("searchKey", "").trim();
            List<Map<String, Object>> found = new ArrayList<>();
            for (long uid : new ArrayList<>(blocked.getOrDefault((long) room.get("uid"), java.util.Set.of()))) {
                Account member = byUid.get(uid);
                if (key.isEmpty() || member.nick.contains(key) || String.valueOf(member.erbanNo).equals(key)) {
                    found.add(map("uid", String.valueOf(uid), "role", 0, "nick", member.nick, "avatar", member.avatar));
                }
            }
            return page(found, p);
        });
        endpoints.put("room/mute/add", p -> mute(p, true));
        endpoints.put("room/mute/del", p -> mute(p, false));
        endpoints.put("room/mic/downmicV2", p -> {
            account(p);
            Map<String, Object> room = room(p);
            String position = String.valueOf(p.get("position"));
            Map<String, Long> seats = onMic.get((long) room.get("uid"));
            if (!seats.containsKey(position) || seats.get(position) == 0) {
                throw new ApiError(200, map("code", 400, "message", "nobody on this seat"));
            }
            seats.put(position, 0L);
            LocalNim.get().pollQueue(String.valueOf(room.get("roomId")), position, String.valueOf(p.get("uid")));
            return null;
        });
        // Each area of the app has its endpoints in a file of its own.
        core = new CoreEndpoints(this);
        login = new LoginEndpoints(this);
        home = new HomeEndpoints(this);
        room = new RoomEndpoints(this);
        roomAdmin = new RoomAdminEndpoints(this);
        roomPlay = new RoomPlayEndpoints(this);
        imCircle = new ImCircleEndpoints(this);
        circle = new CircleEndpoints(this);
        wallet = new WalletEndpoints(this);
    }

    private final Map<String, Map<String, Object>> chargeProducts = java.util.Collections.synchronizedMap(new LinkedHashMap<>());
    private final List<Map<String, Object>> payChannels = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final Map<String, Map<String, Object>> chargeOrders = new ConcurrentHashMap<>();
    private final List<Map<String, Object>> checkInRewards = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** uid -> {days received in a row, epoch day of the last check-in}. */
    private final Map<Long, long[]> checkIns = new ConcurrentHashMap<>();

    volatile int certificationType;

    /** Real-name certification the app asks of its users (client/init): 0 none, 1 forced, 2 guided. */
    public void setCertificationType(int type) {
        certificationType = type;
    }

    /** Moments, newest first (CircleEndpoints serves them). */
    final Map<String, Map<String, Object>> moments = java.util.Collections.synchronizedMap(new LinkedHashMap<>());

    /** A moment posted by a user of that nick; returns its id. */
    public String addMoment(String authorNick, String text) {
        Account author = byUid.get(addUser(authorNick));
        String id = String.valueOf(900000 + moments.size() + 1);
        Map<String, Object> moment = map("id", id, "uid", author.uid, "text", text, "createAt", System.currentTimeMillis(),
                "me", profile(author), "attachmentsUrl", new ArrayList<>(), "momentTypes", new ArrayList<>());
        synchronized (moments) {
            Map<String, Map<String, Object>> older = new LinkedHashMap<>(moments);
            moments.clear();
            moments.put(id, moment);
            moments.putAll(older);
        }
        return id;
    }

    static List<Map<String, Object>> page(List<Map<String, Object>> all, Map<String, String> p) {
        int pageNum = Math.max(1, Integer.parseInt(p.getOrDefault("pageNum", "1")));
        int pageSize = Integer.parseInt(p.getOrDefault("pageSize", "20"));
        int from = Math.min(all.size(), (pageNum - 1) * pageSize);
        return all.subList(from, Math.min(all.size(), from + pageSize));
    }

    private final List<Map<String, Object>> mineBanners = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final List<Map<String, Object>> redPacketItems = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** A banner of the user's pages (user/mine banners): skipType 1 opens an in-app page named by skipUri. */
    public void addMineBanner(int skipType, String skipUri) {
        mineBanners.add(map("bannerPic", "", "skipType", skipType, "skipUri", skipUri));
    }

    /** A red packet amount that can be withdrawn (redpacket/list). */
    public void addRedPacketItem(int packetId, double packetNum) {
        redPacketItems.add(map("packetId", packetId, "packetNum", packetNum));
    }

    /** Invite rewards credited to the account's red packet (the service that credits them is not served). */
    public void creditRedPackets(String phone, double amount) {
        byPhone.get(phone).redPackets += amount;
    }

    /** The Alipay account bound for withdrawals (binding takes an SMS sent under encrypted parameters, not served). */
    public void bindAlipay(String phone, String account, String name) {
        byPhone.get(phone).alipayAccount = account;
        byPhone.get(phone).alipayName = name;
    }

    private final List<Map<String, Object>> roomPlayTags = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** A room play offered when opening a room (room/tag/playV2), under a group of that name; once for each id. */
    public void addRoomPlayTag(String group, String id, String name, int switchRoomType) {
        if (roomPlayTags.stream().anyMatch(g -> ((List<?>) g.get("childrenTags")).stream().anyMatch(t -> id.equals(((Map<?, ?>) t).get("id"))))) {
            return;
        }
        roomPlayTags.add(map("name", group, "childrenTags", List.of(map("id", id, "name", name,
                "switchRoomType", switchRoomType))));
    }

    private final java.util.Set<Long> songRooms = ConcurrentHashMap.newKeySet();

    /** Song ordering offered in the room of that owner (userroom/in isSongV2). */
    public void enableSongs(long roomUid) {
        songRooms.add(roomUid);
    }

    /** A coin product on sale (chargeprod/list). */
    public void addChargeProduct(String chargeProdId, int money, String prodName) {
        chargeProducts.put(chargeProdId, map("chargeProdId", chargeProdId, "money", money, "prodName", prodName));
    }

    /** A pay channel offered (chargechannel/list); type 1 Alipay, 2 WeChat, 3 UnionPay, 5 browser. */
    public void addPayChannel(String id, String name, String channel, int type) {
        payChannels.add(map("id", id, "name", name, "channel", channel, "merchant", "", "type", type));
    }

    /** The reward of the next day of the daily check-in calendar. */
    public void addCheckInReward(int redDiamond, String prizeName) {
        checkInRewards.add(map("id", checkInRewards.size() + 1, "heavenNum", checkInRewards.size() + 1,
                "redDiamond", redDiamond, "prizeName", prizeName));
    }

    /** An order for the pay provider; only the provider's notice, which never reaches this machine, pays it. */
    private Object applyCharge(Map<String, String> p) throws ApiError {
        Account account = account(p);
        Map<String, Object> product = chargeProducts.get(String.valueOf(p.get("chargeProdId")));
        if (certificationType == 1) {
            // Nobody is certified here: the face check that certifies is not served.
            throw new ApiError(200, map("code", 10108, "message", "real-name certification required"));
        }
        if (product == null) {
            throw new ApiError(200, map("code", 404, "message", "no such product"));
        }
        String orderNo = randomText(20);
        chargeOrders.put(orderNo, map("orderNo", orderNo, "uid", account.uid, "chargeProdId", product.get("chargeProdId"),
                "money", product.get("money"), "payChannel", p.get("payChannel"), "paid", false));
        if (String.valueOf(p.get("payChannel")).contains("talvatia_pay")) {
            // The order as the aggregate pay provider takes it (FuPayData); its token keys the messages (see aggPay).
            String token = randomText(8);
            chargeOrders.get(orderNo).put("order_token", token);
            return map("mchntCd", PAY_MERCHANT, "orderId", orderNo, "orderAmt", (int) product.get("money") * 100,
                    "orderDate", Integer.parseInt(java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE)),
                    "goodsName", product.get("prodName"), "goodsDetail", product.get("prodName"), "order_token", token);
        }
        return "out_trade_no=" + orderNo + "&total_amount=" + product.get("money") + "&subject=" + product.get("prodName");
    }

    private Object checkInList(Map<String, String> p) throws ApiError {
        long[] state = checkIns.getOrDefault(account(p).uid, new long[]{0, Long.MIN_VALUE});
        long today = java.time.LocalDate.now().toEpochDay();
        int received = state[1] >= today - 1 ? (int) state[0] : 0;
        return map("checkInConfigs", checkInRewards, "receivedDay", received, "isCheckIn", state[1] == today);
    }

    private Object receiveCheckInAward(Map<String, String> p) throws ApiError {
        Account account = account(p);
        long today = java.time.LocalDate.now().toEpochDay();
        long[] state = checkIns.getOrDefault(account.uid, new long[]{0, Long.MIN_VALUE});
        int day = (state[1] >= today - 1 ? (int) state[0] : 0) + 1;
        if (state[1] == today || !String.valueOf(day).equals(p.get("heavenNum")) || day > checkInRewards.size()) {
            throw new ApiError(200, map("code", 400, "message", "already checked in today"));
        }
        checkIns.put(account.uid, new long[]{day, today});
        return map("loginDay", day, "checkInConfig", checkInRewards.get(day - 1));
    }

    /** Starts on a free loopback port (0) or the given one; returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.createContext("/aggpay/", this::aggPay);
        server.createContext("/res/mask.zip", wallet::maskPack);
        server.start();
        return server.getAddress().getPort();
    }

    /** The link to that path of this server. */
    String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + path;
    }

    public void stop() {
        server.stop(0);
    }

    /** The code that the last sms/getCode sent to this phone, as the phone would show it. */
    public String smsCodeFor(String phone) {
        return smsCodes.get(phone);
    }

    Object issueCode(String phone) throws ApiError {
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new ApiError(200, map("code", 400, "message", "invalid phone number"));
        }
        // Four digits: the code box (PinView) holds its default four items.
        smsCodes.put(phone, String.format("%04d", random.nextInt(10000)));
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
            created.erbanNo = newErbanNo();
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

    Account account(Map<String, String> p) throws ApiError {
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

    /** Opens the owner's room: its record here and its IM chat room, whose extension carries the room and its seats. */
    Object openRoom(Map<String, String> p) throws ApiError {
        Account owner = account(p);
        return rooms.computeIfAbsent(owner.uid, uid -> {
            Map<String, Object> room = map("uid", uid, "roomId", nextRoomId.incrementAndGet(), "title", p.get("title"),
                    "type", roomType(p), "roomPwd", p.get("roomPwd"), "tagId",
                    p.get("tagId") == null || p.get("tagId").isEmpty() ? 0 : Integer.parseInt(p.get("tagId")),
                    "nick", owner.nick, "avatar", owner.avatar, "valid", true, "micCount", 10);
            Map<String, Object> play = roomPlayTag(p.get("tagId"));
            if (play != null) {
                takePlay(room, play);
            }
            Map<String, String> micQueue = new LinkedHashMap<>();
            Map<String, Long> seats = new LinkedHashMap<>();
            // micCount positions: -1 (the owner's) to 8
            for (int position = -1; position <= 8; position++) {
                micQueue.put(String.valueOf(position), gson.toJson(map("position", position, "micLock", false,
                        "micMute", false, "vip", position == 8)));
                seats.put(String.valueOf(position), 0L);
            }
            onMic.put(uid, seats);
            String roomId = String.valueOf(room.get("roomId"));
            LocalNim.get().createRoom(roomId, String.valueOf(uid), owner.nick);
            LocalNim.get().setRoomExtension(roomId, map("roomInfo", gson.toJson(room), "micQueue", gson.toJson(micQueue)));
            return room;
        });
    }

    /** Room owner uid -> the users its owner has put on the room's blacklist, in the order put there. */
    private final Map<Long, java.util.Set<Long>> blocked = new ConcurrentHashMap<>();

    /** A room background the account owns (the store that sells them is not served). */
    public void giveBackground(String phone, int id, String name) {
        byPhone.get(phone).backgrounds.add(map("id", id, "name", name, "pic", ""));
    }

    private volatile Map<String, Object> publicChatHall;

    /** The public chat hall: the room of an account of its own, which client/init names to the app; returns its uid. */
    @SuppressWarnings("unchecked")
    public long openPublicChatHall() {
        long uid = addUser("公聊大厅");
        try {
            publicChatHall = (Map<String, Object>) openRoom(Map.of("uid", String.valueOf(uid), "type", "3", "title", "公聊大厅"));
        }
        catch (ApiError e) {
            throw new IllegalStateException(e);
        }
        return uid;
    }

    /** A user of that nick who has an account here; returns the uid. */
    public long addUser(String nick) {
        Account user = new Account();
        user.uid = nextUid.incrementAndGet();
        user.nick = nick;
        user.erbanNo = newErbanNo();
        byUid.put(user.uid, user);
        return user.uid;
    }

    /** An ID (erbanNo) that no account here has yet. */
    private synchronized long newErbanNo() {
        while (true) {
            long number = 10000000 + random.nextInt(90000000);
            if (byUid.values().stream().noneMatch(a -> a.erbanNo == number)) {
                return number;
            }
        }
    }

    /** A room's owner puts another user on (or takes them off) the room's blacklist. */
    private Object block(Map<String, String> p, boolean block) throws ApiError {
        Account operator = account(p);
        Map<String, Object> room = room(p);
        Account target = byUid.get(Long.parseLong(String.valueOf(p.get("targetUid"))));
        if (operator.uid != (long) room.get("uid") || target == null || target == operator) {
            throw new ApiError(200, map("code", 403, "message", "not allowed"));
        }
        java.util.Set<Long> list = blocked.computeIfAbsent(operator.uid, k -> java.util.Collections.synchronizedSet(new java.util.LinkedHashSet<>()));
        String roomId = String.valueOf(room.get("roomId"));
        if (block) {
            list.add(target.uid);
            // she leaves the room: her seat is freed
            for (Map.Entry<String, Long> seat : onMic.getOrDefault(operator.uid, Map.of()).entrySet()) {
                if (seat.getValue() == target.uid) {
                    seat.setValue(0L);
                    LocalNim.get().pollQueue(roomId, seat.getKey(), String.valueOf(operator.uid));
                }
            }
        }
        else {
            list.remove(target.uid);
        }
        // the IM server's chat room holds the blacklist: it puts her out and refuses her next entry
        LocalNim.get().blackList(roomId, String.valueOf(target.uid), block, String.valueOf(operator.uid));
        return "";
    }

    /** The type of room that the chosen play (tagId) switches to; the type asked for when no play was chosen. */
    private int roomType(Map<String, String> p) {
        Map<String, Object> play = roomPlayTag(p.get("tagId"));
        return play != null ? (int) play.get("switchRoomType") : Integer.parseInt(String.valueOf(p.get("type")));
    }

    /** The room play of that id among those offered (room/tag/playV2); null when none is. */
    @SuppressWarnings("unchecked")
    Map<String, Object> roomPlayTag(String id) {
        for (Map<String, Object> group : roomPlayTags) {
            for (Map<String, Object> play : (List<Map<String, Object>>) group.get("childrenTags")) {
                if (String.valueOf(play.get("id")).equals(id)) {
                    return play;
                }
            }
        }
        return null;
    }

    /** Room owner uid -> the plays its room was opened with or switched to, the latest first (playV2's recentlyPlayedTags). */
    private final Map<Long, List<Map<String, Object>>> playedTags = new ConcurrentHashMap<>();

    /** The room takes that play as its tag (room/open, room/switch/roomTag): the first of its recent plays, once. */
    void takePlay(Map<String, Object> room, Map<String, Object> play) {
        room.put("roomTag", play.get("name"));
        List<Map<String, Object>> played = playedTags.computeIfAbsent((long) room.get("uid"),
                uid -> new java.util.concurrent.CopyOnWriteArrayList<>());
        played.remove(play);
        played.add(0, play);
    }

    /** A room's owner bans (or lets) another user speak in it; the IM server holds the ban. */
    private Object mute(Map<String, String> p, boolean mute) throws ApiError {
        Account operator = account(p);
        Map<String, Object> room = room(p);
        Account target = byUid.get(Long.parseLong(String.valueOf(p.get("targetUid"))));
        if (operator.uid != (long) room.get("uid") || target == null || target == operator) {
            throw new ApiError(200, map("code", 403, "message", "not allowed"));
        }
        LocalNim.get().tempMute(String.valueOf(room.get("roomId")), String.valueOf(target.uid), mute,
                mute ? Long.parseLong(String.valueOf(p.get("duration"))) : 0, String.valueOf(operator.uid));
        return "";
    }

    Map<String, Object> room(Map<String, String> p) throws ApiError {
        Map<String, Object> room = null;
        try {
            room = rooms.get(Long.parseLong(String.valueOf(p.get("roomUid"))));
        }
        catch (NumberFormatException ignored) {
        }
        if (room == null) {
            throw new ApiError(200, map("code", 404, "message", "no such room"));
        }
        return room;
    }

    Map<String, Object> profile(Account account) {
        Map<String, Object> profile = map("uid", account.uid, "erbanNo", account.erbanNo, "nick", account.nick, "avatar", account.avatar,
                "gender", account.gender, "phone", account.phone, "privatePhoto", account.photos,
                "isBindPaymentPwd", account.payPwd != null,
                // an account that signed up by phone has that phone bound; a login password is set by an area's call
                "isBindPhone", account.phone != null, "isBindPasswd", false,
                "followNum", follows.getOrDefault(account.uid, java.util.Set.of()).size(),
                "fansNum", follows.values().stream().filter(f -> f.contains(account.uid)).count(),
                "userLevelVo", levels(account));
        if (account.vipLevel > 0) {
            profile.put("userVipInfo", map("vipLevel", account.vipLevel, "vipName", "VIP" + account.vipLevel, "logo", "",
                    "expireTime", System.currentTimeMillis() + 30L * 24 * 3600 * 1000));
        }
        profile.putAll(account.fields);
        return profile;
    }

    /** Gold a level takes: wealth grows with the gold an account gives in gifts, charm with what it receives. */
    static final long GOLD_PER_LEVEL = 1000;

    /** The account's levels (UserLevelVo), from the gifts kept in giftsSent; a new account is at level 1 of each. */
    Map<String, Object> levels(Account account) {
        long wealth = 0;
        long charm = 0;
        for (Map<String, Object> gift : giftsSent) {
            long gold = ((Number) gift.get("goldPrice")).longValue();
            wealth += ((Number) gift.get("uid")).longValue() == account.uid ? gold : 0;
            charm += ((Number) gift.get("targetUid")).longValue() == account.uid ? gold : 0;
        }
        long wealthSeq = 1 + wealth / GOLD_PER_LEVEL;
        long charmSeq = 1 + charm / GOLD_PER_LEVEL;
        return map("experLevelSeq", 1, "experAmount", 0, "experUrl", "", "experLevelName", "Lv.1",
                "wealthLevelSeq", wealthSeq, "wealthAmount", wealth, "wealthUrl", "", "wealthLevelName", "Lv." + wealthSeq,
                "nextWealthAmount", wealthSeq * GOLD_PER_LEVEL,
                "charmLevelSeq", charmSeq, "charmAmount", charm, "charmUrl", "", "charmLevelName", "Lv." + charmSeq,
                "nextCharmAmount", charmSeq * GOLD_PER_LEVEL);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        byte[] body = readAll(exchange.getRequestBody());
        if (path.startsWith("oss/") || exchange.getRequestMethod().equals("PUT")) {
            // the OSS store the app uploads to (setting oss.base.url): credentials, objects put (to /KEY, as the
            // OSS SDK puts to a host of its own) and served back
            core.oss(exchange, path.startsWith("oss/") ? path : "oss/" + path, body);
            return;
        }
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
        // one request per connection: a kept-alive connection that the server drops can fail a client's next request
        exchange.getResponseHeaders().set("Connection", "close");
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

    private static final String PAY_MERCHANT = "0002900F0000001";

    /** The charge orders this server has placed, as it keeps them. */
    public List<Map<String, Object>> chargeOrders() {
        return new ArrayList<>(chargeOrders.values());
    }

    /**
     * Stand-in for the aggregate pay provider (HttpUri's aggpay/ paths; {resp_code, resp_desc, message}, message DES
     * with the order token): it takes the orders this server placed and pay requests for them, and pays none, as no
     * payer's money reaches this machine.
     */
    private void aggPay(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
        Map<?, ?> body = gson.fromJson(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), Map.class);
        Map<String, Object> order = chargeOrders.get(String.valueOf(body.get("order_id")));
        Map<?, ?> content = null;
        try {
            content = gson.fromJson(des(javax.crypto.Cipher.DECRYPT_MODE, String.valueOf(body.get("message")), order), Map.class);
        }
        catch (Exception ignored) {
        }
        Map<String, Object> reply;
        if (content == null || !PAY_MERCHANT.equals(content.get("mchnt_cd"))) {
            reply = map("resp_code", "1010", "resp_desc", "unknown order");
        }
        else if (path.equals("aggpay/order") && ((Number) content.get("order_amt")).intValue() != (int) order.get("money") * 100) {
            reply = map("resp_code", "1012", "resp_desc", "amount does not match the order");
        }
        else if (path.equals("aggpay/order") || path.equals("aggpay/pay") && order.containsKey("providerOrder")) {
            order.put(path.equals("aggpay/order") ? "providerOrder" : "providerPayType",
                    path.equals("aggpay/order") ? "placed" : content.get("order_pay_type"));
            reply = map("resp_code", "0000", "resp_desc", "accepted", "message", des(javax.crypto.Cipher.ENCRYPT_MODE,
                    gson.toJson(map("order_id", order.get("orderNo"), "order_st", "unpaid")), order));
        }
        else {
            reply = map("resp_code", "1013", "resp_desc", "order not placed");
        }
        byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        // one request per connection: a kept-alive connection that the server drops can fail a client's next request
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** DES/ECB/PKCS5 with the order's token, Base64 text, as the pay SDK's DesUtils. */
    private static String des(int mode, String text, Map<String, Object> order) {
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(mode, javax.crypto.SecretKeyFactory.getInstance("DES").generateSecret(
                    new javax.crypto.spec.DESKeySpec(String.valueOf(order.get("order_token")).getBytes(StandardCharsets.UTF_8))));
            if (mode == javax.crypto.Cipher.ENCRYPT_MODE) {
                return java.util.Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
            }
            return new String(cipher.doFinal(java.util.Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    /** What the app signs and reads encrypted answers with (the k2 of app/key). */
    String paramsKey() {
        return netKeys[2];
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

    String randomText(int length) {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < length; i++) {
            out.append(chars.charAt(random.nextInt(chars.length())));
        }
        return out.toString();
    }

    static Map<String, Object> map(Object... keysAndValues) {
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
