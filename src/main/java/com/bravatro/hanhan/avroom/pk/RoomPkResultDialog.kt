/*
 * Shows the end-of-PK result for the current room. It picks a tie, victory or lose background by
 * comparing the PK winner with this room's team, then shows the team's avatar, title, score and
 * top contributor, and closes itself after a five-second countdown. The close button, the
 * countdown, chat room event 823 and a successful re-invite all dismiss through hide(), which
 * first shows a heat toast to managers based on addHeatType. The manager-only "one more" button
 * opens a time picker and invites the room returned by getOtherRoomUid.
 */
package com.bravatro.hanhan.avroom.pk

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.tordarel.toast.SingleToastUtil
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.base.countDownCoroutines
import com.bravatro.hanhan.base.BaseBindingDialogFragment
import com.bravatro.hanhan.databinding.RoomPkResultBinding
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.manager.IMNetEaseManager
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.MultiRoomPkInfo
import com.bravatro.xchat_android_library.utils.ListUtils

/**
 * multiRoomPkInfo defaults to null, and in that case onInit hides the dialog at once.
 */
class RoomPkResultDialog(val multiRoomPkInfo: MultiRoomPkInfo? = null) : BaseBindingDialogFragment<RoomPkResultBinding>() {


    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): RoomPkResultBinding {
        return RoomPkResultBinding.inflate(inflater, parent, false)
    }

    /**
     * Binds every view once and returns early through hide() when there is no PK info or no team
     * entry with user data for the current room.
     */
    @SuppressLint("CheckResult")
    override fun onInit() {
        if (multiRoomPkInfo == null) {
            hide()
            return
        }
        // Passing false selects the first team whose roomUid equals the current room's uid.
        val pkTeamConfig = getPkTeamsBean(false)
        if (pkTeamConfig == null || pkTeamConfig.teamUser == null) {
            hide()
            return
        }

        // These views are shown or hidden together as one MVP group below.
        mBinding.groupMvp.referencedIds = intArrayOf(
            R.id.tv_mvp_nick, R.id.iv_mvp,
            R.id.mIvMvp, R.id.tv_mvp_title, R.id.l1, R.id.l2
        )

        mBinding.tvOneMore.isVisible = AvRoomDataManager.get().isManager

        val winner = multiRoomPkInfo.winner
        // 1 means this room's team won, 2 means another team won, and 3 means the winner is empty,
        // which is shown as a tie; for example, winner "A" with teamId "A" gives 1.
        val type = if (!TextUtils.isEmpty(winner)) {
            if (winner == pkTeamConfig.teamId) {
                1
            } else {
                2
            }
        } else {
            3
        }
        when (type) {
            3 -> {
                mBinding.ivBg.setImageResource(R.drawable.bg_tie)
                mBinding.ivHeadWear.setImageResource(R.drawable.ic_tie_head)
            }
            1 -> {
                mBinding.ivBg.setImageResource(R.drawable.bg_victory)
                mBinding.ivHeadWear.setImageResource(R.drawable.ic_victory_head)
            }
            2 -> {
                mBinding.ivBg.setImageResource(R.drawable.bg_lose)
                mBinding.ivHeadWear.setImageResource(R.drawable.ic_lose_head)
            }
        }
        mBinding.ivHead.load(pkTeamConfig.teamUser.roomAvatar, 61f)
        mBinding.tvTitle.text = pkTeamConfig.teamUser.roomTitle

        // A score of zero or less hides the MVP group and shows the no-MVP text. With a positive
        // score but an empty contributor list, the group is shown but its avatar and nick are not
        // set here.
        if (pkTeamConfig.score <= 0) {
            mBinding.groupMvp.isVisible = false
            //无mvp
            mBinding.tvNoMvp.isVisible = true
        } else {
            mBinding.groupMvp.isVisible = true
            mBinding.tvNoMvp.isVisible = false
            mBinding.tvPkValue.text = pkTeamConfig.score.toString()
            if (!pkTeamConfig.pkTeamsContribute.isNullOrEmpty()) {
                // The first entry of pkTeamsContribute is shown as the MVP.
                val mPkTeamsContributeBean = pkTeamConfig.pkTeamsContribute.get(0)
                mBinding.ivMvp.load(mPkTeamsContributeBean.avatar, 51.toFloat())
                mBinding.tvMvpNick.text = mPkTeamsContributeBean.nick
            }

        }

        // Counts down from 5 and updates the close label on each tick, for example "关闭(5)" first,
        // then hides the dialog. Because it runs in lifecycleScope, it stops along with the
        // fragment's lifecycle.
        countDownCoroutines(5, lifecycleScope, onTick = {
            mBinding.tvClose.text = "关闭(${it})"
        }, onComplete = {
            hide()
        })

        mBinding.tvClose.setOnClickListener {
            UploadPointUtils.uploadClick("cross_pk", "cross_pk_end", "close")
            hide()
        }
        // Read once during init, so a later invite targets the room known at this point.
        val otherRoomUid = getOtherRoomUid()

        mBinding.tvOneMore.setOnClickListener {
            UploadPointUtils.uploadClick("cross_pk", "cross_pk_end", "again")
            context?.let { context ->
                RoomPkSelectTimeDialog(context) {
                    // For each emitted result, a wait dialog opens with that result and this
                    // dialog hides.
                    MultiRoomPkModel.get().invitePk(otherRoomUid, it).subscribe {
                        val mRoomPkWaitDialog = RoomPkWaitDialog(context, it, false)
                        mRoomPkWaitDialog.show()
                        hide()
                    }
                }.openDialog()
            }
        }

        // Null events are ignored and event 823 closes the dialog. The subscription is registered
        // through addDisposable.
        addDisposable(IMNetEaseManager.get().getChatRoomEventObservable().subscribe {
            if (it == null) {
                return@subscribe
            }
            when (it.getEvent()) {
                823 -> {
                    hide()
                }
            }
        })
    }

    /**
     * Walks pkTeams in order and returns the first team whose roomUid matches the current room, or
     * with isOtherRoom, the first whose roomUid does not match. It returns null when the info or
     * the list is null or empty, or when nothing matches.
     */
    fun getPkTeamsBean(isOtherRoom: Boolean): MultiRoomPkInfo.PkTeamsBean? {
        return multiRoomPkInfo?.pkTeams?.let {
            if (ListUtils.isListEmpty(it)) {
                return null
            }
            for (teamBean in it) {
                if (isOtherRoom) {
                    if (!(teamBean?.roomUid == AvRoomDataManager.get().getRoomUid())) {
                        return teamBean
                    }
                } else {
                    if ((teamBean?.roomUid == AvRoomDataManager.get().getRoomUid())) {
                        return teamBean
                    }
                }
            }
            return null
        }
    }

    /**
     * Returns whichever of roomUid and targetRoomUid is not the current room, or 0 without info.
     * For example, with current 100, roomUid 100 and target 200, it returns 200; with current 200,
     * it returns 100.
     */
    fun getOtherRoomUid(): Long {
        if (multiRoomPkInfo == null) return 0
        return if (AvRoomDataManager.get().getRoomUid() == multiRoomPkInfo.roomUid) {
            multiRoomPkInfo.targetRoomUid
        } else {
            multiRoomPkInfo.roomUid
        }
    }

    /**
     * Only for managers: addHeatType 1 toasts formerHeat on a tie, and otherwise the heat of the
     * side matching the current room, with no toast if neither side matches. Type 2 shows the
     * limit tip. The dialog is dismissed in every case.
     */
    override fun hide() {
        if (multiRoomPkInfo != null && AvRoomDataManager.get().isManager) {
            when (multiRoomPkInfo.addHeatType) {
                1 -> {
                    if (multiRoomPkInfo.addHeatVo != null) {
                        if (multiRoomPkInfo.addHeatVo.isDogfall) {
                            SingleToastUtil.showToast(
                                String.format(
                                    getString(R.string.room_pk_add_heat),
                                    multiRoomPkInfo.addHeatVo.formerHeat
                                )
                            )
                        } else {
                            if (AvRoomDataManager.get().getRoomUid() == multiRoomPkInfo.addHeatVo.formerUid) {
                                SingleToastUtil.showToast(
                                    String.format(
                                        getString(R.string.room_pk_add_heat),
                                        multiRoomPkInfo.addHeatVo.formerHeat
                                    )
                                )
                            } else if (AvRoomDataManager.get().getRoomUid() == multiRoomPkInfo.addHeatVo.latterUid) {
                                SingleToastUtil.showToast(
                                    String.format(
                                        getString(R.string.room_pk_add_heat),
                                        multiRoomPkInfo.addHeatVo.latterHeat
                                    )
                                )
                            }
                        }
                    }
                }
                2 -> {
                    SingleToastUtil.showToast(getString(R.string.room_pk_add_heat_limit_tip))
                }
            }
        }
        super.hide()
    }

    /**
     * The body is empty, so the base class's version does not run.
     */
    override fun onSetRootPadding(rootView: View) {
    }
}
