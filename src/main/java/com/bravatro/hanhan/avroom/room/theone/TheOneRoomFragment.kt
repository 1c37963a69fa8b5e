/*
 * Builds a blind-date style voice room screen on top of BaseRoomFragment. It inflates its own
 * layout into the base root view, raises the shared title, bottom and input bars above it, and
 * plays a looping background video. It keeps a list of chat room members who are not in the mic
 * queue, sorted by candy count; a Handler refresh called with a 300 ms delay collapses repeated
 * updates into one. Room events and sync messages update candy, light and relink values in
 * TheOneRoomUtils, which the mic adapter and step controller read. setSonContentView must run
 * before anything reads binding.
 */
package com.bravatro.hanhan.avroom.room.theone

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tordarel.utils.ScreenUtils
import com.tordarel.utils.codec.DESUtils
import com.tordarel.utils.maxLength
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.opensource.svgaplayer.SVGAImageView
import com.trello.rxlifecycle3.android.FragmentEvent
import com.bravatro.hanhan.BR
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.activity.RoomManagerActivity
import com.bravatro.hanhan.avroom.base.BaseRoomFragment
import com.bravatro.hanhan.avroom.base.IBaseRoomFragmentView
import com.bravatro.hanhan.avroom.fragment.RoomTitleDialogFragment
import com.bravatro.hanhan.avroom.widget.AnimEffectView
import com.bravatro.hanhan.avroom.widget.ChatPopLayout
import com.bravatro.hanhan.avroom.widget.IMoveView
import com.bravatro.hanhan.avroom.widget.RoomGiftRedPacketView
import com.bravatro.hanhan.bindadapter.BaseAdapter
import com.bravatro.hanhan.bindadapter.BindingViewHolder
import com.bravatro.hanhan.common.widget.LikeIosRoomBanner
import com.bravatro.hanhan.databinding.FragmentRoomTheOneBinding
import com.bravatro.hanhan.databinding.ItemTheOneRoomUserBinding
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_constants.AnimUrl
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.gift.GiftModel
import com.bravatro.xchat_android_core.gift.bean.GiftInfo
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo
import com.bravatro.xchat_android_core.gift.bean.GiftTypeReceiveInfo
import com.bravatro.xchat_android_core.im.custom.bean.BlindDateAttachment
import com.bravatro.xchat_android_core.im.custom.bean.BlindSvgaAttachment
import com.bravatro.xchat_android_core.im.custom.bean.TheOneSyncAttachment
import com.bravatro.xchat_android_core.manager.AudioEngineManager
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.manager.RoomEvent
import com.bravatro.xchat_android_core.room.bean.ActivityInfo
import com.bravatro.xchat_android_core.redPacket.bean.ActionDialogInfo
import com.bravatro.xchat_android_core.room.bean.RoomInInfo
import com.bravatro.xchat_android_core.room.bean.RoomInfo
import com.bravatro.xchat_android_core.room.bean.ShowLoverInfo
import com.bravatro.xchat_android_core.noble.NobleUtil
import com.bravatro.xchat_android_core.user.bean.IUserInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_core.utils.PreventDoubleClickUtil
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.base.factory.CreatePresenter
import com.mellador.siyu.circle.utils.CircleUtils
import java.util.LinkedList
import java.util.Locale

/**
 * The mvpPresenter used throughout has the presenter type named here, matching the second generic
 * argument of the base class.
 */
@CreatePresenter(TheOneRoomPresenter::class)
class TheOneRoomFragment : BaseRoomFragment<IBaseRoomFragmentView, TheOneRoomPresenter>() {
    // 当前等待的人数
    private var waitNum = 0
    /**
     * Holds the most recently opened wait-list dialog. updateWaitList refreshes it only while it
     * is showing, and candy sync messages are forwarded to it.
     */
    private var waitListBts: WaitListBts? = null
    /**
     * Is created only when a context exists in initBlindSVGAView. It plays match-result videos,
     * and its completion or error ends the current blind animation queue entry.
     */
    private var finalAnimView: AnimEffectView? = null

    /**
     * Handles two kinds of message. Message 0 is the delayed online-list refresh posted by
     * updateOnLineUsers. Any other code, in practice CODE_AUTO_INVITE from roomEventEnterRoom,
     * shows the invitation prompt.
     */
    private val handler = Handler {
        when (it.what) {
            0 -> {
                // Sorts the list in place so members with the most candy come first. Each account
                // is parsed with toLong, so a non-numeric account throws NumberFormatException.
                onlineMembers.sortByDescending { member ->
                    TheOneRoomUtils.getMemberCandyNum(member.account?.toLong())
                }
                olUserAdapter?.notifyDataSetChanged()
                binding.tvOnlineNum2?.run {
                    // Shows the member count on two lines, using the default locale. For example,
                    // 12 members gives "12人" followed by "麦下".
                    text = String.format(Locale.getDefault(), "%d人\n麦下", onlineMembers.size)
                }
            }
            else -> {
                // Prompts only users who have not applied, a flag set from outside through
                // setHasApply, and who are not already on a mic.
                if (!hasApply && !AvRoomDataManager.get().myIsOnMic()) {
                    dialogManager.showOkCancelDialog(
                        "主持邀请你排麦相亲，快来参加吧~",
                        "立即申请",
                        "取消",
                        false
                    ) {
                        // Stops a second wait-list dialog from opening over one that is already
                        // showing.
                        if (waitListBts?.isShowing != true) {
                            showWaitList()
                        }
                    }
                }

            }
        }
        // Returning true marks every message as handled.
        true
    }

    /**
     * Is set by events 2, 8 and 105. The next event 6 for the same account is ignored once and
     * this field is cleared, so that member is not added back to the online list.
     */
    private var blackListAccount: String? = null

    override fun setSonContentView() {
        // Attaches this layout under the base roomRootView. The binding getter throws until this
        // has run.
        _binding = FragmentRoomTheOneBinding.inflate(LayoutInflater.from(context), mBaseFraBinding.roomRootView)
    }

    override fun onFindViews() {
        super.onFindViews()
        // This fragment's layout is added into the shared root, so the shared bars are raised
        // again to stay above it.
        mBaseFraBinding.rlTitle.bringToFront()
        mBaseFraBinding.bottomView.bringToFront()
        mBaseFraBinding.inputLayout.bringToFront()
        // The stub or its inflated root is raised, depending on whether it has been inflated yet.
        if (mBaseFraBinding.vsRoomOrder.isInflated) {
            mBaseFraBinding.vsRoomOrder.root?.bringToFront()
        } else {
            mBaseFraBinding.vsRoomOrder.viewStub?.bringToFront()
        }
        if (mBaseFraBinding.vsNetworkDisplay.isInflated) {
            mBaseFraBinding.vsNetworkDisplay.root?.bringToFront()
        } else {
            mBaseFraBinding.vsNetworkDisplay.viewStub?.bringToFront()
        }

        // Integer and float dp values are converted to pixels: 48 start, 4 top, 16 end, 4 bottom.
        mBaseFraBinding.rlTitle.setPadding(
            ScreenUtils.dp2px(48),
            ScreenUtils.dp2px(4f),
            ScreenUtils.dp2px(16),
            ScreenUtils.dp2px(4f)
        )
        // Mic seats are positioned relative to the reference box in this layout.
        microView.setMicPosRefView(f(R.id.box_mic_reference))
        mBaseFraBinding.vgRule.visibility = View.GONE
        mBaseFraBinding.musicPlayerIcon.hideMusicFlagLayout()

        val musicFlag = mBaseFraBinding.musicPlayerView.findViewById<View>(R.id.fl_root)
        musicFlag?.setPadding(0, ScreenUtils.dp2px(80), 0, 0)
        // The banner becomes draggable only if it sits above the message box; see
        // smallScreenDoThis.
        smallScreenDoThis(f(R.id.ll_banner))

        // Turns off aux channel 1 while this room is shown. roomEventEnterRoom turns it off again,
        // and onDestroyView turns it back on.
        AudioEngineManager.get().enableAux(1, false)

        // Gives the step controller a back-reference so it can call into this fragment.
        binding.stepController.theOneRoomFragment = this

        if (context != null) {
            binding.animBg.visibility = View.VISIBLE
            // A loop count of Int.MAX_VALUE keeps the background video repeating for the life of
            // the view.
            binding.animBg.setLoop(Int.MAX_VALUE)
            binding.animBg.showVap(AnimUrl.the_one_bg_video)
            binding.animBg.setListener(object : AnimEffectView.Listener {
                override fun onAnimError(err: Exception?) {
                    super.onAnimError(err)
                    // On a playback error, stopping and hiding the view are posted to the view's
                    // queue, and the background is dropped for the rest of the session.
                    binding.animBg.post {
                        binding.animBg.stopAnimation()
                        binding.animBg.visibility = View.GONE
                    }
                }

                override fun onAnimComplete() {

                }
            })
        }

        // Starts the config request first. The remaining setup creates the match animation view
        // and the online member list; initEnergy has an empty body.
        getConfigData()
        initBlindSVGAView()
        initOnlineMember()
        initEnergy()
    }

    fun initEnergy() {

    }

    /**
     * Records whether the user has applied. The auto-invite prompt in the handler checks this
     * value.
     */
    fun setHasApply(hasApply: Boolean) {
        this.hasApply = hasApply
    }

    private var hasApply: Boolean = false

    /**
     * Looks the view up in mView by id on every call; the three getters below do not cache their
     * result.
     */
    override fun getRocketMarqueeUi(): SVGAImageView {
        return mView.findViewById<SVGAImageView>(R.id.the_one_svga_rocket_marquee)
    }

    override fun getChatPopLayout(): ChatPopLayout {
        return mView.findViewById<ChatPopLayout>(R.id.chat_pop)
    }

    override fun getRoomGiftRedPacketView(): RoomGiftRedPacketView {
        return mView.findViewById(R.id.rrpv_view)
    }

    /**
     * Limits dragging to the band between the bottom of the title box and the top of the bottom
     * bar. Both values are read at call time, so the views must already be laid out.
     */
    override fun setHitMonsterIconBoundary() {
        layoutHitMonsterIconBinding.clHitMonster.setDrag(true)
        layoutHitMonsterIconBinding.clHitMonster.setTopBoundary(binding.boxTitle.bottom)
        layoutHitMonsterIconBinding.clHitMonster.setBottomBoundary(mBaseFraBinding.bottomView.y.toInt())
    }

    override fun onSetViews() {
        super.onSetViews()
        // The guide shows once. The preference defaults to true and is written false before the
        // dialog opens.
        val isNeedShowGuide: Boolean = SharedPreferenceUtils.get("isNeedShowTheOneGuide", true)
        if (isNeedShowGuide) {
            SharedPreferenceUtils.put("isNeedShowTheOneGuide", false)
            TheOneGuideDialog(context).showDialog()
        }
    }

    override fun initNewCarView() {
        // Returns without binding anything when the car view is missing from this layout.
        mNewCarView = f(R.id.new_car_view) ?: return
        f<View>(R.id.box_message).run {
            post {
                // The margin is computed after layout. For example, a message box top of 600 px at
                // density 3, minus 44 dp (132 px), gives 468 px.
                val margin = this.top - ScreenUtils.dp2px(44F)
                mNewCarView.setBannerTopMargin(margin)
            }
        }
    }

    override fun initPointArgs() {
        // Sets the module and page names used by the base fragment's analytics calls.
        businessModule = "g_room"
        pageName = "blind_one_to_more"
    }

    override fun showRoomRuleDialog() {

    }

    /**
     * The rocket view is tied to whether the room is permitted.
     */
    override fun isShowRocketView(): Boolean {
        return isPermitRoom
    }

    override fun initTitleLayout() {
        // Points the base class's title fields at this layout's own views.
        tvRoomNo = f(R.id.tv_room_no)
        tvRoomTitle = f(R.id.tv_room_title)
        vgRoomTitleFollow = f(R.id.iv_room_follow)
        tvRoomHot = f(R.id.tv_room_hot)
        tvRoomRank = f(R.id.tv_room_rank)
        ivRoomLock = f(R.id.iv_room_lock)
        mTvOnlineNum = f(R.id.mTvOnlineNum)
        mIvArrow = f(R.id.mIvArrow)
        mVgRoomRanking = f(R.id.vg_room_ranking)

        vgRoomTitleFollow?.setOnClickListener(this)
        // Opens the room manager only when a current room exists, and records the click first.
        f<View>(R.id.title_click_holder)?.setOnClickListener {
            if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                UploadPointUtils.uploadClick("g_room", "g_room", "upper_left_information")
                RoomManagerActivity.start(mContext)
            }
        }
        f<View>(R.id.room_more).setOnClickListener(this)
        f<View>(R.id.vg_room_ranking)?.run {
            // Marks the ranking entry as shown before attaching its click handler.
            showingRanking = true
            setOnClickListener { view ->
                onContributeListClick()
            }
        }
    }

    override fun showBottomViewForDifRole() {
        super.showBottomViewForDifRole()
        // The player view is always visible, but the music button appears only for the current
        // user while on a mic.
        mBaseFraBinding.musicPlayerView.visibility = View.VISIBLE
        binding.ivMusic.visibility =
            if (AvRoomDataManager.get().isOnMic(AuthModel.get().currentUid)) View.VISIBLE else View.GONE
    }

    override fun onSetListener() {
        super.onSetListener()
        binding.ivMusic.setOnClickListener(this)
        binding.ivCandy.setOnClickListener(this)
        // These views are looked up null-safe because the layout may not contain them.
        mView.findViewById<View>(R.id.tv_room_rule)?.setOnClickListener(this)
        mView.findViewById<View>(R.id.iv_apply)?.setOnClickListener(this)
        binding.tvOnlineNum2.setOnClickListener(this)
    }

    override fun roomEventEnterRoom() {
        super.roomEventEnterRoom()

        AudioEngineManager.get().enableAux(1, false)

        AvRoomDataManager.get()?.mCurrentRoomInfo?.run {
            // autoInviteDelay is in seconds, and a negative value turns the invite off. For
            // example, 5 schedules CODE_AUTO_INVITE after 5000 ms. Removing pending messages first
            // keeps repeated entries from stacking prompts.
            if (autoInviteDelay >= 0) {
                handler.removeMessages(CODE_AUTO_INVITE)
                handler.sendEmptyMessageDelayed(CODE_AUTO_INVITE, autoInviteDelay * 1000L)
            }
        }


        getOnlineMembers()
    }

    /**
     * Rebuilds onlineMembers in place, keeping only accounts that have no mic queue entry. A null
     * list leaves the old contents but still triggers a refresh. The subscription ends on destroy.
     */
    fun getOnlineMembers() {
        mvpPresenter?.onlineMembers?.compose(bindToDestroy())?.subscribe { list ->
            list?.run {
                onlineMembers.clear()
                for (it in this) {
                    if (AvRoomDataManager.get().getRoomQueueMemberInfoByAccount(it.account) == null) {
                        onlineMembers.add(it)
                    }
                }
            }
            olUserAdapter?.notifyDataSetChanged()
            updateOnLineUsers()
        }
    }

    /**
     * Reacts to room info changes. The wait count badge and any open wait list are refreshed only
     * when loveSignUpCount differs from the cached waitNum.
     */
    override fun updateView() {
        super.updateView()
        val roomInfo = AvRoomDataManager.get().mCurrentRoomInfo ?: return
        if (roomInfo.loveSignUpCount != waitNum) {
            waitNum = roomInfo.loveSignUpCount
            binding.tvApplyNum.text = waitNum.toString()
            updateWaitList()
        }
        // loveProcessState 1 resets the round, and states 2 to 5 select step buttons 1 to 4. Any
        // other value changes no step, though the button state is still refreshed at the end.
        when (roomInfo.loveProcessState) {
            1 -> {
                // Resets every link and light, drops the chosen lover, redraws the mic seats, and
                // unchecks all steps.
                TheOneRoomUtils.clearAllLinkAndLight()

                roomInfo.chooseLover = null
                microView?.adapter?.notifyChanged(-1)
                binding.rgStep.clearCheck()
            }
            2 -> {
                // Checking only when unchecked keeps repeated updateView calls from sending the
                // view event more than once.
                if (!binding.step1.isChecked) {
                    uploadViewEvent("self_introduction")
                    binding.rgStep.check(R.id.step_1)
                }
            }
            3 -> {
                if (!binding.step2.isChecked) {
                    uploadViewEvent("guest_interaction")
                    binding.rgStep.check(R.id.step_2)
                }
            }
            4 -> {
                if (!binding.step3.isChecked) {
                    uploadViewEvent("right_reversal")
                    binding.rgStep.check(R.id.step_3)
                }
                // Once a lover is chosen, and while no relink light exists, every light except the
                // chosen lover's is cleared.
                if (TheOneRoomUtils.hasChooseLover() && !TheOneRoomUtils.hasRelinkLight()) {
                    TheOneRoomUtils.clearAllLightBut(roomInfo.chooseLover.loverUid.toString())
                }
            }
            5 -> {
                if (!binding.step4.isChecked) {
                    uploadViewEvent("last_hand")
                    binding.rgStep.check(R.id.step_4)
                }

                // Runs on every update in state 5, not just on entry.
                TheOneRoomUtils.clearAllLinkAndLight()
            }
        }

        binding.stepController.updateBtnState()
    }

    /**
     * Moves the check-in view from the root into the mic reference box. It keeps its width and
     * height and is constrained to the right of the CP notice with a 10 dp gap. This happens
     * before the base update runs.
     */
    override fun updateRoomCheckIn() {
        val checkinView = mBaseFraBinding.flCheckinView
        val with = checkinView.layoutParams.width
        val height = checkinView.layoutParams.height
        mBaseFraBinding.roomRootView.removeView(checkinView)
        val p = ConstraintLayout.LayoutParams(with, height)
        p.startToEnd = R.id.tv_room_cp_notice
        p.topToTop = R.id.tv_room_cp_notice
        p.bottomToBottom = R.id.tv_room_cp_notice
        p.marginStart = ScreenUtils.dp2px(10f)
        binding.boxMicReference.addView(checkinView, p)
        super.updateRoomCheckIn()
    }

    /**
     * The OK button of the prompt opens the wait list so a manager can pull people up.
     */
    fun onPeopleNotEnough() {
        dialogManager.showOkCancelDialog(
            "提示\n\n当前麦上相亲嘉宾或相亲对象席位人数少于1人，无法开始",
            "查看队列",
            "取消",
            false
        ) {
            showWaitList()
        }
    }

    override fun onAvatarBtnClick(micPosition: Int) {
        when (micPosition) {
            -1 -> {
                // Seat -1 is resolved to the room owner's uid instead of the base class's seat
                // lookup.
                val uid = AvRoomDataManager.get().getRoomUid().toString()
                mvpPresenter?.avatarClick(micPosition, uid)
            }
            else -> {
                super.onAvatarBtnClick(micPosition)
            }
        }
    }

    override fun setAvatarRank(users: MutableList<String>?) {
        // Swaps the stub's layout before the base class inflates it. When no stub is available,
        // the ?. skips the swap.
        mBaseFraBinding.boxContributelist.viewStub?.setLayoutResource(R.layout.the_one_incloud_contributelist)
        super.setAvatarRank(users)
    }

    override fun onUpMicBtnClick(position: Int, member: ChatRoomMember?) {
        when (position) {
            -1 -> {
                if (AvRoomDataManager.get().isRoomOwner) {
                    if (AvRoomDataManager.get().getMicPosition(AuthModel.get().currentUid) == position) {
                        onAvatarBtnClick(position)
                    } else {
                        mvpPresenter?.upMicroPhone(
                            position,
                            AuthModel.get().currentUid.toString(),
                            false
                        )
                    }
                } else {
                    onAvatarBtnClick(position)
                }
            }
            0 -> {
                // Seat 0 is for managers only; everyone else gets a toast.
                if (AvRoomDataManager.get().isManager()) {
                    // 管理员上麦
                    val uid = AuthModel.get().currentUid.toString()
                    mvpPresenter?.upMicroPhone(position, uid, false)
                } else {
                    toast("只有管理员才能移动到此麦位")
                }
            }
            else -> {
                // Managers use the base behavior for other seats. For non-managers, seat 1 shows a
                // wait-for-host toast and any other seat opens the wait list.
                if (AvRoomDataManager.get().isManager()) {
                    super.onUpMicBtnClick(position, member)
                } else {
                    if (position == 1) {
                        toast("请等待主持人邀请！")
                    } else {
                        showWaitList()
                    }
                }
            }
        }
    }

    override fun onClick(v: View) {
        // The candy button is handled before the double-click guard. Repeated taps are blocked
        // instead by disabling the button in sendCandy.
        if (v.id == R.id.iv_candy) {
            uploadClickEvent("candy")
            // Candy always goes to the mic 0 member, so the host is blocked from sending it.
            if (AvRoomDataManager.get().isHost) {
                toast("不能送给自己")
                return
            }

            // The tip flag lives in the companion object, so it is shared by all instances.
            if (isShowSendCandyTip) {
                SendCandyTipDlg(mContext) {
                    sendCandy()
                }.openDialog()
            } else {
                sendCandy()
            }
            return
        }

        // Every other click is throttled, then the base class handles the shared ids before the
        // ids handled here.
        if (PreventDoubleClickUtil.isFastClick()) return

        super.onClick(v)
        when (v.id) {
            R.id.iv_apply -> {
                uploadClickEvent("waiting_in_line")
                showWaitList()
            }
            R.id.iv_music -> {
                mBaseFraBinding.musicPlayerView.showMusicBox()
                mBaseFraBinding.musicPlayerIcon.showMusicBox()
            }
            R.id.tv_room_rule -> {
                uploadClickEvent("gameplay_introduce")
                TheOneRuleDialog(context).showDialog()
            }
        }


    }

    fun showWaitList() {
        // Each call builds a new dialog and replaces the stored reference.
        waitListBts = WaitListBts(this)
        waitListBts?.openDialog()
    }

    fun updateWaitList() {
        if (waitListBts?.isShowing == true) {
            waitListBts?.refreshList()
        }
    }

    @SuppressLint("CheckResult")
    fun sendCandy() {
        // The receiver is the member on mic 0; if there is none, a toast is shown. A missing sugar
        // gift in the config stops the send before any request is made.
        AvRoomDataManager.get().getMicMember(0)?.run {
            if (TheOneRoomUtils.getConfig()?.sugarGift == null) {
                toast("礼物信息获取失败,请稍后再试")
                return
            }
            // The button stays disabled until the request finishes. It is re-enabled on both
            // success and error.
            binding.ivCandy.isEnabled = false
            TheOneRoomUtils.getConfig()?.sugarGift?.run {
                GiftModel.get()
                    .sendRoomGift(
                        giftType,
                        giftId,
                        account.toLong(),
                        AvRoomDataManager.get().roomUid,
                        1,
                        goldPrice,
                        false,
                        currency,
                        3
                    )
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .compose(RxHelper.handleSchedulers())
                    .subscribe { t, throwable ->
                        binding.ivCandy.isEnabled = true
                        // On error t is null, so only a successful result adds to the user's own
                        // candy count and re-sorts the list.
                        if (t?.isSuccess == true) {
                            TheOneRoomUtils.addMyCandyNum()
                            updateOnLineUsers()
                        }
                    }
            }

        } ?: kotlin.run {
            toast("还没有主持在麦上")
        }
    }

    /**
     * Is shared by the adapter, the handler sort, and the add and remove methods. Because it is a
     * LinkedList, indexed access in removeOnlineMember and the item click walks the list.
     */
    private val onlineMembers = LinkedList<ChatRoomMember>()
    private var olUserAdapter: BaseAdapter<ChatRoomMember>? = null
    @SuppressLint("CheckResult")
    fun initOnlineMember() {
        getOnlineMembers()
        f<RecyclerView>(R.id.rv_member)?.run {
            layoutManager = LinearLayoutManager(this@TheOneRoomFragment.context, RecyclerView.HORIZONTAL, false)
        }
        olUserAdapter = object : BaseAdapter<ChatRoomMember>(R.layout.item_the_one_room_user, BR.chatRoomMember) {
            override fun convert(holder: BindingViewHolder?, item: ChatRoomMember?) {
                super.convert(holder, item)
                val binding = holder?.binding as ItemTheOneRoomUserBinding?
                val sex: Int = NobleUtil.getGender(item)
                if (sex == 1) {
                    binding?.ivAvatar?.setBorderColor(Color.parseColor("#31B1F7"))
                } else {
                    binding?.ivAvatar?.setBorderColor(Color.parseColor("#F90091"))
                }
                item?.account?.toLong()?.run {
                    TheOneRoomUtils.getMemberCandyNum(this@run).run {
                        if (this == 0) {
                            binding?.tvCandyNum?.visibility = View.GONE
                        } else {
                            binding?.tvCandyNum?.visibility = View.VISIBLE
                            binding?.tvCandyNum?.text = toString()
                        }
                    }
                }
            }
        }
        // The adapter was assigned just above, so the !! cannot fail here.
        olUserAdapter!!.setNewData(onlineMembers)
        olUserAdapter?.setOnItemClickListener { adapter, view, position ->
            val member = onlineMembers[position]
            // Members off the mic are passed to the presenter with position -2.
            mvpPresenter?.avatarClick(-2, member.account, false)
        }
        f<RecyclerView>(R.id.rv_member)?.run {
            adapter = olUserAdapter
        }
    }

    /**
     * Skips accounts already in the list. For an existing member, useSugarCount only triggers a
     * re-sort when the config's sugarCntMap has a positive count. For example, account "100" with
     * 5 re-sorts, while 0 does nothing. A null member adds nothing.
     */
    fun addOnlineMember(member: ChatRoomMember?, account: String, useSugarCount: Boolean = false) {
        var useSugarNum = 0
        if (useSugarCount) {
            useSugarNum = TheOneRoomUtils.getConfig()?.sugarCntMap?.get(account) ?: 0
        }
        onlineMembers.any { it.account == account }.run {
            if (this) {
                if (useSugarNum > 0) {
                    updateOnLineUsers()
                }
                return
            }
            member?.run {
                onlineMembers.add(this)
                updateOnLineUsers()
            }
        }
    }

    fun removeOnlineMember(account: String) {
        // Removes only the first matching account and notifies that index, then schedules a full
        // re-sort.
        for (i in 0 until onlineMembers.size) {
            if (onlineMembers[i].account == account) {
                onlineMembers.removeAt(i)
                olUserAdapter?.notifyItemRemoved(i)
                break
            }
        }
        updateOnLineUsers()
    }

    /**
     * Coalesces refreshes. Three calls within 300 ms produce one sort and notify, 300 ms after the
     * last call.
     */
    fun updateOnLineUsers() {
        handler.removeMessages(0)
        handler.sendEmptyMessageDelayed(0, 300)
    }

    override fun receiveRoomEvent(event: RoomEvent) {
        super.receiveRoomEvent(event)
        when (event.event) {
            // These events remember the account so that a following event 6 does not add it back.
            2, 8, 105 -> {
                blackListAccount = event.account
                removeOnlineMember(event.account)
            }
            // Events 5 and 9 remove the member and refresh the wait list. If the member is the
            // current user, the buttons update, and upMicConfirm is called unless the seat is in
            // 2..8. Seats 2..8 drop their candy count, and seat 8 redraws all seats.
            5, 9 -> {
                removeOnlineMember(event.account)
                updateWaitList()
                if (event.account == AuthModel.get().currentUid.toString()) {
                    binding.stepController?.updateBtnState()
                    if (event.micPosition !in 2..8) {
                        mvpPresenter!!.upMicConfirm(AuthModel.get().currentUid, false)
                    }
                }

                if (event.micPosition in 2..8) {
                    TheOneRoomUtils.cleanMemberCandyNum(event.account)
                }
                if (event.micPosition == 8) {
                    microView.adapter.notifyChanged(-1)
                }
            }
            // For event 6, seat 8 triggers a full redraw. The member is added unless the account
            // matches the one held in blackListAccount.
            6 -> {
                if (event.micPosition == 8) {
                    microView.adapter.notifyChanged(-1)
                }
                if (event.account == AuthModel.get().currentUid.toString()) {
                    binding.stepController?.updateBtnState()
                }
                if (blackListAccount == event.account) {
                    blackListAccount = null
                    return
                }
                addOnlineMember(event.chatRoomMember, event.account)
            }
            // Events 22 and 23 add or remove a member. Adding here takes the config candy count
            // into account.
            22 -> {
                addOnlineMember(event.chatRoomMember, event.account, true)
            }
            23 -> {
                removeOnlineMember(event.account)
            }
            71 -> {
                // Queues the attachment's lover list for showBlindAnimation. A missing attachment
                // passes null.
                val attachment = event.chatRoomMessage?.attachment as BlindDateAttachment?
                mQueueUtils.addBlind(attachment?.showLoverInfoList)
            }
            103 -> {
                // Event 103 wraps the attachment's media as a gift effect; see playBlindSvg.
                val attachment = event.chatRoomMessage?.attachment as BlindSvgaAttachment? ?: return
                playBlindSvg(attachment)
            }
            1001 -> {
                event.chatRoomMessage?.run {
                    (attachment as? TheOneSyncAttachment)?.apply {
                        // Only these three sync codes are handled; any other code is ignored.
                        when (second) {
                            60001 -> {
                                //糖果数量变了
                                TheOneRoomUtils.setMemberCandyNum(
                                    senderUid,
                                    candyNum,
                                    false
                                )
                                updateOnLineUsers()
                                waitListBts?.notifyCandyChange(senderUid, candyNum)
                            }
                            60002 -> {
                                // 点亮状态变了
                                val pos = AvRoomDataManager.get().getMicPosition(senderUid)
                                TheOneRoomUtils.setLight(
                                    senderUid,
                                    isLightOn,
                                    false
                                )
                                // The config's light-up sound plays when isLightOn is 1, and the
                                // light-off sound plays otherwise.
                                if (isLightOn == 1) {
                                    AudioEngineManager.get().startAudioEffectMixingForce(TheOneRoomUtils.getConfig()?.lightUp)
                                } else {
                                    AudioEngineManager.get().startAudioEffectMixingForce(TheOneRoomUtils.getConfig()?.lightOff)
                                }
                                microView?.adapter?.run {
                                    // The mic position is shifted by one before notifying. For
                                    // example, mic 3 notifies index 4.
                                    notifyChanged(pos + 1)
                                }
                                if (AuthModel.get().currentUid == senderUid) {
                                    binding.stepController.updateBtnState()
                                }
                            }
                            60003 -> {
                                // 重连数量变了
                                val pos = AvRoomDataManager.get().getMicPosition(senderUid)
                                TheOneRoomUtils.setLight(
                                    senderUid,
                                    isLightOn,
                                    false
                                )
                                // Updates both the light and the relink count before redrawing
                                // that seat.
                                TheOneRoomUtils.setRelinkCount(
                                    senderUid,
                                    relinkCount
                                )
                                microView?.adapter?.run {
                                    notifyChanged(pos + 1)
                                }
                                if (AuthModel.get().currentUid == senderUid) {
                                    binding.stepController.updateBtnState()
                                }
                            }
                        }
                    }
                }
            }
        }


    }

    /**
     * Every queue entry must end in animationQueueFinish. It ends at once when the entry is empty,
     * has a blank URL, or fails to decrypt, and otherwise ends from finalAnimView's listener. Only
     * the first element of the list is used.
     */
    override fun showBlindAnimation(showLoverInfoList: List<ShowLoverInfo>?) {
        super.showBlindAnimation(showLoverInfoList)

        val info = showLoverInfoList?.getOrNull(0)
        if (info == null) {
            animationQueueFinish()
            return
        }

        // A blank URL finishes the queue entry and returns.
        if (info.loveMatchMp4Url.isNullOrBlank()) {
            animationQueueFinish()
            return
        }

        try {
            // Replaces the stored URL with its decrypted form on the same info object.
            info.setLoveMatchMp4Url(DESUtils.DESAndBase64Decrypt(info.loveMatchMp4Url))
        } catch (e: Exception) {
            animationQueueFinish()
            return
        }

        // A positive loverUid plays the success animation and raises the CP count. Otherwise the
        // decrypted video plays without overlays.
        if (info.loverUid > 0) {
            uploadViewEvent("blind_date_success")
            showSuccessAnim(info)

            TheOneRoomUtils.getConfig()?.run {
                // Raises the local count and redraws the notice. For example, 99 becomes 100,
                // formatted by like2Str.
                loveCnt++
                binding.tvRoomCpNotice?.text =
                    getString(R.string.the_one_cp_count, CircleUtils.like2Str(loveCnt.toLong(), 1))
            }
        } else {
            uploadViewEvent("blind_date_failed")
            finalAnimView?.showVap(info.loveMatchMp4Url)
        }
    }

    /**
     * Fills the success video with both members' avatars, gender icons (1 gives the male icon,
     * anything else the female icon) and shortened nicknames. These are looked up by uid in the
     * mic queue.
     */
    fun showSuccessAnim(info: ShowLoverInfo) {
        val linkA = AvRoomDataManager.get().getRoomQueueMemberInfoByAccount(info.uid.toString())
        val linkB = AvRoomDataManager.get().getRoomQueueMemberInfoByAccount(info.loverUid.toString())
        finalAnimView?.run {
            newBuilder()
                .putImg("avatar_left", linkA?.mChatRoomMember?.avatar, 63f, 63f, true, R.drawable.default_avatar)
                .putImg("avatar_right", linkB?.mChatRoomMember?.avatar, 63f, 63f, true, R.drawable.default_avatar)
                .putImg(
                    "gender_left",
                    if (linkA?.gender == 1) R.drawable.img_male_lovesuccess else R.drawable.img_female_lovesuccess
                )
                .putImg(
                    "gender_right",
                    if (linkB?.gender == 1) R.drawable.img_male_lovesuccess else R.drawable.img_female_lovesuccess
                )
                .putText("nick_left", linkA?.mChatRoomMember?.nick?.maxLength())
                .putText("nick_right", linkB?.mChatRoomMember?.nick?.maxLength())
                .showAnim(info.loveMatchMp4Url, null)
        }
    }

    /**
     * Passes the activity list to the room banner when that view exists.
     */
    override fun onShowActivity(data: MutableList<ActionDialogInfo>?) {
        super.onShowActivity(data)
        f<LikeIosRoomBanner>(R.id.roomBanner)?.run {
            setData(data)
        }
    }

    var _binding: FragmentRoomTheOneBinding? = null
    /**
     * Throws if read before setSonContentView.
     */
    val binding: FragmentRoomTheOneBinding get() = _binding!!

    @SuppressLint("CheckResult")
    fun getConfigData() {
        mvpPresenter?.getConfig()?.run {
            compose(bindToLifecycle())?.subscribe({
                val refresh = TheOneRoomUtils.getConfig() == null
                TheOneRoomUtils.setConfig(it)
                if (TheOneRoomUtils.getConfig() == null) {
                    toast("获取配置信息失败，部分功能可能会显示不正常，请尝试退房重进哦~")
                    return@subscribe
                }
                // Preloads the gift images so they are ready when first shown.
                ImageLoadUtils.preload(context, it.sugarGift?.gifUrl)
                ImageLoadUtils.preload(context, it.reloveGift?.gifUrl)
                binding.tvRoomCpNotice?.text =
                    getString(R.string.the_one_cp_count, CircleUtils.like2Str(it.loveCnt.toLong(), 1))
                val myCandy = TheOneRoomUtils.getMemberCandyNum(AuthModel.get().currentUid)
                if (refresh && myCandy > 0) {
                    TheOneRoomUtils.syncCandyNum(myCandy)
                }
                microView.adapter.notifyDataSetChanged()
                binding.stepController.updateBtnState()
                updateOnLineUsers()
            }, {
                toast("获取配置信息失败，部分功能可能会显示不正常，请尝试退房重进哦~")
            })
        }
    }

    /**
     * Wraps the attachment's SVGA and MP4 URLs in a one-item, effect-enabled gift receive entry so
     * the gift effect queue plays it.
     */
    fun playBlindSvg(attachment: BlindSvgaAttachment) {
        val giftReceiveInfo = GiftReceiveInfo()
        val giftInfo = GiftInfo()
        giftInfo.hasEffect = true
        giftInfo.giftUrl = attachment.datingProcessSvga
        giftInfo.vggUrl = attachment.datingProcessSvga
        giftInfo.mpUrl = attachment.datingProcessMp4
        giftReceiveInfo.gift = giftInfo
        mQueueUtils.addBlindConvert(
            GiftTypeReceiveInfo()
                .setGiftType(GiftTypeReceiveInfo.GiftType.NORMAL)
                .setAll(false)
                .setData(listOf(giftReceiveInfo))
        )
    }

    /**
     * The view fills its parent and takes the place of the blind-date stub. An error is treated as
     * completion so the queue still advances.
     */
    fun initBlindSVGAView() {
        context?.run {
            finalAnimView = AnimEffectView(this)
            finalAnimView?.setListener(object : AnimEffectView.Listener {
                override fun onAnimComplete() {
                    animationQueueFinish()
                }

                override fun onAnimError(err: Exception?) {
                    onAnimComplete()
                }
            })
            finalAnimView?.layoutParams = ViewGroup.LayoutParams(-1, -1)
            mBaseFraBinding.vsBlindDateView.replaceView(finalAnimView)
        }
    }

    override fun onToggleAutoInvite(isOn: Boolean) {
        mvpPresenter?.toggleAutoInvite(isOn)
    }

    override fun onDestroyView() {
        // Clears pending refresh and invite messages so the handler does not touch binding after
        // the view is gone. Aux is turned back on only while a room is current.
        handler.removeCallbacksAndMessages(null)
        if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
            AudioEngineManager.get().enableAux(1, true)
        }
        super.onDestroyView()
    }

    /**
     * Acts only on IMoveView views. After layout, dragging is enabled when the view's top is above
     * the message box top.
     */
    override fun smallScreenDoThis(view: View) {
        if (view !is IMoveView) return
        view.post {
            val maxTop = f<FrameLayout>(R.id.box_message).top
            if (view.top < maxTop) {
                view.setDrag(true)
            }
        }
    }

    override fun onShowClickMessageViewIntroduce() {
        // Shows the room description and introduction, and does nothing without a current room.
        val info: RoomInfo = AvRoomDataManager.get().mCurrentRoomInfo ?: return
        RoomTitleDialogFragment.getInstance(info.roomDesc, info.introduction)
            .show(childFragmentManager, "roomTitle")
    }


    companion object {
        @JvmField
        var isShowSendCandyTip = true

        fun setShowSendCandyTip(isShowSendCandyTip: Boolean) {
            Companion.isShowSendCandyTip = isShowSendCandyTip
        }

        /**
         * Is the auto-invite message code; the handler treats every non-zero code the same way.
         */
        const val CODE_AUTO_INVITE = 1

        @JvmStatic
        fun newInstance(roomInfo: RoomInInfo): TheOneRoomFragment {
            val fragment = TheOneRoomFragment()
            val b = Bundle()
            b.putSerializable("room_in_info", roomInfo)
            fragment.arguments = b
            return fragment
        }
    }

    /**
     * Supplies the layout id to the base class.
     */
    override fun setContentLayoutId(): Int = R.layout.fragment_room_the_one
}
