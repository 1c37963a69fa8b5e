/*
 * Hosts an order room whose main content is a game running in a WebView, placed behind the rest of
 * the room layout. onFindViews takes a WebView held by GameRoomWebViewUtils, or creates and
 * registers one, and wraps it in a GameRoomWebManager. It inserts the WebView at index 0 of the
 * root view and can add an SVGA loading animation just above it. RxBus events later hide that
 * animation, exit the game, open sharing or show the input bar. Pause and resume go to both the
 * manager and the WebView, and onDestroyView detaches the view and releases it in one of two ways
 * chosen by isCanMini.
 */
package com.bravatro.hanhan.avroom.room.order.game

import com.bravatro.xchat_android_core.redPacket.bean.ActionDialogInfo
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import com.tordarel.utils.ScreenUtils
import com.tordarel.utils.StringUtils
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import com.bravatro.hanhan.MainActivity
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.base.BaseOrderRoomFragment
import com.bravatro.hanhan.avroom.base.IBaseRoomFragmentView
import com.bravatro.hanhan.avroom.room.gameroom.GameRoomWebManager
import com.bravatro.hanhan.avroom.room.gameroom.utils.GameRoomWebViewUtils
import com.bravatro.hanhan.ui.widget.ShareDialog
import com.bravatro.hanhan.utils.SvgaParserUtil
import com.bravatro.xchat_android_core.bean.RoomNewCarIn
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.manager.RoomEvent
import com.bravatro.xchat_android_core.room.bean.RoomInInfo
import com.bravatro.xchat_android_core.room.event.GameRoomChangeOther
import com.bravatro.xchat_android_core.room.event.GameRoomHiddenLoadingEvent
import com.bravatro.xchat_android_core.room.event.OpenSharePageEven
import com.bravatro.xchat_android_core.room.event.ShowRoomInPutLayoutEvent
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.xchat_android_library.utils.ViewUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject

class OrderGameRoomFragment : BaseOrderRoomFragment<IBaseRoomFragmentView, OrderGameRoomPresenter>() {
    companion object {
        @JvmStatic
        fun newInstance(roomInInfo: RoomInInfo): OrderGameRoomFragment {
            val fragment = OrderGameRoomFragment()
            val args = Bundle().apply {
                putSerializable("room_in_info", roomInInfo)
            }
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * Set in onFindViews and read by the lifecycle overrides and removeWebViewFromParent; reading
     * it before then throws.
     */
    private lateinit var webViewGame: WebView
    /**
     * Null unless onFindViews added the loading animation, so every use goes through a safe call
     * or a null-tolerant helper.
     */
    private var ivGameLoading: SVGAImageView? = null
    /**
     * Looked up lazily from mView, so the first access must come after the layout is inflated.
     */
    private val ivCloseMessageView by lazy { mView.findViewById<View>(R.id.iv_closeMessageView) }
    private val ivClose by lazy { mView.findViewById<View>(R.id.iv_close) }
    private lateinit var gameRoomWebManager: GameRoomWebManager
    /**
     * Stays true when GameRoomWebViewUtils already held a WebView. It becomes false when this
     * fragment had to create one, and onDestroyView then releases immediately instead of doing the
     * mini release.
     */
    private var isCanMini: Boolean = true
    override fun setContentLayoutId() = R.layout.fragment_room_order_game

    override fun onPause() {
        super.onPause()
        gameRoomWebManager.webViewOnPause()
        webViewGame.onPause()
    }
    override fun onResume() {
        super.onResume()
        gameRoomWebManager.webViewOnResume()
        webViewGame.onResume()
    }

    override fun onSetViews() {
        super.onSetViews()
        // The game page is initialised here only when game info is already present; otherwise the
        // first init comes from refreshGame.
        if (AvRoomDataManager.get().getRoomGameInfo() != null) {
            gameRoomWebManager.init()
        }
    }

    override fun receiveRoomEvent(event: RoomEvent?) {
        super.receiveRoomEvent(event)
        // The base handler sees every event, including null; after that a null is dropped, and
        // only code 300 reloads the game.
        event ?: return
        when (event.getEvent()) {
            300 -> refreshGame()
            else -> {}
        }
    }

    /**
     * Shows and restarts the loading animation if one was added, then re-initialises the game page
     * and the title. The animation is hidden again when GameRoomHiddenLoadingEvent arrives.
     */
    private fun refreshGame() {
        ivGameLoading?.run {
            ViewUtils.setVisible(this)
            startAnimation()
        }
        gameRoomWebManager.init()
        updateRoomTitle()
    }

    @SuppressLint("CheckResult")
    override fun onFindViews() {
        super.onFindViews()
        // A null result means no WebView is held yet, so one is built and registered below.
        var webView = GameRoomWebViewUtils.getInstance().createGameWebView()
        if (webView == null) {
            webView =
                WebView(MainActivity.instance ?: requireActivity().applicationContext)
            webView.id = R.id.game_webview
            // Registering the new view lets later calls to createGameWebView return it.
            GameRoomWebViewUtils.getInstance().setGameWebView(webView)
            isCanMini = false
        }
        gameRoomWebManager =
            GameRoomWebManager(context, webView, childFragmentManager)
        webViewGame = webView
        // Detaches the view from any earlier parent first, because addView throws if the child
        // still has a parent.
        removeWebViewFromParent()
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        webView.let {
            it.setBackgroundResource(R.color.transparent)
            it.layoutParams = layoutParams
            // Index 0 puts the game beneath every other child of the root view; it starts out
            // GONE.
            mBaseFraBinding.roomRootView.addView(it, 0)
            it.visibility = View.GONE
        }


        /**
         * 游戏房间添加loading视图
         */
        if (GameRoomWebViewUtils.getInstance().isReLoadGame) {
            // Built only when isReLoadGame is set. The SVGA file decodes asynchronously, playback
            // starts only on a non-null result, and an error is ignored. bindToDestroy ends the
            // subscription with the fragment.
            val svgaImageView = SVGAImageView(mContext)
            SvgaParserUtil.decodeFromAssets("room_game_loading.svga").compose<SVGAVideoEntity>(bindToDestroy()).subscribe { videoItem, throwable ->
                if (videoItem != null) {
                    val drawable = SVGADrawable(videoItem)
                    svgaImageView.setImageDrawable(drawable)
                    svgaImageView.startAnimation()
                }
            }
            // An 80dp square centred in the root; index 1 places it just above the WebView at
            // index 0.
            val params = mBaseFraBinding.roomRootView.generateDefaultLayoutParams()
            params.width = ScreenUtils.dp2px(80f)
            params.height = ScreenUtils.dp2px(80f)
            params.addRule(RelativeLayout.CENTER_IN_PARENT)
            mBaseFraBinding.roomRootView.addView(svgaImageView, 1, params)
            ivGameLoading = svgaImageView
        }


        mBaseFraBinding.vgRule.visibility = View.GONE
        // The music player is collapsed to 0x0 rather than removed, so it stays in the layout but
        // takes no space.
        val playParams = mBaseFraBinding.musicPlayerView.layoutParams
        playParams.width = 0
        playParams.height = 0
        mBaseFraBinding.musicPlayerView.layoutParams = playParams
        mBaseFraBinding.dlRoom.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        messageView.setRvEdgeShow(false)
        initRxbus()
        microView.setMicPosRefView(f<ViewGroup>(R.id.box_mic_reference))
    }

    /**
     * Every subscription delivers on the main thread and ends with the fragment through
     * bindToDestroy.
     */
    private fun initRxbus() {
        RxBus.get().toFlowable(GameRoomChangeOther::class.java)
            .compose(bindToDestroy())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Exits the game only if the manager currently has a JS interface.
                gameRoomWebManager.getGameRoomJsInterface()?.js_exit()
            }

        RxBus.get().toFlowable(OpenSharePageEven::class.java)
            .compose(bindToDestroy())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val shareDialog = ShareDialog(4)
                // This fragment receives the dialog's item clicks.
                shareDialog.setOnShareDialogItemClick(this)
                shareDialog.show(parentFragmentManager, "shareH5")
            }

        RxBus.get().toFlowable(ShowRoomInPutLayoutEvent::class.java)
            .compose(bindToDestroy())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                showInputLayout(it.type)
            }

        RxBus.get().toFlowable(GameRoomHiddenLoadingEvent::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToDestroy())
            .subscribe {
                ivGameLoading?.stopAnimation()
                ViewUtils.setGone(ivGameLoading)
            }
    }

    /**
     * Detaches the WebView first. A view that came from GameRoomWebViewUtils goes through the
     * mini-room release; one this fragment created is released immediately.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        removeWebViewFromParent()
        if (isCanMini) {
            gameRoomWebManager.miniGameRoomRelease()
        }
        if (!isCanMini) {
            GameRoomWebViewUtils.getInstance().releaseImmediately()
        }
    }

    private fun removeWebViewFromParent() {
        ViewUtils.removeViewThis(webViewGame)
    }

    override fun onSetListener() {
        super.onSetListener()
        ivCloseMessageView.setOnClickListener(this)
        ivClose.setOnClickListener(this)
        // ivClose starts out not clickable; openCloseTalkList makes it clickable only while the
        // list is expanded.
        ivClose.isClickable = false
        initCloseOrderBtn()
    }

    override fun addNewCar(it: RoomNewCarIn) {
    }

    override fun onShowActivity(list: MutableList<ActionDialogInfo>?) {
    }

    override fun updateRoomCheckIn() {
        // Hides the check-in view instead of updating it.
        mBaseFraBinding.flCheckinView.visibility = View.GONE
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            // Both icons run the same toggle.
            R.id.iv_closeMessageView,
            R.id.iv_close -> openCloseTalkList()
        }
    }

    /**
     * Toggles the message list, using ivCloseMessageView's selected state as its only record.
     * Example: the first click selects it, grows the list to 250dp and makes ivClose clickable. A
     * second click deselects it, shrinks the list back to 38dp and pins the toggle to the list's
     * bottom again.
     */
    fun openCloseTalkList() {
        ivCloseMessageView.isSelected = !ivCloseMessageView.isSelected
        ivClose.isClickable = ivCloseMessageView.isSelected
        val params = messageView.layoutParams as ConstraintLayout.LayoutParams
        val ivCloseParams = ivCloseMessageView.layoutParams as ConstraintLayout.LayoutParams

        if (ivCloseMessageView.isSelected) {
            params.height = ScreenUtils.dp2px(250f)
            // -1 is ConstraintLayout's UNSET value, which clears the bottom constraint so the
            // toggle no longer follows the list's bottom edge.
            ivCloseParams.bottomToBottom = -1
            messageView.setBackgroundResource(R.drawable.shape_game_message_open)
        } else {
            params.height = ScreenUtils.dp2px(38f)
            ivCloseParams.bottomToBottom = R.id.message_view
            messageView.setBackgroundResource(R.drawable.shape_game_message_close)
        }
        // Reassigning the params makes the height change take effect, and scrolling keeps the
        // newest message in view after the resize.
        messageView.layoutParams = params
        messageView.scrollToLastItemPosition()
    }

    override fun onClickInputSend() {
        // A second click within 500ms of the last one is dropped.
        if (ViewUtils.isFastDoubleClick(500)) return
        // Type 1 sends an ordinary chat message. Type 2 wraps non-empty text as {"content": text},
        // passes it to the game page as an answer and then runs the same success handling as a
        // chat send. Any other type does nothing.
        when (inPutLayoutType) {
            1 -> sendMsg()
            2 -> {
                val input: String = mBaseFraBinding.inputEdit.text.toString()
                if (StringUtils.isEmpty(input)) {
                    toast("内容不能为空")
                    return
                }
                val json = JSONObject()
                try {
                    json.put("content", input)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                gameRoomWebManager.sendAnswer(json.toString())
                onSendMsgSuccess()
            }
            else -> {}
        }
    }
}
