/*
 * Holds one shared Unity player, its context and a pending activity launch. It forwards window
 * focus, resume, view removal and messages to the player when one is set. Registering with
 * ActiveGameRegistry in the constructor lets it re-run the pending launch when the app returns to
 * the foreground. Unity lifecycle callbacks are only logged.
 */
package app.unity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.unity3d.player.IUnityPlayerLifecycleEvents;
import com.unity3d.player.UnityPlayer;

import logtag.TagHelper;
import tech.renlefen.logger.LogUtils;
import tech.renlefen.mgp.engine.hub.real.unity.activity.SudUnityPlayerActivity;
import tech.renlefen.mgp.logger.SudLogger;
import text.StringHelper;

import lifecycle.ActiveGameRegistry;

public class SudUnityPlayerMgr implements IUnityPlayerLifecycleEvents, ViewTreeObserver.OnWindowFocusChangeListener,
        ActiveGameRegistry.AppStateObserver {
    public static final String TAG = TagHelper.buildTag(SudUnityPlayerMgr.class, StringHelper.buildPrefix("SudMGP "));
    /**
     * Created when the class loads, which also registers it as an app state observer; every
     * further instance made through the public constructor registers too.
     */
    public static final SudUnityPlayerMgr INSTANCE = new SudUnityPlayerMgr();

    public interface StateListener {
    }

    public SudUnityPlayerMgr() {
        ActiveGameRegistry.getInstance().registerObserver(this);
    }

    /**
     * 游戏画面所在 UnityPlayer
     */
    public SudUnityPlayer unityPlayer = null;
    /**
     * 上下文
     */
    public Context context = null;

    /**
     * activity 启动任务
     */
    public ActivityLauncher launchTask;

    /**
     * Starts SudUnityPlayerActivity from the stored activity, passing libraryPath under the extra
     * key SudUnityPlayer-LIBRARYPATH.
     */
    public class ActivityLauncher implements Runnable {
        public Activity activity;
        public String libraryPath;

        public ActivityLauncher(Activity activity, String libraryPath) {
            this.activity = activity;
            this.libraryPath = libraryPath;
        }

        /**
         * 启动PlayerActivity
         */
        @Override
        public void run() {
            Intent intent = new Intent(this.activity, SudUnityPlayerActivity.class);
            intent.putExtra("SudUnityPlayer-LIBRARYPATH", this.libraryPath);
            this.activity.startActivity(intent);
        }
    }

    /**
     * 回到前台时，重新执行 launchTask
     */
    @Override
    public void onAppStateChanged(ActiveGameRegistry.AppState state) {
        // launchTask is not cleared here, so every RESUME posts it again to its activity's UI
        // thread for as long as the field stays set.
        if (this.launchTask != null && state == ActiveGameRegistry.AppState.RESUME) {
            LogUtils.file("SudUnityPlayerMgr", "回到前台时，重新尝试启动Activity来去创建UnityPlayer");
            this.launchTask.activity.runOnUiThread(launchTask);
        }
    }

    /**
     * Both this and resumePlayer do nothing while no player is set.
     */
    public final void setWindowFocus(boolean focused) {
        if (unityPlayer != null) {
            unityPlayer.windowFocusChanged(focused);
        }
    }

    public final void resumePlayer() {
        if (unityPlayer != null) {
            unityPlayer.resume();
        }
    }

    @Override
    public void onUnityPlayerUnloaded() {
        SudLogger.d(TAG, "onUnityPlayerUnloaded");
        LogUtils.file("SudUnityPlayerMgr", "onUnityPlayerUnloaded");
    }

    @Override
    public void onUnityPlayerQuitted() {
        SudLogger.d(TAG, "onUnityPlayerQuitted");
        LogUtils.file("SudUnityPlayerMgr", "onUnityPlayerQuitted");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        setWindowFocus(hasFocus);
    }

    /**
     * 移除 Player
     */
    public final void removePlayerView() {
        if (unityPlayer != null) {
            // Detaching is needed before the player can go into another container, since Android's
            // addView rejects a view that already has a parent.
            if (unityPlayer.getParent() != null) {
                ViewGroup parent = (ViewGroup) unityPlayer.getParent();
                if (parent != null) {
                    parent.removeView(unityPlayer);
                }
            }
        }
    }

    /**
     * 发送给Unity
     *
     * @param objectName 表示接收 data 的脚本所挂载的 GameObject
     * @param methodName 表示GameObject 的脚本中的接口函数
     * @param data       表示发送的数据
     */
    public void sendUnityMessage(String objectName, String methodName, String data) {
        // Nothing is sent or logged until a player is set, even though UnitySendMessage is static;
        // the full data string is written to the file log.
        if (unityPlayer != null) {
            LogUtils.file("SudUnityPlayerMgr", "unitySendMessage data:" + (data));
            UnityPlayer.UnitySendMessage(objectName, methodName, data);
        }
    }
}
