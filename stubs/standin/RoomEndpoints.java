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
    /** Every entry a client reported once in the room (userroom/callback): uid, roomUid, source (where it came from). */
    public final List<Map<String, Object>> entries = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Every private chat a client reported opening (risk/report): uid, targetUid, source. */
    public final List<Map<String, Object>> privateChatReports = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** uid -> the owner uids of the rooms the account has favourited, in the order favourited. */
    final Map<Long, Set<Long>> favourites = new ConcurrentHashMap<>();

    RoomEndpoints(ApiServer server) {
        this.server = server;
        server.roomInContributors.add((account, room, in) -> {
            long roomUid = (long) room.get("uid");
            boolean entering = inRoom(roomUid).add(account.uid);
            in.put("roomPunchDetailsVoList", punches(account, entering));
            room.put("onlineNum", inRoom(roomUid).size());
            in.put("isFavor", favouritesOf(account.uid).contains(roomUid));
            in.put("hasScreenHeadline", !headlines.isEmpty());
        });
        server.endpoints.put("userroom/out", p -> {
            ApiServer.Account account = server.account(p);
            Map<String, Object> room = server.room(p);
            Set<Long> in = inRoom((long) room.get("uid"));
            in.remove(account.uid);
            room.put("onlineNum", in.size());
            return "";
        });
        // the room a user is in now (a chat's header, a room's headline and 踩Ta follow her into it); none: uid 0
        server.endpoints.put("userroom/get", p -> server.rooms.getOrDefault(roomOf(server.account(p).uid),
                map("uid", 0, "valid", false)));
        // an FM room's listeners: who is in the room off the seats
        server.endpoints.put("room/fm/audiences", p -> {
            Map<String, Object> room = server.room(p);
            java.util.Collection<Long> seated = server.onMic.getOrDefault((long) room.get("uid"), Map.of()).values();
            List<Map<String, Object>> found = new ArrayList<>();
            for (long uid : new ArrayList<>(inRoom((long) room.get("uid")))) {
                if (!seated.contains(uid)) {
                    found.add(map("uid", uid, "avatar", server.byUid.get(uid).avatar));
                }
            }
            return map("list", ApiServer.page(found, p), "total", found.size());
        });
        // the rooms a member in a room is offered next: the other open rooms, the fullest first
        server.endpoints.put("room/recommend", p -> {
            Object current = server.room(p).get("uid");
            List<Map<String, Object>> found = server.home.openRooms(room -> !room.get("uid").equals(current));
            found.sort((a, b) -> Integer.compare((int) b.get("onlineNum"), (int) a.get("onlineNum")));
            return found;
        });
        server.endpoints.put("userroom/callback", p -> {
            ApiServer.Account account = server.account(p);
            entries.add(map("uid", account.uid, "roomUid", server.room(p).get("uid"), "source", p.get("source")));
            return "";
        });
        // a private chat opened (source: where from, 9 a member card in a room) is reported for the risk checks
        server.endpoints.put("risk/report", p -> {
            ApiServer.Account account = server.account(p);
            privateChatReports.add(map("uid", account.uid, "targetUid", Long.parseLong(p.get("targetUid")),
                    "source", p.get("source")));
            return null;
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
        // the room's details page: the room's info, whether the asking user keeps it among favourites and how many do
        server.endpoints.put("room/detail", p -> {
            Map<String, Object> detail = new java.util.HashMap<>(server.room(p));
            long roomUid = (long) detail.get("uid");
            detail.put("favorite", favouritesOf(Long.parseLong(String.valueOf(p.get("uid")))).contains(roomUid));
            detail.put("favoriteCount", favourites.values().stream().filter(kept -> kept.contains(roomUid)).count());
            return detail;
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
        // the headline records' tab of that type (1 notices, 4 PK, 5 red packets, 6 headlines) as FunHeadlinesInfo reads
        // them, newest first: the headlines published are those of type 6; none of the other kinds are kept here
        server.endpoints.put("headlines/list", p -> {
            List<Map<String, Object>> records = new ArrayList<>();
            for (Map<String, Object> headline : "6".equals(p.get("type")) ? headlines : List.<Map<String, Object>>of()) {
                records.add(0, map("type", 6, "content", headline.get("headlineContent"), "sendUid", headline.get("uid"),
                        "nick", headline.get("senderName"), "gender", headline.get("senderGender"), "avatar", headline.get("senderAvatar"),
                        "senderName", headline.get("senderName"), "senderAvatar", headline.get("senderAvatar")));
            }
            return records;
        });
        server.endpoints.put("punch/room/countdown", p -> {
            Map<String, Object> mine = punchDetail(server.account(p), p.get("punchDetailId"));
            if ((int) mine.get("punchStatus") == 1 && stayed(mine)) {
                mine.put("punchStatus", 3);
            }
            return map("punchStatus", mine.get("punchStatus"));
        });
        server.endpoints.put("punch/receive/award", p -> {
            ApiServer.Account account = server.account(p);
            Map<String, Object> mine = punchDetail(account, p.get("punchDetailId"));
            if ((int) mine.get("punchStatus") == 2) {
                throw new ApiServer.ApiError(200, map("code", 400, "message", "已领取"));
            }
            if (!stayed(mine)) {
                throw new ApiServer.ApiError(200, map("code", 400, "message", "打卡时长未达到"));
            }
            mine.put("punchStatus", 2);
            Map<String, Object> punch = roomPunches.get((int) mine.get("index"));
            checkInAwards.add(map("uid", account.uid, "roomUid", server.room(p).get("uid"), "punchId", punch.get("punchId"),
                    "prizeName", punch.get("prizeName"), "prizeNum", punch.get("prizeNum")));
            return List.of(map("prizeName", punch.get("prizeName"), "prizeUrl", "", "prizeNum", punch.get("prizeNum"),
                    "isAttachReward", false));
        });
        server.endpoints.put("gift/redpacket/packet/list", p -> map("giftPackageList", new ArrayList<>(giftPacks.values()),
                "expireTime", RED_PACKET_MINUTES));
        server.endpoints.put("gift/redpacket/send", this::sendGiftRedPacket);
        server.endpoints.put("gift/redpacket/valid/list", p -> {
            ApiServer.Account account = server.account(p);
            long roomUid = Long.parseLong(String.valueOf(p.get("roomUid")));
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> packet : giftRedPackets.values()) {
                if (number(packet.get("roomUid")) == roomUid && (int) packet.get("status") == 0
                        && number(packet.get("expireTime")) > System.currentTimeMillis()) {
                    found.add(packetFor(packet, account.uid, null));
                }
            }
            return found;
        });
        server.endpoints.put("gift/redpacket/info", p -> {
            Map<String, Object> packet = giftRedPackets.get(String.valueOf(p.get("redPacketId")));
            if (packet == null) {
                throw new ApiServer.ApiError(200, map("code", 404, "message", "红包不存在"));
            }
            return packetFor(packet, server.account(p).uid, null);
        });
        server.endpoints.put("gift/redpacket/grab", this::grabGiftRedPacket);
        server.endpoints.put("gift/redpacket/receive/record", p -> {
            long uid = server.account(p).uid;
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> packet : giftRedPackets.values()) {
                for (Map<String, Object> record : records(packet)) {
                    if (String.valueOf(uid).equals(record.get("receiveUid"))) {
                        found.add(0, record);
                    }
                }
            }
            return ApiServer.page(found, p);
        });
        server.endpoints.put("gift/redpacket/send/record", p -> {
            long uid = server.account(p).uid;
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> packet : giftRedPackets.values()) {
                if (number(packet.get("sendUid")) == uid) {
                    found.add(0, map("redPacketId", packet.get("redPacketId"), "sendNick", packet.get("sendNick"),
                            "sendAvatar", packet.get("sendAvatar"), "price", String.valueOf(packet.get("price")),
                            "totalNum", String.valueOf(packet.get("giftTotalNum")), "receiveNum", String.valueOf(records(packet).size()),
                            "type", packet.get("type"), "status", packet.get("status"), "sendTime", packet.get("sendTime")));
                }
            }
            return ApiServer.page(found, p);
        });
        server.endpoints.put("vip/user/knock/knock", p -> {
            ApiServer.Account account = server.account(p);
            long roomUid = (long) server.room(p).get("uid");
            // only VIP3 and VIP5 may knock on a locked room
            if (account.vipLevel != 3 && account.vipLevel != 5) {
                throw new ApiServer.ApiError(200, map("code", 403, "message", "仅VIP3、VIP5可敲门"));
            }
            knocksOn(roomUid).put(account.uid, System.currentTimeMillis());
            // the room's managers are told someone knocks (IM 69/691)
            postToRoom(server.room(p), 69, 691, knockBean(server.room(p), account.uid));
            return "";
        });
        server.endpoints.put("vip/user/knock/list", p -> {
            server.account(p);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map.Entry<Long, Long> knock : knocksOn((long) server.room(p).get("uid")).entrySet()) {
                ApiServer.Account knocker = server.byUid.get(knock.getKey());
                rows.add(map("uid", knocker.uid, "avatar", knocker.avatar, "nick", knocker.nick, "gender", knocker.gender,
                        "logo", "", "time", knock.getValue()));
            }
            return map("total", rows.size(), "rows", ApiServer.page(rows, p));
        });
        server.endpoints.put("vip/user/knock/agree", p -> answerKnock(p, true));
        server.endpoints.put("vip/user/knock/refuse", p -> answerKnock(p, false));
        server.roomInContributors.add((account, room, in) -> in.put("isShowOpenBox", !boxPrizes.isEmpty()));
        server.endpoints.put("box/userkey", p -> {
            ApiServer.Account account = server.account(p);
            return map("keyPrice", BOX_DRAW_PRICE, "keyNum", 0, "goldNum", account.gold);
        });
        server.endpoints.put("box/prizesV2", p -> new ArrayList<>(boxPrizes));
        server.endpoints.put("box/drawV3", p -> draw(p, boxPrizes, BOX_DRAW_PRICE, boxDraws));
        // the magic-ball entry opens the magic ball in movie rooms (type 7) and the gacha machine elsewhere
        server.roomInContributors.add((account, room, in) -> in.put("isShowMagicBall",
                !(Integer.valueOf(7).equals(room.get("type")) ? magicBallPrizes : gachaPrizes).isEmpty()));
        // the magic ball: balls come with the gifts that carry them (CoreEndpoints); a draw spends them
        server.endpoints.put("magicBall/info", p -> map("greenLampStatus", 0, "purpleLampStatus", 0,
                "keyNum", magicBalls.getOrDefault(server.account(p).uid, 0)));
        server.endpoints.put("magicBall/prizes/list", p -> map("poolPrizeList", new ArrayList<>(magicBallPrizes)));
        server.endpoints.put("magicBall/draw", p -> drawByKeys(p, magicBalls, 1, "魔法球数量不足", magicBallPrizes, magicBallDraws));
        server.endpoints.put("magicBall/polling/draw", p -> drawByKeys(p, magicBalls, 1, "魔法球数量不足", magicBallPrizes, magicBallDraws));
        server.endpoints.put("magicBall/draw/record", p -> {
            long uid = server.account(p).uid;
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> draw : magicBallDraws) {
                if (number(draw.get("uid")) == uid) {
                    mine.add(0, draw);
                }
            }
            Map<String, String> paging = new java.util.HashMap<>(p);
            paging.put("pageNum", p.getOrDefault("page", "1"));
            return ApiServer.page(mine, paging);
        });
        server.endpoints.put("magicBall/rankings", p -> encrypted(map("rankVos", bestPrizes(magicBallDraws))));
        server.endpoints.put("magicBall/ruleUrl", p -> map("ruleUrl", magicBallRule));
        server.endpoints.put("box/configimgurl", p -> map("ruleUrl", boxRule));
        server.endpoints.put("box/drawV4", p -> draw(p, gachaPrizes, GACHA_DRAW_PRICE, gachaDraws));
        server.roomInContributors.add((account, room, in) -> in.put("isShowDiamondBox", !spaceTimePrizes.isEmpty()));
        server.endpoints.put("box/prizesTurntable", p -> new ArrayList<>(spaceTimePrizes));
        server.endpoints.put("box/drawTurntableV2", p -> draw(p, spaceTimePrizes, SPACE_TIME_DRAW_PRICE, spaceTimeDraws));
        server.endpoints.put("box/v3/rankings", p -> encrypted(map("rankVos", bestPrizes(spaceTimeDraws))));
        server.endpoints.put("box/v4/rankings", p -> encrypted(map("rankVos", bestPrizes(gachaDraws))));
        server.endpoints.put("box/v2/rankings", p -> encrypted(map("rankVos",
                bestPrizes("2".equals(p.get("boxType")) ? treeDraws : boxDraws))));
        // the gold tree (the diamond box, which movie rooms offer by isShowDiamondBox): its water count is the drops
        // that come with the gifts that carry them (CoreEndpoints), and a watering spends 500 on a prize of that pool
        server.endpoints.put("box/diamond/userkey", p -> {
            ApiServer.Account account = server.account(p);
            return map("keyPrice", TREE_WATER_PRICE, "keyNum", waterDrops.getOrDefault(account.uid, 0), "goldNum", account.gold);
        });
        server.endpoints.put("box/diamond/draw", p -> drawByKeys(p, waterDrops, TREE_WATER_PRICE, "水滴不足", spaceTimePrizes, treeDraws));
        // the tree's prize pool (its 中奖 list), each with the chance its weight gives it in a watering
        server.endpoints.put("box/diamond/prizes", p -> {
            int total = 0;
            for (Map<String, Object> prize : spaceTimePrizes) {
                total += (int) prize.get("weight");
            }
            List<Map<String, Object>> pool = new ArrayList<>();
            for (Map<String, Object> prize : spaceTimePrizes) {
                Map<String, Object> shown = new java.util.LinkedHashMap<>(prize);
                shown.put("showRate", String.format(java.util.Locale.ROOT, "%.2f%%", 100.0 * (int) prize.get("weight") / total));
                pool.add(shown);
            }
            return pool;
        });
        huntingGroundEndpoints();
        server.endpoints.put("box/drawrecord", p -> {
            long uid = server.account(p).uid;
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> draw : boxDraws) {
                if (number(draw.get("uid")) == uid) {
                    mine.add(0, draw);
                }
            }
            Map<String, String> paging = new java.util.HashMap<>(p);
            paging.put("pageNum", p.getOrDefault("page", "1"));
            return ApiServer.page(mine, paging);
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
        // a room drives traffic once the operators (not served here) mark it so
        server.endpoints.put("room/isDriveTraffic", p -> driveTraffic.contains((long) server.room(p).get("uid")));
        fateStarEndpoints();
        // the emoticon packs of a place (locationType; 0 all): a VIP pack's emoticons are the account's only with a VIP level
        server.endpoints.put("emoticons/list/v2", p -> {
            ApiServer.Account account = server.account(p);
            String location = p.getOrDefault("locationType", "0");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> pack : emoticonPacks) {
                if (!location.equals("0") && !location.equals(String.valueOf(pack.get("locationType")))) {
                    continue;
                }
                found.add(packWithFaces(pack, account));
            }
            return found;
        });
        server.endpoints.put("usershare/save", p -> {
            ApiServer.Account account = server.account(p);
            shares.add(map("uid", account.uid, "roomUid", p.get("targetUid"), "shareType", p.get("shareType"),
                    "sharePageId", p.get("sharePageId"), "shareUrl", p.get("shareUrl")));
            // no share red packet is on offer
            return null;
        });
    }

    /** Milliseconds a fate-star round takes bets, then shows its result (the operators' setting). */
    private volatile long fateStarBetMillis = 60_000, fateStarResultMillis = 10_000;
    /** The fate-star planets (set up by the operators' service, not served here): code, price, times, avatar. */
    final List<Map<String, Object>> fateStars = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Every fate-star bet: uid, plantCode, num, gold, round. */
    public final List<Map<String, Object>> fateStarBets = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Past rounds: round -> the winning planet code. */
    final Map<Long, String> fateStarWinners = new ConcurrentHashMap<>();
    private long fateStarStart;

    /** A planet of fate-star: its gold price per star and how many star fragments a star on it wins. */
    public void addFateStar(String code, int price, int times) {
        fateStars.add(map("code", code, "price", price, "times", times, "avatar", "https://img.example/" + code + ".png"));
    }

    /** How long a round takes bets and shows its result (the operators' setting); rounds start again from the next ask. */
    public synchronized void setFateStarRound(int betSeconds, int resultSeconds) {
        fateStarBetMillis = betSeconds * 1000L;
        fateStarResultMillis = resultSeconds * 1000L;
        fateStarStart = 0;
        fateStarWinners.clear();
    }

    /** uid -> the star fragments the account has won and not yet spent in the fate-star mall. */
    final Map<Long, Integer> fateStarFragments = new ConcurrentHashMap<>();
    /** The fate-star mall's goods (set up by the operators' service, not served here), by id. */
    final Map<Integer, Map<String, Object>> fateStarGoods = Collections.synchronizedMap(new java.util.LinkedHashMap<>());
    /** Every fate-star mall order: uid and the goods' objectId, objectName, costNum, type, day. */
    public final List<Map<String, Object>> fateStarOrders = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Goods of the fate-star mall: a gift (type 1) or an avatar frame (2) for that many days, for that many star fragments. */
    public void addFateStarGoods(int id, String name, int fragments, int type, int days) {
        fateStarGoods.put(id, map("id", id, "objectId", 9000 + id, "objectName", name, "objectImage", "", "objectPrice", 0,
                "num", fragments, "type", type, "day", days));
    }

    /** The account's star fragments, its finished rounds' wins paid in first. */
    public int fateStarFragmentsOf(long uid) {
        ApiServer.Account account = server.byUid.get(uid);
        long[] now = fateStarRound();
        for (long round : fateStarBets.stream().filter(b -> uid == (long) b.get("uid")).map(b -> (long) b.get("round"))
                .collect(java.util.stream.Collectors.toSet())) {
            if (round < now[0] || now[1] >= fateStarBetMillis) {
                fateStarReward(account, round);
            }
        }
        return fateStarFragments.getOrDefault(uid, 0);
    }

    /** The round now (rounds follow each other from the first asked for) and the millis gone in it. */
    private synchronized long[] fateStarRound() {
        long now = System.currentTimeMillis();
        if (fateStarStart == 0) {
            fateStarStart = now;
        }
        long length = fateStarBetMillis + fateStarResultMillis;
        long round = (now - fateStarStart) / length;
        long gone = (now - fateStarStart) % length;
        if (gone >= fateStarBetMillis) {
            winnerOf(round);
        }
        return new long[] {round, gone};
    }

    /** The planet that won a round whose bets are closed (drawn once, when first asked for). */
    private String winnerOf(long round) {
        if (fateStars.isEmpty()) {
            return null;
        }
        return fateStarWinners.computeIfAbsent(round, r -> String.valueOf(fateStars.get(server.random.nextInt(fateStars.size())).get("code")));
    }

    private int fateStarCount(long uid, long round, String code) {
        int count = 0;
        for (Map<String, Object> bet : fateStarBets) {
            if (uid == (long) bet.get("uid") && round == (long) bet.get("round") && code.equals(bet.get("plantCode"))) {
                count += (int) bet.get("num");
            }
        }
        return count;
    }

    /** The emoticon packs the operators set (id, name, locationType, micType, type 3 for VIP), in their order. */
    final List<Map<String, Object>> emoticonPacks = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Pack id -> its emoticons. */
    final Map<Integer, List<Map<String, Object>>> emoticons = new ConcurrentHashMap<>();

    /**
     * An emoticon pack for a place (locationType: 2 rooms, 3 chats) and mic state (micType: 1 on a seat, 2 off, 3 both);
     * a VIP pack is open to VIP accounts only. Returns its id.
     */
    public int addEmoticonPack(int locationType, String name, int micType, boolean vip) {
        int id = emoticonPacks.size() + 1;
        emoticonPacks.add(map("id", id, "name", name, "locationType", locationType, "micType", micType, "type", vip ? 3 : 0,
                "show", true, "picUrl", ""));
        return id;
    }

    /** An emoticon of that pack; its picture (a plain placeholder of one colour) is kept and served as an upload is. */
    public void addEmoticon(int packId, String name) {
        int id = 1000 * packId + emoticons.computeIfAbsent(packId, k -> new java.util.concurrent.CopyOnWriteArrayList<>()).size() + 1;
        java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D pen = picture.createGraphics();
        pen.setColor(new java.awt.Color(name.hashCode() & 0xFFFFFF));
        pen.fillRect(0, 0, 16, 16);
        pen.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(picture, "png", png);
        }
        catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        String url = server.core.keep("emoticons/" + id + ".png", png.toByteArray());
        emoticons.get(packId).add(map("id", id, "name", name, "picUrl", url, "gifUrl", "", "gif", false, "cycles", 1,
                "randomType", false, "picUrlList", List.of(url), "show", true, "type", 0));
    }

    /** A pack as the app reads it, with its faces: a VIP pack's (type 3) the account's only with a VIP level. */
    Map<String, Object> packWithFaces(Map<String, Object> pack, ApiServer.Account account) {
        boolean have = (int) pack.get("type") != 3 || account.vipLevel > 0;
        List<Map<String, Object>> children = new ArrayList<>();
        for (Map<String, Object> emoticon : emoticons.getOrDefault((int) pack.get("id"), List.of())) {
            Map<String, Object> child = new java.util.LinkedHashMap<>(emoticon);
            child.put("have", have);
            children.add(child);
        }
        Map<String, Object> answer = new java.util.LinkedHashMap<>(pack);
        answer.put("childEmoticonsVos", children);
        return answer;
    }

    /** The link to the picture of the emoticon of that name (null when there is none). */
    public String emoticonPicture(String name) {
        for (List<Map<String, Object>> pack : emoticons.values()) {
            for (Map<String, Object> emoticon : pack) {
                if (name.equals(emoticon.get("name"))) return (String) emoticon.get("picUrl");
            }
        }
        return null;
    }

    private void fateStarEndpoints() {
        server.roomInContributors.add((account, room, in) -> in.put("isShowXingShi", !fateStars.isEmpty()));
        server.endpoints.put("fate-star/get-config", p -> map("purchaseDuration", (int) (fateStarBetMillis / 1000),
                "rewardDuration", (int) (fateStarResultMillis / 1000), "singleNumLimit", 100, "totalNumLimit", 1000));
        server.endpoints.put("fate-star/start", p -> {
            ApiServer.Account account = server.account(p);
            long[] now = fateStarRound();
            List<Map<String, Object>> planets = new ArrayList<>();
            for (Map<String, Object> star : fateStars) {
                Map<String, Object> planet = new java.util.LinkedHashMap<>(star);
                planet.put("count", fateStarCount(account.uid, now[0], (String) star.get("code")));
                planets.add(planet);
            }
            boolean betting = now[1] < fateStarBetMillis;
            return map("planetList", planets, "stage", betting ? 1 : 2, "reward", betting ? null : fateStarReward(account, now[0]),
                    "stageLeftDuration", betting ? fateStarBetMillis - now[1] : fateStarBetMillis + fateStarResultMillis - now[1]);
        });
        server.endpoints.put("fate-star/reward", p -> fateStarReward(server.account(p), fateStarRound()[0]));
        server.endpoints.put("fate-star/purchase", p -> {
            ApiServer.Account account = server.account(p);
            long[] now = fateStarRound();
            Map<String, Object> star = fateStars.stream().filter(s -> s.get("code").equals(p.get("plantCode"))).findFirst().orElse(null);
            int num = (int) Double.parseDouble(p.getOrDefault("num", "0"));
            // the fate-star service answers failures as {status, msg}
            if (star == null || num <= 0 || now[1] >= fateStarBetMillis) {
                throw new ApiServer.ApiError(200, map("status", 400, "msg", "非可押注时间"));
            }
            int gold = num * (int) star.get("price");
            try {
                server.debitGold(account, gold);
            }
            catch (ApiServer.ApiError shortOfGold) {
                throw new ApiServer.ApiError(200, map("status", 2103, "msg", "余额不足"));
            }
            fateStarBets.add(map("uid", account.uid, "plantCode", star.get("code"), "num", num, "gold", gold, "round", now[0]));
            return true;
        });
        server.endpoints.put("fate-star/mall/get", p -> new ArrayList<>(fateStarGoods.values()));
        server.endpoints.put("fate-star/mall/get-wallet-num", p -> fateStarFragmentsOf(server.account(p).uid));
        server.endpoints.put("fate-star/mall/get-order", p -> {
            long uid = server.account(p).uid;
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> order : fateStarOrders) {
                if (uid == (long) order.get("uid")) {
                    mine.add(0, order);
                }
            }
            return map("orderList", mine);
        });
        server.endpoints.put("fate-star/mall/order", p -> {
            ApiServer.Account account = server.account(p);
            Map<String, Object> goods = fateStarGoods.get((int) Double.parseDouble(p.getOrDefault("id", "0")));
            if (goods == null) {
                throw new ApiServer.ApiError(200, map("status", 404, "msg", "商品不存在"));
            }
            synchronized (fateStarFragments) {
                int cost = (int) goods.get("num");
                if (fateStarFragmentsOf(account.uid) < cost) {
                    throw new ApiServer.ApiError(200, map("status", 400, "msg", "星辰碎片不足"));
                }
                fateStarFragments.merge(account.uid, -cost, Integer::sum);
            }
            fateStarOrders.add(map("uid", account.uid, "objectId", goods.get("objectId"), "objectName", goods.get("objectName"),
                    "objectImage", "", "objectPrice", 0, "costNum", goods.get("num"), "num", 1, "type", goods.get("type"),
                    "day", goods.get("day")));
            return true;
        });
        server.endpoints.put("fate-star/get-past", p -> {
            long round = fateStarRound()[0];
            List<Map<String, Object>> past = new ArrayList<>();
            for (long r = round - 1; r >= 0 && past.size() < Integer.parseInt(p.getOrDefault("num", "5")); r--) {
                if (fateStarWinners.containsKey(r)) {
                    past.add(map("planetCode", fateStarWinners.get(r)));
                }
            }
            return map("pastList", past);
        });
    }

    /** What the account won in that round: star fragments, its stars on the winning planet times the planet's times, paid once. */
    private Map<String, Object> fateStarReward(ApiServer.Account account, long round) {
        String winner = winnerOf(round);
        if (winner == null) {
            return null;
        }
        Map<String, Object> star = fateStars.stream().filter(s -> s.get("code").equals(winner)).findFirst().orElse(null);
        int count = fateStarCount(account.uid, round, winner);
        int won = star == null ? 0 : count * (int) star.get("times");
        if (won > 0 && fateStarPaid.add(account.uid + "/" + round)) {
            fateStarFragments.merge(account.uid, won, Integer::sum);
        }
        return map("planetCodeList", List.of(winner), "winFlag", won > 0, "winNum", won, "avatar", account.avatar);
    }

    private final Set<String> fateStarPaid = ConcurrentHashMap.newKeySet();

    /** Owner uids of the rooms the operators mark as driving traffic (room/isDriveTraffic). */
    public final Set<Long> driveTraffic = ConcurrentHashMap.newKeySet();
    /** Every share reported (usershare/save): uid, roomUid, shareType, sharePageId, shareUrl. */
    public final List<Map<String, Object>> shares = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Gold one draw of the treasure box costs. */
    static final int BOX_DRAW_PRICE = 20;
    /** The treasure box's prizes (set up by the operators' service, not served here), each with its draw weight. */
    final List<Map<String, Object>> boxPrizes = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Every treasure box prize won, oldest first: {uid, prizeName, prizeNum, platformValue, createTime}. */
    public final List<Map<String, Object>> boxDraws = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** A prize of the treasure box (its rooms show the box once it has one): its gold value and its draw weight. */
    public void addBoxPrize(String name, int gold, int weight) {
        boxPrizes.add(map("prizeName", name, "prizeImgUrl", "", "prizeLevel", 1, "platformValue", gold, "weight", weight,
                "showRate", ""));
    }

    /** The magic ball's prize pool (set by the operators), each prize with its draw weight. */
    final List<Map<String, Object>> magicBallPrizes = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Every magic-ball prize won, oldest first. */
    public final List<Map<String, Object>> magicBallDraws = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** uid -> the magic balls the account holds (got with the gifts that carry them). */
    public final Map<Long, Integer> magicBalls = new ConcurrentHashMap<>();
    /** The link to the magic ball's rules, as the operators publish them. */
    private volatile String magicBallRule;

    /** A prize of the magic ball's pool (movie rooms show the ball once it has one): its gold value and draw weight. */
    public void addMagicBallPrize(String name, int gold, int weight) {
        magicBallPrizes.add(map("prizeName", name, "prizeImgUrl", "", "prizeLevel", 1, "platformValue", gold, "weight", weight,
                "showRate", ""));
    }

    /** The magic ball's rules page, as the operators publish it. */
    public void setMagicBallRule(String url) {
        magicBallRule = url;
    }

    /** The link to the treasure box's rules, as the operators publish it. */
    private volatile String boxRule;

    /** The treasure box's rules picture (its 规则 dialog shows it), as the operators publish it. */
    public void setBoxRule(String url) {
        boxRule = url;
    }

    /** Gold one turn of the gacha machine costs (the price its dialog shows). */
    static final int GACHA_DRAW_PRICE = 2000;
    /** The gacha machine's prizes, each with its draw weight. */
    final List<Map<String, Object>> gachaPrizes = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Every gacha prize won, oldest first. */
    public final List<Map<String, Object>> gachaDraws = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** A prize of the gacha machine (its rooms show the machine once it has one): its gold value and draw weight. */
    public void addGachaPrize(String name, int gold, int weight) {
        gachaPrizes.add(map("prizeName", name, "prizeImgUrl", "", "prizeLevel", 1, "platformValue", gold, "weight", weight,
                "showRate", ""));
    }

    /** Gold one turn of the space-time wheel costs (the price its dialog shows). */
    static final int SPACE_TIME_DRAW_PRICE = 3300;
    /** The space-time wheel's prizes, each with its draw weight. */
    final List<Map<String, Object>> spaceTimePrizes = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Every space-time prize won, oldest first. */
    public final List<Map<String, Object>> spaceTimeDraws = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Drops one watering of the gold tree spends (the price of a draw its dialog takes off the count shown). */
    static final int TREE_WATER_PRICE = 500;
    /** uid -> the gold tree's water drops the account holds (got with the gifts that carry them). */
    public final Map<Long, Integer> waterDrops = new ConcurrentHashMap<>();
    /** Every gold tree prize won, oldest first. */
    public final List<Map<String, Object>> treeDraws = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** A prize of the space-time wheel (its rooms show the wheel once it has one): its gold value and draw weight. */
    public void addSpaceTimePrize(String name, int gold, int weight) {
        spaceTimePrizes.add(map("prizeName", name, "prizeImgUrl", "", "prizeLevel", 1, "platformValue", gold, "weight", weight,
                "showRate", ""));
    }

    /** The all-server chat room (client/init's serverMessageRoomId) that carries the hunting ground's results and the headlines. */
    static final String ALL_SERVER_ROOM_ID = "600001";
    /** Gold one key (leaf) of the hunting ground costs. */
    static final int STAKE_KEY_PRICE = 10;
    /** The hunting ground's pools (set up by the operators' service, not served here): id, prizeMultiple. */
    final List<Map<String, Object>> stakePools = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Every put-in: uid, stakeId, keyNum, round. */
    public final List<Map<String, Object>> stakePutIns = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Round -> the pool id that won it (drawn once its time is up). */
    final Map<Long, Integer> stakeWinners = new ConcurrentHashMap<>();
    /** uid -> keys held; uid -> points won; uid -> put-ins that won. */
    final Map<Long, Integer> stakeKeys = new ConcurrentHashMap<>(), stakePoints = new ConcurrentHashMap<>(),
            stakeWins = new ConcurrentHashMap<>();
    private volatile long stakeRoundMillis = 60_000;
    private long stakeStart;

    /** A pool of the hunting ground (its rooms show the ground once it has one): a winning put-in earns its keys times this. */
    public void addStakePool(int prizeMultiple) {
        stakePools.add(map("id", stakePools.size() + 1, "prizeMultiple", prizeMultiple, "poolPic", "", "status", 1,
                "occupationRatio", 0, "prizeId", 0, "prizeNumVersion", 0));
    }

    /** The picture of the hunting ground's rules (made by the operators' service, not served here). */
    private volatile String stakeRule;

    /** The hunting ground's rules, as the operators publish them: a picture. */
    public void setStakeRule(String picture) {
        stakeRule = picture;
    }

    /** How long a hunting-ground round runs (the operators' setting); rounds start again from the next ask. */
    public synchronized void setStakeRound(int seconds) {
        stakeRoundMillis = seconds * 1000L;
        stakeStart = 0;
        stakeWinners.clear();
    }

    /** The round now and when it began. */
    private synchronized long[] stakeRound() {
        long now = System.currentTimeMillis();
        if (stakeStart == 0) {
            stakeStart = now;
        }
        long round = (now - stakeStart) / stakeRoundMillis;
        return new long[] {round, stakeStart + round * stakeRoundMillis};
    }

    /** The points the account has won, the finished rounds paid in first. */
    public int stakePointsOf(long uid) {
        settleStakes();
        return stakePoints.getOrDefault(uid, 0);
    }

    /**
     * Pays the put-ins of the finished rounds: a round's pool is drawn once its time is up, and each put-in on it earns
     * its keys times the pool's multiple in points. Each account that put in hears of its round over the all-server
     * chat room (624/626 won, with the points; 624/627 lost).
     */
    private synchronized void settleStakes() {
        long current = stakeRound()[0];
        // uid/round -> points won, keys put in
        Map<String, int[]> results = new java.util.LinkedHashMap<>();
        for (Map<String, Object> putIn : stakePutIns) {
            long round = (long) putIn.get("round");
            if (round >= current || stakePools.isEmpty() || putIn.containsKey("settled")) {
                continue;
            }
            putIn.put("settled", true);
            long uid = (long) putIn.get("uid");
            int winner = stakeWinners.computeIfAbsent(round, r -> (int) stakePools.get(server.random.nextInt(stakePools.size())).get("id"));
            int[] result = results.computeIfAbsent(uid + "/" + round, k -> new int[2]);
            result[1] += (int) putIn.get("keyNum");
            if (winner == (int) putIn.get("stakeId")) {
                int won = (int) putIn.get("keyNum") * (int) stakePools.get(winner - 1).get("prizeMultiple");
                stakePoints.merge(uid, won, Integer::sum);
                stakeWins.merge(uid, 1, Integer::sum);
                result[0] += won;
            }
        }
        for (Map.Entry<String, int[]> result : results.entrySet()) {
            long uid = Long.parseLong(result.getKey().split("/")[0]);
            long round = Long.parseLong(result.getKey().split("/")[1]);
            Map<String, Object> pool = stakePools.get(stakeWinners.get(round) - 1);
            // who put in on the winning pool, the most keys first
            Map<Long, Integer> onWinner = new java.util.LinkedHashMap<>();
            stakePutIns.stream().filter(i -> round == (long) i.get("round") && pool.get("id").equals(i.get("stakeId")))
                    .forEach(i -> onWinner.merge((long) i.get("uid"), (int) i.get("keyNum"), Integer::sum));
            List<Map<String, Object>> rank = new ArrayList<>();
            onWinner.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue())
                    .forEach(e -> rank.add(map("keyNum", e.getValue(), "avatar", server.byUid.get(e.getKey()).avatar)));
            ApiServer.Account account = server.byUid.get(uid);
            String json = server.gson.toJson(map("first", 624, "second", result.getValue()[0] > 0 ? 626 : 627, "data",
                    map("id", pool.get("id"), "uid", uid, "prizeMultiple", pool.get("prizeMultiple"),
                            "userPutInNum", result.getValue()[1], "poolPic", pool.get("poolPic"),
                            "points", String.valueOf(result.getValue()[0]), "userAvatar", account.avatar,
                            "userNick", account.nick, "putInRankList", rank)));
            com.netease.nimlib.sdk.msg.attachment.MsgAttachment attachment = send -> json;
            com.netease.nimlib.local.LocalNim.get().receiveChatRoomMessage(
                    com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder.createChatRoomCustomMessage(ALL_SERVER_ROOM_ID, attachment));
        }
    }

    private int keysPutIn(long uid, long round, int stakeId) {
        return stakePutIns.stream().filter(i -> uid == (long) i.get("uid") && round == (long) i.get("round")
                && (stakeId == 0 || stakeId == (int) i.get("stakeId"))).mapToInt(i -> (int) i.get("keyNum")).sum();
    }

    private void huntingGroundEndpoints() {
        server.roomInContributors.add((account, room, in) -> in.put("isShowStake", !stakePools.isEmpty()));
        // the app is told of the all-server chat room the ground's results and the headlines come over
        ApiServer.Endpoint init = server.endpoints.get("client/init");
        server.endpoints.put("client/init", p -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> answer = new java.util.LinkedHashMap<>((Map<String, Object>) init.serve(p));
            answer.put("serverMessageRoomId", ALL_SERVER_ROOM_ID);
            return answer;
        });
        server.endpoints.put("stake/vote", p -> map("vote", List.of(10, 50, 100)));
        server.endpoints.put("stake/put_in_list", p -> {
            long uid = server.account(p).uid;
            settleStakes();
            long[] now = stakeRound();
            List<Map<String, Object>> pools = new ArrayList<>();
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> pool : stakePools) {
                int put = keysPutIn(uid, now[0], (int) pool.get("id"));
                Map<String, Object> shown = new java.util.LinkedHashMap<>(pool);
                shown.put("userPutInNum", put);
                pools.add(shown);
                if (put > 0) {
                    mine.add(map("uid", uid, "id", pool.get("id"), "prizeMultiple", pool.get("prizeMultiple"), "userPutInNum", put));
                }
            }
            return map("recordList", map("beginTime", now[1], "endTime", now[1] + stakeRoundMillis,
                    "duration", (int) (stakeRoundMillis / 1000), "lotteryId", String.valueOf(now[0]), "stakeType", "1", "status", 1),
                    "stakePoolList", pools, "useStakeList", mine);
        });
        server.endpoints.put("stake/get_key", p -> {
            long uid = server.account(p).uid;
            return map("keyNum", String.valueOf(stakeKeys.getOrDefault(uid, 0)), "points", String.valueOf(stakePointsOf(uid)));
        });
        server.endpoints.put("stake/buy_key", p -> {
            ApiServer.Account account = server.account(p);
            int keys = Integer.parseInt(p.getOrDefault("keyNum", "1"));
            if (keys <= 0) {
                throw new ApiServer.ApiError(200, map("code", 400, "message", "数量错误"));
            }
            server.debitGold(account, (long) keys * STAKE_KEY_PRICE);
            stakeKeys.merge(account.uid, keys, Integer::sum);
            return 1;
        });
        server.endpoints.put("stake/put_in", p -> {
            ApiServer.Account account = server.account(p);
            int stakeId = Integer.parseInt(p.getOrDefault("stakeId", "0"));
            int keys = Integer.parseInt(p.getOrDefault("keyNum", "0"));
            if (stakePools.stream().noneMatch(pool -> stakeId == (int) pool.get("id")) || keys <= 0) {
                throw new ApiServer.ApiError(200, map("code", 400, "message", "奖池不存在"));
            }
            synchronized (stakeKeys) {
                int held = stakeKeys.getOrDefault(account.uid, 0);
                if (held < keys) {
                    // the app offers to buy the keys missing, at their price, from what this answer says
                    int missing = keys - held;
                    throw new ApiServer.ApiError(200, map("code", 500, "message", server.gson.toJson(map("price",
                            missing * STAKE_KEY_PRICE + "淘乐币", "keyNum", String.valueOf(missing), "message", "钥匙不足"))));
                }
                stakeKeys.put(account.uid, held - keys);
            }
            stakePutIns.add(map("uid", account.uid, "stakeId", stakeId, "keyNum", keys, "round", stakeRound()[0]));
            return null;
        });
        server.endpoints.put("stake/clear_put_in", p -> {
            long uid = server.account(p).uid;
            long round = stakeRound()[0];
            int back = keysPutIn(uid, round, 0);
            stakePutIns.removeIf(i -> uid == (long) i.get("uid") && round == (long) i.get("round"));
            stakeKeys.merge(uid, back, Integer::sum);
            return back;
        });
        server.endpoints.put("stake/online_users_list", p -> {
            long round = stakeRound()[0];
            List<String> avatars = new ArrayList<>();
            stakePutIns.stream().filter(i -> round == (long) i.get("round")).map(i -> (long) i.get("uid")).distinct()
                    .forEach(uid -> avatars.add(server.byUid.get(uid).avatar));
            return avatars;
        });
        // the accounts by the points they won, the most first, and the asker's own place
        server.endpoints.put("stake/get_ranking", p -> {
            ApiServer.Account me = server.account(p);
            stakePutIns.stream().map(i -> (long) i.get("uid")).distinct().forEach(this::stakePointsOf);
            List<Long> ranked = new ArrayList<>(stakePoints.keySet());
            ranked.removeIf(uid -> stakePoints.get(uid) <= 0);
            ranked.sort((a, b) -> Integer.compare(stakePoints.get(b), stakePoints.get(a)));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = 0; i < ranked.size(); i++) {
                ApiServer.Account user = server.byUid.get(ranked.get(i));
                rows.add(map("uid", user.uid, "nick", user.nick, "avatar", user.avatar, "index", String.valueOf(i + 1),
                        "winNumber", stakeWins.getOrDefault(user.uid, 0), "winPoints", stakePoints.get(user.uid)));
            }
            int place = ranked.indexOf(me.uid);
            return map("list", rows, "my", map("uid", me.uid, "nick", me.nick, "avatar", me.avatar,
                    "index", place < 0 ? "--" : String.valueOf(place + 1), "winNumber", stakeWins.getOrDefault(me.uid, 0),
                    "winPoints", stakePoints.getOrDefault(me.uid, 0)));
        });
        // the account's own put-ins of the finished rounds, the newest first: won (status 1) when their pool was drawn
        server.endpoints.put("stake/get_history", p -> {
            long uid = server.account(p).uid;
            settleStakes();
            List<Map<String, Object>> log = new ArrayList<>();
            for (Map<String, Object> putIn : stakePutIns) {
                Integer winner = stakeWinners.get((long) putIn.get("round"));
                if (uid == (long) putIn.get("uid") && putIn.containsKey("settled") && winner != null) {
                    Map<String, Object> pool = stakePools.get((int) putIn.get("stakeId") - 1);
                    long end = stakeStart + ((long) putIn.get("round") + 1) * stakeRoundMillis;
                    log.add(0, map("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(end)),
                            "poolPic", pool.get("poolPic"), "status", winner.equals(putIn.get("stakeId")) ? 1 : 0,
                            "prizeMultiple", pool.get("prizeMultiple")));
                }
            }
            int page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
            int limit = Integer.parseInt(p.getOrDefault("limit", "10"));
            int from = Math.min(log.size(), (page - 1) * limit);
            return new ArrayList<>(log.subList(from, Math.min(log.size(), from + limit)));
        });
        server.endpoints.put("stake/rule", p -> map("rule", stakeRule));
        server.endpoints.put("stake/use_list", p -> {
            List<Map<String, Object>> log = new ArrayList<>();
            long current = stakeRound()[0];
            for (long r = current - 1; r >= 0 && log.size() < 10; r--) {
                Integer winner = stakeWinners.get(r);
                if (winner != null) {
                    Map<String, Object> pool = stakePools.get(winner - 1);
                    log.add(map("createTime", String.valueOf(stakeStart + (r + 1) * stakeRoundMillis), "poolPic", "",
                            "status", 1, "prizeMultiple", pool.get("prizeMultiple")));
                }
            }
            return log;
        });
    }

    /** The accounts that won, each with its dearest prize (name, count, value), the dearest first. */
    private List<Map<String, Object>> bestPrizes(List<Map<String, Object>> draws) {
        Map<Long, Map<String, Object>> best = new java.util.LinkedHashMap<>();
        for (Map<String, Object> draw : draws) {
            best.merge((long) draw.get("uid"), draw, (a, b) -> number(b.get("platformValue")) > number(a.get("platformValue")) ? b : a);
        }
        List<Map<String, Object>> ranked = new ArrayList<>();
        best.entrySet().stream().sorted((a, b) -> Long.compare(number(b.getValue().get("platformValue")), number(a.getValue().get("platformValue"))))
                .forEach(e -> {
                    ApiServer.Account user = server.byUid.get(e.getKey());
                    ranked.add(map("uid", user.uid, "nick", user.nick, "avatar", user.avatar, "gender", user.gender,
                            "maxPrize", map("prizeName", e.getValue().get("prizeName"), "prizeNum", e.getValue().get("prizeNum"),
                                    "prizeImgUrl", "", "platformValue", e.getValue().get("platformValue"))));
                });
        return ranked;
    }

    /** An answer the app reads AES-encrypted under its params key (AES/ECB/PKCS5, Base64). */
    private String encrypted(Object data) throws ApiServer.ApiError {
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(
                    server.paramsKey().getBytes(java.nio.charset.StandardCharsets.UTF_8), "AES"));
            return java.util.Base64.getEncoder().encodeToString(
                    cipher.doFinal(server.gson.toJson(data).getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        }
        catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** keyNum draws from the prizes at that price each (2103 when the gold falls short); the prizes won, counted. */
    private Map<String, Object> draw(Map<String, String> p, List<Map<String, Object>> prizes, int price, List<Map<String, Object>> records)
            throws ApiServer.ApiError {
        ApiServer.Account account = server.account(p);
        int draws = Integer.parseInt(p.getOrDefault("keyNum", "1"));
        if (prizes.isEmpty() || draws < 1) {
            throw new ApiServer.ApiError(200, map("code", 400, "message", "暂未开放"));
        }
        server.debitGold(account, (long) price * draws);
        List<Map<String, Object>> items = prizesWon(account, draws, prizes, records);
        return map("prizeItemList", items, "spendGold", price * draws, "remainKeyNum", 0, "goldNum", account.gold);
    }

    /** Draws that many times from the prizes by their weights; what was won (by prize) is kept in the records. */
    private List<Map<String, Object>> prizesWon(ApiServer.Account account, int draws, List<Map<String, Object>> prizes,
            List<Map<String, Object>> records) {
        int weights = prizes.stream().mapToInt(b -> (int) b.get("weight")).sum();
        Map<String, Map<String, Object>> won = new java.util.LinkedHashMap<>();
        for (int i = 0; i < draws; i++) {
            int pick = server.random.nextInt(weights);
            for (Map<String, Object> prize : prizes) {
                pick -= (int) prize.get("weight");
                if (pick < 0) {
                    won.computeIfAbsent((String) prize.get("prizeName"), k -> new java.util.LinkedHashMap<>(map("prizeName", k,
                            "prizeImgUrl", "", "prizeLevel", prize.get("prizeLevel"), "platformValue", prize.get("platformValue"),
                            "prizeTypeDesc", "", "prizeNum", 0))).merge("prizeNum", 1, (x, y) -> (int) x + (int) y);
                    break;
                }
            }
        }
        List<Map<String, Object>> items = new ArrayList<>(won.values());
        for (Map<String, Object> item : items) {
            records.add(map("uid", account.uid, "prizeName", item.get("prizeName"), "prizeNum", item.get("prizeNum"),
                    "platformValue", item.get("platformValue"), "createTime", String.valueOf(System.currentTimeMillis())));
        }
        return items;
    }

    /**
     * A draw of the magic ball or the gold tree: keyNum draws, each spending perDraw of the account's keys (balls, water
     * drops) on a prize of the pool; too few are refused (code 10000, with the message given).
     */
    private Object drawByKeys(Map<String, String> p, Map<Long, Integer> keys, int perDraw, String tooFew, List<Map<String, Object>> prizes,
            List<Map<String, Object>> records) throws ApiServer.ApiError {
        ApiServer.Account account = server.account(p);
        int draws = Integer.parseInt(p.getOrDefault("keyNum", "1"));
        if (prizes.isEmpty() || draws < 1) {
            throw new ApiServer.ApiError(200, map("code", 400, "message", "暂未开放"));
        }
        synchronized (keys) {
            int held = keys.getOrDefault(account.uid, 0);
            if (held < draws * perDraw) {
                throw new ApiServer.ApiError(200, map("code", 10000, "message", tooFew));
            }
            keys.put(account.uid, held - draws * perDraw);
        }
        List<Map<String, Object>> items = prizesWon(account, draws, prizes, records);
        return map("prizeItemList", items, "spendGold", 0, "remainKeyNum", keys.get(account.uid), "goldNum", account.gold);
    }

    /** Room owner uid -> the accounts knocking on its locked room, with the time they knocked. */
    final Map<Long, Map<Long, Long>> knocks = new ConcurrentHashMap<>();
    /** Room owner uid -> the accounts its owner let in by a knock (they enter without the password). */
    public final Map<Long, Set<Long>> letIn = new ConcurrentHashMap<>();

    /** The accounts knocking on the owner's room now. */
    public Map<Long, Long> knocksOn(long roomUid) {
        return knocks.computeIfAbsent(roomUid, k -> Collections.synchronizedMap(new java.util.LinkedHashMap<>()));
    }

    private Object answerKnock(Map<String, String> p, boolean agree) throws ApiServer.ApiError {
        ApiServer.Account operator = server.account(p);
        long roomUid = (long) server.room(p).get("uid");
        long knocker = Long.parseLong(String.valueOf(p.get("knockUid")));
        if (operator.uid != roomUid) {
            throw new ApiServer.ApiError(200, map("code", 403, "message", "not allowed"));
        }
        if (knocksOn(roomUid).remove(knocker) == null) {
            throw new ApiServer.ApiError(200, map("code", 400, "message", "敲门已失效"));
        }
        if (agree) {
            letIn.computeIfAbsent(roomUid, k -> ConcurrentHashMap.newKeySet()).add(knocker);
            // the knocker is invited in (IM 69/692)
            push(knocker, operator.uid, 69, 692, knockBean(server.room(p), knocker));
        }
        return "";
    }

    /** The knock as NobleKnockAgreeBean reads it. */
    private Map<String, Object> knockBean(Map<String, Object> room, long knocker) {
        ApiServer.Account owner = server.byUid.get((long) room.get("uid"));
        return map("roomUid", room.get("uid"), "uid", owner.uid, "title", room.get("title"), "knockUid", knocker,
                "roomAvatar", owner.avatar);
    }

    /** A custom message (first, second, data) the server posts to the room's chat room. */
    private void postToRoom(Map<String, Object> room, int first, int second, Map<String, Object> data) {
        String json = server.gson.toJson(map("first", first, "second", second, "data", data));
        com.netease.nimlib.sdk.msg.attachment.MsgAttachment attachment = send -> json;
        com.netease.nimlib.local.LocalNim.get().receiveChatRoomMessage(com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder
                .createChatRoomCustomMessage(String.valueOf(room.get("roomId")), attachment));
    }

    /** A custom IM message (first, second, data) from one account to another; it reaches this device only when the other is logged in here. */
    private void push(long to, long from, int first, int second, Map<String, Object> data) {
        com.netease.nimlib.local.LocalNim nim = com.netease.nimlib.local.LocalNim.get();
        if (!String.valueOf(to).equals(nim.account())) {
            return;
        }
        String json = server.gson.toJson(map("first", first, "second", second, "data", data));
        com.netease.nimlib.local.MessageImpl message = new com.netease.nimlib.local.MessageImpl(String.valueOf(from),
                com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.P2P, com.netease.nimlib.sdk.msg.constant.MsgTypeEnum.custom);
        message.setFromAccount(String.valueOf(from));
        message.setAttachment(send -> json);
        nim.receiveMessage(message);
    }

    /** Minutes a gift red packet can be grabbed. */
    static final int RED_PACKET_MINUTES = 10;
    /** The gift packs a red packet can hold (set up by the operators' service, not served here), by id. */
    final Map<String, Map<String, Object>> giftPacks = Collections.synchronizedMap(new java.util.LinkedHashMap<>());
    /** Gift red packets sent, by id: the packet as GiftRedPacketInfo reads it, its prizes left and its records. */
    public final Map<String, Map<String, Object>> giftRedPackets = Collections.synchronizedMap(new java.util.LinkedHashMap<>());

    /**
     * A gift pack that costs the sum of its prizes' gold: each prize is a name, its gold value and how many of it the pack
     * holds; a red packet of it is grabbed one prize a share.
     */
    public void addGiftPack(String giftPackId, Object... prizes) {
        List<Map<String, Object>> vo = new ArrayList<>();
        int price = 0;
        int shares = 0;
        for (int i = 0; i < prizes.length; i += 3) {
            vo.add(map("id", giftPackId + "-" + i / 3, "prizeName", prizes[i], "prizeImgUrl", "", "num", prizes[i + 2],
                    "platformValue", prizes[i + 1]));
            price += (int) prizes[i + 1] * (int) prizes[i + 2];
            shares += (int) prizes[i + 2];
        }
        giftPacks.put(giftPackId, map("giftPackId", giftPackId, "platformValue", String.valueOf(price),
                "totalNum", String.valueOf(shares), "giftPackPrizeVO", vo));
    }

    @SuppressWarnings("unchecked")
    private Object sendGiftRedPacket(Map<String, String> p) throws ApiServer.ApiError {
        ApiServer.Account account = server.account(p);
        Map<String, Object> room = server.room(p);
        Map<String, Object> pack = giftPacks.get(String.valueOf(p.get("giftPackId")));
        if (pack == null) {
            throw new ApiServer.ApiError(200, map("code", 404, "message", "礼包不存在"));
        }
        long price = Long.parseLong(String.valueOf(pack.get("platformValue")));
        server.debitGold(account, price);
        List<Map<String, Object>> left = new ArrayList<>();
        for (Map<String, Object> prize : (List<Map<String, Object>>) pack.get("giftPackPrizeVO")) {
            for (int i = 0; i < (int) prize.get("num"); i++) {
                left.add(prize);
            }
        }
        long now = System.currentTimeMillis();
        String id = String.valueOf(giftRedPackets.size() + 1);
        Map<String, Object> packet = new ConcurrentHashMap<>(map("redPacketId", id, "sendUid", String.valueOf(account.uid),
                "sendAvatar", account.avatar, "sendNick", account.nick, "expireTime", now + RED_PACKET_MINUTES * 60_000L,
                "giftName", pack.get("platformValue") + "淘乐币礼包", "giftPicUrl", "", "givenMsg", "",
                "type", Integer.parseInt(p.get("type")), "status", 0, "grabStartTime", now, "giftTotalNum", left.size(),
                "roomUid", room.get("uid"), "roomName", room.get("title"), "hasOpen", false, "price", price, "sendTime", now,
                "giftPackageVo", map("giftPackPrizeVO", pack.get("giftPackPrizeVO"), "platformValue", pack.get("platformValue"))));
        packet.put("left", Collections.synchronizedList(left));
        packet.put("records", new java.util.concurrent.CopyOnWriteArrayList<Map<String, Object>>());
        giftRedPackets.put(id, packet);
        return packetFor(packet, account.uid, null);
    }

    private Object grabGiftRedPacket(Map<String, String> p) throws ApiServer.ApiError {
        ApiServer.Account account = server.account(p);
        Map<String, Object> packet = giftRedPackets.get(String.valueOf(p.get("redPacketId")));
        if (packet == null) {
            throw new ApiServer.ApiError(200, map("code", 404, "message", "红包不存在"));
        }
        synchronized (packet) {
            for (Map<String, Object> record : records(packet)) {
                if (String.valueOf(account.uid).equals(record.get("receiveUid"))) {
                    throw new ApiServer.ApiError(200, map("code", 400, "message", "你已经抢过这个红包了"));
                }
            }
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> left = (List<Map<String, Object>>) packet.get("left");
            if ((int) packet.get("status") != 0 || left.isEmpty() || number(packet.get("expireTime")) <= System.currentTimeMillis()) {
                throw new ApiServer.ApiError(200, map("code", 400, "message", "红包已被抢完"));
            }
            Map<String, Object> prize = left.remove(server.random.nextInt(left.size()));
            Map<String, Object> record = map("receiveUid", String.valueOf(account.uid), "receiveNick", account.nick,
                    "receiveAvatar", account.avatar, "sendAvatar", packet.get("sendAvatar"), "sendNick", packet.get("sendNick"),
                    "giftName", prize.get("prizeName"), "giftPicUrl", "", "grabTime", System.currentTimeMillis(),
                    "price", String.valueOf(prize.get("platformValue")), "giftNum", "1", "redPacketId", packet.get("redPacketId"),
                    "type", packet.get("type"), "status", 1, "sendTime", packet.get("sendTime"), "gender", account.gender);
            records(packet).add(record);
            if (left.isEmpty()) {
                packet.put("status", 1);
            }
            return packetFor(packet, account.uid, prize);
        }
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> records(Map<String, Object> packet) {
        return (List<Map<String, Object>>) packet.get("records");
    }

    /** The packet as that account sees it: whether it has opened it; with the prize it has just won. */
    private Map<String, Object> packetFor(Map<String, Object> packet, long uid, Map<String, Object> won) {
        Map<String, Object> shown = new java.util.LinkedHashMap<>(packet);
        shown.remove("left");
        shown.remove("records");
        shown.put("recordList", new ArrayList<>(records(packet)));
        shown.put("hasOpen", records(packet).stream().anyMatch(r -> String.valueOf(uid).equals(r.get("receiveUid"))));
        if (won != null) {
            shown.put("giftName", won.get("prizeName"));
            shown.put("giftNum", 1);
        }
        return shown;
    }

    /** Headlines published, oldest first: each in the form HeadlineInfo reads. */
    public final List<Map<String, Object>> headlines = new java.util.concurrent.CopyOnWriteArrayList<>();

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
        // every open room hears of it over the all-server chat room (1800/1801, the headline under msg)
        server.roomAdmin.postCustom(map("roomId", ALL_SERVER_ROOM_ID), 1800, 1801, map("msg", headlines.get(headlines.size() - 1)));
        return null;
    }

    /** The room check-in tasks (set up by the operators' service, not served here), in order. */
    final List<Map<String, Object>> roomPunches = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** uid -> punchDetailId -> that account's state of one check-in: {index, punchDetailId, punchStatus, since}. */
    final Map<Long, Map<String, Map<String, Object>>> punchDetails = new ConcurrentHashMap<>();

    /** The check-in prizes given out, in order: {uid, roomUid, punchId, prizeName, prizeNum}. */
    public final List<Map<String, Object>> checkInAwards = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** A room check-in: staying that many seconds in a room earns that many of the prize. */
    public void addRoomCheckIn(String punchId, int seconds, String prizeName, int count) {
        roomPunches.add(map("punchId", punchId, "seqNo", roomPunches.size() + 1, "remark", "type=room",
                "roomCountDown", seconds, "prizeName", prizeName, "prizeNum", count));
    }

    /** The account's check-ins as userroom/in sends them; the stay counts from entering the room. */
    private List<Map<String, Object>> punches(ApiServer.Account account, boolean entering) {
        List<Map<String, Object>> punches = new ArrayList<>();
        for (Map<String, Object> punch : roomPunches) {
            Map<String, Object> mine = punchOf(account.uid, punch);
            punches.add(map("punchDetailId", mine.get("punchDetailId"), "seqNo", punch.get("seqNo"), "punchId", punch.get("punchId"),
                    "punchStatus", mine.get("punchStatus"), "remark", punch.get("remark"), "roomCountDown", punch.get("roomCountDown")));
            if (entering && (int) mine.get("punchStatus") == 1) {
                mine.put("since", System.currentTimeMillis());
            }
        }
        return punches;
    }

    private Map<String, Object> punchOf(long uid, Map<String, Object> punch) {
        Map<String, Map<String, Object>> mine = punchDetails.computeIfAbsent(uid, k -> new ConcurrentHashMap<>());
        int index = roomPunches.indexOf(punch);
        String id = uid + "-" + punch.get("punchId");
        return mine.computeIfAbsent(id, k -> new ConcurrentHashMap<>(map("index", index, "punchDetailId", id,
                "punchStatus", 1, "since", System.currentTimeMillis())));
    }

    /** Whether the account has stayed the check-in's time in the room since entering it. */
    private boolean stayed(Map<String, Object> mine) {
        Map<String, Object> punch = roomPunches.get((int) mine.get("index"));
        return System.currentTimeMillis() - (long) mine.get("since") >= 1000L * (int) punch.get("roomCountDown");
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

    /** The online count the server sends with the owner's room. */
    public int onlineNumOf(long roomUid) {
        return (int) server.rooms.get(roomUid).get("onlineNum");
    }

    /** The accounts in the owner's room now. */
    public Set<Long> membersOf(long roomUid) {
        return new LinkedHashSet<>(inRoom(roomUid));
    }

    /** The owner uid of the room that account is in now, or 0 when it is in none. */
    long roomOf(long uid) {
        for (Map.Entry<Long, Set<Long>> room : members.entrySet()) {
            if (room.getValue().contains(uid)) {
                return room.getKey();
            }
        }
        return 0;
    }

    Set<Long> inRoom(long roomUid) {
        return members.computeIfAbsent(roomUid, k -> Collections.synchronizedSet(new LinkedHashSet<>()));
    }

    /** The owner uids of the rooms the account has favourited. */
    public Set<Long> favouritesOf(long uid) {
        return favourites.computeIfAbsent(uid, k -> Collections.synchronizedSet(new LinkedHashSet<>()));
    }
}
