/*
 * Switches a party room fragment between its normal layout and a video layout, driven by the
 * room's live-video flag and by chat room events. onCreate subscribes to room events and calls
 * switchMode, which changes the RTC engine when needed and then calls switchView to show or hide
 * the video area and reposition the surrounding room widgets. setRenderView binds a TextureView in
 * videoContainer to a VideoCanvas for the member at mic position -1, as a local or a remote
 * canvas. The camera button goes through a network check, a permission check and VideoSetDialog,
 * whose callback starts publishing. Shared state is videoCanvas, renderView and the
 * AvRoomDataManager flags, and onDestroy releases all of it.
 */
package com.bravatro.hanhan.avroom.room.newhomepartyroom

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Pair
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner

import com.tordarel.log.L
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ScreenUtils
import com.ss.bytertc.engine.VideoCanvas
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.bugly.crashreport.CrashReport
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.base.BaseRoomFragment
import com.bravatro.hanhan.avroom.base.DefaultLifeCycleObserver
import com.bravatro.hanhan.avroom.pk.PkSmallView
import com.bravatro.hanhan.avroom.pk.TipDialog
import com.bravatro.hanhan.base.BaseActivity
import com.bravatro.hanhan.common.permission.EasyPermissions
import com.bravatro.hanhan.databinding.DlgTipBinding
import com.bravatro.hanhan.databinding.LayoutHomePartyVideoBinding
import com.bravatro.hanhan.ext.setMarginBottom
import com.bravatro.hanhan.ext.setMarginTop
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.manager.AudioEngineManager
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.manager.HsRtcManager
import com.bravatro.xchat_android_core.manager.IMNetEaseManager
import com.bravatro.xchat_android_core.manager.RoomEvent
import com.bravatro.xchat_android_core.player.PlayerModel
import com.bravatro.xchat_android_core.room.model.AvRoomModel
import com.bravatro.xchat_android_library.utils.JavaUtil
import com.bravatro.xchat_android_library.utils.NetworkUtils
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.xchat_android_library.utils.net.NetworkMonitor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Acts as a lifecycle observer, a network listener and the click handler for the two camera
 * buttons. It registers itself for clicks and network changes only when switchView enters video
 * mode.
 */
class VideoModuleCtr(val roomFragment: BaseRoomFragment<*, *>) : DefaultLifeCycleObserver, NetworkMonitor.OnNetworkChange, View.OnClickListener {

    /**
     * Holds the room-event subscription and any pending token request. Both are disposed in
     * onDestroy, so neither callback reaches the views after that.
     */
    private val rxJobs = CompositeDisposable()
    /**
     * Null when the fragment has no video_container. switchMode and switchView then return at
     * once, and isVideoUnAvailable always reports true.
     */
    private val vsVideo: ViewStub? = roomFragment.findView<View>(R.id.video_container) as ViewStub?
    private val context: BaseActivity = roomFragment.baseActivity
    /**
     * This is the height that microView gets back when leaving video mode, since video mode sets
     * it to WRAP_CONTENT.
     */
    private var microViewHeight = ScreenUtils.dp2px(333)
    /**
     * Resolved lazily by the same id. Most paths reach it only after the stub has been made
     * visible, or behind isVideoUnAvailable, which checks vsVideo first.
     */
    val binding: LayoutHomePartyVideoBinding by lazy { LayoutHomePartyVideoBinding.bind(roomFragment.findView<View>(R.id.video_container)) }
    /**
     * These are the canvas last handed to the engine and the TextureView it draws to.
     * setRenderView compares both to decide whether to rebuild, and onDownMic and releaseVideoView
     * null both together.
     */
    private var videoCanvas: VideoCanvas? = null
    private var renderView: TextureView? = null
    /**
     * Kept so that onDownMic can close the dialog when the current user leaves mic position -1.
     */
    private var videoSetDlg: VideoSetDialog? = null
    /**
     * openVideoSet opens the camera dialog only when all four are granted, and requestPermission
     * asks for all four in one request.
     */
    private val permissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA
    )

    /**
     * Events are observed on the main thread because onRoomEvent changes views. switchMode runs
     * right after subscribing, so the layout matches the current room state without waiting for an
     * event.
     */
    @SuppressLint("CheckResult")
    override fun onCreate(source: LifecycleOwner) {
        rxJobs.add(IMNetEaseManager.get().chatRoomEventObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // An exception thrown while handling one event is logged and reported
                            // instead of escaping the subscriber, so later events are still
                            // delivered.
                            try {
                                onRoomEvent(it)
                            } catch (e: Exception) {
                                L.e(e.localizedMessage)
                                e.printStackTrace()
                                CrashReport.postCatchedException(e)
                            }
                        }
                ))
        switchMode()
    }


    /**
     * The open-camera button toggles the user's own publishing. When publishing, it asks for
     * confirmation before stopping. Otherwise it checks the network, then the permissions, and
     * only if permissions are missing shows an explanation dialog that leads to requestPermission.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_open_camera -> {
                // isPubVideoInHomePart records whether this user is currently publishing video,
                // and every on/off path here keeps it in step with the button icon.
                if (AvRoomDataManager.get().isPubVideoInHomePart) { // 关闭摄像头
                    UploadPointUtils.uploadClick("g_room", "licensed_video_party_room", "close_camera")
                    UploadPointUtils.uploadView("g_room", "licensed_video_party_room", "close_camera_window")
                    TipDialog.builder().content("是否关闭摄像头？").rightBtnText("关闭摄像头")
                            .leftListener { _, _ ->
                                UploadPointUtils.uploadClick("g_room", "licensed_video_party_room", "close_camera_window_button", Pair("button", "cancel"))
                            }
                            .rightListener { _, _ ->
                                UploadPointUtils.uploadClick("g_room", "licensed_video_party_room", "close_camera_window_button", Pair("button", "close_camera"))
                                // The flag is cleared first. Capture then stops, the icon returns
                                // to the open state, beauty settings are hidden and the waiting
                                // box is shown again.
                                AvRoomDataManager.get().isPubVideoInHomePart = false
                                binding.ivOpenCamera.setImageResource(R.drawable.ic_camera_open)
                                AudioEngineManager.get().stopVideoCapture()
                                binding.ivCameraSet.isVisible = false
                                binding.boxWaitAnchor.isVisible = true
                                SingleToastUtil.showToast("摄像头已关闭")
                            }
                            .showDialog()
                } else {
                    UploadPointUtils.uploadClick("g_room", "licensed_video_party_room", "turn_on_camera")
                    // With no network, the method returns before any dialog or permission work
                    // starts.
                    if (!NetworkUtils.isNetworkAvailable(context)) {
                        SingleToastUtil.showToast("摄像头开启失败，请检查网络")
                        return
                    }
                    // openVideoSet returns true when all permissions are already held, because it
                    // has then opened the camera dialog itself. Passing false keeps it from
                    // showing its settings dialog, since the explanation dialog below follows
                    // instead.
                    if (openVideoSet(false)) {
                        return
                    }
                    UploadPointUtils.uploadView("g_room", "licensed_video_party_room", "authorize_camera_window")
                    TipDialog.builder().content(getPermissionRequestText(false))
                            .rightBtnText("去开启")
                            .setOnDialogViewInitListener(object : TipDialog.OnDialogViewInitListener {
                                // Puts the camera image above the message text, with 20dp padding
                                // and 30dp side margins, before the dialog lays out its views.
                                override fun onBeforeViewInit(binding: DlgTipBinding): Boolean {
                                    binding.tvContent.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.img_camera, 0, 0)
                                    binding.tvContent.compoundDrawablePadding = ScreenUtils.dp2px(20)
                                    ViewUtils.setMargin(binding.tvContent, ScreenUtils.dp2px(30f), ScreenUtils.dp2px(16), ScreenUtils.dp2px(30f), 0)
                                    return false
                                }
                            })
                            .leftListener { _, _ ->
                                UploadPointUtils.uploadClick("g_room", "licensed_video_party_room", "authorize_camera_window_button", Pair("button", "cancel"))
                            }
                            .rightListener { _, _ ->
                                UploadPointUtils.uploadClick("g_room", "licensed_video_party_room", "authorize_camera_window_button", Pair("button", "turn_on"))
                                // Runs only when the user confirms, so the system permission
                                // prompt always follows the explanation.
                                requestPermission()
                            }
                            .showDialog()
                }
            }
            R.id.iv_camera_set -> {
                UploadPointUtils.uploadClick("g_room", "licensed_video_party_room", "beauty")
                // Opens the settings dialog with true and no callback, and keeps it so that
                // onDownMic can close it.
                videoSetDlg = VideoSetDialog(context, true, null).also {
                    it.openDialog()
                }
            }
        }
    }

    /**
     * The grant result is ignored. openVideoSet(true) checks again through EasyPermissions and
     * shows the settings dialog if anything is still denied.
     */
    @SuppressLint("CheckResult")
    fun requestPermission() {
        RxPermissions(context).request(*permissions).subscribe {
            openVideoSet(true)
        }
    }

    /**
     * Returns true only when all permissions are held and the camera dialog was opened. Otherwise
     * it returns false, after showing the app-settings dialog if showPermissionDlg is true.
     */
    fun openVideoSet(showPermissionDlg: Boolean): Boolean {
        if (EasyPermissions.hasPermissions(context, *permissions)) {
            // Inside the callback the canvas is bound before pubVideo runs. Only then are the flag
            // and icons switched to the publishing state.
            videoSetDlg = VideoSetDialog(context, false) {
                setRenderView()
                SingleToastUtil.showToast("摄像头开启成功")
                AudioEngineManager.get().pubVideo()
                AvRoomDataManager.get().isPubVideoInHomePart = true
                binding.ivOpenCamera.setImageResource(R.drawable.ic_camera_close)
                binding.ivCameraSet.isVisible = true
                binding.boxWaitAnchor.isVisible = false
            }.also {
                it.openDialog()
            }
            return true
        } else {
            if (showPermissionDlg) {
                // The right button opens this app's system details page, where permissions can be
                // changed by hand.
                TipDialog.builder()
                        .content(getPermissionRequestText(true))
                        .rightBtnText("去设置")
                        .rightListener { _, _ ->
                            context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null)))
                        }
                        .showDialog()
            }
        }
        return false
    }

    /**
     * Builds the permission message by filling four slots. Each slot is empty when its permission
     * is held. RECORD_AUDIO controls two slots and the storage pair controls the other two, while
     * the camera is always named. For example, with audio granted and storage denied, only the two
     * storage slots are filled. The settings hint is appended only when showPermissionTip is true,
     * as it is from openVideoSet after a denial.
     */
    fun getPermissionRequestText(showPermissionTip: Boolean): String {
        var permissionMicroPhone = if (EasyPermissions.hasPermissions(context, Manifest.permission.RECORD_AUDIO)) "" else "麦克风和"
        var permissionVoice = if (EasyPermissions.hasPermissions(context, Manifest.permission.RECORD_AUDIO)) "" else "语音和"
        var permissionCamera = if (EasyPermissions.hasPermissions(context, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) "" else "、存储"
        var permissionMakeup = if (EasyPermissions.hasPermissions(context, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) "" else "、美颜"
        return "来电语音需要开启${permissionMicroPhone}相机${permissionCamera}权限，以便使用${permissionVoice}视频${permissionMakeup}功能。${if (showPermissionTip) "请在[设置-应用-权限]中开启" else ""}"
    }

    /**
     * The uid is the member at mic position -1, parsed with str2long. isLocal decides whether the
     * canvas goes to the local or the remote engine call. Nothing happens unless the engine
     * reports that it is in a room.
     */
    fun setRenderView() {
        val uid = JavaUtil.str2long(AvRoomDataManager.get().getRoomQueueMemberUidByMicPosition(-1))
        val isLocal = uid == AuthModel.get().currentUid
        if (!AudioEngineManager.get().inRoom) return
        // Reuse the current canvas when it already shows this uid on the current render view
        if (uid != 0L && !(videoCanvas?.uid?.toLong() == uid && videoCanvas?.renderView != null && videoCanvas?.renderView == renderView)) {
            videoCanvas = VideoCanvas()
            // An existing TextureView at index 0 is reused, so repeated calls never stack views. A
            // new one is inserted at index 0 to fill the container, which draws it beneath the
            // other children.
            val textureView = binding.videoContainer.getChildAt(0)
            if (textureView is TextureView) {
                renderView = textureView
            } else {
                renderView = TextureView(context)
                val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                binding.videoContainer.addView(renderView, 0, layoutParams)
            }
            videoCanvas?.renderView = renderView
            videoCanvas?.uid = uid.toString()
            videoCanvas?.isScreen = false
            videoCanvas?.renderMode = VideoCanvas.RENDER_MODE_HIDDEN
            // A canvas for the current user goes to setLocalVideoCanvas. Anyone else's goes to
            // setRemoteVideoCanvas under their uid.
            if (isLocal) {
                AudioEngineManager.get().setLocalVideoCanvas(videoCanvas, false)
            } else {
                AudioEngineManager.get().setRemoteVideoCanvas(uid, videoCanvas)
            }
        }else if (isLocal) {
            AudioEngineManager.get().setLocalVideoCanvas(videoCanvas, false)
        } else {
            AudioEngineManager.get().setRemoteVideoCanvas(uid, videoCanvas)
        }
    }

    /**
     * Returns true when the stub is missing, the stub is not visible or the container is hidden.
     * Event handlers, network callbacks and releaseVideoView all return early on it.
     */
    fun isVideoUnAvailable(): Boolean = null == vsVideo || vsVideo.visibility != View.VISIBLE || binding.videoContainer.visibility != View.VISIBLE
    /**
     * Entering video mode acts only when the area is not already fully visible, and leaving acts
     * only when it is available. Repeated calls in the same mode therefore change nothing.
     */
    fun switchView() {
        if (null == vsVideo) return
        if (AvRoomDataManager.get().isStartLiveVideo) {
            if (vsVideo.visibility != View.VISIBLE || binding.videoContainer.visibility != View.VISIBLE) {
                vsVideo.isVisible = true
                binding.videoContainer.isVisible = true
                // These listeners are removed in the leaving branch and in onDestroy.
                binding.ivOpenCamera.setOnClickListener(this)
                binding.ivCameraSet.setOnClickListener(this)
                NetworkMonitor.instance().addListener(this)
                roomFragment.microView.switchAdapter(true)
                // In video mode microView wraps its content. The leaving branch restores
                // microViewHeight.
                roomFragment.microView.apply {
                    layoutParams = (layoutParams as ViewGroup.LayoutParams).also {
                        it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }
                roomFragment.findView<View>(R.id.roomBanner)?.isVisible = false
                roomFragment.findView<View>(R.id.fl_song)?.isVisible = false //歌曲
                roomFragment.expandableLayout?.isVisible = false
                // This is posted so that it runs after microView's new height has been laid out.
                // messageView.height, messageView.top and getLocationOnScreen below all read the
                // resulting layout.
                roomFragment.microView.post {
                    roomFragment.initNewCarView()

                    val tvRoomTitle = roomFragment.findView<View>(R.id.tv_room_title) as TextView?
                    tvRoomTitle?.maxWidth = ScreenUtils.dp2px(60)

                    val roomMvp = roomFragment.findView<View>(R.id.cl_mvp)
                    roomMvp?.apply {
                        layoutParams = (layoutParams as RelativeLayout.LayoutParams).also {
                            it.width = ScreenUtils.dp2px(50f)
                            it.height = ScreenUtils.dp2px(50f)
                            it.topMargin = ScreenUtils.dp2px(-10)
                            it.marginEnd = ScreenUtils.dp2px(124)
                            it.addRule(RelativeLayout.ALIGN_TOP, R.id.rl_title)
                        }
                    }

                    val giftBag = roomFragment.findView<View>(R.id.room_gift_red_packet)
                    giftBag?.apply {
                        layoutParams = (layoutParams as RelativeLayout.LayoutParams).also {
                            it.topMargin = ScreenUtils.dp2px(9)
                            it.marginEnd = ScreenUtils.dp2px(10)
                            it.addRule(RelativeLayout.BELOW, R.id.rl_title)
                            it.addRule(RelativeLayout.START_OF, R.id.network_display)
                        }
                    }

                    val networkDisplay = roomFragment.findView<View>(R.id.network_display)
                    networkDisplay?.setMarginTop(ScreenUtils.dp2px(16))

                    val mIvPop = roomFragment.findView<View>(R.id.mIvPop)
                    if (mIvPop?.isVisible == true) {
                        // mIvPop is placed at the quick-send view's top on screen, minus that
                        // view's height, minus 16dp. For example, a top of 1500px, a height of
                        // 120px and 16dp at 3x density (48px) give y = 1332.
                        val location = IntArray(2)
                        val vQuickSendGift = roomFragment.findView<View>(R.id.v_quick_send_gift)
                        vQuickSendGift?.getLocationOnScreen(location)
                        mIvPop?.y = (location[1] - vQuickSendGift!!.height - ScreenUtils.dp2px(16)).toFloat()
                    }

                    // The PK stub sits 95dp above the bottom edge of the message view's height
                    // here, while the normal layout uses a flat 33dp.
                    roomFragment.findView<View>(R.id.vs_pk)?.setMarginBottom(roomFragment.messageView.height + ScreenUtils.dp2px(95))

                    roomFragment.findView<View>(R.id.pk_small)?.run {
                        val pkSmall = this as PkSmallView
                        // Its translation is reset to zero so that the new bottom margin alone
                        // decides where it appears.
                        pkSmall.translationX = 0f
                        pkSmall.translationY = 0f
                        pkSmall.setMarginBottom(roomFragment.messageView.height + ScreenUtils.dp2px(95))
                    }
                    val boxRootLayout = roomFragment.mBaseFraBinding.boxRoot
                    // The combo view is moved into boxRoot directly after
                    // box_gift_panel_container, so it draws above that panel. Its top margin is
                    // then set 41dp below messageView's top, but only when the view has a parent.
                    roomFragment.findView<View>(R.id.vg_gift_combo_view)?.let {
                        it.parent?.run {
                            if (this != boxRootLayout) {
                                (this as ViewGroup).removeView(it)
                                for (index in 0 until boxRootLayout.childCount) {
                                    if (boxRootLayout.getChildAt(index).id == R.id.box_gift_panel_container) {
                                        boxRootLayout.addView(it, index + 1)
                                        break
                                    }
                                }
                            }
                            it.setMarginTop(roomFragment.messageView.top + ScreenUtils.dp2px(41))
                        }
                    }
                }
                // The video is bound right after the area becomes visible. The camera button is
                // shown only when the current user sits at mic position -1.
                setRenderView()
                if (AvRoomDataManager.get().getMicPosition(AuthModel.get().currentUid) == -1) {
                    binding.ivOpenCamera.isVisible = true
                    binding.ivOpenCamera.setImageResource(R.drawable.ic_camera_open)
                }

                // The states are ordered: the user's own publishing comes first, then another
                // member publishing (pubVideoUid set, so both overlays are hidden), and otherwise
                // the waiting box is shown.
                if (AvRoomDataManager.get().isPubVideoInHomePart) {
                    binding.ivCameraSet.isVisible = true
                    binding.boxWaitAnchor.isVisible = false
                    binding.ivOpenCamera.setImageResource(R.drawable.ic_camera_close)
                } else if (AvRoomDataManager.get().pubVideoUid != null) {
                    binding.ivCameraSet.isVisible = false
                    binding.boxWaitAnchor.isVisible = false
                } else {
                    binding.ivCameraSet.isVisible = false
                    binding.boxWaitAnchor.isVisible = true
                }
                // This sets the network banner's starting state, and onConnected and
                // onDisconnected keep it current afterwards.
                binding.tvNetErr.isVisible = !NetworkUtils.isNetworkAvailable(context)
            }
        } else if (!isVideoUnAvailable()) {
            NetworkMonitor.instance().removeListener(this)
            binding.ivCameraSet.isVisible = false
            binding.boxWaitAnchor.isVisible = true
            binding.tvNetErr.isVisible = false
            binding.ivOpenCamera.isVisible = false
            binding.ivOpenCamera.setImageResource(R.drawable.ic_camera_open)

            // The user's own capture is stopped and the flag cleared, so that returning to video
            // mode starts from the not-publishing state.
            if (AvRoomDataManager.get().isPubVideoInHomePart) {
                AudioEngineManager.get().stopVideoCapture()
                AvRoomDataManager.get().isPubVideoInHomePart = false
            }

            // This must run before anything hides the container, because releaseVideoView returns
            // early once isVideoUnAvailable is true. It hides the container itself.
            releaseVideoView()
            roomFragment.microView.switchAdapter(true)
            roomFragment.microView.apply {
                layoutParams = (layoutParams as ViewGroup.LayoutParams).also {
                    it.height = microViewHeight
                }
            }
            roomFragment.findView<View>(R.id.roomBanner)?.isVisible = true
            // The song view comes back only if the room says to show it, rather than always.
            roomFragment.findView<View>(R.id.fl_song)?.isVisible = AvRoomDataManager.get().isShowSong()
            roomFragment.expandableLayout?.isVisible = true
            // This posted block restores the normal sizes, margins and rules that the video branch
            // changed, again after layout.
            roomFragment.microView.post {
                roomFragment.initNewCarView()

                val tvRoomTitle = roomFragment.findView<View>(R.id.tv_room_title) as TextView?
                tvRoomTitle?.maxWidth = ScreenUtils.dp2px(100)

                val roomMvp = roomFragment.findView<View>(R.id.cl_mvp)
                roomMvp?.apply {
                    layoutParams = (layoutParams as RelativeLayout.LayoutParams).also {
                        it.width = ScreenUtils.dp2px(66f)
                        it.height = ScreenUtils.dp2px(66f)
                        it.topMargin = ScreenUtils.dp2px(15)
                        it.marginEnd = ScreenUtils.dp2px(69)
                        it.addRule(RelativeLayout.ALIGN_TOP, R.id.micro_view)
                    }
                }

                val giftBag = roomFragment.findView<View>(R.id.room_gift_red_packet)
                giftBag?.apply {
                    layoutParams = (layoutParams as RelativeLayout.LayoutParams).also {
                        it.topMargin = ScreenUtils.dp2px(11)
                        it.addRule(RelativeLayout.BELOW, R.id.vg_rule)
                        it.removeRule(RelativeLayout.START_OF)
                    }
                }

                val networkDisplay = roomFragment.findView<View>(R.id.network_display)
                networkDisplay?.setMarginTop(ScreenUtils.dp2px(8))

                val mIvPop = roomFragment.findView<View>(R.id.mIvPop)
                if (mIvPop?.isVisible == true) {
                    val location = IntArray(2)
                    val vQuickSendGift = roomFragment.findView<View>(R.id.v_quick_send_gift)
                    vQuickSendGift?.getLocationOnScreen(location)
                    mIvPop?.y = (location[1] - vQuickSendGift!!.height - ScreenUtils.dp2px(16)).toFloat()
                }

                roomFragment.findView<View>(R.id.vs_pk)?.setMarginBottom(ScreenUtils.dp2px(33))

                roomFragment.findView<View>(R.id.pk_small)?.run {
                    val pkSmall = this as PkSmallView
                    pkSmall.translationX = 0f
                    pkSmall.translationY = 0f
                    pkSmall.setMarginBottom(ScreenUtils.dp2px(33))
                }

                roomFragment.findView<View>(R.id.vg_gift_combo_view)?.let {
                    it.setMarginTop(roomFragment.messageView.top + ScreenUtils.dp2px(41))
                }
            }
        }
    }

    /**
     * Network callbacks do nothing while video is hidden. Connecting leaves the banner unchanged,
     * connected hides it and disconnected shows it.
     */
    override fun onConnected(activeUid: Int) {
        if (isVideoUnAvailable()) return
        binding.tvNetErr.isVisible = false
    }

    override fun onConnecting(activeUid: Int) {
    }

    override fun onDisconnected(activeUid: Int) {
        if (isVideoUnAvailable()) return
        binding.tvNetErr.isVisible = true
    }

    /**
     * Routes events by number. Events 4 and 6 go to onDownMic, 5 and 9 to onUpMic, and 10 to
     * switchMode. Events 120, 121, 862 and 863 toggle the waiting box or the loading bar, but only
     * while video is shown.
     */
    fun onRoomEvent(event: RoomEvent?) {
        if (event == null) return
        when (event.event) {
            4, 6 -> {
                onDownMic(event)
            }
            5, 9 -> {
                onUpMic(event)
            }
            10 -> {
                switchMode()
            }
            120 -> {
                if (isVideoUnAvailable()) return
                // The canvas is bound before the waiting box is hidden, so the box stays up until
                // a view is attached.
                setRenderView()
                binding.boxWaitAnchor.isVisible = false
            }
            121 -> {
                if (isVideoUnAvailable()) return
                binding.boxWaitAnchor.isVisible = true
            }
            862 -> {
                if (isVideoUnAvailable()) return
                binding.pbVideoLoading.visibility = View.VISIBLE
            }
            863 -> {
                if (isVideoUnAvailable()) return
                binding.pbVideoLoading.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Acts only for mic position -1 while video is shown. For the current user it shows the camera
     * button with the icon that matches the publishing flag. For another member it binds the
     * render view only when that member is pubVideoUid.
     */
    fun onUpMic(event: RoomEvent) {
        if (!isVideoUnAvailable() && event.micPosition == -1) {
            if (event.account == AuthModel.get().currentUid.toString()) {
                binding.ivOpenCamera.isVisible = true
                if (AvRoomDataManager.get().isPubVideoInHomePart) {
                    binding.ivOpenCamera.setImageResource(R.drawable.ic_camera_close)
                } else {
                    binding.ivOpenCamera.setImageResource(R.drawable.ic_camera_open)
                }
            } else {
                if (AvRoomDataManager.get().pubVideoUid == event.account) {
                    setRenderView()
                    binding.boxWaitAnchor.isVisible = false
                }
            }
        }
    }

    /**
     * Acts only for mic position -1 while video is shown, and always shows the waiting box again.
     * For the current user it hides both buttons and closes any open settings dialog. For another
     * member it clears the canvas only if that member's uid is on it.
     */
    fun onDownMic(event: RoomEvent) {
        if (!isVideoUnAvailable() && event.micPosition == -1) {
            binding.boxWaitAnchor.isVisible = true
            if (event.account == AuthModel.get().currentUid.toString()) {
                binding.ivOpenCamera.isVisible = false
                binding.ivCameraSet.isVisible = false
                binding.ivOpenCamera.setImageResource(R.drawable.ic_camera_open)
                videoSetDlg?.closeDialog()
            } else {
                // Compares the account string with the canvas uid string. The canvas uid is set to
                // 0 before the view is removed. Clearing both fields makes the next setRenderView
                // build a fresh canvas.
                if (event.account == videoCanvas?.uid) {
                    videoCanvas?.uid = "0"
                    binding.videoContainer.removeView(renderView)
                    renderView = null
                    videoCanvas?.renderView = null
                    videoCanvas = null
                }
            }
        }
    }

    /**
     * If the player state is 1, playback stops and the music player views are re-shown. Their
     * visibility is computed before AvRoomModel switches engines, so the HsRtcManager check
     * reflects the engine in use before the switch.
     */
    fun changeRtc() {
        if (PlayerModel.get().state == 1) {
            PlayerModel.get().stop()
            roomFragment.mBaseFraBinding.musicPlayerView.showFlagInAnim()
            roomFragment.mBaseFraBinding.musicPlayerIcon.showFlagInAnim()
            roomFragment.mBaseFraBinding.musicPlayerIcon.isVisible = AvRoomDataManager.get().isOwnerOnMic && AudioEngineManager.get() is HsRtcManager
            roomFragment.mBaseFraBinding.musicPlayerView.isVisible = AvRoomDataManager.get().isOwnerOnMic && AudioEngineManager.get() is HsRtcManager
        }
        AvRoomModel.get().changeRtc()
    }

    /**
     * In video mode a non-HsRtcManager engine is switched, after fetching a token if the room has
     * none. Outside video mode an HsRtcManager engine is switched back. For example, video on with
     * an empty token starts the fetch and returns, and the callback then stores the token, calls
     * changeRtc and calls switchView.
     */
    fun switchMode() {
        if (null == vsVideo) return
        if (AvRoomDataManager.get().isStartLiveVideo) {
            if (AudioEngineManager.get() !is HsRtcManager) {
                if (AvRoomDataManager.get().mCurrentRoomInInfo?.volcToken.isNullOrEmpty()) {
                    rxJobs.add(AvRoomModel.get()
                            .getHSRTCToken()
                            .subscribe(
                                    {
                                        AvRoomDataManager.get().mCurrentRoomInInfo?.volcToken = it
                                        changeRtc()
                                        switchView()
                                    }
                            ))
                    // Returning here means switchView runs only from the token callback, after the
                    // engine change, and not before it with the old engine.
                    return
                } else {
                    changeRtc()
                }
            }
        } else {
            if (AudioEngineManager.get() is HsRtcManager) {
                changeRtc()
            }
        }
        switchView()
    }

    /**
     * Removes and forgets the render view and canvas, then hides the container, so a second call
     * returns at the first check. It detaches the engine only when an engine instance exists, by
     * releasing the local canvas and setting a remote canvas with uid 0.
     */
    fun releaseVideoView() {
        if (isVideoUnAvailable()) return
        binding.ivOpenCamera.setImageResource(R.drawable.ic_camera_open)
        binding.videoContainer.removeView(renderView)
        renderView = null
        videoCanvas?.renderView = null
        videoCanvas = null
        binding.videoContainer.isVisible = false
        if (AudioEngineManager.INSTANCE != null) {
            val videoCanvas = VideoCanvas()
            videoCanvas.uid = "0"
            AudioEngineManager.get().releaseLocalVideoCanvas()
            AudioEngineManager.get().setRemoteVideoCanvas(0, videoCanvas)
        }
    }

    /**
     * Disposing first stops further events before the network listener is removed and the video
     * view is released.
     */
    override fun onDestroy(source: LifecycleOwner) {
        rxJobs.dispose()
        NetworkMonitor.instance().removeListener(this)
        releaseVideoView()
        super.onDestroy(source)
    }
}
