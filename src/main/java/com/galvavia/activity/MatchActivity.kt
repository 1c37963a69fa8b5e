/*
 * Runs the matching screen. The user picks a play type from a server-loaded list and starts a free
 * or paid match, and a success animation then leads into the matched room. init fills playAdapter
 * and registers for EventBus. A click on either match button records currentMatchType, passes
 * through checkInRoom and calls requestMatch. A successful request calls startMatch, which starts
 * the random-avatar animation and a 1-second wait timer. Free matches also get a 20-second prompt
 * to switch to a paid match. Every cancellation goes through a performClick on tvCancelMatch, and
 * that view's tag says what to do after the cancel succeeds. EventBus events drive success, end,
 * kick-out and resuming after an IM reconnect.
 */
package com.galvavia.activity

import android.Manifest
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.Pair
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSON
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ScreenUtils
import com.tordarel.utils.TimeUtils
import com.fondesa.recyclerviewdivider.DividerDecoration
import com.gyf.immersionbar.ImmersionBar
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.EnterRoomUtil
import com.bravatro.hanhan.avroom.activity.AVRoomActivity
import com.bravatro.hanhan.avroom.binding.ViewAdapter
import com.bravatro.hanhan.base.BaseVmActivity
import com.bravatro.hanhan.base.TitleBar
import com.bravatro.hanhan.base.VmProviders
import com.bravatro.hanhan.databinding.ActivityMatchBinding
import com.bravatro.hanhan.ordertaking.adapter.OrderPlayAdapter
import com.bravatro.hanhan.ordertaking.viewmodel.MatchViewModel
import com.bravatro.hanhan.ui.wallet.dialog.RechargeDialogFragment
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.auth.event.ImStatusChangedEvent
import com.bravatro.xchat_android_core.auth.event.KickOutEvent
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.im.custom.bean.OrderMatchSuccessAttachment
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.ordertaking.event.OrderMatchEndEvent
import com.bravatro.xchat_android_core.ordertaking.event.OrderMatchSuccessEvent
import com.bravatro.xchat_android_core.ordertaking.model.OrderTakingModel
import com.bravatro.xchat_android_core.pay.PayModel
import com.bravatro.xchat_android_core.room.ordertaking.OrderPlayInfo
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.zyyoona7.lib.EasyPopup
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * State is split between the fields below and mBinding.match, which is true only between a
 * successful match request and a cancel or reset.
 */
@ActLayoutRes(R.layout.activity_match)
class MatchActivity constructor() : BaseVmActivity<ActivityMatchBinding, MatchViewModel>()  {
    //自动匹配开始之后，取消事件
    private var autoMatchDisposable: Disposable? = null
    //自动匹配倒计时
    private var countDownDisposable: Disposable? = null
    //当前匹配类型（点击的按钮id）
    private var currentMatchType = 0
    //玩法适配器

    private  val playAdapter = OrderPlayAdapter()
    /**
     * Starts at 3 until the play list loads. After that it is the index of the first item with
     * playEnum 0, or -1 if there is none, in which case no adapter position matches it.
     */
    private var maskIndex = 3
    /**
     * Index of the first item with playEnum 1, or -1. onResume switches to it only when it is 0 or
     * more.
     */
    private var voiceIndex = 0
    /**
     * Holds the per-second wait counter created by startTimer. It is disposed by cancelTimer, by
     * cancelMatch and in onDestroy.
     */
    private var timerDisposable: Disposable? = null
    /**
     * Avatar positions saved in doMatchSucceed before the slide animation, so that resetView can
     * put both avatar groups back.
     */
    private var leftAvatarX: Float = 0f
    private var rightAvatarX: Float = 0f
    /**
     * Set in init and used in onDestroy to report how long the page was open.
     */
    private var enterTimestamp = 0L
    /**
     * Built lazily, so the question layout is inflated only the first time v_question is tapped.
     */
    private val questionPop: EasyPopup by lazy {
        EasyPopup(context)  // 设置view
                .setContentView(layoutInflater.inflate(R.layout.layout_match_question, null))
                // 设置宽高
                .setWidth(WindowManager.LayoutParams.WRAP_CONTENT)
                .setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
                // 设置外部是否可点击
                .setFocusAndOutsideEnable(true)
                .createPopup()
    }
    /**
     * Set just before the mask entry is launched. While it is true, doMatchSucceed ignores success
     * events. onResume reads it once and then always clears it.
     */
    private var isBackFromMask = false

    /**
     * The view model is scoped to this activity through VmProviders.
     */
    override fun creatModel(): MatchViewModel {
        return VmProviders.of(this)[MatchViewModel::class.java]
    }

    override fun init() {
        // Records the timestamp after the enter_page event, and onDestroy subtracts it to get the
        // stay duration.
        uploadViewEvent("enter_page")
        enterTimestamp = System.currentTimeMillis()
        initTitleBar("")
        // The title bar is made transparent with white content so that it sits over the immersive
        // background set in setStatusBar.
        mTitleBar.setCommonBackgroundColor(Color.TRANSPARENT)
        mTitleBar.setLeftImageResource(R.drawable.common_ic_return_w)
        mTitleBar.setTitleColor(Color.WHITE)
        mTitleBar.setActionTextColor(Color.WHITE)
        mTitleBar.addAction(object : TitleBar.Action{
            override fun getText(): String {
                return "记录"
            }
            // -2 is the value of the WRAP_CONTENT layout constant, so the action is sized to its
            // content.
            override fun getHeight(): Int {
                return -2
            }
            override fun getDrawable(): Int {
                return R.drawable.shape_action_match_record
            }
            override fun performAction(view: View?) {
                MatchRecordActivity.start(this@MatchActivity)
                UploadPointUtils.uploadClick("matching","matching","matching_record")
            }

        })
        // Supplies the bitmaps that ralLayout cycles through while matching. For a free match it
        // shows the male set unless the cached user's gender is 1, so a null user also gets the
        // male set. For a paid match, targetGender true picks the male set. For example, a user
        // with gender 1 on a free match sees the female avatars.
        mBinding.ralLayout.setCallback(suspend {
            val gender = when (currentMatchType) {
                R.id.iv_free_match -> {
                    viewModel.user.value?.gender != 1
                }
                else -> {
                    viewModel.targetGender
                }
            }
            (if (gender) listOf(R.drawable.ic_match_man_avatar1, R.drawable.ic_match_man_avatar2, R.drawable.ic_match_man_avatar3,
                R.drawable.ic_match_man_avatar4, R.drawable.ic_match_man_avatar5, R.drawable.ic_match_man_avatar6)
            else  listOf(R.drawable.ic_match_woman_avatar1, R.drawable.ic_match_woman_avatar2, R.drawable.ic_match_woman_avatar3,
                R.drawable.ic_match_woman_avatar4, R.drawable.ic_match_woman_avatar5, R.drawable.ic_match_woman_avatar6)).map {
                // All six resources are decoded again each time the callback runs.
                BitmapFactory.decodeResource(resources, it)
            }
        }) {}
        mBinding.vgMatchType.addItemDecoration(DividerDecoration.builder(this).size(10, 1).asSpace().build())
        // Tapping the already-selected position only shows a toast. While a match is running, any
        // other choice first asks for confirmation and then cancels the match. A non-mask position
        // is stored in tvCancelMatch.tag, so the cancel callback switches to it, while the mask
        // position opens the mask entry instead. When idle, the mask position passes through
        // checkInRoom and the other positions switch right away.
        playAdapter.setOnItemClickListener { adapter, view, position ->
            (mBinding.match == true).let { need ->
                //如果正在匹配中，切换匹配项需要结束当前匹配
                if (need) {
                    if (position == playAdapter.selectedPosition) {
                        toast("当前已经是${playAdapter.getSelectedItem()?.name},无需再切换")
                    } else {
                        getDialogManager().showOkCancelDialog("当前正在匹配中，切换匹配类型会取消当前匹配，是否确认切换？", "确认", "取消") {
                            // The tag set just below is read only in the cancel request's result
                            // callback, where an Int tag leads to changePlayItem with that
                            // position.
                            mBinding.tvCancelMatch.performClick()
                            if (position != maskIndex) {
                                mBinding.tvCancelMatch.tag = position
                            } else {
                                //展开Mask入口
                                showMaskLoading {
                                    AVRoomActivity.startMaskPre(this,true)
                                }
                            }
                        }
                    }
                } else {
                    if (position == playAdapter.selectedPosition) {
                        toast("当前已经是${playAdapter.getSelectedItem()?.name},无需再切换")
                    } else {
                        if (position == maskIndex) {
                            uploadClickEvent("mask_chat","mask_chat","mask_chat")
                            //展开Mask入口
                            checkInRoom {
                                showMaskLoading {
                                    AVRoomActivity.startMaskPre(this,true)
                                }
                            }
                        } else {
                            changePlayItem(position)
                        }
                    }
                }
            }
        }
        mBinding.vgMatchType.layoutManager = GridLayoutManager(this, 2)
        mBinding.vgMatchType.adapter = playAdapter
        // On error a network tip is shown. On success both special indices are recomputed before
        // the data is set, and the first item is then selected without a toast, which also fills
        // in the price labels and the title.
        OrderTakingModel.getPlayList().compose(bindToDestroy())
            .subscribe { t, u ->
                u?.let { ErrorTipUtils.showNetErrorTip(it) }
                t?.let { datas ->
                    voiceIndex = datas.indexOfFirst {
                        it.playEnum == 1
                    }
                    maskIndex = datas.indexOfFirst {
                        it.playEnum == 0
                    }
                    playAdapter.setNewData(datas)
                    changePlayItem(0, false)
                }
            }
        // With needDelay false, targetGender is not flipped. The paid-match animation runs only if
        // targetGender is false, and the label is set to match the current value.
        changePaidMatchItem(0, false)
        EventBus.getDefault().register(this)

    }

    /**
     * 切换男神匹配女神匹配
     */
    private fun changePaidMatchItem(delay: Int = 600, needDelay: Boolean = true) {
        if (needDelay) {
            viewModel.targetGender = !viewModel.targetGender
            mBinding.vgPaidMatch.start(duration = delay)
        } else {
            if (!viewModel.targetGender) {
                mBinding.vgPaidMatch.start(duration = delay)
            }
        }
        mBinding.tvChangeMatchType.text = String.format("切换%s神匹配", if (viewModel.targetGender) "女" else "男")
    }

    /**
     * Tears down the local matching UI after the server has confirmed the cancel. It drops any
     * pending request and stops the avatars, the center animation, the wait timer and the
     * scrolling. The free-match countdown is stopped separately by the caller.
     */
    private fun cancelMatch() {
        cancelRequestMatch()
        mBinding.vgAvatarTip.visibility = View.VISIBLE
        stopRandomAvatar()
        mBinding.match = false
        mBinding.ivCenterView.stopAnimation()
        ImageLoadUtils.clearDrawable(mBinding.ivCenterView)
        mBinding.tvMatchingTip.visibility = View.GONE
        mBinding.tvMatchingTipText.visibility = View.GONE
        cancelTimer()
        mBinding.vtv.stopAutoScroll()
    }

    /**
     * Runs before the success animation. It hides every control, but keeps vgAvatarTip visible
     * because it is about to show the partner's avatar and nickname.
     */
    private fun hideView() {
        mBinding.vgAvatarTip.visibility = View.VISIBLE
        stopRandomAvatar()
        mBinding.tvCancelMatch.visibility = View.GONE
        mBinding.ivFreeMatch.visibility = View.GONE
        mBinding.vgPaidMatch.visibility = View.GONE
        mBinding.vChangeMatchType.visibility = View.GONE
        mBinding.vQuestion.visibility = View.GONE
        mBinding.tvMatchType.visibility = View.GONE
        mBinding.vgMatchType.visibility = View.GONE
        mBinding.tvMatchingTip.visibility = View.GONE
        mBinding.tvMatchingTipText.visibility = View.GONE
    }

    /**
     * Every handled id, including cancel and question, returns early with a toast until the play
     * list has loaded and an item is selected.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        val item = playAdapter.getSelectedItem()
        if (item == null) {
            toast("请等待玩法加载成功")
            return
        }
        // Only the two match buttons overwrite this; it picks the request in requestMatch and
        // the avatar set chosen in the ralLayout callback.
        if (v.id == R.id.iv_free_match || v.id == R.id.vg_paid_match) currentMatchType = v.id
        when (v.id) {
            R.id.iv_free_match -> {
                // The free match is refused when OrderTakingModel does not support the selected
                // type. The progress dialog appears only after checkInRoom lets the match go
                // ahead.
                if (!OrderTakingModel.supportPlayType(item.type)) {
                    toast("当前版本不支持${item.name},请更新app")
                    return
                }
                uploadClickEvent("normal_match")
                checkInRoom {
                    getDialogManager()?.showProgressDialog(this)
                    requestMatch()
                }
            }
            R.id.vg_paid_match -> {
                // A paid match needs a cached login user and a dialog manager, and then
                // certification, before the version check and the room check.
                val user = UserModel.get().cacheLoginUserInfo
                if (user == null || getDialogManager() == null) {
                    SingleToastUtil.showToast("请稍后重试")
                    return
                }

                if (!user.isCertified) {
                    getDialogManager().showCertificationTips()
                    return
                }
                if (!OrderTakingModel.supportPlayType(item.type)) {
                    toast("当前版本不支持${item.name},请更新app")
                    return
                }
                checkInRoom {
                    // The progress dialog is dismissed in requestMatch's result callback.
                    getDialogManager()?.showProgressDialog(this)
                    requestMatch()
                }

            }
            R.id.tv_cancel_match -> {
                // Cleared first so that an IM reconnect arriving during the cancel does not send
                // the match request again.
                needAutoResumeMatch = false
                // Only the Boolean true set by the timeout in startTimer gives a non-null flag
                // here. Taps by the user, Int tags and String tags are all reported as un_match.
                val flag = v.tag as? Boolean
                if (flag == null) {
                    uploadClickEvent("un_match")
                }
                getDialogManager()?.showProgressDialog(this)
                OrderTakingModel.cancelMatch().compose(bindToDestroy())
                    .subscribe { result, throwable ->
                        getDialogManager()?.dismissDialog()
                        if (throwable == null && result.isSuccess) {
                            cancelMatch()
                            cancelCountDown()
                            getDialogManager()?.dismissDialog()

                            // After a successful cancel, a non-null tag names the next step and is
                            // then cleared, so the next plain tap takes the default path. A null
                            // tag means a plain cancel.
                            if (v.tag == null) return@subscribe
                            v.tag?.let {
                                if (it is Int) {
                                    changePlayItem(it)
                                } else if(it is String) {
                                    // A String tag comes from the free-match countdown dialog. It
                                    // starts a paid match through the full click path, so every
                                    // paid-match check runs again.
                                    mBinding.vgPaidMatch.performClick()
                                }
                                v.tag = null
                            }

                        } else if (throwable != null) {
                            ErrorTipUtils.showNetErrorTip(throwable)
                        } else {
                            toast(result.message)
                        }
                    }
            }
            R.id.v_change_match_type -> {
                // Clicks within 800 ms of the previous one are dropped. A non-null tag marks a
                // switch made by the countdown dialog, which is done without animation.
                if (ViewUtils.isFastDoubleClick(800)) {
                    //800ms之内连续点击屏蔽
                    return
                }
                if (v.tag != null) {
                    v.tag = null
                    changePaidMatchItem(0)
                } else {
                    changePaidMatchItem()
                }
            }
            R.id.v_question -> {
                questionPop.showAtAnchorView(v, 1, 4, ScreenUtils.dp2px(16), ScreenUtils.dp2px(4))
            }
        }

    }

    /**
     * Brings back the idle layout after a successful match, using the avatar positions saved in
     * doMatchSucceed. It also sets match back to false.
     */
    private fun resetView() {
        mBinding.match = false
        mBinding.vgAvatar.x = leftAvatarX
        mBinding.vgAvatarTip.x = rightAvatarX
        mBinding.tvNickTip.text = ""
        mBinding.tvNickTip.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        ImageLoadUtils.clear(mBinding.ivAvatarTip)
        mBinding.ivAvatarTip.setImageResource(R.drawable.ic_order_match_default)
        mBinding.ralLayout.visibility = View.GONE
        mBinding.tvCancelMatch.visibility = View.GONE
        mBinding.ivFreeMatch.visibility = View.VISIBLE
        mBinding.vgPaidMatch.visibility = View.VISIBLE
        mBinding.vChangeMatchType.visibility = View.VISIBLE
        mBinding.vQuestion.visibility = View.VISIBLE
        mBinding.tvMatchType.visibility = View.VISIBLE
        mBinding.vgMatchType.visibility = View.VISIBLE
        mBinding.ivMatchSuccess.alpha = 0f
        ImageLoadUtils.clearDrawable(mBinding.ivCenterView)
    }

    /**
     * Stops the countdown and the timer, then returns early if the user went to the mask entry.
     * Otherwise both avatar groups slide toward the screen center over 800 ms. On a
     * 1080-pixel-wide screen the center is 540, so the left group's right edge ends at 540 plus
     * 10dp and the right group's left edge at 540 minus 10dp, overlapping by 20dp. One second
     * later the room is entered and the view is reset.
     */
    private fun doMatchSucceed(attachment: OrderMatchSuccessAttachment) {
        cancelCountDown()
        cancelTimer()
        getDialogManager()?.dismissDialog()
        if(isBackFromMask)return
        leftAvatarX = mBinding.vgAvatar.x
        rightAvatarX = mBinding.vgAvatarTip.x
        hideView()
        val screenWidth = ScreenUtils.getScreenWidth()
        val end = (screenWidth / 2f)
        mBinding.vgAvatar.animate().x(end - mBinding.vgAvatar.width + ScreenUtils.dp2px(10f)).setDuration(800).start()
        mBinding.vgAvatarTip.animate().x(end - ScreenUtils.dp2px(10f)).setDuration(800).start()
        mBinding.ivMatchSuccess.animate().alpha(1f).setDuration(600).start()
        ImageLoadUtils.loadAvatar(mBinding.ivAvatarTip, attachment.avatar)
        mBinding.tvNickTip.text = attachment.nick
        mBinding.tvNickTip.setCompoundDrawablesRelativeWithIntrinsicBounds(if (attachment.gender == 1) R.drawable.ic_male else R.drawable.ic_female, 0, 0, 0)
        // The one-second delay is registered in mCompositeDisposable, and its result is handled on
        // the main thread because it touches views.
        Completable.timer(1, TimeUnit.SECONDS)
            .doOnSubscribe { mCompositeDisposable.add(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                EnterRoomUtil.get().enterRoom(this,attachment.roomUid, 0, 45, -1)
                resetView()
            }
    }


    /**
     * 在房间中时需先确认退出房间，再执行匹配
     */
    private fun checkInRoom(block: () -> Unit) {
        if (AvRoomDataManager.get().inRoom()) {
            if (AvRoomDataManager.get().isLicenseRoom && AvRoomDataManager.get().myIsOnMic()) {
                toast("需要下麦或者退出房间才能连麦~")
            } else {
                getDialogManager()?.showOkCancelDialog("匹配成功则默认退出当前房间，是否确定发起匹配吗？", "确认匹配", "退出", true) {
                    block()
                }
            }
        } else {
            block()
        }
    }

    /**
     * 取消匹配
     */
    private fun cancelRequestMatch() {
        // This only drops the pending response of the last request. The server-side cancel is
        // OrderTakingModel.cancelMatch in the cancel click.
        autoMatchDisposable?.dispose()
    }

    /**
     * Limits the network-fluctuation toast to one per disconnect. onImStateChangedEvent sets it
     * again after the IM login comes back.
     */
    private var needErrorToast = true
    //IM重新登录后是否恢复匹配
    private var needAutoResumeMatch = false
    /**
     * Any earlier request is discarded first, so only the newest response updates the UI. When
     * needIgnoreTimer is true (an IM reconnect), the request is sent again but the matching UI,
     * timer and countdown are left as they are.
     */
    private fun requestMatch(needIgnoreTimer: Boolean = false) {
        val item = playAdapter.getSelectedItem() ?: return
        val type = item.playEnum
        cancelRequestMatch()
        // currentMatchType is the id of the last match button clicked; before either is clicked
        // no request is made and the field becomes null.
        autoMatchDisposable = when (currentMatchType) {
            R.id.iv_free_match -> {
                OrderTakingModel.freeMatch(type)
                    .compose(bindToDestroy())
                    .subscribe { t, throwable ->
                        getDialogManager()?.dismissDialog()
                        throwable?.let {
                            ErrorTipUtils.showNetErrorTip(throwable)
                        } ?: run {
                            t?.let {
                                if (it.isSuccess) {
                                    if (!needIgnoreTimer) {
                                        startMatch()
                                        mBinding.match = true
                                        // Only a free match starts the 20-second prompt offering a
                                        // switch to a paid match.
                                        freeMatchCountDown(item)
                                    }

                                } else {
                                    toast(it.message)
                                }
                            }
                        }
                    }
            }
            R.id.vg_paid_match -> {
                OrderTakingModel.paidMatch(type, viewModel.targetGender)
                    .compose(bindToDestroy())
                    .subscribe { result, t ->
                        getDialogManager()?.dismissDialog()
                        // Each paid response is reported, with result true only for code 2103. The
                        // safe call is needed because result is null when the request fails.
                        uploadMatchEvent(if (viewModel.targetGender) "male_god_match" else "goddess_match", result?.code == 2103)
                        if (t == null) {
                            if (result.isSuccess) {
                                if (!needIgnoreTimer) {
                                    startMatch()
                                    mBinding.match = true
                                }
                            } else if (result.code == 2103) {
                                PayModel.CURRENT_FORM_PAY_TYPE = 8
                                RechargeDialogFragment.module = "out_room"
                                RechargeDialogFragment.from = "cp_dating"
                                getDialogManager().showNeedRechargeInDialog(supportFragmentManager)
                            } else if(result.code==4444){
                                getDialogManager().showPurseLockDialog()
                            } else {
                                toast(result.message)
                            }
                        } else {
                            ErrorTipUtils.showNetErrorTip(t)
                        }
                    }
            }
            else -> null
        }

    }


    /**
     * block runs only once both RECORD_AUDIO and CAMERA are granted. isBackFromMask is set first,
     * so a match success arriving during the launch is ignored.
     */
    private fun showMaskLoading(block: () -> Unit) {
        checkPermission({
            isBackFromMask = true
            block()
        }, R.string.tips_carema_tips, R.string.go_open,
            com.chinaums.pppay.R.string.cancel, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
    }

    /**
     * 免费匹配倒计时，每20s检测一次
     */
    private fun freeMatchCountDown(info: OrderPlayInfo) {
        // The first tick comes after 20 seconds, and then every 20 seconds. A tick does nothing
        // while any dialog is showing, so prompts never pile up.
        cancelCountDown()
        countDownDisposable = Observable.interval(20, 20, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (getDialogManager().isDialogShowing) return@subscribe
                val isGodMatch = viewModel.user.value?.gender == 1
                val matchType = if (isGodMatch) "女神匹配" else "男神匹配"
                // The confirm button shows two lines. The second line is the fee, drawn at 10dp in
                // the white_alpha_70 color.
                val builder = SpannableStringBuilder().append("确认", ForegroundColorSpan(Color.WHITE), Spanned.SPAN_INCLUSIVE_EXCLUSIVE).append("\n")
                val index = builder.length
                builder.append(info.fee + "淘乐币/分钟", ForegroundColorSpan(ContextCompat.getColor(context, R.color.white_alpha_70)), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                builder.setSpan(AbsoluteSizeSpan(10, true), index, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                getDialogManager().showOkCancelDialog("当前普通匹配人数较少,是否切换${matchType},${matchType}响应更快~", builder, "取消") {
                    // A user with gender 1 is offered the female match. If targetGender is still
                    // true, that is the male side, so the switch button is clicked with a tag to
                    // flip it instantly. The cancel is then clicked with a String tag, which
                    // starts the paid match once the cancel succeeds.
                    val sex = viewModel.user.value?.gender == 1
                    if (sex == viewModel.targetGender) {
                        mBinding.vChangeMatchType.tag = 0
                        mBinding.vChangeMatchType.performClick()
                    }
                    mBinding.tvCancelMatch.tag = ""
                    mBinding.tvCancelMatch.performClick()
                }
            }
    }

    private fun cancelCountDown() {
        if (countDownDisposable?.isDisposed == false) {
            countDownDisposable?.dispose()

        }
    }

    /**
     * Shows 0 seconds at once. Each tick n then shows n+1 seconds, so tick 59 shows one minute.
     * take(600) ends the stream after about ten minutes, and completion cancels the match with a
     * Boolean tag.
     */
    private fun startTimer() {
        cancelTimer()
        mBinding.tvMatchingTip.text = String.format("已等待 %s", TimeUtils.getTimeStrMSBySecond(0))
        timerDisposable = Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .take(600)
            .subscribe({
                mBinding.tvMatchingTip.text = String.format("已等待 %s", TimeUtils.getTimeStrMSBySecond(it.toInt() + 1))
            }, {

            }, {
                toast("匹配超时，请稍后重试")
                cancelTimer()
                mBinding.tvCancelMatch.tag = true
                mBinding.tvCancelMatch.performClick()
            })
    }

    private fun cancelTimer() {
        timerDisposable?.dispose()
    }



    private fun uploadMatchEvent(matchModel: String, result: Boolean) {
        // The result is reported as insufficient_balance when the flag is true and as other when
        // it is false.
        UploadPointUtils.uploadClick(businessModule, pageName, "match_model", Pair.create("match_model", matchModel), Pair.create("result", if (result) "insufficient_balance" else "other"))
    }

    private fun startRandomAvatar() {
        mBinding.ralLayout.visibility = View.VISIBLE
        mBinding.ralLayout.start()
    }

    private fun stopRandomAvatar() {
        mBinding.ralLayout.stop()
        mBinding.ralLayout.visibility = View.GONE
    }

    /**
     * 开始匹配，头像随机变换
     */
    private fun startMatch() {
        mBinding.vgAvatarTip.visibility = View.GONE
        //开始随机动画
        startRandomAvatar()
        ViewAdapter.loadSvgaFromAssets(mBinding.ivCenterView, "SVGA/match_heart.svga")
        mBinding.tvMatchingTip.visibility = View.VISIBLE
        mBinding.tvMatchingTipText.visibility = View.VISIBLE
        needAutoResumeMatch = true
        startTimer()
        mBinding.vtv.startAutoScroll()
    }

    /**
     * Both price labels get the same fee text, which is empty if the fee is null. The title is
     * updated, and the selection is reported with its playEnum as a JSON map.
     */
    private fun changePlayItem(index: Int, showToast: Boolean = true) {
        playAdapter.changedSelected(index)
        playAdapter.getSelectedItem()?.let {
            val name = it.name
            if (showToast) {
                toast("已切换到$name")
            }
            val fee = String.format("%s淘乐币/分钟", it.fee ?: "")
            mBinding.tvPrice.text = fee
            mBinding.tvPriceFemale.text = fee
            changeRoomTitle()
            UploadPointUtils.uploadClick(businessModule, pageName, "match_type", JSON.toJSONString(mapOf("match_type" to it.playEnum)))
        }

    }

    /**
     * 修改标题
     */
    private fun changeRoomTitle() {
        // The title is cleared when nothing is selected.
        val playName = this.playAdapter.getSelectedItem()?.name ?: ""
        mTitleBar.setTitle(playName)
    }

    override fun getBusinessModule(): String {
        return "matching"
    }

    override fun getPageName(): String {
        return "matching_page"
    }

    override fun needSteepStateBar(): Boolean {
        return true
    }


    /**
     * The bars are transparent with light status-bar text and dark navigation icons.
     */
    override fun setStatusBar() {
        ImmersionBar.with(this)
                .transparentBar()
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(false)
                .init()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderMatchSuccess(orderMatchSuccessEvent: OrderMatchSuccessEvent) {
        // Success events that arrive while the activity is not resumed are dropped.
        if (!isResume()) return
        doMatchSucceed(orderMatchSuccessEvent.orderMatchSuccessAttachment)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKickedOutEvent(event: KickOutEvent) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderMatchEnd(event: OrderMatchEndEvent) {
        // Restores the placeholder avatar without changing match, the timer or the countdown.
        stopRandomAvatar()
        mBinding.vgAvatarTip.visibility = View.VISIBLE
        mBinding.ivAvatarTip.setImageResource(R.drawable.ic_order_match_default)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImStateChangedEvent(imStatusChangedEvent: ImStatusChangedEvent) {
        // After the IM logs in again, an active match that has not been cancelled is requested
        // again without restarting its UI. Status code 2 shows the network toast once, until the
        // next login.
        if (AuthModel.get().isImLogin) {
            if (mBinding.match == true && needAutoResumeMatch) {
                //网络波动或者切换其它页面，恢复匹配
                requestMatch(true)
            }
            needErrorToast = true
        }else if(AuthModel.get().statusCode==2) {
            if(needErrorToast) {
                toast("网络存在波动，建议检查网络设置")
                needErrorToast = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // After returning from the mask entry, the avatar placeholder is restored and the item
        // with playEnum 1 is selected silently, if one exists.
        if(isBackFromMask&& voiceIndex>=0){
            stopRandomAvatar()
            mBinding.vgAvatarTip.visibility = View.VISIBLE
            mBinding.ivAvatarTip.setImageResource(R.drawable.ic_order_match_default)
            changePlayItem(voiceIndex,false)
        }
        isBackFromMask = false
    }

    override fun onPause() {
        super.onPause()
        // Leaving the page while matching goes through the normal cancel path with a null tag, so
        // it is reported as un_match.
        if (mBinding.match == true) {
            //离开页面时取消正在进行的匹配
            mBinding.tvCancelMatch.performClick()
        }
        mBinding.vtv.stopAutoScroll()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Still matching at this point means the cancel from onPause has not finished, so
        // cancelInner is called as well. Local disposables are then released and EventBus is
        // unregistered, matching the registration in init.
        if (mBinding.match == true) {
            OrderTakingModel.cancelInner()
        }
        cancelRequestMatch()
        cancelCountDown()
        cancelTimer()
        EventBus.getDefault().unregister(this)
        uploadViewEvent(pageName, "leave_page", System.currentTimeMillis() - enterTimestamp)
    }


    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>?, message: String?) {
        super.onPermissionsDenied(requestCode, perms, message)
        // A hint is shown only for request code 1230. Other denials fall through to the base
        // handling.
        if (requestCode == 1230) {
            SingleToastUtil.showToast("请在[设置-应用-权限]中开启麦克风和相机权限，以便使用面具聊功能哦~")
        }
    }
}
