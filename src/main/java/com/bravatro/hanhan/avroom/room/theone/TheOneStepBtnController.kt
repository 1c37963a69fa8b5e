/*
 * Shows and drives the action buttons of a matchmaking room, picking a button group from the
 * current user's mic position and the room's loveProcessState. A caller runs updateBtnState to
 * refresh visibility, labels and enabled or selected flags. Clicks go to onClick, which usually
 * confirms through showTipDlg and then calls the presenter on theOneRoomFragment. Several handlers
 * rely on flags written by the last refresh, so button states must be refreshed before clicks can
 * be read correctly. Successful server calls disable the clicked button until a later refresh sets
 * it again.
 */
package com.bravatro.hanhan.avroom.room.theone

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.tordarel.toast.SingleToastUtil
import com.trello.rxlifecycle3.android.FragmentEvent
import com.bravatro.hanhan.R
import com.bravatro.hanhan.common.widget.dialog.DialogManager
import com.bravatro.hanhan.databinding.LayoutTheOneStepBinding
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.gift.GiftModel
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.face.DynamicFaceModel
import com.bravatro.xchat_android_core.utils.net.RxHelper

/**
 * One listener, this view, handles the clicks of all ten buttons, told apart by view id in
 * onClick.
 */
class TheOneStepBtnController @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {
    /**
     * Set in onFinishInflate, so updateBtnState and the other update methods throw if they run
     * before the layout is inflated.
     */
    lateinit var binding: LayoutTheOneStepBinding

    /**
     * Must be set by the owner; while it is null, every presenter call and every confirmation
     * dialog is skipped silently.
     */
    var theOneRoomFragment: TheOneRoomFragment? = null

    /**
     * Holds the loveProcessState seen by the previous updateBtnState call, because it is written
     * only after the role update has run.
     */
    var lastState: Int? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The binding is made on this view itself, so the button ids must live inside this layout.
        binding = LayoutTheOneStepBinding.bind(this)
        binding.btnStart.setOnClickListener(this)
        binding.btnEnd.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)
        binding.btnHostLightAction.setOnClickListener(this)
        binding.btnHandsUp0.setOnClickListener(this)
        binding.btnLight.setOnClickListener(this)
        binding.btnLinkAgain.setOnClickListener(this)
        binding.btnHandsUp1.setOnClickListener(this)
        binding.btnStartSelect.setOnClickListener(this)
        binding.btnGiveUp.setOnClickListener(this)
    }

    /**
     * Shows at most one of the three button boxes, chosen by mic role in a fixed order: host, then
     * wait girl, then center guest.
     */
    fun updateBtnState() {
        val micPosition = AvRoomDataManager.get().getMicPosition(AuthModel.get().currentUid)
        if (TheOneRoomUtils.isHost(micPosition)) {
            // 房主
            binding.boxActionHost.visibility = VISIBLE
            binding.boxActionCenterGuest.visibility = GONE
            binding.boxActionWaitGirl.visibility = GONE
            updateHostBtn()
        } else if (TheOneRoomUtils.isWaitGirl(micPosition)) {
            // 候选嘉宾
            binding.boxActionHost.visibility = GONE
            binding.boxActionCenterGuest.visibility = GONE
            binding.boxActionWaitGirl.visibility = VISIBLE
            updateGirlBtn()
        } else if (TheOneRoomUtils.isCenterGust(micPosition)) {
            // 嘉宾
            binding.boxActionHost.visibility = GONE
            binding.boxActionCenterGuest.visibility = VISIBLE
            binding.boxActionWaitGirl.visibility = GONE
            updateCenterGuestBtn()
        } else {
            binding.boxActionHost.visibility = GONE
            binding.boxActionCenterGuest.visibility = GONE
            binding.boxActionWaitGirl.visibility = GONE
        }

        // Stored after the role update so updateGirlBtn compares against the previous state. If
        // there is no current room this becomes null.
        lastState = AvRoomDataManager.get().mCurrentRoomInfo?.loveProcessState
    }

    /**
     * States 2 and 3 show only the hands-up button, and state 4 adds select and give-up. Any other
     * value leaves the buttons as they were, and so does a missing room.
     */
    fun updateCenterGuestBtn() {
        val roomInfo = AvRoomDataManager.get().mCurrentRoomInfo ?: return
        when (roomInfo.loveProcessState) {
            1,
            5 -> {
                binding.btnHandsUp1.visibility = GONE
                binding.btnStartSelect.visibility = GONE
                binding.btnGiveUp.visibility = GONE
            }

            2 -> {
                binding.btnHandsUp1.visibility = VISIBLE
                binding.btnStartSelect.visibility = GONE
                binding.btnGiveUp.visibility = GONE
            }

            3 -> {
                binding.btnHandsUp1.visibility = VISIBLE
                binding.btnStartSelect.visibility = GONE
                binding.btnGiveUp.visibility = GONE
            }

            4 -> {
                binding.btnHandsUp1.visibility = VISIBLE
                binding.btnStartSelect.visibility = VISIBLE
                binding.btnGiveUp.visibility = VISIBLE
                // Selected means locked: onClick answers a selected give-up or start-select with a
                // toast and does not act.
                binding.btnGiveUp.isSelected = roomInfo.lightMode != 1
                // Disabled exactly when hasChooseLover is true and hasRelinkLight is false. This
                // is the same condition under which the host's announce step in onClick goes
                // ahead.
                binding.btnGiveUp.isEnabled = !(TheOneRoomUtils.hasChooseLover()
                        && !TheOneRoomUtils.hasRelinkLight())

                // Start-select copies give-up's flags, so both lock and unlock together.
                binding.btnStartSelect.isSelected = binding.btnGiveUp.isSelected
                binding.btnStartSelect.isEnabled = binding.btnGiveUp.isEnabled
            }
        }

    }

    /**
     * State 2 shows the light-on button, state 3 the light-off button, and state 4 swaps it for
     * link-again. The same button and id serve both light actions, so onClick decides by state
     * which action runs.
     */
    fun updateGirlBtn() {
        val roomInfo = AvRoomDataManager.get().mCurrentRoomInfo ?: return
        when (roomInfo.loveProcessState) {
            1,
            5 -> {
                binding.btnHandsUp0.visibility = GONE
                binding.btnLight.visibility = GONE
                binding.btnLinkAgain.visibility = GONE
            }

            2 -> {
                binding.btnHandsUp0.visibility = VISIBLE
                binding.btnLight.visibility = VISIBLE
                binding.btnLinkAgain.visibility = GONE
                if (lastState == null || lastState != 2) {
                    binding.btnLight.isEnabled = true
                }
                // Background and label are set again on each refresh because state 3 reuses this
                // button with another look.
                binding.btnLight.setBackgroundResource(R.drawable.btn_the_one_action2)
                binding.btnLight.text = "亮灯"
                binding.btnLight.isSelected = roomInfo.lightMode != 1
                // Enabled only while isLightOn is false for the current uid, which is passed as a
                // string. Once lit, the button stays disabled for the rest of state 2.
                binding.btnLight.isEnabled =
                    !(TheOneRoomUtils.isLightOn(AuthModel.get().currentUid.toString()))
            }

            3 -> {
                binding.btnHandsUp0.visibility = VISIBLE
                binding.btnLight.visibility = VISIBLE
                binding.btnLinkAgain.visibility = GONE
                if (lastState == null || lastState != 3) {
                    binding.btnLight.isEnabled = true
                }
                // The reverse of state 2: the button is enabled only while isLightOn is true for
                // the current uid.
                binding.btnLight.isEnabled =
                    (TheOneRoomUtils.isLightOn(AuthModel.get().currentUid.toString()))
                binding.btnLight.setBackgroundResource(R.drawable.btn_the_one_action1)
                binding.btnLight.text = "灭灯"
                binding.btnLight.isSelected = roomInfo.lightMode != 1
            }

            4 -> {
                binding.btnHandsUp0.visibility = VISIBLE
                binding.btnLight.visibility = GONE
                binding.btnLinkAgain.visibility = VISIBLE

                // Selected, so it only shows a toast on click, until hasChooseLover is true.
                binding.btnLinkAgain.isSelected = !(TheOneRoomUtils.hasChooseLover())
                // Needs both not lit and canRelinkLight. A successful gift in onClick also
                // disables it until the next refresh.
                binding.btnLinkAgain.isEnabled =
                    !(TheOneRoomUtils.isLightOn(AuthModel.get().currentUid.toString())) && TheOneRoomUtils.canRelinkLight()
            }
        }
    }

    /**
     * Each state sets all four host buttons, and the when has no else, so an unknown state keeps
     * the previous layout.
     */
    fun updateHostBtn() {
        val roomInfo = AvRoomDataManager.get().mCurrentRoomInfo ?: return
        when (roomInfo.loveProcessState) {
            1 -> {
                binding.btnStart.visibility = VISIBLE
                binding.btnEnd.visibility = GONE
                binding.btnNext.visibility = GONE
                binding.btnHostLightAction.visibility = GONE
                // Re-enables next, because showEndStatus disables the next button that started it,
                // and a new round begins at state 1.
                binding.btnNext.isEnabled = true
            }

            2 -> {
                binding.btnStart.visibility = GONE
                binding.btnEnd.visibility = VISIBLE
                binding.btnNext.visibility = VISIBLE
                binding.btnHostLightAction.visibility = VISIBLE

                binding.btnNext.text = "下一环节"
                binding.btnHostLightAction.text = "开启亮灯"

                // Enabled only while lightMode is 0. onClick reads this flag in the next step to
                // tell whether the phase has been opened. States 3 and 4 use the same rule.
                binding.btnHostLightAction.isEnabled = roomInfo.lightMode == 0
            }

            3 -> {
                binding.btnStart.visibility = GONE
                binding.btnEnd.visibility = VISIBLE
                binding.btnNext.visibility = VISIBLE
                binding.btnHostLightAction.visibility = VISIBLE

                binding.btnNext.text = "下一环节"
                binding.btnHostLightAction.text = "开启灭灯"

                binding.btnHostLightAction.isEnabled = roomInfo.lightMode == 0
            }

            4 -> {
                binding.btnStart.visibility = GONE
                binding.btnEnd.visibility = VISIBLE
                binding.btnNext.visibility = VISIBLE
                binding.btnHostLightAction.visibility = VISIBLE

                binding.btnNext.text = "公布结果"
                binding.btnHostLightAction.text = "开启牵手"

                binding.btnHostLightAction.isEnabled = roomInfo.lightMode == 0
            }

            // Only the end button stays in state 5.
            5 -> {
                binding.btnStart.visibility = GONE
                binding.btnEnd.visibility = VISIBLE
                binding.btnNext.visibility = GONE
                binding.btnHostLightAction.visibility = GONE
            }
        }
    }

    /**
     * roomInfo is read once per click, and the confirmation blocks below read its loveProcessState
     * again when they run.
     */
    override fun onClick(view: View?) {
        // With no current room, every click is ignored, including analytics.
        val roomInfo = AvRoomDataManager.get().mCurrentRoomInfo ?: return
        when (view?.id) {
            R.id.btn_start -> {
                // isCanStart needs mic slot 8 taken and at least one of slots 2 to 7 taken;
                // otherwise the fragment reports too few people.
                if (isCanStart()) {
                    theOneRoomFragment?.mvpPresenter?.startSelfIntro()?.subscribe()
                } else {
                    theOneRoomFragment?.onPeopleNotEnough()
                }
            }

            R.id.btn_end -> {
                showTipDlg("是否确认结束本场相亲？") {
                    theOneRoomFragment?.mvpPresenter?.resetState()
                }
                // This upload runs right after the dialog is shown, whether or not the host goes
                // on to confirm.
                UploadPointUtils.uploadClick("g_room", "blind_one_to_more", "end")
            }

            R.id.btn_next -> {
                // In state 4 this button is labelled as the announce step, so it gets its own
                // analytics event before the dialog.
                if (roomInfo.loveProcessState == 4) {
                    UploadPointUtils.uploadClick("g_room", "blind_one_to_more", "announce_heart")
                }
                showTipDlg(
                    if (roomInfo.loveProcessState == 4) {
                        "是否确认公布结果？"
                    } else {
                        "是否确认进入下一环节？"
                    }
                ) {
                    // States outside 2 to 4 do nothing in the confirm block.
                    when (roomInfo.loveProcessState) {
                        2 -> {
                            // 亮灯
                            if (binding.btnHostLightAction.isEnabled) {
                                SingleToastUtil.showToast("需先开启亮灯阶段才能操作。")
                            } else {
                                // If any light is on, the room moves to interaction. If none is,
                                // the round goes to the end status as unsuccessful.
                                if (TheOneRoomUtils.hasLightOn()) {
                                    // 进入下个环节
                                    theOneRoomFragment?.mvpPresenter?.startInteraction()?.subscribe()
                                } else {
                                    showEndStatus(view, false)
                                }
                            }
                        }

                        3 -> {
                            // 灭灯
                            if (binding.btnHostLightAction.isEnabled) {
                                SingleToastUtil.showToast("需先开启灭灯阶段才能操作。")
                            } else {
                                if (TheOneRoomUtils.hasLightOn()) {
                                    // 进入下个环节
                                    theOneRoomFragment?.mvpPresenter?.startReversal()
                                        ?.subscribe()
                                } else {
                                    showEndStatus(view, false)
                                }
                            }
                        }

                        4 -> {
                            // 公布
                            if (TheOneRoomUtils.hasChooseLover() && !TheOneRoomUtils.hasRelinkLight()) {
                                showEndStatus(view, true)
                            } else {
                                SingleToastUtil.showToast("需先等待相亲嘉宾选择牵手对象才能操作。")
                            }
                        }
                    }
                }
            }

            // The message follows the state, and the else covers state 4. The same presenter call
            // runs in every state.
            R.id.btn_host_light_action -> {
                showTipDlg(
                    when (roomInfo.loveProcessState) {
                        2 -> "是否确认开启亮灯阶段？"
                        3 -> "是否确认开启灭灯阶段？"
                        else -> "是否确认开启牵手阶段？"
                    }
                ) {
                    // After this succeeds, a later refresh with lightMode other than 0 disables
                    // this button, which unlocks next.
                    theOneRoomFragment?.mvpPresenter?.changeLightModeTo(true)
                }
            }

            R.id.btn_hands_up0, R.id.btn_hands_up1 -> {
                // The event is sent before the config check, so it is logged even when no emoticon
                // is sent.
                UploadPointUtils.uploadClick("g_room", "blind_one_to_more", "raise_your_hand")
                // A missing config or upFaceId ends the click quietly.
                val faceId = TheOneRoomUtils.getConfig()?.upFaceId ?: return
                DynamicFaceModel.get().sendEmoticon(faceId, true)
            }

            R.id.btn_light -> {
                // Selected comes from lightMode not being 1 at the last refresh.
                if (view.isSelected) {
                    SingleToastUtil.showToast("请等待主持安排")
                    return
                }
                // 亮灯、灭灯
                val isLight = roomInfo.loveProcessState == 2
                if (isLight) {
                    UploadPointUtils.uploadClick("g_room", "blind_one_to_more", "open_lights")
                    setLight(1, view)
                } else if (roomInfo.loveProcessState == 3) {
                    showTipDlg("是否确定对当前相亲嘉宾进行灭灯操作？") {
                        setLight(0, view)
                    }
                }
            }

            R.id.btn_link_again -> {
                if (view.isSelected) {
                    SingleToastUtil.showToast("需相亲嘉宾选择牵手对象后才可使用")
                    return
                }
                val giftInfo = TheOneRoomUtils.getConfig()?.reloveGift
                if (giftInfo == null) {
                    SingleToastUtil.showToast("礼物信息获取失败,请稍后再试")
                    return
                }
                showTipDlg("是否对相亲嘉宾使用再续姻缘（${giftInfo.goldPrice}淘乐币），使用后可以对当前相亲嘉宾再次亮灯？") {
                    // The gift goes to whoever holds mic slot 8 when the dialog is confirmed, not
                    // when it was opened.
                    val mWaitUserInfo = AvRoomDataManager.get().mMicQueueMemberMap[8]
                    val userInfo = mWaitUserInfo?.mChatRoomMember
                    if (userInfo == null) {
                        SingleToastUtil.showToast("获取嘉宾信息失败，请稍后再试")
                        return@showTipDlg
                    }
                    // The account is turned into a Long with toLong, which throws if the account
                    // is not numeric.
                    GiftModel.get().sendRoomGift(
                        giftInfo.giftType,
                        giftInfo.giftId,
                        userInfo.account.toLong(),
                        AvRoomDataManager.get().roomUid,
                        1,
                        giftInfo.goldPrice,
                        false,
                        giftInfo.currency,
                        3
                    )
                        .compose(theOneRoomFragment?.bindUntilEvent(FragmentEvent.DESTROY))
                        .compose(RxHelper.handleSchedulers())
                        .subscribe {
                            // Only a successful reply disables the button and counts the relink. A
                            // failed reply changes nothing, so the user can try again.
                            if (it.isSuccess) {
                                view.isEnabled = false
                                TheOneRoomUtils.addRelinkCount()
                            }
                        }
                }
            }

            R.id.btn_give_up -> {
                // The lock is the selected flag from updateCenterGuestBtn, which is true while
                // lightMode is not 1.
                if (view.isSelected) {
                    SingleToastUtil.showToast("请等待主持安排")
                    return
                }
                showTipDlg("确定放弃牵手吗？") {
                    showEndStatus(view, false)
                }
            }

            R.id.btn_start_select -> {
                if (view.isSelected) {
                    SingleToastUtil.showToast("请等待主持安排")
                } else {
                    // A new dialog is built on every click.
                    val dlg = ChooseLoverDialog(context)
                    dlg.openDialog()
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    fun showEndStatus(v: View, isEnd: Boolean) {
        // Shared by the host's next step and the guest's give-up. The clicked button is disabled
        // only once the presenter's call succeeds.
        theOneRoomFragment?.mvpPresenter?.showEndStatus(isEnd)?.subscribe {
            v.isEnabled = false
        }
    }

    @SuppressLint("CheckResult")
    fun setLight(lightState: Int, view: View?) {
        // After a successful change, the view is disabled and the new state is recorded for the
        // current uid through TheOneRoomUtils.setLight.
        theOneRoomFragment?.mvpPresenter?.changeLightStatus(lightState)?.subscribe {
            view?.isEnabled = false
            TheOneRoomUtils.setLight(AuthModel.get().currentUid, lightState, true)
        }
    }

    /**
     * All confirmations go through the fragment's dialog manager. Without a fragment no dialog
     * appears, and the block passed as the listener never runs.
     */
    fun showTipDlg(message: String, listener: DialogManager.OkCancelDialogListener) {
        theOneRoomFragment?.dialogManager?.showOkCancelDialog(
            message, "确定", "取消", false, listener
        )
    }

    fun isCanStart(): Boolean {
        val mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap
        // Mic slot 8 must have a chat-room member.
        var centerGuestHasAccount =
            (mMicQueueMemberMap[8]?.mChatRoomMember != null)
        var centerHasAccount = false
        // Slots 2 through 7 are checked, and the first one with a member is enough. For example,
        // slot 8 taken with slots 2 to 7 empty gives false.
        for (i in 2 until 8) {
            val userInfo = mMicQueueMemberMap[i]?.mChatRoomMember
            if (userInfo != null) {
                centerHasAccount = true
                break
            }
        }
        return centerGuestHasAccount && centerHasAccount
    }
}
