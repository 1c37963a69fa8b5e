/*
 * Lets the user pick a gift red packet package and a scope (this room or all rooms), then sends
 * it. onFindViews sets the scope from the current room's flags, wires the click and scope
 * listeners, and then calls initData. initData sets up the prize grid and the package tab
 * listener, then requests the package list. parserData builds one tab per package and checks the
 * first tab, and that check fills the grid. mType and mCurrentData hold the selection, which
 * requestSendRedPacket reads when the send button is tapped.
 */
package com.mellador.bibi.redpachet.fragment

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager

import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ScreenUtils
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseVmFragment
import com.bravatro.hanhan.base.VmProviders
import com.bravatro.hanhan.databinding.FragmentGiftRedPacketSendBinding
import com.bravatro.hanhan.ui.wallet.dialog.RechargeDialogFragment
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.manager.IMNetEaseManager
import com.bravatro.xchat_android_core.manager.RoomEvent
import com.bravatro.xchat_android_core.pay.PayModel
import com.bravatro.xchat_android_core.redPacket.GiftPackageList
import com.bravatro.xchat_android_core.redPacket.GiftRedPacket
import com.bravatro.xchat_android_core.redPacket.GiftRedPacketVoList
import com.bravatro.xchat_android_core.room.bean.RoomInfo
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.JavaUtil
import com.bravatro.xchat_android_library.utils.SpannableStringUtils
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.mellador.bibi.redpachet.adapter.GiftRedPacketSendAdapter
import com.mellador.bibi.redpachet.dialog.GIftRedPacketDetailPop
import com.mellador.bibi.redpachet.viewmodel.GiftRedPacketVm

@ActLayoutRes(R.layout.fragment_gift_red_packet_send)
class GiftRedPacketSendFragment : BaseVmFragment<FragmentGiftRedPacketSendBinding, GiftRedPacketVm>() {
    /**
     * Keeps its TYPE_ALL default in the licensed-room branch until the user changes the scope
     * radio; onFindViews and the rgType listener overwrite it.
     */
    var mType: Int = GiftRedPacket.TYPE_ALL
    /**
     * Filled by parserData; each index equals the id of the matching tab radio button.
     */
    var mDatas: List<GiftPackageList>? = null
    /**
     * Null until the first tab check; read by the detail popup and the send request.
     */
    var mCurrentData: GiftPackageList? = null
    var mAdapter: GiftRedPacketSendAdapter? = null

    companion object {
        fun create(): GiftRedPacketSendFragment {
            return GiftRedPacketSendFragment()
        }
    }

    /**
     * Scopes the ViewModel to this fragment through VmProviders.
     */
    override fun creatModel(): GiftRedPacketVm? {
        return VmProviders.of(this).get(GiftRedPacketVm::class.java)

    }

    override fun onFindViews() {
        super.onFindViews()
        mBinding?.tvWallet?.setOnClickListener(this)
        mBinding?.tvSend?.setOnClickListener(this)
        // Unlicensed or video-chat rooms are limited to the room scope, and the all-rooms option
        // is hidden.
        if (!AvRoomDataManager.get().isLicenseRoom || AvRoomDataManager.get().isVideoChatRoom) {
            mType = GiftRedPacket.TYPE_ROOM
            mBinding?.rbRoom?.isChecked = true
            mBinding?.rbAll?.visibility = View.GONE
            mBinding?.tvTitle?.text = "在本房间送出礼物红包"
        } else {
            val room: RoomInfo? = AvRoomDataManager.get().mCurrentRoomInfo
            if (room != null && !room.isRoomRedPacketClose) {
                mBinding?.rbRoom?.visibility = View.VISIBLE
            } else {
                mBinding?.rbRoom?.visibility = View.GONE
                mBinding?.rbAll?.isChecked = true
            }
            mBinding?.tvTitle?.text = "在本直播间送出礼物红包"

        }
        // Attached after the checks set above, so those checks neither log analytics nor change
        // mType; only later user changes run it.
        mBinding?.rgType?.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rb_all) {
                UploadPointUtils.uploadClick("gift_red_envelope", "g_r_envelop_panel", "global_range")
                mType = GiftRedPacket.TYPE_ALL

            } else if (checkedId == R.id.rb_room) {
                mType = GiftRedPacket.TYPE_ROOM
                UploadPointUtils.uploadClick("gift_red_envelope", "g_r_envelop_panel", "local_range")

            }
        }
        initData()
    }

    fun initData() {
        mBinding?.rvList?.addItemDecoration(SpacingDecoration(ScreenUtils.dp2px(16f), ScreenUtils.dp2px(16f), false))
        // Each prize click shows a detail popup with that prize and the selected package's
        // platformValue, but only while an activity is attached.
        mAdapter = GiftRedPacketSendAdapter(clickItem = { view: View?, item: GiftRedPacketVoList? ->
            activity?.let {
                UploadPointUtils.uploadClick("gift_red_envelope", "g_r_envelop_panel", "gift_detail")
                val detailPop: GIftRedPacketDetailPop = GIftRedPacketDetailPop.create(it)
                detailPop.setData(item, mCurrentData?.platformValue).show(view)
            }

        })
        mBinding?.rvList?.adapter = mAdapter
        // checkedId works as a list index because parserData gives each tab the id of its
        // position. The spacer views have no id set and are not RadioButtons, so they are never
        // checked. Analytics are logged only for the first three tabs.
        mBinding?.rgView?.setOnCheckedChangeListener { group, checkedId ->
            mCurrentData = mDatas?.get(checkedId)
            when (checkedId) {
                0 -> UploadPointUtils.uploadClick("gift_red_envelope", "g_r_envelop_panel", "setTab_1st")
                1 -> UploadPointUtils.uploadClick("gift_red_envelope", "g_r_envelop_panel", "setTab_2nd")
                2 -> UploadPointUtils.uploadClick("gift_red_envelope", "g_r_envelop_panel", "setTab_3rd")
            }

            // A prize count below 4 gives one column per prize, with at least 1, so an empty list
            // still gets a valid layout. Larger counts are capped at 4. For example, 2 prizes give
            // 2 columns and 7 prizes give 4.
            val spanCount: Int = mCurrentData?.giftPackPrizeVO?.size ?: 0
            if (spanCount < 4) {
                mBinding?.rvList?.layoutManager = GridLayoutManager(activity, spanCount.coerceAtLeast(1))
            } else {
                mBinding?.rvList?.layoutManager = GridLayoutManager(activity, 4)
            }

            // Clearing and then adding replaces the grid contents with the prizes of the newly
            // selected package.
            mAdapter?.data?.clear()
            mAdapter?.addData(mCurrentData?.giftPackPrizeVO!!)
            val msg: String = "共${mCurrentData?.totalNum}个红包，每人获得一个随机礼物"
            mBinding?.tvTotalNum?.text = msg

        }

        // A successful response is parsed into tabs; a failed one shows its message as a toast.
        viewModel?.requestRedPacketList()
            ?.doOnSuccess { taskInfo ->
                if (taskInfo.isSuccess) {
                    parserData(taskInfo.data as GiftRedPacket)
                } else {
                    SingleToastUtil.showToast(taskInfo.message)
                }
            }?.subscribe()

        // Shows the current user's gold balance, formatted and colored, next to the send button.
        PayModel.get().getWalletInfo(AuthModel.get().currentUid)
            .subscribe { walletInfo ->
                val span = SpannableStringUtils.getBuilder("余额：")
                    .append(JavaUtil.formatGiftMoney(walletInfo.goldNum) + "淘乐币")
                    .setForegroundColor(Color.parseColor("#29f2e1"))
                    .create()
                mBinding?.tvPrice?.text = span
            }
    }

    /**
     * Returns without changes if the packet or its package list is null; otherwise it adds one tab
     * per package to rgView.
     */
    fun parserData(giftRedPacket: GiftRedPacket?) {
        if (giftRedPacket == null) {
            return
        }
        mDatas = giftRedPacket.giftPackageList ?: return

        val len: Int = mDatas?.size!!
        for (i in 0 until len) {
            val data: GiftPackageList? = mDatas?.get(i)
            val radioButton = RadioButton(activity)
            radioButton.text = "${data?.platformValue}淘乐币"
            radioButton.setTextColor(0xFFFFFFFF.toInt())
            radioButton.textSize = 13f
            // Setting id to the index keeps check(0) and mDatas.get(checkedId) aligned.
            radioButton.id = i
            radioButton.tag = i
            radioButton.gravity = Gravity.CENTER_HORIZONTAL
            // Removing the radio circle leaves the background selector as the only sign of
            // selection.
            radioButton.buttonDrawable = null
            radioButton.setPadding(0, ScreenUtils.dp2px(6f), 0, 0)
            radioButton.setBackgroundResource(R.drawable.sel_gift_redpacket_price)

            val margin: Int = ScreenUtils.dp2px(5f)
            // The screen width, minus 32dp and the (len - 1) gaps, is split evenly. For example, a
            // 1080px screen at density 3 has 96px for the 32dp and 15px per gap. With 3 tabs this
            // gives (1080 - 96 - 30) / 3 = 318px each.
            val width: Int = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(32f) - margin * (len - 1)) / len
            val params = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            // A spacer goes before every tab except the first, so n tabs have n - 1 gaps, which
            // matches the width formula.
            if (i != 0) {
                val view = View(context)
                view.layoutParams = LinearLayout.LayoutParams(margin, ViewGroup.LayoutParams.MATCH_PARENT)
                mBinding?.rgView?.addView(view)
            }
            radioButton.layoutParams = params
            mBinding?.rgView?.addView(radioButton)

        }

        mBinding?.tvDesc?.text = "${giftRedPacket.expireTime}分钟内未被领取完的礼物将返回到背包中"

        // Checking the first tab runs the rgView listener, which selects the first package and
        // fills the grid.
        mBinding?.rgView?.check(0)

    }

    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.tv_wallet) {
            // 接入充值埋点事件
            UploadPointUtils.uploadClick("gift_red_envelope", "g_r_envelop_panel", "recharge")
            RechargeDialogFragment.active = true
            RechargeDialogFragment.show(childFragmentManager)
        } else if (id == R.id.tv_send) {
            // 埋点：用户开始创建礼物红包
            UploadPointUtils.uploadClick("gift_red_envelope", "g_r_envelop_panel", "create")
            // The send analytics event is logged before this guard, so every tap is counted, but a
            // send within 500 ms of the previous one is dropped.
            if (ViewUtils.isFastDoubleClick(500)) return

            requestSendRedPacket()
        }
    }

    fun requestSendRedPacket() {
        val id: String? = mCurrentData?.giftPackId
        // Sends the current scope together with the selected package's id and platformValue;
        // bindToDestroy ties the subscription to this fragment's lifetime.
        viewModel.requestSendRedPacket(mType, id, mCurrentData?.platformValue)
            .compose(bindToDestroy())
            .subscribe { taskInfo ->
                if (taskInfo != null && taskInfo.isSuccess) {
                    // On success, the parent fragment is dismissed, so this fragment must be
                    // hosted inside a DialogFragment or the cast throws.
                    SingleToastUtil.showToast("发布成功，红包已进入倒计时")
                    (parentFragment as DialogFragment).dismiss()
                } else if (taskInfo != null && taskInfo.code == 2103) {
                    // Result code 2103 posts a RoomEvent with event 16 to the chat room observable
                    // and dismisses this fragment.
                    IMNetEaseManager.get().chatRoomEventObservable.onNext(RoomEvent().setEvent(16))
                    dismiss()
                } else if (taskInfo.code == 4444) {
                    // Result code 4444 opens the purse lock dialog; any other failure shows the
                    // server message as a toast.
                    dialogManager?.showPurseLockDialog()
                } else {
                    SingleToastUtil.showToast(taskInfo.message)
                }

            }

    }

    override fun onDestroyView() {
        // Logs the panel close event each time the view is destroyed.
        UploadPointUtils.uploadClick("gift_red_envelope", "g_r_envelop_panel", "close")
        super.onDestroyView()
    }

}
