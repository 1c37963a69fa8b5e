/*
 * Drives the auction-room screen. It reads auction state, seats and counts from the shared room
 * data manager and turns them into visibility and text on its layout. User actions such as sending
 * auction gifts, changing state, publishing results and mic controls go to the presenter. Room
 * events arrive through receiveRoomEvent, and most of them end in refreshView, which recomputes
 * the controller, counts, state panels and top avatars in one pass. A separate row of three quote
 * cards, added on top of the base root view, shows senders' gift values; each sender stays for two
 * seconds after their latest gift, and a waiting sender takes a card only when one frees up.
 */
package com.bravatro.hanhan.avroom.room.auctionroom

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tordarel.utils.ScreenUtils
import com.tordarel.utils.getDefaultByBlank
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.bravatro.auction.room.adapter.AuctionGiftAdapter
import com.bravatro.auction.room.dialog.AuctionBiddersListBts
import com.bravatro.auction.room.dialog.AuctionGuideDialog
import com.bravatro.auction.room.dialog.AuctionLotSetBts
import com.bravatro.auction.room.dialog.AuctionResultDialog
import com.bravatro.auction.room.dialog.AuctionRuleDialog
import com.bravatro.auction.room.dialog.AuctionWaitListBts
import com.bravatro.auction.room.dialog.AuctionWebDialog
import com.bravatro.auction.room.view.AuctionBtnController
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.base.BaseRoomFragment
import com.bravatro.hanhan.avroom.widget.AnimEffectView
import com.bravatro.hanhan.avroom.widget.ChatPopLayout
import com.bravatro.hanhan.avroom.widget.NewCarView
import com.bravatro.hanhan.avroom.widget.RoomGiftRedPacketView
import com.bravatro.hanhan.common.widget.dialog.DialogManager
import com.bravatro.hanhan.databinding.FragmentRoomAuctionBinding
import com.bravatro.hanhan.ui.widget.AvatarView
import com.bravatro.hanhan.ui.widget.ButtonItem
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.auction.bean.AuctionGiftInfoBean
import com.bravatro.xchat_android_core.auction.bean.AuctionGiftReceiveBean
import com.bravatro.xchat_android_core.auction.bean.AuctionResultBean
import com.bravatro.xchat_android_core.auction.model.AuctionBidderNumMrg
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.gift.GiftModel
import com.bravatro.xchat_android_core.gift.bean.GiftInfo
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.manager.IMNetEaseManager
import com.bravatro.xchat_android_core.manager.RoomEvent
import com.bravatro.xchat_android_core.redPacket.bean.ActionDialogInfo
import com.bravatro.xchat_android_core.room.bean.RoomInInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils
import com.bravatro.xchat_android_core.utils.net.RxHelper
import com.bravatro.xchat_android_library.base.factory.CreatePresenter
import com.bravatro.xchat_android_library.utils.JavaUtil
import com.bravatro.xchat_android_library.utils.ViewUtils

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * Fragment for the auction room, bound to AuctionRoomPresenter through the annotation. It
 * implements the view interface the presenter calls back into: gift list, own bid, progress and
 * confirmation dialogs.
 */
@CreatePresenter(AuctionRoomPresenter::class)
class AuctionRoomFragment :
    BaseRoomFragment<IAuctionRoomFragmentView, AuctionRoomPresenter>(),
    IAuctionRoomFragmentView {

    /**
     * Set in setSonContentView. The binding getter dereferences it with !!, so views can only be
     * touched after that call.
     */
    private var _binding: FragmentRoomAuctionBinding? = null
    /**
     * Last avatar URLs drawn into the three top-avatar image views; upDataBandAvatar compares
     * against them so an unchanged URL is not loaded again.
     */
    private var topAvatar1: String? = null
    private var topAvatar2: String? = null
    private var topAvatar3: String? = null
    /**
     * References to the bottom sheets currently open, kept so that a new open can close the
     * previous one and onDestroyView can close all of them.
     */
    private var waitListBts: AuctionWaitListBts? = null
    private var biddersListBts: AuctionBiddersListBts? = null
    private var lotSetBts: AuctionLotSetBts? = null
    /**
     * Pending two-second bidder-value refresh started in onUpMicro; it is disposed there when the
     * user takes a seat again, so only the latest timer fires.
     */
    var bidderUpdateDisposable: Disposable? = null
    /**
     * Result from the last state-3 event, held until the transition animation finishes and then
     * consumed in onAnimComplete.
     */
    private var auctionResultBean: AuctionResultBean? = null
    /**
     * currentTime of the newest own gift event applied to bidValue; older events that arrive later
     * are ignored.
     */
    var giftReceiveTime: Long = 0L

    /**
     * Row of three quote cards built in initBrandView and attached to the base root view, not to
     * this fragment's own layout.
     */
    private lateinit var mBrandView:LinearLayout
    /**
     * Latest gift event per sender uid, for senders both shown and waiting. Insertion order means
     * that among equal values the earliest sender wins a freed card.
     */
    private val mBrandMap = LinkedHashMap<Long, AuctionGiftReceiveBean>()
    /**
     * Sender uid to the card it currently occupies; at most three entries, because only three
     * cards exist.
     */
    private val mBrandViewMap = HashMap<Long, View>()
    /**
     * Sender uid to the hide task pending on mHandler, so a new gift from the same sender can
     * cancel it and restart the timer.
     */
    private val mBrandRunnerMap = HashMap<Long, Runnable>()
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * Builds the quote row: three equal-weight hidden cards pinned to the bottom of the base root
     * view, 80dp above its lower edge.
     */
    private fun initBrandView() {
        mBrandView = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            ).apply {
                bottomMargin = ScreenUtils.dp2px(80)
            }
            addView(initBrandItemView())
            addView(initBrandItemView())
            addView(initBrandItemView())
        }
        mBaseFraBinding.boxRoot.addView(mBrandView)
    }

    /**
     * Sets the tracking module and page names for this room type after the base defaults.
     */
    override fun initPointArgs() {
        super.initPointArgs()
        businessModule = "g_room"
        pageName = "auction_room"
    }

    override fun getChatPopLayout(): ChatPopLayout {
        return binding.chatPop
    }

    private val auctionGiftAdapter: AuctionGiftAdapter by lazy { AuctionGiftAdapter() }

    /**
     * Inflates this fragment's layout into the base fragment's room root view and keeps the
     * binding.
     */
    override fun setSonContentView() {
        _binding = FragmentRoomAuctionBinding.inflate(LayoutInflater.from(getContext()), mBaseFraBinding.roomRootView)
    }

    private val binding get() = _binding!!

    /**
     * Runs after the base views exist. initBrandView creates the lateinit quote row that
     * showBrandView and onDestroyView read.
     */
    override fun onFindViews() {
        super.onFindViews()
        // The micro view positions its seats relative to box_mic_reference.
        microView.setMicPosRefView(f(R.id.box_mic_reference) as ViewGroup)
        refreshView()
        initAuctionGiftList()
        getMyBidVal()
        // Shows the guide when the stored string does not contain the current uid as text. This is
        // a substring test on the whole stored value, not the comma-split test used in
        // checkUserNewTip.
        if (!SharedPreferenceUtils.get("guide_auction_room_uids", "").orEmpty().contains(AuthModel.get().currentUid.toString())) {
            AuctionGuideDialog().show()
        }
        initEnergy()
        initBrandView()
    }

    /**
     * Assigns senders to the three quote cards. With isAdd true, called after a card frees, it
     * acts only while at least three senders are tracked: among senders without a card it picks
     * the highest senderGiftValue and puts that sender on the first hidden card. With isAdd false
     * it refreshes the sender's own card. If the sender has no card and fewer than three are
     * taken, it claims the first hidden card instead. Otherwise the sender only waits in
     * mBrandMap.
     */
    private fun showBrandView(isAdd: Boolean, item: AuctionGiftReceiveBean? = null) {
        if (isAdd) {
            // Example: the cards hold A, B and C, and D sends 500, so D only waits in the map.
            // When A's timer fires, A's card is hidden and A removed. The map still has B, C and D
            // (size 3), and D, the only sender without a card, takes the hidden card.
            if (mBrandMap.size > 2) {
                var minItem: AuctionGiftReceiveBean? = null
                for (itemInMap in mBrandMap) {
                    if (!mBrandViewMap.containsKey(itemInMap.key)) {
                        val giftValue = itemInMap.value.senderGiftValue
                        // Strict comparison from a zero start: a sender whose value is not above 0
                        // is never picked, and on a tie the earlier map entry stays chosen.
                        if (giftValue > (minItem?.senderGiftValue?:0.0)){
                            minItem = itemInMap.value
                        }
                    }
                }
                // Nothing to promote when every tracked sender already has a card.
                val addItem = minItem?:return
                for (i in 0 until mBrandView.childCount) {
                    val nextView = mBrandView.getChildAt(i)
                    if (nextView.visibility != View.VISIBLE) {
                        mBrandViewMap[addItem.uid] = nextView
                        showBrandItemView(nextView, addItem)
                        return
                    }
                }
            }
        } else if (item != null) {
            if (mBrandViewMap[item.uid] != null){
                showBrandItemView(mBrandViewMap[item.uid], item)
            }else if (mBrandViewMap.size < 3){
                for (i in 0 until mBrandView.childCount) {
                    val nextView = mBrandView.getChildAt(i)
                    if (nextView.visibility != View.VISIBLE) {
                        // Removing and re-adding the child moves the claimed card to the last
                        // position, so the newest sender appears at the right end of the row.
                        mBrandView.removeView(nextView)
                        mBrandViewMap[item.uid] = nextView
                        showBrandItemView(nextView, item)
                        mBrandView.addView(nextView)
                        return
                    }
                }
            }
        }
    }

    /**
     * Each card gets weight 1 so visible cards share the row width. Every card starts GONE, which
     * is how showBrandView recognises a free card.
     */
    private fun initBrandItemView(): View {
        val view = View.inflate(context, R.layout.view_auction_quote_item, null)
        view.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            1f
        )
        view.visibility = View.GONE
        return view
    }

    /**
     * Fills one card. Values of 10000 and above get the first brand image, head wear and text
     * colour; lower values get the second set. The raw value is also stored as the number view's
     * tag.
     */
    private fun showBrandItemView(view: View?, item: AuctionGiftReceiveBean?) {
        if (view == null) return
        if (item != null) {
            if (view.visibility != View.VISIBLE) {
                view.visibility = View.VISIBLE
            }
            val tvNum = view.findViewById<TextView>(R.id.mTvNum)
            val ivBrand = view.findViewById<ImageView>(R.id.mIvBrand)
            val avatar = view.findViewById<AvatarView>(R.id.mAvatarView)
            val giftValue = item.senderGiftValue
            if (giftValue >= 10000){
                ivBrand.setImageResource(R.drawable.ic_auction_brand)
                avatar.setStaticHeadWear(R.drawable.ic_auction_avtar)
                tvNum.setTextColor(Color.parseColor("#6E2400"))
            }else{
                ivBrand.setImageResource(R.drawable.ic_auction_brand1)
                avatar.setStaticHeadWear(R.drawable.ic_auction_avtar1)
                tvNum.setTextColor(Color.parseColor("#022D72"))
            }
            tvNum.text = JavaUtil.transBigNum(giftValue)
            avatar.setAvatar(item.avatar)
            tvNum.tag = giftValue
        }
    }

    /**
     * Horizontal list of auction gifts. A send tap goes through sendAuctionGift, and the list
     * content arrives later in setAuctionGiftData after the presenter's getAuctionGift.
     */
    private fun initAuctionGiftList() {
        binding.rvAuctionGift.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvAuctionGift.adapter = auctionGiftAdapter
        auctionGiftAdapter.bindToRecyclerView(binding.rvAuctionGift)
        auctionGiftAdapter.onActionListener = object : AuctionGiftAdapter.OnActionListener {
            override fun onSendGift(position: Int, giftInfo: GiftInfo) {
                sendAuctionGift(giftInfo ?: return)
            }
        }
        mvpPresenter?.getAuctionGift()
    }

    /**
     * Checks run in order, and each one stops with a toast: repeat taps, the user being host, the
     * user being the auctioneer, the auctioneer marked as away, a missing or non-positive uid on
     * seat 0, and the bid-protect phase. Only then is the gift sent to the seat-0 member in this
     * room.
     */
    private fun sendAuctionGift(giftInfo: GiftInfo) {
        if (ViewUtils.isFastDoubleClick(100)) return
        if (AvRoomDataManager.get().isAuctionHost) {
            toast("您是主持人，无法参与竞拍")
            return
        }
        if (AvRoomDataManager.get().isAuctioneer) {
            toast("您是拍卖者，无法给自己竞拍")
            return
        }
        if (AvRoomDataManager.get().isAuctioneerLeave) {
            toast("拍卖嘉宾未上座，无法送出礼物")
            return
        }
        AvRoomDataManager.get().getMicMember(0)?.let {
            val uid = JavaUtil.str2long(it.account)
            if (uid <= 0) {
                toast("拍卖嘉宾未上座，无法送出礼物")
                return
            }
            if (AvRoomDataManager.get().isAuctionBidProtect) {
                toast("当前处于自保环节，本轮无法出价")
                return
            }
            // The request is tied to the fragment's destroy. Only an error produces a toast; a
            // success shows nothing here.
            GiftModel.get().sendAuctionRoomGift(giftInfo, uid, AvRoomDataManager.get().roomUid)
                .compose(bindToDestroy())
                .compose(RxHelper.singleMainResult())
                .onTerminateDetach()
                .subscribe { aBoolean, throwable ->
                    throwable?.let {
                        toast(it.message)
                    }
                }
        } ?: toast("拍卖嘉宾未上座，无法送出礼物")
    }

    /**
     * Places the car banner 44dp above the message box. The post waits for layout so
     * boxMessage.top is measured and not still 0.
     */
    override fun initNewCarView() {
        mNewCarView = f(R.id.new_car_view) as NewCarView?
        mNewCarView ?: return
        val boxMessage: View = f(R.id.box_message)
        boxMessage.post {
            val topMargin = boxMessage.top - ScreenUtils.dp2px(44f)
            mNewCarView.setBannerTopMargin(topMargin)
        }

    }


    /**
     * Wires the rule, sign-up, bidder-count, controller, transition-animation and rank entry
     * points. Every tap except the rank one is throttled by isFastDoubleClick with a 300 argument.
     */
    override fun onSetListener() {
        super.onSetListener()
        binding.vAuctionRule.setOnClickListener {
            if (ViewUtils.isFastDoubleClick(300)) return@setOnClickListener
            // 说明-》规则
            uploadClickEvent("auction_play")
            // The rule dialog opens only when the room data has a rule image.
            if (!TextUtils.isEmpty(AvRoomDataManager.get().getAuctionRuleImage())) AuctionRuleDialog(AvRoomDataManager.get().getAuctionRuleImage()).show()
        }
        binding.layoutSignup.setOnClickListener {
            if (ViewUtils.isFastDoubleClick(300)) return@setOnClickListener
            // 我要拍卖 - 申请嘉宾
            if (AvRoomDataManager.get().isAuctionHost) uploadClickEvent("apply_guests") else uploadClickEvent("I_want_auction")
            showWaitListBts()
        }
        binding.layoutBiddersNum.setOnClickListener {
            if (ViewUtils.isFastDoubleClick(300)) return@setOnClickListener
            // 点击竞拍人数，弹出竞拍列表
            uploadClickEvent("current_auction_number")
            showBidderListBts()
        }
        binding.auctionBtnController.setActionListener(object : AuctionBtnController.OnActionListener {
            override fun onLotModify() {
                if (ViewUtils.isFastDoubleClick(300)) return
                // 设置/修改拍品
                if (AvRoomDataManager.get().isAuctionHasBidItem) uploadClickEvent("modify_auction_item") else uploadClickEvent("set_auction_item")
                // Editing the item needs an auctioneer present and not marked as away.
                if (!AvRoomDataManager.get().isAuctionHasAuctioneer || AvRoomDataManager.get().isAuctioneerLeave) {
                    toast("当前拍卖者不在麦上，无法设置/修改拍品信息")
                    return
                }
                showLotSetBts()
            }

            override fun onStateNext() {
                if (ViewUtils.isFastDoubleClick(300)) return
                mvpPresenter?.changeState()
            }

        })
        binding.animAuctionTran.setListener(object : AnimEffectView.Listener {

            override fun onAnimStart() {
                super.onAnimStart()
            }

            override fun onAnimComplete() {
                // 转场动画播放完才显示结算结果窗口
                auctionResultBean?.let {
                    // Only dealType 1 shows the result dialog. The stored bean is cleared either
                    // way, so a later animation does not show it again.
                    if (it.dealType == 1) AuctionResultDialog(it).show()
                    auctionResultBean = null
                }
            }

            override fun onAnimError(e: java.lang.Exception?) {
                super.onAnimError(e)
            }

        })
        // Not throttled, unlike the other entry points; opens the rank page in a web dialog.
        binding.layoutAuctionRank.setOnClickListener {
            uploadClickEvent("auction_list")
            AuctionWebDialog(mContext, getAuctionRank(), childFragmentManager).show()
        }
    }

    /**
     * Rank page URL with the room uid appended as the roomUid query parameter.
     */
    private fun getAuctionRank(): String {
        return SpannableStringBuilder(UriProvider.getAuctionRank())
            .append("?roomUid=${AvRoomDataManager.get().roomUid2Str}").toString()
    }

    /**
     * On entering the room, redraws the whole panel, reloads the own bid and lets the IM manager
     * do its auction-room mic handling.
     */
    override fun roomEventEnterRoom() {
        super.roomEventEnterRoom()
        refreshView()
        getMyBidVal()
        IMNetEaseManager.get().auctionRoomHandleMic()
    }

    override fun receiveRoomEvent(roomEvent: RoomEvent?) {
        super.receiveRoomEvent(roomEvent)
        if (roomEvent == null) return
        when (roomEvent.event) {
            // Events 6 and 9 act only for seats -1 and 0, the seats routed to clickOwnMic and
            // clickVipMic, and then update only the controller and the sign-up count. Event 10
            // redraws everything.
            6 -> if (-1 == roomEvent.micPosition || 0 == roomEvent.micPosition) {
                binding.auctionBtnController.updateController()
                setSignupNum()
            }
            9 -> if (-1 == roomEvent.micPosition || 0 == roomEvent.micPosition) {
                binding.auctionBtnController.updateController()
                setSignupNum()
            }
            10 -> refreshView()
            // 状态更新
            139 -> {
                refreshView()
                showTransitionAnim(roomEvent.auctionState, roomEvent.auctionResultBean)
            }
            // 竞拍值更新
            137 -> {
                roomEvent.auctionBidHighVal?.let { binding.auctionBidVal.setBidVal(it) }
            }
            // 竞拍人数更新
            138 -> {
                // The count is written into the shared room data first because setBiddersNum reads
                // it from there.
                AvRoomDataManager.get().auctionBiddersNum = roomEvent.bidderNum
                setBiddersNum()
            }
            // 竞拍礼物展示
            140 -> {
                // Gift payloads that are not auction gifts are ignored, and so is the whole event
                // when no presenter is attached.
                val item = roomEvent.multiGiftReceiveInfo ?: return
                if (item !is AuctionGiftReceiveBean) return
                mvpPresenter ?: return
                item.also {
                    // The own bid updates only from a newer event. With giftReceiveTime at 500, a
                    // late event stamped 400 is skipped, and one stamped 600 sets bidValue to its
                    // value truncated to Long.
                    if (it.uid == AuthModel.get().currentUid) {
                        if (giftReceiveTime < it.currentTime) {
                            giftReceiveTime = it.currentTime
                            mvpPresenter?.bidValue = it.senderGiftValue.toLong()
                        }
                    }
                    mBrandMap[it.uid] = it
                    // A repeat gift cancels the sender's pending hide, so the two seconds restart
                    // from this gift.
                    mBrandRunnerMap[it.uid]?.let { runnable ->
                        mHandler.removeCallbacks(runnable)
                        mBrandRunnerMap.remove(it.uid)
                    }
                    // After two seconds without a new gift, the sender loses both the card and the
                    // entry. showBrandView(true) then lets a waiting sender take the freed card.
                    val runnable = Runnable {
                        mBrandViewMap.remove(item.uid)?.run {
                            visibility = View.GONE
                        }
                        mBrandMap.remove(item.uid)
                        mBrandRunnerMap.remove(item.uid)
                        showBrandView(true)
                    }
                    mBrandRunnerMap[it.uid] = runnable
                    mHandler.postDelayed(runnable, 2000)
                    showBrandView(false, it)
                }
            }
        }
    }

    // 重写，场上竞拍值刷新
    override fun updateGiftValue() {
        // Refreshes seated bidder values with the false flag right away, unlike the delayed call
        // with true in onUpMicro.
        super.updateGiftValue()
        AuctionBidderNumMrg.updateRoomBidderValue(false, AvRoomDataManager.get().getBidderMicUidList(), null)
    }

    // 重写，场上竞拍值刷新
    override fun onUpMicro(micRoomEvent: RoomEvent?) {
        super.onUpMicro(micRoomEvent)
        if (micRoomEvent == null) return
        // The delayed refresh starts only when the seat that changed now holds the current user.
        val roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(micRoomEvent.micPosition) ?: return
        val mChatRoomMember = roomQueueInfo.mChatRoomMember ?: return
        val account = mChatRoomMember.account
        if (TextUtils.isEmpty(account)) return
        if (account == AuthModel.get().currentUid.toString()) {
            // Cancels an earlier pending refresh. The new disposable is captured in doOnSubscribe,
            // so the next call can cancel this one.
            bidderUpdateDisposable?.dispose()
            Single.timer(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    bidderUpdateDisposable = it
                }
                .doOnSuccess {
                    // Two seconds after the user takes a seat, values for all seated bidders are
                    // refreshed with the true flag. Errors are swallowed.
                    AuctionBidderNumMrg.updateRoomBidderValue(true, AvRoomDataManager.get().getBidderMicUidList(), null)
                }
                .doOnError {
                }
                .subscribe()
        }
    }

    // 获取当前登录用户竞价
    private fun getMyBidVal() {
        // States 1 and 4 reset the own bid to zero locally; any other state asks the presenter to
        // fetch it.
        if (AvRoomDataManager.get().getAuctionBidState() == 1 || AvRoomDataManager.get().getAuctionBidState() == 4) {
            mvpPresenter?.bidValue = 0
        } else {
            mvpPresenter?.getBidVal()
        }
    }

    /**
     * Full redraw from shared room data. setBiddersNum runs before updateAuctionState, and both
     * can toggle layoutMyPrice, so the later call decides when the state has just changed.
     */
    private fun refreshView() {
        binding.auctionBtnController.updateController()
        setBiddersNum()
        setSignupNum()
        updateAuctionState()
        upDataBandAvatar()
        // In states 1 and 4, every redraw zeroes the own bid and refreshes the AuctionBidderNumMrg
        // values.
        if (AvRoomDataManager.get().getAuctionBidState() == 4 || AvRoomDataManager.get().auctionBidState == 1) {
            mvpPresenter?.bidValue = 0
            AuctionBidderNumMrg.refreshValue()
        }
    }

    /**
     * Falls back to the default rank avatar for a null or empty URL.
     */
    private fun setTopAvatar(Url: String?, iv: ImageView) {
        if (!TextUtils.isEmpty(Url)) {
            ImageLoadUtils.loadAvatar(context, Url, iv)
        } else {
            iv.setImageResource(R.drawable.ic_rank_avatar_default)
        }
    }

    /**
     * Last state applied by updateAuctionState. -1 means none yet, so the first call always
     * applies.
     */
    private var auctionState: Int = -1
    private var userTipWindow: PopupWindow? = null
    private fun updateAuctionState() {
        // When the state matches the last applied one, nothing is redone, so the visibility set
        // here changes only when the state changes.
        if (auctionState != -1 && auctionState == AvRoomDataManager.get().auctionBidState) return
        auctionState = AvRoomDataManager.get().auctionBidState
        when (auctionState) {
            // State 1 hides the gift panel and own price and closes the tip. Unlike states 3 and
            // 4, it leaves the bidder count to setBiddersNum.
            1 -> {
                ViewUtils.setGone(binding.layoutAuctionGift)
                ViewUtils.setGone(binding.layoutMyPrice)
                userTipWindow?.dismiss()
            }
            // 拍卖中
            2 -> {
                ViewUtils.setVisible(binding.layoutAuctionGift)
                checkUserNewTip()
                // In state 2 the own price panel shows for a registered bidder or for anyone
                // holding a positive bid.
                var bidValue = mvpPresenter?.bidValue ?: 0
                when {
                    // 我是竞拍者或持有竞拍值
                    AvRoomDataManager.get().isAuctionBidders || bidValue > 0 -> ViewUtils.setVisible(binding.layoutMyPrice)
                    else -> ViewUtils.setGone(binding.layoutMyPrice)
                }
            }
            // 竞拍结果
            3 -> {
                ViewUtils.setGone(binding.layoutAuctionGift)
                ViewUtils.setGone(binding.layoutMyPrice)
                ViewUtils.setGone(binding.layoutBiddersNum)
                userTipWindow?.dismiss()
            }
            4 -> {
                ViewUtils.setGone(binding.layoutAuctionGift)
                ViewUtils.setGone(binding.layoutMyPrice)
                ViewUtils.setGone(binding.layoutBiddersNum)
                userTipWindow?.dismiss()
            }
        }
    }

    /**
     * Called by the presenter with the list fetched in getAuctionGift.
     */
    override fun setAuctionGiftData(giftData: List<AuctionGiftInfoBean>) {
        auctionGiftAdapter.setNewData(giftData)
    }

    override fun t(msg: String?) {
        toast(msg)
    }

    override fun startProgress() {
        dialogManager?.showProgressDialog(context)
    }

    override fun dismissProgress() {
        dialogManager?.dismissDialog()
    }

    /**
     * Confirmation before entering the bidding phase. Only OK calls startBid; both buttons are
     * tracked.
     */
    override fun goToStartDialog() {
        dialogManager?.showOkCancelDialog("确定进入竞拍环节", "确定", "取消", object : DialogManager.OkCancelDialogListener {
            override fun onOk() {
                UploadPointUtils.uploadClick("g_room", "enter_auction_session_window", "button", android.util.Pair.create("button", "confirm"))
                mvpPresenter?.startBid()
            }

            override fun onCancel() {
                super.onCancel()
                UploadPointUtils.uploadClick("g_room", "enter_auction_session_window", "button", android.util.Pair.create("button", "cancel"))
            }
        })
    }

    /**
     * Choice of how to publish the result. The OK button publishes with 0 and the second button
     * with 1. Each choice is tracked with its own type.
     */
    override fun goToResultDialog() {
        dialogManager?.showOkCancelWithTitleWithCloseDialog(
            "确定公布结果？",
            "当竞拍者出价金额高于拍卖者设置的底价时，公布结果后竞拍成功，当竞拍者出价金额低于拍卖者设置的起拍价时，公布结果后会流拍。",
            "公布结果", "主动流拍", true, object : DialogManager.OkCancelDialogListener {
            override fun onOk() {
                UploadPointUtils.uploadClick("auction_room", "publish_result_window", "publish_result", android.util.Pair.create("type", "auction_succeed"))
                mvpPresenter?.publishResults(0)
            }

            override fun onCancel() {
                super.onCancel()
                UploadPointUtils.uploadClick("auction_room", "publish_result_window", "publish_result", android.util.Pair.create("type", "auction_failed"))
                mvpPresenter?.publishResults(1)
            }
        })
    }

    /**
     * When the auctioneer has left, the only action offered is publishResults(1); cancel does
     * nothing.
     */
    override fun goToAuctioneerLeaveDialog() {
        dialogManager?.showOkCancelDialog(
            "当前拍卖者已离开，公布结果只能选择流拍，是否确定流拍？",
            "主动流拍", "取消", object : DialogManager.OkCancelDialogListener {
            override fun onOk() {
                UploadPointUtils.uploadClick("auction_room", "publish_result_window", "active_streaming")
                mvpPresenter?.publishResults(1)
            }

            override fun onCancel() {
                super.onCancel()
            }
        }
        )
    }

    /**
     * State 2 plays the start animation. State 3 plays the dealType 1 or dealType 2 animation, and
     * no animation for other deal types. A blank bidAnimationUrl falls back to a built-in address.
     * Other states play nothing.
     */
    private fun showTransitionAnim(state: Int, resultBean: AuctionResultBean?) {
        when (state) {
            2 -> {
                // 开始
                binding.animAuctionTran.showAnim(resultBean?.bidAnimationUrl.getDefaultByBlank("https://media.example/auction_room_start_new.mp4"), null)
            }
            3 -> {
                // 结果
                auctionResultBean = resultBean
                resultBean ?: return
                if (resultBean.dealType == 1) {
                    binding.animAuctionTran.showAnim(resultBean.bidAnimationUrl.getDefaultByBlank("https://media.example/auction_room_state_success_new_default.mp4"), null)
                } else if (resultBean.dealType == 2) {
                    // 结果：流拍动画
                    binding.animAuctionTran.showAnim(resultBean.bidAnimationUrl.getDefaultByBlank("https://media.example/auction_room_state_failed_new.mp4"), null)
                }
            }
            else -> return
        }
    }

    /**
     * The own price shows only in states 2 and 3 with a positive value, and the bidder count is
     * hidden at the same time. For example, in state 2 a value of 12000 hides the count and shows
     * transBigNum(12000). Zero or a negative value hides the price.
     */
    override fun setBidVal(value: Long) {
        if (AvRoomDataManager.get().auctionBidState != 2 && AvRoomDataManager.get().auctionBidState != 3) {
            ViewUtils.setGone(binding.layoutMyPrice)
        } else {
            if (value > 0) {
                ViewUtils.setGone(binding.layoutBiddersNum)
                ViewUtils.setVisible(binding.layoutMyPrice)
                binding.tvMyPrice.text = JavaUtil.transBigNum(value)
            } else {
                ViewUtils.setGone(binding.layoutMyPrice)
            }
        }
    }

    override fun goToProtect() {
        mvpPresenter?.goToProtect()
    }

    /**
     * Passes an invite value straight to the presenter.
     */
    fun beInvite(value: Long) {
        mvpPresenter?.invite(value)
    }

    /**
     * Clears every pending card-hide task first, so none runs after teardown. It then takes the
     * quote row off the base root, closes dialogs, sheets and the popup, and zeroes the own bid
     * before the base teardown.
     */
    override fun onDestroyView() {
        mHandler.removeCallbacksAndMessages(null)
        mBaseFraBinding.boxRoot.removeView(mBrandView)
        dialogManager?.dismissDialog()
        waitListBts?.closeDialog()
        biddersListBts?.closeDialog()
        lotSetBts?.closeDialog()
        mvpPresenter?.bidValue = 0
        userTipWindow?.dismiss()
        super.onDestroyView()
    }

    /**
     * Draws up to the first three bid avatars; a fourth entry stops the loop. A null or empty list
     * keeps whatever is shown.
     */
    private fun upDataBandAvatar() {
        AvRoomDataManager.get().auctionBidData?.let {
            val bidAvatars = it.bidAvatars
            if (bidAvatars.isNullOrEmpty()) return
            for ((index, item) in bidAvatars.withIndex()) {
                when (index) {
                    0 -> if (topAvatar1 != item) {
                        topAvatar1 = item
                        setTopAvatar(item, binding.ivAuctionAvatar1)
                    }
                    1 -> if (topAvatar2 != item) {
                        topAvatar2 = item
                        setTopAvatar(item, binding.ivAuctionAvatar2)
                    }
                    2 -> if (topAvatar3 != item) {
                        topAvatar3 = item
                        setTopAvatar(item, binding.ivAuctionAvatar3)
                    }
                    else -> return
                }
            }
        }
    }

    /**
     * The bidder count is only for the host, and only in states 2 and 3. It stays hidden when
     * there are no bidders but the user holds a bid. Otherwise it is shown and the own price
     * hidden; for example, num 0 with bid 0 still shows "(0)".
     */
    private fun setBiddersNum() {
        if (!AvRoomDataManager.get().isAuctionHost) {
            ViewUtils.setGone(binding.layoutBiddersNum)
            return
        }
        when {
            AvRoomDataManager.get().auctionBidState != 2 && AvRoomDataManager.get().auctionBidState != 3 -> {
                ViewUtils.setGone(binding.layoutBiddersNum)
            }
            else -> {
                val num = AvRoomDataManager.get().auctionBiddersNum
                binding.tvBiddersNum.text = "($num)"
                val value = mvpPresenter?.bidValue ?: 0
                when {
                    num <= 0 && value > 0 -> ViewUtils.setGone(binding.layoutBiddersNum)
                    else -> {
                        ViewUtils.setGone(binding.layoutMyPrice)
                        ViewUtils.setVisible(binding.layoutBiddersNum)
                    }
                }
            }
        }
    }

    /**
     * The tile title depends on the host role. The count badge hides for a zero or negative count.
     */
    private fun setSignupNum() {
        if (AvRoomDataManager.get().isAuctionHost) {
            binding.tvSignupTitle.text = "申请嘉宾"
        } else {
            binding.tvSignupTitle.text = "我要拍卖"
        }
        val num = AvRoomDataManager.get().auctionSignUpNum
        when {
            num <= 0 -> {
                ViewUtils.setGone(binding.tvSignupNum)
            }
            else -> {
                ViewUtils.setVisible(binding.tvSignupNum)
                binding.tvSignupNum.text = "$num"
            }
        }
    }

    /**
     * Any open instance is closed and a new one created, so the field always points at the sheet
     * just opened; the two methods below work the same way.
     */
    private fun showWaitListBts() {
        if (waitListBts?.isShowing == true) waitListBts?.closeDialog()
        waitListBts = AuctionWaitListBts(this)
        waitListBts?.openDialog()
    }

    private fun showLotSetBts() {
        if (lotSetBts?.isShowing == true) lotSetBts?.closeDialog()
        lotSetBts = AuctionLotSetBts(this)
        lotSetBts?.openDialog()
    }

    private fun showBidderListBts() {
        if (biddersListBts?.isShowing == true) biddersListBts?.closeDialog()
        biddersListBts = AuctionBiddersListBts(this)
        biddersListBts?.openDialog()
    }

    /**
     * Routes by seat: 0 to clickVipMic, -1 to clickOwnMic, and any other seat to clickNormalMic.
     */
    override fun onUpMicBtnClick(position: Int, mChatRoomMember: ChatRoomMember?) {
        when (position) {
            // 拍卖嘉宾位
            0 -> clickVipMic(position, mChatRoomMember)
            -1 -> clickOwnMic(position, mChatRoomMember)
            else -> clickNormalMic(position, mChatRoomMember)
        }
    }

    /**
     * Only the host and managers get a menu. It holds one item whose label and action follow the
     * seat's current mute flag; other users get nothing.
     */
    private fun clickNormalMic(position: Int, mChatRoomMember: ChatRoomMember?) {
        if (AvRoomDataManager.get().isAuctionHost || AvRoomDataManager.get().isManager || AvRoomDataManager.get().isSuperManager) {
            val roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position) ?: return
            val roomMicInfo = roomQueueInfo.mRoomMicInfo ?: return
            ArrayList<ButtonItem>(1).apply {
                add(ButtonItem(if (roomMicInfo.isMicMute) getString(R.string.no_forbid_mic) else getString(R.string.forbid_mic)) {
                    if (roomMicInfo.isMicMute) mvpPresenter?.openMicroPhone(position) else mvpPresenter?.closeMicroPhone(position)
                })
                showOwnerClickDialog(position, AuthModel.get().currentUid, this)
            }
        }
    }

    /**
     * Non-hosts open the waiting list instead. For the host, the menu lists the pull-up item,
     * which also opens the waiting list, before the mute toggle.
     */
    private fun clickVipMic(position: Int, mChatRoomMember: ChatRoomMember?) {
        if (!AvRoomDataManager.get().isAuctionHost) {
            // 非主持人打开申请上麦列表
            showWaitListBts()
            return
        }
        val roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position) ?: return
        val roomMicInfo = roomQueueInfo.mRoomMicInfo ?: return
        ArrayList<ButtonItem>(2).apply {
            val item1 = ButtonItem(if (roomMicInfo.isMicMute) getString(R.string.no_forbid_mic) else getString(R.string.forbid_mic)) {
                if (roomMicInfo.isMicMute()) {
                    mvpPresenter?.openMicroPhone(position)
                } else {
                    mvpPresenter?.closeMicroPhone(position)
                }
            }
            val item2 = ButtonItem(getString(R.string.embrace_up_mic)) {
                showWaitListBts()
            }
            if (AvRoomDataManager.get().isAuctionHost) {
                add(item2)
                add(item1)
                showOwnerClickDialog(position, AuthModel.get().currentUid, this)
            }
        }
    }

    private fun clickOwnMic(position: Int, mChatRoomMember: ChatRoomMember?) {
        when {
            AvRoomDataManager.get().isManager || AvRoomDataManager.get().isSuperManager -> {
                // Only managers and super managers get here, and not while holding a positive bid.
                // The host gets only the mute toggle; other users get the move item first, then
                // mute.
                if ((mvpPresenter?.bidValue ?: 0) > 0) {
                    toast("您参与了本场竞拍，本场竞拍您无法担任主持人")
                    return
                }
                val roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position) ?: return
                val roomMicInfo = roomQueueInfo.mRoomMicInfo ?: return
                ArrayList<ButtonItem>(2).apply {
                    val item1 = ButtonItem(if (roomMicInfo.isMicMute) getString(R.string.no_forbid_mic) else getString(R.string.forbid_mic)) {
                        if (roomMicInfo.isMicMute()) {
                            mvpPresenter?.openMicroPhone(position)
                        } else {
                            mvpPresenter?.closeMicroPhone(position)
                        }
                    }
                    val item2 = ButtonItem("移到此座位") {
                        // The move is refused while the user publishes video, or for the room
                        // owner while leave mode is on. Otherwise the presenter moves the user to
                        // this seat.
                        if (AvRoomDataManager.get().isSelfPubVideo && position == -1) {
                            toast("开播中不能上嘉宾位")
                            return@ButtonItem
                        }
                        if (AvRoomDataManager.get().isLeaveMode && AvRoomDataManager.get().isRoomOwner) {
                            toast("请先关闭离开模式")
                            return@ButtonItem
                        }
                        mvpPresenter?.upMicroPhone(position, "$position", false)
                    }
                    if (AvRoomDataManager.get().isAuctionHost) {
                        add(item1)
                    } else {
                        if (!AvRoomDataManager.get().isManager && !AvRoomDataManager.get().isSuperManager) {
                            // 只有主持人/管理员可操作自己
                            return
                        }
                        add(item2)
                        add(item1)
                    }
                    showOwnerClickDialog(position, AuthModel.get().currentUid, this)
                }
            }
            else -> toast("您无法移动到主持位")
        }
    }

    /**
     * Feeds the activity list to the room banner after the base handling.
     */
    override fun onShowActivity(activityList: MutableList<ActionDialogInfo>?) {
        super.onShowActivity(activityList)
        binding.roomBanner.setData(activityList)
    }


    /**
     * The tip shows once per uid. After showing, the uid is appended with a trailing comma to the
     * stored list, which is matched entry by entry.
     */
    private fun checkUserNewTip() {
        val message = SharedPreferenceUtils.get("auction_room_show_new_tip", "") ?: ""
        val currentUid = AuthModel.get().currentUid
        // Split, then exact match: a stored value of "12,34," gives "12", "34" and "", so uid 3
        // does not match 34.
        if (message.split(",").contains(currentUid.toString())) return
        // Posted so the gift panel is laid out before the popup anchors below it. The uid is saved
        // right after the popup shows.
        binding.layoutAuctionGift.post {
            val popView = View.inflate(context, R.layout.popwindow_auction_gift_tip, null)
            userTipWindow = PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
                contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                isOutsideTouchable = true
                isFocusable = true
                // The background drawable together with outside-touchable lets a tap outside
                // dismiss the popup; a tap on the popup itself dismisses it too.
                setBackgroundDrawable(BitmapDrawable())
            }
            popView.setOnClickListener {
                userTipWindow?.dismiss()
            }
            userTipWindow?.showAsDropDown(binding.layoutAuctionGift, 0, 0)
            // Appends "uid," to the stored list, so "12," becomes "12,34," for uid 34.
            SharedPreferenceUtils.put("auction_room_show_new_tip",SpannableStringBuilder(message).append("$currentUid,"))
        }
    }


    override fun updateRoomCheckIn() { // 修改签到的约束布局的位置
        // Moves the check-in view from the room root into the title bar. It keeps its size and
        // sits left of the ranking view, centred on it with a 3dp gap. Skipped when there is no
        // title bar.
        titleRoot ?: return
        with(mBaseFraBinding.flCheckinView) {
            val width = layoutParams.width
            val height = layoutParams.height
            // Detached first because a view can have only one parent, and addView would throw
            // otherwise.
            mBaseFraBinding.roomRootView.removeView(this)
            val layoutParams = ConstraintLayout.LayoutParams(width, height).apply {
                endToStart = R.id.vg_room_ranking
                topToTop = R.id.vg_room_ranking
                bottomToBottom = R.id.vg_room_ranking
                marginEnd = ScreenUtils.dp2px(3f)
            }
            titleRoot.addView(this, layoutParams)
        }
        // The base handling runs after the view is in its new place.
        super.updateRoomCheckIn()
    }

    override fun getRoomGiftRedPacketView(): RoomGiftRedPacketView {
        return binding.roomGiftRedPacket
    }

    override fun setContentLayoutId(): Int {
        return R.layout.fragment_room_auction
    }

    override fun isShowRocketView(): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        fun newInstance(roomInInfo: RoomInInfo?): AuctionRoomFragment {
            val fragment = AuctionRoomFragment()
            val arguments = Bundle()
            arguments.putSerializable("room_in_info", roomInInfo)
            fragment.arguments = arguments
            return fragment
        }

    }
    private fun initEnergy() {

    }


}
