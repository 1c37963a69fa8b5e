/*
 * Runs the Unity player in this service's own process and exposes it to other processes through
 * the ISudUnityService binder. A client calls createUnityPlayer with a core path; on the handler
 * thread that path is stored and the player activity is launched, and the activity later hands
 * back its player through mOnUnityViewCreatedListener, which stores it and broadcasts
 * onUnityCreated to every registered IListener. Engine custom commands arrive through
 * UnityGameCustomCommandHandler and are broadcast to the same listeners. When the activity is
 * destroyed, or the foreground state changes, checkActivityState decides whether to relaunch it,
 * using the shared flags isForeground and isCallDestroy and the stored mCorePath.
 */
package tech.renlefen.mgp.engine.hub.real.garbetor.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Process;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;

import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Method;

import checks.ConfigChecker;
import errors.ExceptionLogger;
import player.SudMPUnityPlayer;
import tags.TagBuilder;
import tech.renlefen.logger.LogUtils;
import tech.renlefen.mgp.engine.hub.real.unity.running.UnityGameCustomCommandHandler;
import tech.renlefen.mgp.logger.SudLogger;

/**
 * Bound service that hosts the Unity player through SudGarbeTorPlayerActivity and relays engine
 * events to remote IListener clients. Binder calls that touch the player are posted to mHandler,
 * and destroyMG ends by killing this process.
 */
public class SudUnityService extends Service implements UnityGameCustomCommandHandler.IUnityGameCustomCommandListener {
    private static final String _TAG = TagBuilder.buildTag("SudMGP ", "SudUnityService");
    private static final String FILE_TAG = "SudUnityService";
    /**
     * Set in onCreate and cleared in onDestroy, so getInstance returns null before the service is
     * created and after it is destroyed.
     */
    private static SudUnityService sSudUnityService;
    /**
     * Captured when the service object is built; destroyMG kills exactly this pid, which is the
     * service's own process.
     */
    private int mMyPid = Process.myPid();
    /**
     * Null until the activity reports its view; every player call below checks for null first and
     * does nothing, or returns false, while it is unset.
     */
    public SudMPUnityPlayer mUnityPlayer;
    /**
     * Broadcasts on this list must pair beginBroadcast with finishBroadcast; every loop in this
     * class does so in a finally block.
     */
    private RemoteCallbackList<IListener> mListenerList = new RemoteCallbackList<>();
    /**
     * Set by destroyMG and never cleared, because the process is killed right after it.
     */
    private boolean isCallDestroy;
    /**
     * Written on a binder thread in onForegroundChange and read on the handler thread in
     * checkActivityState.
     */
    private boolean isForeground;
    /**
     * Kept so that checkActivityState can relaunch the activity with the same path the client
     * first gave.
     */
    private String mCorePath;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the service, which is
     * the main thread, so every posted block below runs there in posting order.
     */
    private Handler mHandler = new Handler();
    private SudGarbeTorPlayerActivity.OnUnityViewCreatedListener mOnUnityViewCreatedListener = new SudGarbeTorPlayerActivity.OnUnityViewCreatedListener() {
        @Override
        public void onUnityViewCreated(SudMPUnityPlayer unityPlayer) {
            SudLogger.d(_TAG, "onUnityViewCreated:" + unityPlayer);
            LogUtils.file(FILE_TAG, "onUnityViewCreated:" + unityPlayer);

            // The player is stored before the broadcast, so a client that reacts to onUnityCreated
            // by calling isUnityPlayerCreated already gets true.
            mUnityPlayer = unityPlayer;
            // A RemoteException from one listener ends the broadcast loop and is logged here
            // rather than thrown back to the activity.
            try {
                notifyOnUnityCreated();
            } catch (Exception e) {
                e.printStackTrace();
                SudLogger.e(_TAG, "error onUnityViewCreated:" + LogUtils.getErrorInfo(e));
                ExceptionLogger.logException(e, new StringBuilder().append("error onUnityViewCreated:"), FILE_TAG);
            }
        }


        @Override
        public void onActivityDestroy() {
            SudLogger.d(_TAG, "onActivityDestroy");
            LogUtils.file(FILE_TAG, "onActivityDestroy");
            // The check is deferred by 500 ms on the handler; by then a relaunched or
            // still-running activity is reflected in SudGarbeTorPlayerActivity.isCreated.
            mHandler.postDelayed(() -> checkActivityState(), 500L);
        }
    };

    /**
     * Relaunches the activity only when a player exists, no destroy was requested, the app is in
     * the foreground and no activity instance is currently created. For example, with player set,
     * isCallDestroy false, isForeground true and isCreated false,
     * startUnityPlayerActivity(mCorePath) runs; if any of these differs, the state is only logged.
     */
    private void checkActivityState() {
        if (mUnityPlayer == null) {
            SudLogger.d(_TAG, "checkActivityState mUnityPlayer is null");
            LogUtils.file(FILE_TAG, "checkActivityState mUnityPlayer is null");
        } else if (isCallDestroy) {
            SudLogger.d(_TAG, "checkActivityState isCallDestroy");
            LogUtils.file(FILE_TAG, "checkActivityState isCallDestroy");
        } else if (!isForeground) {
            SudLogger.d(_TAG, "checkActivityState but no foreground");
            LogUtils.file(FILE_TAG, "checkActivityState but no foreground");
        } else if (SudGarbeTorPlayerActivity.isCreated) {
            SudLogger.d(_TAG, "checkActivityState activity is running");
            LogUtils.file(FILE_TAG, "checkActivityState activity is running");
        } else {
            startUnityPlayerActivity(mCorePath);
        }
    }

    public static SudUnityService getInstance() {
        return sSudUnityService;
    }

    /**
     * When a player already exists, the callback is fired directly, so listeners get
     * onUnityCreated again and no second activity is started. Otherwise the callback is registered
     * before the activity starts, so the creation event cannot be missed.
     */
    private void intentStartUnityPlayerActivity(String strLibraryPath) {
        SudLogger.d(_TAG, "intentStartUnityPlayerActivity");
        LogUtils.file(FILE_TAG, "intentStartUnityPlayerActivity");
        if (mUnityPlayer != null) {
            mOnUnityViewCreatedListener.onUnityViewCreated(mUnityPlayer);
        } else {
            SudGarbeTorPlayerActivity.setOnGarbeTorPlayerActivityListener(mOnUnityViewCreatedListener);
            startUnityPlayerActivity(strLibraryPath);
        }
    }

    /**
     * getBroadcastItem is only valid between beginBroadcast and finishBroadcast, and n is the
     * number of callbacks captured at beginBroadcast. The finally block closes the broadcast even
     * when a callback throws.
     */
    private void notifyOnUnityCreated() throws RemoteException {
        int n = mListenerList.beginBroadcast();
        try {
            for (int i = 0; i < n; i++) {
                IListener broadcastItem = mListenerList.getBroadcastItem(i);
                if (broadcastItem != null) {
                    broadcastItem.onUnityCreated();
                }
            }
        } finally {
            mListenerList.finishBroadcast();
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is required because a Service is not an Activity context, and
     * starting an activity from it without the flag fails.
     */
    private void startUnityPlayerActivity(String strLibraryPath) {
        SudLogger.d(_TAG, "startUnityPlayerActivity");
        LogUtils.file(FILE_TAG, "startUnityPlayerActivity");
        Intent intent = new Intent(this, SudGarbeTorPlayerActivity.class);
        intent.putExtra("SudUnityPlayer-LIBRARYPATH", strLibraryPath);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    //游戏收到游戏引擎的自定义消息
    @Override
    public void onGameCustomCommand(long ctxId, String cmd, String param, String errCode, String msg) {
        String log = "onGameCustomCommand ctxId:" + ctxId + " cmd:" + cmd + " param:" + param + " state:" + errCode + " dataJson:" + msg;
        SudLogger.d(_TAG, log);
        LogUtils.file(FILE_TAG, log);
        try {
            // 发送消息给代理
            int n = mListenerList.beginBroadcast();
            try {
                for (int i = 0; i < n; i++) {
                    IListener broadcastItem = mListenerList.getBroadcastItem(i);
                    if (broadcastItem != null) {
                        broadcastItem.onGameCustomCommand(ctxId, cmd, param, errCode, msg);
                    }
                }
            } finally {
                mListenerList.finishBroadcast();
            }
        } catch (Exception e) {
            e.printStackTrace();
            SudLogger.e(_TAG, "通知异常 onGameCustomCommand:" + LogUtils.getErrorInfo(e));
            ExceptionLogger.logException(e, new StringBuilder().append("通知异常 onGameCustomCommand:"), FILE_TAG);
        }
    }

    //游戏收到app的自定义消息反馈
    @Override
    public void onAppCustomCommandEventCallback(long ctxId, String errCode, String msg) {
        String log = "onAppCustomCommandEventCallback ctxId:" + ctxId + " state:" + errCode + " dataJson:" + msg;
        SudLogger.d(_TAG, log);
        LogUtils.file(FILE_TAG, log);
        try {
            // 发消息给代理
            int n = mListenerList.beginBroadcast();
            try {
                for (int i = 0; i < n; i++) {
                    IListener broadcastItem = mListenerList.getBroadcastItem(i);
                    if (broadcastItem != null) {
                        broadcastItem.onAppCustomCommandEventCallback(ctxId, errCode, msg);
                    }
                }
            } finally {
                mListenerList.finishBroadcast();
            }
        } catch (Exception e) {
            e.printStackTrace();
            SudLogger.e(_TAG, "通知异常 onAppCustomCommandEventCallback:" + LogUtils.getErrorInfo(e));
            ExceptionLogger.logException(e, new StringBuilder().append("通知异常 onAppCustomCommandEventCallback:"), FILE_TAG);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.getConfig().tagPrefix = ConfigChecker.check("SudMGP") ? "util" : "SudMGP";
        SudLogger.d(_TAG, "onCreate pid:" + mMyPid);
        LogUtils.file(FILE_TAG, "onCreate");
        // The static instance is published before this service registers itself as the engine
        // command listener.
        sSudUnityService = this;

        //接收引擎侧自定义命令的回调
        UnityGameCustomCommandHandler.setIUnityGameCustomCommandListener(this);
    }

    @Override
    public IBinder onBind(Intent arg0) {
        SudLogger.d(_TAG, "onBind");
        LogUtils.file(FILE_TAG, "onBind");
        // Every bind returns the same stub, so all clients share one player and one listener list.
        return mStub;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SudLogger.d(_TAG, "onDestroy");
        LogUtils.file(FILE_TAG, "onDestroy");
        sSudUnityService = null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        SudLogger.d(_TAG, "onStartCommand");
        LogUtils.file(FILE_TAG, "onStartCommand");
        // START_NOT_STICKY means the system does not recreate the service on its own after its
        // process is killed; this matches destroyMG killing the process.
        return START_NOT_STICKY;
    }

    /**
     * Binder methods run on binder threads. Calls that drive the player are posted to mHandler,
     * while unitySendMessage, the two inject methods and isUnityPlayerCreated act directly on the
     * calling binder thread.
     */
    private ISudUnityService.Stub mStub = new ISudUnityService.Stub() {

        @Override
        public void createUnityPlayer(String corePath) {
            SudLogger.d(_TAG, "createUnityPlayer corePath:" + corePath);
            LogUtils.file(FILE_TAG, "createUnityPlayer corePath:" + corePath);
            // Both the path assignment and the launch run on the handler thread, so
            // checkActivityState, which also runs there, sees a consistent mCorePath.
            mHandler.post(() -> {
                mCorePath = corePath;
                intentStartUnityPlayerActivity(corePath);
            });
        }

        @Override
        public void pause() {
            // A pause requested before the player exists is dropped, not queued for later.
            mHandler.post(() -> {
                SudLogger.d(_TAG, "pause");
                LogUtils.file(FILE_TAG, "pause");
                if (mUnityPlayer != null) {
                    mUnityPlayer.pause();
                }
            });
        }

        @Override
        public void resume() {
            mHandler.post(() -> {
                SudLogger.d(_TAG, "resume");
                LogUtils.file(FILE_TAG, "resume");
                if (mUnityPlayer != null) {
                    mUnityPlayer.resume();
                }
            });
        }

        @Override
        public void windowFocusChanged(boolean hasFocus) {
            mHandler.post(() -> {
                SudLogger.d(_TAG, "windowFocusChanged:" + hasFocus);
                LogUtils.file(FILE_TAG, "windowFocusChanged:" + hasFocus);
                if (mUnityPlayer != null) {
                    mUnityPlayer.windowFocusChanged(hasFocus);
                }
            });
        }

        @Override
        public void unitySendMessage(String gameObject, String methodName, String data) {
            LogUtils.file(FILE_TAG, "unitySendMessage data:" + data);
            // This is sent straight through the static UnityPlayer entry point without posting and
            // without checking whether a player exists.
            UnityPlayer.UnitySendMessage(gameObject, methodName, data);
        }

        @Override
        public void registerListener(IListener listener) {
            // Any earlier registration of this listener is dropped before it is registered again.
            unregisterListener(listener);
            mListenerList.register(listener);
            // The current listener count is read only for the log.
            int n = mListenerList.getRegisteredCallbackCount();
            SudLogger.d(_TAG, "registerListener listener size = " + n);
            LogUtils.file(FILE_TAG, "registerListener listener size = " + n);
        }

        @Override
        public void unregisterListener(IListener listener) {
            mListenerList.unregister(listener);
            int n = mListenerList.getRegisteredCallbackCount();
            SudLogger.d(_TAG, "unregisterListener listener size = " + n);
            LogUtils.file(FILE_TAG, "unregisterListener listener size = " + n);
        }

        @Override
        public boolean injectMotionEvent(MotionEvent event) {
            // The event is handed to the player on the binder thread; false is returned while no
            // player is set.
            if (mUnityPlayer != null) {
                return mUnityPlayer.injectEvent(event);
            }
            return false;
        }

        @Override
        public boolean injectKeyEvent(KeyEvent event) {
            if (mUnityPlayer != null) {
                return mUnityPlayer.injectEvent(event);
            }
            return false;
        }

        @Override
        public boolean isUnityPlayerCreated() {
            return mUnityPlayer != null;
        }

        @Override
        public void setSurface(Surface surface) {
            // The surface is applied later on the handler thread, so the player is touched only
            // from that thread.
            mHandler.post(() -> setSurfaceInternal(surface));
        }

        // The lookup needs a declared method taking an int and a Surface. Any failure, such as the
        // method being absent or inaccessible, is logged and swallowed, so setSurface never throws
        // to the client.
        public final void setSurfaceInternal(Surface surface) {
            SudLogger.d(_TAG, "setSurface:" + surface);
            LogUtils.file(FILE_TAG, "setSurface" + surface);
            if (mUnityPlayer != null) {
                try {
                    // UnityPlayer does not expose this method, so it is called through reflection
                    Method method = UnityPlayer.class.getDeclaredMethod("updateDisplayInternal", int.class, Surface.class);
                    method.setAccessible(true);
                    Object ret = method.invoke(mUnityPlayer, 0, surface);
                    SudLogger.d(SudMPUnityPlayer.TAG, "callUpdateDisplayInternal:" + ret);
                    LogUtils.file("SudMPUnityPlayer", "callUpdateDisplayInternal:" + ret);
                } catch (Exception e) {
                    SudLogger.e(SudMPUnityPlayer.TAG, "异常 callUpdateDisplayInternal:" + LogUtils.getErrorInfo(e));
                    ExceptionLogger.logException(e, new StringBuilder().append("异常 callUpdateDisplayInternal:"), "SudMPUnityPlayer");
                }
            }
        }

        @Override
        public void sendSurfaceChangedEvent() {
            mHandler.post(() -> sendSurfaceChangedEventInternal());
        }

        // The lookup needs a no-argument declared method. Failures are logged rather than
        // propagated, as in setSurfaceInternal.
        public final void sendSurfaceChangedEventInternal() {
            SudLogger.d(_TAG, "onSurfaceChanged");
            LogUtils.file(FILE_TAG, "onSurfaceChanged");
            if (mUnityPlayer != null) {
                try {
                    // UnityPlayer does not expose this method, so it is called through reflection
                    Method method = UnityPlayer.class.getDeclaredMethod("sendSurfaceChangedEvent");
                    method.setAccessible(true);
                    method.invoke(mUnityPlayer);
                    SudLogger.d(SudMPUnityPlayer.TAG, "sendSurfaceChangedEvent");
                    LogUtils.file("SudMPUnityPlayer", "sendSurfaceChangedEvent");
                } catch (Exception e) {
                    SudLogger.e(SudMPUnityPlayer.TAG, "异常 sendSurfaceChangedEvent:" + LogUtils.getErrorInfo(e));
                    ExceptionLogger.logException(e, new StringBuilder().append("异常 sendSurfaceChangedEvent:"), "SudMPUnityPlayer");
                }
            }
        }

        @Override
        public void destroyMG() {
            // The flag is set on the binder thread before posting, so a checkActivityState already
            // waiting on the handler also sees it and does not relaunch the activity.
            isCallDestroy = true;
            mHandler.post(() -> {
                try {
                    SudLogger.d(_TAG, "destroyMG");
                    LogUtils.file(FILE_TAG, "destroyMG");
                    // Teardown order is stop the service, then pause the player, drop its focus
                    // and destroy it.
                    stopSelf();

                    if (mUnityPlayer != null) {
                        mUnityPlayer.pause();
                        mUnityPlayer.windowFocusChanged(false);
                        mUnityPlayer.destroyPlayer();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    SudLogger.e(_TAG, "error destroyMG:" + LogUtils.getErrorInfo(e));
                    LogUtils.file(FILE_TAG, "error destroyMG:" + LogUtils.getErrorInfo(e));
                } finally {
                    // Placed in finally so the process is killed even if teardown throws; this
                    // ends every binder connection to this process.
                    Process.killProcess(mMyPid);
                }
            });
        }

        @Override
        public void onForegroundChange(boolean isForeground) {
            // The parameter shadows the field, so the outer instance is named explicitly. The
            // field is written at once, while the state check is posted.
            SudUnityService.this.isForeground = isForeground;
            mHandler.post(() -> {
                SudLogger.d(_TAG, "onForegroundChange:" + isForeground);
                LogUtils.file(FILE_TAG, "onForegroundChange:" + isForeground);
                checkActivityState();
            });
        }
    };
}
