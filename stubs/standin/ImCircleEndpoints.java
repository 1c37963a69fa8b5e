// Part of the stand-in API server (ApiServer): the endpoints of private messages (the friends circle: CircleEndpoints).
package standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import com.netease.nimlib.local.LocalNim;

public final class ImCircleEndpoints {

    private final ApiServer server;

    /** uid -> the uids that account has put on its blacklist (user/black/*), in the order put there. */
    final Map<Long, Set<Long>> blackLists = new ConcurrentHashMap<>();
    /** uid -> the uids that account has special focus on (vip/user/special/focus). */
    final Map<Long, Set<Long>> specialFocus = new ConcurrentHashMap<>();
    /** Home-page visits, oldest first: {uid (visitor), targetUid, time}. */
    final List<long[]> visits = new CopyOnWriteArrayList<>();

    ImCircleEndpoints(ApiServer server) {
        this.server = server;
        // private chat: an account with a bound phone may chat one to one (the app keeps the answer and its message)
        server.endpoints.put("userroom/inGuildOrAcount", p -> {
            ApiServer.Account me = server.account(p);
            if (me.phone == null) {
                throw new ApiServer.ApiError(200, ApiServer.map("code", 200, "message", "请先绑定手机号", "data", "0"));
            }
            return "1";
        });
        // coins to the chat's peer: refused when the peer has blacklisted the sender
        server.endpoints.put("agency_charge/app/isNormal", p -> {
            ApiServer.Account me = server.account(p);
            ApiServer.Account target = target(p);
            if (blackList(target.uid).contains(me.uid)) {
                throw new ApiServer.ApiError(200, ApiServer.map("code", 1500, "message", "对方已将你拉黑"));
            }
            return "";
        });
        // the blacklist: the app server keeps it and syncs it to the IM server, which then holds back the
        // blocked account's messages
        server.endpoints.put("user/black/isBlack", p -> blackList(server.account(p).uid).contains(target(p).uid));
        server.endpoints.put("user/black/add", p -> {
            ApiServer.Account me = server.account(p);
            ApiServer.Account target = target(p);
            if (target.uid == me.uid) {
                throw new ApiServer.ApiError(200, ApiServer.map("code", 400, "message", "不能拉黑自己"));
            }
            blackList(me.uid).add(target.uid);
            LocalNim.get().setBlackListed(String.valueOf(me.uid), String.valueOf(target.uid), true);
            return "";
        });
        server.endpoints.put("user/black/remove", p -> {
            ApiServer.Account me = server.account(p);
            ApiServer.Account target = target(p);
            blackList(me.uid).remove(target.uid);
            LocalNim.get().setBlackListed(String.valueOf(me.uid), String.valueOf(target.uid), false);
            return "";
        });
        server.endpoints.put("user/black/list", p -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Long uid : new ArrayList<>(blackList(server.account(p).uid))) {
                ApiServer.Account blocked = server.byUid.get(uid);
                if (blocked != null) {
                    out.add(ApiServer.map("uid", blocked.uid, "nick", blocked.nick, "avatar", blocked.avatar,
                            "erbanNo", blocked.erbanNo, "gender", blocked.gender));
                }
            }
            Map<String, String> paging = new java.util.HashMap<>(p);
            paging.put("pageNum", p.getOrDefault("pageNumber", "1"));
            return ApiServer.page(out, paging);
        });
        // a guild's group chat (family group): its NIM team, as the chat's title bar and its info page read it
        server.endpoints.put("family/group/get", p -> {
            Map<String, Object> group = group(p.get("tid"));
            ApiServer.Account me = server.account(p);
            return ApiServer.map("id", group.get("id"), "tid", group.get("tid"), "name", group.get("name"),
                    "icon", "", "familyId", group.get("guildId"), "memberCount", members(group).size(),
                    "managerCount", 0, "disabledCount", 0, "role", me.uid == (long) group.get("owner") ? 1 : 3);
        });
        server.endpoints.put("guild/chat/info", p -> {
            Map<String, Object> group = group(p.get("tid"));
            ApiServer.Account me = server.account(p);
            Long joined = members(group).get(me.uid);
            if (joined == null) {
                throw new ApiServer.ApiError(200, ApiServer.map("code", 403, "message", "你不在该群"));
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Long uid : members(group).keySet()) {
                ApiServer.Account member = server.byUid.get(uid);
                list.add(ApiServer.map("uid", member.uid, "nick", member.nick, "avatar", member.avatar,
                        "erbanNo", String.valueOf(member.erbanNo), "online", 0));
            }
            return ApiServer.map("guildId", group.get("guildId"), "tid", group.get("tid"), "chatId",
                    String.valueOf(group.get("id")), "uid", group.get("owner"), "icon", "", "name", group.get("name"),
                    "groupChatMemberCount", list.size(), "joinTime", joined, "groupChatMemberList", list);
        });
        // a remark name for a user one follows (the chat settings' remark row shows for followed users only)
        server.endpoints.put("user/v2/save/remarkNick", p -> {
            ApiServer.Account me = server.account(p);
            ApiServer.Account target = target(p);
            if (!server.follows.getOrDefault(me.uid, Set.of()).contains(target.uid)) {
                throw new ApiServer.ApiError(200, ApiServer.map("code", 400, "message", "关注对方后才能设置备注"));
            }
            String remark = p.getOrDefault("remarkNick", "").trim();
            if (remark.isEmpty()) {
                remarks(me.uid).remove(target.uid);
            } else {
                remarks(me.uid).put(target.uid, remark);
            }
            return "";
        });
        // what the chat screens read of the peer and of the account
        server.endpoints.put("user/relation", p -> {
            ApiServer.Account me = server.account(p);
            ApiServer.Account target = target(p);
            boolean mine = server.core.follows(me.uid, target.uid);
            boolean theirs = server.core.follows(target.uid, me.uid);
            // 0 neither follows, 1 the account follows, 2 both, 3 the peer follows the account
            return ApiServer.map("status", mine ? (theirs ? 2 : 1) : (theirs ? 3 : 0), "targetUid", target.uid,
                    "targetAvatar", target.avatar);
        });
        server.endpoints.put("user/simple/get", p -> {
            ApiServer.Account me = server.account(p);
            return ApiServer.map("userLevelVo", server.levels(me), "avatar", me.avatar);
        });
        server.endpoints.put("user/data-card", p -> {
            server.account(p);
            ApiServer.Account target = target(p);
            List<Map<String, Object>> moments = new ArrayList<>();
            for (Map<String, Object> m : new ArrayList<>(server.moments.values())) {
                if (String.valueOf(target.uid).equals(String.valueOf(m.get("uid"))) && moments.size() < 3) {
                    moments.add(ApiServer.map("id", m.get("id"), "uid", target.uid, "normal", true,
                            "attachmentsUrl", m.get("attachmentsUrl")));
                }
            }
            return ApiServer.map("uid", target.uid, "nick", target.nick, "avatar", target.avatar, "gender", target.gender,
                    "erbanNo", String.valueOf(target.erbanNo), "datingType", 0, "momentsVos", moments);
        });
        // the coin transfer entry of a chat: for accounts on the operators' send-gold list (kept as a profile field)
        server.endpoints.put("withDraw/exchange/msg", p -> {
            ApiServer.Account me = server.account(p);
            return ApiServer.map("uid", me.uid, "phone", me.phone, "boundPhone", me.phone != null,
                    "bindPaymentPwd", me.payPwd != null, "bindAlipay", me.alipayAccount != null, "goldNum", me.gold,
                    "diamondNum", me.diamonds, "securityMode", 0,
                    "isSendGoldWhite", Boolean.TRUE.equals(me.fields.get("isSendGoldWhite")));
        });
        // special focus (a VIP 3 privilege): turning it on also follows the target, as the app's ask tells the user, unless
        // she forbids following
        server.endpoints.put("vip/user/special/focus", p -> {
            ApiServer.Account me = server.account(p);
            ApiServer.Account target = target(p);
            if (me.vipLevel < 3) {
                throw new ApiServer.ApiError(200, ApiServer.map("code", 403, "message", "该功能需要更高的VIP等级"));
            }
            Set<Long> mine = specialFocus.computeIfAbsent(me.uid, k -> ConcurrentHashMap.newKeySet());
            if (Boolean.parseBoolean(p.get("flag"))) {
                mine.add(target.uid);
                if (!Boolean.TRUE.equals(target.fields.get("isForbidFollowing"))) {
                    server.follows.computeIfAbsent(me.uid, k -> Collections.synchronizedSet(new LinkedHashSet<>())).add(target.uid);
                }
            } else {
                mine.remove(target.uid);
            }
            return "";
        });
        // whether the account has special focus on the target on (set by vip/user/special/focus)
        server.endpoints.put("vip/user/special/focus/info", p -> {
            ApiServer.Account me = server.account(p);
            return specialFocus.getOrDefault(me.uid, Set.of()).contains(target(p).uid);
        });
        // no activity centre is run here
        server.endpoints.put("activityCenter/get", p -> {
            server.account(p);
            return ApiServer.map("show", false, "num", 0);
        });
        // the messages tab's rows: the users of those uids with the remark the account gave them
        server.endpoints.put("user/limit/list", p -> {
            ApiServer.Account me = server.account(p);
            List<Map<String, Object>> out = new ArrayList<>();
            for (String uid : p.getOrDefault("uids", "").split(",")) {
                ApiServer.Account user = uid.trim().matches("\\d+") ? server.byUid.get(Long.parseLong(uid.trim())) : null;
                if (user != null) {
                    Map<String, Object> info = server.profile(user);
                    info.put("remarkNick", remarks(me.uid).getOrDefault(user.uid, ""));
                    out.add(info);
                }
            }
            return out;
        });
        // the playmate relations (a single or blind box one side took from the other) with those uids
        server.endpoints.put("dating/playmate/relation", p -> {
            ApiServer.Account me = server.account(p);
            List<Map<String, Object>> out = new ArrayList<>();
            for (String uid : p.getOrDefault("targetUids", "").split(",")) {
                if (!uid.trim().matches("\\d+")) {
                    continue;
                }
                long target = Long.parseLong(uid.trim());
                if (Long.valueOf(me.uid).equals(server.wallet.takenBy(target))
                        || Long.valueOf(target).equals(server.wallet.takenBy(me.uid))) {
                    out.add(ApiServer.map("uid", target, "datingType", 1));
                }
            }
            return out;
        });
        server.endpoints.put("visit/user/list", this::visitList);
        // customer service: the account whose chat the Me page's service item opens
        server.endpoints.put("user/customerUserId", p -> ApiServer.map("uid", customerService()));
        server.endpoints.put("visit/user/doVisit", p -> {
            ApiServer.Account me = server.account(p);
            ApiServer.Account target = target(p);
            if (target.uid != me.uid) {
                visits.add(new long[] {me.uid, target.uid, System.currentTimeMillis()});
            }
            return "";
        });
    }

    /** uid -> (uid of a user it follows -> the remark name it gave that user). */
    final Map<Long, Map<Long, String>> remarks = new ConcurrentHashMap<>();

    /** The remark name the account of that phone gave the user of that uid (null when none). */
    public String remark(String phone, long uid) {
        return remarks(server.byPhone.get(phone).uid).get(uid);
    }

    private Map<Long, String> remarks(long uid) {
        return remarks.computeIfAbsent(uid, k -> new ConcurrentHashMap<>());
    }

    /** Guild group chats by NIM team id: {id (chatId), tid, guildId, name, owner, members (uid -> join time)}. */
    final Map<String, Map<String, Object>> groups = new ConcurrentHashMap<>();

    /**
     * A guild's group chat, as the guild service (not served here) makes it: a NIM team of the owner and the members
     * (accounts of those uids); returns the team id.
     */
    public String addGuildGroup(String name, long owner, long... members) {
        String tid = String.valueOf(88000 + groups.size() + 1);
        Map<Long, Long> joined = new java.util.LinkedHashMap<>();
        List<String> accounts = new ArrayList<>();
        for (long uid : concat(owner, members)) {
            joined.put(uid, System.currentTimeMillis());
            accounts.add(String.valueOf(uid));
        }
        groups.put(tid, ApiServer.map("id", 66000L + groups.size() + 1, "tid", tid, "guildId", "5" + tid, "name", name,
                "owner", owner, "members", joined));
        LocalNim.get().putTeam(tid, name, String.valueOf(owner), accounts);
        return tid;
    }

    private static long[] concat(long first, long[] rest) {
        long[] all = new long[rest.length + 1];
        all[0] = first;
        System.arraycopy(rest, 0, all, 1, rest.length);
        return all;
    }

    private Map<String, Object> group(String tid) throws ApiServer.ApiError {
        Map<String, Object> group = tid == null ? null : groups.get(tid);
        if (group == null) {
            throw new ApiServer.ApiError(200, ApiServer.map("code", 404, "message", "群不存在"));
        }
        return group;
    }

    @SuppressWarnings("unchecked")
    private static Map<Long, Long> members(Map<String, Object> group) {
        return (Map<Long, Long>) group.get("members");
    }

    private long customerServiceUid;

    /** The customer-service account (made on first ask): its uid. */
    synchronized long customerService() {
        if (customerServiceUid == 0) {
            customerServiceUid = server.addUser("在线客服");
            LocalNim.get().putUserInfo(String.valueOf(customerServiceUid), "在线客服", "", 0);
        }
        return customerServiceUid;
    }

    /** Visits of the account, newest first, one row per user: type 2 who visited it, type 1 whom it visited. */
    private Object visitList(Map<String, String> p) throws ApiServer.ApiError {
        ApiServer.Account me = server.account(p);
        boolean visitedMe = !"1".equals(p.get("type"));
        Map<Long, Long> latest = new java.util.LinkedHashMap<>();
        List<long[]> all = new ArrayList<>(visits);
        Collections.reverse(all);
        for (long[] visit : all) {
            if ((visitedMe ? visit[1] : visit[0]) == me.uid) {
                latest.putIfAbsent(visitedMe ? visit[0] : visit[1], visit[2]);
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<Long, Long> e : latest.entrySet()) {
            ApiServer.Account user = server.byUid.get(e.getKey());
            out.add(ApiServer.map("uid", user.uid, "nick", user.nick, "avatar", user.avatar, "erbanNo", user.erbanNo,
                    "gender", user.gender, "visitedTime", e.getValue()));
        }
        Map<String, String> paging = new java.util.HashMap<>(p);
        paging.put("pageNum", p.getOrDefault("page", "1"));
        return ApiServer.page(out, paging);
    }

    ApiServer.Account target(Map<String, String> p) throws ApiServer.ApiError {
        return server.core.target(p);
    }

    Set<Long> blackList(long uid) {
        return blackLists.computeIfAbsent(uid, k -> Collections.synchronizedSet(new LinkedHashSet<>()));
    }
}
