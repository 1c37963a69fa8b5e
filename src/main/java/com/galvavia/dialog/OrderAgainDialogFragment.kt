/*
 * Shows a bottom panel for inviting one user from a record again: it loads the user's profile,
 * lets the user pick a play type from a grid, and sends a match request for that type. A
 * successful request puts the panel into a waiting state with a per-second timer. The wait ends
 * through the cancel button, a reject or success event from EventBus, a pause, or destroying the
 * view. The fields match, active, timeCount and the two indices are shared across these paths, and
 * tvCancel.tag and vgMatch.tag carry one pending action into the click handlers. Arguments must
 * come from show() before any view code reads item or list.
 */
package com.galvavia.dialog

import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.util.Pair
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.TimeUtils
import com.fondesa.recyclerviewdivider.DividerDecoration
import com.tbruyelle.rxpermissions2.RxPermissions
import com.galvavia.adapter.PlayListAgainAdapter
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.activity.AVRoomActivity
import com.bravatro.hanhan.base.BaseDialogFragment
import com.bravatro.hanhan.base.IBuriedPoint
import com.bravatro.hanhan.common.widget.dialog.DialogManager
import com.bravatro.hanhan.databinding.FragmentOrderAgainBinding
import com.bravatro.xchat_android_core.ordertaking.event.OrderAgainRejectEvent
import com.bravatro.xchat_android_core.ordertaking.event.OrderMatchSuccessEvent
import com.bravatro.xchat_android_core.ordertaking.model.OrderTakingModel
import com.bravatro.xchat_android_core.room.ordertaking.OrderPlayInfo
import com.bravatro.xchat_android_core.room.ordertaking.OrderUserRecordInfo
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_core.utils.net.ServerException
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ViewUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/*
选择指定匹配的弹窗
 */
@ActLayoutRes(R.layout.fragment_order_again)
class OrderAgainDialogFragment : BaseDialogFragment<FragmentOrderAgainBinding>(), View.OnClickListener, IBuriedPoint {
    companion object {
        /**
         * Reuses a fragment already registered under the class's simple name, so a second call
         * shows that instance with its first arguments and ignores the new item and list.
         */
        fun show(
            fragmentManager: FragmentManager,
            item: OrderUserRecordInfo,
            orderPlayInfoList: List<OrderPlayInfo>
        ): OrderAgainDialogFragment {
            val fragment =
                (fragmentManager.findFragmentByTag(OrderAgainDialogFragment::class.java.simpleName)
                        as? OrderAgainDialogFragment) ?: OrderAgainDialogFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("item", item)
                        // The list is copied into an ArrayList so it can be stored as a
                        // Serializable.
                        putSerializable("play_list", orderPlayInfoList.toCollection(ArrayList()))
                    }
                }
            fragment.showAllowingStateLoss(fragmentManager)
            return fragment
        }
    }

    /**
     * Read from arguments on first access, and the non-null cast throws if show() did not set
     * them.
     */
    val item: OrderUserRecordInfo by lazy { arguments?.getSerializable("item") as OrderUserRecordInfo }
    val list: List<OrderPlayInfo> by lazy { arguments?.getSerializable("play_list") as List<OrderPlayInfo> }
    lateinit var adapter: PlayListAgainAdapter

    /**
     * Built lazily on first use, and one instance serves every prompt in this panel.
     */
    val dialogManager by lazy { DialogManager(activity) }

    /**
     * Holds only the wait timer, kept apart from mCompositeDisposable and disposed by stopInner
     * and stopAgainMatch(false).
     */
    private var timerDisposable: Disposable? = null
    /**
     * True from a successful againMatch until stopInner; stopAgainMatch returns at once while it
     * is false, and item clicks ask for confirmation while it is true.
     */
    private var match = false
    /**
     * Set by showMaskMatch and onOrderMatchSuccess so that the next onPause skips stopAgainMatch.
     */
    private var active = false

    override fun initiate() {
        super.initiate()
        mBinding.vgMatch.setOnClickListener(this)
        mBinding.vClose.setOnClickListener(this)
        mBinding.tvCancel.setOnClickListener(this)
        adapter = PlayListAgainAdapter(list)
        ImageLoadUtils.loadAvatar(mBinding.ivAvatar, item.avatar)
        ImageLoadUtils.loadImage(mBinding.ivWealthLevel, item.wealthUrl)
        ImageLoadUtils.loadImage(mBinding.ivCharmLevel, item.charmUrl)
        mBinding.tvNick.text = item.nick
        mBinding.tvNick.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0,
            if (item.gender == 1) R.drawable.ic_male else R.drawable.ic_female, 0
        )
        // The mask entry is not preselected; fall back to voice and open the mask flow instead
        var showMask = false
        // Worked example: with play enums [1, 2, 3, 0] and item.playEnum 0, it = 3 = maskIndex, so
        // showMask is set and pos becomes voiceIndex 0. If item.playEnum is absent, it is -1, the
        // mask test fails, and coerceAtLeast turns it into 0; the same clamp covers a missing
        // voice entry.
        val pos =
            list.indexOfFirst { it.playEnum == item.playEnum }.apply {
                // Inside apply the receiver is the Int, so these lines write the fragment's fields
                // as side effects before let runs.
                voiceIndex = list.indexOfFirst { it.playEnum == 1 }
            }.apply {
                maskIndex = list.indexOfFirst { it.playEnum == 0 }
            }.let {
                // Only a mask entry that exists in the list takes this branch.
                if (it == maskIndex && maskIndex >= 0) {
                    showMask = true
                    voiceIndex
                } else {
                    it
                }
            }.coerceAtLeast(0)
        adapter.selectedPosition = pos

        mBinding.recyclerView.run {
            layoutManager = GridLayoutManager(context, 4)
            adapter = this@OrderAgainDialogFragment.adapter
            addItemDecoration(DividerDecoration.builder(context).run {
                size(8, TypedValue.COMPLEX_UNIT_DIP)
                asSpace()
                build()
            })
        }
        // Clicking the current selection does nothing. While matching, confirming the prompt
        // stores the target in tvCancel.tag and clicks cancel, and stopAgainMatch applies the
        // switch only after the server cancel succeeds.
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.selectedPosition == position) return@setOnItemClickListener
            if (match) {
                dialogManager.showOkCancelDialog(
                    "当前正在匹配中，切换匹配类型会取消当前匹配，是否确认切换？", "确认",
                    "取消"
                ) {
                    mBinding.tvCancel.tag = position
                    mBinding.tvCancel.performClick()
                }
            } else if (position == maskIndex) {
                // The mask entry never becomes the grid selection and opens the mask flow instead.
                showMaskMatch()
                uploadClickEvent("match_type", Pair.create(
                    "match_type", adapter.getItem(position)?.playEnum?.toString() ?: ""
                ))
            } else {
                changePlay(position)
            }
        }

        mBinding.tvPrice.text = String.format("%s淘乐币/分钟", adapter.getSelectedItem()?.fee ?: "0")

        if (showMask) {
            // Deferred through the root view's message queue so that it runs after initiate()
            // returns.
            mBinding.root.post {
                showMaskMatch()
            }
        } else if(item.isPaymentType()) {
            // 固定邀请
            mBinding.vgMatch.run {
                // The tag marks this click as automatic, so onClick sends the request without
                // reporting invite_button.
                tag = 1
                performClick()
            }
        }

    }


    /**
     * Sets active so that the next onPause skips stopAgainMatch; the launch waits for camera and
     * microphone permission in showMaskLoading.
     */
    fun showMaskMatch() {
        active = true
        showMaskLoading {
            AVRoomActivity.startMaskPre(activity, true, item.uid, false)
        }
    }

    /**
     * Moves the adapter selection, refreshes the price from the new fee ("0" if there is none),
     * then reports the type and shows a toast; a null selection stops before the report.
     */
    fun changePlay(i: Int) {
        adapter.changedSelected(i)
        mBinding.tvPrice.text = String.format(
            "%s淘乐币/分钟", adapter.getSelectedItem()?.fee ?: "0"
        )

        val selectedItem = adapter.getSelectedItem() ?: return
        val name = selectedItem.name

        uploadClickEvent(
            "match_type", Pair.create(
                "match_type", selectedItem.playEnum.toString()
            )
        )
        SingleToastUtil.showToast("已切换到$name")
    }

    override fun onClick(view: View?) {
        view ?: return
        when(view.id){
            R.id.v_close->{
                uploadClickEvent("close_button")
                dismissAllowingStateLoss()
            }
            R.id.vg_match->{
                // A non-null tag marks an automatic click from initiate() and is cleared, so the
                // next manual click is reported.
                if (view.tag != null) {
                    view.tag = null
                } else {
                    uploadClickEvent("invite_button")
                }
                val info = adapter.getSelectedItem() ?: run {
                    SingleToastUtil.showToast("请重新打开后再试")
                    return
                }
                if (ViewUtils.isFastDoubleClick(600L)) return
                OrderTakingModel.againMatch(info.playEnum.toString(), item.uid)
                    .doOnSubscribe {
                        mCompositeDisposable.add(it)
                        view.isClickable = false
                    }
                    .doFinally { view.isClickable = true }
                    .subscribe { _, throwable ->
                        if (throwable != null) {
                            // Each error branch shows its own prompt and returns, so startMatch
                            // runs only on success: purse lock, code 2103 opens recharge, code
                            // 90031 offers the match hall through MatchHallDialogListener, and any
                            // other error gets the generic network tip.
                            if (throwable is ServerException && throwable.showPurseLock()) {
                                dialogManager.showPurseLockDialog()
                                return@subscribe
                            } else if (throwable is ServerException && throwable.code == 2103) {
                                dialogManager.showNeedRechargeInDialog(childFragmentManager)
                                return@subscribe
                            } else if (throwable is ServerException && throwable.code == 90031) {
                                dialogManager.showOkCancelWithTitleWithCloseDialog("提示",
                                    "对方当前无法接收邀请，换个人连麦或者去匹配大厅看看吧~",
                                    "去匹配大厅",
                                    "取消",
                                    false,
                                    MatchHallDialogListener(this))
                                return@subscribe
                            } else {
                                ErrorTipUtils.showNetErrorTip(throwable)
                                return@subscribe
                            }
                        }
                        startMatch()
                    }
            }
            R.id.tv_cancel->{
                uploadClickEvent("cancel_button")
                stopAgainMatch()
            }
        }
    }

    /**
     * Swaps the match group for the cancel group and makes the dialog non-cancelable, so back
     * presses and outside touches can't dismiss it during the wait. Any earlier timer is disposed
     * first so that only one ticks.
     */
    fun startMatch() {
        match = true
        mBinding.vgMatch.visibility = View.GONE
        mBinding.vgCancel.visibility = View.VISIBLE
        isCancelable = false
        timerDisposable?.dispose()
        mBinding.tvWaitTime.text = "已等待：" + TimeUtils.getTimeStrHMSOpBySecond(0)
        Observable.interval(1, TimeUnit.SECONDS)
            .doOnSubscribe { timerDisposable = it }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // interval emits 0 after the first second, so it + 1 is the elapsed seconds: 1, 2,
                // 3 and so on.
                mBinding.tvWaitTime.text =
                    "已等待：" + TimeUtils.getTimeStrHMSOpBySecond(it.toInt() + 1)
                // Counts ticks apart from the interval value. At 60 it shows the timeout prompt,
                // and WaitTimeoutDialogListener resets it to 0 on continue or close, so the prompt
                // can return 60 ticks later.
                timeCount++
                when (timeCount) {
                    60 -> {
                        dialogManager.showOkCancelWithTitleWithCloseDialog("提示",
                            "对方可能暂时无法接听，换个人连麦或者去匹配大厅看看吧~",
                            "去匹配大厅",
                            "继续等待",
                            false,
                            WaitTimeoutDialogListener(this))
                    }
                }
            }
    }

    /**
     * Resets the panel to idle without any server call; used after a successful cancel, a reject,
     * or a success event.
     */
    fun stopInner() {
        timerDisposable?.dispose()
        mBinding.vgCancel.visibility = View.GONE
        mBinding.vgMatch.visibility = View.VISIBLE
        match = false
        timeCount = 0
        isCancelable = true
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen cancels the match on the server unless active was set. The flag
        // covers one pause and is then cleared.
        if (!active) {
            stopAgainMatch()
        }
        active = false
    }

    /**
     * With needsRequest, the UI resets only after the server cancel succeeds, and on failure the
     * panel stays in the waiting state; a pending switch in tvCancel.tag is applied and cleared
     * only then. Without it, as from onDestroyView, the timer is stopped and
     * OrderTakingModel.cancelInner is called while the views are left as they are.
     */
    fun stopAgainMatch(needsRequest: Boolean = true) {
        if (!match) {
            return
        }
        if (needsRequest) {
            OrderTakingModel.cancelMatch()
                .doOnSubscribe { mCompositeDisposable.add(it) }
                .subscribe { _, throwable ->

                    if (throwable != null) {
                        ErrorTipUtils.showNetErrorTip(throwable)
                    } else {
                        SingleToastUtil.showToast("已取消邀请")
                        stopInner()
                        (mBinding.tvCancel.tag as? Int)?.let {
                            mBinding.tvCancel.tag = null
                            if (it == maskIndex) {
                                showMaskMatch()
                            } else {
                                changePlay(it)
                            }
                        }
                    }
                }
        } else {
            SingleToastUtil.showToast("已取消邀请")
            timerDisposable?.dispose()
            OrderTakingModel.cancelInner()
        }

    }

    /**
     * Ticks since the current wait started; it is public so that WaitTimeoutDialogListener can
     * reset it.
     */
    var timeCount = 0

    private var voiceIndex = 0

    /**
     * initiate() overwrites this with the mask entry's index, or -1 when the list has none, so
     * position == maskIndex can never match.
     */
    private var maskIndex = 3

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRejectMatch(orderAgainRejectEvent: OrderAgainRejectEvent) {
        // A reject that arrives while the fragment is not resumed leaves this panel untouched.
        if (!isResumed) {
            return
        }
        stopInner()
        dialogManager.showOkCancelWithTitleWithCloseDialog("提示",
            "对方现在不太方便，拒绝了您的邀请，换个人连麦或者去匹配大厅看看吧~",
            "去匹配大厅",
            "取消",
            false,
            object : DialogManager.OkCancelDialogListener {
                override fun onOk() {
                    activity?.finish()
                }

                // Closing behaves like cancel: both dismiss the prompt and this fragment.
                override fun onCloseClick(di: DialogInterface?): Boolean {
                    return onClickCancel(di)
                }

                override fun onClickCancel(di: DialogInterface?): Boolean {
                    super.onCancel(di)
                    di?.dismiss()
                    this@OrderAgainDialogFragment.dismissAllowingStateLoss()
                    return false
                }
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering here pairs with unregistering in onDestroyView, so events arrive only while
        // the view exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends any running wait without a server request before the subscriber is unregistered.
        stopAgainMatch(false)
        dialogManager.dismissDialog()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs function at once when both record-audio and camera permissions are held. Otherwise it
     * shows a tips dialog and, if that is confirmed, requests both. request emits one Boolean that
     * is true only when every requested permission is granted, and singleOrError turns it into a
     * Single.
     */
    @SuppressLint("CheckResult")
    fun showMaskLoading(function: () -> Unit) {
        val rxPermissions = RxPermissions(this)

        if (rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)
            &&
            rxPermissions.isGranted(Manifest.permission.CAMERA)
        ) {
            function()
            return
        }

        dialogManager.showImageTipsDialog(
            "面具聊需要摄像头和麦克风权限,请授权",
            R.drawable.ic_camera,
            getString(R.string.go_open),
            getString(R.string.cancel)
        ) {

            rxPermissions
                .request(
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.CAMERA
                )
                .singleOrError()
                .subscribe { t1, _ ->
                    if (t1 == true) {
                        function()
                    } else {
                        SingleToastUtil.showToast("请给予摄像头和麦克风权限才能开启哦")
                    }
                }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderMatchSuccess(orderMatchSuccessEvent: OrderMatchSuccessEvent) {
        // Sets active so that the next onPause skips the cancel request, then resets the panel
        // locally.
        active = true
        stopInner()
    }

    /**
     * Fixed identifiers that this panel supplies for IBuriedPoint.
     */
    override fun getBusinessModule(): String {
        return "matching_record"
    }

    override fun getPageName(): String {
        return "invite_panel"
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }
}
