// Part of the stand-in API server (ApiServer): the endpoints of being in a voice room: entering, locks, red packets, room games, headlines, favourites, shares, member cards, reports, check-in, ranks.
package standin;

import static standin.ApiServer.map;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class RoomEndpoints {

    private final ApiServer server;
    /** Room owner uid -> the accounts in the room now (userroom/in adds, userroom/out drops). */
    final Map<Long, Set<Long>> members = new ConcurrentHashMap<>();
    /** uid -> the owner uids of the rooms the account has favourited, in the order favourited. */
    final Map<Long, Set<Long>> favourites = new ConcurrentHashMap<>();

    RoomEndpoints(ApiServer server) {
        this.server = server;
        server.roomInContributors.add((account, room, in) -> {
            long roomUid = (long) room.get("uid");
            inRoom(roomUid).add(account.uid);
            room.put("onlineNum", inRoom(roomUid).size());
            in.put("isFavor", favouritesOf(account.uid).contains(roomUid));
        });
        server.endpoints.put("userroom/out", p -> {
            ApiServer.Account account = server.account(p);
            Map<String, Object> room = server.room(p);
            Set<Long> in = inRoom((long) room.get("uid"));
            in.remove(account.uid);
            room.put("onlineNum", in.size());
            return "";
        });
        server.endpoints.put("userroom/callback", p -> {
            server.account(p);
            server.room(p);
            return "";
        });
        server.endpoints.put("room/passwd/check", p -> {
            server.account(p);
            Object roomPwd = server.room(p).get("roomPwd");
            // Both are the app's DES/Base64 text under the same key, so equal texts are equal passwords.
            if (roomPwd == null || String.valueOf(roomPwd).isEmpty() || !roomPwd.equals(p.get("roomPwd"))) {
                throw new ApiServer.ApiError(200, map("code", 400, "message", "房间密码错误"));
            }
            return "";
        });
        server.endpoints.put("user/favorite/room/add", p -> {
            ApiServer.Account account = server.account(p);
            favouritesOf(account.uid).add((long) server.room(p).get("uid"));
            return "";
        });
        server.endpoints.put("user/favorite/room/remove", p -> {
            favouritesOf(server.account(p).uid).remove(Long.parseLong(String.valueOf(p.get("roomUid"))));
            return "";
        });
        server.endpoints.put("user/favorite/room/list", p -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (long roomUid : new ArrayList<>(favouritesOf(server.account(p).uid))) {
                Map<String, Object> room = server.rooms.get(roomUid);
                ApiServer.Account owner = server.byUid.get(roomUid);
                if (room != null) {
                    found.add(map("uid", roomUid, "roomId", String.valueOf(room.get("roomId")), "title", room.get("title"),
                            "nick", owner.nick, "avatar", owner.avatar, "erbanNo", owner.erbanNo,
                            "onlineNum", inRoom(roomUid).size(), "valid", room.get("valid")));
                }
            }
            return ApiServer.page(found, p);
        });
        server.endpoints.put("male/screen/headline/publish", this::publishHeadline);
        server.endpoints.put("male/screen/headline/newest", p -> headlines.isEmpty() ? null : headlines.get(headlines.size() - 1));
        server.roomInContributors.add((account, room, in) -> {
            List<Map<String, Object>> punches = new ArrayList<>();
            for (Map<String, Object> punch : roomPunches) {
                Map<String, Object> mine = punchOf(account.uid, punch);
                punches.add(map("punchDetailId", mine.get("punchDetailId"), "seqNo", punch.get("seqNo"), "punchId", punch.get("punchId"),
                        "punchStatus", mine.get("punchStatus"), "remark", punch.get("remark"), "roomCountDown", punch.get("roomCountDown")));
                mine.put("since", System.currentTimeMillis());
            }
            in.put("roomPunchDetailsVoList", punches);
        });
        server.endpoints.put("punch/room/countdown", p -> {
            Map<String, Object> mine = punchDetail(server.account(p), p.get("punchDetailId"));
            Map<String, Object> punch = roomPunches.get((int) mine.get("index"));
            // the time counted is the time since entering the room; the app asks when its countdown ends
            if ((int) mine.get("punchStatus") == 1 && System.currentTimeMillis() - (long) mine.get("since")
                    >= 1000L * (int) punch.get("roomCountDown") - 500) {
                mine.put("punchStatus", 3);
            }
            return map("punchStatus", mine.get("punchStatus"));
        });
        server.endpoints.put("punch/receive/award", p -> {
            ApiServer.Account account = server.account(p);
            Map<String, Object> mine = punchDetail(account, p.get("punchDetailId"));
            if ((int) mine.get("punchStatus") != 3) {
                throw new ApiServer.ApiError(200, map("code", 400, "message", (int) mine.get("punchStatus") == 2 ? "已领取" : "打卡时长未达到"));
            }
            mine.put("punchStatus", 2);
            Map<String, Object> punch = roomPunches.get((int) mine.get("index"));
            synchronized (account) {
                account.gold += (int) punch.get("prizeNum");
            }
            return List.of(map("prizeName", punch.get("prizeName"), "prizeUrl", "", "prizeNum", punch.get("prizeNum"),
                    "isAttachReward", false));
        });
        server.endpoints.put("room/rankV2/list", this::roomRanking);
        server.endpoints.put("gift/record/room/list", p -> {
            server.account(p);
            long roomUid = (long) server.room(p).get("uid");
            long least = Long.parseLong(p.getOrDefault("filterValue", "0"));
            List<Map<String, Object>> found = new ArrayList<>();
            List<Map<String, Object>> sent = new ArrayList<>(server.giftsSent);
            for (int i = sent.size() - 1; i >= 0; i--) {
                Map<String, Object> gift = sent.get(i);
                if (roomUid == number(gift.get("roomUid")) && number(gift.get("goldPrice")) >= least) {
                    found.add(map("sendRecordId", String.valueOf(i + 1), "createTime", gift.get("createTime"),
                            "giftName", gift.get("giftName"), "giftNum", gift.get("giftNum"), "picUrl", gift.get("giftUrl"),
                            "sendUser", simpleUser(number(gift.get("uid"))), "receUser", simpleUser(number(gift.get("targetUid")))));
                }
            }
            Map<String, String> paging = new java.util.HashMap<>(p);
            paging.put("pageNum", p.getOrDefault("page", "1"));
            return ApiServer.page(found, paging);
        });
    }

    /** Headlines published, oldest first: each in the form HeadlineInfo reads. */
    final List<Map<String, Object>> headlines = new java.util.concurrent.CopyOnWriteArrayList<>();

    private Object publishHeadline(Map<String, String> p) throws ApiServer.ApiError {
        ApiServer.Account account = server.account(p);
        server.room(p);
        long gold = Long.parseLong(p.get("goldNum"));
        String text = p.getOrDefault("headlineContent", "").trim();
        Map<String, Object> current = headlines.isEmpty() ? null : headlines.get(headlines.size() - 1);
        // the starting price and the least raise the app offers when the room names none
        if (text.isEmpty() || gold < (current == null ? 1000 : number(current.get("goldNum")) + 100)) {
            throw new ApiServer.ApiError(200, map("code", 400, "message", "当前价格过低无法发布，请重新设置价格~"));
        }
        server.debitGold(account, gold);
        long now = System.currentTimeMillis();
        headlines.add(map("id", headlines.size() + 1, "headlineContent", text, "createTime", now, "updateTime", now,
                "headlineStatus", 1, "goldNum", gold, "erbanNo", account.erbanNo, "uid", account.uid,
                "senderName", account.nick, "senderGender", account.gender, "senderAvatar", account.avatar));
        return null;
    }

    /** The room check-in tasks (set up by the operators' service, not served here), in order. */
    final List<Map<String, Object>> roomPunches = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** uid -> punchDetailId -> that account's state of one check-in: {index, punchDetailId, punchStatus, since}. */
    final Map<Long, Map<String, Map<String, Object>>> punchDetails = new ConcurrentHashMap<>();

    /** A room check-in: staying that many seconds in a room earns the prize (gold coins). */
    public void addRoomCheckIn(String punchId, int seconds, String prizeName, int gold) {
        roomPunches.add(map("punchId", punchId, "seqNo", roomPunches.size() + 1, "remark", "type=room",
                "roomCountDown", seconds, "prizeName", prizeName, "prizeNum", gold));
    }

    private Map<String, Object> punchOf(long uid, Map<String, Object> punch) {
        Map<String, Map<String, Object>> mine = punchDetails.computeIfAbsent(uid, k -> new ConcurrentHashMap<>());
        int index = roomPunches.indexOf(punch);
        String id = uid + "-" + punch.get("punchId");
        return mine.computeIfAbsent(id, k -> new ConcurrentHashMap<>(map("index", index, "punchDetailId", id,
                "punchStatus", 1, "since", System.currentTimeMillis())));
    }

    private Map<String, Object> punchDetail(ApiServer.Account account, String punchDetailId) throws ApiServer.ApiError {
        Map<String, Object> mine = punchDetails.getOrDefault(account.uid, Map.of()).get(String.valueOf(punchDetailId));
        if (mine == null) {
            throw new ApiServer.ApiError(200, map("code", 404, "message", "no such check-in"));
        }
        return mine;
    }

    /**
     * The room's rank of senders (type 1, wealth) or receivers (type 0, charm) by the gold of the gifts sent in it,
     * over today (subType 0), this week (1), this month (2), yesterday (3) or last week (4).
     */
    private Object roomRanking(Map<String, String> p) throws ApiServer.ApiError {
        ApiServer.Account me = server.account(p);
        long roomUid = (long) server.room(p).get("uid");
        int type = Integer.parseInt(p.getOrDefault("type", "1"));
        java.time.LocalDate today = java.time.LocalDate.now();
        java.time.LocalDate week = today.minusDays(today.getDayOfWeek().getValue() - 1);
        java.time.LocalDate[] span;
        switch (p.getOrDefault("subType", "0")) {
            case "1": span = new java.time.LocalDate[]{week, week.plusDays(7)}; break;
            case "2": span = new java.time.LocalDate[]{today.withDayOfMonth(1), today.withDayOfMonth(1).plusMonths(1)}; break;
            case "3": span = new java.time.LocalDate[]{today.minusDays(1), today}; break;
            case "4": span = new java.time.LocalDate[]{week.minusDays(7), week}; break;
            default: span = new java.time.LocalDate[]{today, today.plusDays(1)};
        }
        long from = span[0].atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        long to = span[1].atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        Map<Long, Long> amounts = new java.util.LinkedHashMap<>();
        if (type == 0 || type == 1) {
            for (Map<String, Object> gift : server.giftsSent) {
                long at = number(gift.get("createTime"));
                if (roomUid == number(gift.get("roomUid")) && at >= from && at < to) {
                    amounts.merge(number(gift.get(type == 1 ? "uid" : "targetUid")), number(gift.get("goldPrice")), Long::sum);
                }
            }
        }
        List<Map.Entry<Long, Long>> ranked = new ArrayList<>(amounts.entrySet());
        ranked.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        List<Map<String, Object>> rankings = new ArrayList<>();
        for (Map.Entry<Long, Long> entry : ranked) {
            ApiServer.Account user = server.byUid.get(entry.getKey());
            rankings.add(map("uid", user.uid, "erbanNo", user.erbanNo, "nick", user.nick, "avatar", user.avatar,
                    "gender", user.gender, "amount", entry.getValue()));
        }
        int place = 0;
        for (int i = 0; i < ranked.size(); i++) {
            if (ranked.get(i).getKey() == me.uid) {
                place = i + 1;
            }
        }
        return map("rankings", ApiServer.page(rankings, p), "me", map("nick", me.nick, "avatar", me.avatar,
                "gender", me.gender, "amount", amounts.getOrDefault(me.uid, 0L), "ranking", place == 0 ? "未上榜" : String.valueOf(place)));
    }

    private Map<String, Object> simpleUser(long uid) {
        ApiServer.Account user = server.byUid.get(uid);
        return user == null ? map("uid", uid) : map("uid", uid, "nick", user.nick, "avatar", user.avatar);
    }

    static long number(Object value) {
        return value == null ? 0 : value instanceof Number ? ((Number) value).longValue() : Long.parseLong(String.valueOf(value));
    }

    /** Locks the room with the password as the app sends it (room/update, served in the room-admin area). */
    public void lock(long roomUid, String roomPwd) {
        server.rooms.get(roomUid).put("roomPwd", roomPwd);
    }

    /** The accounts in the owner's room now. */
    public Set<Long> membersOf(long roomUid) {
        return new LinkedHashSet<>(inRoom(roomUid));
    }

    Set<Long> inRoom(long roomUid) {
        return members.computeIfAbsent(roomUid, k -> Collections.synchronizedSet(new LinkedHashSet<>()));
    }

    /** The owner uids of the rooms the account has favourited. */
    public Set<Long> favouritesOf(long uid) {
        return favourites.computeIfAbsent(uid, k -> Collections.synchronizedSet(new LinkedHashSet<>()));
    }
}
