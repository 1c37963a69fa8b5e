// Part of the stand-in API server (ApiServer): the endpoints of private messages and the friends circle.
package standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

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
        // the text check (core's, issue 18 item 5) where that is not merged yet: every text passes
        server.endpoints.putIfAbsent("third/audit/text/scan", p -> ApiServer.map("auditAction", 0, "riskLabel", "normal"));
        server.endpoints.put("visit/user/doVisit", p -> {
            ApiServer.Account me = server.account(p);
            ApiServer.Account target = target(p);
            if (target.uid != me.uid) {
                visits.add(new long[] {me.uid, target.uid, System.currentTimeMillis()});
            }
            return "";
        });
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
