// Part of the stand-in API server (ApiServer): the endpoints of running a room and FM radio rooms.
package standin;

import com.netease.nimlib.local.LocalNim;
import com.netease.nimlib.local.MessageImpl;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.MemberOption;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import static standin.ApiServer.map;

public final class RoomAdminEndpoints {

    private final ApiServer server;

    /** Room owner uid -> the uids its owner made (ordinary) managers, in the order made. */
    final Map<Long, Set<Long>> managers = new ConcurrentHashMap<>();
    /** Room owner uid -> the uids banned from speaking there (room/mute/add), in the order banned. */
    final Map<Long, Set<Long>> muted = new ConcurrentHashMap<>();
    /** Room owner uid -> seat position -> the seat's state {position, micLock, micMute, vip}. */
    final Map<Long, Map<String, Map<String, Object>>> seatStates = new ConcurrentHashMap<>();
    /** Room owner uid -> when the room's gift values (心动值) were switched on; the values count the gifts received since. */
    final Map<Long, Long> giftValuesSince = new ConcurrentHashMap<>();
    /** Room owner uid -> uid -> when the member last left a seat (room/gift/value/down/mic): her value counts from then. */
    private final Map<Long, Map<Long, Long>> giftValueResets = new ConcurrentHashMap<>();

    /** The room fields that room/update stores when the request carries them. */
    private static final String[] ROOM_FIELDS = {"title", "roomDesc", "introduction", "roomPwd", "roomTag", "avatar"};

    RoomAdminEndpoints(ApiServer server) {
        this.server = server;
        // room info
        server.endpoints.put("room/update", this::updateRoom);
        server.endpoints.put("room/update/title", p -> {
            Map<String, Object> room = managedRoom(p);
            String title = p.getOrDefault("title", "").trim();
            if (title.isEmpty()) {
                throw new ApiServer.ApiError(200, map("code", 400, "message", "房间标题不能为空"));
            }
            room.put("title", title);
            pushRoom(room);
            notifyRoom(room, map("type", 1, "roomInfo", server.gson.toJson(room)));
            return room;
        });
        // the play chooser of the title's tag: the room takes the chosen play, as its tag and its type
        server.endpoints.put("room/switch/roomTag", p -> {
            Map<String, Object> room = managedRoom(p);
            Map<String, Object> play = server.roomPlayTag(p.get("tagId"));
            if (play == null) {
                throw new ApiServer.ApiError(200, map("code", 400, "message", "没有这个玩法"));
            }
            room.put("tagId", Integer.parseInt(String.valueOf(play.get("id"))));
            server.takePlay(room, play);
            room.put("type", play.get("switchRoomType"));
            pushRoom(room);
            notifyRoom(room, map("type", 1, "roomInfo", server.gson.toJson(room)));
            return "";
        });
        server.endpoints.put("dressup/listByAvailable", p -> {
            server.account(p);
            long owner = (long) server.room(p).get("uid");
            return new ArrayList<>(dresses.getOrDefault(owner, List.of()));
        });
        server.endpoints.put("dressup/doUse", p -> {
            Map<String, Object> room = managedRoom(p);
            long owner = (long) room.get("uid");
            Map<String, Object> dress = dresses.getOrDefault(owner, List.of()).stream()
                    .filter(d -> String.valueOf(d.get("id")).equals(p.get("dressupId"))).findFirst().orElse(null);
            if (dress == null) {
                throw new ApiServer.ApiError(200, map("code", 400, "message", "未拥有该装扮"));
            }
            room.put("userDressupVo", dress);
            pushRoom(room);
            notifyRoom(room, map("type", 1, "roomInfo", server.gson.toJson(room)));
            return "";
        });
        // the FM room's seat mode: 1 guard seats, 2 normal seats
        server.endpoints.put("room/setWheatPositionPattern", p -> {
            Map<String, Object> room = managedRoom(p);
            room.put("wheatPositionPattern", Integer.parseInt(p.get("pattern")));
            pushRoom(room);
            notifyRoom(room, map("type", 1, "roomInfo", server.gson.toJson(room)));
            return "";
        });
        // admins, muted list, counts
        server.endpoints.put("room/member/manager/add", p -> manager(p, true));
        server.endpoints.put("room/member/manager/sub", p -> manager(p, false));
        server.endpoints.put("room/member/manager/list", p -> {
            Map<String, Object> room = server.room(p);
            List<Map<String, Object>> found = new ArrayList<>();
            for (long uid : new ArrayList<>(managers.getOrDefault((long) room.get("uid"), Set.of()))) {
                found.add(member(uid, 60));
            }
            return ApiServer.page(found, p);
        });
        ApiServer.Endpoint muteAdd = server.endpoints.get("room/mute/add");
        ApiServer.Endpoint muteDel = server.endpoints.get("room/mute/del");
        server.endpoints.put("room/mute/add", p -> {
            Object answer = muteAdd.serve(p);
            set(muted, (long) server.room(p).get("uid")).add(Long.parseLong(p.get("targetUid")));
            return answer;
        });
        server.endpoints.put("room/mute/del", p -> {
            Object answer = muteDel.serve(p);
            set(muted, (long) server.room(p).get("uid")).remove(Long.parseLong(p.get("targetUid")));
            return answer;
        });
        server.endpoints.put("room/mute/list", p -> {
            Map<String, Object> room = server.room(p);
            List<Map<String, Object>> found = new ArrayList<>();
            for (long uid : new ArrayList<>(muted.getOrDefault((long) room.get("uid"), Set.of()))) {
                found.add(member(uid, 0));
            }
            int size = Integer.parseInt(p.getOrDefault("pageSize", "20"));
            int from = Math.min(found.size(), (Math.max(1, Integer.parseInt(p.getOrDefault("page", "1"))) - 1) * size);
            return found.subList(from, Math.min(found.size(), from + size));
        });
        server.endpoints.put("room/mute/getMuteNum", p -> map("muteNum",
                muted.getOrDefault((long) server.room(p).get("uid"), Set.of()).size()));
        server.endpoints.put("room/member/getBlockNum", p -> {
            Map<String, String> all = new java.util.HashMap<>(p);
            all.put("pageSize", String.valueOf(Integer.MAX_VALUE));
            return map("blockNum", ((List<?>) server.endpoints.get("room/member/block/list/").serve(all)).size());
        });
        // seats and members
        server.endpoints.put("room/mic/lockpos", p -> seatState(p, "micLock"));
        server.endpoints.put("room/mic/lockmic", p -> seatState(p, "micMute"));
        server.endpoints.put("userroom/kick", p -> {
            Map<String, Object> room = managedRoom(p);
            long target = Long.parseLong(String.valueOf(p.get("micUid")));
            if (target == (long) room.get("uid") || server.byUid.get(target) == null) {
                throw new ApiServer.ApiError(200, map("code", 403, "message", "not allowed"));
            }
            // The kicker's device takes the member off the seat and out of the chat room; the server frees the seat.
            for (Map.Entry<String, Long> seat : server.onMic.get((long) room.get("uid")).entrySet()) {
                if (seat.getValue() == target) {
                    seat.setValue(0L);
                }
            }
            set(managers, (long) room.get("uid")).remove(target);
            return "";
        });
        // tool switches
        server.endpoints.put("room/gift/value/v2/open", p -> giftValue(p, true));
        server.endpoints.put("room/gift/value/v2/close", p -> giftValue(p, false));
        // the owner's seat kept in leave mode counts on while the values are on
        server.endpoints.put("room/gift/value/up/mic", p -> {
            if (!giftValuesSince.containsKey((long) server.room(p).get("uid"))) {
                throw new ApiServer.ApiError(200, map("code", 400, "message", "心动值未开启"));
            }
            return "";
        });
        // a member who leaves a seat starts again from nothing there
        server.endpoints.put("room/gift/value/down/mic", p -> {
            Map<String, Object> room = server.room(p);
            if (!giftValuesSince.containsKey((long) room.get("uid"))) {
                throw new ApiServer.ApiError(200, map("code", 400, "message", "心动值未开启"));
            }
            giftValueResets.computeIfAbsent((long) room.get("uid"), k -> new ConcurrentHashMap<>())
                    .put(Long.parseLong(p.getOrDefault("micUid", "0")), System.currentTimeMillis());
            return "";
        });
        server.endpoints.put("room/gift/value/mic/get", p -> {
            server.account(p);
            List<Long> uids = new ArrayList<>();
            for (String uid : p.getOrDefault("targetUids", "").split(",")) {
                if (!uid.isBlank()) uids.add(Long.parseLong(uid.trim()));
            }
            return giftValues(server.room(p), uids);
        });
        // 清除礼物值 on a seat's card: the member's value starts again from nothing; the answer is the seated members'
        // values, which the app shows on the seats and sends on to the room
        server.endpoints.put("room/gift/value/v2/clean", p -> {
            Map<String, Object> room = managedRoom(p);
            long roomUid = (long) room.get("uid");
            if (!giftValuesSince.containsKey(roomUid)) {
                throw new ApiServer.ApiError(200, map("code", 400, "message", "心动值未开启"));
            }
            giftValueResets.computeIfAbsent(roomUid, k -> new ConcurrentHashMap<>())
                    .put(Long.parseLong(p.getOrDefault("targetUid", "0")), System.currentTimeMillis() + 1);
            List<Long> uids = new ArrayList<>();
            server.onMic.getOrDefault(roomUid, Map.of()).values().forEach(uid -> {
                if (uid != 0) uids.add(uid);
            });
            return giftValues(room, uids);
        });
        server.endpoints.put("room/setCloseScreen", p -> roomFlag(p, "closeScreen", "isCloseScreen"));
        server.endpoints.put("room/setCloseSendScreen", p -> roomFlag(p, "closeSendScreen", "isCloseSendScreen"));
        server.endpoints.put("room/set/welcome", p -> {
            Map<String, Object> room = managedRoom(p);
            room.put("welcomeRemark", p.getOrDefault("welcomeRemark", "").trim());
            room.put("welcomeRobotName", p.getOrDefault("welcomeRobotName", "").trim());
            room.put("openRobot", Boolean.parseBoolean(p.get("isOpenRobot")));
            pushRoom(room);
            notifyRoom(room, map("type", 1, "roomInfo", server.gson.toJson(room)));
            return room;
        });
        server.endpoints.put("room/leave/mode/open", p -> leaveMode(p, true));
        server.endpoints.put("room/leave/mode/close", p -> leaveMode(p, false));
        // summoning the owner's fans
        server.endpoints.put("room/convene/get", p -> {
            server.account(p);
            Map<String, Object> room = server.room(p);
            long[] convene = convenes.get((long) room.get("uid"));
            long left = convene == null ? 0 : Math.max(0, convene[0] + CONVENE_EVERY - System.currentTimeMillis());
            return map("ifSendConvene", left > 0, "totalCount", left > 0 ? convene[1] : 0, "countDownTimeStamp", left,
                    "conveneItems", new ArrayList<>());
        });
        server.endpoints.put("room/convene/open", p -> {
            ApiServer.Account owner = server.account(p);
            Map<String, Object> room = server.room(p);
            if (owner.uid != (long) room.get("uid")) {
                throw new ApiServer.ApiError(200, map("code", 403, "message", "not allowed"));
            }
            long now = System.currentTimeMillis();
            long[] last = convenes.get(owner.uid);
            if (last != null && now < last[0] + CONVENE_EVERY) {
                throw new ApiServer.ApiError(200, map("code", 400, "message", "每2小时可向好友、粉丝发起一次召集"));
            }
            List<Long> fans = new ArrayList<>();
            server.follows.forEach((fan, followed) -> {
                if (followed.contains(owner.uid)) {
                    fans.add(fan);
                }
            });
            // an FM host's subscribers are fans of the host as well
            subscribers(owner.uid).stream().filter(s -> !fans.contains(s)).forEach(fans::add);
            notify(fans, "convene", owner, room);
            convenes.put(owner.uid, new long[]{now, fans.size()});
            return "";
        });
        // going live in an FM room, pausing, ending
        server.endpoints.put("room/fm/v2/start-live", p -> startLive(p, p.get("introduction")));
        server.endpoints.put("room/fm/start-live", p -> startLive(p, null));
        server.endpoints.put("room/fm/live/info", p -> map("broadcast",
                Boolean.TRUE.equals(server.rooms.getOrDefault(server.account(p).uid, map()).get("broadcast"))));
        server.endpoints.put("room/fm/tempLeave", p -> {
            Map<String, Object> room = ownRoom(p);
            if (!Boolean.TRUE.equals(room.get("liveRoom"))) {
                throw new ApiServer.ApiError(200, map("code", 400, "message", "未开播"));
            }
            long end = System.currentTimeMillis() + 5 * 60_000L;
            room.put("tempLeaveEndTime", end);
            // the host's device gets its countdown (IM 56/565), the room's listeners the notice (chat room 56/566)
            pushToHost((long) room.get("uid"), map("first", 56, "second", 565, "data",
                    map("content", "请在5分钟之内回到直播间，否则将关闭本场直播", "endTime", end)));
            postCustom(room, 56, 566, map("msg", "主播暂时离开，马上回来", "endTime", end, "expireTime", end));
            return map("content", "主播暂时离开，马上回来", "endTime", end, "expireTime", end);
        });
        server.endpoints.put("room/fm/comeBack", p -> {
            Map<String, Object> room = ownRoom(p);
            room.put("tempLeaveEndTime", 0L);
            postCustom(room, 56, 567, map("msg", "主播回来了"));
            return "";
        });
        server.endpoints.put("room/fm/end-live", p -> {
            Map<String, Object> room = ownRoom(p);
            if (!Boolean.TRUE.equals(room.get("liveRoom"))) {
                throw new ApiServer.ApiError(200, map("code", 400, "message", "未开播"));
            }
            long started = (long) room.get("liveStartTime");
            long minutes = (System.currentTimeMillis() - started) / 60_000L;
            long owner = (long) room.get("uid");
            int gifts = 0;
            for (Map<String, Object> gift : server.giftsSent) {
                if (String.valueOf(owner).equals(String.valueOf(gift.get("roomUid")))
                        && ((Number) gift.get("createTime")).longValue() >= started) {
                    gifts += ((Number) gift.get("giftNum")).intValue();
                }
            }
            room.put("liveRoom", false);
            room.put("tempLeaveEndTime", 0L);
            postCustom(room, 880, 886, map("roomUid", owner));
            ApiServer.Account account = server.byUid.get(owner);
            int newFans = (int) subscribers(owner).stream().filter(f -> subscribedAt.getOrDefault(owner + ":" + f, 0L) >= started).count();
            int newGuards = (int) guards.entrySet().stream().filter(e -> e.getKey().startsWith(owner + ":")
                    && e.getValue()[1] >= started).count();
            return map("nick", account.nick, "liveTime", String.format("%02d:%02d", minutes / 60, minutes % 60),
                    "roomSerial", account.erbanNo, "giftNum", gifts, "addSubscribeNum", newFans, "openNum", newGuards,
                    "roomUid", owner, "avatar", account.avatar);
        });
        // subscribing to an FM host
        server.endpoints.put("room/fm/subscribe", p -> subscribe(p, true));
        server.endpoints.put("room/fm/unsubscribe", p -> subscribe(p, false));
        ApiServer.Endpoint roomIn = server.endpoints.get("userroom/in");
        server.endpoints.put("userroom/in", p -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> in = (Map<String, Object>) roomIn.serve(p);
            Map<String, Object> room = server.room(p);
            long owner = (long) room.get("uid");
            in.put("subscribeAnchor", subscribers(owner).contains(server.account(p).uid));
            in.put("isLiveRoom", Boolean.TRUE.equals(room.get("liveRoom")) ? 1 : 0);
            in.put("tempLeaveEndTime", room.getOrDefault("tempLeaveEndTime", 0L));
            return in;
        });
        // guards of an FM room
        server.endpoints.put("room/fm/guard/package", p -> guardList(server.account(p).uid, (long) server.room(p).get("uid")));
        server.endpoints.put("room/fm/guard/purchase", p -> {
            ApiServer.Account buyer = server.account(p);
            long owner = (long) server.room(p).get("uid");
            Map<String, Object> pack = guardPackages.get(String.valueOf(p.get("packageId")));
            if (pack == null || buyer.uid == owner) {
                throw new ApiServer.ApiError(200, map("code", 400, "message", "not allowed"));
            }
            String key = owner + ":" + buyer.uid + ":" + pack.get("id");
            long now = System.currentTimeMillis();
            long[] held = guards.get(key);
            boolean renew = held != null && held[0] > now;
            server.debitGold(buyer, ((Number) pack.get(renew ? "renewGoldNum" : "openGoldNum")).longValue());
            long days = ((Number) pack.get(renew ? "renewDay" : "openDay")).longValue();
            guards.put(key, new long[]{(renew ? held[0] : now) + days * 24 * HOUR, renew ? held[1] : now});
            return guardList(buyer.uid, owner);
        });
        server.endpoints.put("room/fm/guard/user/position", p -> {
            Map<String, Object> room = server.room(p);
            long owner = (long) room.get("uid");
            long target = Long.parseLong(String.valueOf(p.get("targetUid")));
            int position = Integer.parseInt(String.valueOf(p.get("position")));
            // the host's seat is the host's; seat 0 asks for a gold guard, the others for a silver one
            boolean valid = target == owner || position < 0 || guardPackages.values().stream().anyMatch(pack ->
                    Boolean.TRUE.equals(pack.get("goldGuard")) == (position == 0)
                            && guards.getOrDefault(owner + ":" + target + ":" + pack.get("id"), new long[]{0, 0})[0] > System.currentTimeMillis());
            return map("isValid", valid);
        });
        server.endpoints.put("room/fm/broadcast", p -> {
            Map<String, Object> room = ownRoom(p);
            long owner = (long) room.get("uid");
            long today = java.time.LocalDate.now().toEpochDay();
            long[] sent = liveNoticesSent.getOrDefault(owner, new long[]{today, 0});
            int count = sent[0] == today ? (int) sent[1] : 0;
            if (count >= 3) {
                throw new ApiServer.ApiError(200, map("code", 400, "message", "今日开播提醒次数已用完"));
            }
            liveNoticesSent.put(owner, new long[]{today, count + 1});
            notify(new ArrayList<>(subscribers(owner)), "live", server.byUid.get(owner), room);
            // a subscriber's device gets the notice as the IM's custom notification (880/882): this device, when its
            // account is one
            String here = LocalNim.get().account();
            if (here != null && subscribers(owner).contains(Long.parseLong(here))) {
                ApiServer.Account host = server.byUid.get(owner);
                long now = System.currentTimeMillis();
                com.netease.nimlib.sdk.msg.model.CustomNotification notice = new com.netease.nimlib.sdk.msg.model.CustomNotification();
                notice.setFromAccount(String.valueOf(owner));
                notice.setTime(now);
                notice.setContent(server.gson.toJson(map("first", 880, "second", 882, "data", map("msg",
                        "你订阅的" + host.nick + "开播了", "roomUid", String.valueOf(owner), "avatar", host.avatar,
                        "nick", host.nick, "gender", host.gender, "timestamp", now))));
                LocalNim.get().receiveCustomNotification(notice);
            }
            return "";
        });
        // the host's gift wish
        server.endpoints.put("room/fm/get/wish/default/gift/list", p -> {
            server.account(p);
            return new ArrayList<>(wishGifts.values());
        });
        server.endpoints.put("room/fm/get/wish/list", p -> {
            server.account(p);
            return wishOf(Long.parseLong(String.valueOf(p.get("targetUid"))));
        });
        server.endpoints.put("room/fm/save/wish", p -> {
            ApiServer.Account host = server.account(p);
            Map<String, Object> room = server.rooms.get(host.uid);
            if (room == null || !Boolean.TRUE.equals(room.get("liveRoom"))) {
                throw new ApiServer.ApiError(200, map("code", 400, "message", "开播后才能设置心愿"));
            }
            String[] ids = p.getOrDefault("giftIds", "").split(",");
            String[] nums = p.getOrDefault("giftNums", "").split(",");
            List<Map<String, Object>> wish = new ArrayList<>();
            for (int i = 0; i < ids.length; i++) {
                Map<String, Object> gift = wishGifts.get(ids[i].trim());
                if (ids[i].isBlank() || gift == null || i >= nums.length || Integer.parseInt(nums[i].trim()) <= 0) {
                    throw new ApiServer.ApiError(200, map("code", 400, "message", "心愿礼物有误"));
                }
                Map<String, Object> item = new LinkedHashMap<>(gift);
                item.put("totalWishNum", Integer.parseInt(nums[i].trim()));
                wish.add(item);
            }
            wishes.put(host.uid, map("gifts", wish, "since", System.currentTimeMillis(), "open", true));
            return wishOf(host.uid);
        });
        server.endpoints.put("room/fm/openOrClose/wish", p -> {
            ApiServer.Account host = server.account(p);
            Map<String, Object> wish = wishes.get(host.uid);
            if (wish != null) {
                wish.put("open", Boolean.parseBoolean(p.get("flag")));
            }
            return "";
        });
        // the host's gift tasks (rounds of gifts to receive; a finished round's gift pack is the host's to draw)
        server.endpoints.put("gift/task/get/list", p -> {
            server.account(p);
            return giftTasksOf(Long.parseLong(String.valueOf(p.get("anchorUid"))));
        });
        server.endpoints.put("gift/task/draw/giftPack", p -> {
            ApiServer.Account host = server.account(p);
            int round = Integer.parseInt(String.valueOf(p.get("round")));
            int finished = roundsFinished(host.uid);
            Map<String, Object> task = round >= 1 && round <= giftTaskRounds.size() ? giftTaskRounds.get(round - 1) : null;
            if (task == null || round > finished
                    || !String.valueOf(((Map<?, ?>) task.get("giftPackageVo")).get("id")).equals(p.get("giftPackId"))) {
                throw new ApiServer.ApiError(200, map("code", 400, "message", "该轮礼物任务尚未完成"));
            }
            if (!giftPacksDrawn.computeIfAbsent(host.uid, k -> ConcurrentHashMap.newKeySet()).add(round)) {
                throw new ApiServer.ApiError(200, map("code", 400, "message", "该礼包已领取"));
            }
            return giftTasksOf(host.uid);
        });
        // fan clubs: each member's plates, the one worn
        server.endpoints.put("fansTeam/nameplate/list/v2", p -> {
            ApiServer.Account fan = server.account(p);
            List<Map<String, Object>> plates = new ArrayList<>();
            for (Map<String, Object> member : fanClubs.getOrDefault(fan.uid, Map.of()).values()) {
                ApiServer.Account host = server.byUid.get((long) member.get("anchorUid"));
                Map<String, Object> plate = new LinkedHashMap<>(member);
                plate.put("uid", fan.uid);
                plate.put("wear", member.get("anchorUid").equals(wornPlate.get(fan.uid)));
                plate.put("anchorNickName", host.nick);
                plate.put("anchorAvatar", host.avatar);
                plate.put("nameplateName", host.nick + "团");
                plate.put("live", Boolean.TRUE.equals(server.rooms.getOrDefault(host.uid, Map.of()).get("liveRoom")));
                plates.add(plate);
            }
            return map("fansTeamVoList", plates, "wearType", autoWear.contains(fan.uid) ? 2 : 1);
        });
        server.endpoints.put("fansTeam/wear/nameplate", p -> {
            ApiServer.Account fan = server.account(p);
            String anchor = p.get("anchorUid");
            if ("2".equals(p.get("type"))) {
                autoWear.add(fan.uid);
            }
            if (anchor == null || anchor.isEmpty() || "null".equals(anchor)) {
                wornPlate.remove(fan.uid);
                return "";
            }
            Map<String, Object> member = fanClubs.getOrDefault(fan.uid, Map.of()).get(Long.parseLong(anchor));
            if (member == null || (int) member.get("status") == 0) {
                throw new ApiServer.ApiError(200, map("code", 400, "message", "粉丝牌未点亮"));
            }
            wornPlate.put(fan.uid, Long.parseLong(anchor));
            return "";
        });
        // recommend cards
        server.endpoints.put("recommend/backpack", p -> {
            ApiServer.Account account = server.account(p);
            int status = Integer.parseInt(p.getOrDefault("status", "1"));
            long now = System.currentTimeMillis();
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> card : cards(account.uid)) {
                if (cardStatus(card, now) == status) {
                    Map<String, Object> shown = new LinkedHashMap<>(card);
                    shown.put("status", status);
                    found.add(shown);
                }
            }
            int size = Integer.parseInt(p.getOrDefault("pageSize", "20"));
            int from = Math.min(found.size(), (Math.max(1, Integer.parseInt(p.getOrDefault("page", "1"))) - 1) * size);
            return found.subList(from, Math.min(found.size(), from + size));
        });
        server.endpoints.put("recommend/stock/get", p -> String.valueOf(stock(hourOf(Long.parseLong(p.get("time"))))));
        server.endpoints.put("recommend/apply", this::applyRecommend);
    }

    /** FM host uid -> the listeners subscribed to the host, in the order subscribed. */
    final Map<Long, Set<Long>> subscriptions = new ConcurrentHashMap<>();
    /** "host:listener" -> when the listener subscribed. */
    final Map<String, Long> subscribedAt = new ConcurrentHashMap<>();
    /** Guard packages offered in FM rooms (an operations setting), by id. */
    final Map<String, Map<String, Object>> guardPackages = new ConcurrentHashMap<>();
    /** "host:buyer:packageId" -> {guard expires at, first bought at}. */
    final Map<String, long[]> guards = new ConcurrentHashMap<>();

    /** A guard package that FM rooms offer: gold guards the host's first seat, silver the others. */
    public void addGuardPackage(int id, boolean gold, String name, int openGoldNum, int openDay, int renewGoldNum, int renewDay) {
        guardPackages.put(String.valueOf(id), map("id", id, "goldGuard", gold, "name", name, "openGoldNum", openGoldNum,
                "openDay", openDay, "renewGoldNum", renewGoldNum, "renewDay", renewDay, "position", gold ? 0 : 1));
    }

    /** Who subscribed to that FM host; for tests. */
    public Set<Long> subscribersOf(long hostUid) {
        return subscribers(hostUid);
    }

    private Set<Long> subscribers(long host) {
        return set(subscriptions, host);
    }

    /** The room named by roomUid, when the caller (uid) owns it; else 403. */
    private Map<String, Object> ownRoom(Map<String, String> p) throws ApiServer.ApiError {
        ApiServer.Account operator = server.account(p);
        Map<String, Object> room = server.room(p);
        if (operator.uid != (long) room.get("uid")) {
            throw new ApiServer.ApiError(200, map("code", 403, "message", "not allowed"));
        }
        return room;
    }

    private Object startLive(Map<String, String> p, String introduction) throws ApiServer.ApiError {
        Map<String, Object> room = ownRoom(p);
        if (Boolean.TRUE.equals(room.get("liveRoom"))) {
            throw new ApiServer.ApiError(200, map("code", 400, "message", "已在直播中"));
        }
        room.put("liveRoom", true);
        room.put("liveStartTime", System.currentTimeMillis());
        postCustom(room, 880, 885, map("roomUid", room.get("uid"), "fmLiveStartTime", room.get("liveStartTime")));
        room.put("tempLeaveEndTime", 0L);
        if (introduction != null) {
            room.put("introduction", introduction);
            room.put("periodTime", p.get("periodTime"));
            room.put("city", p.get("city"));
            room.put("broadcast", Boolean.parseBoolean(p.get("isBroadcast")));
        }
        pushRoom(room);
        return "";
    }

    private Object subscribe(Map<String, String> p, boolean subscribe) throws ApiServer.ApiError {
        ApiServer.Account listener = server.account(p);
        Map<String, Object> room = server.room(p);
        long host = (long) room.get("uid");
        if (listener.uid == host || !String.valueOf(host).equals(p.get("anchorUid"))) {
            throw new ApiServer.ApiError(200, map("code", 400, "message", "不可订阅自己的房间"));
        }
        if (subscribe) {
            subscribers(host).add(listener.uid);
            subscribedAt.put(host + ":" + listener.uid, System.currentTimeMillis());
        }
        else {
            subscribers(host).remove(listener.uid);
        }
        return null;
    }

    private Map<String, Object> guardList(long uid, long host) {
        Map<String, Object> list = map();
        long now = System.currentTimeMillis();
        for (Map<String, Object> pack : guardPackages.values()) {
            Map<String, Object> shown = new LinkedHashMap<>(pack);
            long[] held = guards.getOrDefault(host + ":" + uid + ":" + pack.get("id"), new long[]{0, 0});
            shown.put("open", held[0] > now);
            shown.put("expireTime", held[0] > now ? held[0] : 0);
            list.put(Boolean.TRUE.equals(pack.get("goldGuard")) ? "goldGuard" : "silverGuard", shown);
        }
        return list;
    }

    private static final long CONVENE_EVERY = 2 * 3600_000L;
    /** Room owner uid -> {when the last convene went out, how many fans it reached}. */
    final Map<Long, long[]> convenes = new ConcurrentHashMap<>();
    /** Fan uid -> the notices that reached the fan {kind (convene, live), roomUid, nick, title, time}, oldest first. */
    final Map<Long, List<Map<String, Object>>> notices = new ConcurrentHashMap<>();
    /** FM host uid -> {epoch day, live notices sent that day}. */
    final Map<Long, long[]> liveNoticesSent = new ConcurrentHashMap<>();

    /** The notices (a host's convene or live notice) that reached that account; for tests. */
    public List<Map<String, Object>> noticesOf(long uid) {
        return notices.getOrDefault(uid, List.of());
    }

    private void notify(List<Long> fans, String kind, ApiServer.Account host, Map<String, Object> room) {
        for (long fan : fans) {
            notices.computeIfAbsent(fan, k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(map("kind", kind,
                    "roomUid", host.uid, "nick", host.nick, "title", room.get("title"), "time", System.currentTimeMillis()));
        }
    }

    /** uid -> the recommend cards the account holds, unused ones {cardName, count, days, validStartTime, validEndTime}
     * and the uses made of them {cardName, count 1, useStartTime, useEndTime, ...}. */
    final Map<Long, List<Map<String, Object>>> recommendCards = new ConcurrentHashMap<>();
    /** Start of an hour slot -> how many rooms are recommended in it. */
    final Map<Long, Integer> recommendSlotsTaken = new ConcurrentHashMap<>();
    private volatile int recommendSlotsPerHour;

    private static final long HOUR = 3600_000L;

    /** A recommend card that the account got (cards come from events and the store, not served here). */
    public void giveRecommendCard(String phone, String cardName, int count, int days) {
        long now = System.currentTimeMillis();
        cards(server.byPhone.get(phone).uid).add(map("cardName", cardName, "count", count, "days", days,
                "validStartTime", now - now % HOUR, "validEndTime", now - now % HOUR + days * 24 * HOUR));
    }

    /** How many rooms the home page recommends in each hour slot (an operations setting). */
    public void setRecommendSlotsPerHour(int slots) {
        recommendSlotsPerHour = slots;
    }

    private List<Map<String, Object>> cards(long uid) {
        return recommendCards.computeIfAbsent(uid, k -> new java.util.concurrent.CopyOnWriteArrayList<>());
    }

    private static long hourOf(long millis) {
        return millis - millis % HOUR;
    }

    private int stock(long slot) {
        return Math.max(0, recommendSlotsPerHour - recommendSlotsTaken.getOrDefault(slot, 0));
    }

    /** 1 unused, 2 in use, 3 used, 4 expired. */
    private static int cardStatus(Map<String, Object> card, long now) {
        if (card.containsKey("useStartTime")) {
            long end = (long) card.get("useEndTime");
            return now >= end ? 3 : 2;
        }
        if ((int) card.get("count") <= 0) {
            return 0;
        }
        return now >= (long) card.get("validEndTime") ? 4 : 1;
    }

    /** Uses one of the card's chances for the hour slot starting useStartTime, while the slot has stock. */
    private synchronized Object applyRecommend(Map<String, String> p) throws ApiServer.ApiError {
        ApiServer.Account account = server.account(p);
        long now = System.currentTimeMillis();
        long slot = hourOf(Long.parseLong(p.get("useStartTime")));
        Map<String, Object> card = null;
        for (Map<String, Object> held : cards(account.uid)) {
            if (cardStatus(held, now) == 1 && String.valueOf(held.get("validStartTime")).equals(p.get("validStartTime"))
                    && String.valueOf(held.get("validEndTime")).equals(p.get("validEndTime"))) {
                card = held;
                break;
            }
        }
        if (card == null) {
            throw new ApiServer.ApiError(200, map("code", 400, "message", "没有可用的推荐卡"));
        }
        if (slot + HOUR <= now || slot >= (long) card.get("validEndTime")) {
            throw new ApiServer.ApiError(200, map("code", 400, "message", "该时段不可使用"));
        }
        if (stock(slot) <= 0) {
            throw new ApiServer.ApiError(200, map("code", 400, "message", "该时段推荐位已满"));
        }
        recommendSlotsTaken.merge(slot, 1, Integer::sum);
        card.put("count", (int) card.get("count") - 1);
        Map<String, Object> use = new LinkedHashMap<>(card);
        use.put("count", 1);
        use.put("useStartTime", slot);
        use.put("useEndTime", slot + HOUR);
        cards(account.uid).add(use);
        return "";
    }

    /** Gifts a host may wish for (an operations setting), by gift id, as GiftInfo reads them. */
    final Map<String, Map<String, Object>> wishGifts = java.util.Collections.synchronizedMap(new LinkedHashMap<>());
    /** Host uid -> the host's wish {gifts [{giftId, giftName, goldPrice, totalWishNum}], since, open}. */
    final Map<Long, Map<String, Object>> wishes = new ConcurrentHashMap<>();

    /** A gift offered for hosts' wishes, with the number the wish asks for by default. */
    public void addWishGift(int giftId, String giftName, int goldPrice, int defaultNum) {
        wishGifts.put(String.valueOf(giftId), map("giftId", giftId, "giftName", giftName, "goldPrice", goldPrice,
                "giftUrl", "", "totalWishNum", defaultNum));
    }

    /** The host's wish as the room shows it: each gift with how many were received since the wish was made. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> wishOf(long host) {
        ApiServer.Account account = server.byUid.get(host);
        Map<String, Object> wish = wishes.get(host);
        List<Map<String, Object>> gifts = new ArrayList<>();
        boolean finished = wish != null;
        Map<Long, Long> contributors = new LinkedHashMap<>();
        if (wish != null) {
            long since = (long) wish.get("since");
            for (Map<String, Object> gift : (List<Map<String, Object>>) wish.get("gifts")) {
                int received = 0;
                for (Map<String, Object> sent : server.giftsSent) {
                    if (String.valueOf(host).equals(String.valueOf(sent.get("targetUid")))
                            && String.valueOf(gift.get("giftId")).equals(String.valueOf(sent.get("giftId")))
                            && ((Number) sent.get("createTime")).longValue() >= since) {
                        received += ((Number) sent.get("giftNum")).intValue();
                        contributors.merge(((Number) sent.get("uid")).longValue(), ((Number) sent.get("goldPrice")).longValue(), Long::sum);
                    }
                }
                Map<String, Object> shown = new LinkedHashMap<>(gift);
                shown.put("finishedWishNum", received);
                finished &= received >= (int) gift.get("totalWishNum");
                gifts.add(shown);
            }
        }
        long top = contributors.entrySet().stream().max(Map.Entry.comparingByValue()).map(Map.Entry::getKey).orElse(0L);
        return map("roomFmWishVoList", gifts, "usersContributeList", new ArrayList<>(), "usersContributeListNum", contributors.size(),
                "anchorOpenWish", wish != null && Boolean.TRUE.equals(wish.get("open")), "finishedWish", finished,
                "top1Avatar", top == 0 ? null : server.byUid.get(top).avatar, "nick", account == null ? null : account.nick,
                "total", contributors.values().stream().mapToLong(Long::longValue).sum(), "avatar", account == null ? null : account.avatar);
    }

    /** Room owner uid -> the room decorations the owner holds (bought in the store, not served here). */
    final Map<Long, List<Map<String, Object>>> dresses = new ConcurrentHashMap<>();

    /** A room decoration that account holds. */
    public void giveRoomDress(String phone, int id, String name, int days) {
        dresses.computeIfAbsent(server.byPhone.get(phone).uid, k -> new java.util.concurrent.CopyOnWriteArrayList<>())
                .add(map("id", id, "name", name, "icon", "", "days", days, "expireDays", days, "enable", 1));
    }

    /** The room of that owner as the server keeps it (null when not open); for tests. */
    public Map<String, Object> roomOf(long ownerUid) {
        return server.rooms.get(ownerUid);
    }

    /** Who sits on each seat (position -> uid, 0 empty) of that owner's room; for tests. */
    public Map<String, Long> seatsOf(long ownerUid) {
        return server.onMic.get(ownerUid);
    }

    private static Set<Long> set(Map<Long, Set<Long>> sets, long roomUid) {
        return sets.computeIfAbsent(roomUid, k -> Collections.synchronizedSet(new LinkedHashSet<>()));
    }

    private Map<String, Object> member(long uid, int role) {
        ApiServer.Account account = server.byUid.get(uid);
        return map("uid", String.valueOf(uid), "role", role, "nick", account.nick, "avatar", account.avatar);
    }

    /** The room named by roomUid, when the caller (uid) owns it or is one of its managers; else 403. */
    private Map<String, Object> managedRoom(Map<String, String> p) throws ApiServer.ApiError {
        ApiServer.Account operator = server.account(p);
        Map<String, Object> room = server.room(p);
        long owner = (long) room.get("uid");
        if (operator.uid != owner && !managers.getOrDefault(owner, Set.of()).contains(operator.uid)) {
            throw new ApiServer.ApiError(200, map("code", 403, "message", "not allowed"));
        }
        return room;
    }

    /** The room whose chat room is roomId (the IM room id), when the caller owns or manages it. */
    private Map<String, Object> managedRoomById(Map<String, String> p) throws ApiServer.ApiError {
        for (Map<String, Object> room : server.rooms.values()) {
            if (String.valueOf(room.get("roomId")).equals(p.get("roomId"))) {
                Map<String, String> byUid = new java.util.HashMap<>(p);
                byUid.put("roomUid", String.valueOf(room.get("uid")));
                return managedRoom(byUid);
            }
        }
        throw new ApiServer.ApiError(200, map("code", 404, "message", "no such room"));
    }

    private Object updateRoom(Map<String, String> p) throws ApiServer.ApiError {
        Map<String, Object> room = managedRoom(p);
        for (String field : ROOM_FIELDS) {
            if (p.containsKey(field)) {
                room.put(field, p.get(field));
            }
        }
        if (p.containsKey("tagId")) {
            room.put("tagId", Integer.parseInt(p.get("tagId")));
        }
        for (String flag : new String[]{"roomRedPacketClose", "boxMsgClose"}) {
            if (p.containsKey(flag)) {
                room.put(flag, "1".equals(p.get(flag)));
            }
        }
        if (p.containsKey("hasAnimationEffect")) {
            room.put("hasAnimationEffect", Boolean.parseBoolean(p.get("hasAnimationEffect")));
        }
        pushRoom(room);
        notifyRoom(room, map("type", 1, "roomInfo", server.gson.toJson(room)));
        return room;
    }

    /** The owner makes a member a manager (or an ordinary member again); the chat room marks the role. */
    private Object manager(Map<String, String> p, boolean add) throws ApiServer.ApiError {
        ApiServer.Account operator = server.account(p);
        Map<String, Object> room = server.room(p);
        ApiServer.Account target = server.byUid.get(Long.parseLong(String.valueOf(p.get("targetUid"))));
        if (operator.uid != (long) room.get("uid") || target == null || target == operator) {
            throw new ApiServer.ApiError(200, map("code", 403, "message", "not allowed"));
        }
        Set<Long> list = set(managers, operator.uid);
        if (add && list.contains(target.uid)) {
            throw new ApiServer.ApiError(200, map("code", 400, "message", "该用户已是管理员"));
        }
        if (add) {
            list.add(target.uid);
        }
        else {
            list.remove(target.uid);
        }
        LocalNim.get().chatRoomService.markChatRoomManager(add,
                new MemberOption(String.valueOf(room.get("roomId")), String.valueOf(target.uid)));
        return "";
    }

    Map<String, Map<String, Object>> seats(long roomUid) {
        return seatStates.computeIfAbsent(roomUid, uid -> {
            Map<String, Map<String, Object>> seats = new LinkedHashMap<>();
            for (int position = -1; position <= 8; position++) {
                seats.put(String.valueOf(position), map("position", position, "micLock", false, "micMute", false,
                        "vip", position == 8));
            }
            return seats;
        });
    }

    /** Locks (state 1) or unlocks a seat, or mutes / unmutes its mic; the seat's new state goes to the room. */
    private Object seatState(Map<String, String> p, String flag) throws ApiServer.ApiError {
        Map<String, Object> room = managedRoom(p);
        Map<String, Object> seat = seats((long) room.get("uid")).get(String.valueOf(p.get("position")));
        if (seat == null) {
            throw new ApiServer.ApiError(200, map("code", 400, "message", "no such seat"));
        }
        seat.put(flag, "1".equals(p.get("state")));
        pushRoom(room);
        notifyRoom(room, map("type", 2, "micInfo", server.gson.toJson(seat)));
        return "";
    }

    private Object giftValue(Map<String, String> p, boolean open) throws ApiServer.ApiError {
        Map<String, Object> room = managedRoom(p);
        room.put("showGiftValue", open);
        if (open) {
            giftValuesSince.put((long) room.get("uid"), System.currentTimeMillis());
        } else {
            giftValuesSince.remove((long) room.get("uid"));
        }
        pushRoom(room);
        notifyRoom(room, map("type", 1, "roomInfo", server.gson.toJson(room)));
        return null;
    }

    private Object roomFlag(Map<String, String> p, String field, String param) throws ApiServer.ApiError {
        Map<String, Object> room = managedRoomById(p);
        room.put(field, Boolean.parseBoolean(p.get(param)));
        pushRoom(room);
        notifyRoom(room, map("type", 1, "roomInfo", server.gson.toJson(room)));
        return room;
    }

    /** Each account's gift value in the room: the gold worth of the gifts it received there since the values were switched on (or it last left a seat). */
    Map<String, Object> giftValues(Map<String, Object> room, List<Long> uids) {
        long roomUid = (long) room.get("uid");
        Long since = giftValuesSince.get(roomUid);
        List<Map<String, Object>> values = new ArrayList<>();
        for (long uid : uids) {
            long value = 0;
            long from = since == null ? 0 : Math.max(since, giftValueResets.getOrDefault(roomUid, Map.of()).getOrDefault(uid, 0L));
            for (Map<String, Object> gift : server.giftsSent) {
                if (since != null && (long) gift.get("roomUid") == roomUid && (long) gift.get("targetUid") == uid
                        && (long) gift.get("createTime") >= from) {
                    value += ((Number) gift.get("goldPrice")).longValue();
                }
            }
            values.add(map("uid", uid, "giftValue", value));
        }
        return map("currentTime", System.currentTimeMillis(), "giftValueVos", values);
    }

    /** Keeps the chat room's extension (room info and seats) as the room now is, for members who enter later. */
    void pushRoom(Map<String, Object> room) {
        Map<String, String> micQueue = new LinkedHashMap<>();
        seats((long) room.get("uid")).forEach((position, seat) -> micQueue.put(position, server.gson.toJson(seat)));
        LocalNim.get().setRoomExtension(String.valueOf(room.get("roomId")),
                map("roomInfo", server.gson.toJson(room), "micQueue", server.gson.toJson(micQueue)));
    }

    /** The room's owner, when leave mode is on, keeps the owner's seat while away. */
    private Object leaveMode(Map<String, String> p, boolean on) throws ApiServer.ApiError {
        Map<String, Object> room = ownRoom(p);
        room.put("leaveMode", on);
        pushRoom(room);
        notifyRoom(room, map("type", 1, "roomInfo", server.gson.toJson(room)));
        return "";
    }

    /** An IM custom message (P2P) from the server to a host whose device is the one logged in here. */
    private void pushToHost(long host, Map<String, Object> attachment) {
        LocalNim nim = LocalNim.get();
        if (!String.valueOf(host).equals(nim.account())) {
            return;
        }
        String json = server.gson.toJson(attachment);
        MessageImpl message = new MessageImpl(String.valueOf(host), SessionTypeEnum.P2P, MsgTypeEnum.custom);
        message.setFromAccount(String.valueOf(host));
        message.setAttachment(send -> json);
        nim.receiveMessage(message);
    }

    /** A custom message (first, second, data) the server posts to the room's chat room. */
    void postCustom(Map<String, Object> room, int first, int second, Map<String, Object> data) {
        String json = server.gson.toJson(map("first", first, "second", second, "data", data));
        com.netease.nimlib.sdk.msg.attachment.MsgAttachment attachment = send -> json;
        LocalNim.get().receiveChatRoomMessage(com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder
                .createChatRoomCustomMessage(String.valueOf(room.get("roomId")), attachment));
    }

    /** The chat room's "room info updated" notice, with what changed, to the members in the room. */
    void notifyRoom(Map<String, Object> room, Map<String, Object> extension) {
        String roomId = String.valueOf(room.get("roomId"));
        MessageImpl notice = LocalNim.get().newMessage(roomId, SessionTypeEnum.ChatRoom, MsgTypeEnum.notification,
                System.currentTimeMillis());
        ChatRoomNotificationAttachment attachment = new ChatRoomNotificationAttachment();
        attachment.setType(NotificationType.ChatRoomInfoUpdated);
        attachment.setExtension(extension);
        notice.setAttachment(attachment);
        LocalNim.get().receiveChatRoomMessage(notice);
    }

    /** The gift tasks' rounds in order (an operations setting): {round, gifts [{giftId, giftName, goldPrice, totalWishNum}], giftPackageVo}. */
    final List<Map<String, Object>> giftTaskRounds = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Host uid -> the rounds whose gift pack the host has drawn. */
    private final Map<Long, Set<Integer>> giftPacksDrawn = new ConcurrentHashMap<>();

    /** The next round of the gift tasks: the gifts (id, name, price, how many) a host is to receive, and its gift pack. */
    public void addGiftTaskRound(long packId, String packName, Object... gifts) {
        List<Map<String, Object>> wanted = new ArrayList<>();
        for (int i = 0; i + 3 < gifts.length; i += 4) {
            wanted.add(map("giftId", gifts[i], "giftName", gifts[i + 1], "goldPrice", gifts[i + 2], "giftUrl", "",
                    "totalWishNum", gifts[i + 3]));
        }
        giftTaskRounds.add(map("round", giftTaskRounds.size() + 1, "gifts", wanted, "giftPackageVo", map("id", packId,
                "name", packName, "pic", "", "price", 0, "remark", packName, "sell", 0, "prizes", new ArrayList<>())));
    }

    /**
     * How many rounds the host has finished: the gifts the host received (giftsSent) count toward the round in
     * progress, from the moment the round before it was finished.
     */
    private int roundsFinished(long host) {
        return (int) giftTaskProgress(host)[0];
    }

    /** {rounds finished, the round in progress's giftId -> number received}. */
    @SuppressWarnings("unchecked")
    private Object[] giftTaskProgress(long host) {
        int finished = 0;
        Map<String, Integer> received = new LinkedHashMap<>();
        for (Map<String, Object> sent : server.giftsSent) {
            if (finished >= giftTaskRounds.size()) {
                break;
            }
            if (!String.valueOf(host).equals(String.valueOf(sent.get("targetUid")))) {
                continue;
            }
            received.merge(String.valueOf(sent.get("giftId")), ((Number) sent.get("giftNum")).intValue(), Integer::sum);
            boolean done = true;
            for (Map<String, Object> gift : (List<Map<String, Object>>) giftTaskRounds.get(finished).get("gifts")) {
                done &= received.getOrDefault(String.valueOf(gift.get("giftId")), 0) >= ((Number) gift.get("totalWishNum")).intValue();
            }
            if (done) {
                finished++;
                received.clear();
            }
        }
        return new Object[]{finished, received};
    }

    /** The host's gift tasks as the task dialog reads them (AuthorGiftBean). */
    @SuppressWarnings("unchecked")
    private Map<String, Object> giftTasksOf(long host) {
        Object[] progress = giftTaskProgress(host);
        int finished = (int) progress[0];
        Map<String, Integer> received = (Map<String, Integer>) progress[1];
        Set<Integer> drawn = giftPacksDrawn.getOrDefault(host, Set.of());
        List<Map<String, Object>> rounds = new ArrayList<>();
        for (Map<String, Object> task : giftTaskRounds) {
            int round = (int) task.get("round");
            int state = round <= finished ? 2 : round == finished + 1 ? 1 : 0;
            Map<String, Object> shown = map("round", round, "finishProcess", state, "giftPackageVo", task.get("giftPackageVo"),
                    "hasReceive", drawn.contains(round), "isSelect", false);
            int slot = 1;
            for (Map<String, Object> gift : (List<Map<String, Object>>) task.get("gifts")) {
                Map<String, Object> item = new LinkedHashMap<>(gift);
                int total = ((Number) gift.get("totalWishNum")).intValue();
                item.put("finishedWishNum", state == 2 ? total : state == 1
                        ? Math.min(total, received.getOrDefault(String.valueOf(gift.get("giftId")), 0)) : 0);
                shown.put("giftVo" + slot++, item);
            }
            rounds.add(shown);
        }
        return map("allFinished", !giftTaskRounds.isEmpty() && finished >= giftTaskRounds.size(), "giftTaskExtVoList", rounds);
    }

    /** Fan uid -> host uid -> the fan's membership of that host's fan club {anchorUid, level, intimacy, status (1 lit)}. */
    private final Map<Long, Map<Long, Map<String, Object>>> fanClubs = new ConcurrentHashMap<>();
    /** Fan uid -> the host whose fan plate the fan wears. */
    private final Map<Long, Long> wornPlate = new ConcurrentHashMap<>();
    /** The fans who have their plate worn automatically. */
    private final Set<Long> autoWear = ConcurrentHashMap.newKeySet();

    /** The host whose fan-club plate that account wears, or null. */
    public Long wornPlateOf(long fan) {
        return wornPlate.get(fan);
    }

    /** A fan joins a host's fan club (done on a web page not served here), its plate lit or not yet. */
    public void joinFanClub(long fan, long host, int level, boolean lit) {
        fanClubs.computeIfAbsent(fan, k -> Collections.synchronizedMap(new LinkedHashMap<>())).put(host,
                map("anchorUid", host, "level", level, "intimacy", 0, "status", lit ? 1 : 0, "picUrl", "", "levelIcon", ""));
    }
}
