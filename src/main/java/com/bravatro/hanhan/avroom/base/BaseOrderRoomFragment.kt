/*
 * Base Fragment for an order-matching voice room, built on BaseRoomFragment. It hides the share,
 * hide and rule controls and starts a one-second ticker that writes the elapsed connection seconds
 * into AvRoomDataManager, which drives the time label through LiveData; eligible users also get an
 * income display. The inflated title adds a change-room button that loads supported play types and
 * hands the chosen one to AVRoomActivity. Exit and close both confirm through DialogManager before
 * calling the base clickExit. Room events 125 and 129 open a recharge prompt or a certification
 * sheet, and an OrderMatchEndEvent stops the ticker.
 */
package com.bravatro.hanhan.avroom.base

import android.content.DialogInterface
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.tordarel.utils.TimeUtils
import com.galvavia.view.OrderIncomeView
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.activity.AVRoomActivity
import com.bravatro.hanhan.avroom.dialog.ChangeRoomDialog
import com.bravatro.hanhan.avroom.room.order.MatchRiskTipDialogFragment
import com.bravatro.hanhan.common.widget.dialog.DialogManager
import com.bravatro.hanhan.ordertaking.dialog.OrderMatchInfoFragment
import com.bravatro.hanhan.ordertaking.dialog.OrderNeedCertifyFragment
import com.bravatro.hanhan.ui.pay.activity.ChargeActivity
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.manager.RoomEvent
import com.bravatro.xchat_android_core.ordertaking.event.OrderMatchEndEvent
import com.bravatro.xchat_android_core.ordertaking.model.OrderTakingModel
import com.bravatro.xchat_android_core.pay.PayModel
import com.bravatro.xchat_android_core.room.bean.TagBean
import com.bravatro.xchat_android_core.room.ordertaking.OrderPlayInfo
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_library.utils.ViewUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseOrderRoomFragment<V : IBaseRoomFragmentView, P : BaseRoomPresenter<V>> : BaseRoomFragment<V, P>() {
    /**
     * Assigned only when initTitleLayout inflates the title stub, so updateRoomTitle checks
     * isInitialized before using it.
     */
    lateinit var tvTitle: TextView
    /**
     * Lazy lookups are resolved on first access, so the layout must already hold these ids when
     * startTime or initIncome first touches them.
     */
    val tvTime: TextView by lazy { this.findView<TextView>(R.id.tv_time) }
    val orderIncomeView: OrderIncomeView by lazy { this.findView<OrderIncomeView>(R.id.order_income_view) }
    /**
     * Keeps the ticker subscription so onOrderMatchEnd can stop it before the fragment is
     * destroyed.
     */
    @JvmField
    var timerDisposable: Disposable? = null

    override fun onFindViews() {
        super.onFindViews()
        mBaseFraBinding.ivShare.visibility = View.GONE
        mBaseFraBinding.ivHide.visibility = View.GONE
        mBaseFraBinding.vgRule.visibility = View.INVISIBLE

        startTime()

        // Mask chat rooms get no income view at all; initIncome still hides it for order users and
        // free orders.
        if (!AvRoomDataManager.get().isOrderMaskChatRoom) {
            initIncome()
        }
    }

    override fun onSetViews() {
        super.onSetViews()
    }

    override fun onSetListener() {
        super.onSetListener()
        tvTime.setOnClickListener { showCancelMatchDialog() }
        findView<View>(R.id.tv_detail)?.setOnClickListener { showCancelMatchDialog() }

    }

    override fun onWalletInfoUpdate() {
        super.onWalletInfoUpdate()
        // The wallet's gold number is mirrored into the order remain value, which the event 125
        // dialog formats.
        PayModel.get().currentWalletInfo?.let {
            //更新剩余淘乐币
            AvRoomDataManager.get().updateOrderRemain(it.goldNum)
        }
    }

    override fun clickExit() {
        // The exit runs only from the cancel callback; onOk is empty, so the other button keeps
        // the user in the room.
        dialogManager.showOkCancelDialog("退出房间则默认结束当前匹配，是否退出房间？", "继续连麦", "退出", true, object : DialogManager.OkCancelDialogListener {
            override fun onClickCancel(di: DialogInterface?): Boolean {
                di?.dismiss()
                // Calls the base clickExit directly, skipping this override so the dialog is not
                // shown again.
                super@BaseOrderRoomFragment.clickExit()
                return false
            }

            override fun onOk() {}
        })
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.v_change_room -> { //切换房间
                // Taps less than 300 ms apart are dropped.
                if (ViewUtils.isFastDoubleClick(300)) return

                // The view tag holds the in-flight play-list request, so further taps do nothing
                // until its callback clears the tag.
                val tag: Disposable? = v.getTag(R.id.request_id) as? Disposable
                if (tag == null) {
                    v.setTag(R.id.request_id, OrderTakingModel.getPlayList().map {
                        // Play types rejected by switchSupportPlayType are dropped. Each kept play
                        // becomes a TagBean whose id is the playEnum as a string, which is what
                        // changeRoomPlay compares against.
                        it.mapNotNull { playInfo: OrderPlayInfo ->
                            if (OrderTakingModel.switchSupportPlayType(playInfo.type))
                                TagBean().apply {
                                    id = playInfo.playEnum.toString()
                                    icon = playInfo.bigImg
                                    name = playInfo.name
                                }
                            else null
                        }
                    }.compose(bindToDestroy()).subscribe { list, err ->
                        if (list != null) {
                            val dialog = ChangeRoomDialog(requireActivity()) { item ->
                                changeRoomPlay(item)
                            }
                            dialog.setData(list)
                            dialog.clearCallback = true
                            dialog.show()
                        } else ErrorTipUtils.showNetErrorTip(err)
                        // The tag is cleared after both success and error, so the next tap can
                        // load the list again.
                        v.setTag(R.id.request_id, null)
                    })
                }
            }
            R.id.v_order_close -> { //关闭房间
                // Here the ok callback ends the session and onOk is left empty.
                dialogManager.showOkCancelDialog("是否确认结束连麦", "确认结束", "暂不结束", true, object : DialogManager.OkCancelDialogListener {
                    override fun onClickOk(di: DialogInterface?): Boolean {
                        di?.dismiss()
                        super@BaseOrderRoomFragment.clickExit()
                        return false
                    }

                    override fun onOk() {}
                })
            }
            else -> {}
        }
    }

    fun showCancelMatchDialog() {
        OrderMatchInfoFragment.newInstance()
                .show(childFragmentManager, OrderMatchInfoFragment::class.java.name)
    }

    override fun initTitleLayout() {
        val vsRoomTitle = mBaseFraBinding.vsRoomTitle
        val inflater = vsRoomTitle.viewStub
        // The ViewStub proxy returns null once inflated, so the title is inflated and wired only
        // once.
        if (inflater != null) {
            inflater.layoutResource = getTitleLayoutId()
            val titleView = inflater.inflate()
            titleView.findViewById<View>(R.id.room_more)?.setOnClickListener(this)
            tvTitle = titleView.findViewById(R.id.tv_title)
            val vChangeRoom = titleView.findViewById<View>(R.id.v_change_room)
            if (vChangeRoom != null) {
                // Non-order users get the button hidden by default (see isHideChangeRoom).
                if (isHideChangeRoom()) {
                    vChangeRoom.visibility = View.GONE
                } else vChangeRoom.setOnClickListener(this)
            }
            updateRoomTitle()
        }
    }

    override fun initLayoutDiff() {
        super.initLayoutDiff()
        // The music player is moved from below the title to align with its top, but only when the
        // title root exists.
        val rl = mBaseFraBinding.vsRoomTitle.root
        if (rl != null) {
            mBaseFraBinding.musicPlayerView.run {
                (layoutParams as RelativeLayout.LayoutParams).run {
                    removeRule(RelativeLayout.BELOW)
                    addRule(RelativeLayout.ALIGN_TOP, rl.id)

                    mBaseFraBinding.musicPlayerIcon.setOrderType()
                    mBaseFraBinding.musicPlayerView.setOrderType()
                    // The params are assigned back so the changed rules take effect.
                    layoutParams = this
                }
            }
        }
    }

    open fun updateRoomTitle() {
        if (!this::tvTitle.isInitialized) return
        tvTitle.text = getRoomTitle()
    }

    open fun getRoomTitle(): String {
        // Gives an empty title when there is no room info.
        return AvRoomDataManager.get().mCurrentRoomInInfo?.playName ?: ""
    }

    open fun initCloseOrderBtn() {
        findView<View>(R.id.v_order_close)?.setOnClickListener(this)
    }

    override fun addCollectionRoom() {}

    open fun isHideChangeRoom(): Boolean {
        return !AvRoomDataManager.get().isOrderUser
    }

    override fun getTitleLayoutId(): Int {
        return R.layout.layout_room_title_no_content
    }

    fun startTime() {
        // Emits immediately and then every second; bindToDestroy ends it with the fragment, and
        // ticks are handled on the main thread.
        timerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .compose(bindToDestroy())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Elapsed whole seconds since connectStartTime. For example, a start 125000 ms
                    // ago gives 125. With no roomInInfo or start time, the tick is skipped.
                    val connectStart = roomInInfo?.connectStartTime ?: 0L
                    if (connectStart <= 0L) return@subscribe
                    AvRoomDataManager.get().updateOrderTime((System.currentTimeMillis() - connectStart) / 1000)
                }
        // Each stored second count is converted with toInt and formatted by TimeUtils for the
        // label, scoped to the view lifecycle.
        AvRoomDataManager.get().orderTimeLiveData.observe(viewLifecycleOwner) {
            tvTime.text = TimeUtils.getTimeStrMSBySecond(it.toInt())
        }
    }

    fun changeRoomPlay(playTagBeans: TagBean) {
        // Picking the play that is already active does nothing: no tracking point and no switch.
        if (playTagBeans.id == AvRoomDataManager.get().playEnum) return

        // Sends a click point whose payload is a JSON object holding the chosen id under
        // match_type.
        JSON.toJSONString(mapOf("match_type" to playTagBeans.id)).let { jsonStr ->
            UploadPointUtils.uploadClick("matching", "room_page", "match_type", jsonStr)
        }

        (activity as? AVRoomActivity)?.changeOrderRoomPlay(playTagBeans)
    }

    override fun showRoomRuleDialog() {

    }

    override fun updateTitleLayout() {}

    override fun receiveRoomEvent(event: RoomEvent?) {
        super.receiveRoomEvent(event)
        when(event?.event) {
            125 -> { //连接中余额不足
                // %.0f rounds the remaining balance to a whole number, so 12.6 shows as 13; the ok
                // button opens ChargeActivity.
                dialogManager.showOkCancelWithTitleDialog("账户余额不足，将在一分钟后自动结束，为保证你的连麦顺畅，请及时充值", String.format("账户余额 %.0f淘乐币", AvRoomDataManager.get().orderRemainLiveData.value), "去充值", "取消", {
                    ChargeActivity.start(requireActivity())
                }, R.layout.layout_ok_cancel_title_desc_dialog, true, 0)
            }
            24 -> {

            }
            129 -> {//需要认证

                // Only order users are sent to certification; the event is ignored for everyone
                // else.
                if (!AvRoomDataManager.get().isOrderUser) return

                OrderNeedCertifyFragment.show(childFragmentManager)
            }
            else -> {}
        }
    }

    /**
     * Returns true for every back press.
     */
    override fun onBackPressed(): Boolean {
        return true
    }

    override fun roomEventEnterRoom() {
        super.roomEventEnterRoom()
        (mvpPresenter as BaseRoomPresenter<*>).upMicroPhone(if (AvRoomDataManager.get().isOrderUser) -1 else 0, AuthModel.get().currentUid.toString(), false)
        AvRoomDataManager.get().updateOrderData()
        // The risk tip is shown only to order users outside mask chat rooms.
        if (AvRoomDataManager.get().isOrderUser && !AvRoomDataManager.get().isOrderMaskChatRoom) {
            MatchRiskTipDialogFragment.show(childFragmentManager)
        }
    }

    fun initIncome() {
        // Hidden for order users or free orders; otherwise the view follows the income LiveData
        // for the view's lifetime.
        if (AvRoomDataManager.get().isOrderUser || AvRoomDataManager.get().isOrderFree) {
            orderIncomeView.visibility = View.GONE
        } else {
            orderIncomeView.visibility = View.VISIBLE
            AvRoomDataManager.get().orderIncomeLiveData.observe(viewLifecycleOwner) {
                orderIncomeView.setNumber(it)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onOrderMatchEnd(orderMatchEndEvent: OrderMatchEndEvent) {
        // Stops the ticker, so the order time stops updating and tvTime keeps its last value.
        timerDisposable?.dispose()
    }

}
