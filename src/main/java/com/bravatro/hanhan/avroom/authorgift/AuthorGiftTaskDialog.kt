/*
 * Shows the room host's monthly gift-task rounds in a dialog and lets viewers send the gifts each
 * round asks for. `initData` loads the task list, and `setData` hands a copy to
 * `setTaskExtVoList`. That method picks a layout for the round strip, hides far unopened rounds,
 * selects the in-progress round and calls `setGiftData` to fill the gift grid. Three fields are
 * shared state: `giftTaskExtVoLists` holds the full list from the server, `giftTaskIng` the round
 * in progress, and `selectedGiftTask` the round on screen. Chat room events change local counts,
 * rebuild the list when a round is finished, or close the dialog. Gift taps go through fan-level
 * and vip-level checks before reaching the listener set with `setGiftDialogV2BtnClickListener`.
 */
package com.bravatro.hanhan.avroom.authorgift

import android.annotation.SuppressLint
import android.util.Pair
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tordarel.toast.SingleToastUtil
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.activity.AVRoomActivity
import com.bravatro.hanhan.avroom.gift.OnGiftDialogV2BtnClickListener
import com.bravatro.hanhan.avroom.room.fmpkroom.FmPkRoomFragment
import com.bravatro.hanhan.avroom.room.fmroom.FmRoomFragment
import com.bravatro.hanhan.base.BaseActivity
import com.bravatro.hanhan.base.BaseDialogFragment
import com.bravatro.hanhan.common.widget.dialog.DialogManager
import com.bravatro.hanhan.databinding.DialogAuthorGiftTaskBinding
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.gift.bean.GiftInfo
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo
import com.bravatro.xchat_android_core.im.custom.bean.FmAuthorGiftAttachment
import com.bravatro.xchat_android_core.manager.AllServerChatRoomUtils
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.manager.IMNetEaseManager
import com.bravatro.xchat_android_core.manager.RoomEvent
import com.bravatro.xchat_android_core.room.authorGift.AuthorGiftBean
import com.bravatro.xchat_android_core.room.authorGift.AuthorGiftModel
import com.bravatro.xchat_android_core.room.authorGift.GiftTaskExtVoBean
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ViewUtils
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 礼物任务dialog
 */
@ActLayoutRes(R.layout.dialog_author_gift_task)
@SuppressLint("NonConstantResourceId")
class AuthorGiftTaskDialog : BaseDialogFragment<DialogAuthorGiftTaskBinding>() {

    val roundAdapter = AuthorGiftRoundAdapter()
    val giftAdapter = AuthorGiftGiftAdapter()
    /**
     * Used for the gift grid. `setGiftData` resets its span count to the number of gifts in the
     * shown round, so the gifts fill one row.
     */
    val girdLayoutManager = GridLayoutManager(context, 3)
    /**
     * Used for the round strip only when there are more than 4 rounds, so the strip can scroll
     * sideways.
     */
    val roundLinearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    /**
     * Used for the round strip when there are 4 or fewer rounds. Its span count is set to the
     * round count, so every round gets its own column.
     */
    val roundGridLayoutManager = GridLayoutManager(context, 4)
    /**
     * Gets touches from the gift grid. A fling left asks for the next index and a fling right for
     * the previous one. `slideSkip` ignores any index outside the adapter.
     */
    val detector = GestureDetector(context, MySimpleGestureListener(object : MySimpleGestureListener.OnActionListener {
        override fun onLeftAction() {
            slideSkip(roundAdapter.selectIndex + 1)
        }

        override fun onRightAction() {
            slideSkip(roundAdapter.selectIndex - 1)
        }
    }))
    /**
     * Cleared in `onDestroyView`. While it is null, `sendGift` does nothing.
     */
    var mGiftDialogBtnClickListener: OnGiftDialogV2BtnClickListener? = null

    /**
     * The last full list from the server. `getFinishGift` changes its beans in place and rebuilds
     * the strip from a copy of it.
     */
    var giftTaskExtVoLists: List<GiftTaskExtVoBean>? = null
    /**
     * The round whose `finishProcess` is 1, or null if none. `refreshGiftNum` adds incoming gifts
     * only to this round.
     */
    var giftTaskIng: GiftTaskExtVoBean? = null

    /**
     * 当前选中的任务轮次
     */
    var selectedGiftTask: GiftTaskExtVoBean? = null

    /**
     * The order matters. The gift adapter and the event subscriptions must be in place before the
     * list request returns and calls `setData`.
     */
    override fun initiate() {
        super.initiate()
        initView()
        initListener()
        initData()
    }

    fun initView() {
        mBinding.rvAuthorGift.layoutManager = girdLayoutManager
        mBinding.rvAuthorGift.adapter = giftAdapter
    }

    fun initData() {
        // Shows a progress dialog when subscribing and keeps the subscription in
        // `mCompositeDisposable` alongside the event streams.
        AuthorGiftModel.getAuthorGiftTaskList().subscribe(object : SingleObserver<AuthorGiftBean> {
            override fun onSubscribe(d: Disposable) {
                mCompositeDisposable.add(d)
                dialogManager?.showProgressDialog(context)
            }

            override fun onSuccess(t: AuthorGiftBean) {
                //如果返回的allFinished与房间的不同，则需要修改房间的allFinished
                val info = AvRoomDataManager.get().mCurrentRoomInInfo
                if (info != null) {
                    // Only a changed value is written back to the room info. Only a parent of type
                    // `FmPkRoomFragment` or `FmRoomFragment` is told to refresh its gift-task
                    // state.
                    if (info.isAllFinished != t.allFinished) {
                        info.isAllFinished = t.allFinished
                        if (parentFragment is FmPkRoomFragment) {
                            (parentFragment as FmPkRoomFragment).giftTaskChange()
                        } else if (parentFragment is FmRoomFragment) {
                            (parentFragment as FmRoomFragment).giftTaskChange()
                        }
                    }
                }
                // The progress dialog is closed before the data is bound. On error only the
                // message is shown as a toast, and the views keep their old content.
                dialogManager?.dismissDialog()
                setData(t)
            }

            override fun onError(e: Throwable) {
                dialogManager?.dismissDialog()
                SingleToastUtil.showToast(e.message)
            }
        })
    }

    /**
     * Changes the list it is given (see `removeAll` below). Both callers pass a fresh copy, so
     * `giftTaskExtVoLists` keeps every round.
     */
    fun setTaskExtVoList(list: MutableList<GiftTaskExtVoBean>?) {
        list ?: return
        if (list.isNullOrEmpty()) {
            return
        }

        // More than 4 rounds: a scrolling strip with the right arrow shown. Otherwise: a fixed
        // grid with one column per round and the arrow hidden.
        if (list.size > 4) {
            //超过了4个任务，支持左右滑动
            mBinding.rvAuthorRound.layoutManager = roundLinearLayoutManager
            mBinding.rvAuthorRound.adapter = roundAdapter
            mBinding.ivRight.visibility = View.VISIBLE

            // Scans from the last index down to index 5. It collects rounds with `finishProcess` 0
            // and records the round number of items with 1. Because the scan runs downward, the
            // value kept comes from the lowest such index. If that value is 5 or less, or stays -1
            // because none of these items is in progress, all the collected rounds are removed.
            // Example with eight rounds: rounds 1–3 are done, round 4 is in progress, rounds 5–8
            // are unopened. Indexes 5–7 are all 0, the recorded value stays -1, and only 5 items
            // remain. If index 6 had 1 and round 7, nothing would be removed. Items with 2 are
            // neither collected nor recorded.
            if (list.size > 5) {
                //超过5才需要这个操作，对任务轮次进行处理，只展示已开启及已完成的
                val availableTaskList = ArrayList<GiftTaskExtVoBean>()
                var key = list.lastIndex
                var maxFinishRound = -1 //当前已解锁任务中最大的
                while (key > 4) {
                    val bean = list[key]
                    if (bean.finishProcess == 0) {
                        //仅保存未开启的
                        availableTaskList.add(bean)
                    } else if (bean.finishProcess == 1) {
                        maxFinishRound = bean.round
                    }
                    key--
                }
                if (maxFinishRound <= 5) {
                    //已完成任务还没有超过第6轮，将未开启的礼物任务全部移除
                    list.removeAll(availableTaskList)
                }
            }
        } else {
            mBinding.ivRight.visibility = View.GONE
            roundGridLayoutManager.spanCount = list.size
            mBinding.rvAuthorRound.layoutManager = roundGridLayoutManager
            mBinding.rvAuthorRound.adapter = roundAdapter
            mBinding.ivRight.visibility = View.GONE
        }

        //找到进行中(finish=1)的轮次并选中
        giftTaskIng = null
        var position = 0
        var key = 0
        for (taskExtVoBean in list) {
            if (taskExtVoBean.finishProcess == 1) {
                //有开启状态的以开启为准
                giftTaskIng = taskExtVoBean
                giftTaskIng!!.isSelect = true
                position = key
                setGiftData(giftTaskIng)
                break
            }
            key++
        }
        if (giftTaskIng == null && list[0].finishProcess != 0) {
            //完成了第一个，直接展示第一个
            list[0].isSelect = true
            setGiftData(list[0])
        }


        // The adapter gets the possibly trimmed list. The scroll goes to the in-progress index, or
        // to 0 when there is none. The bounds check guards against an index past the adapter's
        // items.
        roundAdapter.setNewData(list)
        if (position >= 0 && position < roundAdapter.itemCount) {
            //滑动至最大的完成项的下一项
            mBinding.rvAuthorRound.layoutManager?.scrollToPosition(position)
        }
    }

    /**
     * A null or empty list returns early, after `giftTaskExtVoLists` has already been overwritten,
     * so the rounds on screen stay as they were.
     */
    fun setData(t: AuthorGiftBean?) {
        t ?: return
        giftTaskExtVoLists = t.giftTaskExtVoList
        if (giftTaskExtVoLists == null || giftTaskExtVoLists!!.isEmpty()) {
            return
        }
        //复制一份新的列表
        val list = ArrayList<GiftTaskExtVoBean>()
        for (i in giftTaskExtVoLists!!.indices) {
            list.add(giftTaskExtVoLists!![i])
        }
        setTaskExtVoList(list)
    }

    @SuppressLint("SetTextI18n")
    fun setGiftData(item: GiftTaskExtVoBean?) {
        selectedGiftTask = item
        if (item == null) {
            ViewUtils.setGone(mBinding.rvAuthorGift)
            ViewUtils.setGone(mBinding.tvRoundTitle)
            ViewUtils.setGone(mBinding.ivAuthorGift)
            return
        }
        ViewUtils.setVisible(mBinding.rvAuthorGift)
        ViewUtils.setVisible(mBinding.tvRoundTitle)
        ViewUtils.setVisible(mBinding.ivAuthorGift)
        mBinding.tvRoundTitle.text = "第${item.round}轮礼物任务"

        val list = ArrayList<GiftInfo>()
        if (item.giftVo1 != null) {
            list.add(item.giftVo1!!)
        }
        if (item.giftVo2 != null) {
            list.add(item.giftVo2!!)
        }
        if (item.giftVo3 != null) {
            list.add(item.giftVo3!!)
        }

        giftAdapter.finishProcess = item.finishProcess
        if (list.isNotEmpty()) {
            girdLayoutManager.spanCount = list.size
        }
        giftAdapter.setNewData(list)
    }

    /**
     * Dismisses the progress dialog in case the list request is still pending when the view goes
     * away.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mGiftDialogBtnClickListener = null
        dialogManager?.dismissDialog()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initListener() {
        // Both room event streams feed `receiveRoomEvent` on the main thread. An exception there
        // is caught and printed, so it does not reach the stream and end the subscription.
        mCompositeDisposable.add(IMNetEaseManager.get().getChatRoomEventObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ roomEvent ->
                    try {
                        receiveRoomEvent(roomEvent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }))

        mCompositeDisposable.add(AllServerChatRoomUtils.getInstance().getChatRoomEventObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ roomEvent ->
                    try {
                        receiveRoomEvent(roomEvent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }))

        mBinding.ivCloseDialog.setOnClickListener {
            //关闭dialog
            dismissAllowingStateLoss()
        }
        mBinding.ivHelp.setOnClickListener {
            AuthorGiftTaskHelpDialog.show(childFragmentManager)
        }
        mBinding.ivRight.setOnClickListener {
        }
        // Every touch on the gift grid goes to the detector. `onDown` returns true, so the
        // detector keeps getting the rest of each gesture and can recognise flings.
        mBinding.rvAuthorGift.setOnTouchListener { _, event ->
            detector.onTouchEvent(event)
        }
        // The round adapter's action callback claims that round's reward through `drawGift`. A
        // plain item click selects the round through `skipPos`.
        roundAdapter.onActionListener = object : AuthorGiftRoundAdapter.OnActionListener {
            override fun onClick(item: GiftTaskExtVoBean) {
                drawGift(item)
            }
        }
        // Gift type 10 needs fan-group membership. Its `referenceValue` is the fan level required,
        // and 0 means any member may send it. Example: a user at level 3 tapping a gift with value
        // 5 gets the upgrade prompt instead. Type 11 treats `referenceValue` as the vip id
        // required, and 0 sends at once. Otherwise the cached user's `vipId` must be at least that
        // value. Any other type is sent directly.
        giftAdapter.onActionListener = object : AuthorGiftGiftAdapter.OnActionListener {
            override fun onClick(bean: GiftInfo?) {
                bean ?: return
                if (bean.giftType == 10) {
                    //粉丝专属礼物
                    if (AvRoomDataManager.get().isFmJoinedFan) {
                        //当前用户的粉丝等级
                        val fansLevel = AvRoomDataManager.get().fansLevel
                        //礼物绑定的粉丝等级
                        val fansLevelOfGift = bean.referenceValue
                        if (fansLevelOfGift == 0) {
                            //为0，不需要判断粉丝等级
                            sendGift(bean)
                            return
                        }
                        if (fansLevel >= fansLevelOfGift) {
                            sendGift(bean)
                        } else {
                            //弹出提升等级的窗口
                            val str = "粉丝等级达到Lv${fansLevelOfGift}，即可解锁该礼\n物，快去做粉丝任务升级吧～"
                            dialogManager?.showSureDialogWithClose(str, "去升级", true) {
                                val context = context
                                if (context != null && context is AVRoomActivity) {
                                    context.openUrlDialog(UriProvider.getFmRoomFanUrl())
                                }
                            }
                        }
                    } else {
                        //提示加入主播粉丝团，跳转页面
                        dialogManager?.showSureDialogWithClose("该礼物为粉丝团专属礼物，需要加\n入主播粉丝团才可赠送哦～",
                                "我要加入粉丝团", true) {
                            val context = context
                            if (context != null && context is AVRoomActivity) {
                                context.openUrlDialog(UriProvider.getFmRoomFanUrl())
                            }
                        }
                    }
                } else if (bean.giftType == 11) {
                    //贵族礼物

                    //贵族等级等于0，不需要判断
                    val giftVipId = bean.referenceValue
                    if (giftVipId == 0) {
                        sendGift(bean)
                        return
                    }
                    val cacheLoginUserInfo = UserModel.get().cacheLoginUserInfo
                    if (cacheLoginUserInfo != null && cacheLoginUserInfo.userVipInfo != null
                            && cacheLoginUserInfo.userVipInfo.vipId >= giftVipId) {
                        sendGift(bean)
                    } else {
                        //弹出开通贵族窗口

                        val str = "开通贵族V${giftVipId}，即可解锁该礼物"
                        dialogManager?.showSureDialogWithClose(str, "开通贵族", true) {
                            //跳转页面
                            CommonWebViewActivity.start(context, UriProvider.getVip(), Pair.create("level", giftVipId.toString()))
                        }
                    }
                } else {
                    sendGift(bean)
                }
            }
        }
        roundAdapter.setOnItemClickListener { _, _, position ->
            skipPos(position)
        }
    }

    //赠送礼物
    fun sendGift(bean: GiftInfo?) {
        bean ?: return
        bean.isShowSuccessToast = true
        mGiftDialogBtnClickListener?.onSendGiftV2BtnClick(bean,
                AvRoomDataManager.get().roomUid, 1, "fm_author_gift", false, 1)
    }

    /**
     * Does nothing when the round has no `giftPackageVo`. On success the response replaces the
     * list through `setData`, and then the reward dialog shows that package's picture and name. No
     * progress dialog is shown for this request.
     */
    fun drawGift(item: GiftTaskExtVoBean?) {
        item ?: return
        item.giftPackageVo ?: return
        AuthorGiftModel
                .drawAuthorGift(item.giftPackageVo!!.id, item.round)
                .subscribe(object : SingleObserver<AuthorGiftBean> {
                    override fun onSubscribe(d: Disposable) {
                        mCompositeDisposable.add(d)
                    }

                    override fun onSuccess(t: AuthorGiftBean) {
                        setData(t)
                        //弹出领取成功的result弹框
                        AuthorGiftTaskRewardDialog.show(childFragmentManager, item.giftPackageVo!!.pic, item.giftPackageVo!!.name)
                    }

                    override fun onError(e: Throwable) {
                        SingleToastUtil.showToast(e.message)
                    }
                })
    }


    /**
     * Returns false when it moved to index `i` and true when `i` is out of range and nothing
     * changed. Example: swiping right while at index 0 asks for -1 and returns true.
     */
    fun slideSkip(i: Int): Boolean {
        if (i >= 0 && i < roundAdapter.itemCount) {
            skipPos(i)
            mBinding.rvAuthorRound.layoutManager?.scrollToPosition(i)
            return false
        }
        return true
    }

    /**
     * Unopened rounds (`finishProcess` 0) cannot be selected. The toast differs depending on
     * whether the current user owns the room. For other rounds, the old selection flag is cleared,
     * the whole strip is redrawn and the gifts of the chosen round are shown.
     */
    fun skipPos(i: Int) {
        if (i >= 0 && i < roundAdapter.itemCount) {
            val item = roundAdapter.getItem(i) ?: return
            //获取到选中的是第i项
            if (item.finishProcess == 0) {
                //未开启
                if (AvRoomDataManager.get().roomUid == AuthModel.get().currentUid) {
                    //主播看
                    SingleToastUtil.showToast("该轮次暂未开启，完成上一轮次的礼物任务即可解锁")
                } else {
                    //观众看
                    SingleToastUtil.showToast("该轮次暂未开启，助力主播完成上一轮次的礼物任务即可解锁")
                }
                return
            }

            roundAdapter.select?.isSelect = false
            item.isSelect = true
            roundAdapter.notifyDataSetChanged()
            setGiftData(item)
        }
    }

    /**
     * 接收聊天室的消息
     *
     * @param roomEvent
     */
    fun receiveRoomEvent(roomEvent: RoomEvent?) {
        // Codes 131 and 124 close the dialog. Code 132 is acted on only when it carries a
        // `FmAuthorGiftAttachment`. Codes 34 and 35 pass the single or multiple gift info to
        // `refreshGiftNum`. Any other code is ignored.
        roomEvent ?: return
        when {
            roomEvent.event == 131 -> {
                dismissAllowingStateLoss()
            }
            roomEvent.event == 132 -> {
                //接收到某个人完成了礼物任务
                roomEvent.chatRoomMessage ?: return
                roomEvent.chatRoomMessage.attachment ?: return
                if (roomEvent.chatRoomMessage.attachment is FmAuthorGiftAttachment) {
                    val attachment = roomEvent.chatRoomMessage
                    getFinishGift(attachment.attachment as FmAuthorGiftAttachment)
                }
            }
            roomEvent.event == 34 -> {
                //单个礼物
                refreshGiftNum(roomEvent.giftReceiveInfo)
            }
            roomEvent.event == 35 -> {
                //多个礼物
                refreshGiftNum(roomEvent.multiGiftReceiveInfo)
            }
            roomEvent.event == 124 -> {
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Counts only gifts to the room owner, either as the single target or within `targetUids`, and
     * only while a round is in progress. Each slot whose `giftId` matches gets `giftNum` added.
     * Example: 10 of the gift in slot 2, whose count is 5, makes 15. The grid is redrawn only when
     * the in-progress round is the one on screen. The new counts are used later when that round is
     * selected.
     */
    fun refreshGiftNum(mMutiGiftReceiveInfo: GiftReceiveInfo?) {
        mMutiGiftReceiveInfo ?: return
        if (giftTaskIng == null) {
            return
        }
        //赠送给了主播的目标礼物
        if (mMutiGiftReceiveInfo.targetUid == AvRoomDataManager.get().roomUid
                || mMutiGiftReceiveInfo.targetUids.contains(AvRoomDataManager.get().roomUid)) {
            //是赠送给主播的礼物
            if (giftTaskIng!!.giftVo1 != null && giftTaskIng!!.giftVo1!!.giftId == mMutiGiftReceiveInfo.giftId) {
                //刷新本地
                giftTaskIng!!.giftVo1!!.finishedWishNum += mMutiGiftReceiveInfo.giftNum
            }
            if (giftTaskIng!!.giftVo2 != null && giftTaskIng!!.giftVo2!!.giftId == mMutiGiftReceiveInfo.giftId) {
                //刷新本地
                giftTaskIng!!.giftVo2!!.finishedWishNum += mMutiGiftReceiveInfo.giftNum
            }
            if (giftTaskIng!!.giftVo3 != null && giftTaskIng!!.giftVo3!!.giftId == mMutiGiftReceiveInfo.giftId) {
                //刷新本地
                giftTaskIng!!.giftVo3!!.finishedWishNum += mMutiGiftReceiveInfo.giftNum
            }
            if (giftTaskIng == selectedGiftTask) {
                giftAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 刷新礼物状态
     */
    fun getFinishGift(attachment: FmAuthorGiftAttachment) {
        //赠送给了本房间的主播
        if (AvRoomDataManager.get().roomUid != attachment.uid ?: return) {
            return
        }
        if (attachment.isAllFinished) {
            if (AuthModel.get().currentUid == AvRoomDataManager.get().roomUid) {
                SingleToastUtil.showToast("恭喜你已完成本月全部礼物任务")
            }
        } else {
            if (AuthModel.get().currentUid == AvRoomDataManager.get().roomUid) {
                SingleToastUtil.showToast("恭喜你已解锁最新一轮任务")
            } else {
                SingleToastUtil.showToast("主播刚刚解锁了新一轮次的任务，快为主播助力吧~")
            }
        }
        val round = attachment.round

        if (giftTaskExtVoLists == null || giftTaskExtVoLists!!.isEmpty()) {
            //任务列表为空，仅刷新适配器中的数据
            for (bean in roundAdapter.data) {
                if (bean.round <= round) {
                    bean.finishProcess = 2
                } else if (bean.round == round + 1) {
                    bean.finishProcess = 1
                    giftTaskIng = bean
                }
            }
            skipPos(round)
            if (round >= 0 && round < roundAdapter.data.size) {
                mBinding.rvAuthorRound.layoutManager?.scrollToPosition(round)
            }
        } else {

            //直接走刷新
            for (bean in giftTaskExtVoLists!!) {
                if (bean.round <= round) {
                    bean.finishProcess = 2
                } else if (bean.round == round + 1) {
                    bean.finishProcess = 1
                    giftTaskIng = bean
                }
            }
            // The rebuild reuses the same bean objects, so the old selection flag has to be
            // cleared here. Otherwise the previous round would stay flagged next to the new one.
            roundAdapter.select?.isSelect = false
            //复制一份新的列表
            val list = ArrayList<GiftTaskExtVoBean>()
            for (i in giftTaskExtVoLists!!.indices) {
                list.add(giftTaskExtVoLists!![i])
            }
            setTaskExtVoList(list)
        }
    }

    /**
     * Must be called for `sendGift` to reach anything. `show` returns the instance so a caller can
     * set this afterwards.
     */
    fun setGiftDialogV2BtnClickListener(giftDialogBtnClickListener: OnGiftDialogV2BtnClickListener) {
        mGiftDialogBtnClickListener = giftDialogBtnClickListener
    }

    /**
     * Only the x positions of the down event and the current event are compared. The two speed
     * arguments are passed on to `super` but never read. A shift of more than 120 px in either
     * direction counts. Example: down at x=400 and current at x=250 gives 150, which is a left
     * action. If either event is null, `super` handles it.
     */
    class MySimpleGestureListener(val onActionListener: OnActionListener?) : GestureDetector.SimpleOnGestureListener() {

        /**
         * 快速滑动（抛掷）时系统调用。
         * @param downEvent
         * @param currentMoveEvent
         * @param distanceX x轴滑动速度
         * @param distanceY y轴滑动速度
         * @return 返回true表示事件已被消费
         */
        override fun onFling(downEvent: MotionEvent?, currentMoveEvent: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
            if (downEvent == null || currentMoveEvent == null) {
                return super.onFling(downEvent, currentMoveEvent, distanceX, distanceY)
            }
            // 获取左右滑动的偏移量，起点的x坐标 - 终点的x坐标
            val offsetX = downEvent.x - currentMoveEvent.x
            if (offsetX > 120) {
                // 向左滑动了一段距离，切换到下一轮
                onActionListener?.onLeftAction()
                return true
            } else if (offsetX < -120) {
                // 向右滑动了一段距离，切换到上一轮
                onActionListener?.onRightAction()
                return true
            }
            return super.onFling(downEvent, currentMoveEvent, distanceX, distanceY)
        }

        /**
         * Returning true on down keeps the detector receiving the rest of the touch sequence, so a
         * later fling can be recognised.
         */
        override fun onDown(e: MotionEvent?): Boolean {
            return true
        }

        interface OnActionListener {
            fun onLeftAction()
            fun onRightAction()
        }
    }

    /**
     * Shows with state loss allowed and tags the dialog with the class's simple name.
     */
    companion object {
        val TAG: String = AuthorGiftTaskDialog::class.java.simpleName

        @JvmStatic
        fun show(fragmentManager: FragmentManager): AuthorGiftTaskDialog {
            val dialog = AuthorGiftTaskDialog()
            dialog.showAllowingStateLoss(fragmentManager, TAG)
            return dialog
        }
    }

    /**
     * Null when the fragment has no activity or the activity is not a `BaseActivity`. Every caller
     * uses `?.`, so progress and confirm dialogs are then skipped without an error.
     */
    val dialogManager: DialogManager?
        get() = if (baseActivity == null) {
            null
        } else baseActivity!!.dialogManager

    val baseActivity: BaseActivity?
        get() = if (activity == null) {
            null
        } else if (activity is BaseActivity) {
            activity as BaseActivity?
        } else {
            null
        }

}
