/*
 * Runs one in-room mini game from start to teardown. onEnterGameMode starts the SDK with the
 * room's app id and key. initGameSDK then calls queryGameCode, which calls onGetGameCode, which
 * calls loadMG to load the game into a SudmgpGameControlView inside the container. The SDK calls
 * back through mISudFSMMG for view size, UI config, code renewal, game state and player state.
 * Those callbacks update the shared player list, avatar map and captain id, and setPlayerStateView
 * turns that state into the panel's buttons and avatars. Taps in the panel go back to the game as
 * notifyStateChange calls on mISudFSTAPP, and onLeaveGameMode or onDestroy ends the game.
 */
package com.bravatro.hanhan.avroom.room.gameroom.sudmgp

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.LruCache
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.tordarel.log.L
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ActivityUtils
import com.tordarel.utils.ScreenUtils
import com.tordarel.utils.StringUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.room.gameroom.GameRoomModel
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.user.UserModel
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONObject
import tech.renlefen.mgp.core.ISudFSMMG
import tech.renlefen.mgp.core.ISudFSMStateHandle
import tech.renlefen.mgp.core.ISudFSTAPP
import tech.renlefen.mgp.core.ISudListenerInitSDK
import tech.renlefen.mgp.core.ISudListenerNotifyStateChange
import tech.renlefen.mgp.core.SudMGP
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap

/**
 * Most methods that touch views or the window first check
 * ActivityUtils.checkActivityValid(activity). addGameView, reached from loadMG after that check,
 * dereferences activity with !!.
 */
class SudmgpGameManager(
    val activity: FragmentActivity?,
    mGameViewContainer: ViewGroup?
) {
    /**
     * The control view is added at child index 0, so it sits beneath any other children of this
     * container.
     */
    var mGameViewContainer: ViewGroup? = mGameViewContainer
        private set

    //判断游戏初始化是否已经开始
    private var mIsInitStart = false
    /**
     * Holds the handle from the latest onExpireCode, so onGetGameCode(false) can answer that
     * request once a fresh code has been fetched.
     */
    private var mHandle: ISudFSMStateHandle? = null
    private var mISudFSTAPP: ISudFSTAPP? = null
    private var mSudmgpGameControlView: SudmgpGameControlView? = null
    /**
     * Order matters here. searchAndSetCaptain falls back to the first entry, and whether the
     * current uid is present decides between the join and quit buttons.
     */
    private val mPlayerList = LinkedList<String>()                //准备进入游戏的玩家
    /**
     * Maps uid to avatar URL for the players shown in the panel. A player whose avatar is still
     * unknown gets an empty string until getUserAvatar's async fetch fills it in.
     */
    private val mPlayerAvatarMap = ConcurrentHashMap<String, String>()
    /**
     * Holds at most 50 entries. loadMG clears the list and map but not this cache, so avatars
     * carry over between games.
     */
    private val mPlayerAvatarLruCache = LruCache<String, String?>(50)        //用户id对应头像
    private var mAppId = ""                  //游戏平台分配id
    private var mGameKey = ""                //游戏平台分配key
    private var mGameId = ""                //游戏id
    private var mGameType = 0
    private var mGameDesc=""              //游戏描述
    private var mCaptainId: String? = null       //队长id

    /**
     * Set on every handleGameView call. handleGameState only passes true again when this was
     * already true, so a game running in between resets it.
     */
    private var mIsGameRealFinish = true        //真正意义游戏结束，面板都退出

    /**
     * Main-thread handler used only for delayed panel visibility. removeCallbacksAndMessages(null)
     * in handleGameView and onLeaveGameMode drops any pending show or hide.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Created on first use. loadMG hands it each new app instance, and exitGame asks it whether
     * the current user is in, ready or playing.
     */
    val mSudGameEventManager: SudGameEventManager by lazy {
        SudGameEventManager(activity)
    }

    //游戏状态监听
    private val mISudFSMMG = object : ISudFSMMG {
        // Answers the SDK's size request at once if the container has already been measured.
        // Otherwise it waits for the next layout pass and answers from there.
        override fun onGetGameViewInfo(handle: ISudFSMStateHandle?, p1: String?) {
            val container = mGameViewContainer
            var actualWidth = container?.measuredWidth?:0
            var actualHeight = container?.measuredHeight?:0
            if (actualWidth>0 && actualHeight>0){
                notifyGameViewInfo(handle, actualWidth, actualHeight)
            }else{
                // The listener removes itself on the first layout pass, so it answers exactly
                // once, using whatever size the container has at that moment.
                mGameViewContainer?.viewTreeObserver?.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener{
                    override fun onGlobalLayout() {
                        mGameViewContainer?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                        val container = mGameViewContainer
                        actualWidth = container?.measuredWidth?:0
                        actualHeight = container?.measuredHeight?:0
                        notifyGameViewInfo(handle, actualWidth, actualHeight)
                    }
                })
            }
        }

        // Reports the full container width and a height 160dp shorter, with the playable rect
        // inset 55dp from the top and 85dp from the bottom. Example at 3x density with a 1080x2000
        // container: width 1080, height 2000-480=1520, top 165, bottom 255.
        fun notifyGameViewInfo(handle: ISudFSMStateHandle?, viewW: Int, viewH: Int) {
            try {
                val data = JSONObject()
                data.put("ret_code", 0)
                data.put("ret_msg", "success")

                //游戏view尺寸
                val view_size = JSONObject()
                view_size.put("width", viewW)
                view_size.put("height", viewH-ScreenUtils.dp2px(160f))
                data.put("view_size", view_size)

                //自定义游戏内范围(可操作区域)
                val view_game_rect = JSONObject()
                view_game_rect.put("left", 0)
                view_game_rect.put("top", ScreenUtils.dp2px(55f))
                view_game_rect.put("right", 0)
                view_game_rect.put("bottom", ScreenUtils.dp2px(85f))
                data.put("view_game_rect", view_game_rect)
                val viewInfo=data.toString()
                L.d("SudmgpGameManager", "notifyGameViewInfo:$viewInfo")
                handle?.success(viewInfo)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }

        // Hides the SDK's own share, ping, version, level, ready, start, join, cancel and
        // lobby-player UI, because the control view supplies its own buttons. The settle close and
        // again buttons are marked custom, so taps on them come back as the mg_common_self_click_*
        // states below.
        override fun onGetGameCfg(handle: ISudFSMStateHandle?, dataJson: String?) {
            //配置 UI
            val data = JSONObject()
            data.put("gameMode", 1)
            data.put("gameCPU", 1)

            //分享按钮
            val share_btn = JSONObject()
            share_btn.put("custom", false)
            share_btn.put("hide", true)
            val ui = JSONObject()
            ui.put("share_btn", share_btn)

            //ping监测
            val ping = JSONObject()
            ping.put("hide", true)
            ui.put("ping", ping)

            //版本号
            val version = JSONObject()
            version.put("hide", true)
            ui.put("version", version)

            //等级开关
            val level = JSONObject()
            level.put("hide", true)
            ui.put("level", level)

            //准备按钮
            val ready_btn = JSONObject()
            ready_btn.put("hide", true)
            ui.put("ready_btn", ready_btn)

            //开始游戏按钮
            val start_btn = JSONObject()
            start_btn.put("hide", true)
            ui.put("start_btn", start_btn)

            //加入游戏按钮
            val join_btn = JSONObject()
            join_btn.put("hide", true)
            ui.put("join_btn", join_btn)

            //取消游戏按钮
            val cancel_join_btn = JSONObject()
            cancel_join_btn.put("hide", true)
            ui.put("cancel_join_btn", cancel_join_btn)

            //取消准备按钮
            val cancel_ready_btn = JSONObject()
            cancel_ready_btn.put("hide", true)
            ui.put("cancel_ready_btn", cancel_ready_btn)

            //游戏内玩家列表
            val lobby_players = JSONObject()
            lobby_players.put("hide", true)
            ui.put("lobby_players", lobby_players)

            //游戏结束自定义取消按钮
            val game_settle_close_btn = JSONObject()
            game_settle_close_btn.put("custom", true)
            ui.put("game_settle_close_btn", game_settle_close_btn)

            //游戏结束自定义再来一局按钮
            val game_settle_again_btn = JSONObject()
            game_settle_again_btn.put("custom", true)
            ui.put("game_settle_again_btn", game_settle_again_btn)

            data.put("ui", ui)
            handle?.success(data.toString())
        }

        // Keeps the handle for the reply, then fetches a new code; onGetGameCode with isInit false
        // answers the handle and passes the code to updateCode.
        override fun onExpireCode(handle: ISudFSMStateHandle?, dataJson: String?) {
            L.i("SudmgpGameManager", "onExpireCode dataJson:$dataJson")
            mHandle = handle
            queryGameCode(false)
        }

        override fun onGameStateChange(
            handle: ISudFSMStateHandle?,
            state: String?,
            dataJson: String?
        ) {
            L.i("SudmgpGameManager", "onGameStateChange state:$state--dataJson:$dataJson")
            // Settle-button clicks show the panel after 1.2s and the settle event after 12s; both
            // mark the game as really finished. Share clicks go to an empty handler, and ASR and
            // keyword events go to the event manager.
            when (state) {
                "mg_common_self_click_game_settle_again_btn", "mg_common_self_click_game_settle_close_btn" -> {
                    handleGameView(true, true, 1200L)
                }
                "mg_common_game_state" -> handleGameState(dataJson)
                "mg_common_game_settle" -> handleGameView(true, true, 12000L)
                "mg_common_self_click_share_btn"->{handleShareBtn()}
                "mg_common_game_asr"->{mSudGameEventManager.handleGameASR(dataJson)}
                "mg_common_key_word_to_hit"->{mSudGameEventManager.handleGameKeyWordToHit(dataJson)}
            }
        }

        override fun onPlayerStateChange(
            handle: ISudFSMStateHandle?,
            userId: String,
            state: String?,
            dataJson: String
        ) {
            L.i("SudmgpGameManager", "onPlayerStateChange userId:$userId--state:$state--dataJson:$dataJson")
            // Captain and join/leave changes feed this class's player state; ready and playing
            // changes are tracked only by mSudGameEventManager.
            when (state) {
                "mg_common_player_captain" -> handlePlayerCaptain(userId, dataJson)
                "mg_common_player_ready" -> mSudGameEventManager.handlePlayerReady(userId, dataJson)
                "mg_common_player_in" -> handlePlayerIn(userId, dataJson)
                "mg_common_player_playing" -> mSudGameEventManager.handlePlayerPlaying(userId, dataJson)
            }
        }

        override fun onGameStarted() {
            // Switches the window to SOFT_INPUT_ADJUST_RESIZE once play begins, so the keyboard
            // resizes the layout instead of covering it.
            if (ActivityUtils.checkActivityValid(activity)) {
                activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
        }

        override fun onGameLoadingProgress(progress: Int, total: Int, p2: Int) {
        }

        override fun onGameLog(p0: String?) {
        }

        override fun onGameDestroyed() {
        }
    }

    fun initGameSDK(context: Context?, appId: String, gameKey: String, debug: Boolean) {
        // Set before the async init so onEnterGameMode won't start a second init. It is cleared on
        // SDK failure, on a failed code query, and once onGetGameCode runs.
        mIsInitStart = true
        SudMGP.initSDK(context, appId, gameKey, debug, object : ISudListenerInitSDK {
            override fun onSuccess() {
                queryGameCode(true)
            }

            override fun onFailure(p0: Int, errInfo: String) {
                mIsInitStart = false
                L.e("SudmgpGameManager", "initGameSDK onFailure, errorCode : $p0; errInfo : $errInfo");
            }
        })
    }

    fun loadMG(
        userId: String?,
        roomId: String?,
        code: String?,
        gameId: Long,
        lang: String?,
    ) {
        // Does nothing when the activity is gone, which also keeps addGameView's activity!! from
        // being reached with a null activity.
        if (!ActivityUtils.checkActivityValid(activity)) {
            return
        }
        // Resets per-game membership before the new game's player callbacks start arriving. The
        // avatar LRU cache is kept.
        mPlayerList.clear()
        mPlayerAvatarMap.clear()
        mIsGameRealFinish = true

        mISudFSTAPP = SudMGP.loadMG(
            activity,
            userId,
            roomId,
            code,
            gameId,
            lang, mISudFSMMG
        )
        // The event manager must get the new instance before any player events for this game are
        // handled.
        mSudGameEventManager.setISudFSTAPP(mISudFSTAPP)
        // Runs after mISudFSTAPP has been reassigned, so the old control view is removed from the
        // container before the new one is added.
        removeGameView()
        addGameView(mISudFSTAPP?.gameView)
    }

    /**
     * 加入游戏面板view
     */
    fun addGameView(gameView: View?) {
        // A fresh control view is built for every load, with the game view at index 0 beneath the
        // panel controls.
        val gameControlView = SudmgpGameControlView(activity!!)
        gameControlView.id = R.id.game_sudmgp_view
        gameControlView.addView(gameView, 0)
        // Quit cancels ready first; notifyReadyOrCancelGameState(false) then leaves the game on
        // success. Join enters first, and its success then sets ready, so each tap runs a two-step
        // chain.
        gameControlView.setSudmgpClickListener(object : SudmgpGameControlView.SudmgpClickListener {
            override fun onJoin() {
                notifyJoinOrQuitGameState(true)
            }

            override fun onQuit() {
                notifyReadyOrCancelGameState(false)
            }

            override fun onStart() {
                notifyStartGameState()
            }

            override fun onKick(uid: String?) {
                notifyKickPersonState(uid)
            }
        })
        mSudmgpGameControlView = gameControlView
        mGameViewContainer?.addView(mSudmgpGameControlView, 0)
    }

    /**
     * 删除游戏面板view
     */
    fun removeGameView() {
        if (!ActivityUtils.checkActivityValid(activity)){
            return
        }
        // Detaches the current app's game view from the control view, then removes the control
        // view from the container.
        mSudmgpGameControlView?.removeView(mISudFSTAPP?.gameView)
        mGameViewContainer?.removeView(mSudmgpGameControlView)
    }

    fun handleGameState(dataJson: String?) {
        try {
            if (dataJson!=null){
                val jsonObject = JSONObject(dataJson)
                // A missing gameState reads as -1. Only state 0 shows the panel, and it keeps the
                // delayed-show mode only if the previous call already set it. Every other state
                // hides the panel at once.
                val gameState = jsonObject.optInt("gameState",-1)
                handleGameView(gameState==0 && mIsGameRealFinish, gameState==0)
            }
        }catch (e:Exception){
            L.i("SudmgpGameManager","handleGameStateIn error dataJson:$dataJson")
        }
    }

    /**
     * @param isShow 是否展示游戏面板view
     * @param isGameRealFinish 真正游戏是否结束，即点击取消按钮
     * @param delay 延时不展示游戏列表view
     */
    fun handleGameView(isShow: Boolean, isGameRealFinish: Boolean=false, delay: Long=0L) {
        //游戏界面图层处理
        mIsGameRealFinish = isGameRealFinish
        // Cancels any earlier delayed show or hide, so a 12s settle delay is dropped if a newer
        // state arrives first.
        mHandler.removeCallbacksAndMessages(null)
        // In the finished case, visibility changes only after the delay. In the other case it
        // changes at once.
        if (isGameRealFinish) {
            mHandler.postDelayed({
                if (!ActivityUtils.checkActivityValid(activity)) {
                    return@postDelayed
                }
                mSudmgpGameControlView?.run {
                    setGameManagerViewVisible(isShow)
                }
            }, delay)
        } else {
            mSudmgpGameControlView?.setGameManagerViewVisible(isShow)
        }
        // Showing the panel refreshes the buttons and avatars. A user who is still in the player
        // list is marked ready again, so they stay ready for the next round.
        if (isShow) { setPlayerStateView()
            if (mPlayerList.contains("${getUserId()}")) {notifyReadyOrCancelGameState(true) }
        }
    }

    fun setPlayerStateView() {
        val uid = "${getUserId()}"
        // Three outcomes: the captain in the list gets quit and start, another listed player gets
        // quit only, and anyone not listed gets join.
        val buttonText = if (mPlayerList.contains(uid)) {
            if (uid == mCaptainId) {
                "show_quit_start_btn"
            } else {
                "show_quit_btn"
            }
        } else {
            "show_join_btn"
        }
        mSudmgpGameControlView?.run {
            setGameState(mGameType, buttonText, mGameDesc)
            setGamePlayerList(mPlayerAvatarMap, uid == mCaptainId)
        }
    }

    /**
     * 通知游戏用户加入或退出游戏
     * @param isIn 离开/加入
     */
    fun notifyJoinOrQuitGameState(isIn: Boolean) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("isIn", isIn)
            val dataJson = jsonObject.toString()
            mISudFSTAPP?.notifyStateChange(
                "app_common_self_in",
                dataJson,
                object : ISudListenerNotifyStateChange {
                    override fun onSuccess(p0: String?) {
                        L.i("SudmgpGameManager", "notifyJoinOrQuitGameState success $isIn")
                        // Only a successful join chains into ready(true). A leave ends here.
                        if (isIn) { notifyReadyOrCancelGameState(isIn) }
                    }
                    override fun onFailure(p0: Int, p1: String?) {
                        L.e("SudmgpGameManager", "notifyJoinOrQuitGameState fail: $p0, $p1,$isIn")
                    }
                })
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * 通知游戏用户是否准备
     * @param isReady 是否准备
     */
    fun notifyReadyOrCancelGameState(isReady: Boolean) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("isReady", isReady)
            val dataJson = jsonObject.toString()
            mISudFSTAPP?.notifyStateChange(
                "app_common_self_ready", dataJson,
                object : ISudListenerNotifyStateChange {
                    override fun onSuccess(p0: String?) {
                        L.i("SudmgpGameManager", "notifyReadyOrCancelGameState success $isReady")
                        // Only a successful un-ready chains into leaving the game. A ready ends
                        // here.
                        if (!isReady) { notifyJoinOrQuitGameState(isReady) }
                    }
                    override fun onFailure(p0: Int, p1: String?) {
                        L.e("SudmgpGameManager", "notifyReadyOrCancelGameState fail p0: $p0, $p1,$isReady")
                    }
                })
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * 通知游戏服务端某用户成为队长
     * @param uid 用户id
     */
    fun notifySelfCaptainState(uid: String?) {
        try {
            L.i("SudmgpGameManager", "notifySelfCaptainState uid : $uid")
            // An empty or null uid is logged and nothing is sent.
            if (TextUtils.isEmpty(uid)) {
                L.e("SudmgpGameManager", "notifySelfCaptainState uid isEmpty")
                return
            }
            val jsonObject = JSONObject()
            jsonObject.put("curCaptainUID", uid)
            val dataJson = jsonObject.toString()
            mISudFSTAPP?.notifyStateChange(
                "app_common_self_captain",
                dataJson,
                object : ISudListenerNotifyStateChange {
                    override fun onSuccess(p0: String?) {
                        L.i("SudmgpGameManager", "notifySelfCaptainState uid $uid onSuccess")
                    }

                    override fun onFailure(p0: Int, p1: String?) {
                        L.e("SudmgpGameManager", "notifySelfCaptainState uid $uid fail,code: $p0 ,msg $p1")
                    }
                })
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * 通知游戏服务端踢出队员
     * @param uid 用户id
     */
    fun notifyKickPersonState(uid: String?) {
        try {
            if (TextUtils.isEmpty(uid)) {
                L.e("SudmgpGameManager", "notifyKickPersonState uid isEmpty")
                return
            }
            val jsonObject = JSONObject()
            jsonObject.put("kickedUID", uid)
            val dataJson = jsonObject.toString()
            mISudFSTAPP?.notifyStateChange(
                "app_common_self_kick",
                dataJson,
                object : ISudListenerNotifyStateChange {
                    override fun onSuccess(p0: String?) {
                        L.i("SudmgpGameManager", "notifyKickPersonState uid $uid onSuccess")
                    }

                    override fun onFailure(p0: Int, p1: String?) {
                        L.e("SudmgpGameManager", "notifyKickPersonState uid $uid fail,code: $p0 ,msg $p1")
                    }
                })
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * 通知游戏服务器队长点击开始游戏
     */
    fun notifyStartGameState() {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("isPlaying", true)
            val dataJson = jsonObject.toString()
            mISudFSTAPP?.notifyStateChange("app_common_self_playing", dataJson,
                object : ISudListenerNotifyStateChange {
                    override fun onSuccess(p0: String?) {
                        L.i("SudmgpGameManager", "notifyStartGameState  onSuccess")
                    }

                    override fun onFailure(p0: Int, p1: String?) {
                        L.e("SudmgpGameManager", "notifyStartGameState  fail,code: $p0 ,msg $p1")
                    }
                })
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Handles a join or leave result for one user. A missing retCode or isIn throws and is only
     * logged. A non-zero retCode is only logged, leaving the list and panel unchanged.
     */
    fun handlePlayerIn(userId: String, dataJson: String) {
        try {
            val handleIn = JSONObject(dataJson)
            val loginResultErrCode = handleIn.getInt("retCode")
            val isIn = handleIn.getBoolean("isIn")
            if (loginResultErrCode != 0) {
                if (loginResultErrCode==100201){
                    L.e("SudmgpGameManager", userId + " ;100201: start cant join in")
                }else{
                    L.e("SudmgpGameManager", userId + " ;mg_common_player_in state fail， errCode：" + loginResultErrCode)
                }
            } else {
                if (isIn) {
                    // The duplicate check keeps the list free of repeats, since the SDK can report
                    // the same join more than once.
                    if (!TextUtils.isEmpty(userId) && !mPlayerList.contains(userId)) {
                        mPlayerList.add(userId)
                        val userAvatar = getUserAvatar(userId)
                        // An unknown avatar is stored as an empty string, and getUserAvatar's
                        // async fetch replaces it later if the user is still in the map.
                        mPlayerAvatarMap[userId] = userAvatar?:""
                    }
                    // Re-chosen on both join and leave, but searchAndSetCaptain acts only when the
                    // current user is captain.
                    searchAndSetCaptain()
                } else {
                    if (mPlayerList.contains(userId)) {
                        mPlayerList.remove(userId)
                        mPlayerAvatarMap.remove(userId)
                    }
                    searchAndSetCaptain()
                    // A missing reason counts as 0. Reason 1 is a kick, and the kicked user sees a
                    // toast when it is the current user.
                    val reason = if (handleIn.has("reason")) handleIn.getInt("reason") else 0
                    when (reason) {
                        0 -> {
                            L.e("SudmgpGameManager", userId + " auto get out")
                        }
                        1 -> {
                            val kickUserId: String = handleIn.getString("kickUID")
                            // Compares the string form of the current uid with the reported user
                            // id.
                            if (getUserId().toString() == userId) {
                                SingleToastUtil.showToast(StringUtils.getString(R.string.home_game_kick_by_admin))
                            }
                            L.e("SudmgpGameManager", "$kickUserId" + "kick $userId  out");
                        }
                    }
                }
                setPlayerStateView()
            }
        } catch (e: Exception) {
            L.e("SudmgpGameManager", "handlePlayerIn error: $e,$userId,$dataJson");
        }
    }

    /**
     * 当前用户为队长时，重新指定队长：优先房主，其次管理员，否则第一个玩家
     */
    fun searchAndSetCaptain() {
        // Only the current captain hands the role over. Example: with players [A, B, C], where B
        // is an admin and no one is the owner, B becomes captain. With no owner or admin, A
        // becomes captain. An empty list leaves uid empty, so nothing is sent.
        if (getUserId().toString() == mCaptainId) {
            var uid: String? = ""
            mPlayerList.forEachIndexed { index, id ->
                if (AvRoomDataManager.get().isRoomOwner(id)) {
                    // The return only skips to the next player. A later admin cannot overwrite the
                    // owner, because the admin branch needs uid to still be empty.
                    uid = id; return@forEachIndexed
                } else if (AvRoomDataManager.get().isRoomAdmin(id) && TextUtils.isEmpty(uid)) {
                    uid = id
                }
                // This fallback runs on the last element and only if no owner or admin was found.
                // When the last player is the owner, the return above skips it, but uid is already
                // set.
                if (index == mPlayerList.size - 1 && TextUtils.isEmpty(uid)) {
                    uid = mPlayerList.firstOrNull()
                }
            }
            // Nothing is sent when the choice is the current captain.
            if (!TextUtils.isEmpty(uid) && uid != mCaptainId) {
                notifySelfCaptainState(uid)
            }
        }
    }

    fun handlePlayerCaptain(id: String, dataJson: String?) {
        try {
            val handleCaptain = JSONObject(dataJson)
            val loginResultErrCode = handleCaptain.getInt("retCode")
            val isCaptain = handleCaptain.getBoolean("isCaptain")
            // isCaptain false never clears mCaptainId; only another user's isCaptain true replaces
            // it. A null dataJson makes JSONObject throw, which is caught.
            if (loginResultErrCode == 0) {
                if (isCaptain) {
                    mCaptainId = id
                }
                setPlayerStateView()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取用户头像
     */
    fun getUserAvatar(uid: String?): String? {
        // Looks in four places in order: the LRU cache, UserModel's info cache, the room member
        // list, and finally an async fetch. The returned value may be null or empty while that
        // fetch is still pending.
        var avatar: String? = mPlayerAvatarLruCache[uid?:""]
        if (avatar == null) {
            avatar = UserModel.get().getInfoCache()?.get(StringUtils.toLong(uid))?.avatar
            if (avatar == null) {
                avatar =
                    AvRoomDataManager.get().mRoomAllMemberList?.firstOrNull { it.account == uid }?.avatar
            }
        }
        // The fetch result is written to the map only if the user is still in it, so a player who
        // left meanwhile is not added back.
        if (TextUtils.isEmpty(avatar)) {
            val disposable = UserModel.get().fetchSimpleLevelUserInfo(StringUtils.toLong(uid))
                .subscribe {
                    it?.run {
                        mPlayerAvatarLruCache.put("${uid?:""}", this.avatar)
                        if (mPlayerAvatarMap.containsKey(uid?:"")) {
                            mPlayerAvatarMap[uid?:""] = this.avatar?:""
                            mSudmgpGameControlView?.refreshPlayerListView()
                        }
                    }
                }
            mCompositeDisposable?.add(disposable)
        } else {
            // Only non-empty avatars are cached here, so a missing one is looked up again next
            // time.
            mPlayerAvatarLruCache.put(uid?:"", avatar)
        }
        return avatar
    }

    fun getUserId(): Long {
        return AuthModel.get().currentUid
    }

    fun getRoomId(): Long {
        return AvRoomDataManager.get().getRoomId()
    }


    fun onGetGameCode(gameCode: String?, isInit: Boolean) {
        mIsInitStart = false
        if (TextUtils.isEmpty(gameCode)) {
            SingleToastUtil.showToast(StringUtils.getString(R.string.state_load_error))
            L.e("SudmgpGameManager", "onExpireCode error")
            return
        }
        val roomGameInfo = AvRoomDataManager.get().roomGameInfo
        // Game id, type and description change only for a SUD-channel room with a non-empty game
        // id. Otherwise the previous values are kept.
        if (roomGameInfo!=null && roomGameInfo.getGameChannel()=="SUD" && !TextUtils.isEmpty(roomGameInfo.getGameId())){
            mGameId=roomGameInfo.getGameId()
            mGameType=roomGameInfo.getType()
            mGameDesc= roomGameInfo.remark
        }
        // The first code loads the game. A code fetched after onExpireCode first answers the
        // stored handle with success and then passes the new code to the running game.
        if (isInit) {
            loadMG(getUserId().toString(), getRoomId().toString(), gameCode, StringUtils.toLong(mGameId),getLanguage())
        } else {
            val jsonObject = JSONObject()
            jsonObject.put("ret_code", 0)
            jsonObject.put("ret_msg", "success")
            mHandle?.success(jsonObject.toString())
            mISudFSTAPP?.updateCode(gameCode, object : ISudListenerNotifyStateChange {
                override fun onSuccess(p0: String?) {
                    L.i("SudmgpGameManager", "ISudListenerNotifyStateChange success:$p0")
                }
                override fun onFailure(p0: Int, p1: String?) {
                    L.e("SudmgpGameManager", "ISudListenerNotifyStateChange error=$p0,$p1")
                }
            })
        }
    }

    fun onEnterGameMode() {
        if (!mIsInitStart) {
            //初始化游戏平台
            val roomGameInfo = AvRoomDataManager.get().roomGameInfo
            // App id and key are taken only from a SUD-channel room and only when non-empty.
            // Otherwise the previous values, initially empty, are passed to initGameSDK.
            if (roomGameInfo!=null && roomGameInfo.getGameChannel()=="SUD"){
                if (!TextUtils.isEmpty(roomGameInfo.appId)){ mAppId = roomGameInfo.appId }
                if (!TextUtils.isEmpty(roomGameInfo.appKey)){ mGameKey = roomGameInfo.appKey }
            }
            initGameSDK(activity, mAppId, mGameKey, false)
        }
    }

    fun onLeaveGameMode() {
        // Pending panel delays are cancelled before the view goes away. The SDK is then paused,
        // stopped and destroyed in that order.
        mHandler.removeCallbacksAndMessages(null)
        mPlayerList.clear()
        removeGameView()
        //暂停游戏
        mISudFSTAPP?.pauseMG()
        //停止游戏
        mISudFSTAPP?.stopMG()
        //销毁游戏
        mISudFSTAPP?.destroyMG()
        // Cleared so later notify calls become no-ops through ?. until the next loadMG.
        mISudFSTAPP = null
    }

    fun sendMsgCompleted(msg: String) {
        mSudGameEventManager.handleSendMsg(msg)
    }

    fun handleShareBtn() {

    }

    fun getLanguage(): String {
        // Always asks the game for Chinese, whatever the device locale.
        return "zh-CN"
    }

    fun exitGame() {
        val decorator = mSudGameEventManager.sudFSTAPPDecorator
        // Each stage is undone in reverse order. A playing user stops playing, cancels ready, then
        // leaves; a ready user cancels ready and leaves; a user who is only in just leaves.
        if (mSudGameEventManager.playerIsPlaying(getUserId())) {
            decorator.notifyAPPCommonSelfPlaying(false, null, null)
            decorator.notifyAPPCommonSelfReady(false)
            decorator.notifyAPPCommonSelfIn(false, -1, true, 1)
        } else if (mSudGameEventManager.playerIsReady(getUserId().toString())) {
            decorator.notifyAPPCommonSelfReady(false)
            decorator.notifyAPPCommonSelfIn(false, -1, true, 1)
        } else if (mSudGameEventManager.playerIsIn(getUserId().toString())) {
            decorator.notifyAPPCommonSelfIn(false, -1, true, 1)
        }
    }

    fun queryGameCode(isInit:Boolean){
        // Used both for the first load (isInit true) and for renewal after onExpireCode (false).
        // On error it only clears mIsInitStart and logs.
        val disposable =
            GameRoomModel.getInstance().sudGameCode
                .subscribe({ sudGameInfo ->
                    L.i("SudmgpGameManager", "queryGameCode success " + sudGameInfo.code + " ")
                    onGetGameCode(sudGameInfo.code, isInit)
                }, { throwable ->
                    mIsInitStart = false
                    L.i("SudmgpGameManager", "queryGameCode fail " + throwable?.message + " ")
                })
        mCompositeDisposable?.add(disposable)
    }

    /**
     * Every Rx subscription made here is added to this container, and onDestroy disposes them all
     * together.
     */
    private var mCompositeDisposable: CompositeDisposable? = CompositeDisposable()
    fun onDestroy() {
        onLeaveGameMode()
        // After dispose, RxJava's CompositeDisposable disposes anything added later at once, so a
        // queryGameCode or avatar fetch started after onDestroy never delivers.
        mCompositeDisposable?.dispose()
        mSudGameEventManager.destory()
    }

    companion object
}
