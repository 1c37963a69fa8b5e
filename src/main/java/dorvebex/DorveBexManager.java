/*
 * Connects an Android host Activity to a game engine that runs in a separately bound service over
 * AIDL, and passes commands both ways between them. The constructor registers the manager as an
 * app-state observer. Once startGameCalled is set and the app counts as foreground,
 * bindUnityService starts and binds the service. onServiceConnected then stores the interface,
 * sends the foreground flag, registers unityListener and asks for a player to be created. Listener
 * callbacks are reposted to the UI thread, where they set gameObjectReady, complete pending app
 * commands or hand game commands to the game state. Outgoing commands are encoded as JSON and sent
 * through callUnitySendMessage, and destroyCalled stops both reconnects and player creation.
 */
package dorvebex;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.view.Surface;
import android.widget.FrameLayout;

import java.util.HashMap;

import org.json.JSONObject;

import errorlog.ExceptionLogger;
import text.StringHelper;
import logtag.TagHelper;
import app.error.NetErrorUtils;
import host.UnityHost;
import unity.UnityView;
import tech.renlefen.logger.LogUtils;
import tech.renlefen.mgp.base.ThreadUtils;
import tech.renlefen.mgp.core.ISudListenerNotifyStateChange;
import tech.renlefen.mgp.engine.hub.real.garbetor.service.IUnityAidlInterface;
import tech.renlefen.mgp.engine.hub.real.garbetor.service.IUnityListener;
import tech.renlefen.mgp.engine.hub.real.garbetor.service.SudUnityService;
import tech.renlefen.mgp.logger.SudLogger;

import appstate.ActiveGameRegistry;
import appstate.ObserverList;

import garbetor.FsmStateHandleImpl;
import garbetor.GameObjectReadyListener;
import garbetor.GarbeTorSudFSTAPPImpl;

import gamestate.GameState;
import gamestate.GameStateImpl;

/**
 * Unity引擎桥接管理器
 * 负责管理Unity与Android应用之间的通信、状态同步和服务连接
 */
public class DorveBexManager implements ActiveGameRegistry.AppStateObserver {

    /**
     * Every log call in this class uses this tag, including the static helpers, which cannot reach
     * instance state.
     */
    public static final String TAG = TagHelper.tagFor(DorveBexManager.class, StringHelper.builder("SudMGP "));

    /**
     * Serves as the Context for starting and binding the service, so it must be non-null before
     * bindUnityService runs.
     */
    public Activity activity;//宿主Activity
    public final FrameLayout container;//Unity容器
    /**
     * 事件回调监听器
     */
    public GameEventCallbacks bridgeListener = null;
    /**
     * 用于生成请求ID
     */
    public ObserverList stateListeners = new ObserverList();

    /**
     * 等待发送sendAppCustomCommandEvent回调的请求，回调结束后将自动移除
     * key为requestId，value为ISudListenerNotifyStateChange
     */
    public final HashMap<Long, ISudListenerNotifyStateChange> pendingChanges = new HashMap<>();
    /**
     * 等待sendGameCustomCommandCallback回调的请求，回调后将自动移除
     * key为ctxId，value为true表示该请求可以回调
     */
    public final HashMap<Long, Boolean> pendingCommands = new HashMap<>();
    // ==================== 构造与初始化 ====================
    /**
     * 构造函数
     * @param activity 当前Activity
     * @param container Unity视图容器
     * @param listener 事件回调监听器
     */
    public DorveBexManager(Activity activity, FrameLayout container, GameEventCallbacks listener) {
        this.activity = activity;
        this.container = container;
        bridgeListener = listener;
        // Because the manager registers here, onAppDisplayChanged can fire before startGame. In
        // that case bindUnityService and callCreateUnityPlayer return early, because
        // startGameCalled is still false.
        registerAppStateObserver();
    }

    // ==================== Unity状态管理 ====================
    /**
     * Unity GameObject是否准备完成
     */
    public boolean gameObjectReady = false;
    /**
     * Unity GameObject准备完成回调
     */
    public GameReadyListener gameCallback = null;
    /**
     * Unity View引用
     */
    public UnityView unityView;
    /**
     * Unity服务接口
     */
    public IUnityAidlInterface unityService;
    /**
     * 应用主机接口
     */
    public UnityHost unityHost;
    /**
     * Unity渲染Surface
     */
    public Surface unitySurface;
    /**
     * 创建Unity播放器的参数
     */
    public String unityArgs;
    /**
     * Unity播放器是否已创建
     */
    public boolean unityReady;
    /**
     * 是否已调用startGame
     */
    public boolean startGameCalled;
    /**
     * 是否已调用destroyMG
     */
    public boolean destroyCalled = false;
    /**
     * Unity创建完成后是否恢复播放器
     */
    public boolean resumeOnCreate = true;
    /**
     * 音频焦点设置
     */
    public boolean audioFocus = true;

    // ==================== 服务连接相关 ====================

    /**
     * Unity服务连接对象
     * 处理Unity服务的绑定和解绑
     */
    public final ServiceConnection unityConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            SudLogger.d(TAG, "onServiceConnected");
            LogUtils.file("SudGarbeTorBridgeMgr", "onServiceConnected");
            
            // 将IBinder转换为Unity服务接口
            IUnityAidlInterface service;
            if (binder == null) {
                service = null;
            } else {
                // Android's queryLocalInterface returns the Stub itself when the service lives in
                // the same process, so calls go to it directly. Otherwise it returns null, and the
                // Proxy marshals each call across processes.
                IInterface localInterface = binder.queryLocalInterface("tech.renlefen.mgp.engine.hub.real.garbetor.service.IUnityAidlInterface");
                service = localInterface instanceof IUnityAidlInterface
                        ? (IUnityAidlInterface) localInterface
                        : new IUnityAidlInterface.Stub.Proxy(binder);
            }
            unityService = service;
            // 设置前后台状态
            callIsForeground();

            // The service can already hold a player from an earlier connection, so this keeps
            // unityReady in step with it. If it does, callCreateUnityPlayer at the end of this
            // method skips creation. On RemoteException unityReady keeps its previous value.
            try {
                // 检查Unity播放器是否已创建
                setUnityReady(DorveBexManager.this, unityService.isCreatedUnityPlayer());
            } catch (RemoteException e) {
                SudLogger.d(TAG, "call isCreatedUnityPlayer error:" + LogUtils.getErrorInfo(e));
                LogUtils.file("SudGarbeTorBridgeMgr", "call isCreatedUnityPlayer error:" + LogUtils.getErrorInfo(e));
            }

            // 注册Unity事件监听器
            IUnityAidlInterface registerService = unityService;
            if (registerService == null) {
                LogUtils.file("SudGarbeTorBridgeMgr", "registerUnityListener mBinder is null");
            } else {
                try {
                    // The listener is registered before callCreateUnityPlayer runs, so the
                    // onUnityCreated that follows the create request has a receiver.
                    registerService.registerUnityListener(unityListener);
                } catch (Exception e) {
                    e.printStackTrace();
                    SudLogger.d(TAG, "callSetSurface error:" + LogUtils.getErrorInfo(e));
                    ExceptionLogger.log(e, new StringBuilder().append("callSetSurface error:"), "SudGarbeTorBridgeMgr");
                }
            }
            // 创建Unity播放器
            callCreateUnityPlayer();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            SudLogger.d(TAG, "onServiceDisconnected");
            LogUtils.file("SudGarbeTorBridgeMgr", "onServiceDisconnected");
            // With unityService null, callUnitySendMessage, callSetSurface and callIsForeground do
            // nothing, and bindUnityService's null check passes so it can bind again.
            unityService = null;
            // 断开后尝试重连
            if (!destroyCalled) {
                // The rebind is posted to the UI thread after 2000 ms. destroyCalled is checked
                // both here and when the task runs, so a destroy in between cancels the rebind.
                // bindUnityService still refuses while the app is in the background;
                // onAppDisplayChanged binds again once it returns to the foreground.
                ThreadUtils.postDelayedUITask(() -> {
                    if (!destroyCalled) {
                        SudLogger.d(TAG, "onServiceDisconnected delay running bindUnityService");
                        LogUtils.file("SudGarbeTorBridgeMgr", "onServiceDisconnected delay running bindUnityService");
                        bindUnityService();
                    }
                }, 2000L);
            }
        }
    };

    /**
     * Unity事件监听器
     * 处理Unity发送的各种事件和通知
     */
    public IUnityListener unityListener = new IUnityListener.Stub() {
        /**
         * Unity播放器创建完成回调
         */
        @Override
        public void onUnityCreated() {
            LogUtils.file("SudGarbeTorBridgeMgr", "onUnityCreated");
            SudLogger.d(TAG, "onUnityCreated");
            // The flag is set before the destroy check, so callCreateUnityPlayer will not request
            // a second player even after a destroy.
            setUnityReady(DorveBexManager.this, true);
            // 处理Unity创建完成后的通用逻辑
            if (destroyCalled || destroyCalled) {
                return;
            }
            if (unityService == null) {
                return;
            }
            try {
                // 根据resumeOnCreate决定恢复或暂停播放器
                if (resumeOnCreate) {
                    unityService.resume();
                } else {
                    unityService.pause();
                }
                // 设置音频焦点
                unityService.setAudioFocus(audioFocus);
                // 设置渲染Surface
                unityService.setSurface(unitySurface);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 应用自定义命令事件回调
         * @param ctxId 上下文ID
         * @param state 状态
         * @param dataJson JSON数据
         */
        @Override
        public void onAppCustomCommandEventCallback(final long ctxId, final String state, final String dataJson) {
            // Runs on the UI thread, the same thread sendAppCustomCommandEvent is expected to fill
            // pendingChanges from.
            ThreadUtils.postUITask(new Runnable() {
                @Override
                public void run() {
                    String content = "onAppCustomCommandEventCallback ctxId = " + ctxId + ", state = " + state + ", dataJson = " + dataJson;
                    SudLogger.d(TAG, content);
                    LogUtils.file("SudGarbeTorBridgeMgr", content);
                    if (hasBridgeListener()) {
                        // The get followed by remove makes each listener fire at most once.
                        // Example: a send stored a listener under id 5; ctxId 5 calls
                        // onSuccess(dataJson) and removes it, and a second ctxId 5 finds null and
                        // is ignored. If hasBridgeListener is false, the entry stays in the map.
                        ISudListenerNotifyStateChange listener = pendingChanges.get(ctxId);
                        pendingChanges.remove(ctxId);
                        if (listener != null) {
                            listener.onSuccess(dataJson);
                        }
                    }
                }
            });
        }

        /**
         * 游戏自定义命令回调
         * @param ctxId 上下文ID
         * @param cmd 命令
         * @param param 参数
         * @param state 状态
         * @param dataJson JSON数据
         */
        @Override
        public void onGameCustomCommand(final long ctxId, final String cmd, final String param, final String state, final String dataJson) {
            ThreadUtils.postUITask(new Runnable() {
                @Override
                public void run() {
                    SudLogger.d(TAG, "onGameCustomCommand ctxId = " + ctxId + ", cmd = " + cmd + ", param = " + param + ", state = " + state + ", dataJson = " + dataJson);
                    LogUtils.file("SudGarbeTorBridgeMgr", "onGameCustomCommand" +
                                    LogUtils.buildField("ctxId", ctxId) +
                                    LogUtils.buildField("cmd", cmd) +
                                    LogUtils.buildField("param", param) +
                                    LogUtils.buildField("state", state) +
                                    LogUtils.buildField("dataJson", dataJson));
                    // Unity GameObject准备完成通知
                    if ("m2as-sud-mg-sdk-game-object-ready".equals(state)) {
                        LogUtils.file("SudGarbeTorBridgeMgr", "notifySudMGSDKGameObjectReady");
                        SudLogger.d(TAG, "notifySudMGSDKGameObjectReady");
                        // Setting this flag unlocks both send methods, which reject everything
                        // until it is set. gameCallback must implement GameObjectReadyListener, or
                        // the cast throws.
                        gameObjectReady = true;
                        if (gameCallback != null) {
                            ((GameObjectReadyListener) gameCallback).onGameObjectReady();
                        }
                    } else {
                        if (hasBridgeListener()) {
                            // Marks ctxId as awaiting a reply; sendGameCustomCommandCallback sends
                            // only when it finds this entry. The entry is stored even when the
                            // impl is destroyed or has no game state, so nothing may ever answer
                            // it.
                            pendingCommands.put(ctxId, true);
                            if (bridgeListener != null) {
                                // bridgeListener must be a GarbeTorSudFSTAPPImpl, as
                                // hasBridgeListener also assumes.
                                GarbeTorSudFSTAPPImpl impl = (GarbeTorSudFSTAPPImpl) bridgeListener;
                                if (!impl.destroyed) {
                                    GameState gameState = impl.gameState;
                                    if (gameState != null) {
                                        // The handle carries ctxId, state and the impl's
                                        // commandSender, so the game state can answer this
                                        // particular ctxId later.
                                        FsmStateHandleImpl handle = new FsmStateHandleImpl(ctxId, state, impl.commandSender);
                                        ((GameStateImpl) gameState).onGameCustomCommand(cmd, param, state, dataJson, handle);
                                    }
                                }
                            }
                        } else {
                            // With no initialised listener, the command is logged and dropped, and
                            // no ctxId is recorded.
                            LogUtils.file("SudGarbeTorBridgeMgr", "error onGameCustomCommand checkMG " +
                                    " _sudDorveBexListener:" + bridgeListener + "  ctxId:" + ctxId);
                            SudLogger.w(TAG, "please call init");
                        }
                    }
                }
            });
        }
    };

    // ==================== 游戏宿主(GarbeTorRealFSTAPPImpl)使用的成员 ====================
    public boolean serviceBound;
    public boolean playing;

    /**
     * 设置Unity播放器是否已创建
     * @param manager 桥接管理器
     * @param ready 是否已创建
     * @return 设置的值
     */
    public static boolean setUnityReady(DorveBexManager manager, boolean ready) {
        // A static setter that only writes the field and hands back the value. It triggers no
        // callback or player call.
        manager.unityReady = ready;
        return ready;
    }
    
    /**
     * 绑定Unity服务
     * 如果服务未绑定且满足条件，则尝试绑定服务
     */
    public final void bindUnityService() {
        // The bind happens only when there is no connection, no destroy has been called and
        // startGame has been called. Calls made while already connected go to the else branch and
        // only log.
        if (null == unityService && !destroyCalled && startGameCalled) {
            // 检查应用是否处于前台
            if (!isForeground()) {
                SudLogger.d(TAG, "bindUnityService not the foreground");
                LogUtils.file("SudGarbeTorBridgeMgr", "bindUnityService not the foreground");
                return;
            }
            SudLogger.d(TAG, "bindUnityService");
            LogUtils.file("SudGarbeTorBridgeMgr", "bindUnityService");
            Intent intent = new Intent(activity, SudUnityService.class);
            // On Android, a service that has been started keeps running after an unbind until it
            // is stopped, so the player can outlive this connection. BIND_AUTO_CREATE creates the
            // service if it is not running.
            activity.startService(intent);
            activity.bindService(intent, unityConnection, Context.BIND_AUTO_CREATE);
        } else {
            SudLogger.d(TAG, "bindUnityService intecept mBinder:" + unityService +
                    " _isCalledDestroyMG:" + destroyCalled +
                    " isCallStartGame:" + startGameCalled);
            LogUtils.file("SudGarbeTorBridgeMgr", "bindUnityService intecept mBinder:" + unityService +
                    " _isCalledDestroyMG:" + destroyCalled +
                    " isCallStartGame:" + startGameCalled);
        }
    }

    // ==================== Unity服务调用 ====================
    
    /**
     * 调用Unity服务的方法
     * @param namespace 命名空间
     * @param operation 操作名称
     * @param data 数据内容
     * @throws RemoteException 远程调用异常
     */
    public void callUnitySendMessage(String namespace, String operation, String data) throws RemoteException {
        // Messages are dropped without notice while disconnected, so callers that must report
        // failure check unityService first, as sendAppCustomCommandEvent does. RemoteException
        // from the service goes up to the caller.
        if (null != unityService) {
            LogUtils.file("SudGarbeTorBridgeMgr", "callUnitySendMessage data:" + data);
            unityService.unitySendMessage(namespace, operation, data);
        }
    }

    // ==================== 应用状态监听 ====================
    
    /**
     * 应用显示状态变化回调
     * @param appState 应用状态
     */
    @Override
    public void onAppDisplayChanged(ActiveGameRegistry.AppState appState) {
        LogUtils.file("SudGarbeTorBridgeMgr", "onAppDisplayChanged:" + appState);
        SudLogger.d(TAG, "onAppDisplayChanged:" + appState);
        // 通知Unity当前前后台状态
        callIsForeground();
        
        // On returning to the foreground, the manager reconnects if disconnected and creates the
        // player if none exists. Both methods check their own preconditions, so repeated display
        // changes only add log lines.
        if (isForeground()) {
            bindUnityService();
            callCreateUnityPlayer();
        }
    }

    // ==================== Surface设置 ====================
    
    /**
     * 设置Unity播放器的渲染Surface
     * @param manager 桥接管理器
     */
    public static void callSetSurface(DorveBexManager manager) {
        // The field is read once into a local, and the same value is then both checked and called.
        // Failures are logged rather than thrown.
        IUnityAidlInterface service = manager.unityService;
        if (null != service) {
            try {
                service.setSurface(manager.unitySurface);
            } catch (Exception e) {
                e.printStackTrace();
                SudLogger.d(TAG, "callSetSurface error:" + LogUtils.getErrorInfo(e));
                ExceptionLogger.log(e, new StringBuilder().append("callSetSurface error:"), "SudGarbeTorBridgeMgr");
            }
        } else {
            LogUtils.file("SudGarbeTorBridgeMgr", "callSetSurface mBinder is null");
        }
    }

    // ==================== 前后台状态管理 ====================
    
    /**
     * 通知Unity当前前后台状态
     * 确保Unity播放器与Android应用状态同步
     */
    public final void callIsForeground() {
        IUnityAidlInterface service = this.unityService;
        if (null == service) {
            SudLogger.d(TAG, "callIsForeground but mBinder is null");
            LogUtils.file("SudGarbeTorBridgeMgr", "callIsForeground but mBinder is null");
            return;
        }
        try {
            // Sent on every connect and every display change, so the service learns each change in
            // the app's state.
            service.setForeground(isForeground());
        } catch (Exception e) {
            e.printStackTrace();
            SudLogger.d(TAG, "callIsForeground error:" + LogUtils.getErrorInfo(e));
            ExceptionLogger.log(e, new StringBuilder().append("callIsForeground error:"), "SudGarbeTorBridgeMgr");
        }
    }

    /**
     * 检查当前应用是否处于前台
     * @return 如果应用在前台返回true，未知状态也视为前台
     */
    public final boolean isForeground() {
        ActiveGameRegistry.AppState state = ActiveGameRegistry.Holder.instance.appState;
        // Only RESUME and UNKNOW count as foreground. Any other AppState counts as background,
        // which blocks both binding and player creation.
        if (state == ActiveGameRegistry.AppState.RESUME) {
            return true;
        }
        return state == ActiveGameRegistry.AppState.UNKNOW;
    }

    /**
     * 注册应用状态监听，先移除再添加以避免重复注册
     */
    public final void registerAppStateObserver() {
        ActiveGameRegistry registry = ActiveGameRegistry.Holder.instance;
        // Removing first keeps a single entry even if this method runs more than once for the same
        // manager.
        registry.observers.remove(this);
        registry.observers.add(this);
    }

    // ==================== Unity播放器管理 ====================
    
    /**
     * 创建Unity播放器
     * 检查所有前置条件后创建Unity游戏引擎
     */
    public final void callCreateUnityPlayer() {
        // The checks run in order, and the first one that fails logs and returns. Example:
        // connected and in the foreground but unityReady already true means no call. This stops a
        // second createUnityPlayer when onServiceConnected and onAppDisplayChanged both call this
        // method.
        if (!startGameCalled) {
            String log = "callCreateUnityPlayer but no call startGame";
            SudLogger.d(TAG, log);
            LogUtils.file("SudGarbeTorBridgeMgr", log);
            return;
        }
        if (null == unityService) {
            String log = "callCreateUnityPlayer but mBinder is null";
            SudLogger.d(TAG, log);
            LogUtils.file("SudGarbeTorBridgeMgr", log);
            return;
        }
        if (!isForeground()) {
            String log = "callCreateUnityPlayer not the foreground";
            SudLogger.d(TAG, log);
            LogUtils.file("SudGarbeTorBridgeMgr", log);
            return;
        }
        if (destroyCalled) {
            String log = "callCreateUnityPlayer but _isCalledDestroyMG";
            SudLogger.d(TAG, log);
            LogUtils.file("SudGarbeTorBridgeMgr", log);
            return;
        }
        if (unityReady) {
            String log = "callCreateUnityPlayer but UnityPlayer is Ready";
            SudLogger.d(TAG, log);
            LogUtils.file("SudGarbeTorBridgeMgr", log);
            return;
        }
        // 调用Unity服务创建播放器
        try {
            // unityArgs is passed unchanged and is null if it was never set.
            unityService.createUnityPlayer(unityArgs);
        } catch (Exception e) {
            e.printStackTrace();
            SudLogger.d(TAG, "callCreateUnityPlayer error:" + LogUtils.getErrorInfo(e));
            ExceptionLogger.log(e, new StringBuilder().append("callCreateUnityPlayer error:"), "SudGarbeTorBridgeMgr");
        }
    }

    /**
     * 检查是否已设置事件回调监听器
     * @return 如果已设置回调返回true
     */
    public final boolean hasBridgeListener() {
        GameEventCallbacks callbacks = this.bridgeListener;
        // A listener counts as set only when it is non-null and its mgId is not 0. It must be a
        // GarbeTorSudFSTAPPImpl, otherwise this cast throws.
        return null == callbacks || ((GarbeTorSudFSTAPPImpl) callbacks).mgId == 0L ? false : true;
    }

    // ==================== 公共API方法 ====================
    
    /**
     * 发送自定义命令事件
     * @param state 状态
     * @param dataJson JSON数据
     * @param listener 状态变化监听器
     * @throws RemoteException 远程调用异常
     */
    public void sendAppCustomCommandEvent(String state, String dataJson, ISudListenerNotifyStateChange listener) throws RemoteException {
        SudLogger.d(TAG, "sendAppCustomCommandEvent");
        // 检查是否在主线程调用
        if (!ThreadUtils.checkUIThread()) {
            SudLogger.e(TAG, "sendAppCustomCommandEvent, please call in UI/Main Thread");
        }
        
        // 检查Unity GameObject是否准备就绪
        if (!gameObjectReady) {
            // The checks run in order (game object ready, listener, connection), and the first
            // unmet one decides the message. Each failure reports code -1 with a JSON error body
            // to the listener when there is one.
            SudLogger.d(TAG, "SudMGSDK GameObject not ready");
            LogUtils.file("SudGarbeTorBridgeMgr", "sendAppCustomCommandEvent GameObjectNotReady!!!" + " state:" + state + "  dataJson:" + dataJson);
            if (listener != null) {
                listener.onFailure(-1, NetErrorUtils.buildErrorJson(-1, "SudMGSDK GameObject not ready"));
            } else {
                SudLogger.d(TAG, "SudMGSDK GameObject not ready");
            }
            return;
        }
        
        // 检查是否已设置回调监听器
        if (!hasBridgeListener()) {
            LogUtils.file("SudGarbeTorBridgeMgr", "error sendAppCustomCommandEvent checkMG " +
                    " _sudDorveBexListener:" + bridgeListener + "  state:" + state + "  dataJson:" + dataJson);
            if (listener != null) {
                listener.onFailure(-1, NetErrorUtils.buildErrorJson(-1, "please call init"));
            } else {
                SudLogger.w(TAG, "please call init");
            }
            return;
        }
        
        if (null == unityService) {
            LogUtils.file("SudGarbeTorBridgeMgr", "sendAppCustomCommandEvent mBinder is null" + " state:" + state + "  dataJson:" + dataJson);
            if (listener != null) {
                listener.onFailure(-1, NetErrorUtils.buildErrorJson(-1, "unity service not connected"));
            }
            return;
        }
        // 生成请求ID并存储监听器
        long requestId = stateListeners.nextId();
        if (listener != null) {
            pendingChanges.put(requestId, listener);
        }
        String message = "";
        try {
            JSONObject object = new JSONObject();
            // The payload has the form {"ctx_id":id,"state":state,"data_json":dataJson}, with
            // dataJson kept as a string rather than parsed.
            object.put("ctx_id", requestId);
            object.put("state", state);
            object.put("data_json", dataJson);
            message = object.toString();
        } catch (Exception e) {
        }
        //发送到Unity层
        callUnitySendMessage("SudMGSDK", "OnAppCustomCommandEvent", message);
    }

    /**
     * 发送游戏自定义命令回调
     * @param requestId 请求ID
     * @param isSuccess 是否成功
     * @param state 状态
     * @param dataJson JSON数据
     * @throws RemoteException 远程调用异常
     */
    public void sendGameCustomCommandCallback(long requestId, boolean isSuccess, String state, String dataJson) throws RemoteException {
        SudLogger.d(TAG, "sendGameCustomCommandCallback:" + requestId);
        // 检查是否在主线程调用
        if (!ThreadUtils.checkUIThread()) {
            SudLogger.e(TAG, "sendAppCustomCommandEvent, please call in UI/Main Thread");
        }
        
        // 检查Unity GameObject是否准备就绪
        if (!gameObjectReady) {
            // This method takes no listener, so each failure is only logged.
            SudLogger.d(TAG, "SudMGSDK GameObject not ready");
            LogUtils.file("SudGarbeTorBridgeMgr", "SudMGSDK GameObject not ready");
            return;
        }
        
        // 检查是否已设置回调监听器
        if (hasBridgeListener()) {
            // 检查请求是否有效
            Boolean canRepeat = pendingCommands.get(requestId);
            pendingCommands.remove(requestId);
            if (canRepeat != null && canRepeat) {
                //发送到Unity层
                String message = "";
                try {
                    JSONObject object = new JSONObject();
                    object.put("ctx_id", requestId);
                    // Uses the same ctx_id, state and data_json fields as the app command, plus an
                    // is_success flag.
                    object.put("is_success", isSuccess);
                    object.put("state", state);
                    object.put("data_json", dataJson);
                    message = object.toString();
                } catch (Exception e) {
                }
                callUnitySendMessage("SudMGSDK", "OnGameCustomCommandCallback", message);
            }
        } else {
            // Without an initialised listener, the pending entry for requestId is left in the map.
            SudLogger.w(TAG, "please call init");
            LogUtils.file("SudGarbeTorBridgeMgr", "please call init");
        }
    }
}
