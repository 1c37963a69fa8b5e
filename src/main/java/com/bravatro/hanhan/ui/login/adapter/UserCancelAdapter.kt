/*
 * Shows one line per account-cancellation check: a yes or no icon chosen by result, and the
 * check's text. The caller picks the layout, which must contain iv_state and tv_des.
 */
package com.bravatro.hanhan.ui.login.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.user.bean.UserCancelInfo

class UserCancelAdapter(layoutResId: Int) : BaseQuickAdapter<UserCancelInfo, BaseViewHolder>(layoutResId) {

    override fun convert(baseViewHolder: BaseViewHolder, userCancelInfo: UserCancelInfo) {
        val result = userCancelInfo.result
        val text = userCancelInfo.text
        val ivState = baseViewHolder.getView<ImageView>(R.id.iv_state)
        val tvDes = baseViewHolder.getView<TextView>(R.id.tv_des)
        // Both branches set an image, so a recycled row never keeps the previous item's icon.
        if (result) {
            ivState.setImageResource(R.drawable.ic_yes)
        } else {
            ivState.setImageResource(R.drawable.ic_no)
        }
        tvDes.text = text
    }
}
