// Part of the stand-in API server (ApiServer): the endpoints of what many areas rest on: profile fields, the Me page, follows, the text check, uploads, coins and gifts.
package standin;

import standin.ApiServer.Account;
import standin.ApiServer.ApiError;

import com.netease.nimlib.local.LocalNim;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static standin.ApiServer.map;

public final class CoreEndpoints {

    private final ApiServer server;

    CoreEndpoints(ApiServer server) {
        this.server = server;
        // The gift catalogue by list (the service that sets gifts up is not served: addGift) and each account's backpack.
        server.endpoints.put("gift/list", p -> map("gift", giftsOf("normal")));
        server.endpoints.put("gift/fun/list", p -> map("gift", giftsOf("fun")));
        server.endpoints.put("gift/exclusive/list", p -> map("gift", giftsOf("exclusive")));
        server.endpoints.put("gift/vip/list", p -> giftsOf("vip"));
        server.endpoints.put("gift/bid/list", p -> giftsOf("bid"));
        server.endpoints.put("backpack/listUserBackpackV2", p -> {
            Account account = server.account(p);
            List<Map<String, Object>> items = new ArrayList<>();
            long worth = 0;
            for (Map.Entry<Integer, Integer> held : backpack(account).entrySet()) {
                Map<String, Object> gift = new LinkedHashMap<>(gifts.get(held.getKey()));
                gift.put("count", held.getValue());
                gift.put("giftNum", held.getValue());
                gift.put("currency", "3");
                worth += (long) held.getValue() * ((Number) gift.get("goldPrice")).longValue();
                items.add(gift);
            }
            return map("allGoldPrice", worth, "userBackpackVos", items);
        });
        // Room sends (one, several or every seat), the public chat hall's and a moment's gift.
        server.endpoints.put("gift/sendV2", this::sendGifts);
        server.endpoints.put("gift/send", this::sendGifts);
        server.endpoints.put("moments/send/giftV2", p -> {
            Map<String, String> q = new LinkedHashMap<>(p);
            q.put("targetUids", String.valueOf(p.get("targetUid")));
            q.remove("roomUid");
            return sendGifts(q).get(0);
        });
        // Follows (server.follows): a self-follow is refused, so is following a user who forbids it.
        server.endpoints.put("user/focus/add", p -> {
            Account follower = server.account(p);
            Account liked = byUid(p.get("likedUid"));
            if (liked.uid == follower.uid) {
                throw new ApiError(200, map("code", 400, "message", "不能关注自己"));
            }
            if (Boolean.TRUE.equals(liked.fields.get("isForbidFollowing"))) {
                throw new ApiError(200, map("code", 400, "message", "对方已设置禁止关注"));
            }
            server.follows.computeIfAbsent(follower.uid,
                    k -> java.util.Collections.synchronizedSet(new java.util.LinkedHashSet<>())).add(liked.uid);
            return "";
        });
        server.endpoints.put("user/focus/batchAdd/v2", p -> {
            Account follower = server.account(p);
            for (String uid : String.valueOf(p.get("targetUids")).split(",")) {
                Account liked = byUid(uid.trim());
                if (liked.uid != follower.uid && !Boolean.TRUE.equals(liked.fields.get("isForbidFollowing"))) {
                    server.follows.computeIfAbsent(follower.uid,
                            k -> java.util.Collections.synchronizedSet(new java.util.LinkedHashSet<>())).add(liked.uid);
                }
            }
            return "";
        });
        server.endpoints.put("user/focus/remove", p -> {
            Account follower = server.account(p);
            server.follows.getOrDefault(follower.uid, java.util.Set.of()).remove(byUid(p.get("likedUid")).uid);
            return "";
        });
        server.endpoints.put("user/focus/list", p -> relations(p, "focus"));
        server.endpoints.put("user/focus/mini/list", p -> relations(p, "focus"));
        server.endpoints.put("user/fans/list", p -> relations(p, "fans"));
        server.endpoints.put("user/friend/list", p -> relations(p, "friend"));
        server.endpoints.put("user/contacts/num", p -> {
            Account account = server.account(p);
            return map("focusNum", related(account, "focus").size(), "fansNum", related(account, "fans").size(),
                    "friendsNum", related(account, "friend").size());
        });
        server.endpoints.put("user/fans/islike", p -> follows(server.account(p).uid, byUid(p.get("targetUid")).uid));
        // The Me page's claim mark: a task package of the task float (HomeEndpoints) whose prize waits.
        server.endpoints.put("task/prize/canReceive", p -> server.home.prizeWaiting(server.account(p)));
        // The text check before room chat and other posts: refused when it holds a word kept as banned (addBannedWord).
        server.endpoints.put("third/audit/text/scan", p -> {
            server.account(p);
            String text = p.getOrDefault("text", "");
            for (String word : bannedWords) {
                if (text.contains(word)) {
                    throw new ApiError(200, map("code", 3001, "message", "内容含有违规信息"));
                }
            }
            return map("auditAction", 0, "riskLabel", "normal", "requestId", server.randomText(16));
        });
        // The image check: an image stored here (an upload) passes with its check result (the app reads it as a
        // non-null Void: a null data would reach its callers as ""); one from elsewhere can't be looked at.
        server.endpoints.put("third/audit/image/sync/scan", p -> {
            server.account(p);
            if (!uploads.containsKey(objectKey(p.getOrDefault("imageUrl", "")))) {
                throw new ApiError(200, map("code", 3001, "message", "图片无法审核"));
            }
            return map("auditAction", 0, "riskLabel", "normal", "requestId", server.randomText(16));
        });
        // A user's homepage tells whether the asking user follows them.
        ApiServer.Endpoint detail = server.endpoints.get("user/detail");
        server.endpoints.put("user/detail", p -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> profile = (Map<String, Object>) detail.serve(p);
            profile.put("focusStatus", focusStatus(server.account(p), target(p)));
            return inRoom(profile, server.account(p).uid);
        });
        // The member card in a room: the target's profile as the asking user sees it.
        server.endpoints.put("room/user/get", p -> {
            Account viewer = server.account(p);
            Account target = target(p);
            Map<String, Object> profile = server.profile(target);
            int status = focusStatus(viewer, target);
            profile.put("focusStatus", status);
            profile.put("isFollowInRoom", status != 0 ? 1 : 0);
            // the card shows the description as given (empty when the user wrote none)
            profile.putIfAbsent("userDesc", "");
            return profile;
        });
    }

    /** What was uploaded to the OSS store: object key -> bytes. */
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    /** The temporary credentials handed out for uploads: access key id -> secret. */
    private final Map<String, String> ossKeys = new ConcurrentHashMap<>();

    /** Keeps bytes in the OSS store under that key, as an upload is kept; returns the link they are served back at. */
    String keep(String key, byte[] bytes) {
        uploads.put(key, bytes);
        return server.url("oss/" + key);
    }

    /** What was stored at the link to an upload, or null when nothing was. */
    byte[] upload(String url) {
        return uploads.get(objectKey(url));
    }

    /** The object key of a link to a stored upload (ALI_ACCESS_URL + key, maybe with a query). */
    String objectKey(String url) {
        int at = url.indexOf("/oss/");
        String key = at < 0 ? url : url.substring(at + 5);
        return key.contains("?") ? key.substring(0, key.indexOf('?')) : key;
    }

    /**
     * The OSS store: GET oss/sts hands out temporary credentials (the STS answer the SDK reads); a PUT of BUCKET/KEY
     * signed with credentials handed out here stores the object; GET oss/KEY serves it back.
     */
    void oss(com.sun.net.httpserver.HttpExchange exchange, String path, byte[] body) throws java.io.IOException {
        String method = exchange.getRequestMethod();
        String key = path.startsWith("oss/") ? path.substring(4) : "";
        int status = 200;
        byte[] out = new byte[0];
        String type = "application/octet-stream";
        if (key.equals("sts") && method.equals("GET")) {
            String id = "STS." + server.randomText(16);
            ossKeys.put(id, server.randomText(30));
            out = server.gson.toJson(map("StatusCode", 200, "AccessKeyId", id, "AccessKeySecret", ossKeys.get(id),
                    "SecurityToken", server.randomText(40), "Expiration", java.time.Instant.now().plusSeconds(3600)
                            .truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString())).getBytes(java.nio.charset.StandardCharsets.UTF_8);
            type = "application/json";
        }
        else if (method.equals("PUT") && key.contains("/")) {
            // BUCKET/KEY: the links the app hands out (ALI_ACCESS_URL + KEY) name the object by its key alone
            key = key.substring(key.indexOf('/') + 1);
            String auth = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
            String id = auth.startsWith("OSS ") && auth.contains(":") ? auth.substring(4, auth.lastIndexOf(':')) : "";
            if (!ossKeys.containsKey(id)) {
                status = 403;
            }
            else {
                uploads.put(key, body);
                exchange.getResponseHeaders().set("ETag", "\"" + server.randomText(32) + "\"");
                exchange.getResponseHeaders().set("x-oss-request-id", server.randomText(24));
            }
        }
        else if (method.equals("GET") && uploads.containsKey(key)) {
            out = uploads.get(key);
        }
        else {
            status = 404;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (java.io.OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** Words that the text check refuses (none until a test keeps one). */
    private final List<String> bannedWords = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** A word that the text check refuses from now on. */
    public void addBannedWord(String word) {
        bannedWords.add(word);
    }

    /** The gift catalogue: giftId -> GiftInfo as the app reads it, with the list ("normal", "fun", "vip", "exclusive", "bid"). */
    private final Map<Integer, Map<String, Object>> gifts = java.util.Collections.synchronizedMap(new LinkedHashMap<>());
    /** uid -> giftId -> how many of that gift the account holds in its backpack. */
    private final Map<Long, Map<Integer, Integer>> backpacks = new ConcurrentHashMap<>();

    /** A gift on offer in one of the panel's lists: "normal", "fun", "vip" or "exclusive" (or the auction room's bids, "bid"); its price in gold. */
    public void addGift(int giftId, String name, int goldPrice, String list) {
        gifts.put(giftId, map("giftId", giftId, "giftType", 2, "giftName", name, "goldPrice", goldPrice,
                "giftUrl", "", "seqNo", gifts.size() + 1, "currency", "1", "list", list));
    }

    /** A gift that also gives its sender magic balls (so many for each one sent; the panel's exclusive list, type 5). */
    public void addBallGift(int giftId, String name, int goldPrice, int balls) {
        addGift(giftId, name, goldPrice, "exclusive");
        gifts.get(giftId).put("giftType", 5);
        gifts.get(giftId).put("balls", balls);
    }

    /** A gift that also gives its sender the gold tree's water drops (so many for each one sent; the exclusive list, type 5). */
    public void addWaterGift(int giftId, String name, int goldPrice, int drops) {
        addGift(giftId, name, goldPrice, "exclusive");
        gifts.get(giftId).put("giftType", 5);
        gifts.get(giftId).put("drops", drops);
    }

    /** Gifts put into an account's backpack (the activities that hand them out are not served). */
    public void giveBackpackGift(String phone, int giftId, int count) {
        backpack(server.byPhone.get(phone)).merge(giftId, count, Integer::sum);
    }

    /** What the server kept of every gift sent, oldest first. */
    public List<Map<String, Object>> giftsSent() {
        return new ArrayList<>(server.giftsSent);
    }

    /** The gold an account holds. */
    public long gold(String phone) {
        return server.byPhone.get(phone).gold;
    }

    private Map<Integer, Integer> backpack(Account account) {
        return backpacks.computeIfAbsent(account.uid, k -> new ConcurrentHashMap<>());
    }

    private List<Map<String, Object>> giftsOf(String list) {
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (gifts) {
            for (Map<String, Object> gift : gifts.values()) {
                if (list.equals(gift.get("list"))) {
                    found.add(gift);
                }
            }
        }
        return found;
    }

    /**
     * Sends giftNum of a gift to each of targetUids: from the sender's gold (giftSource 1; the app's 2103 when it falls
     * short, nothing charged) or backpack (giftSource 2); each receiver gets the gift's worth as diamonds; each is kept
     * in giftsSent and, in a room, posted to the room's chat as the app's gift message (first 3, second 31).
     */
    private List<Map<String, Object>> sendGifts(Map<String, String> p) throws ApiError {
        Account sender = server.account(p);
        Map<String, Object> gift = gifts.get(Integer.valueOf(String.valueOf(p.get("giftId"))));
        int num = Integer.parseInt(p.getOrDefault("giftNum", "1"));
        List<Account> targets = new ArrayList<>();
        for (String uid : String.valueOf(p.get("targetUids")).split(",")) {
            Account target = server.byUid.get(Long.parseLong(uid.trim()));
            if (target == null) {
                throw new ApiError(200, map("code", 404, "message", "no such user"));
            }
            targets.add(target);
        }
        if (gift == null || num <= 0) {
            throw new ApiError(200, map("code", 8000, "message", "gift not on offer"));
        }
        long price = ((Number) gift.get("goldPrice")).longValue();
        long each = price * num;
        if ("2".equals(p.get("giftSource"))) {
            Map<Integer, Integer> held = backpack(sender);
            synchronized (held) {
                int have = held.getOrDefault((Integer) gift.get("giftId"), 0);
                if (have < num * targets.size()) {
                    throw new ApiError(200, map("code", 2103, "message", "礼物数量不足"));
                }
                held.put((Integer) gift.get("giftId"), have - num * targets.size());
            }
        }
        else {
            server.debitGold(sender, each * targets.size());
        }
        Map<String, Object> room = null;
        long roomUid = 0;
        if (p.get("roomUid") != null) {
            roomUid = Long.parseLong(p.get("roomUid"));
            room = server.rooms.get(roomUid);
        }
        List<Long> targetUids = new ArrayList<>();
        targets.forEach(t -> targetUids.add(t.uid));
        List<Map<String, Object>> received = new ArrayList<>();
        for (Account target : targets) {
            synchronized (target) {
                target.diamonds += each;
            }
            long now = System.currentTimeMillis();
            server.giftsSent.add(map("giftId", gift.get("giftId"), "giftName", gift.get("giftName"), "giftUrl",
                    gift.get("giftUrl"), "giftNum", num, "goldPrice", each, "uid", sender.uid, "targetUid", target.uid,
                    "roomUid", room == null ? 0L : roomUid, "createTime", now));
            Map<String, Object> info = map("uid", sender.uid, "nick", sender.nick, "avatar", sender.avatar,
                    "targetUid", target.uid, "targetNick", target.nick, "targetAvatar", target.avatar,
                    "giftId", gift.get("giftId"), "giftNum", num, "gift", gift, "totalCoin", each,
                    "targetUids", targetUids, "currentTime", now, "personCount", targets.size());
            if (gift.get("balls") != null) {
                int balls = (int) gift.get("balls") * num;
                server.room.magicBalls.merge(sender.uid, balls, Integer::sum);
                info.put("keyNum", balls);
                info.put("lotteryTypeName", "魔法球");
            }
            if (gift.get("drops") != null) {
                int drops = (int) gift.get("drops") * num;
                server.room.waterDrops.merge(sender.uid, drops, Integer::sum);
                info.put("keyNum", drops);
                info.put("lotteryTypeName", "水滴");
            }
            received.add(info);
            if (room != null && server.roomAdmin.giftValuesSince.containsKey(roomUid)) {
                info.putAll(server.roomAdmin.giftValues(room, targetUids));
            }
            if (room != null) {
                String json = server.gson.toJson(map("first", 3, "second", 31, "data", info));
                MsgAttachment attachment = send -> json;
                LocalNim.get().receiveChatRoomMessage(ChatRoomMessageBuilder.createChatRoomCustomMessage(
                        String.valueOf(room.get("roomId")), attachment));
            }
        }
        return received;
    }


    private Account byUid(String uid) throws ApiError {
        Map<String, String> q = new LinkedHashMap<>();
        q.put("targetUid", uid);
        return target(q);
    }

    /** The accounts this one follows ("focus"), that follow it ("fans"), or both ("friend"), in the order followed. */
    private List<Account> related(Account account, String kind) {
        List<Account> found = new ArrayList<>();
        if (kind.equals("focus")) {
            for (long uid : new ArrayList<>(server.follows.getOrDefault(account.uid, java.util.Set.of()))) {
                found.add(server.byUid.get(uid));
            }
            return found;
        }
        for (Map.Entry<Long, java.util.Set<Long>> entry : server.follows.entrySet()) {
            if (entry.getValue().contains(account.uid) && (kind.equals("fans") || follows(account.uid, entry.getKey()))) {
                found.add(server.byUid.get(entry.getKey()));
            }
        }
        return found;
    }

    /**
     * A page of the related accounts as UserInfo, each with the list's focusStatus (the relation lists read 1 as the
     * list's own one-way relation, 2 as following each other); searchKey filters.
     */
    private List<Map<String, Object>> relations(Map<String, String> p, String kind) throws ApiError {
        Account account = server.account(p);
        String key = p.getOrDefault("searchKey", "").trim();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Account other : related(account, kind)) {
            if (key.isEmpty() || other.nick.contains(key) || String.valueOf(other.erbanNo).equals(key)) {
                Map<String, Object> row = server.profile(other);
                row.put("focusStatus", follows(account.uid, other.uid) && follows(other.uid, account.uid) ? 2 : 1);
                rows.add(inRoom(row, account.uid));
            }
        }
        return ApiServer.page(rows, p);
    }

    /** The account named by targetUid. */
    Account target(Map<String, String> p) throws ApiError {
        Account target = null;
        try {
            target = server.byUid.get(Long.parseLong(String.valueOf(p.get("targetUid"))));
        }
        catch (NumberFormatException ignored) {
        }
        if (target == null) {
            throw new ApiError(200, map("code", 404, "message", "no such user"));
        }
        return target;
    }

    boolean follows(long uid, long followed) {
        return server.follows.getOrDefault(uid, java.util.Set.of()).contains(followed);
    }

    /**
     * A user's profile with the room she is in now (userInRoom) and, for a viewer who follows her, isFollowInRoom (as
     * room/user/get tells): her page, the lists she shows in and her moments offer to follow her into it.
     */
    Map<String, Object> inRoom(Map<String, Object> profile, long viewer) {
        long uid = (long) profile.get("uid");
        long room = server.room.roomOf(uid);
        if (room != 0) {
            profile.put("isFollowInRoom", follows(viewer, uid) ? 1 : 0);
            profile.put("userInRoom", map("uid", room, "roomId", server.rooms.get(room).get("roomId")));
        }
        return profile;
    }

    /** How the viewer stands to the target (UserInfo.focusStatus): -1 each follows the other, 1 followed, 0 not. */
    int focusStatus(Account viewer, Account target) {
        if (!follows(viewer.uid, target.uid)) {
            return 0;
        }
        return follows(target.uid, viewer.uid) ? -1 : 1;
    }
}
