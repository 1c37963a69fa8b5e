/*
 * Reacts to the game object becoming ready by sending the load-game command to the host. The
 * command carries a JSON of mgId, framework type and game path, and is skipped if the host was
 * already destroyed.
 */
package garbetor;

import org.json.JSONObject;

import tech.renlefen.logger.LogUtils;
import tech.renlefen.mgp.logger.SudLogger;

import dorvebex.GameReadyListener;

public class GameObjectReadyListener implements GameReadyListener {
    public final GarbeTorRealFSTAPPImpl engine;

    public GameObjectReadyListener(GarbeTorRealFSTAPPImpl engine) {
        this.engine = engine;
    }

    @Override
    public void onGameObjectReady() {
        LogUtils.file("GarbeTorRealSudFSTAPPImpl", "onSudMGSDKGameObjectReady");
        SudLogger.d(GarbeTorRealFSTAPPImpl.TAG, "onSudMGSDKGameObjectReady");
        // Once destroyMG has run, no load command is sent.
        if (engine.destroyed) {
            return;
        }
        SudLogger.d(GarbeTorRealFSTAPPImpl.TAG, "notifyLoadGame");
        LogUtils.file("GarbeTorRealSudFSTAPPImpl", "notifyLoadGame");
        String gameStateInfo = "";
        try {
            JSONObject root = new JSONObject();
            root.put("mgId", engine.mgId);
            root.put("unityFrameworkType", engine.unityFrameworkType);
            root.put("gamePath", engine.gamePath);
            // If building the JSON fails, an empty string is sent as the state info.
            gameStateInfo = root.toString();
        } catch (Exception e) {
            SudLogger.e(GarbeTorRealFSTAPPImpl.TAG, e.toString());
        }
        engine.notifyStateChange("a2ms-notify-load-game", gameStateInfo, new LoadGameCallback(engine));
    }
}
