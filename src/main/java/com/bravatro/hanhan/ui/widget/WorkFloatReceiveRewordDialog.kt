/*
 * Shows the prizes of one task's gift pack in a two-column grid, closes when its button is tapped
 * and reports a view point each time it is set up. Every dismissal that goes through dismiss()
 * runs the caller's dismissAction first.
 */
package com.bravatro.hanhan.ui.widget

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.tordarel.utils.ScreenUtils
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration
import com.bravatro.hanhan.BR
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.goldbox.BaseBindingDialog
import com.bravatro.hanhan.bindadapter.BaseAdapter
import com.bravatro.hanhan.databinding.DialogWorkFloatReceiveRewordBinding
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.user.PersonalWorkResult
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

@ActLayoutRes(R.layout.dialog_work_float_receive_reword)
class WorkFloatReceiveRewordDialog(
    private val activity: FragmentActivity,
    private val bean: PersonalWorkResult.TasksBean,
    private val dismissAction: () -> Unit
) : BaseBindingDialog<DialogWorkFloatReceiveRewordBinding>(activity, R.style.DialogTheme) {
    override fun getDialogWidth(): Int {
        // Screen width minus a 52dp margin on each side.
        return ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(52) * 2
    }

    override fun init() {
        mBinding.recyclerView.run {
            layoutManager =
                GridLayoutManager(activity.applicationContext, 2)
            adapter =
                BaseAdapter<PersonalWorkResult.TasksBean.GiftPackBean.PrizesBean>(R.layout.item_work_float_receive_reword, BR.data).apply {
                    setNewData(bean.giftPack.prizes)
                }
            addItemDecoration(SpacingDecoration(ScreenUtils.dp2px(20f), ScreenUtils.dp2px(20f), false))
        }

        mBinding.btnSubmit.setOnClickListener { this@WorkFloatReceiveRewordDialog.dismiss() }

        // Records a view point with three fixed identifiers on every init.
        UploadPointUtils.uploadView(
            "floating_window",
            "new_user_task_window",
            "get_mysterious_gift_bag_award"
        )
    }

    override fun dismiss() {
        // The callback runs before the dialog itself is dismissed.
        dismissAction.invoke()
        super.dismiss()
    }

}
