// Part of the stand-in API server (ApiServer): the endpoints of room plays: PK, blind date, the-one, auction, KTV, music, song order, movie, camera, games.
package standin;

import static standin.ApiServer.map;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class RoomPlayEndpoints {

    private final ApiServer server;
    private final AtomicInteger nextId = new AtomicInteger(5000);

    /** Room owner uid -> the room's in-room PK (room/pk/begin), kept after it ends. */
    private final Map<Long, Map<String, Object>> pks = new ConcurrentHashMap<>();
    /** pkId -> voter uid -> votes cast. */
    private final Map<String, Map<Long, Integer>> pkVotes = new ConcurrentHashMap<>();

    /** The KTV song library (a licensed catalogue, not served here): charts and their songs. */
    private final List<Map<String, Object>> ktvCharts = new CopyOnWriteArrayList<>();
    private final Map<String, List<Map<String, Object>>> ktvChartSongs = new ConcurrentHashMap<>();
    /** Room owner uid -> the songs chosen in the room, in singing order. */
    private final Map<Long, List<Map<String, Object>>> ktvChosen = new ConcurrentHashMap<>();
    /** Room owner uid -> the copyrighted-music tokens its singers shared (ktv/song/token/share); uid -> the songs sung, newest first. */
    private final Map<Long, List<Map<String, Object>>> ktvShared = new ConcurrentHashMap<>();
    private final Map<Long, List<Map<String, Object>>> ktvSung = new ConcurrentHashMap<>();

    /** The video library (not served here): categories and their videos. */
    private final List<Map<String, Object>> videoCategories = new CopyOnWriteArrayList<>();
    private final List<Map<String, Object>> videos = new CopyOnWriteArrayList<>();
    /** Room owner uid -> the room's play list (video/task/add), and where its player stands (video/upload). */
    private final Map<Long, List<Map<String, Object>>> videoTasks = new ConcurrentHashMap<>();
    private final Map<Long, Map<String, Object>> videoSync = new ConcurrentHashMap<>();

    /** Room owner uid -> who signed up to take part: blind date (room/dating/signup), auction (room/bid/signup). */
    private final Map<Long, java.util.Set<Long>> datingSignUps = new ConcurrentHashMap<>();
    private final Map<Long, java.util.Set<Long>> bidSignUps = new ConcurrentHashMap<>();
    /** Blind date: room owner uid -> seat position -> that guest's pick this round {uid, isChosen, relationMicPosition, isPub}. */
    private final Map<Long, Map<String, Map<String, Object>>> datingPicks = new ConcurrentHashMap<>();
    /** the-one: room owner uid -> who queue to be seated as guests; matches made in the room. */
    private final Map<Long, java.util.Set<Long>> loveSignUps = new ConcurrentHashMap<>();
    private final Map<Long, Integer> loveMatches = new ConcurrentHashMap<>();
    /** the-one: room owner uid -> guest uid -> light on (1) or off (0) this round. */
    private final Map<Long, Map<String, Integer>> loveLights = new ConcurrentHashMap<>();

    /** Singers certified by the officials (not served here), and each singer's song list (song/playlist/batch/save). */
    private final java.util.Set<Long> singers = ConcurrentHashMap.newKeySet();
    private final Map<Long, List<Map<String, Object>>> songLists = new ConcurrentHashMap<>();
    /** The gifts a singer prices a song in (an operations setting); singer uid -> {baseGiftId, baseNum, basePrice, pair...}. */
    private final List<Map<String, Object>> songPriceGifts = new CopyOnWriteArrayList<>();
    private final Map<Long, Map<String, Object>> singerPrices = new ConcurrentHashMap<>();
    /** Songs ordered (song/playlist/request/song/v2), oldest first: {uid, targetUid, songName, price, roomUid}; who saw the guide. */
    private final java.util.Set<Long> songGuided = ConcurrentHashMap.newKeySet();
    private final List<Map<String, Object>> songRequests = new CopyOnWriteArrayList<>();

    /** Rooms (owner uid) that offer unlocking anchors' WeChat; anchor uid -> {vx, gift} (sending that gift unlocks it). */
    private final java.util.Set<Long> weChatRooms = ConcurrentHashMap.newKeySet();
    private final Map<Long, Map<String, Object>> weChats = new ConcurrentHashMap<>();

    /** The mini-game catalogue (the game platform's, not served here); owner uid -> the room's game; uid -> the last game code issued. */
    private final List<Map<String, Object>> games = new CopyOnWriteArrayList<>();
    private final Map<Long, Map<String, Object>> roomGames = new ConcurrentHashMap<>();
    private final Map<Long, String> gameCodes = new ConcurrentHashMap<>();
    /** Owners whose rooms hold a licence (granted by the officials, not served here); cross-room PK invites by inviting room. */
    private final java.util.Set<Long> licensed = ConcurrentHashMap.newKeySet();
    private final Map<Long, Map<String, Object>> crossInvites = new ConcurrentHashMap<>();
    /** Cross-room PKs by pkId (until an owner closes one); the clock that ends them and their punishments on time. */
    private final Map<String, Map<String, Object>> crossPks = new ConcurrentHashMap<>();
    private final java.util.concurrent.ScheduledExecutorService crossPkClock = java.util.concurrent.Executors.newSingleThreadScheduledExecutor(r -> {
        Thread clock = new Thread(r, "cross-pk-clock");
        clock.setDaemon(true);
        return clock;
    });
    /** How long the punishment after a cross-room PK lasts (an operations setting). */
    private volatile long crossPkPunishMillis = 180_000L;
    /** Owners whose rooms are video party rooms; the RTC tokens issued (uid + "/" + roomId -> token). */
    private final java.util.Set<Long> liveVideo = ConcurrentHashMap.newKeySet();
    private final Map<String, String> rtcTokens = new ConcurrentHashMap<>();
    /** The plays the operators list in a room's more sheet (play/collection/list); PK activities by the room owner's ID. */
    private final List<Map<String, Object>> roomPlays = new CopyOnWriteArrayList<>();
    private final Map<String, Map<String, Object>> pkActivities = new ConcurrentHashMap<>();

    RoomPlayEndpoints(ApiServer server) {
        this.server = server;
        // a licensed owner's room opens as a licence room: its record and the IM room's copy of it say so
        ApiServer.Endpoint open = server.endpoints.get("room/open");
        server.endpoints.put("room/open", p -> {
            ApiServer.Account owner = server.account(p);
            boolean opening = !server.rooms.containsKey(owner.uid);
            @SuppressWarnings("unchecked")
            Map<String, Object> room = (Map<String, Object>) open.serve(p);
            if (opening && Integer.valueOf(23).equals(room.get("type"))) {
                room.put("busiData", auctionRound(room, 1));
                pushRoom(room);
            }
            if (opening && (licensed.contains(owner.uid) || liveVideo.contains(owner.uid))) {
                if (licensed.contains(owner.uid)) {
                    room.put("isPermitRoom", 1);
                }
                if (liveVideo.contains(owner.uid)) {
                    room.put("startLiveVideo", true);
                }
                Map<String, String> micQueue = new java.util.LinkedHashMap<>();
                for (int position = -1; position <= 8; position++) {
                    micQueue.put(String.valueOf(position), server.gson.toJson(map("position", position, "micLock", false,
                            "micMute", false, "vip", position == 8)));
                }
                com.netease.nimlib.local.LocalNim.get().setRoomExtension(String.valueOf(room.get("roomId")),
                        map("roomInfo", server.gson.toJson(room), "micQueue", server.gson.toJson(micQueue)));
            }
            return room;
        });
        crossPkEndpoints();
        // the video RTC token of an account in a video party room
        server.endpoints.put("room/get/liveVideo/token", p -> {
            ApiServer.Account account = server.account(p);
            Map<String, Object> room = server.rooms.values().stream()
                    .filter(r -> String.valueOf(r.get("roomId")).equals(p.get("roomId"))).findFirst().orElse(null);
            if (room == null || !Boolean.TRUE.equals(room.get("startLiveVideo"))) {
                throw error(400, "该房间未开启视频");
            }
            return rtcTokens.computeIfAbsent(account.uid + "/" + room.get("roomId"), k -> server.randomText(24));
        });
        // game rooms: the owner's app chooses the room's game (none named: the first of the catalogue); the room is told
        // and a member entering later gets it with the room; each player's app asks for a game code to load it with
        server.roomInContributors.add((account, room, answer) -> answer.put("busiData", map("roomGameInfo", roomGames.get((long) room.get("uid")))));
        server.endpoints.put("room/game/choose/v2", p -> {
            Map<String, Object> room = server.room(p);
            if (server.account(p).uid != (long) room.get("uid")) {
                throw error(403, "只有房主可以选择游戏");
            }
            String wanted = p.getOrDefault("gameId", "");
            Map<String, Object> game = games.stream().filter(g -> wanted.isEmpty() || wanted.equals(g.get("gameId")))
                    .findFirst().orElseThrow(() -> error(400, wanted.isEmpty() ? "暂无可选游戏" : "游戏不存在"));
            roomGames.put((long) room.get("uid"), game);
            server.roomAdmin.postCustom(room, 3000, 30001, game);
            return "";
        });
        server.endpoints.put("room/game/getCode", p -> {
            ApiServer.Account player = server.account(p);
            String code = server.randomText(16);
            gameCodes.put(player.uid, code);
            return map("code", code, "expireDate", String.valueOf(System.currentTimeMillis() + 7_200_000L));
        });
        // cross-room PK between licence rooms: the rooms to invite, an invite the other room answers
        server.endpoints.put("room/pk/cross/room/list", p -> {
            Map<String, Object> mine = server.room(p);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> room : new ArrayList<>(server.rooms.values())) {
                if (room != mine && Boolean.TRUE.equals(room.get("valid")) && Integer.valueOf(1).equals(room.get("isPermitRoom"))) {
                    ApiServer.Account owner = server.byUid.get((long) room.get("uid"));
                    rows.add(map("uid", owner.uid, "roomUid", owner.uid, "roomType", room.get("type"), "nick", owner.nick,
                            "avatar", owner.avatar, "erbanNo", owner.erbanNo, "roomTitle", room.get("title")));
                }
            }
            return map("rows", ApiServer.page(rows, map("pageNum", p.getOrDefault("pageNumber", "1"),
                    "pageSize", p.getOrDefault("pageSize", "20")).entrySet().stream().collect(
                    java.util.stream.Collectors.toMap(Map.Entry::getKey, e -> String.valueOf(e.getValue())))));
        });
        server.endpoints.put("room/pk/cross/room/invite", p -> {
            ApiServer.Account operator = server.account(p);
            Map<String, Object> room = server.room(p);
            Map<String, Object> target = server.rooms.get(Long.parseLong(p.getOrDefault("targetRoomUid", "0")));
            if (operator.uid != (long) room.get("uid") || !Integer.valueOf(1).equals(room.get("isPermitRoom"))) {
                throw error(403, "只有牌照房房主可以发起跨房PK");
            }
            if (target == null || target == room || !Integer.valueOf(1).equals(target.get("isPermitRoom"))) {
                throw error(400, "该房间不能PK");
            }
            if (crossInvites.containsKey((long) room.get("uid")) || crossInvites.values().stream()
                    .anyMatch(i -> i.get("targetRoomUid").equals(target.get("uid")) || i.get("roomUid").equals(target.get("uid")))) {
                throw error(400, "对方正在PK邀请中");
            }
            Map<String, Object> invite = map("roomUid", room.get("uid"), "targetRoomUid", target.get("uid"),
                    "creatTimestamp", System.currentTimeMillis(), "duration", Long.parseLong(p.getOrDefault("duration", "0")));
            crossInvites.put((long) room.get("uid"), invite);
            server.roomAdmin.postCustom(target, 51, 520, map("inviteUid", operator.uid, "uid", operator.uid,
                    "roomUid", room.get("uid"), "duration", invite.get("duration"), "nick", operator.nick,
                    "avatar", operator.avatar, "erbanNo", operator.erbanNo, "gender", operator.gender,
                    "roomTitle", room.get("title"), "roomAvatar", operator.avatar, "type", room.get("type")));
            return invite;
        });
        server.endpoints.put("room/pk/cross/room/cancel/invite", p -> {
            Map<String, Object> room = server.room(p);
            Map<String, Object> invite = server.account(p).uid != (long) room.get("uid") ? null : crossInvites.remove((long) room.get("uid"));
            if (invite == null) {
                throw error(400, "没有待接受的邀请");
            }
            server.roomAdmin.postCustom(server.rooms.get((long) invite.get("targetRoomUid")), 51, 526, map("result", "对方取消了邀请"));
            return "";
        });
        // the invited room's owner refuses (the inviter is told) or accepts: the PK begins in both rooms
        server.endpoints.put("room/pk/cross/room/refuse/invite", p -> {
            Map<String, Object> invite = invitedBy(p);
            crossInvites.remove((long) invite.get("roomUid"));
            server.roomAdmin.postCustom(server.rooms.get((long) invite.get("roomUid")), 51, 521, map("result", "对方拒绝了您的PK邀请"));
            return "";
        });
        server.endpoints.put("room/pk/cross/room/begin", p -> {
            Map<String, Object> invite = invitedBy(p);
            crossInvites.remove((long) invite.get("roomUid"));
            Map<String, Object> pk = crossPk(server.rooms.get((long) invite.get("roomUid")), server.rooms.get((long) invite.get("targetRoomUid")),
                    (long) invite.get("duration"));
            pk.put("isRank", Boolean.TRUE.equals(invite.get("isRank")));
            for (String side : List.of("roomUid", "targetRoomUid")) {
                // a licence room stays one, in a PK (an FM room becomes an FM PK room just below)
                Map<String, Object> room = server.rooms.get((long) invite.get(side));
                if (!Integer.valueOf(5).equals(room.get("type"))) {
                    room.put("crossRoomPKing", true);
                    pushRoom(room);
                }
            }
            fmPkSeats(server.rooms.get((long) invite.get("roomUid")), server.rooms.get((long) invite.get("targetRoomUid")));
            fmPkSeats(server.rooms.get((long) invite.get("targetRoomUid")), server.rooms.get((long) invite.get("roomUid")));
            server.roomAdmin.postCustom(server.rooms.get((long) invite.get("roomUid")), 51, 522, pk);
            server.roomAdmin.postCustom(server.rooms.get((long) invite.get("targetRoomUid")), 51, 522, pk);
            return pk;
        });
        server.endpoints.put("room/pk/cross/room/getRuning", p -> {
            long roomUid = (long) server.room(p).get("uid");
            return crossPks.values().stream().filter(pk -> (long) pk.get("roomUid") == roomUid || (long) pk.get("targetRoomUid") == roomUid)
                    .findFirst().orElse(null);
        });
        // ranked cross-room PK between live FM rooms: no season is set by the operators here; a match invites
        // another live FM room whose owner is on the host's seat, that room's owner accepts (begin) or refuses
        server.endpoints.put("room/pk/cross/rank/get/info", p -> map("uid", server.account(p).uid, "isPkVersion", true,
                "isHaveSeason", false, "isInitNewSeason", false, "isStartLive",
                Boolean.TRUE.equals(server.rooms.getOrDefault(server.account(p).uid, map()).get("liveRoom"))));
        server.endpoints.put("room/pk/cross/rank/match", p -> {
            ApiServer.Account operator = server.account(p);
            Map<String, Object> room = server.room(p);
            if (!liveOnHostSeat(room) || operator.uid != (long) room.get("uid")) {
                throw error(400, "需处于开播状态且在麦上才能发起PK");
            }
            if (crossInvites.containsKey(operator.uid)) {
                throw error(400, "正在匹配中");
            }
            Map<String, Object> target = server.rooms.values().stream().filter(r -> r != room && liveOnHostSeat(r)
                    && Integer.valueOf(5).equals(r.get("type")) && !inPkOrInvite((long) r.get("uid"))).findFirst().orElse(null);
            if (target == null) {
                throw error(400, "当前没有符合PK的主播，请稍后重试");
            }
            Map<String, Object> invite = map("id", nextId.incrementAndGet(), "uid", operator.uid, "targetUid", target.get("uid"),
                    "roomUid", room.get("uid"), "targetRoomUid", target.get("uid"), "createTime", System.currentTimeMillis(),
                    "creatTimestamp", System.currentTimeMillis(), "duration", Long.parseLong(p.getOrDefault("duration", "0")),
                    "isRank", true, "pkRankMatchTimeoutSecond", 30);
            crossInvites.put(operator.uid, invite);
            server.roomAdmin.postCustom(target, 51, 536, invite);
            return invite;
        });
        // the matching room stops matching, or the matched room refuses (the matching room is told)
        server.endpoints.put("room/pk/cross/rank/cancel/match", p -> {
            long roomUid = (long) server.room(p).get("uid");
            if (server.account(p).uid != roomUid) {
                throw error(403, "只有房主可以处理PK邀请");
            }
            Map<String, Object> invite = crossInvites.remove(roomUid);
            if (invite == null) {
                invite = crossInvites.values().stream().filter(i -> Boolean.TRUE.equals(i.get("isRank"))
                        && (long) i.get("targetRoomUid") == roomUid).findFirst().orElse(null);
                if (invite == null) {
                    throw error(400, "没有匹配中的PK");
                }
                crossInvites.remove((long) invite.get("roomUid"));
                server.roomAdmin.postCustom(server.rooms.get((long) invite.get("roomUid")), 51, 538, map("result", "对方拒绝了您的PK邀请"));
            }
            return "";
        });
        // a listener's 助威 in a ranked PK running in the room: the room's team gains a PK value for each ten touches
        server.endpoints.put("room/pk/cross/rank/support", p -> {
            long roomUid = (long) server.room(p).get("uid");
            long now = System.currentTimeMillis();
            if (crossPks.values().stream().noneMatch(pk -> Boolean.TRUE.equals(pk.get("isRank")) && now < (long) pk.get("endTime")
                    && ((long) pk.get("roomUid") == roomUid || (long) pk.get("targetRoomUid") == roomUid))) {
                throw error(400, "当前没有进行中的排位PK");
            }
            addCrossPkScore(roomUid, server.account(p).uid, Long.parseLong(p.getOrDefault("clickNum", "0")) / 10);
            return "";
        });
        // WeChat unlock: the room says whether it offers it; the list holds the seated anchors who set one
        server.roomInContributors.add((account, room, answer) -> answer.put("isShowUnlockVX", weChatRooms.contains((long) room.get("uid"))));
        server.endpoints.put("unlock/wx/anchor/list", p -> {
            ApiServer.Account viewer = server.account(p);
            Map<String, Object> room = server.room(p);
            List<Map<String, Object>> rows = new ArrayList<>();
            if (weChatRooms.contains((long) room.get("uid"))) {
                for (Map.Entry<String, Long> seat : server.onMic.getOrDefault((long) room.get("uid"), Map.of()).entrySet()) {
                    Map<String, Object> offer = weChats.get(seat.getValue());
                    if (seat.getValue() == 0 || offer == null) {
                        continue;
                    }
                    ApiServer.Account anchor = server.byUid.get(seat.getValue());
                    boolean unlocked = unlockedWeChat(viewer.uid, anchor.uid);
                    rows.add(map("uid", anchor.uid, "nick", anchor.nick, "avatar", anchor.avatar, "vx", unlocked ? offer.get("vx") : "",
                            "status", unlocked ? 1 : 0, "micPos", Integer.parseInt(seat.getKey()), "gift", offer.get("gift")));
                }
            }
            return map("rows", rows);
        });
        server.endpoints.put("unlock/wx/anchor/wx", p -> {
            ApiServer.Account viewer = server.account(p);
            long anchor = Long.parseLong(String.valueOf(p.get("anchorUid")));
            if (!weChats.containsKey(anchor) || !unlockedWeChat(viewer.uid, anchor)) {
                throw error(400, "请先送礼解锁");
            }
            return weChats.get(anchor).get("vx");
        });
        // song ordering: a certified singer keeps a song list; the room lists the seated singers' songs
        server.endpoints.put("song/playlist/batch/save", p -> {
            ApiServer.Account singer = server.account(p);
            if (!singers.contains(singer.uid)) {
                throw error(400, "需联系官方工作人员认证歌手后才可开启电子歌单功能哦");
            }
            List<Map<String, Object>> list = songLists.computeIfAbsent(singer.uid, k -> new CopyOnWriteArrayList<>());
            int saved = 0;
            List<String> failed = new ArrayList<>();
            for (String name : p.getOrDefault("songParam", "").split(",")) {
                if (name.isBlank() || list.stream().anyMatch(s -> name.equals(s.get("songName")))) {
                    failed.add(name);
                    continue;
                }
                list.add(map("id", nextId.incrementAndGet(), "seq", list.size() + 1, "uid", singer.uid, "nick", singer.nick,
                        "songName", name, "singerName", "", "song", name, "songPrice", 0.0));
                saved++;
            }
            return map("successCount", saved, "failCount", failed.size(), "failSongName", String.join(",", failed),
                    "msg", failed.isEmpty() ? "" : "歌曲已在歌单中");
        });
        // the song button's guide shows an account its first time in a room that offers songs
        server.endpoints.put("song/playlist/getGuidance", p -> songGuided.add(server.account(p).uid));
        server.endpoints.put("song/playlist/list/v2", p -> {
            ApiServer.Account asking = server.account(p);
            String key = p.getOrDefault("songName", "").trim();
            List<Map<String, Object>> found = new ArrayList<>();
            long first = 0;
            for (String target : p.getOrDefault("targetUids", String.valueOf(asking.uid)).split(",")) {
                if (target.isBlank()) {
                    continue;
                }
                long uid = Long.parseLong(target.trim());
                if (first == 0 && (singers.contains(uid) || !p.get("targetUids").contains(","))) {
                    first = uid;
                }
                for (Map<String, Object> song : songLists.getOrDefault(uid, List.of())) {
                    if (key.isEmpty() || String.valueOf(song.get("songName")).contains(key)) {
                        Map<String, Object> priced = new java.util.LinkedHashMap<>(song);
                        priced.put("songPrice", (double) songPrice(uid));
                        found.add(priced);
                    }
                }
            }
            int total = found.size();
            return map("songPlaylistCount", total, "isSinger", singers.contains(first), "uid", first,
                    "songPlaylistList", ApiServer.page(found, map("pageNum", p.getOrDefault("pageNumber", "1"),
                            "pageSize", p.getOrDefault("pageSize", "20")).entrySet().stream().collect(
                            java.util.stream.Collectors.toMap(Map.Entry::getKey, e -> String.valueOf(e.getValue())))));
        });
        // a singer prices the songs in one of the song-price gifts (single and pair); ordering pays the singers in gold
        server.endpoints.put("singer/price/list", p -> map("baseGiftList", songPriceGifts, "pariGiftList", songPriceGifts,
                "singerInfo", singerPrices.get(server.account(p).uid)));
        server.endpoints.put("song/playlist/price/set", p -> {
            ApiServer.Account singer = server.account(p);
            if (!singers.contains(singer.uid)) {
                throw error(400, "需联系官方工作人员认证歌手后才可设置价格哦");
            }
            Map<String, Object> base = priceGift(p.get("baseGiftId"));
            Map<String, Object> pair = priceGift(p.get("pairGiftId"));
            int baseNum = Integer.parseInt(p.getOrDefault("baseNum", "1"));
            int pairNum = Integer.parseInt(p.getOrDefault("pairNum", "1"));
            singerPrices.put(singer.uid, map("baseGiftId", base.get("giftId"), "baseNum", baseNum,
                    "basePrice", (int) base.get("giftPrice") * baseNum, "pairGiftId", pair.get("giftId"), "pairNum", pairNum,
                    "pairPrice", (int) pair.get("giftPrice") * pairNum, "identitySign", 1, "nick", singer.nick));
            return "";
        });
        server.endpoints.put("song/playlist/request/song/v2", p -> {
            ApiServer.Account asking = server.account(p);
            List<Map<String, Object>> wanted = server.gson.fromJson(p.getOrDefault("requestSongParam", "[]"),
                    new com.google.gson.reflect.TypeToken<List<Map<String, Object>>>() { }.getType());
            List<Map<String, Object>> ordered = new ArrayList<>();
            long total = 0;
            for (Map<String, Object> want : wanted) {
                long singer = ((Number) want.get("targetUid")).longValue();
                long id = ((Number) want.get("id")).longValue();
                List<Map<String, Object>> list = songLists.getOrDefault(singer, List.of());
                Map<String, Object> song = list.stream().filter(s -> id == -1 || ((Number) s.get("id")).longValue() == id)
                        .findFirst().orElseThrow(() -> error(400, "歌曲不存在"));
                if (singer == asking.uid || songPrice(singer) <= 0) {
                    throw error(400, singer == asking.uid ? "不能点自己的歌" : "该歌手未设置价格");
                }
                total += songPrice(singer);
                ordered.add(map("uid", asking.uid, "targetUid", singer, "songName", song.get("songName"),
                        "price", songPrice(singer), "roomUid", Long.parseLong(p.getOrDefault("roomUid", "0")),
                        "createTime", System.currentTimeMillis()));
            }
            if (ordered.isEmpty()) {
                throw error(400, "选好想听的歌在提交吧");
            }
            server.debitGold(asking, total);
            for (Map<String, Object> order : ordered) {
                ApiServer.Account singer = server.byUid.get((long) order.get("targetUid"));
                synchronized (singer) {
                    singer.diamonds += (int) order.get("price");
                }
            }
            songRequests.addAll(ordered);
            return "";
        });
        // blind date and auction: a guest (not the owner) signs up (flag 1) or withdraws (flag 0); the owner lists them
        server.endpoints.put("room/dating/signup", p -> signUp(datingSignUps, p));
        server.endpoints.put("room/dating/signup/set", p -> signUpList(datingSignUps, p));
        // the host seats the checked guests (uids, comma-separated): they leave the list, the host's app invites them to seats
        server.endpoints.put("room/dating/signup/comfirmation", p -> {
            java.util.Set<Long> list = datingSignUps.get((long) server.room(p).get("uid"));
            for (String uid : p.getOrDefault("uids", "").split(",")) {
                if (list != null && !uid.isEmpty()) list.remove(Long.parseLong(uid));
            }
            return "";
        });
        // blind date: the host moves the round on (self-intro 5, talk 6, game 7, choosing 3, publishing 4, over 2);
        // each seated guest picks one other seated guest; the host publishes each pick, then ends the round
        server.endpoints.put("room/dating/selfintro", p -> datingStep(p, java.util.Set.of(0, 2), 5));
        server.endpoints.put("room/dating/standard", p -> datingStep(p, java.util.Set.of(5), 6));
        server.endpoints.put("room/dating/qa", p -> datingStep(p, java.util.Set.of(6), 7));
        server.endpoints.put("room/dating/choose/lover/start", p -> {
            Map<String, Object> room = server.room(p);
            long seated = server.onMic.getOrDefault((long) room.get("uid"), Map.of()).entrySet().stream()
                    .filter(seat -> !"-1".equals(seat.getKey()) && seat.getValue() != 0).count();
            if (seated < 2) {
                throw error(400, "人数不足");
            }
            datingPicks.put((long) room.get("uid"), new ConcurrentHashMap<>());
            return datingStep(p, java.util.Set.of(7), 3);
        });
        server.endpoints.put("room/dating/choose/lover", this::chooseDatingLover);
        server.endpoints.put("room/dating/publish/finished", p -> datingStep(p, java.util.Set.of(3), 4));
        server.endpoints.put("room/dating/publish/result", p -> {
            Map<String, Object> room = datingRoom(p, 4);
            Map<String, Object> pick = datingPicks.getOrDefault((long) room.get("uid"), Map.of()).get(String.valueOf(p.get("micPosition")));
            if (pick == null || (int) pick.get("isChosen") != 1) {
                throw error(400, "该嘉宾未选择");
            }
            publishPick(room, pick);
            return "";
        });
        server.endpoints.put("room/dating/publish/all/result", p -> {
            Map<String, Object> room = datingRoom(p, 4);
            for (Map<String, Object> pick : datingPicks.getOrDefault((long) room.get("uid"), Map.of()).values()) {
                if ((int) pick.get("isChosen") == 1 && (int) pick.get("isPub") == 0) {
                    publishPick(room, pick);
                }
            }
            return "";
        });
        server.endpoints.put("room/dating/end/v2", p -> {
            Map<String, Object> room = datingRoom(p, 4);
            Map<String, Map<String, Object>> picks = datingPicks.getOrDefault((long) room.get("uid"), Map.of());
            if (picks.values().stream().anyMatch(pick -> (int) pick.get("isChosen") == 1 && (int) pick.get("isPub") == 0)) {
                throw error(500, "还有未公布的心动选人嘉宾");
            }
            datingPicks.remove((long) room.get("uid"));
            for (String position : picks.keySet()) {
                notifySeat(room, Integer.parseInt(position), 0, -1, 0);
            }
            return datingStep(p, java.util.Set.of(4), 2);
        });
        // auction: the auctioneer (seat 0) sets the lot; the host (seat -1) starts the bidding (2), in which the gifts
        // sent to the auctioneer are the bids; the host publishes the result (3: the highest bid at or above the base
        // price wins, or the lot goes unsold) and ends the round (4)
        server.endpoints.put("room/bid/items/save", p -> {
            ApiServer.Account auctioneer = server.account(p);
            Map<String, Object> room = server.room(p);
            Map<String, Object> round = auction(room);
            if (!"0".equals(seatOf(server.onMic.getOrDefault((long) room.get("uid"), Map.of()), auctioneer.uid))) {
                throw error(400, "当前拍卖者不在麦上，无法设置/修改拍品信息");
            }
            double base = Double.parseDouble(p.getOrDefault("basePrice", "0"));
            if (p.getOrDefault("bidItems", "").isBlank() || base <= 0) {
                throw error(400, "请填写拍品和起拍价");
            }
            if ((int) round.get("bidState") == 2 || (int) round.get("bidState") == 3) {
                throw error(400, "竞拍中不能修改拍品");
            }
            round.put("bidState", 1);
            round.put("bidItems", p.get("bidItems"));
            round.put("remark", p.getOrDefault("remark", ""));
            round.put("bidBasePrice", base);
            round.put("bidItemId", p.getOrDefault("itemId", ""));
            round.put("ownerUid", auctioneer.uid);
            // the auctioneer's seat shows its member in the room (kept for those who enter later)
            Map<String, Object> seat = server.roomAdmin.seats((long) room.get("uid")).get("0");
            seat.put("inRoom", true);
            pushRoom(room);
            server.roomAdmin.notifyRoom(room, map("type", 2, "micInfo", server.gson.toJson(seat)));
            return map("id", nextId.incrementAndGet(), "bidItems", p.get("bidItems"), "bidBasePrice", base, "roomId", room.get("roomId"),
                    "ownerUid", auctioneer.uid, "createTime", System.currentTimeMillis(), "updateTime", System.currentTimeMillis(),
                    "remark", round.get("remark"), "bidRound", round.get("bidRound"));
        });
        server.endpoints.put("room/bid/operate", p -> {
            Map<String, Object> room = auctionHost(p);
            Map<String, Object> round = auction(room);
            int to = Integer.parseInt(p.getOrDefault("bidState", "0"));
            int now = (int) round.get("bidState");
            if (to == 2 && now == 1) {
                if (round.get("bidItems") == null) {
                    throw error(400, "拍卖嘉宾未设置拍卖品");
                }
                if (server.onMic.getOrDefault((long) room.get("uid"), Map.of()).getOrDefault("0", 0L) == 0) {
                    throw error(400, "拍卖嘉宾未上麦");
                }
                round.put("bidStart", System.currentTimeMillis());
            }
            else if (to == 3 && now == 2) {
                List<Map<String, Object>> bidders = bidders(room);
                boolean sold = !"1".equals(p.get("auctionFailed")) && !bidders.isEmpty()
                        && (double) bidders.get(0).get("dealPrice") >= (double) round.get("bidBasePrice");
                round.put("dealType", sold ? 1 : 2);
                round.put("winner", sold ? bidders.get(0).get("bidderUid") : null);
            }
            else if (!(to == 4 && now == 3)) {
                throw error(400, "当前环节不能进行此操作");
            }
            round.put("bidState", to);
            pushRoom(room);
            return "";
        });
        server.endpoints.put("room/bid/protect", p -> {
            Map<String, Object> room = auctionHost(p);
            Map<String, Object> round = auction(room);
            if ((int) round.get("bidState") != 2) {
                throw error(400, "当前未竞拍");
            }
            round.put("isUseProtect", 1);
            round.put("protectTimestamp", System.currentTimeMillis() + 3000);
            pushRoom(room);
            return "";
        });
        server.endpoints.put("room/bid/get/biddersList", p -> bidders(server.room(p)));
        server.endpoints.put("room/bid/getVal", p -> {
            long uid = Long.parseLong(p.getOrDefault("uid", "0"));
            return map("uid", uid, "giftValue", bidOf(bidders(server.room(p)), uid));
        });
        // what each of the bidders on seats 1-3 has bid so far (uids: "1,2,")
        server.endpoints.put("room/bid/getVals", p -> {
            List<Map<String, Object>> bidders = bidders(server.room(p));
            List<Map<String, Object>> values = new ArrayList<>();
            for (String uid : p.getOrDefault("uids", "").split(",")) {
                if (!uid.isBlank()) {
                    values.add(map("uid", Long.parseLong(uid.trim()), "giftValue", bidOf(bidders, Long.parseLong(uid.trim()))));
                }
            }
            return map("currentTime", System.currentTimeMillis(), "giftValueVos", values);
        });
        server.endpoints.put("room/bid/signup", p -> signUp(bidSignUps, p));
        server.endpoints.put("room/bid/signup/set", p -> signUpList(bidSignUps, p));
        // the-one: the room's config (matches made so far; candy counts start at none), its waiting list
        server.endpoints.put("room/love/config", p -> map("lightUp", "", "lightOff", "",
                "loveCnt", loveMatches.getOrDefault((long) server.room(p).get("uid"), 0), "upFaceId", 0,
                "sugarCntMap", map(), "userLightStatus", new java.util.HashMap<>(loveLights.getOrDefault((long) server.room(p).get("uid"), Map.of())),
                "reloveCntMap", map()));
        // the-one: the host (seat 0) leads the round: self-intro 2, interaction 3, reversal 4, result 5, over 1; each stage
        // is opened (lightMode 1) before its lights count; the centre guest (seat 8) picks a lit guest (seats 2-7)
        server.endpoints.put("room/love/selfintro", p -> {
            Map<String, Object> room = loveRoom(p, java.util.Set.of(0, 1));
            Map<String, Long> seats = server.onMic.getOrDefault((long) room.get("uid"), Map.of());
            boolean guests = java.util.stream.IntStream.rangeClosed(2, 7).anyMatch(i -> seats.getOrDefault(String.valueOf(i), 0L) != 0);
            if (seats.getOrDefault("8", 0L) == 0 || !guests) {
                throw error(400, "当前麦上相亲嘉宾或相亲对象席位人数少于1人，无法开始");
            }
            return loveStep(room, 2);
        });
        server.endpoints.put("room/love/change/mode", p -> {
            Map<String, Object> room = loveRoom(p, java.util.Set.of(2, 3, 4));
            room.put("lightMode", Integer.parseInt(p.getOrDefault("flag", "0")));
            pushRoom(room);
            return "";
        });
        server.endpoints.put("room/love/change/light/status", p -> {
            ApiServer.Account guest = server.account(p);
            Map<String, Object> room = server.room(p);
            String at = seatOf(server.onMic.getOrDefault((long) room.get("uid"), Map.of()), guest.uid);
            if (at == null || Integer.parseInt(at) < 2 || Integer.parseInt(at) > 7 || !Integer.valueOf(1).equals(room.get("lightMode"))) {
                throw error(400, "请等待主持安排");
            }
            loveLights.computeIfAbsent((long) room.get("uid"), k -> new ConcurrentHashMap<>())
                    .put(String.valueOf(guest.uid), Integer.parseInt(p.getOrDefault("status", "0")));
            return "";
        });
        server.endpoints.put("room/love/interaction", p -> loveStep(loveRoom(p, java.util.Set.of(2)), 3));
        server.endpoints.put("room/love/reversal", p -> loveStep(loveRoom(p, java.util.Set.of(3)), 4));
        server.endpoints.put("room/love/choose/lover", p -> {
            ApiServer.Account chooser = server.account(p);
            Map<String, Object> room = server.room(p);
            Map<String, Long> seats = server.onMic.getOrDefault((long) room.get("uid"), Map.of());
            if (!"8".equals(seatOf(seats, chooser.uid)) || !Integer.valueOf(4).equals(room.get("loveProcessState"))
                    || !Integer.valueOf(1).equals(room.get("lightMode"))) {
                throw error(400, "请等待主持安排");
            }
            long lover = Long.parseLong(p.getOrDefault("loverUid", "0"));
            String at = seatOf(seats, lover);
            if (at == null || Integer.parseInt(at) < 2 || Integer.parseInt(at) > 7
                    || !Integer.valueOf(1).equals(loveLights.getOrDefault((long) room.get("uid"), Map.of()).get(String.valueOf(lover)))) {
                throw error(400, "只能选择亮灯的嘉宾");
            }
            room.put("chooseLover", map("uid", chooser.uid, "myMicPosition", 8, "loverUid", lover, "loverMicPosition", Integer.parseInt(at)));
            pushRoom(room);
            return "";
        });
        server.endpoints.put("room/love/show/lover", p -> {
            Map<String, Object> room = loveRoom(p, java.util.Set.of(4));
            if (Boolean.parseBoolean(p.get("flag")) && room.get("chooseLover") != null) {
                loveMatches.merge((long) room.get("uid"), 1, Integer::sum);
            }
            return loveStep(room, 5);
        });
        server.endpoints.put("room/love/end", p -> {
            Map<String, Object> room = loveRoom(p, java.util.Set.of(2, 3, 4, 5));
            room.remove("chooseLover");
            loveLights.remove((long) room.get("uid"));
            return loveStep(room, 1);
        });
        // a member who took a seat is off the waiting list (isClean: the host seated them from it)
        server.endpoints.put("room/love/signup/confirm", p -> {
            server.account(p);
            Map<String, Object> room = server.room(p);
            if (Boolean.parseBoolean(p.get("isClean"))) {
                loveSignUps.getOrDefault((long) room.get("uid"), new java.util.HashSet<>()).remove(Long.parseLong(p.getOrDefault("targetUid", "0")));
            }
            return "";
        });
        server.endpoints.put("room/love/signup", p -> signUp(loveSignUps, p));
        server.endpoints.put("room/love/signup/set", p -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (long uid : new ArrayList<>(loveSignUps.getOrDefault((long) server.room(p).get("uid"), java.util.Set.of()))) {
                ApiServer.Account member = server.byUid.get(uid);
                found.add(map("uid", uid, "nick", member.nick, "avatar", member.avatar, "gender", member.gender, "sugarCnt", 0));
            }
            return found;
        });
        // in-room PK
        server.endpoints.put("room/pk/begin", this::beginPk);
        // the more sheet's plays of the kind asked; the PK activity the room of that ID takes part in (none: null)
        server.endpoints.put("play/collection/list", p -> roomPlays.stream()
                .filter(play -> String.valueOf(play.get("kind")).equals(p.get("kind"))).collect(java.util.stream.Collectors.toList()));
        server.endpoints.put("act/pkTag/get/info", p -> pkActivities.get(p.getOrDefault("erbanNo", "")));
        server.endpoints.put("room/pk/getRuning", p -> runningPk(server.room(p)));
        server.endpoints.put("room/pk/vote", this::votePk);
        server.endpoints.put("room/pk/close", p -> {
            Map<String, Object> room = server.room(p);
            Map<String, Object> pk = runningPk(room);
            if (pk == null || server.account(p).uid != (long) room.get("uid") && !String.valueOf(server.account(p).uid).equals(pk.get("operUid"))) {
                throw error(403, "没有进行中的PK");
            }
            endPk(pk);
            // the room is told (51/513, the PK as it ended): each member's PK dialog closes with 本轮pk被管理员取消
            server.roomAdmin.postCustom(room, 51, 513, pk);
            return "";
        });
        // KTV
        server.endpoints.put("ktv/top/tagList", p -> new ArrayList<>(ktvCharts));
        server.endpoints.put("ktv/top/list", p -> pageOf(ktvChartSongs.getOrDefault(p.get("topId"), List.of()),
                p.get("page"), p.get("pageSize")));
        server.endpoints.put("ktv/song/choose", this::chooseKtvSong);
        server.endpoints.put("ktv/song/chose/list", p -> new ArrayList<>(ktvChosen.getOrDefault((long) server.room(p).get("uid"), List.of())));
        server.endpoints.put("ktv/song/remove", p -> {
            ApiServer.Account account = server.account(p);
            Map<String, Object> room = server.room(p);
            List<Map<String, Object>> chosen = ktvChosen.getOrDefault((long) room.get("uid"), new ArrayList<>());
            Map<String, Object> song = chosen.stream().filter(s -> String.valueOf(s.get("songId")).equals(p.get("songId"))
                    && ((long) s.get("uid") == account.uid || account.uid == (long) room.get("uid"))).findFirst().orElse(null);
            if (song == null || !chosen.remove(song)) {
                throw error(400, "歌曲不存在");
            }
            server.roomAdmin.postCustom(room, 1200, 1204, ktvNotice(song, false));
            return "";
        });
        // the singer of the song being sung shares its copyrighted-music tokens, so the room can reach the song (1208)
        server.endpoints.put("ktv/song/token/share", p -> {
            Map<String, Object> song = singing(server.account(p), server.room(p), p.get("songId"));
            Map<String, Object> shared = map("songId", song.get("songId"), "zgSongId", p.get("zgSongId"),
                    "shareToken", p.get("token"), "krcToken", p.get("krcToken"), "resourceId", p.get("resourceId"));
            ktvShared.computeIfAbsent((long) server.room(p).get("uid"), k -> new CopyOnWriteArrayList<>()).add(shared);
            server.roomAdmin.postCustom(server.room(p), 1200, 1208, shared);
            return "";
        });
        // the tokens shared for the songs still queued, for a member who enters (or comes back) after they were shared
        server.endpoints.put("ktv/song/download/list", p -> {
            List<Map<String, Object>> chosen = ktvChosen.getOrDefault((long) server.room(p).get("uid"), List.of());
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> shared : ktvShared.getOrDefault((long) server.room(p).get("uid"), List.of())) {
                if (chosen.stream().anyMatch(s -> s.get("songId").equals(shared.get("songId")))) {
                    found.add(shared);
                }
            }
            return found;
        });
        // the songs the asking account sang, each marked when the account has it queued in this room now
        server.endpoints.put("ktv/song/sung/list", p -> {
            ApiServer.Account asking = server.account(p);
            List<Map<String, Object>> chosen = ktvChosen.getOrDefault((long) server.room(p).get("uid"), List.of());
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> song : ktvSung.getOrDefault(asking.uid, List.of())) {
                Map<String, Object> row = new java.util.HashMap<>(song);
                row.put("chose", chosen.stream().anyMatch(s -> (long) s.get("uid") == asking.uid && s.get("zgSongId").equals(song.get("zgSongId"))));
                found.add(row);
            }
            return pageOf(found, p.get("page"), p.get("pageSize"));
        });
        // the singer, once the song is loaded, tells the room when it starts playing (1206)
        server.endpoints.put("ktv/song/play/broadcast", p -> {
            Map<String, Object> song = singing(server.account(p), server.room(p), p.get("songId"));
            server.roomAdmin.postCustom(server.room(p), 1200, 1206, map("songId", song.get("songId"),
                    "zgSongId", song.get("zgSongId"), "startTime", Long.parseLong(p.getOrDefault("playTime", "0"))));
            return "";
        });
        // the song being sung leaves the queue (skipSong 1: sung to its end, 0: cut by its singer or the room's owner);
        // the room hears of it (1202) and the next song comes up
        server.endpoints.put("ktv/song/skip", p -> {
            ApiServer.Account account = server.account(p);
            Map<String, Object> room = server.room(p);
            List<Map<String, Object>> chosen = ktvChosen.getOrDefault((long) room.get("uid"), new CopyOnWriteArrayList<>());
            synchronized (chosen) {
                if (chosen.isEmpty()) {
                    throw error(400, "没有正在演唱的歌曲");
                }
                Map<String, Object> song = chosen.get(0);
                if ((long) song.get("uid") != account.uid && account.uid != (long) room.get("uid")) {
                    throw error(403, "只能切掉自己的歌");
                }
                chosen.remove(0);
                List<Map<String, Object>> sung = ktvSung.computeIfAbsent((long) song.get("uid"), k -> new CopyOnWriteArrayList<>());
                sung.removeIf(s -> s.get("zgSongId").equals(song.get("zgSongId")));
                sung.add(0, song);
                Map<String, Object> notice = ktvNotice(song, false);
                notice.put("type", "1".equals(p.get("skipSong")) ? 1 : 0);
                notice.put("optNick", account.nick);
                server.roomAdmin.postCustom(room, 1200, 1202, notice);
            }
            return "";
        });
        // the room's owner or the song's singer moves a queued song up, right behind the song being sung
        server.endpoints.put("ktv/song/top", p -> {
            ApiServer.Account account = server.account(p);
            Map<String, Object> room = server.room(p);
            List<Map<String, Object>> chosen = ktvChosen.getOrDefault((long) room.get("uid"), new CopyOnWriteArrayList<>());
            synchronized (chosen) {
                Map<String, Object> song = chosen.stream().filter(s -> String.valueOf(s.get("songId")).equals(p.get("songId")))
                        .findFirst().orElseThrow(() -> error(400, "歌曲不存在"));
                if ((long) song.get("uid") != account.uid && account.uid != (long) room.get("uid")) {
                    throw error(403, "只能置顶自己点的歌");
                }
                if (chosen.indexOf(song) == 0) {
                    throw error(400, "歌曲正在演唱中");
                }
                chosen.remove(song);
                chosen.add(Math.min(1, chosen.size()), song);
                server.roomAdmin.postCustom(room, 1200, 1203, ktvNotice(song, false));
            }
            return "";
        });
        // movie room
        server.endpoints.put("video/category/list", p -> new ArrayList<>(videoCategories));
        server.endpoints.put("video/get", p -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> video : videos) {
                if (String.valueOf(video.get("cid")).equals(p.get("cid"))) {
                    found.add(video);
                }
            }
            return ApiServer.page(found, p);
        });
        server.endpoints.put("video/search", p -> {
            String key = p.getOrDefault("keyword", "").trim();
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> video : videos) {
                if (!key.isEmpty() && String.valueOf(video.get("title")).contains(key)) {
                    found.add(video);
                }
            }
            return ApiServer.page(found, p);
        });
        server.endpoints.put("video/task/add", this::addVideoTask);
        server.endpoints.put("video/task/list", p -> ApiServer.page(
                new ArrayList<>(videoTasks.getOrDefault((long) server.room(p).get("uid"), List.of())), p));
        server.endpoints.put("video/task/del", p -> {
            Map<String, Object> room = server.room(p);
            if (server.account(p).uid != (long) room.get("uid")) {
                throw error(403, "只有房主可以删除");
            }
            if (!videoTasks.getOrDefault((long) room.get("uid"), new ArrayList<>())
                    .removeIf(t -> String.valueOf(t.get("tid")).equals(p.get("tid")))) {
                throw error(400, "影片不存在");
            }
            listChanged(room);
            return "";
        });
        server.endpoints.put("video/upload", p -> {
            Map<String, Object> room = server.room(p);
            List<Map<String, Object>> tasks = videoTasks.getOrDefault((long) room.get("uid"), List.of());
            Map<String, Object> task = tasks.stream().filter(t -> String.valueOf(t.get("tid")).equals(p.get("tid")))
                    .findFirst().orElseThrow(() -> error(400, "影片不存在"));
            videoSync.put((long) room.get("uid"), map("playRate", Float.parseFloat(p.getOrDefault("rate", "1")),
                    "playedTime", Long.parseLong(p.getOrDefault("offset", "0")), "uploadTimestamp", System.currentTimeMillis(),
                    "currentIndex", tasks.indexOf(task), "title", task.get("title"), "url", task.get("url"),
                    "vid", task.get("vid"), "tid", task.get("tid")));
            return "";
        });
        server.endpoints.put("video/sync", p -> {
            Map<String, Object> room = server.room(p);
            Map<String, Object> sync = videoSync.get((long) room.get("uid"));
            List<Map<String, Object>> tasks = videoTasks.getOrDefault((long) room.get("uid"), List.of());
            if (sync == null && !tasks.isEmpty()) {
                Map<String, Object> first = tasks.get(0);
                return map("playRate", 1, "playedTime", 0, "uploadTimestamp", System.currentTimeMillis(), "currentIndex", 0,
                        "title", first.get("title"), "url", first.get("url"), "vid", first.get("vid"), "tid", first.get("tid"));
            }
            return sync;
        });
    }

    // ---- seeds a test calls (the catalogues are licensed services not served here) ----

    /** A KTV chart of the song library (ktv/top/tagList); returns its id. */
    public String addKtvChart(String name) {
        String id = "t" + nextId.incrementAndGet();
        ktvCharts.add(map("topId", id, "topName", name));
        ktvChartSongs.put(id, new CopyOnWriteArrayList<>());
        return id;
    }

    /** A song of the KTV library on that chart. */
    public void addKtvSong(String chartId, String songName, String singerName) {
        String id = String.valueOf(nextId.incrementAndGet());
        ktvChartSongs.get(chartId).add(map("songId", id, "zgSongId", "zg" + id, "songName", songName,
                "singerName", singerName, "duration", 200000, "channel", 1, "AlbumImg", "", "AlbumName", songName));
    }

    /** The songs chosen in the room of that owner, in singing order. */
    public List<Map<String, Object>> ktvChosen(long roomUid) {
        return new ArrayList<>(ktvChosen.getOrDefault(roomUid, List.of()));
    }

    /** A category of the video library. */
    public int addVideoCategory(String name) {
        int cid = nextId.incrementAndGet();
        videoCategories.add(map("cid", cid, "name", name));
        return cid;
    }

    /** A video of the library in that category; the server answers its duration in whole seconds, as the rows format it. */
    public void addVideo(int cid, String title, long durationMillis) {
        int vid = nextId.incrementAndGet();
        videos.add(map("vid", vid, "cid", cid, "title", title, "desc", title, "cover", "", "url",
                "file:///sdcard/Movies/" + vid + ".mp4", "providerName", "片库", "duration", durationMillis / 1000,
                "categoryNames", new String[0]));
    }

    /** The room's play list (titles), in order. */
    public List<String> videoPlayList(long roomUid) {
        List<String> titles = new ArrayList<>();
        videoTasks.getOrDefault(roomUid, List.of()).forEach(t -> titles.add(String.valueOf(t.get("title"))));
        return titles;
    }

    /** A play of the more sheet of that kind: skipType 2 an H5 game at skipUrl, any other the PK; its icon the placeholder. */
    public int addRoomPlay(int kind, int skipType, String skipUrl) {
        int id = nextId.incrementAndGet();
        roomPlays.add(map("id", id, "kind", kind, "skipType", skipType, "skipUrl", skipUrl, "icon", "", "smallIcon", ""));
        return id;
    }

    /** The room of that owner takes part in a PK activity (status 1) counted by those methods (codes 1, 2, ... in order). */
    public void addPkActivity(long roomUid, String... methods) {
        List<Map<String, Object>> counted = new ArrayList<>();
        for (String method : methods) {
            counted.add(map("code", counted.size() + 1, "name", method));
        }
        long erbanNo = server.byUid.get(roomUid).erbanNo;
        pkActivities.put(String.valueOf(erbanNo), map("erbanNo", erbanNo, "id", nextId.incrementAndGet(),
                "statisticalMethodList", counted, "status", 1));
    }

    /** The room's PK as the server keeps it (null when none was started). */
    public Map<String, Object> pk(long roomUid) {
        return pks.get(roomUid);
    }

    /** The officials grant the account's room a licence (its next opening is a licence room). */
    public void licenseRoom(String phone) {
        licenseRoom(server.byPhone.get(phone).uid);
    }

    /** The same, for the account of that uid. */
    public void licenseRoom(long uid) {
        licensed.add(uid);
    }

    /** The account's room is a video party room (an operations setting; its next opening starts the video). */
    public void liveVideoRoom(String phone) {
        liveVideo.add(server.byPhone.get(phone).uid);
    }

    /** How long the punishment after a cross-room PK lasts. */
    public void setCrossPkPunishment(long millis) {
        crossPkPunishMillis = millis;
    }

    /** The cross-room PK invite the room of that owner sent and the other room has not answered (null if none). */
    public Map<String, Object> crossRoomInvite(long roomUid) {
        return crossInvites.get(roomUid);
    }

    /** A game of the mini-game platform's catalogue, with the platform keys its SDK is started with. */
    public void addGame(String gameId, int type, String name) {
        games.add(map("gameChannel", "SUD", "type", type, "gameId", gameId, "remark", name, "url", "",
                "appId", "sud-app", "appKey", "sud-key"));
    }

    /** The game chosen in the room of that owner (null when none), and the code last issued to a player. */
    public Map<String, Object> roomGame(long roomUid) {
        return roomGames.get(roomUid);
    }

    public String gameCode(long uid) {
        return gameCodes.get(uid);
    }

    /** The room of that owner offers unlocking its anchors' WeChat (an operations setting, not served here). */
    public void offerWeChatUnlock(long roomUid) {
        weChatRooms.add(roomUid);
    }

    /** An anchor's WeChat and the gift that unlocks it (set in the anchor centre, not served here). */
    public void setWeChat(long anchorUid, String vx, int giftId, String giftName, int goldPrice) {
        weChats.put(anchorUid, map("vx", vx, "gift", map("giftId", giftId, "giftName", giftName, "goldPrice", goldPrice,
                "giftType", 2, "currency", "1", "giftUrl", "")));
    }

    /** An account the officials certified as a singer (the certification is not served here). */
    public void certifySinger(String phone) {
        singers.add(server.byPhone.get(phone).uid);
    }

    public void certifySinger(long uid) {
        singers.add(uid);
    }

    /** A gift a singer can price songs in (the price list is an operations setting, not served here). */
    public void addSongPriceGift(int giftId, String name, int price) {
        songPriceGifts.add(map("giftId", giftId, "giftName", name, "giftPic", "", "giftPrice", price,
                "place", songPriceGifts.size(), "seqNo", songPriceGifts.size() + 1));
    }

    /** The songs ordered so far, oldest first: {uid, targetUid, songName, price, roomUid}. */
    public List<Map<String, Object>> songRequests() {
        return new ArrayList<>(songRequests);
    }

    /** The songs on a singer's list, in order. */
    public List<String> songList(long uid) {
        List<String> names = new ArrayList<>();
        songLists.getOrDefault(uid, List.of()).forEach(s -> names.add(String.valueOf(s.get("songName"))));
        return names;
    }

    /** The picks of the blind-date round in progress in that owner's room, by seat: {uid, relationMicPosition, isPub}. */
    public Map<String, Map<String, Object>> datingPicks(long roomUid) {
        return new java.util.TreeMap<>(datingPicks.getOrDefault(roomUid, Map.of()));
    }

    /** Who signed up in the room of that owner: blind date, auction. */
    public List<Long> datingSignUps(long roomUid) {
        return new ArrayList<>(datingSignUps.getOrDefault(roomUid, java.util.Set.of()));
    }

    public List<Long> loveSignUps(long roomUid) {
        return new ArrayList<>(loveSignUps.getOrDefault(roomUid, java.util.Set.of()));
    }

    public List<Long> bidSignUps(long roomUid) {
        return new ArrayList<>(bidSignUps.getOrDefault(roomUid, java.util.Set.of()));
    }

    /** What one song of that singer costs in gold (0 while the singer has set no price). */
    private int songPrice(long singer) {
        Map<String, Object> price = singerPrices.get(singer);
        return price == null ? 0 : (int) price.get("basePrice");
    }

    private Map<String, Object> priceGift(String giftId) throws ApiServer.ApiError {
        return songPriceGifts.stream().filter(g -> String.valueOf(g.get("giftId")).equals(giftId)).findFirst()
                .orElseThrow(() -> error(400, "请选择价格"));
    }

    /** A viewer has unlocked an anchor's WeChat once the viewer has sent the anchor the gift that unlocks it. */
    @SuppressWarnings("unchecked")
    private boolean unlockedWeChat(long viewer, long anchor) {
        Map<String, Object> offer = weChats.get(anchor);
        Object giftId = offer == null ? null : ((Map<String, Object>) offer.get("gift")).get("giftId");
        return giftId != null && server.giftsSent.stream().anyMatch(g -> (long) g.get("uid") == viewer
                && (long) g.get("targetUid") == anchor && giftId.equals(g.get("giftId")));
    }

    // ---- sign-ups ----

    private Object signUp(Map<Long, java.util.Set<Long>> signUps, Map<String, String> p) throws ApiServer.ApiError {
        ApiServer.Account account = server.account(p);
        Map<String, Object> room = server.room(p);
        if (account.uid == (long) room.get("uid")) {
            throw error(400, "房主不能报名");
        }
        java.util.Set<Long> list = signUps.computeIfAbsent((long) room.get("uid"),
                k -> java.util.Collections.synchronizedSet(new java.util.LinkedHashSet<>()));
        if ("0".equals(p.get("flag"))) {
            list.remove(account.uid);
        }
        else {
            list.add(account.uid);
        }
        return "";
    }

    private Object signUpList(Map<Long, java.util.Set<Long>> signUps, Map<String, String> p) throws ApiServer.ApiError {
        List<Map<String, Object>> found = new ArrayList<>();
        for (long uid : new ArrayList<>(signUps.getOrDefault((long) server.room(p).get("uid"), java.util.Set.of()))) {
            found.add(server.profile(server.byUid.get(uid)));
        }
        return found;
    }

    // ---- auction ----

    /** The auction round of the room (kept in its busiData, which the room's record carries). */
    @SuppressWarnings("unchecked")
    private Map<String, Object> auction(Map<String, Object> room) throws ApiServer.ApiError {
        Object round = room.get("busiData");
        if (!(round instanceof Map)) {
            throw error(400, "不是拍卖房");
        }
        return (Map<String, Object>) round;
    }

    private Map<String, Object> auctionRound(Map<String, Object> room, int bidRound) {
        return map("signupCount", bidSignUps.getOrDefault((long) room.get("uid"), java.util.Set.of()).size(), "bidCount", 0,
                "bidState", 1, "bidItems", null, "remark", null, "bidBasePrice", 0.0, "bidAvatars", new ArrayList<>(), "rule", "",
                "bidItemId", null, "protectTimestamp", 0L, "isUseProtect", 0, "bidRound", bidRound);
    }

    /** The auction room, asked by its host (on seat -1). */
    private Map<String, Object> auctionHost(Map<String, String> p) throws ApiServer.ApiError {
        ApiServer.Account host = server.account(p);
        Map<String, Object> room = server.room(p);
        if (!"-1".equals(seatOf(server.onMic.getOrDefault((long) room.get("uid"), Map.of()), host.uid))) {
            throw error(403, "只有主持人才能操作");
        }
        return room;
    }

    /** Who bid in the round in progress (gifts sent to the auctioneer in the room since the bidding began), highest first. */
    private List<Map<String, Object>> bidders(Map<String, Object> room) throws ApiServer.ApiError {
        Map<String, Object> round = auction(room);
        Object auctioneer = round.get("ownerUid");
        long since = ((Number) round.getOrDefault("bidStart", Long.MAX_VALUE)).longValue();
        Map<Long, Double> bids = new java.util.LinkedHashMap<>();
        for (Map<String, Object> gift : server.giftsSent) {
            if (auctioneer != null && auctioneer.equals(gift.get("targetUid")) && room.get("uid").equals(gift.get("roomUid"))
                    && ((Number) gift.get("createTime")).longValue() >= since) {
                bids.merge((long) gift.get("uid"), ((Number) gift.get("goldPrice")).doubleValue(), Double::sum);
            }
        }
        List<Map<String, Object>> found = new ArrayList<>();
        bids.forEach((uid, value) -> {
            ApiServer.Account bidder = server.byUid.get(uid);
            found.add(map("bidderUid", uid, "bidderNick", bidder.nick, "bidderAvatar", bidder.avatar, "bidderGender", bidder.gender,
                    "ownerUid", auctioneer, "dealPrice", value));
        });
        found.sort((a, b) -> Double.compare((double) b.get("dealPrice"), (double) a.get("dealPrice")));
        round.put("bidCount", found.size());
        return found;
    }

    private static long bidOf(List<Map<String, Object>> bidders, long uid) {
        return bidders.stream().filter(b -> (long) b.get("bidderUid") == uid).mapToLong(b -> (long) (double) b.get("dealPrice")).sum();
    }

    /** The auction round in the room of that owner as the server keeps it. */
    @SuppressWarnings("unchecked")
    public Map<String, Object> auctionRound(long roomUid) {
        return (Map<String, Object>) server.rooms.get(roomUid).get("busiData");
    }

    // ---- the-one ----

    /** The-one room at one of those stages, asked by its host (the owner, seated on seat 0). */
    private Map<String, Object> loveRoom(Map<String, String> p, java.util.Set<Integer> stages) throws ApiServer.ApiError {
        Map<String, Object> room = server.room(p);
        ApiServer.Account host = server.account(p);
        if (host.uid != (long) room.get("uid") || !"0".equals(seatOf(server.onMic.getOrDefault(host.uid, Map.of()), host.uid))) {
            throw error(403, "只有主持人可以操作");
        }
        if (!stages.contains(((Number) room.getOrDefault("loveProcessState", 1)).intValue())) {
            throw error(400, "当前环节不能进行此操作");
        }
        return room;
    }

    private Object loveStep(Map<String, Object> room, int stage) {
        room.put("loveProcessState", stage);
        room.put("lightMode", 0);
        pushRoom(room);
        return "";
    }

    /** The room's record as it now is goes to its members (and to those who enter later). */
    private void pushRoom(Map<String, Object> room) {
        server.roomAdmin.pushRoom(room);
        server.roomAdmin.notifyRoom(room, map("type", 1, "roomInfo", server.gson.toJson(room)));
    }

    /** How many matches the-one room of that owner has made. */
    public int loveMatches(long roomUid) {
        return loveMatches.getOrDefault(roomUid, 0);
    }

    // ---- cross-room PK ----

    /** The invite the asking owner's room got from the other room named (roomUid and targetRoomUid: the
     *  licence room's screen names its own room first, the FM rooms' invite dialogs the inviting room first). */
    private Map<String, Object> invitedBy(Map<String, String> p) throws ApiServer.ApiError {
        long asker = server.account(p).uid;
        long roomUid = Long.parseLong(p.getOrDefault("roomUid", "0"));
        long otherUid = Long.parseLong(p.getOrDefault("targetRoomUid", "0"));
        if (asker != roomUid && asker != otherUid) {
            throw error(403, "只有房主可以处理PK邀请");
        }
        Map<String, Object> invite = crossInvites.get(asker == roomUid ? otherUid : roomUid);
        if (invite == null || (long) invite.get("targetRoomUid") != asker) {
            throw error(400, "邀请已失效");
        }
        return invite;
    }

    /** An FM room in a cross-room PK becomes an FM PK room (type 13): its seats from 3 on are the opponent
     *  room's, the opponent's host on seat 3. */
    private void fmPkSeats(Map<String, Object> room, Map<String, Object> opponent) {
        if (!Integer.valueOf(5).equals(room.get("type"))) {
            return;
        }
        room.put("type", 13);
        room.put("crossRoomPKing", true);
        ApiServer.Account host = server.byUid.get((long) opponent.get("uid"));
        com.netease.nimlib.local.LocalNim.get().offerQueue(String.valueOf(room.get("roomId")), "3", server.gson.toJson(map("uid",
                host.uid, "nick", host.nick, "avatar", host.avatar, "gender", host.gender)), String.valueOf(host.uid));
        pushRoom(room);
    }

    /** The room is live with its owner on the host's seat. */
    private boolean liveOnHostSeat(Map<String, Object> room) {
        return Boolean.TRUE.equals(room.get("liveRoom")) && Long.valueOf((long) room.get("uid"))
                .equals(server.onMic.getOrDefault((long) room.get("uid"), Map.of()).get("-1"));
    }

    /** The room is in a running cross-room PK or in an invite not yet answered. */
    private boolean inPkOrInvite(long roomUid) {
        long now = System.currentTimeMillis();
        return crossInvites.values().stream().anyMatch(i -> (long) i.get("roomUid") == roomUid || (long) i.get("targetRoomUid") == roomUid)
                || crossPks.values().stream().anyMatch(pk -> now < (long) pk.get("endTime")
                && ((long) pk.get("roomUid") == roomUid || (long) pk.get("targetRoomUid") == roomUid));
    }

    /** A cross-room PK between the inviting room and the invited one, running for that long from now. */
    private Map<String, Object> crossPk(Map<String, Object> inviting, Map<String, Object> invited, long duration) {
        String pkId = String.valueOf(nextId.incrementAndGet());
        long now = System.currentTimeMillis();
        List<Map<String, Object>> teams = new ArrayList<>();
        for (Map<String, Object> room : List.of(inviting, invited)) {
            ApiServer.Account owner = server.byUid.get((long) room.get("uid"));
            teams.add(map("teamId", String.valueOf(teams.size() + 1), "teamType", teams.size() + 1, "pkId", pkId, "pkType", 1,
                    "roomUid", owner.uid, "score", 0, "operUid", owner.uid, "createTime", now, "pkTeamsContributeNum", 0,
                    "pkTeamsContribute", new ArrayList<>(), "teamUser", map("uid", owner.uid, "nick", owner.nick, "avatar", owner.avatar,
                            "erbanNo", owner.erbanNo, "gender", owner.gender, "roomUid", owner.uid, "roomTitle", room.get("title"),
                            "roomAvatar", owner.avatar)));
        }
        Map<String, Object> pk = map("pkId", pkId, "pkType", 1, "pkStatus", 12, "roomUid", inviting.get("uid"),
                "targetRoomUid", invited.get("uid"), "targetUid", invited.get("uid"), "launchOperator", inviting.get("uid"),
                "type", inviting.get("type"), "targetType", invited.get("type"), "duration", duration, "createTime", now,
                "beginTime", now, "endTime", now + duration, "pkRemainTime", (int) (duration / 1000), "pkTeams", teams,
                "roomTitle", inviting.get("title"), "roomAvatar", server.byUid.get((long) inviting.get("uid")).avatar,
                "targetRoomTitle", invited.get("title"), "targetRoomAvatar", server.byUid.get((long) invited.get("uid")).avatar);
        crossPks.put(pkId, pk);
        crossPkClock.schedule(() -> endCrossPk(pk), duration, java.util.concurrent.TimeUnit.MILLISECONDS);
        return pk;
    }

    /** Gifts sent in a room add their gold to its cross-room PK's team, which lists its givers; an owner closes the
     *  room's cross-room PK, early (both rooms are told, 51/524) or once its punishment is over: FM PK rooms are FM rooms again. */
    private void crossPkEndpoints() {
        for (String send : List.of("gift/sendV2", "gift/send")) {
            ApiServer.Endpoint gifts = server.endpoints.get(send);
            server.endpoints.put(send, p -> {
                Object sent = gifts.serve(p);
                if (p.get("roomUid") != null) {
                    addCrossPkScore(Long.parseLong(p.get("roomUid")), server.account(p).uid,
                            ((List<?>) sent).stream().mapToLong(info -> ((Number) ((Map<?, ?>) info).get("totalCoin")).longValue()).sum());
                }
                return sent;
            });
        }
        server.endpoints.put("room/pk/cross/room/force/close", p -> {
            long roomUid = (long) server.room(p).get("uid");
            if (server.account(p).uid != roomUid) {
                throw error(403, "只有房主可以结束PK");
            }
            Map<String, Object> pk = crossPks.values().stream().filter(k -> (long) k.get("roomUid") == roomUid
                    || (long) k.get("targetRoomUid") == roomUid).findFirst().orElseThrow(() -> error(5030, "PK已结束"));
            synchronized (pk) {
                crossPks.remove(String.valueOf(pk.get("pkId")));
                boolean early = (int) pk.get("pkStatus") != 11;
                pk.put("launchOperator", roomUid);
                pk.put("pkStatus", 11);
                for (String side : List.of("roomUid", "targetRoomUid")) {
                    Map<String, Object> room = server.rooms.get((long) pk.get(side));
                    room.put("crossRoomPKing", false);
                    if (Integer.valueOf(13).equals(room.get("type"))) {
                        room.put("type", 5);
                        com.netease.nimlib.local.LocalNim.get().pollQueue(String.valueOf(room.get("roomId")), "3", String.valueOf(room.get("uid")));
                    }
                    pushRoom(room);
                    if (early) {
                        server.roomAdmin.postCustom(room, 51, 524, pk);
                    }
                }
            }
            return "";
        });
        // a team's givers in a cross-room PK with their PK values, most first, a page at a time (a closed PK lists none)
        server.endpoints.put("room/pk/cross/room/send/gift/list", p -> {
            Map<String, Object> pk = crossPks.getOrDefault(p.getOrDefault("pkId", ""), map());
            synchronized (pk) {
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> teams = (List<Map<String, Object>>) pk.getOrDefault("pkTeams", List.of());
                for (Map<String, Object> team : teams) {
                    if (team.get("teamId").equals(p.get("teamId"))) {
                        @SuppressWarnings("unchecked")
                        List<Map<String, Object>> givers = (List<Map<String, Object>>) team.get("pkTeamsContribute");
                        return new ArrayList<>(pageOf(givers, p.get("pageNumber"), p.get("pageSize")));
                    }
                }
            }
            return List.of();
        });
    }

    /** A gift of that much gold from that giver in the room adds to the room's team in the cross-room PK running there
     *  (its score, and the giver among its givers, most first); both rooms are told (51/525). None running: nothing. */
    @SuppressWarnings("unchecked")
    void addCrossPkScore(long roomUid, long giverUid, long gold) {
        for (Map<String, Object> pk : crossPks.values()) {
            synchronized (pk) {
                for (Map<String, Object> team : (List<Map<String, Object>>) pk.get("pkTeams")) {
                    if ((int) pk.get("pkStatus") != 12 || (long) team.get("roomUid") != roomUid) {
                        continue;
                    }
                    team.put("score", (int) team.get("score") + (int) gold);
                    List<Map<String, Object>> givers = (List<Map<String, Object>>) team.get("pkTeamsContribute");
                    Map<String, Object> giver = givers.stream().filter(g -> (long) g.get("uid") == giverUid).findFirst().orElse(null);
                    if (giver == null) {
                        ApiServer.Account account = server.byUid.get(giverUid);
                        giver = map("uid", giverUid, "nick", account.nick, "avatar", account.avatar, "erbanNo", account.erbanNo,
                                "gender", account.gender, "roomUid", roomUid, "pkVal", 0, "pkValPoint", 0.0);
                        givers.add(giver);
                    }
                    giver.put("pkVal", (int) giver.get("pkVal") + (int) gold);
                    giver.put("pkValPoint", (double) (int) giver.get("pkVal"));
                    givers.sort((a, b) -> (int) b.get("pkVal") - (int) a.get("pkVal"));
                    team.put("pkTeamsContributeNum", givers.size());
                    postCrossPk(pk, 525);
                }
            }
        }
    }

    /** The cross-room PK's time is up: it ends in both rooms with its winner (the higher score; none on a tie) and its
     *  punishment begins (51/527); when the punishment is over both rooms are told (51/529). Closed early: nothing. */
    @SuppressWarnings("unchecked")
    private void endCrossPk(Map<String, Object> pk) {
        synchronized (pk) {
            if (crossPks.get(String.valueOf(pk.get("pkId"))) != pk) {
                return;
            }
            List<Map<String, Object>> teams = (List<Map<String, Object>>) pk.get("pkTeams");
            int first = (int) teams.get(0).get("score"), second = (int) teams.get(1).get("score");
            pk.put("winner", first == second ? "" : teams.get(first > second ? 0 : 1).get("teamId"));
            pk.put("pkStatus", 16);
            pk.put("pkRemainTime", 0);
            pk.put("punishDuration", crossPkPunishMillis);
            postCrossPk(pk, 527);
        }
        crossPkClock.schedule(() -> {
            synchronized (pk) {
                if (crossPks.get(String.valueOf(pk.get("pkId"))) == pk) {
                    pk.put("pkStatus", 11);
                    postCrossPk(pk, 529);
                }
            }
        }, crossPkPunishMillis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** The cross-room PK, as it now is, posted to both its rooms under that second code of 51. */
    private void postCrossPk(Map<String, Object> pk, int second) {
        server.roomAdmin.postCustom(server.rooms.get((long) pk.get("roomUid")), 51, second, pk);
        server.roomAdmin.postCustom(server.rooms.get((long) pk.get("targetRoomUid")), 51, second, pk);
    }

    // ---- blind date ----

    /** The blind-date room at that step, asked by its owner. */
    private Map<String, Object> datingRoom(Map<String, String> p, int state) throws ApiServer.ApiError {
        Map<String, Object> room = server.room(p);
        if (server.account(p).uid != (long) room.get("uid")) {
            throw error(403, "只有主持人可以操作");
        }
        if (((Number) room.getOrDefault("datingProcessState", 0)).intValue() != state) {
            throw error(400, "当前环节不能进行此操作");
        }
        return room;
    }

    /** The owner moves the round from one of those steps to the next; the room is told its new state. */
    private Object datingStep(Map<String, String> p, java.util.Set<Integer> from, int to) throws ApiServer.ApiError {
        Map<String, Object> room = server.room(p);
        if (server.account(p).uid != (long) room.get("uid")) {
            throw error(403, "只有主持人可以操作");
        }
        if (!from.contains(((Number) room.getOrDefault("datingProcessState", 0)).intValue())) {
            throw error(400, "当前环节不能进行此操作");
        }
        room.put("datingProcessState", to);
        pushRoom(room);
        return "";
    }

    /** A seated guest picks another seated guest (no loverUid: picks no one), once a round, while choosing. */
    private Object chooseDatingLover(Map<String, String> p) throws ApiServer.ApiError {
        ApiServer.Account chooser = server.account(p);
        Map<String, Object> room = server.room(p);
        if (((Number) room.getOrDefault("datingProcessState", 0)).intValue() != 3) {
            throw error(400, "当前不是心动选人环节");
        }
        Map<String, Long> seats = server.onMic.getOrDefault((long) room.get("uid"), Map.of());
        String mine = seatOf(seats, chooser.uid);
        if (mine == null || "-1".equals(mine)) {
            throw error(400, "上麦的嘉宾才能选择");
        }
        Map<String, Map<String, Object>> picks = datingPicks.computeIfAbsent((long) room.get("uid"), k -> new ConcurrentHashMap<>());
        if (picks.containsKey(mine)) {
            throw error(400, "你已经选择过了");
        }
        int lover = -1;
        if (p.get("loverUid") != null) {
            long loverUid = Long.parseLong(p.get("loverUid"));
            String at = seatOf(seats, loverUid);
            if (at == null || "-1".equals(at) || loverUid == chooser.uid) {
                throw error(400, "对方不在麦上");
            }
            lover = Integer.parseInt(at);
        }
        Map<String, Object> pick = map("uid", chooser.uid, "position", Integer.parseInt(mine), "isChosen", lover >= 0 ? 1 : 0,
                "relationMicPosition", lover, "isPub", 0);
        picks.put(mine, pick);
        notifySeat(room, Integer.parseInt(mine), (int) pick.get("isChosen"), lover, 0);
        return "";
    }

    private void publishPick(Map<String, Object> room, Map<String, Object> pick) {
        pick.put("isPub", 1);
        notifySeat(room, (int) pick.get("position"), 1, (int) pick.get("relationMicPosition"), 1);
    }

    /** The seat's pick as the room shows it (the seat's lock and mute stay as the seat queue has them when not set here). */
    private void notifySeat(Map<String, Object> room, int position, int chosen, int relation, int published) {
        server.roomAdmin.notifyRoom(room, map("type", 2, "micInfo", server.gson.toJson(map("position", position,
                "micLock", false, "micMute", false, "vip", position == 8, "isChosen", chosen, "relationMicPosition", relation,
                "isPub", published))));
    }

    private static String seatOf(Map<String, Long> seats, long uid) {
        return seats.entrySet().stream().filter(seat -> seat.getValue() == uid).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    // ---- PK ----

    private Object beginPk(Map<String, String> p) throws ApiServer.ApiError {
        ApiServer.Account operator = server.account(p);
        Map<String, Object> room = server.room(p);
        long roomUid = (long) room.get("uid");
        if (runningPk(room) != null) {
            throw error(400, "正在pk中");
        }
        Map<String, Long> seats = server.onMic.getOrDefault(roomUid, Map.of());
        List<Map<String, Object>> teams = new ArrayList<>();
        String pkId = String.valueOf(nextId.incrementAndGet());
        for (String uid : p.getOrDefault("teams", "").split(",")) {
            if (uid.isBlank()) {
                continue;
            }
            ApiServer.Account member = server.byUid.get(Long.parseLong(uid.trim()));
            if (member == null || !seats.containsValue(member.uid)) {
                throw error(400, "PK成员需在麦上");
            }
            teams.add(map("teamId", String.valueOf(teams.size() + 1), "teamType", teams.size() + 1, "pkId", pkId,
                    "pkType", 0, "score", 0, "operUid", String.valueOf(operator.uid), "teamMembers",
                    List.of(map("uid", member.uid, "nick", member.nick, "avatar", member.avatar))));
        }
        if (teams.size() < 2) {
            throw error(400, "必须两人以上");
        }
        long duration = Long.parseLong(p.getOrDefault("duration", "0"));
        Map<String, Object> pk = map("pkId", pkId, "pkType", 0, "pkModel", Integer.parseInt(p.getOrDefault("pkModel", "0")),
                "operUid", String.valueOf(operator.uid), "pkTopic", p.get("pkTopic"), "duration", duration,
                "pkStatus", 12, "roomUid", String.valueOf(roomUid), "pkTeams", teams,
                "voteCount", Integer.parseInt(p.getOrDefault("voteCount", "1")),
                "statisticalMethod", Integer.parseInt(p.getOrDefault("statisticalMethod", "0")),
                "promoteNum", Integer.parseInt(p.getOrDefault("promoteNum", "0")), "startTime", System.currentTimeMillis());
        pk.put("pkRemainTime", duration);
        pk.put("remainVoteCount", pk.get("voteCount"));
        pks.put(roomUid, pk);
        pkVotes.put(pkId, new ConcurrentHashMap<>());
        return pk;
    }

    /** The room's PK while it runs, its remaining time brought up to now; it ends when its time is up. */
    private Map<String, Object> runningPk(Map<String, Object> room) {
        Map<String, Object> pk = pks.get((long) room.get("uid"));
        if (pk == null || (int) pk.get("pkStatus") != 12) {
            return null;
        }
        long remain = (long) pk.get("duration") - (System.currentTimeMillis() - (long) pk.get("startTime"));
        if (remain <= 0) {
            endPk(pk);
            return null;
        }
        pk.put("pkRemainTime", remain);
        return pk;
    }

    @SuppressWarnings("unchecked")
    private void endPk(Map<String, Object> pk) {
        synchronized (pk) {
            pk.put("pkStatus", 13);
            pk.put("pkRemainTime", 0L);
            Map<String, Object> best = null;
            boolean tie = false;
            for (Map<String, Object> team : (List<Map<String, Object>>) pk.get("pkTeams")) {
                if (best == null || (int) team.get("score") > (int) best.get("score")) {
                    best = team;
                    tie = false;
                }
                else if ((int) team.get("score") == (int) best.get("score")) {
                    tie = true;
                }
            }
            pk.put("winner", best == null || tie ? "" : best.get("teamId"));
        }
    }

    @SuppressWarnings("unchecked")
    private Object votePk(Map<String, String> p) throws ApiServer.ApiError {
        ApiServer.Account voter = server.account(p);
        Map<String, Object> pk = runningPk(server.room(p));
        if (pk == null || !String.valueOf(pk.get("pkId")).equals(p.get("pkId"))) {
            throw error(400, "PK已结束");
        }
        long target = Long.parseLong(String.valueOf(p.get("targetUid")));
        if (target == voter.uid) {
            throw error(400, "不能给自己打call");
        }
        int votes = Math.max(1, Integer.parseInt(p.getOrDefault("voteNum", "1")));
        synchronized (pk) {
            Map<Long, Integer> cast = pkVotes.get(String.valueOf(pk.get("pkId")));
            if (cast.getOrDefault(voter.uid, 0) + votes > (int) pk.get("voteCount")) {
                throw error(400, "您的票数已用完");
            }
            for (Map<String, Object> team : (List<Map<String, Object>>) pk.get("pkTeams")) {
                for (Map<String, Object> member : (List<Map<String, Object>>) team.get("teamMembers")) {
                    if ((long) member.get("uid") == target) {
                        cast.merge(voter.uid, votes, Integer::sum);
                        team.put("score", (int) team.get("score") + votes);
                        return map("uid", target, "pkVal", team.get("score"));
                    }
                }
            }
        }
        throw error(400, "该用户不在PK中");
    }

    // ---- KTV ----

    private Object chooseKtvSong(Map<String, String> p) throws ApiServer.ApiError {
        ApiServer.Account singer = server.account(p);
        Map<String, Object> room = server.room(p);
        long roomUid = (long) room.get("uid");
        if (!server.onMic.getOrDefault(roomUid, Map.of()).containsValue(singer.uid)) {
            throw error(400, "上麦后才能点歌");
        }
        List<Map<String, Object>> chosen = ktvChosen.computeIfAbsent(roomUid, k -> new CopyOnWriteArrayList<>());
        synchronized (chosen) {
            if (chosen.stream().filter(s -> (long) s.get("uid") == singer.uid).count() >= 3) {
                throw error(400, "同一时间只能点3首歌哟");
            }
            Map<String, Object> song = null;
            for (List<Map<String, Object>> songs : ktvChartSongs.values()) {
                for (Map<String, Object> s : songs) {
                    if (String.valueOf(s.get("zgSongId")).equals(p.get("zgSongId"))) {
                        song = s;
                    }
                }
            }
            if (song == null) {
                throw error(400, "歌曲不存在");
            }
            chosen.add(map("songId", String.valueOf(nextId.incrementAndGet()), "zgSongId", song.get("zgSongId"),
                    "songName", song.get("songName"), "singerName", song.get("singerName"), "duration", song.get("duration"),
                    "channel", Integer.parseInt(p.getOrDefault("channel", "1")), "uid", singer.uid, "nick", singer.nick,
                    "avatar", singer.avatar, "originPlay", false));
            server.roomAdmin.postCustom(room, 1200, 1201, ktvNotice(chosen.get(chosen.size() - 1), true));
        }
        return "";
    }

    /** The room's song being sung, when it is that song of that account's. */
    private Map<String, Object> singing(ApiServer.Account account, Map<String, Object> room, String songId) throws ApiServer.ApiError {
        List<Map<String, Object>> chosen = ktvChosen.getOrDefault((long) room.get("uid"), List.of());
        if (chosen.isEmpty() || !String.valueOf(chosen.get(0).get("songId")).equals(songId) || (long) chosen.get(0).get("uid") != account.uid) {
            throw error(400, "歌曲不在演唱中");
        }
        return chosen.get(0);
    }

    /** A KTV notice to the room about a song of its queue (chose: a song was ordered). */
    private static Map<String, Object> ktvNotice(Map<String, Object> song, boolean chose) {
        return map("uid", song.get("uid"), "avatar", song.get("avatar"), "nick", song.get("nick"), "songId", song.get("songId"),
                "zgSongId", song.get("zgSongId"), "songName", song.get("songName"), "singerName", song.get("singerName"),
                "chose", chose, "optNick", song.get("nick"), "type", 0);
    }

    // ---- movie ----

    private Object addVideoTask(Map<String, String> p) throws ApiServer.ApiError {
        ApiServer.Account account = server.account(p);
        Map<String, Object> room = server.room(p);
        if (account.uid != (long) room.get("uid")) {
            throw error(403, "只有房主可以添加影片");
        }
        Map<String, Object> video = videos.stream().filter(v -> String.valueOf(v.get("vid")).equals(p.get("vid")))
                .findFirst().orElseThrow(() -> error(400, "影片不存在"));
        List<Map<String, Object>> tasks = videoTasks.computeIfAbsent((long) room.get("uid"), k -> new CopyOnWriteArrayList<>());
        if (tasks.stream().anyMatch(t -> t.get("vid").equals(video.get("vid")))) {
            throw error(400, "影片已在播放列表中");
        }
        Map<String, Object> task = new java.util.LinkedHashMap<>(video);
        task.put("tid", nextId.incrementAndGet());
        task.put("playedTime", 0);
        tasks.add(task);
        listChanged(room);
        return task;
    }

    /** The room's play list changed: the server's movie notice (4000/4002, from no member) tells the room to reload it. */
    private void listChanged(Map<String, Object> room) {
        server.roomAdmin.postCustom(room, 4000, 4002, map("senderUid", 0));
    }

    // ---- helpers ----

    private static List<Map<String, Object>> pageOf(List<Map<String, Object>> all, String page, String pageSize) {
        return ApiServer.page(all, map("pageNum", page == null ? "1" : page, "pageSize", pageSize == null ? "20" : pageSize)
                .entrySet().stream().collect(java.util.stream.Collectors.toMap(Map.Entry::getKey, e -> String.valueOf(e.getValue()))));
    }

    static ApiServer.ApiError error(int code, String message) {
        return new ApiServer.ApiError(200, map("code", code, "message", message));
    }
}
