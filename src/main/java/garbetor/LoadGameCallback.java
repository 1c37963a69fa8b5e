/*
 * Receives the result of a load-game notification for one GarbeTorRealFSTAPPImpl and writes each
 * outcome twice, to the file log and to SudLogger.
 */
package garbetor;

import tech.renlefen.logger.LogUtils;
import tech.renlefen.mgp.core.ISudListenerNotifyStateChange;
import tech.renlefen.mgp.logger.SudLogger;

/**
 * Answer to a2ms-notify-load-game: a loaded game is reported started, unless the host was
 * destroyed meanwhile; a failure is only logged.
 */
public class LoadGameCallback implements ISudListenerNotifyStateChange {
    public final GarbeTorRealFSTAPPImpl engine;

    public LoadGameCallback(GarbeTorRealFSTAPPImpl engine) {
        this.engine = engine;
    }

    @Override
    public void onSuccess(String dataJson) {
        LogUtils.file("GarbeTorRealSudFSTAPPImpl", "notifyLoadGame onSuccess:" + dataJson);
        SudLogger.d(GarbeTorRealFSTAPPImpl.TAG, "notifyLoadGame onSuccess:" + dataJson);
        // Both checks guard the start call: a destroyed engine must not be told the game started,
        // and a null fsmmg would otherwise throw a NullPointerException.
        if (!engine.destroyed && engine.fsmmg != null) {
            engine.fsmmg.onGameStarted();
        }
    }

    @Override
    public void onFailure(int errCode, String errMsg) {
        LogUtils.file("GarbeTorRealSudFSTAPPImpl", "notifyLoadGame onFailure:" + errCode + " " + errMsg);
        SudLogger.e(GarbeTorRealFSTAPPImpl.TAG, "notifyLoadGame onFailure:" + errCode + " " + errMsg);
    }
}
