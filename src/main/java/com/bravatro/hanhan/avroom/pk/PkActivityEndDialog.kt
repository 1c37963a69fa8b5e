/*
 * Shows the PK end dialog: a grid of the teams whose teamId matches an entry in the room's PK
 * promoters, each shown by its first member. initiate reads the room PK info, builds that list,
 * sizes the grid columns from the list size, and hands the list to the lazily built adapter. It
 * then adds a five-tick timer to mCompositeDisposable, and the dialog dismisses itself when the
 * timer completes.
 */
package com.bravatro.hanhan.avroom.pk

import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.tordarel.utils.ScreenUtils
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseDialogFragment
import com.bravatro.hanhan.bindadapter.BaseAdapter
import com.bravatro.hanhan.bindadapter.BindingViewHolder
import com.bravatro.hanhan.databinding.FragmentPkActivityEndDialogBinding
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.RoomPkInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

@ActLayoutRes(R.layout.fragment_pk_activity_end_dialog)
class PkActivityEndDialog : BaseDialogFragment<FragmentPkActivityEndDialogBinding>() {
    override fun getWidth(): Int {
        // The dialog is the screen width less 76 dp.
        return ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(76)
    }

    val mAdapter: BaseAdapter<RoomPkInfo.PkTeamsBean> by lazy {
        object : BaseAdapter<RoomPkInfo.PkTeamsBean>(R.layout.item_pk_activity_end) {
            override fun convert(helper: BindingViewHolder, bean: RoomPkInfo.PkTeamsBean?) {
                super.convert(helper, bean)
                // Only the first member's avatar and nick are used. For a team with no members,
                // both views are left as they were.
                if (!bean?.teamMembers.isNullOrEmpty()) {
                    val head = bean?.teamMembers?.get(0)?.avatar
                    val name: String? = bean?.teamMembers?.get(0)?.nick
                    ImageLoadUtils.loadAvatar(helper.getView<ImageView>(R.id.mIvHead), head)
                    helper.setText(R.id.mTvName, name)
                }
            }
        }
    }

    override fun initiate() {
        super.initiate()
        // Back or outside taps can close the dialog before the timer does.
        isCancelable = true

        val mPkInfo = AvRoomDataManager.get().roomPkInfo

        val list = mutableListOf<RoomPkInfo.PkTeamsBean>()

        // The list follows the order of promoters. A team whose teamId matches two promoter
        // entries is added twice, and null promoters or pkTeams give an empty list.
        mPkInfo?.let { pkInfo ->
            pkInfo.promoters?.forEach { promoter ->
                pkInfo.pkTeams?.forEach { pkTeam ->
                    if (promoter == pkTeam.teamId) {
                        list.add(pkTeam)
                    }
                }
            }
        }

        // Example: 2 matching teams give 2 columns. Zero teams or 5 or more give 4 columns, so an
        // empty list still gets a 4-column grid.
        val spanSize = if (list.size in 1..3) list.size else 4

        mBinding.rvWin.layoutManager = GridLayoutManager(activity, spanSize)
        mBinding.rvWin.addItemDecoration(SpacingDecoration(ScreenUtils.dp2px(13f), ScreenUtils.dp2px(20f), false))
        mBinding.rvWin.adapter = mAdapter
        mAdapter.setNewData(list)

        // 5 秒后自动关闭
        mCompositeDisposable.add(Observable
            .intervalRange(0, 5, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                // The tick values are ignored. Only completion after the last tick (values 0 to 4)
                // dismisses the dialog, and the state-loss variant avoids an exception if the host
                // has already saved its state.
                dismissAllowingStateLoss()
            }
            .subscribe {

            }
        )

    }

    companion object {
    }
}
