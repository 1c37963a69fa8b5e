/*
 * Bottom-sheet dialog that shows PK value rankings for one of two teams, switched with a radio
 * group. init binds a PkNowPkValueVm and picks the starting tab and team from isOur. It makes each
 * tab change set the view model's searchTeamId and pkId before it calls autoRefresh on the refresh
 * layout, and it then starts the first load. Tapping a row's avatar opens that user's home page,
 * and the bound click listener closes the dialog.
 */
package com.bravatro.hanhan.avroom.pk

import android.content.Context
import android.view.View
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.viewmodel.PkNowPkValueVm
import com.bravatro.hanhan.base.BaseBindingBtsDialog
import com.bravatro.hanhan.databinding.RoomPkValueRankBinding
import com.bravatro.hanhan.user.PersonalHomePageActivity
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

@ActLayoutRes(R.layout.room_pk_value_rank)
class RoomPkValueRankDialog(context: Context, val isOur: Boolean) :
    BaseBindingBtsDialog<RoomPkValueRankBinding>(context), View.OnClickListener {

    var vm: PkNowPkValueVm = PkNowPkValueVm()

    public override fun init() {
        mBinding.setViewModel(vm)
        mBinding.setClick(this)
        // Both team beans are read once here, and the tab listener below reuses these same
        // references instead of asking MultiRoomPkModel again.
        val pkTeamsBean = MultiRoomPkModel.get().getPkTeamsBean(false)
        val pkTeamsBeanOur = MultiRoomPkModel.get().getPkTeamsBean(true)
        // When isOur is true, the query uses the bean from getPkTeamsBean(false) and checks the
        // our-room tab. Otherwise it uses the bean from getPkTeamsBean(true) and checks the
        // their-room tab. The padding of the tab that is not checked is set to zero.
        if (isOur) {
            vm.searchTeamId = pkTeamsBean?.teamId
            vm.pkId = pkTeamsBean?.pkId
            // The tab is checked before the listener is attached at the next block, so this first
            // check neither reports a click nor calls autoRefresh.
            mBinding.rg.check(mBinding.rbOurRoomValue.getId())
            mBinding.rbTheirRoomValue.setPadding(0, 0, 0, 0)
        } else {
            vm.searchTeamId = pkTeamsBeanOur?.teamId
            vm.pkId = pkTeamsBeanOur?.pkId
            mBinding.rg.check(mBinding.rbTheirRoomValue.getId())
            mBinding.rbOurRoomValue.setPadding(0, 0, 0, 0)
        }
        mBinding.rg.setOnCheckedChangeListener { radioGroup, i ->
            if (i == mBinding.rbOurRoomValue.getId()) {
                // The click is only reported in rooms where isFmAvatarAndAvatarPkRoom is true. The
                // other branch does the same for the enemy score.
                if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                    UploadPointUtils.uploadClick(
                        "avatar_cross_pk",
                        "pk_score",
                        "our_score"
                    )
                }
                vm.searchTeamId = pkTeamsBean?.teamId
                vm.pkId = pkTeamsBean?.pkId
            } else {
                if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                    UploadPointUtils.uploadClick(
                        "avatar_cross_pk",
                        "pk_score",
                        "enemy_score"
                    )
                }
                vm.searchTeamId = pkTeamsBeanOur?.teamId
                vm.pkId = pkTeamsBeanOur?.pkId
            }
            // The ids are set before autoRefresh, so any load that the refresh starts uses the
            // newly selected team.
            mBinding.refresh.autoRefresh()
        }
        // Only iv_avatar is passed as a child id. A tap opens the profile for the row's uid, and
        // does nothing when getItem returns null.
        val adapter = RoomPkValueRankAdapter(intArrayOf(R.id.iv_avatar))
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            if (item != null) PersonalHomePageActivity.startByUserId(context, item.uid)
        }
        mBinding.rvPkList.setAdapter(adapter)
        // The first page is loaded here with false. Later loads come from the tab listener's
        // autoRefresh.
        vm.loadData(false).subscribe()
    }

    /**
     * Every click sent to this listener closes the dialog, whichever view was clicked.
     */
    override fun onClick(view: View?) {
        closeDialog()
    }

    override fun slideCloseable(): Boolean {
        return false
    }
}
