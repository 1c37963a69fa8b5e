// Part of the stand-in API server (ApiServer): the endpoints of what many areas rest on: profile fields, the Me page, follows, the text check, uploads, coins and gifts.
package standin;

import standin.ApiServer.Account;
import standin.ApiServer.ApiError;

import java.util.Map;

import static standin.ApiServer.map;

public final class CoreEndpoints {

    private final ApiServer server;

    CoreEndpoints(ApiServer server) {
        this.server = server;
        // A user's homepage tells whether the asking user follows them.
        ApiServer.Endpoint detail = server.endpoints.get("user/detail");
        server.endpoints.put("user/detail", p -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> profile = (Map<String, Object>) detail.serve(p);
            profile.put("focusStatus", focusStatus(server.account(p), target(p)));
            return profile;
        });
        // The member card in a room: the target's profile as the asking user sees it.
        server.endpoints.put("room/user/get", p -> {
            Account viewer = server.account(p);
            Account target = target(p);
            Map<String, Object> profile = server.profile(target);
            int status = focusStatus(viewer, target);
            profile.put("focusStatus", status);
            profile.put("isFollowInRoom", status != 0 ? 1 : 0);
            return profile;
        });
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

    /** How the viewer stands to the target (UserInfo.focusStatus): -1 each follows the other, 1 followed, 0 not. */
    int focusStatus(Account viewer, Account target) {
        if (!follows(viewer.uid, target.uid)) {
            return 0;
        }
        return follows(target.uid, viewer.uid) ? -1 : 1;
    }
}
