// Part of the stand-in API server (ApiServer): the endpoints of home, search, the public chat hall, user pages and decorations.
package standin;

import static standin.ApiServer.map;

import com.netease.nimlib.local.LocalNim;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class HomeEndpoints {

    private final ApiServer server;
    private final AtomicLong nextId = new AtomicLong(500);
    /** Banners of the home tab (home/square/banner): the service that sets them is not served here. */
    private final List<Map<String, Object>> homeBanners = new CopyOnWriteArrayList<>();
    /** The tags of the live tab's party page (room/tag/v2/top), as set for it: each {id, name, type}. */
    private final List<Map<String, Object>> liveTags = new CopyOnWriteArrayList<>();
    /** The label catalogue per labelType (1 hobby, 2 personality): groups, each with its labels. */
    private final Map<Integer, List<Map<String, Object>>> labels = new ConcurrentHashMap<>();

    /** uid -> the rooms (owner uids) the account entered, the latest last, with when it last entered each. */
    private final Map<Long, Map<Long, Long>> browsed = new ConcurrentHashMap<>();

    /** What users published to find playmates (the chat hall's play half): {uid, message, publishTimestamp}. */
    private final List<Map<String, Object>> playMessages = new CopyOnWriteArrayList<>();

    /** The chat hall's messages in its archive, oldest first, each with the uid it concerns and how (1 @-ed, 2 sent). */
    private final List<Map<String, Object>> hallHistory = new CopyOnWriteArrayList<>();

    HomeEndpoints(ApiServer server) {
        this.server = server;
        Map<String, ApiServer.Endpoint> e = server.endpoints;
        // Rooms seen: each room entered (userroom/in) is kept, newest first, until the user removes it.
        server.roomInContributors.add((account, room, in) -> {
            Map<Long, Long> seen = browsed.computeIfAbsent(account.uid, k -> Collections.synchronizedMap(new java.util.LinkedHashMap<>()));
            synchronized (seen) {
                seen.remove((long) room.get("uid"));
                seen.put((long) room.get("uid"), System.currentTimeMillis());
            }
        });
        e.put("user/browse/room/list", p -> {
            Map<Long, Long> seen = browsed.getOrDefault(server.account(p).uid, Map.of());
            List<Map<String, Object>> found = new ArrayList<>();
            synchronized (seen) {
                for (Map.Entry<Long, Long> entry : seen.entrySet()) {
                    Map<String, Object> room = server.rooms.get(entry.getKey());
                    ApiServer.Account owner = server.byUid.get(entry.getKey());
                    // isPermitRoom 1 asks for guild (licensed) rooms, 2 for personal ones; a user's own room is personal
                    if (p.containsKey("isPermitRoom") && !p.get("isPermitRoom").equals(String.valueOf(room.getOrDefault("isPermitRoom", 2)))) {
                        continue;
                    }
                    found.add(0, map("uid", entry.getKey(), "roomId", String.valueOf(room.get("roomId")),
                            "title", room.get("title"), "nick", owner.nick, "avatar", owner.avatar, "erbanNo", owner.erbanNo,
                            "onlineNum", room.getOrDefault("onlineNum", 0), "valid", room.get("valid"), "updateTime", entry.getValue()));
                }
            }
            return ApiServer.page(found, p);
        });
        // The hall's messages that @-ed the user (type 1) or that she sent (type 2), newest first; page 1 is the newest.
        e.put("public/chatroom/getMsg", p -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> message : hallHistory) {
                if (String.valueOf(message.get("concerns")).equals(p.get("uid")) && String.valueOf(message.get("type")).equals(p.get("type"))) {
                    found.add(0, message);
                }
            }
            int size = Integer.parseInt(p.getOrDefault("pageSize", "20"));
            int from = Math.min(found.size(), (Integer.parseInt(p.getOrDefault("page", "1")) - 1) * size);
            return new ArrayList<>(found.subList(from, Math.min(found.size(), from + size)));
        });
        e.put("user/browse/room/remove", p -> {
            browsed.getOrDefault(server.account(p).uid, new ConcurrentHashMap<>()).remove(Long.parseLong(String.valueOf(p.get("roomUid"))));
            return "";
        });
        // Real-name state: nobody is certified here (the face check that certifies is not served).
        e.put("certification/status", p -> {
            server.account(p);
            return map("isChargeDevice", false, "isVerifyUser", false, "appGear", false, "wxGear", false);
        });
        // VIP privileges: hiding one's ID and refusing new followers from VIP 2, clearing charm from VIP 3.
        e.put("vip/user/hideUserId", p -> vipFlag(p, 2, "isHideUserId"));
        e.put("vip/user/forbidFollowing", p -> vipFlag(p, 2, "isForbidFollowing"));
        // Following a user into her room (EnterRoomUtil.followEnterRoom): refused when she forbids it; a room she
        // shared asks with checkFollowList false (followEnterRoomUncheck) and is not refused.
        e.put("vip/user/getForbidFollowingFlag", p -> {
            server.account(p);
            return Boolean.parseBoolean(p.get("checkFollowList")) && Boolean.TRUE.equals(server.core.target(p).fields.get("isForbidFollowing"));
        });
        e.put("user/charm/clear/status", p -> {
            if (server.account(p).vipLevel < 3) {
                throw new ApiServer.ApiError(200, map("code", 403, "message", "该功能需要更高的VIP等级"));
            }
            return null;
        });
        // Home tab: the open rooms, newest first; together rooms are the open game rooms.
        e.put("home/top/list/v2", p -> ApiServer.page(openRooms(r -> true), p));
        e.put("home/square/view", p -> map("top", new ArrayList<>(), "banner", new ArrayList<>(homeBanners),
                "fastTag", new ArrayList<>(), "news", new ArrayList<>()));
        e.put("home/square/banner", p -> new ArrayList<>(homeBanners));
        // The home header: its banners, and the open rooms whose owner has a recommend card in use this hour.
        e.put("home/view/v3", p -> {
            long now = System.currentTimeMillis();
            List<Map<String, Object>> recommended = openRooms(r -> server.roomAdmin.recommendCards
                    .getOrDefault((Long) r.get("uid"), List.of()).stream().anyMatch(c -> c.containsKey("useStartTime")
                            && (long) c.get("useStartTime") <= now && now < (long) c.get("useEndTime")));
            return map("banner", new ArrayList<>(homeBanners), "advertises", new ArrayList<>(), "recommendRoom", recommended,
                    "fastTagV2", new ArrayList<>(), "recommendLastPage", true);
        });
        // Special users, whom the matching square shows no match mode: none, the operators' marking is not served.
        e.put("user/isSpecialUser", p -> {
            server.account(p);
            return false;
        });
        e.put("room/game/gameRoomList", p -> openRooms(r -> (int) r.get("type") == 6));
        // Live tab: the tags set for it, the open rooms of a tag, personal rooms, FM rooms, the site's gift log.
        e.put("room/tag/v2/top", p -> new ArrayList<>(liveTags));
        e.put("home/fun/tag/list/v2", p -> map("list", ApiServer.page(openRooms(r -> String.valueOf(r.get("tagId")).equals(p.get("tagId"))), p),
                "top", new ArrayList<>()));
        e.put("home/fun/tag/appoint/list", p -> map("list", ApiServer.page(openRooms(r -> (int) r.get("type") == 5 || (int) r.get("type") == 13), p),
                "top", new ArrayList<>()));
        e.put("game/match/square/list", p -> {
            List<Map<String, Object>> rooms = openRooms(r -> (int) r.get("type") == 3);
            int size = Integer.parseInt(p.getOrDefault("pageSize", "20"));
            int from = Math.min(rooms.size(), (Integer.parseInt(p.getOrDefault("page", "1")) - 1) * size);
            return map("homePersonalRoomVOList", rooms.subList(from, Math.min(rooms.size(), from + size)),
                    "gameTagList", new ArrayList<>());
        });
        e.put("game/match/user/publish/message", p -> {
            ApiServer.Account account = server.account(p);
            playMessages.add(0, map("uid", account.uid, "message", p.get("message"), "publishTimestamp", System.currentTimeMillis()));
            return "";
        });
        // what users published, newest first, each with its publisher and the publisher's open room
        e.put("game/match/get/user/publish/message/list", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> message : playMessages) {
                ApiServer.Account from = server.byUid.get((Long) message.get("uid"));
                Map<String, Object> room = server.rooms.get(from.uid);
                boolean open = room != null && Boolean.TRUE.equals(room.get("valid"));
                list.add(map("uid", from.uid, "erbanNo", from.erbanNo, "nick", from.nick, "avatar", from.avatar,
                        "gender", from.gender, "roomId", open ? room.get("roomId") : 0, "title", open ? room.get("title") : "",
                        "tagId", open ? room.get("tagId") : 0, "icon", "", "message", message.get("message"),
                        "publishTimestamp", message.get("publishTimestamp")));
            }
            return list;
        });
        e.put("billrecord/meg", p -> {
            List<Map<String, Object>> log = new ArrayList<>();
            for (Map<String, Object> gift : server.giftsSent) {
                ApiServer.Account from = server.byUid.get(((Number) gift.get("uid")).longValue());
                ApiServer.Account to = server.byUid.get(((Number) gift.get("targetUid")).longValue());
                log.add(0, map("uid", from.uid, "nick", from.nick, "avatar", from.avatar, "targetUid", to.uid,
                        "tagNick", to.nick, "tagAvatar", to.avatar, "giftId", gift.get("giftId"), "giftName", gift.get("giftName"),
                        "giftAvatar", gift.get("giftUrl"), "giftNum", gift.get("giftNum"), "amount", String.valueOf(gift.get("giftNum")),
                        "roomUid", gift.get("roomUid"),
                        "createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                                .format(new java.util.Date(((Number) gift.get("createTime")).longValue()))));
            }
            return log.subList(0, Math.min(50, log.size()));
        });
        // New-user tasks (the floating task window): packages of tasks, each package's prize once all its tasks are
        // done, and the mystery gift once every package is received; the three days run from the first listing.
        e.put("task/float/list", p -> {
            ApiServer.Account account = server.account(p);
            if (taskPackages.isEmpty()) {
                return map("createTime", 0, "tasks", new ArrayList<>());
            }
            long created = tasksSince.computeIfAbsent(account.uid, k -> System.currentTimeMillis());
            List<Map<String, Object>> tasks = new ArrayList<>();
            boolean allReceived = true;
            for (Map<String, Object> pack : taskPackages) {
                List<Map<String, Object>> children = new ArrayList<>();
                boolean finished = true;
                for (Object task : (List<?>) pack.get("tasks")) {
                    boolean done = taskDone(account, String.valueOf(((Map<?, ?>) task).get("kind")));
                    finished &= done;
                    children.add(map("id", ((Map<?, ?>) task).get("id"), "name", ((Map<?, ?>) task).get("name"), "isFinish", done));
                }
                boolean received = taskPrizesReceived(account.uid).contains(pack.get("id"));
                allReceived &= received;
                tasks.add(map("id", pack.get("id"), "name", pack.get("name"), "isFinish", finished, "isGet", finished && !received,
                        "isShow", true, "children", children, "giftPack", map("prizes", List.of(map("prizeName", pack.get("prizeName"),
                                "prizeImgUrl", "")))));
            }
            if (mysteryGift.isEmpty()) {
                return map("createTime", created, "tasks", tasks);
            }
            boolean giftReceived = taskPrizesReceived(account.uid).contains(mysteryGift.get("id"));
            tasks.add(map("id", mysteryGift.get("id"), "name", mysteryGift.get("name"), "isFinish", allReceived,
                    "isGet", allReceived && !giftReceived, "isShow", false, "giftPack",
                    map("prizes", List.of(map("prizeName", mysteryGift.get("prizeName"), "prizeImgUrl", "")))));
            return map("createTime", created, "tasks", tasks);
        });
        e.put("task/prize/receive/float", p -> {
            ApiServer.Account account = server.account(p);
            String id = p.getOrDefault("taskId", "");
            Map<String, Object> pack = String.valueOf(mysteryGift.get("id")).equals(id) ? mysteryGift : taskPackages.stream()
                    .filter(t -> String.valueOf(t.get("id")).equals(id)).findFirst().orElse(null);
            if (pack == null) {
                throw new ApiServer.ApiError(200, map("code", 404, "message", "no such task"));
            }
            boolean done = pack == mysteryGift ? taskPackages.stream().allMatch(t -> taskPrizesReceived(account.uid).contains(t.get("id")))
                    : ((List<?>) pack.get("tasks")).stream().allMatch(t -> taskDone(account, String.valueOf(((Map<?, ?>) t).get("kind"))));
            if (!done) {
                throw new ApiServer.ApiError(200, map("code", 400, "message", "任务未完成"));
            }
            if (!taskPrizesReceived(account.uid).add(pack.get("id"))) {
                throw new ApiServer.ApiError(200, map("code", 400, "message", "奖励已领取"));
            }
            // the prize is a decoration of the store, owned for its days
            Map<String, Object> good = goods.get(String.valueOf(pack.get("prizeGood")));
            List<Map<String, Object>> mine = owned(account.uid, (int) good.get("prizeType"));
            mine.add(map("giftPackId", good.get("giftPackId"), "name", good.get("prizeName"), "pic", good.get("prizeImgUrl"),
                    "price", Long.parseLong(String.valueOf(good.get("actualValue"))), "used", false,
                    "expireTime", System.currentTimeMillis() + (int) pack.get("prizeDays") * 24L * 3600 * 1000));
            return null;
        });
        // Cartoon avatars: the comic artists' works on offer (one list, served by LoginEndpoints). Drawing a selfie as a
        // cartoon is an outside service: here a plain stand-in draws it, the uploaded picture with its colours reduced to
        // a few flat tones, answered as the base64 PNG the app decodes. Each account may have CARTOON_USES_PER_DAY
        // drawings a day; canUse reads what is left.
        e.put("user/image/selfieAnime/canUse", p -> cartoonsToday(server.account(p)) < CARTOON_USES_PER_DAY);
        e.put("user/image/selfieAnime", p -> {
            ApiServer.Account account = server.account(p);
            if (cartoonsToday(account) >= CARTOON_USES_PER_DAY) {
                throw new ApiServer.ApiError(200, map("code", 400, "message", "今日次数已用完"));
            }
            byte[] selfie = server.core.upload(p.getOrDefault("imagePath", ""));
            java.awt.image.BufferedImage picture = null;
            try {
                picture = selfie == null ? null : javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(selfie));
            } catch (java.io.IOException unreadable) {
                // answered below as a picture that can't be drawn
            }
            if (picture == null) {
                throw new ApiServer.ApiError(200, map("code", 400, "message", "图片无法识别，请换一张"));
            }
            java.awt.image.BufferedImage drawn = new java.awt.image.BufferedImage(picture.getWidth(), picture.getHeight(),
                    java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < picture.getHeight(); y++) {
                for (int x = 0; x < picture.getWidth(); x++) {
                    drawn.setRGB(x, y, picture.getRGB(x, y) & 0xC0C0C0);
                }
            }
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            try {
                javax.imageio.ImageIO.write(drawn, "png", png);
            } catch (java.io.IOException e1) {
                throw new IllegalStateException(e1);
            }
            cartoonDays.computeIfAbsent(account.uid, k -> new CopyOnWriteArrayList<>()).add(java.time.LocalDate.now());
            return java.util.Base64.getEncoder().encodeToString(png.toByteArray());
        });
        // A voice signature (type 2) or profile video (type 1): the uploaded file becomes the profile's attachment.
        e.put("user/attach/upload", p -> {
            ApiServer.Account account = server.account(p);
            String url = p.getOrDefault("attachment", "");
            if (server.core.upload(url) == null) {
                throw new ApiServer.ApiError(200, map("code", 400, "message", "文件未上传"));
            }
            int type = Integer.parseInt(p.getOrDefault("type", "2"));
            Map<String, Object> attach = map("id", (int) nextId.incrementAndGet(), "uid", account.uid, "type", type,
                    "attachmentUrl", url, "videoCover", p.getOrDefault("videoCover", ""),
                    "soundDuration", Integer.parseInt(p.getOrDefault("soundDuration", "0")), "legality", 1,
                    "createTime", System.currentTimeMillis());
            account.fields.put(type == 2 ? "privateSound" : "privateVideo", attach);
            return attach;
        });
        e.put("user/attach/delete", p -> {
            ApiServer.Account account = server.account(p);
            String field = "2".equals(p.get("type")) ? "privateSound" : "privateVideo";
            Object attach = account.fields.get(field);
            if (!(attach instanceof Map) || !String.valueOf(((Map<?, ?>) attach).get("id")).equals(p.get("id"))) {
                throw new ApiServer.ApiError(200, map("code", 404, "message", "附件不存在"));
            }
            account.fields.remove(field);
            return "";
        });
        // Limited relations (密友 type 1, CP type 2): the server offers a pair in a blind-date room to bind (offerRelation);
        // each agrees or refuses from the room's dialog (status 1 or 0); the relation is made once all of the pair agreed.
        e.put("intimateFriend/room/operAlert", p -> {
            ApiServer.Account account = server.account(p);
            Map<String, Object> offer = relationOffers.get(p.getOrDefault("uidKey", ""));
            if (offer == null || !((List<?>) offer.get("uids")).contains(account.uid)) {
                throw new ApiServer.ApiError(200, map("code", 404, "message", "邀请已失效"));
            }
            if (!"1".equals(p.get("status"))) {
                relationOffers.remove(p.get("uidKey"));
                return null;
            }
            @SuppressWarnings("unchecked")
            Set<Long> agreed = (Set<Long>) offer.get("agreed");
            agreed.add(account.uid);
            if (agreed.containsAll((List<?>) offer.get("uids")) && relationOffers.remove(p.get("uidKey")) != null) {
                List<?> uids = (List<?>) offer.get("uids");
                relations.add(map("id", nextId.incrementAndGet(), "a", uids.get(0), "b", uids.get(1), "type", offer.get("type"),
                        "created", System.currentTimeMillis()));
            }
            return null;
        });
        // A user's relations as the homepage's relation tab lists them; hidden ones (ifShow 0) only for the owner.
        e.put("intimateFriend/home/list", p -> {
            long owner = Long.parseLong(p.getOrDefault("targetUid", "0"));
            List<Map<String, Object>> items = new ArrayList<>();
            // the app draws the list's first card as the owner's open slot ("暂未绑定其他用户"): the first kind
            // (密友, then CP) the owner has not bound, ahead of the bound ones; none while nothing is bound
            if (!relationsOf(owner, 0).isEmpty()) {
                String open = relationsOf(owner, 1).isEmpty() ? "密友" : relationsOf(owner, 2).isEmpty() ? "CP" : "限定关系";
                items.add(map("id", 0, "type", 0, "grade", 0, "unbinding", false, "days", 0, "expireTime", 0, "ifShow", 1,
                        "titleType", open));
            }
            // each relation was accepted by both: shown, it is bound by both sides (blockStatus 5, not to be hidden)
            for (Map<String, Object> relation : relationsOf(owner, 0)) {
                ApiServer.Account other = server.byUid.get(partner(relation, owner));
                boolean shown = !hiddenRelations.getOrDefault(owner, Set.of()).contains(other.uid);
                String name = (int) relation.get("type") == 2 ? "CP" : "密友";
                items.add(map("id", relation.get("id"), "type", relation.get("type"), "grade", 1, "unbinding", false,
                        "days", (System.currentTimeMillis() - (long) relation.get("created")) / 86_400_000L + 1, "expireTime", 0,
                        "ifShow", shown ? 1 : 0, "blockStatus", shown ? 5 : 0, "l", relationUser(server.byUid.get(owner)),
                        "r", relationUser(other), "titleType", name, "relationShipName", name, "nick", other.nick,
                        "avatar", other.avatar, "relationshipUid", other.uid));
            }
            return map("dataList", items);
        });
        e.put("intimateFriend/home/manage/edit", p -> {
            ApiServer.Account account = server.account(p);
            long other = Long.parseLong(p.getOrDefault("id", "0"));
            if (relationsOf(account.uid, 0).stream().noneMatch(r -> partner(r, account.uid) == other)) {
                throw new ApiServer.ApiError(200, map("code", 404, "message", "关系不存在"));
            }
            Set<Long> hidden = hiddenRelations.computeIfAbsent(account.uid, k -> ConcurrentHashMap.newKeySet());
            if ("1".equals(p.get("ifShow"))) {
                hidden.remove(other);
            } else {
                hidden.add(other);
            }
            return null;
        });
        // The CP slot of a homepage: its owner (l) and the CP chosen for it (r), from the owner's CP relations.
        e.put("intimateFriend/updateCpLocationSwitch", p -> {
            server.account(p).fields.put("isCpLocationSwitch", Boolean.parseBoolean(p.get("status")));
            return null;
        });
        e.put("intimateFriend/getSelectCp", p -> {
            long owner = Long.parseLong(p.getOrDefault("targetUid", "0"));
            Long chosen = selectedCp.get(owner);
            boolean still = chosen != null && relationsOf(owner, 2).stream().anyMatch(r -> partner(r, owner) == chosen);
            return map("l", cpItem(server.byUid.get(owner), 0), "r", still ? cpItem(server.byUid.get(chosen), 0) : null,
                    "ifAnnualCp", false);
        });
        e.put("intimateFriend/selectMineCpList", p -> {
            ApiServer.Account account = server.account(p);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> relation : relationsOf(account.uid, 2)) {
                list.add(cpItem(server.byUid.get(partner(relation, account.uid)), (long) relation.get("id")));
            }
            return map("dataList", list);
        });
        e.put("intimateFriend/selectCp", p -> {
            ApiServer.Account account = server.account(p);
            long other = Long.parseLong(p.getOrDefault("targetUid", "0"));
            if (relationsOf(account.uid, 2).stream().noneMatch(r -> partner(r, account.uid) == other)) {
                throw new ApiServer.ApiError(200, map("code", 400, "message", "你们还不是CP"));
            }
            selectedCp.put(account.uid, other);
            return "";
        });
        // Lucky tree: an invitation to plant one together, kept for the invited user.
        e.put("lucky/tree/invite/plant/v2", p -> {
            ApiServer.Account from = server.account(p);
            ApiServer.Account to = server.byUid.get(Long.parseLong(p.getOrDefault("targetUid", "0")));
            if (to == null || to == from) {
                throw new ApiServer.ApiError(200, map("code", 400, "message", "不能邀请该用户"));
            }
            treeInvites.computeIfAbsent(to.uid, k -> new CopyOnWriteArrayList<>()).add(from.uid);
            return null;
        });
        // Gift wall: the gifts the user received, one entry per gift with the count; gift naming: each gift's top sender.
        e.put("giftwall/user/list", p -> {
            List<Map<String, Object>> wall = giftWall(p.get("uid"));
            int total = wall.stream().mapToInt(item -> (int) item.get("reciveCount")).sum();
            return map("giftKind", String.valueOf(wall.size()), "giftNum", String.valueOf(total), "itemVos", wall);
        });
        // a user's homepage shows the gift wall's count and items among the honours
        ApiServer.Endpoint detail = e.get("user/detail");
        e.put("user/detail", p -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> shown = (Map<String, Object>) detail.serve(p);
            List<Map<String, Object>> wall = giftWall(p.get("targetUid"));
            shown.put("giftWallVo", map("giftNum", wall.stream().mapToInt(item -> (int) item.get("reciveCount")).sum(), "itemVos", wall));
            List<Map<String, Object>> won = new ArrayList<>();
            medalsOf(p.get("targetUid")).values().forEach(won::addAll);
            shown.put("userDetailMedalVo", map("medalCount", won.size(), "userMedalVos", won));
            return shown;
        });
        // Medals: the groups of medals the user holds, each group under its title.
        e.put("user/medal/queryV3", p -> {
            server.account(p);
            Map<String, List<Map<String, Object>>> groups = medalsOf(p.get("targetUid"));
            List<Map<String, Object>> list = new ArrayList<>();
            groups.forEach((title, medals) -> list.add(map("title", title, "medalList", new ArrayList<>(medals))));
            return map("medalCount", String.valueOf(groups.values().stream().mapToInt(List::size).sum()), "userMedalVos", list);
        });
        // Gift handbook: every gift of the catalogue's lists, lit (status 1) with its count once the user received it.
        e.put("handbook/gift/list", p -> {
            Map<Object, Integer> counts = new java.util.HashMap<>();
            for (Map<String, Object> gift : received(p.get("uid"))) {
                counts.merge(gift.get("giftId"), ((Number) gift.get("giftNum")).intValue(), Integer::sum);
            }
            List<Map<String, Object>> book = new ArrayList<>();
            for (String path : new String[]{"gift/list", "gift/fun/list", "gift/exclusive/list", "gift/vip/list"}) {
                Object served = server.endpoints.get(path).serve(new java.util.HashMap<>());
                Object gifts = served instanceof Map ? ((Map<?, ?>) served).get("gift") : served;
                for (Object o : (List<?>) gifts) {
                    Map<?, ?> gift = (Map<?, ?>) o;
                    int got = counts.getOrDefault(gift.get("giftId"), 0);
                    book.add(map("giftName", gift.get("giftName"), "picUrl", gift.get("giftUrl"), "giftNum", got, "status", got > 0 ? 1 : 0));
                }
            }
            return map("giftList", book, "lightOnCount", book.stream().filter(g -> (int) g.get("status") == 1).count(),
                    "allCount", book.size());
        });
        e.put("gift/naming/rank/list/v1", p -> {
            Map<Object, Map<Long, Integer>> senders = new java.util.LinkedHashMap<>();
            Map<Object, Map<String, Object>> gifts = new java.util.HashMap<>();
            for (Map<String, Object> gift : received(p.get("recvUid"))) {
                gifts.put(gift.get("giftId"), gift);
                senders.computeIfAbsent(gift.get("giftId"), k -> new java.util.HashMap<>())
                        .merge(((Number) gift.get("uid")).longValue(), ((Number) gift.get("giftNum")).intValue(), Integer::sum);
            }
            List<Map<String, Object>> list = new ArrayList<>();
            senders.forEach((giftId, bySender) -> {
                Map.Entry<Long, Integer> top = Collections.max(bySender.entrySet(), Map.Entry.comparingByValue());
                ApiServer.Account sender = server.byUid.get(top.getKey());
                list.add(map("giftId", giftId, "giftName", gifts.get(giftId).get("giftName"), "giftIcon", gifts.get(giftId).get("giftUrl"),
                        "senderUid", sender.uid, "senderNick", sender.nick, "senderAvatar", sender.avatar, "sendNum", top.getValue(),
                        "isSelect", false));
            });
            return map("count", list.size(), "list", ApiServer.page(list, p));
        });
        // Decoration store: goods per prize type; a purchase takes their price per day times the days in gold
        // (the app's 2103 when short) and the item is then owned until it expires, and can be worn.
        e.put("giftpack/listPize", p -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> good : goods.values()) {
                if (String.valueOf(good.get("prizeType")).equals(p.get("prizeType"))) {
                    found.add(good);
                }
            }
            return found;
        });
        ApiServer.Endpoint purchase = p -> {
            ApiServer.Account account = server.account(p);
            Map<String, Object> good = goods.get(String.valueOf(p.get("giftPackId")));
            int days = Integer.parseInt(p.getOrDefault("days", "0"));
            if (good == null || days <= 0) {
                throw new ApiServer.ApiError(200, map("code", 404, "message", "no such goods"));
            }
            pay(account, account.uid, good, days);
            return null;
        };
        e.put("giftpack/app/purchase", purchase);
        e.put("giftpack/app/purchase ", purchase);
        e.put("v2/user/headwear", p -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> item : owned(server.account(p).uid, 4)) {
                found.add(map("headwearId", item.get("giftPackId"), "headwearName", item.get("name"), "pic", item.get("pic"),
                        "price", item.get("price"), "expireTime", item.get("expireTime"), "used", item.get("used")));
            }
            return found;
        });
        e.put("v1/user/headwear/use", p -> wear(server.account(p).uid, 4, p.get("headwearId")));
        e.put("car/carport/v2/list", p -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> item : owned(server.account(p).uid, 3)) {
                found.add(map("id", item.get("giftPackId"), "name", item.get("name"), "pic", item.get("pic"),
                        "price", item.get("price"), "expireTime", item.get("expireTime"),
                        "using", Boolean.TRUE.equals(item.get("used")) ? 1 : 0, "mp4Url", "", "newMpUrl", "", "showMpUrl", ""));
            }
            return found;
        });
        // owned nameplates (14) and homepage effects (36), as the older "my decorations" pages read and wear them
        e.put("namePlate/v2/user/list", p -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> item : owned(server.account(p).uid, 14)) {
                found.add(map("userNameplateId", item.get("giftPackId"), "namePlateName", item.get("name"), "pic", item.get("pic"),
                        "price", item.get("price"), "expireTime", item.get("expireTime"), "expireDays", daysLeft(item),
                        "used", item.get("used")));
            }
            return found;
        });
        e.put("namePlate/use", p -> wear(server.account(p).uid, 14, p.get("namePlateId")));
        e.put("homepageAnimation/use", p -> wear(server.account(p).uid, 36, p.get("userAnimationId")));
        e.put("homepageAnimation/list", p -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> item : owned(server.account(p).uid, 36)) {
                found.add(map("userAnimationId", item.get("giftPackId"), "animationName", item.get("name"), "picture", item.get("pic"),
                        "expiredTime", item.get("expireTime"), "remainingDay", daysLeft(item), "inUse", item.get("used")));
            }
            return found;
        });
        // The older store (DecorationStoreActivity): the same goods, each sold for OLD_STORE_DAYS at its price a day,
        // marked as owned while the store's user has it; its gifts: the giver pays, the friend owns it (2103 when short).
        e.put("car/goods", p -> oldStore(p, 3, "id", 3));
        e.put("v1/headwear", p -> p.containsKey("headwearId") ? oldStore(p, 4, "headwearId", 1).stream()
                .filter(g -> String.valueOf(g.get("headwearId")).equals(p.get("headwearId"))).findFirst().orElse(null)
                : oldStore(p, 4, "headwearId", 1));
        e.put("background/list", p -> oldStore(p, 5, "id", 1));
        e.put("car/pay/giveByGold", p -> give(p, p.get("carId")));
        // its purchase: the buyer pays the car for OLD_STORE_DAYS and owns it (the app reads no data from this answer)
        e.put("car/pay/byGold", p -> {
            ApiServer.Account account = server.account(p);
            Map<String, Object> good = goods.get(String.valueOf(p.get("carId")));
            if (good == null) {
                throw new ApiServer.ApiError(200, map("code", 404, "message", "no such goods"));
            }
            pay(account, account.uid, good, OLD_STORE_DAYS);
            return null;
        });
        e.put("v1/headwear/donate", p -> give(p, p.get("headwearId")));
        e.put("background/donate", p -> give(p, p.get("backgroundId")));
        // the app reads no data from this answer (ServiceResult<Void>)
        e.put("car/carport/use", p -> {
            wear(server.account(p).uid, 3, p.get("carId"));
            return null;
        });
        // Quick match: roomType 0 a blind-date room (room type 4), 1 a room whose owner is male, 2 female.
        e.put("home/random/top", p -> {
            int kind = Integer.parseInt(p.getOrDefault("roomType", "0"));
            List<Map<String, Object>> found = openRooms(r -> kind == 0 ? (int) r.get("type") == 4
                    : owner(r) != null && owner(r).gender == kind);
            if (found.isEmpty()) {
                throw new ApiServer.ApiError(200, map("code", 404, "message", "暂无可匹配的房间"));
            }
            return found.get(server.random.nextInt(found.size())).get("uid");
        });
        // Search: open rooms whose title, owner's nick or owner's ID holds the key.
        e.put("search/v4/room", p -> {
            String key = p.getOrDefault("key", "").trim();
            List<Map<String, Object>> found = new ArrayList<>();
            if (!key.isEmpty()) {
                for (Map<String, Object> room : openRooms(r -> true)) {
                    ApiServer.Account owner = owner(room);
                    if (String.valueOf(room.get("title")).contains(key) || owner.nick.contains(key)
                            || String.valueOf(owner.erbanNo).equals(key)) {
                        found.add(map("uid", room.get("uid"), "title", room.get("title"), "nick", owner.nick,
                                "avatar", owner.avatar, "erbanNo", String.valueOf(owner.erbanNo), "onlineNum", room.get("onlineNum")));
                    }
                }
            }
            int size = Integer.parseInt(p.getOrDefault("pageSize", "20"));
            int from = Math.min(found.size(), (Integer.parseInt(p.getOrDefault("page", "1")) - 1) * size);
            return found.subList(from, Math.min(found.size(), from + size));
        });
        // Room search (the friend picker's and the invite's search): as UserInfo, the users whose nick holds the key or
        // whose ID is it, and the owners of open rooms whose title holds it.
        e.put("search/room", p -> {
            long viewer = server.account(p).uid;
            String key = p.getOrDefault("key", "").trim();
            java.util.Set<Object> roomOwners = new java.util.HashSet<>();
            openRooms(r -> String.valueOf(r.get("title")).contains(key)).forEach(r -> roomOwners.add(r.get("uid")));
            List<Object> found = new ArrayList<>();
            server.byUid.values().stream().sorted((a, b) -> Long.compare(a.uid, b.uid))
                    .filter(a -> !key.isEmpty() && (a.nick.contains(key) || String.valueOf(a.erbanNo).equals(key)
                            || roomOwners.contains(a.uid)))
                    .forEach(a -> found.add(server.core.inRoom(server.profile(a), viewer)));
            int size = Integer.parseInt(p.getOrDefault("pageSize", "20"));
            int from = Math.min(found.size(), (Integer.parseInt(p.getOrDefault("page", "1")) - 1) * size);
            return found.subList(from, Math.min(found.size(), from + size));
        });
        // May the viewer open that user's page (searchType 2) or room (1): the user must exist, the room be open.
        e.put("user/limit/check/block", p -> {
            ApiServer.Account target = server.account(p);
            if ("1".equals(p.get("searchType")) && !Boolean.TRUE.equals(
                    server.rooms.getOrDefault(target.uid, map()).get("valid"))) {
                throw new ApiServer.ApiError(200, map("code", 404, "message", "房间未开启"));
            }
            return null;
        });
        // Profile edits: the fields sent are stored and sent with the profile from then on.
        e.put("user/v2/edit", p -> {
            ApiServer.Account account = server.account(p);
            if (p.containsKey("nick")) {
                if (p.get("nick").trim().isEmpty()) {
                    throw new ApiServer.ApiError(200, map("code", 400, "message", "用户昵称不能为空"));
                }
                account.nick = p.get("nick");
            }
            account.avatar = p.getOrDefault("avatar", account.avatar);
            if (p.containsKey("gender")) {
                account.gender = Integer.parseInt(p.get("gender"));
            }
            for (String field : new String[]{"signture", "region", "userDesc", "userVoice"}) {
                if (p.containsKey(field)) {
                    account.fields.put(field, p.get(field));
                }
            }
            // The day is sent as text ("yyyy-MM-dd"); the profile answers it both as that text and as birth, the
            // epoch milliseconds of the day's start, which the editor formats and its wheels start from.
            if (p.containsKey("birth")) {
                String day = p.get("birth").trim();
                account.fields.put("birthStr", day);
                account.fields.put("birth", java.time.LocalDate.parse(day).atStartOfDay(java.time.ZoneId.systemDefault())
                        .toInstant().toEpochMilli());
            }
            if (p.containsKey("voiceDura")) {
                account.fields.put("voiceDura", Integer.parseInt(p.get("voiceDura")));
            }
            if (p.containsKey("emotion")) {
                account.fields.put("emotion", Integer.parseInt(p.get("emotion")));
            }
            LocalNim.get().putUserInfo(String.valueOf(account.uid), account.nick, account.avatar, account.gender);
            return server.profile(account);
        });
        e.put("user/exclusiveVx/save", p -> {
            ApiServer.Account account = server.account(p);
            String vx = p.getOrDefault("vx", "");
            if (!vx.matches("[a-zA-Z\\d]{1,20}")) {
                throw new ApiServer.ApiError(200, map("code", 400, "message", "仅可输入字母或者数字"));
            }
            account.fields.put("exclusiveVx", vx);
            return null;
        });
        // Labels: the catalogue of a kind and the ids the user picked of it.
        e.put("user/label/list", p -> {
            ApiServer.Account account = server.account(p);
            int type = Integer.parseInt(p.getOrDefault("labelType", "1"));
            return map("userLabels", new ArrayList<>(labels.getOrDefault(type, List.of())),
                    "hobbyLabelIds", account.fields.getOrDefault("hobbyLabelIds", ""),
                    "personLabelIds", account.fields.getOrDefault("personLabelIds", ""));
        });
        e.put("user/label/save", p -> {
            ApiServer.Account account = server.account(p);
            int type = Integer.parseInt(p.getOrDefault("labelType", "1"));
            Set<String> known = new LinkedHashSet<>();
            for (Map<String, Object> group : labels.getOrDefault(type, List.of())) {
                for (Object label : (List<?>) group.get("chlidUserLabelVo")) {
                    known.add(String.valueOf(((Map<?, ?>) label).get("id")));
                }
            }
            String ids = p.getOrDefault("labelIds", "");
            for (String id : ids.isEmpty() ? new String[0] : ids.split(",")) {
                if (!known.contains(id)) {
                    throw new ApiServer.ApiError(200, map("code", 400, "message", "no such label"));
                }
            }
            account.fields.put(type == 1 ? "hobbyLabelIds" : "personLabelIds", ids);
            return "";
        });
    }

    /** Cartoon drawings a day per account. */
    static final int CARTOON_USES_PER_DAY = 1;
    /** uid -> the days of each cartoon drawn for the account. */
    private final Map<Long, List<java.time.LocalDate>> cartoonDays = new ConcurrentHashMap<>();

    private long cartoonsToday(ApiServer.Account account) {
        return cartoonDays.getOrDefault(account.uid, List.of()).stream().filter(java.time.LocalDate.now()::equals).count();
    }

    /** uid -> medal group title -> the medals held, in the order won. */
    private final Map<Long, Map<String, List<Map<String, Object>>>> medals = new ConcurrentHashMap<>();

    private Map<String, List<Map<String, Object>>> medalsOf(String uid) {
        return medals.computeIfAbsent(Long.parseLong(uid == null ? "0" : uid), k -> Collections.synchronizedMap(new java.util.LinkedHashMap<>()));
    }

    /** A medal the account of that uid won (the activities that award medals are not served here), in its group. */
    public void awardMedal(long uid, String group, String name) {
        medalsOf(String.valueOf(uid)).computeIfAbsent(group, k -> new CopyOnWriteArrayList<>())
                .add(map("medalId", (int) nextId.incrementAndGet(), "medalName", name, "picUrl", "", "banner", "",
                        "lightUp", true, "type", 1));
    }

    /** The public chat hall's manager (an operator, who has no app here) bans a user from speaking there for a while. */
    public void muteInHall(long hallUid, String phone, long seconds) {
        LocalNim.get().tempMute(String.valueOf(server.rooms.get(hallUid).get("roomId")),
                String.valueOf(server.byPhone.get(phone).uid), true, seconds, String.valueOf(hallUid));
    }

    /** A text in the hall's archive from the account of uid from, that @-ed (type 1) or was sent by (type 2) the one of phone. */
    public void addHallMessage(long hallUid, long from, String phone, int type, String text) {
        hallHistory.add(map("concerns", server.byPhone.get(phone).uid, "type", type, "msgType", "TEXT", "attach", text,
                "fromAccount", from, "fromAvator", "", "msgTimestamp", System.currentTimeMillis(),
                "msgidClient", "hall-" + nextId.incrementAndGet(), "roomId", String.valueOf(server.rooms.get(hallUid).get("roomId"))));
    }

    /** A tag on the live tab's party page; its rooms are the open rooms of that tag (the play chosen on opening). */
    public void addLiveTag(int id, String name) {
        liveTags.add(map("id", id, "name", name, "type", 0));
    }

    /** The party page's tags all taken away: the page has none. */
    public void clearLiveTags() {
        liveTags.clear();
    }

    /** A banner on the home tab (home/square/banner); skipType 1 opens an in-app page named by skipUri. */
    public void addHomeBanner(String title, int skipType, String skipUri) {
        homeBanners.add(map("bannerId", String.valueOf(nextId.incrementAndGet()), "bannerName", title, "bannerPic", "",
                "skipType", skipType, "skipUri", skipUri));
    }

    /** The account is one the IM risk check (Shumei, not served here) names: its profile asks for a WeChat ID. */
    public void markShuMeiIm(String phone) {
        server.byPhone.get(phone).fields.put("isShuMeiIM", true);
    }

    /** A group of labels users may pick (labelType 1 hobby, 2 personality); returns the labels' ids in order. */
    public List<Long> addLabelGroup(int labelType, String group, String... names) {
        List<Map<String, Object>> children = new ArrayList<>();
        List<Long> ids = new ArrayList<>();
        for (String name : names) {
            long id = nextId.incrementAndGet();
            ids.add(id);
            children.add(map("id", id, "name", name, "url", ""));
        }
        labels.computeIfAbsent(labelType, k -> new CopyOnWriteArrayList<>())
                .add(map("id", nextId.incrementAndGet(), "name", group, "url", "", "chlidUserLabelVo", children));
        return ids;
    }

    /** The task packages of the floating task window, in order: {id, name, tasks [{id, name, kind}], prizeGood, prizeDays}. */
    private final List<Map<String, Object>> taskPackages = new CopyOnWriteArrayList<>();
    private final Map<String, Object> mysteryGift = new ConcurrentHashMap<>();
    private final Map<Long, Long> tasksSince = new ConcurrentHashMap<>();
    private final Map<Long, Set<Object>> taskPrizes = new ConcurrentHashMap<>();

    private Set<Object> taskPrizesReceived(long uid) {
        return taskPrizes.computeIfAbsent(uid, k -> ConcurrentHashMap.newKeySet());
    }

    /** Whether the account has done what a task of that kind asks: enterRoom, editIntro, pickLabels. */
    private boolean taskDone(ApiServer.Account account, String kind) {
        switch (kind) {
            case "enterRoom":
                return !browsed.getOrDefault(account.uid, Map.of()).isEmpty();
            case "editIntro":
                return account.fields.get("userDesc") != null && !String.valueOf(account.fields.get("userDesc")).isEmpty();
            case "pickLabels":
                return account.fields.get("hobbyLabelIds") != null && !String.valueOf(account.fields.get("hobbyLabelIds")).isEmpty();
            default:
                return false;
        }
    }

    /** Whether a task package of the account is done and its prize not yet received (the Me page's claim mark). */
    boolean prizeWaiting(ApiServer.Account account) {
        return taskPackages.stream().anyMatch(pack -> !taskPrizesReceived(account.uid).contains(pack.get("id"))
                && ((List<?>) pack.get("tasks")).stream().allMatch(t -> taskDone(account, String.valueOf(((Map<?, ?>) t).get("kind")))));
    }

    /**
     * A package of the new-user tasks: its tasks are {name, kind} pairs (kind enterRoom, editIntro or pickLabels), its
     * prize the store's decoration of that id for that many days. Returns the package's id.
     */
    public int addTaskPackage(String name, int prizeGood, int prizeDays, String... taskNamesAndKinds) {
        List<Map<String, Object>> tasks = new ArrayList<>();
        for (int i = 0; i < taskNamesAndKinds.length; i += 2) {
            tasks.add(map("id", nextId.incrementAndGet(), "name", taskNamesAndKinds[i], "kind", taskNamesAndKinds[i + 1]));
        }
        int id = (int) nextId.incrementAndGet();
        taskPackages.add(map("id", id, "name", name, "tasks", tasks, "prizeGood", prizeGood, "prizeDays", prizeDays,
                "prizeName", goods.get(String.valueOf(prizeGood)).get("prizeName")));
        return id;
    }

    /** The mystery gift of the task window, received once every package is: the store's decoration of that id. */
    public void setTaskMysteryGift(String name, int prizeGood, int prizeDays) {
        mysteryGift.putAll(map("id", (int) nextId.incrementAndGet(), "name", name, "prizeGood", prizeGood, "prizeDays", prizeDays,
                "prizeName", goods.get(String.valueOf(prizeGood)).get("prizeName")));
    }

    /** A comic artist's avatar work offered to users as their avatar (the list LoginEndpoints serves). */
    public void addComicAvatar(String url) {
        server.login.addComicAvatar(url);
    }

    /** Offers to bind a relation, by uidKey: {type, uids (the pair), agreed}. */
    private final Map<String, Map<String, Object>> relationOffers = new ConcurrentHashMap<>();
    /** The relations made: {id, a, b, type, created}. */
    private final List<Map<String, Object>> relations = new CopyOnWriteArrayList<>();
    /** uid -> the partners whose relation the user hid from the homepage. */
    private final Map<Long, Set<Long>> hiddenRelations = new ConcurrentHashMap<>();
    /** uid -> the CP partner chosen for the homepage's CP slot. */
    private final Map<Long, Long> selectedCp = new ConcurrentHashMap<>();

    /** The relations of the user (of that type; 0 any), oldest first. */
    private List<Map<String, Object>> relationsOf(long uid, int type) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> relation : relations) {
            if ((type == 0 || (int) relation.get("type") == type) && ((long) relation.get("a") == uid || (long) relation.get("b") == uid)) {
                found.add(relation);
            }
        }
        return found;
    }

    private static long partner(Map<String, Object> relation, long uid) {
        return (long) relation.get("a") == uid ? (long) relation.get("b") : (long) relation.get("a");
    }

    private static Map<String, Object> relationUser(ApiServer.Account account) {
        return map("uid", account.uid, "name", account.nick, "headPicUrl", account.avatar, "gender", account.gender);
    }

    private static Map<String, Object> cpItem(ApiServer.Account account, long relationId) {
        return map("uid", account.uid, "id", relationId, "nick", account.nick, "headPicUrl", account.avatar,
                "gender", account.gender, "ifAnnualCp", false);
    }

    /**
     * The intimacy service (not served here) offers two users in a room to bind a relation (type 1 密友, 2 CP): the room's
     * chat gets the offer (IM 95/951), whose dialog each of the pair answers.
     */
    public void offerRelation(long roomUid, int type, long first, long second) {
        String key = server.randomText(16);
        relationOffers.put(key, map("type", type, "uids", List.of(first, second), "agreed", ConcurrentHashMap.newKeySet()));
        List<Map<String, Object>> users = new ArrayList<>();
        for (long uid : new long[]{first, second}) {
            ApiServer.Account account = server.byUid.get(uid);
            users.add(map("uid", uid, "nick", account.nick, "avatar", account.avatar));
        }
        server.roomAdmin.postCustom(server.rooms.get(roomUid), 95, 951,
                map("uidKey", key, "userList", users, "type", type, "operType", 1));
    }

    /** uid -> the users who invited that user to plant a lucky tree together, in order. */
    private final Map<Long, List<Long>> treeInvites = new ConcurrentHashMap<>();

    /** The uids that invited the account of that phone to plant a lucky tree (the invitation the friend is told of). */
    public List<Long> luckyTreeInvitesOf(String phone) {
        return new ArrayList<>(treeInvites.getOrDefault(server.byPhone.get(phone).uid, List.of()));
    }

    /** The gift wall of the user of that uid: one entry per gift received, with how many were received. */
    private List<Map<String, Object>> giftWall(String uid) {
        Map<Object, Map<String, Object>> wall = new java.util.LinkedHashMap<>();
        for (Map<String, Object> gift : received(uid)) {
            Map<String, Object> item = wall.computeIfAbsent(gift.get("giftId"), k -> map("giftId", gift.get("giftId"),
                    "giftName", gift.get("giftName"), "picUrl", gift.get("giftUrl"), "lightUp", true, "reciveCount", 0));
            item.put("reciveCount", (int) item.get("reciveCount") + ((Number) gift.get("giftNum")).intValue());
        }
        return new ArrayList<>(wall.values());
    }

    /** The gifts the user of that uid received, oldest first. */
    private List<Map<String, Object>> received(String uid) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> gift : server.giftsSent) {
            if (String.valueOf(gift.get("targetUid")).equals(uid)) {
                found.add(gift);
            }
        }
        return found;
    }

    /** Goods of the decoration store by giftPackId, as giftpack/listPize lists them. */
    private final Map<String, Map<String, Object>> goods = Collections.synchronizedMap(new java.util.LinkedHashMap<>());
    /** uid -> prize type -> the decorations the account owns. */
    private final Map<Long, Map<Integer, List<Map<String, Object>>>> decorations = new ConcurrentHashMap<>();

    private List<Map<String, Object>> owned(long uid, int prizeType) {
        return decorations.computeIfAbsent(uid, k -> new ConcurrentHashMap<>())
                .computeIfAbsent(prizeType, k -> java.util.Collections.synchronizedList(new ArrayList<>()));
    }

    /** The days each good of the older store is sold (and given) for. */
    private static final int OLD_STORE_DAYS = 7;

    /** The goods of that kind as the older store lists them for the user of its uid; ownedStatus marks the owned ones. */
    private List<Map<String, Object>> oldStore(Map<String, String> p, int prizeType, String idKey, int ownedStatus) {
        List<Map<String, Object>> found = new ArrayList<>();
        long uid = p.getOrDefault("uid", "").matches("\\d+") ? Long.parseLong(p.get("uid")) : 0;
        for (Map<String, Object> good : goods.values()) {
            if ((int) good.get("prizeType") != prizeType) {
                continue;
            }
            long price = Long.parseLong(String.valueOf(good.get("actualValue"))) * OLD_STORE_DAYS;
            long left = owned(uid, prizeType).stream().filter(i -> i.get("giftPackId").equals(good.get("giftPackId")))
                    .mapToLong(HomeEndpoints::daysLeft).max().orElse(0);
            found.add(map(idKey, good.get("giftPackId"), "name", good.get("prizeName"), "pic", good.get("prizeImgUrl"),
                    "price", price, "renewPrice", price, "days", OLD_STORE_DAYS, "labelType", 0, "remainingDay", left, "expireDate", left,
                    "expireDays", left, "status", left > 0 ? ownedStatus : 0));
        }
        return found;
    }

    /** The older store's gift: the giver (uid) pays the good of that id for OLD_STORE_DAYS, the friend (targetUid) owns it. */
    private Object give(Map<String, String> p, String goodId) throws ApiServer.ApiError {
        ApiServer.Account giver = server.account(p);
        ApiServer.Account friend = server.account(Map.of("uid", p.getOrDefault("targetUid", "")));
        Map<String, Object> good = goods.get(String.valueOf(goodId));
        if (good == null) {
            throw new ApiServer.ApiError(200, map("code", 404, "message", "no such goods"));
        }
        pay(giver, friend.uid, good, OLD_STORE_DAYS);
        return "";
    }

    /** The payer's gold pays the good's price a day times the days (2103 when short); the owner then has it that much longer. */
    private void pay(ApiServer.Account payer, long owner, Map<String, Object> good, int days) throws ApiServer.ApiError {
        server.debitGold(payer, Long.parseLong(String.valueOf(good.get("actualValue"))) * days);
        List<Map<String, Object>> mine = owned(owner, (int) good.get("prizeType"));
        synchronized (mine) {
            Map<String, Object> item = mine.stream().filter(i -> i.get("giftPackId").equals(good.get("giftPackId")))
                    .findFirst().orElse(null);
            long from = item == null ? System.currentTimeMillis() : Math.max(System.currentTimeMillis(), (long) item.get("expireTime"));
            if (item == null) {
                item = map("giftPackId", good.get("giftPackId"), "name", good.get("prizeName"), "pic", good.get("prizeImgUrl"),
                        "price", Long.parseLong(String.valueOf(good.get("actualValue"))), "used", false);
                mine.add(item);
            }
            item.put("expireTime", from + days * 24L * 3600 * 1000);
        }
    }

    /** Whole days an owned decoration has left (0 once expired). */
    private static long daysLeft(Map<String, Object> item) {
        return Math.max(0, ((long) item.get("expireTime") - System.currentTimeMillis()) / 86_400_000L);
    }

    /** Wears an owned, unexpired decoration of that kind (id 0 or absent takes it off); the others of the kind come off. */
    private Object wear(long uid, int prizeType, String id) throws ApiServer.ApiError {
        List<Map<String, Object>> mine = owned(uid, prizeType);
        synchronized (mine) {
            boolean found = id == null || "0".equals(id);
            for (Map<String, Object> item : mine) {
                boolean chosen = String.valueOf(item.get("giftPackId")).equals(id)
                        && (long) item.get("expireTime") > System.currentTimeMillis();
                found |= chosen;
                item.put("used", chosen);
            }
            if (!found) {
                throw new ApiServer.ApiError(200, map("code", 404, "message", "未拥有该装扮"));
            }
        }
        return "";
    }

    /**
     * Goods on sale in the decoration store (giftpack/listPize): prizeType 3 cars, 4 headwear, 14 nameplates,
     * 5 backgrounds, 25 bubbles, 36 homepage effects, 38 moment cards; the price is gold per day. Returns its id.
     */
    public int addDecoration(int prizeType, String name, int goldPerDay) {
        int id = (int) nextId.incrementAndGet();
        goods.put(String.valueOf(id), map("giftPackId", id, "id", id, "prizeType", prizeType, "prizeName", name,
                "prizeImgUrl", "", "actualValue", String.valueOf(goldPerDay), "platformValue", String.valueOf(goldPerDay)));
        return id;
    }

    /** The name of the decoration of that kind (a prize type as in addDecoration) that the account of that uid wears, or null. */
    public String worn(long uid, int prizeType) {
        List<Map<String, Object>> mine = owned(uid, prizeType);
        synchronized (mine) {
            return mine.stream().filter(i -> Boolean.TRUE.equals(i.get("used"))).map(i -> String.valueOf(i.get("name")))
                    .findFirst().orElse(null);
        }
    }

    private Object vipFlag(Map<String, String> p, int level, String field) throws ApiServer.ApiError {
        ApiServer.Account account = server.account(p);
        if (account.vipLevel < level) {
            throw new ApiServer.ApiError(200, map("code", 403, "message", "该功能需要更高的VIP等级"));
        }
        account.fields.put(field, Boolean.parseBoolean(p.get("flag")));
        return "";
    }

    private ApiServer.Account owner(Map<String, Object> room) {
        return server.byUid.get((long) room.get("uid"));
    }

    /** The open rooms that pass the filter, newest first, each in the form the room lists read. */
    List<Map<String, Object>> openRooms(java.util.function.Predicate<Map<String, Object>> filter) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> room : server.rooms.values()) {
            ApiServer.Account owner = owner(room);
            // the public chat hall belongs to an account of its own (no phone): it is not a listed room
            if (!Boolean.TRUE.equals(room.get("valid")) || owner == null || owner.phone == null || !filter.test(room)) {
                continue;
            }
            Map<String, Object> item = map("uid", room.get("uid"), "roomId", room.get("roomId"), "title", room.get("title"),
                    "type", room.get("type"), "tagId", room.get("tagId"), "nick", owner.nick, "avatar", owner.avatar,
                    "userAvatar", owner.avatar, "gender", owner.gender, "erbanNo", owner.erbanNo, "valid", true,
                    "onlineNum", room.getOrDefault("onlineNum", 0), "avatarList", new ArrayList<>(), "vistors", new ArrayList<>());
            found.add(item);
        }
        found.sort((a, b) -> Long.compare((long) b.get("roomId"), (long) a.get("roomId")));
        return found;
    }
}
