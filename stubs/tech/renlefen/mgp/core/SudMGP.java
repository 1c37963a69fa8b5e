// Stand-in for the Sud mini-game SDK under its renamed package (tech.renlefen.mgp), which no registry serves: init takes the
// platform's app id and key (refused when blank); loadMG creates the app's own game host (garbetor.GarbeTorRealFSTAPPImpl,
// which drives dorvebex.DorveBexManager) on a plain FrameLayout game view and a gamestate.GameStateImpl, as the SDK does.
// There is no game engine here (the Unity and engine stand-ins are plain), so no game is drawn, the game never reports its
// object ready, and each state the app sends is kept by the host and answered "SudMGSDK GameObject not ready".
package tech.renlefen.mgp.core;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import garbetor.GarbeTorRealFSTAPPImpl;
import gamestate.GameStateImpl;

public class SudMGP {
    static final int ERR_UNAVAILABLE = -1;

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
        GameStateImpl gameState = new GameStateImpl(fsmmg);
        gameState.code = code;
        return new GarbeTorRealFSTAPPImpl(activity, mgId, fsmmg, new FrameLayout(activity), gameState);
    }
}
