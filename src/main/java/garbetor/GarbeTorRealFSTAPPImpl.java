/*
 * Ties one game instance to its DorveBexManager and the Unity service that manager holds. Pause
 * and play toggle the manager's playing flags and the service, while state and code updates are
 * recorded in GameStateImpl and sent as app custom commands. Destruction runs once: it detaches
 * this host from the manager, clears its queues, destroys and unbinds the service, removes the
 * manager from the active registry and reports onGameDestroyed. Afterwards gameState is null, so
 * state reads return empty strings. loadUnityVersion stands apart and reads a version string from
 * a dex jar.
 */
package garbetor;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.nio.ByteBuffer;

import org.json.JSONObject;

import gamehost.GameHost;
import gamehost.UnityViewHolder;

import logging.TagHelper;
import text.StringHelper;

import tech.renlefen.logger.LogUtils;
import tech.renlefen.mgp.core.ISudFSMMG;
import tech.renlefen.mgp.core.ISudListenerNotifyStateChange;
import tech.renlefen.mgp.engine.hub.real.garbetor.service.UnityService;
import tech.renlefen.mgp.logger.SudLogger;
import tech.unity3d.core.IUnityCore;

import support.ActiveGameRegistry;

import gamestate.GameState;
import gamestate.GameStateImpl;

import dorvebex.GameEventCallbacks;
import dorvebex.DorveBexManager;

/**
 * Hosts one game, identified by mgId, on top of a DorveBexManager. It forwards lifecycle and
 * state commands to the bridge and records state in GameStateImpl.
 */
public class GarbeTorRealFSTAPPImpl implements GameHost, GameEventCallbacks {
    public static final String TAG = TagHelper.buildTag(GarbeTorRealFSTAPPImpl.class, StringHelper.newBuilder("SudMGP "));
    public final long mgId;
    public final FrameLayout gameView;
    public final ISudFSMMG fsmmg;
    /**
     * Set by destroyMG and checked by updateCode and the ready listener to stop work after
     * teardown.
     */
    public boolean destroyed = false;
    /**
     * Default framework type placed into the load-game JSON.
     */
    public int unityFrameworkType = 4;
    public String gamePath = "";
    public GameState gameState;
    public final DorveBexManager engine;

    public GarbeTorRealFSTAPPImpl(Activity activity, final long mgId, ISudFSMMG fsmmg, FrameLayout gameView, GameState gameState) {
        this.gameView = gameView;
        this.mgId = mgId;
        this.fsmmg = fsmmg;
        this.gameState = gameState;
        // Passes this host to the manager as its event callback target.
        engine = new DorveBexManager(activity, gameView, this);
    }

    @Override
    public boolean destroyMG() {
        // Guards teardown, so repeated calls do nothing beyond returning true.
        if (!destroyed) {
            destroyed = true;
            _destroyMGInternal();
        }
        return true;
    }

    private void _destroyMGInternal() {
        SudLogger.d(TAG, "_destroyMGInternal");
        LogUtils.file("GarbeTorRealSudFSTAPPImpl", "_destroyMGInternal");
        // Detach this host from the bridge only if it is still the one attached
        if (engine.bridgeListener == this) {
            engine.bridgeListener = null;
            // Queued changes and commands are discarded together with the listener.
            engine.pendingChanges.clear();
            engine.pendingCommands.clear();
            engine.gameCallback = null;
        }
        // These flags are reset whether or not this host was attached.
        engine.startGameCalled = false;
        engine.destroyCalled = true;
        UnityService unityService = engine.unityService;
        if (unityService != null) {
            try {
                // Unregistering and the destroy/unbind step sit in separate try blocks, so a
                // failure in the first still lets the service be destroyed and unbound.
                unityService.unregisterCallback(engine.unityListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                engine.unityService.destroyMG();
                engine.activity.unbindService(engine.unityConnection);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Clearing the reference makes later pauseMG and playMG skip the service.
            engine.unityService = null;
            engine.serviceBound = false;
        }
        ActiveGameRegistry.Holder.INSTANCE.engines.remove(engine);
        if (gameState != null) {
            // The reference can yield null, in which case onGameDestroyed is not called.
            ISudFSMMG fsmmg = ((GameStateImpl) gameState).fsmmgRef.get();
            if (fsmmg != null) {
                SudLogger.i(TAG, "onGameDestroyed");
                fsmmg.onGameDestroyed();
            }
            // With gameState null, getGameState and getPlayerState return "" and notifyStateChange
            // stops recording.
            gameState = null;
        }
    }

    @Override
    public View getGameView() {
        LogUtils.file("GarbeTorRealSudFSTAPPImpl", "getGameView");
        SudLogger.d(TAG, "getGameView");
        return gameView;
    }

    @Override
    public void setUnityView(UnityViewHolder view) {
        engine.unityView = view;
    }

    @Override
    public void pushAudio(ByteBuffer buffer, int length) {

    }

    @Override
    public void startMG() {
        LogUtils.file("GarbeTorRealSudFSTAPPImpl", "startMG");
        SudLogger.d(TAG, "startMG");
    }

    @Override
    public void stopMG() {
        LogUtils.file("GarbeTorRealSudFSTAPPImpl", "stopMG");
        SudLogger.d(TAG, "stopMG");
    }

    @Override
    public void pauseMG() {
        LogUtils.file("GarbeTorRealSudFSTAPPImpl", "pauseMG");
        SudLogger.d(TAG, "pauseMG");
        // Pause notifies before stopping the service; playMG uses the reverse order, resuming
        // first and notifying afterwards.
        notifyStateChange("a2ms-notify-pause-game", "{}", null);
        engine.playing = false;
        engine.resumeOnCreate = false;
        UnityService unityService = engine.unityService;
        if (unityService != null) {
            try {
                unityService.pause();
                engine.unityService.setPlaying(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void playMG() {
        LogUtils.file("GarbeTorRealSudFSTAPPImpl", "playMG");
        SudLogger.d(TAG, "playMG");
        engine.playing = true;
        engine.resumeOnCreate = true;
        UnityService unityService = engine.unityService;
        if (unityService != null) {
            try {
                unityService.resume();
                engine.unityService.setPlaying(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        notifyStateChange("a2ms-notify-resume-game", "{}", null);
    }

    @Override
    public void reloadMG() {

    }

    @Override
    public String getGameState(String key) {
        // A live host with no stored value for key returns "{}", while a destroyed host returns
        // "".
        if (gameState != null) {
            String value = ((GameStateImpl) gameState).gameStates.get(key);
            if (value == null) {
                value = "{}";
            }
            return value;
        } else {
            return "";
        }
    }

    @Override
    public String getPlayerState(String userId, String key) {
        if (gameState != null) {
            return ((GameStateImpl) gameState).getPlayerState(userId, key);
        }
        return "";
    }

    @Override
    public void notifyStateChange(String cmd, String gameStateInfo, ISudListenerNotifyStateChange callback) {
        // Keeps the latest info per command, so a later call with the same cmd overwrites the
        // earlier one.
        if (gameState != null) {
            ((GameStateImpl) gameState).notifiedStates.put(cmd, gameStateInfo);
        }
        try {
            // Send errors are printed and swallowed; the state has already been recorded.
            engine.sendAppCustomCommandEvent(cmd, gameStateInfo, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateCode(String code, ISudListenerNotifyStateChange callback) {
        // Codes arriving after destroyMG are ignored and neither stored nor sent.
        if (destroyed) {
            return;
        }
        if (gameState != null) {
            ((GameStateImpl) gameState).code = code;
        }
        String gameStateInfo = "";
        try {
            JSONObject root = new JSONObject();
            root.put("ret_code", 0);
            root.put("ret_msg", "success");
            root.put("code", code);
            // For code "abc" this yields {"ret_code":0,"ret_msg":"success","code":"abc"}; on a
            // JSON error an empty string is sent instead.
            gameStateInfo = root.toString();
        } catch (Exception e) {
            SudLogger.e(TAG, e.toString());
        }
        notifyStateChange("a2ms-update-code", gameStateInfo, callback);
    }

    public final String loadUnityVersion(String unitDir) {
        try {
            // For unitDir "dir" the jar is "dir/unity-dex.jar", and the same directory serves as
            // the optimized-dex and native-library path.
            String jarPath = unitDir + File.separator + "unity-dex.jar";
            DexClassLoader classLoader = new DexClassLoader(jarPath, unitDir, unitDir, GarbeTorRealFSTAPPImpl.class.getClassLoader());
            Class<?> clazz = classLoader.loadClass("tech.unity3d.core.UnityCoreImpl");
            IUnityCore iUnityCore = (IUnityCore) clazz.getConstructor().newInstance();
            // Any Throwable, including a missing class or a failed cast, is printed and the method
            // returns null.
            return iUnityCore.getVersion();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }
}
