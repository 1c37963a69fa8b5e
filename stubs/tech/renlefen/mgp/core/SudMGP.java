// Stand-in for the Sud mini-game SDK under its renamed package (tech.renlefen.mgp), which no registry serves: init takes the
// platform's app id and key (refused when blank); there is no game engine here, so a loaded game is an empty view that
// answers every call with "not available".
package tech.renlefen.mgp.core;

import android.app.Activity;
import android.content.Context;

public class SudMGP {
    static final int ERR_UNAVAILABLE = -1;
    static final String MSG_UNAVAILABLE = "mini-game engine is not available";

    public static void initSDK(Context context, String appId, String appKey, boolean isTestEnv, ISudListenerInitSDK listener) {
        if (listener == null) {
            return;
        }
        if (appId == null || appId.isEmpty() || appKey == null || appKey.isEmpty()) {
            listener.onFailure(ERR_UNAVAILABLE, "appId or appKey is empty");
        }
        else {
            listener.onSuccess();
        }
    }

    public static ISudFSTAPP loadMG(Activity activity, String userId, String roomId, String code, long mgId, String language, ISudFSMMG fsmmg) {
        return new UnavailableFSTAPP(activity);
    }
}
