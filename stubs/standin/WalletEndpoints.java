// Part of the stand-in API server (ApiServer): the endpoints of the wallet and matching.
package standin;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.ApiServer.Account;
import standin.ApiServer.ApiError;

public final class WalletEndpoints {

    private final ApiServer server;

    /**
     * What the wallet recorded, oldest first: red-packet and earnings withdrawals, diamonds exchanged and agent
     * transfers, each {kind, uid, amount, ..., createTime}.
     */
    final List<Map<String, Object>> records = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Earnings withdrawal amounts on offer (withDraw/findList). */
    private final List<Map<String, Object>> withdrawProducts = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Playmate workbench: uid -> dating status type (1 single, 2 blind box) -> open. */
    private final Map<Long, Map<String, Boolean>> datingStatus = new java.util.concurrent.ConcurrentHashMap<>();

    WalletEndpoints(ApiServer server) {
        this.server = server;
        server.endpoints.put("dating/status/open/v2", p -> {
            Account account = server.account(p);
            if (!"1".equals(p.get("type")) && !"2".equals(p.get("type"))) {
                throw new ApiError(200, ApiServer.map("code", 400, "message", "no such status"));
            }
            datingStatus.computeIfAbsent(account.uid, k -> new java.util.concurrent.ConcurrentHashMap<>())
                    .put(p.get("type"), Boolean.parseBoolean(p.get("isOpen")));
            return "";
        });
        server.endpoints.put("dating/status/get/v2", p -> {
            Map<String, Boolean> status = datingStatus.getOrDefault(server.account(p).uid, Map.of());
            boolean single = status.getOrDefault("1", false);
            boolean blind = status.getOrDefault("2", false);
            return ApiServer.map("isNotify", single || blind, "isOpen", single || blind, "singleStatus", single,
                    "blindBoxStatus", blind);
        });
        // intimacy is earned by the fees of a playmate's paid orders, which are not charged here
        server.endpoints.put("pal/info", p -> ApiServer.map("currentCloseValue", 0, "totalCloseValue", 0,
                "uid", server.account(p).uid));
        server.endpoints.put("pal/receive/count/v2", p -> ApiServer.map("num", singleRows(server.account(p)).size(),
                "isHasExclusive", false));
        server.endpoints.put("pal/single/list", p -> {
            List<Map<String, Object>> rows = singleRows(server.account(p));
            return ApiServer.map("list", ApiServer.page(rows, p), "total", String.valueOf(rows.size()));
        });
        server.endpoints.put("pal/getCreditValue", p -> ApiServer.map("score", credit(server.account(p)), "status", 1));
        // the explanation picture is the operator's; none is configured here
        server.endpoints.put("dating/status/rule", p -> "");
        server.endpoints.put("pal/single/take", p -> take(server.account(p), singles, 1, p.get("id")));
        server.endpoints.put("dating/blindBox/receive/count/v2", p -> ApiServer.map("num",
                offered(server.account(p), blindBoxes, 2).size(), "isHasExclusive", false));
        server.endpoints.put("dating/blindBox/receive/list", p -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> box : offered(server.account(p), blindBoxes, 2)) {
                rows.add(ApiServer.map("avatar", server.byUid.get((long) box.get("uid")).avatar, "expire", 0,
                        "fightNum", openPlaymates(2), "id", box.get("id"), "status", 2, "gender", box.get("gender")));
            }
            Map<String, String> paging = new java.util.HashMap<>(p);
            paging.put("pageNum", p.getOrDefault("pageNumber", "1"));
            return ApiServer.map("rows", ApiServer.page(rows, paging), "total", String.valueOf(rows.size()));
        });
        // the playmate's friends: singles and blind boxes taken, not yet chatted with (for a day) or chatted with
        com.netease.nimlib.local.LocalNim.p2pSent = (from, to) -> chatted.add(from + ">" + to);
        server.endpoints.put("pal/single/notInteractingList", p -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> single : friends(server.account(p), singles, false)) {
                Account user = server.byUid.get((long) single.get("uid"));
                rows.add(ApiServer.map("id", single.get("id"), "uid", user.uid, "erbanNo", user.erbanNo, "recipientTime",
                        single.get("takenAt"), "loseTime", "", "avatar", user.avatar, "isOnline", false, "expire",
                        expire(single), "gender", user.gender));
            }
            return ApiServer.map("list", ApiServer.page(rows, paging(p)), "total", String.valueOf(rows.size()));
        });
        server.endpoints.put("pal/single/interactedList", p -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> single : friends(server.account(p), singles, true)) {
                Account user = server.byUid.get((long) single.get("uid"));
                rows.add(ApiServer.map("id", single.get("id"), "uid", user.uid, "erbanNo", user.erbanNo, "avatar",
                        user.avatar, "recipientTime", single.get("takenAt"), "isOnline", false, "closeValue", 0,
                        "gender", user.gender));
            }
            return ApiServer.map("list", ApiServer.page(rows, paging(p)), "total", rows.size());
        });
        server.endpoints.put("dating/blindBox/notInteracting/list", p -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> box : friends(server.account(p), blindBoxes, false)) {
                rows.add(blindFriend(box, "expire", expire(box)));
            }
            return ApiServer.map("rows", ApiServer.page(rows, paging(p)), "total", String.valueOf(rows.size()));
        });
        server.endpoints.put("dating/blindBox/interacted/list", p -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> box : friends(server.account(p), blindBoxes, true)) {
                rows.add(blindFriend(box, "intimacyValue", 0));
            }
            return ApiServer.map("myIntimacyValue", 0, "rows", ApiServer.page(rows, paging(p)), "total", rows.size());
        });
        // giving up a blind box not chatted with takes it off the playmate's friends and costs 5 credit points
        server.endpoints.put("dating/blindBox/giveUp", p -> {
            Account playmate = server.account(p);
            for (Map<String, Object> box : friends(playmate, blindBoxes, false)) {
                if (box.get("id").equals(p.get("recordId")) && box.putIfAbsent("givenUp", true) == null) {
                    creditLost.merge(playmate.uid, 5, Integer::sum);
                    return "";
                }
            }
            throw new ApiError(200, ApiServer.map("code", 404, "message", "已失效"));
        });
        server.endpoints.put("dating/status/credit", p -> ApiServer.map("creditValue", credit(server.account(p)), "status", 1));
        server.endpoints.put("dating/blindBox/receive", p -> take(server.account(p), blindBoxes, 2, p.get("recordId")));
        ApiServer.Endpoint apply = server.endpoints.get("charge/pay/apply");
        server.endpoints.put("charge/pay/apply", p -> chargeOrder(p, apply));
        // the Me page's tip to lock the purse: while it holds PURSE_LOCK_TIP_GOLD or more and no lock is on (the lock,
        // set on a web page, is not served here)
        server.endpoints.put("purse/amount/pop/state", p -> server.account(p).gold >= PURSE_LOCK_TIP_GOLD
                && !Boolean.TRUE.equals(server.account(p).fields.get("purseLockState")));
        server.endpoints.put("redpacket/withdraw", this::withdrawRedPacket);
        server.endpoints.put("redpacket/drawlist", p -> {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> r : records) {
                if ("redpacket".equals(r.get("kind"))) {
                    found.add(0, ApiServer.map("nick", server.byUid.get((long) r.get("uid")).nick, "packetNum", r.get("amount")));
                }
            }
            return found;
        });
        server.endpoints.put("change/gold", this::exchangeGold);
        server.endpoints.put("billrecord/get", this::bills);
        // red packets received (invite rewards) are credited by a service not served here, so none are recorded
        server.endpoints.put("packetrecord/get", p -> ApiServer.map("billList", byDay(entries(server.account(p), "redpacketIn"),
                "createTime", p.get("date"))));
        server.endpoints.put("packetrecord/deposit", p -> ApiServer.map("billList", byDay(entries(server.account(p), "redpacket"),
                "createTime", p.get("date"))));
        server.endpoints.put("agency_charge/h5/account", p -> agentInfo(server.account(p)));
        server.endpoints.put("agency_charge/h5/transfer", this::agentTransfer);
        server.endpoints.put("withDraw/findList", p -> new ArrayList<>(withdrawProducts));
        server.endpoints.put("withDraw/withDrawCash", this::withdrawCash);
        ApiServer.Endpoint sendCode = server.endpoints.get("sms/getCode");
        server.endpoints.put("sms/getCode", p -> {
            // checks of the bound phone (binding Alipay, resetting the payment password) go to the account's own
            // phone, which the app sends masked
            return ownPhone(p) ? server.issueCode(server.account(p).phone) : sendCode.serve(p);
        });
        server.endpoints.put("sms/verify", p -> {
            String phone = ownPhone(p) ? server.account(p).phone : p.get("mobile");
            String code = phone == null ? null : server.smsCodes.get(phone);
            if (code == null || !code.equals(p.get("code"))) {
                throw new ApiError(200, ApiServer.map("code", 400, "message", "验证码错误"));
            }
            server.smsCodes.remove(phone);
            return "";
        });
        server.endpoints.put("withDraw/bound", p -> {
            // the code that sms/getCode (type 5) sent to the account's own phone
            Account account = server.account(p);
            String code = account.phone == null ? null : server.smsCodes.get(account.phone);
            if (code == null || !code.equals(p.get("code"))) {
                throw new ApiError(200, ApiServer.map("code", 400, "message", "验证码错误"));
            }
            server.smsCodes.remove(account.phone);
            account.alipayAccount = p.get("aliPayAccount");
            account.alipayName = p.get("aliPayAccountName");
            return ApiServer.map("aliPayAccount", account.alipayAccount, "aliPayAccountName", account.alipayName);
        });
        matching();
        // a playmate who took a blind box invites its sender to be friends; the sender accepts or refuses
        server.endpoints.put("dating/blindBox/inviteBind", p -> {
            inviteBind(server.account(p), p.get("userUid"), p.get("recordId"));
            return "";
        });
        // whom a playmate can invite: the mutual friends, as the friends list has them
        server.endpoints.put("user/friend/listV2", server.endpoints.get("user/friend/list"));
        server.endpoints.put("dating/blindBox/acceptBind", p -> answerBind(server.account(p), p, true));
        server.endpoints.put("dating/blindBox/refuseBind", p -> answerBind(server.account(p), p, false));
    }

    /** A playmate (on another device) opens the blind-box status, takes the sender's box and invites the sender to be friends. */
    public void playmateInvites(long playmateUid, long senderUid) throws ApiError {
        Account playmate = server.byUid.get(playmateUid);
        datingStatus.computeIfAbsent(playmateUid, k -> new java.util.concurrent.ConcurrentHashMap<>()).put("2", true);
        take(playmate, blindBoxes, 2, "box" + senderUid);
        inviteBind(playmate, String.valueOf(senderUid), "box" + senderUid);
    }

    /** Whether the playmate who took the blind box of that sender invited them to be friends. */
    public boolean invited(long senderUid) {
        for (Map<String, Object> box : blindBoxes) {
            if (box.get("uid").equals(senderUid)) {
                return box.containsKey("invited");
            }
        }
        return false;
    }

    /** Whether the sender of the blind box accepted (true), refused (false) or hasn't answered (null) the invitation. */
    public Boolean boundBy(long senderUid) {
        for (Map<String, Object> box : blindBoxes) {
            if (box.get("uid").equals(senderUid)) {
                return (Boolean) box.get("bound");
            }
        }
        return null;
    }

    /** The invitation to be friends (IM 942, blind box) that reaches the sender of a box the playmate took. */
    private void inviteBind(Account playmate, String senderUid, String recordId) throws ApiError {
        for (Map<String, Object> box : blindBoxes) {
            if (box.get("id").equals(recordId) && Long.valueOf(playmate.uid).equals(box.get("takenBy"))
                    && !String.valueOf(box.get("uid")).equals(senderUid)) {
                throw new ApiError(200, ApiServer.map("code", 400, "message", "该好友不是这个盲盒的主人"));
            }
            if (box.get("id").equals(recordId) && String.valueOf(box.get("uid")).equals(senderUid)
                    && Long.valueOf(playmate.uid).equals(box.get("takenBy"))) {
                box.put("invited", true);
                push(server.byUid.get((long) box.get("uid")), playmate, ApiServer.map("first", 94, "second", 942, "data",
                        ApiServer.map("datingType", 2, "avatar", playmate.avatar, "nick", playmate.nick, "uid", playmate.uid,
                                "recordId", recordId)));
                return;
            }
        }
        throw new ApiError(200, ApiServer.map("code", 404, "message", "已失效"));
    }

    /** The sender of the box answers the playmate's invitation, once. */
    private Object answerBind(Account sender, Map<String, String> p, boolean accept) throws ApiError {
        for (Map<String, Object> box : blindBoxes) {
            if (box.get("id").equals(p.get("recordId")) && box.get("uid").equals(sender.uid)
                    && String.valueOf(box.get("takenBy")).equals(p.get("anchorUid")) && box.containsKey("invited")) {
                if (box.putIfAbsent("bound", accept) != null) {
                    throw new ApiError(200, ApiServer.map("code", 400, "message", "已处理"));
                }
                return ApiServer.map();
            }
        }
        throw new ApiError(200, ApiServer.map("code", 404, "message", "已失效"));
    }

    /** Plays offered for companion matching (space/play/list), each {id, name, playEnum, type, fee, icon}. */
    private final List<Map<String, Object>> plays = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Users waiting to be matched, in the order they asked: uid -> {playEnum, paid, and workerUid when they ask one again}. */
    private final Map<Long, Map<String, Object>> waiting = java.util.Collections.synchronizedMap(new java.util.LinkedHashMap<>());

    /** Matches made, oldest first: {id, uid (who asked), workerUid (who waited for them), playEnum, paid, roomUid, ...}. */
    final List<Map<String, Object>> matches = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** A play the operator offers for matching; type 1 is one the app plays (entertainment). */
    public void addMatchPlay(int playEnum, String name, String fee) {
        plays.add(ApiServer.map("id", String.valueOf(plays.size() + 1), "name", name, "playEnum", playEnum, "type", 1,
                "fee", fee, "icon", "", "bigImg", ""));
    }

    /** Another user (on another device) asks for a free match of that play and waits to be paired. */
    public void waitForMatch(long uid, int playEnum) throws ApiError {
        match(server.byUid.get(uid), String.valueOf(playEnum), false);
    }

    /** The matches the account took part in. */
    public List<Map<String, Object>> matchesOf(long uid) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> m : matches) {
            if ((long) m.get("uid") == uid || (long) m.get("workerUid") == uid) {
                found.add(m);
            }
        }
        return found;
    }

    /** Whether the account is waiting to be matched. */
    public boolean isWaiting(long uid) {
        return waiting.containsKey(uid);
    }

    private void matching() {
        server.endpoints.put("space/play/list", p -> new ArrayList<>(plays));
        server.endpoints.put("room/match/freeMatch", p -> match(server.account(p), p.get("playEnum"), false));
        server.endpoints.put("room/match/paidMatch", p -> match(server.account(p), p.get("playEnum"), true));
        // a call's 再次连麦: the user asks the playmate of an ended match again for a play, paid; the user waits for that
        // playmate alone until the playmate takes it or the user cancels
        server.endpoints.put("room/match/againMatch", p -> {
            Account account = server.account(p);
            Account worker = server.byUid.get(Long.parseLong(p.getOrDefault("workerUid", "0")));
            Map<String, Object> play = play(p.get("playEnum"));
            if (worker == null || play == null || matches.stream().noneMatch(m -> (long) m.get("uid") == account.uid
                    && (long) m.get("workerUid") == worker.uid && m.containsKey("duration"))) {
                throw new ApiError(200, ApiServer.map("code", 90031, "message", "对方当前无法接收邀请"));
            }
            if (account.gold < Long.parseLong(String.valueOf(play.get("fee")))) {
                throw new ApiError(200, ApiServer.map("code", 2103, "message", "余额不足"));
            }
            synchronized (waiting) {
                if (waiting.containsKey(account.uid)) {
                    throw new ApiError(200, ApiServer.map("code", 400, "message", "正在匹配中"));
                }
                waiting.put(account.uid, ApiServer.map("playEnum", p.get("playEnum"), "paid", true, "workerUid", worker.uid));
            }
            return "";
        });
        server.endpoints.put("room/match/cancelMatch", p -> {
            waiting.remove(server.account(p).uid);
            return ApiServer.map();
        });
        // who enters the order room of a match going on is told when the pair's call began (ms), which its clock counts from,
        // and the room's play: the masked play's (playEnum 0, the one the masked lobby asks for) room is a masked one
        // (playType 3), any other a voice one (0)
        server.roomInContributors.add((account, room, in) -> {
            for (Map<String, Object> m : matches) {
                if ((long) m.get("roomUid") == (long) room.get("uid") && !m.containsKey("duration")) {
                    in.put("connectStartTime", m.get("createTime"));
                    Map<String, Object> play = play(String.valueOf(m.get("playEnum")));
                    in.put("playEnum", m.get("playEnum"));
                    in.put("playName", play == null ? "" : play.get("name"));
                    in.put("playType", "0".equals(m.get("playEnum")) ? 3 : 0);
                }
            }
        });
        // nobody here is a love ambassador or a secretary with requests waiting
        server.endpoints.put("room/match/canReplay", p -> ApiServer.map("role", 0, "waitNum", 0, "uid", server.account(p).uid));
        // leaving the order room ends the match going on there: the room closes and both are told (IM 933)
        ApiServer.Endpoint out = server.endpoints.get("userroom/out");
        server.endpoints.put("userroom/out", p -> {
            Object left = out.serve(p);
            endMatch(server.account(p));
            return left;
        });
        // the user who asked for a match rates it once it has ended
        server.endpoints.put("space/match/record/evaluate", p -> {
            Account account = server.account(p);
            for (Map<String, Object> m : matches) {
                if (m.get("id").equals(p.get("id")) && (long) m.get("uid") == account.uid && m.containsKey("duration")) {
                    if (m.putIfAbsent("evaluateCode", p.get("evaluateCode")) != null) {
                        throw new ApiError(200, ApiServer.map("code", 400, "message", "你已经评价过了"));
                    }
                    return ApiServer.map();
                }
            }
            throw new ApiError(200, ApiServer.map("code", 404, "message", "no such match"));
        });
        // the playmate's order centre: the users waiting for a match (paid ones unnamed), taken one at a time while
        // the playmate's credit allows; the matches taken; the playmates ranked by them
        server.endpoints.put("space/connect/worker/details", p -> ApiServer.map("honor", credit(server.account(p)),
                "isNotify", false, "banned", false));
        server.endpoints.put("space/match/record/match", p -> {
            Account worker = server.account(p);
            List<Map<String, Object>> rows = new ArrayList<>();
            synchronized (waiting) {
                for (Map.Entry<Long, Map<String, Object>> entry : waiting.entrySet()) {
                    Map<String, Object> play = play(String.valueOf(entry.getValue().get("playEnum")));
                    Account user = server.byUid.get(entry.getKey());
                    Object invited = entry.getValue().get("workerUid");
                    if (user.uid != worker.uid && play != null && (invited == null || (long) invited == worker.uid)) {
                        boolean paid = Boolean.TRUE.equals(entry.getValue().get("paid"));
                        rows.add(ApiServer.map("id", "wait" + user.uid, "uid", String.valueOf(user.uid), "nick", user.nick,
                                "avatar", user.avatar, "gender", user.gender, "desc", "", "playName", play.get("name"),
                                "playEnum", play.get("playEnum"), "playType", play.get("type"), "matchType",
                                paid ? 1 : 0, "fee", paid ? play.get("fee") : 0, "feeTypeName", "淘乐币"));
                    }
                }
            }
            return ApiServer.map("rows", ApiServer.page(rows, p), "total", rows.size());
        });
        server.endpoints.put("room/match/replay", p -> {
            Account worker = server.account(p);
            if (credit(worker) < 60) {
                throw new ApiError(200, ApiServer.map("code", 400, "message", "信誉分不足60，暂不能接单"));
            }
            Account user = server.byUid.get(Long.parseLong(p.getOrDefault("targetUid", "0")));
            Map<String, Object> wanted = user == null || !("wait" + user.uid).equals(p.get("matchRecordId")) ? null
                    : waiting.remove(user.uid);
            if (wanted == null) {
                throw new ApiError(200, ApiServer.map("code", 50001, "message", "对方已取消匹配"));
            }
            // one match at a time: the playmate stops waiting for one of their own
            waiting.remove(worker.uid);
            return ApiServer.map("uid", pair(user, worker, play(String.valueOf(wanted.get("playEnum"))),
                    Boolean.TRUE.equals(wanted.get("paid"))));
        });
        server.endpoints.put("space/match/record/page", p -> {
            Account worker = server.account(p);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> m : matches) {
                if ((long) m.get("workerUid") == worker.uid) {
                    Account user = server.byUid.get((long) m.get("uid"));
                    Map<String, Object> play = play(String.valueOf(m.get("playEnum")));
                    rows.add(0, ApiServer.map("id", m.get("id"), "uid", String.valueOf(user.uid), "nick", user.nick,
                            "avatar", user.avatar, "gender", user.gender, "playName", play == null ? "" : play.get("name"),
                            "playEnum", m.get("playEnum"), "matchType", Boolean.TRUE.equals(m.get("paid")) ? 1 : 0,
                            "lastDuration", m.getOrDefault("duration", 0L), "income", 0, "workerIncomeType", 0,
                            "connectStartTime", m.get("createTime")));
                }
            }
            return ApiServer.map("rows", ApiServer.page(rows, p), "total", rows.size());
        });
        // the user's call records: the ended matches the account took part in, in the time range chosen; the totals of
        // their lengths (s) and count
        server.endpoints.put("room/match/user/record", p -> {
            List<Map<String, Object>> rows = records(server.account(p), p.get("timeRange"));
            return ApiServer.map("rows", ApiServer.page(rows, p), "total", rows.size());
        });
        server.endpoints.put("room/match/user/record/total", p -> {
            List<Map<String, Object>> rows = records(server.account(p), p.get("timeRange"));
            long seconds = 0;
            for (Map<String, Object> row : rows) {
                seconds += (long) row.get("duration");
            }
            return ApiServer.map("totalTime", seconds, "totalCnt", rows.size());
        });
        server.endpoints.put("space/match/record/ranking", p -> ApiServer.page(ranking(), p));
        server.endpoints.put("space/match/record/myRanking", p -> {
            Account worker = server.account(p);
            List<Map<String, Object>> ranked = ranking();
            for (int i = 0; i < ranked.size(); i++) {
                if (String.valueOf(worker.uid).equals(ranked.get(i).get("uid"))) {
                    Map<String, Object> mine = new java.util.LinkedHashMap<>(ranked.get(i));
                    mine.put("isRanking", true);
                    mine.put("ranking", i + 1);
                    return mine;
                }
            }
            return ApiServer.map("uid", String.valueOf(worker.uid), "nick", worker.nick, "avatar", worker.avatar,
                    "isRanking", false, "ranking", 0, "totalIncome", 0);
        });
        // the square's game tabs beside its recommended one: as the square list's gameTagList, none is set here
        server.endpoints.put("room/tag/playmate", p -> new ArrayList<>());
        // the square lists the order rooms of the matches going on, with the pair, which can't be watched
        ApiServer.Endpoint square = server.endpoints.get("game/match/square/list");
        server.endpoints.put("game/match/square/list", p -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> result = (Map<String, Object>) square.serve(p);
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> listed = new ArrayList<>((List<Map<String, Object>>) result.get("homePersonalRoomVOList"));
            if ("1".equals(p.getOrDefault("page", "1"))) {
                for (Map<String, Object> m : matches) {
                    Map<String, Object> room = server.rooms.get((long) m.get("roomUid"));
                    if (room == null || m.containsKey("duration") || !Boolean.TRUE.equals(room.get("valid"))) {
                        continue;
                    }
                    listed.removeIf(item -> String.valueOf(item.get("uid")).equals(String.valueOf(room.get("uid"))));
                    Account user = server.byUid.get((long) m.get("uid"));
                    Account worker = server.byUid.get((long) m.get("workerUid"));
                    listed.add(0, ApiServer.map("uid", room.get("uid"), "roomId", room.get("roomId"), "title", room.get("title"),
                            "nick", worker.nick, "erbanNo", worker.erbanNo, "avatar", worker.avatar, "userAvatar", worker.avatar, "onlineNum", 2,
                            "avatarList", new ArrayList<>(), "vistors", new ArrayList<>(), "matchRecord", ApiServer.map("userAvatar", user.avatar,
                                    "userGender", user.gender, "userNick", user.nick, "workerAvatar", worker.avatar,
                                    "workerGender", worker.gender, "workerNick", worker.nick)));
                }
            }
            result.put("homePersonalRoomVOList", listed);
            return result;
        });
    }

    /**
     * One match at a time: the account waits for the play unless another is waiting for it, with whom it is paired
     * in an order room of the one who waited; both are told (IM 931). A paid match needs a minute's fee in gold.
     */
    private Object match(Account account, String playEnum, boolean paid) throws ApiError {
        Map<String, Object> play = play(playEnum);
        if (play == null) {
            throw new ApiError(200, ApiServer.map("code", 404, "message", "no such play"));
        }
        if (paid && account.gold < Long.parseLong(String.valueOf(play.get("fee")))) {
            throw new ApiError(200, ApiServer.map("code", 2103, "message", "余额不足"));
        }
        Account other = null;
        synchronized (waiting) {
            if (waiting.containsKey(account.uid)) {
                throw new ApiError(200, ApiServer.map("code", 400, "message", "正在匹配中"));
            }
            for (Map.Entry<Long, Map<String, Object>> entry : waiting.entrySet()) {
                if (playEnum.equals(entry.getValue().get("playEnum")) && !entry.getValue().containsKey("workerUid")) {
                    other = server.byUid.get(entry.getKey());
                    break;
                }
            }
            if (other == null) {
                waiting.put(account.uid, ApiServer.map("playEnum", playEnum, "paid", paid));
                return ApiServer.map();
            }
            waiting.remove(other.uid);
        }
        long roomUid = pair(account, other, play, paid);
        return ApiServer.map("roomUid", roomUid, "roomId", server.rooms.get(roomUid).get("roomId"));
    }

    /** The play offered under that playEnum, or null. */
    private Map<String, Object> play(String playEnum) {
        for (Map<String, Object> offered : plays) {
            if (String.valueOf(offered.get("playEnum")).equals(playEnum)) {
                return offered;
            }
        }
        return null;
    }

    /** Pairs the user who asked with the playmate (worker) in the worker's order room; both are told. Returns its uid. */
    private long pair(Account user, Account worker, Map<String, Object> play, boolean paid) throws ApiError {
        server.openRoom(Map.of("uid", String.valueOf(worker.uid), "type", "17", "title", String.valueOf(play.get("name"))));
        long roomUid = worker.uid;
        matches.add(ApiServer.map("id", String.valueOf(matches.size() + 1), "uid", user.uid, "workerUid", worker.uid,
                "playEnum", String.valueOf(play.get("playEnum")), "paid", paid, "roomUid", roomUid,
                "createTime", System.currentTimeMillis()));
        tellMatched(worker, user, roomUid);
        tellMatched(user, worker, roomUid);
        return roomUid;
    }

    /**
     * The account's ended matches, newest first, made today (timeRange 0), this week (1) or this month (2), each with
     * the one matched; the matches the account asked for offer to ask the playmate again (opType 2), the ones it took a
     * chat (opType 1).
     */
    private List<Map<String, Object>> records(Account account, String timeRange) {
        java.time.LocalDate today = java.time.LocalDate.now();
        java.time.LocalDate from = "1".equals(timeRange) ? today.with(java.time.DayOfWeek.MONDAY)
                : "2".equals(timeRange) ? today.withDayOfMonth(1) : today;
        long since = from.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> m : matchesOf(account.uid)) {
            if (m.containsKey("duration") && (long) m.get("createTime") >= since) {
                Account other = server.byUid.get((long) m.get((long) m.get("uid") == account.uid ? "workerUid" : "uid"));
                Map<String, Object> play = play(String.valueOf(m.get("playEnum")));
                rows.add(0, ApiServer.map("id", m.get("id"), "uid", String.valueOf(other.uid), "nick", other.nick,
                        "avatar", other.avatar, "gender", other.gender, "playName", play == null ? "" : play.get("name"),
                        "playEnum", m.get("playEnum"), "matchType", Boolean.TRUE.equals(m.get("paid")) ? 1 : 0,
                        "matchTime", m.get("createTime"), "duration", m.get("duration"),
                        "opType", (long) m.get("uid") == account.uid ? 2 : 1));
            }
        }
        return rows;
    }

    /** The playmates who took matches, most first, as the order centre's rank lists them (no fee is charged here). */
    private List<Map<String, Object>> ranking() {
        Map<Long, Integer> taken = new java.util.LinkedHashMap<>();
        for (Map<String, Object> m : matches) {
            taken.merge((long) m.get("workerUid"), 1, Integer::sum);
        }
        List<Long> workers = new ArrayList<>(taken.keySet());
        workers.sort((a, b) -> taken.get(b) - taken.get(a));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (long uid : workers) {
            Account worker = server.byUid.get(uid);
            rows.add(ApiServer.map("uid", String.valueOf(uid), "nick", worker.nick, "avatar", worker.avatar,
                    "gender", worker.gender, "totalIncome", 0));
        }
        return rows;
    }

    /** Ends the match going on of the account, if any: its length kept, the order room closed, both told. */
    private void endMatch(Account account) {
        for (Map<String, Object> m : matches) {
            if (((long) m.get("uid") == account.uid || (long) m.get("workerUid") == account.uid)
                    && m.putIfAbsent("duration", (System.currentTimeMillis() - (long) m.get("createTime")) / 1000) == null) {
                Map<String, Object> room = server.rooms.get((long) m.get("roomUid"));
                if (room != null) {
                    room.put("valid", false);
                }
                Account user = server.byUid.get((long) m.get("uid"));
                Account worker = server.byUid.get((long) m.get("workerUid"));
                tellEnded(user, worker, m, 0);
                tellEnded(worker, user, m, 1);
            }
        }
    }

    /** The IM push (first 93, second 933) that tells one of a pair the match ended: role 0 who asked, 1 who waited. */
    private void tellEnded(Account to, Account with, Map<String, Object> m, int role) {
        long fee = 0;
        for (Map<String, Object> play : plays) {
            if (String.valueOf(play.get("playEnum")).equals(m.get("playEnum")) && Boolean.TRUE.equals(m.get("paid"))) {
                fee = Long.parseLong(String.valueOf(play.get("fee")));
            }
        }
        push(to, with, ApiServer.map("first", 93, "second", 933, "data", ApiServer.map("uid", String.valueOf(with.uid),
                "roomUid", m.get("roomUid"), "nick", with.nick, "avatar", with.avatar, "gender", with.gender,
                "duration", m.get("duration"), "fee", fee, "feeTypeName", "淘乐币", "matchRecordId", m.get("id"),
                "role", role, "msgEndType", 0, "paidType", Boolean.TRUE.equals(m.get("paid")) ? 1 : 2)));
    }

    /** The IM push (first 93, second 931) that tells a matched account whom it was paired with. */
    private void tellMatched(Account to, Account with, long roomUid) {
        push(to, with, ApiServer.map("first", 93, "second", 931, "data", ApiServer.map("uid",
                String.valueOf(with.uid), "roomUid", roomUid, "nick", with.nick, "avatar", with.avatar, "gender", with.gender)));
    }

    /** A custom IM message from the other of a pair; it reaches this device only when the account is logged in here. */
    private void push(Account to, Account with, Map<String, Object> attachment) {
        com.netease.nimlib.local.LocalNim nim = com.netease.nimlib.local.LocalNim.get();
        if (!String.valueOf(to.uid).equals(nim.account())) {
            return;
        }
        String json = server.gson.toJson(attachment);
        com.netease.nimlib.local.MessageImpl message = new com.netease.nimlib.local.MessageImpl(String.valueOf(with.uid),
                com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.P2P, com.netease.nimlib.sdk.msg.constant.MsgTypeEnum.custom);
        message.setFromAccount(String.valueOf(with.uid));
        message.setAttachment(send -> json);
        nim.receiveMessage(message);
    }

    /** Whether the code is for the logged-in account's own phone: bind Alipay (5), or a masked number. */
    private static boolean ownPhone(Map<String, String> p) {
        return "5".equals(p.get("type")) || String.valueOf(p.get("mobile")).contains("*");
    }

    /** Whether the payment password of the account of that uid is the one typed. */
    public boolean payPasswordIs(long uid, String typed) throws ApiError {
        return seal(typed).equals(server.byUid.get(uid).payPwd);
    }

    /** Singles looking for a playmate, oldest first: {id, uid, desc, gender, takenBy (a playmate's uid, or null)}. */
    private final List<Map<String, Object>> singles = new java.util.concurrent.CopyOnWriteArrayList<>();

    /**
     * A single of that nick looking for a playmate (the user-side request that posts one is not served); every
     * playmate with the single status open is offered it until one takes it. Returns the single's uid.
     */
    public long addSingle(String nick, int gender, String desc) {
        long uid = server.addUser(nick);
        server.byUid.get(uid).gender = gender;
        singles.add(new java.util.concurrent.ConcurrentHashMap<>(ApiServer.map("id", "single" + uid, "uid", uid,
                "desc", desc, "gender", gender)));
        offerUnclaimed(uid, "single" + uid, 1);
        return uid;
    }

    /** Blind boxes sent by users (sending one is not served here), in the form of the singles. */
    private final List<Map<String, Object>> blindBoxes = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** A blind box sent by a user of that nick; every playmate with the blind-box status open is offered it. */
    public long addBlindBox(String nick, int gender) {
        long uid = server.addUser(nick);
        server.byUid.get(uid).gender = gender;
        return sendBlindBox(uid);
    }

    /** A blind box sent by the user of that uid (sending one is not served here); returns the uid. */
    public long sendBlindBox(long uid) {
        int gender = server.byUid.get(uid).gender;
        blindBoxes.add(new java.util.concurrent.ConcurrentHashMap<>(ApiServer.map("id", "box" + uid, "uid", uid,
                "desc", "", "gender", gender)));
        offerUnclaimed(uid, "box" + uid, 2);
        return uid;
    }

    /** The IM push (first 94, second 9414) offering an unclaimed single (1) or blind box (2) to each playmate open for it. */
    private void offerUnclaimed(long senderUid, String id, int type) {
        Account sender = server.byUid.get(senderUid);
        for (Map.Entry<Long, Map<String, Boolean>> status : datingStatus.entrySet()) {
            if (status.getValue().getOrDefault(String.valueOf(type), false)) {
                push(server.byUid.get(status.getKey()), sender, ApiServer.map("first", 94, "second", 9414, "data",
                        ApiServer.map("datingType", type, "expire", 600, "avatar", sender.avatar, "id", id)));
            }
        }
    }

    /** The playmate who took the single (or blind box) of that sender's uid, or null. */
    public Long takenBy(long senderUid) {
        for (List<Map<String, Object>> offers : List.of(singles, blindBoxes)) {
            for (Map<String, Object> offer : offers) {
                if (offer.get("uid").equals(senderUid)) {
                    return (Long) offer.get("takenBy");
                }
            }
        }
        return null;
    }

    /** The offers (singles or blind boxes) nobody has taken, newest first, while the playmate's status is open. */
    private List<Map<String, Object>> offered(Account playmate, List<Map<String, Object>> offers, int type) {
        List<Map<String, Object>> found = new ArrayList<>();
        if (datingOpen(playmate.uid, type)) {
            for (Map<String, Object> offer : offers) {
                if (offer.get("takenBy") == null) {
                    found.add(0, offer);
                }
            }
        }
        return found;
    }

    private long openPlaymates(int type) {
        return datingStatus.values().stream().filter(s -> s.getOrDefault(String.valueOf(type), false)).count();
    }

    /** A playmate takes an offer: the credit check, the open status, and one taker per offer. */
    private Object take(Account playmate, List<Map<String, Object>> offers, int type, String id) throws ApiError {
        if (credit(playmate) < 60) {
            throw new ApiError(200, ApiServer.map("code", 400, "message", "信誉分不足60，暂不能领取"));
        }
        if (!datingOpen(playmate.uid, type)) {
            throw new ApiError(200, ApiServer.map("code", 400, "message", "请先开启交友状态"));
        }
        for (Map<String, Object> offer : offers) {
            if (offer.get("id").equals(id)) {
                synchronized (offer) {
                    if (offer.get("takenBy") != null) {
                        throw new ApiError(200, ApiServer.map("code", 400, "message", "已被领取"));
                    }
                    offer.put("takenBy", playmate.uid);
                    offer.put("takenAt", System.currentTimeMillis());
                }
                return "";
            }
        }
        throw new ApiError(200, ApiServer.map("code", 404, "message", "已失效"));
    }

    /** P2P chats that took place, each "from>to" (uids), as the IM server reports them. */
    private final java.util.Set<String> chatted = java.util.concurrent.ConcurrentHashMap.newKeySet();

    /** How long a playmate has to start a chat with a single or blind box taken before it is lost. */
    private static final long FRIEND_WINDOW_MS = 24 * 3600 * 1000L;
    /** The gold from which the Me page suggests locking the purse (an operations setting). */
    private static final long PURSE_LOCK_TIP_GOLD = 10000;

    /**
     * The singles or blind boxes a playmate took: those chatted with (either way), or those not chatted with yet and
     * still within the window; newest taken first (the sorts by playmate value keep that order: no order here earns
     * any).
     */
    private List<Map<String, Object>> friends(Account playmate, List<Map<String, Object>> offers, boolean interacted) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> offer : offers) {
            if (!Long.valueOf(playmate.uid).equals(offer.get("takenBy")) || offer.containsKey("givenUp")) {
                continue;
            }
            boolean talked = chatted.contains(playmate.uid + ">" + offer.get("uid"))
                    || chatted.contains(offer.get("uid") + ">" + playmate.uid);
            if (talked == interacted && (talked || expire(offer) > 0)) {
                found.add(0, offer);
            }
        }
        return found;
    }

    /** Seconds left to start a chat with what was taken. */
    private static long expire(Map<String, Object> offer) {
        return Math.max(0, ((long) offer.get("takenAt") + FRIEND_WINDOW_MS - System.currentTimeMillis()) / 1000);
    }

    /** The app's pageNumber as the page helper's pageNum. */
    private static Map<String, String> paging(Map<String, String> p) {
        Map<String, String> paging = new java.util.HashMap<>(p);
        paging.put("pageNum", p.getOrDefault("pageNumber", "1"));
        return paging;
    }

    /** A blind box taken, as the friends lists show it: the sender's profile (the box's own answers aren't sent here). */
    private Map<String, Object> blindFriend(Map<String, Object> box, String key, Object value) {
        Account user = server.byUid.get((long) box.get("uid"));
        Map<String, Object> row = ApiServer.map("avatar", user.avatar, "datingRequest", box.get("desc"), "id", box.get("id"),
                "phone", "", "qq", "", "weChat", "", "picUrl", "", "other", "", "receiveTime", box.get("takenAt"),
                "nick", user.nick, "uid", user.uid, "erbanNo", user.erbanNo, "isOnline", false, "gender", user.gender,
                "receiveType", 0);
        row.put(key, value);
        return row;
    }

    /** Credit points each playmate lost (blind boxes given up), by uid. */
    private final Map<Long, Integer> creditLost = new java.util.concurrent.ConcurrentHashMap<>();

    /** A playmate's credit score: 100, less what giving up blind boxes cost (broken appointments are not recorded here). */
    private int credit(Account account) {
        return 100 - creditLost.getOrDefault(account.uid, 0);
    }

    /** The singles offered to a playmate, as its list shows them. */
    private List<Map<String, Object>> singleRows(Account playmate) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> single : offered(playmate, singles, 1)) {
            rows.add(ApiServer.map("expire", 0, "id", single.get("id"), "loseTime", "", "desc", single.get("desc"),
                    "uid", single.get("uid"), "type", 2, "typeName", "快速领取", "gender", single.get("gender"),
                    "avatar", server.byUid.get((long) single.get("uid")).avatar));
        }
        return rows;
    }

    /** Whether the account of that uid has that dating status (1 single, 2 blind box) open. */
    public boolean datingOpen(long uid, int type) {
        return datingStatus.getOrDefault(uid, Map.of()).getOrDefault(String.valueOf(type), false);
    }

    /** The gold the account of that uid holds now. */
    public long gold(long uid) {
        return server.byUid.get(uid).gold;
    }

    /** The diamonds the account of that uid holds now. */
    public long diamonds(long uid) {
        return server.byUid.get(uid).diamonds;
    }

    /** Diamonds (earnings) that a test gives an account (only gifts received would earn them). */
    public void giveDiamonds(String phone, long amount) {
        Account account = server.byPhone.get(phone);
        synchronized (account) {
            account.diamonds += amount;
        }
    }

    /** An earnings withdrawal amount on offer: so many diamonds for that much cash (yuan), under its name. */
    public void addWithdrawProduct(int cashProdId, String cashProdName, int diamondNum, double money) {
        withdrawProducts.add(ApiServer.map("cashProdId", cashProdId, "cashProdName", cashProdName, "diamondNum", diamondNum,
                "money", money));
    }

    /** The withdrawals and transfers recorded for the account, oldest first. */
    public List<Map<String, Object>> records(long uid) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> r : records) {
            if (r.get("uid").equals(uid)) {
                found.add(r);
            }
        }
        return found;
    }

    private Map<String, Object> record(Object... keysAndValues) {
        Map<String, Object> r = ApiServer.map(keysAndValues);
        r.put("createTime", System.currentTimeMillis());
        records.add(r);
        return r;
    }

    /** The payment password check: the form sent (sealed as the app seals it, or as typed) against the stored one. */
    private void checkPayPwd(Account account, String sent, boolean sealed) throws ApiError {
        if (account.payPwd == null) {
            throw new ApiError(200, ApiServer.map("code", 2107, "message", "请先设置支付密码"));
        }
        if (sent == null || !account.payPwd.equals(sealed ? sent : seal(sent))) {
            throw new ApiError(200, ApiServer.map("code", 2106, "message", "支付密码错误"));
        }
    }

    /** DES and Base64 under the app's key k0 (app/key), as the app seals a payment password. */
    @SuppressWarnings("unchecked")
    private String seal(String text) throws ApiError {
        String encoded = String.valueOf(((Map<String, Object>) server.endpoints.get("app/key").serve(Map.of())).get("k0"));
        byte[] key = new byte[encoded.length() / 8];
        for (int i = 0; i < encoded.length(); i++) {
            key[i / 8] |= encoded.charAt(i) & (0x80 >> (i % 8));
        }
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, javax.crypto.SecretKeyFactory.getInstance("DES")
                    .generateSecret(new javax.crypto.spec.DESKeySpec(key)));
            return java.util.Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        }
        catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Bills from what the server recorded. With queryType (the bill record page): the entries of that currency
     * (1 gold), newest first, a page of them grouped by day with each day's total. Without: the entries of one kind
     * (type 1 gifts sent, 2 gifts received, 3 charges, 4 withdrawals, 5 gems) on the day of date, grouped by day.
     */
    @SuppressWarnings("unchecked")
    private Object bills(Map<String, String> p) throws ApiError {
        Account account = server.account(p);
        if (p.containsKey("queryType")) {
            List<Map<String, Object>> all = "1".equals(p.get("queryType")) ? entries(account, "gold") : new ArrayList<>();
            Map<String, Map<String, Object>> days = new java.util.LinkedHashMap<>();
            for (Map<String, Object> entry : ApiServer.page(all, p)) {
                Map<String, Object> day = days.computeIfAbsent(dayKey(time(entry)),
                        k -> ApiServer.map("billSearchVos", new ArrayList<>(), "totalBill", 0L));
                ((List<Object>) day.get("billSearchVos")).add(entry);
                day.put("totalBill", (long) day.get("totalBill") + ((Number) entry.get("goldNum")).longValue());
            }
            List<Map<String, Object>> billList = new ArrayList<>();
            days.forEach((k, v) -> billList.add(ApiServer.map(k, v)));
            return ApiServer.map("totalRmb", 0, "billList", billList);
        }
        String kind = Map.of("1", "giftOut", "2", "giftIn", "3", "charge", "4", "withdraw").getOrDefault(p.get("type"), "");
        return ApiServer.map("billList", byDay(entries(account, kind), "recordTime", p.get("date")));
    }

    private static String dayKey(long time) {
        return String.valueOf(java.time.Instant.ofEpochMilli(time).atZone(java.time.ZoneId.systemDefault()).toLocalDate()
                .atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
    }

    /** The entries of the day of date (all days when none is given), as [{day: [entries]}]. */
    private static List<Map<String, Object>> byDay(List<Map<String, Object>> entries, String timeKey, String date) {
        Map<String, List<Map<String, Object>>> days = new java.util.LinkedHashMap<>();
        for (Map<String, Object> entry : entries) {
            String day = dayKey(((Number) entry.get(timeKey)).longValue());
            if (date == null || date.isEmpty() || day.equals(dayKey(Long.parseLong(date)))) {
                days.computeIfAbsent(day, k -> new ArrayList<>()).add(entry);
            }
        }
        List<Map<String, Object>> billList = new ArrayList<>();
        days.forEach((k, v) -> billList.add(ApiServer.map(k, v)));
        return billList;
    }

    /** The account's entries of one kind of bill, newest first, in the form the bill beans read. */
    private List<Map<String, Object>> entries(Account account, String kind) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> gift : server.giftsSent) {
            long price = ((Number) gift.get("goldPrice")).longValue();
            boolean out = account.uid == ((Number) gift.get("uid")).longValue();
            boolean in = account.uid == ((Number) gift.get("targetUid")).longValue();
            Account other = server.byUid.get(((Number) gift.get(out ? "targetUid" : "uid")).longValue());
            Map<String, Object> entry = ApiServer.map("giftName", gift.get("giftName"), "giftPic", gift.get("giftUrl"),
                    "recordTime", gift.get("createTime"), "targetNick", other == null ? "" : other.nick,
                    "userNick", other == null ? "" : other.nick);
            if (out && ("giftOut".equals(kind) || "gold".equals(kind))) {
                entry.put("goldNum", "gold".equals(kind) ? -price : price);
                entry.put("showStr", "送出" + gift.get("giftName") + "x" + gift.get("giftNum"));
                found.add(entry);
            }
            else if (in && "giftIn".equals(kind)) {
                entry.put("goldNum", price);
                entry.put("diamondNum", price);
                found.add(entry);
            }
        }
        for (Map<String, Object> r : records) {
            long amount = ((Number) r.get("amount")).longValue();
            long time = (long) r.get("createTime");
            boolean own = r.get("uid").equals(account.uid);
            if ("exchange".equals(r.get("kind")) && own && "gold".equals(kind)) {
                found.add(ApiServer.map("goldNum", amount, "diamondNum", -amount, "recordTime", time, "showStr", "星冠兑换淘乐币"));
            }
            else if ("agent".equals(r.get("kind")) && (own || r.get("targetUid").equals(account.uid))
                    && ("gold".equals(kind) || !own && "charge".equals(kind))) {
                Account other = server.byUid.get((long) (own ? r.get("targetUid") : r.get("uid")));
                found.add(ApiServer.map("goldNum", own ? -amount : amount, "recordTime", time, "money", 0,
                        "showStr", (own ? "代充给" : "代充自") + other.nick, "targetNick", other.nick));
            }
            else if ("withdraw".equals(r.get("kind")) && own && "withdraw".equals(kind)) {
                found.add(ApiServer.map("amount", amount, "diamondNum", amount, "money", r.get("money"), "recordTime", time));
            }
            else if ("redpacket".equals(r.get("kind")) && own && "redpacket".equals(kind)) {
                found.add(ApiServer.map("packetNum", amount, "createTime", time, "typeStr", "提现到支付宝"));
            }
        }
        found.sort((a, b) -> Long.compare(time(b), time(a)));
        return found;
    }

    private static long time(Map<String, Object> entry) {
        return ((Number) entry.getOrDefault("recordTime", entry.get("createTime"))).longValue();
    }

    /**
     * A charge order (placed by ApiServer's charge/pay/apply, unpaid) answered in the form the chosen channel's pay
     * model reads: the pay provider, which no payer's money reaches here, takes it from there and never pays it.
     */
    @SuppressWarnings("unchecked")
    private Object chargeOrder(Map<String, String> p, ApiServer.Endpoint apply) throws ApiError {
        String channel = String.valueOf(p.get("payChannel"));
        if ("fast_pay".equals(channel)) {
            // the bank-card (UnionPay quick) pay needs a signed card, and no card is bound here
            server.account(p);
            throw new ApiError(200, ApiServer.map("code", 30006, "message", "请先绑定银行卡"));
        }
        Object placed = apply.serve(p);
        if (!(placed instanceof String)) {
            return placed;
        }
        String orderNo = ((String) placed).replaceAll("^out_trade_no=([^&]*)&.*$", "$1");
        Map<String, Object> order = null;
        for (Map<String, Object> o : server.chargeOrders()) {
            if (orderNo.equals(o.get("orderNo"))) {
                order = o;
            }
        }
        int type = 1;
        for (Map<String, Object> offered : (List<Map<String, Object>>) server.endpoints.get("chargechannel/list").serve(p)) {
            if (String.valueOf(offered.get("id")).equals(p.get("channelId"))) {
                type = (int) offered.get("type");
            }
        }
        String payPage = "https://pay.invalid/" + channel + "?orderNo=" + orderNo;
        if (type == 5) {
            // pay in the browser, on the provider's page for the order
            return ApiServer.map("code", "200", "msg", "success", "url", payPage, "qrUrl", payPage);
        }
        if (type == 2) {
            // the WeChat app's pay request for the order
            return ApiServer.map("appId", "wx" + server.randomText(16), "partnerId", "1900000109", "prepayId", orderNo,
                    "packageValue", "Sign=WXPay", "nonceStr", server.randomText(16),
                    "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", server.randomText(32));
        }
        if (channel.contains("sandpay")) {
            // Sand's cashier takes the order string
            return ApiServer.map("aliorder", placed);
        }
        if (channel.contains("sAlipay")) {
            // the Ada provider's payment object; pay_info is what Alipay's scanner opens
            return server.gson.toJson(ApiServer.map("id", orderNo, "object", "payment", "order_no", orderNo,
                    "pay_amt", String.valueOf(order.get("money")), "pay_channel", "alipay_qr", "status", "pending",
                    "expend", ApiServer.map("pay_info", payPage)));
        }
        return placed;
    }

    /** Red packet cash: the chosen amount (redpacket/list) leaves the red-packet balance for the bound Alipay. */
    @SuppressWarnings("unchecked")
    private Object withdrawRedPacket(Map<String, String> p) throws ApiError {
        Account account = server.account(p);
        checkPayPwd(account, p.get("paymentPwd"), false);
        Map<String, Object> item = null;
        for (Map<String, Object> offered : (List<Map<String, Object>>) server.endpoints.get("redpacket/list").serve(p)) {
            if (String.valueOf(offered.get("packetId")).equals(p.get("packetId"))) {
                item = offered;
            }
        }
        if (item == null) {
            throw new ApiError(200, ApiServer.map("code", 404, "message", "no such amount"));
        }
        double amount = ((Number) item.get("packetNum")).doubleValue();
        synchronized (account) {
            if (account.alipayAccount == null) {
                throw new ApiError(200, ApiServer.map("code", 2108, "message", "请先绑定支付宝"));
            }
            if (account.redPackets < amount) {
                throw new ApiError(200, ApiServer.map("code", 2103, "message", "余额不足"));
            }
            account.redPackets -= amount;
        }
        record("kind", "redpacket", "uid", account.uid, "amount", amount, "alipayAccount", account.alipayAccount);
        return ApiServer.map("packetNum", account.redPackets);
    }

    /** Diamonds (currency other than 4) to gold, one for one; silver beans (4) are held by no account here. */
    private Object exchangeGold(Map<String, String> p) throws ApiError {
        Account account = server.account(p);
        long num = Long.parseLong(p.getOrDefault("num", "0"));
        synchronized (account) {
            long held = "4".equals(p.get("currency")) ? 0 : account.diamonds;
            if (num <= 0 || num % 10 != 0 || held < num) {
                throw new ApiError(200, ApiServer.map("code", 2103, "message", "余额不足"));
            }
            account.diamonds -= num;
            account.gold += num;
        }
        record("kind", "exchange", "uid", account.uid, "amount", num);
        return wallet(account);
    }

    private Map<String, Object> wallet(Account account) {
        return ApiServer.map("uid", account.uid, "diamondNum", account.diamonds, "goldNum", account.gold);
    }

    /** The agent's page: its own gold to hand out and what it has transferred. */
    private Object agentInfo(Account agent) {
        long transferred = 0;
        for (Map<String, Object> r : records) {
            if ("agent".equals(r.get("kind")) && r.get("uid").equals(agent.uid)) {
                transferred += (long) r.get("amount");
            }
        }
        return ApiServer.map("uid", agent.uid, "balanceGold", agent.gold, "totalTransferGold", transferred, "status", 1);
    }

    /** An agent's transfer: checks the payment password, moves the agent's gold to the account of that id. */
    private Object agentTransfer(Map<String, String> p) throws ApiError {
        Account agent = server.account(p);
        checkPayPwd(agent, p.get("paymentPwd"), true);
        Account target = null;
        for (Account a : server.byUid.values()) {
            if (String.valueOf(a.erbanNo).equals(p.get("siyuTargetId")) || String.valueOf(a.uid).equals(p.get("siyuTargetId"))) {
                target = a;
            }
        }
        long amount = Long.parseLong(p.getOrDefault("amount", "0"));
        if (target == null || target == agent) {
            throw new ApiError(200, ApiServer.map("code", 404, "message", "用户不存在"));
        }
        if (amount <= 0) {
            throw new ApiError(200, ApiServer.map("code", 400, "message", "请输入充值数量"));
        }
        server.debitGold(agent, amount);
        synchronized (target) {
            target.gold += amount;
        }
        record("kind", "agent", "uid", agent.uid, "targetUid", target.uid, "amount", amount);
        return "";
    }

    /**
     * The mask play's effect pack (res/mask.zip, XChatConstants.MASK_RES_URL): a zip of the folders the order room
     * reads (OrderMaskRoomFragment.initCV), each holding only a plain text file that says it is a placeholder.
     */
    void maskPack(com.sun.net.httpserver.HttpExchange exchange) throws java.io.IOException {
        java.io.ByteArrayOutputStream zip = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(zip)) {
            for (String folder : new String[] {"LicenseBag.bundle", "ModelResource.bundle",
                    "StickerResource.bundle/animoji/animoji_duoshanbingqilin"}) {
                out.putNextEntry(new java.util.zip.ZipEntry(folder + "/placeholder.txt"));
                out.write("placeholder: no effect resources are served here\n".getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        exchange.getResponseHeaders().set("Content-Type", "application/zip");
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(200, zip.size());
        try (java.io.OutputStream body = exchange.getResponseBody()) {
            zip.writeTo(body);
        }
    }

    /** Earnings to the bound Alipay: checks certification where forced and the password, takes the product's diamonds. */
    private Object withdrawCash(Map<String, String> p) throws ApiError {
        Account account = server.account(p);
        if (server.certificationType == 1) {
            // Nobody is certified here: the face check that certifies is not served.
            throw new ApiError(200, ApiServer.map("code", 10111, "message", "real-name certification required"));
        }
        checkPayPwd(account, p.get("paymentPwd"), true);
        Map<String, Object> product = null;
        for (Map<String, Object> offered : withdrawProducts) {
            if (String.valueOf(offered.get("cashProdId")).equals(p.get("pid"))) {
                product = offered;
            }
        }
        if (product == null) {
            throw new ApiError(200, ApiServer.map("code", 404, "message", "no such amount"));
        }
        long diamonds = (int) product.get("diamondNum");
        synchronized (account) {
            if (account.alipayAccount == null) {
                throw new ApiError(200, ApiServer.map("code", 2108, "message", "请先绑定支付宝"));
            }
            if (account.diamonds < diamonds) {
                throw new ApiError(200, ApiServer.map("code", 2103, "message", "余额不足"));
            }
            account.diamonds -= diamonds;
        }
        record("kind", "withdraw", "uid", account.uid, "amount", diamonds, "cashProdName", product.get("cashProdName"),
                "money", product.get("money"),
                "alipayAccount", account.alipayAccount);
        return ApiServer.map("uid", account.uid, "diamondNum", account.diamonds);
    }
}
