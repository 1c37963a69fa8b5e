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
        ApiServer.Account target = null;
        try {
            target = server.byUid.get(Long.parseLong(String.valueOf(p.get("targetUid"))));
        }
        catch (NumberFormatException ignored) {
        }
        if (target == null) {
            throw new ApiServer.ApiError(200, ApiServer.map("code", 404, "message", "no such user"));
        }
        return target;
    }

    Set<Long> blackList(long uid) {
        return blackLists.computeIfAbsent(uid, k -> Collections.synchronizedSet(new LinkedHashSet<>()));
    }
}
