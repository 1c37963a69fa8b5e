/*
 * A tip dialog sized to the screen width minus 52dp on each side, whose only behaviour is closing
 * when its close view is tapped.
 */
package com.bravatro.hanhan.ui.widget

import androidx.fragment.app.FragmentActivity
import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.goldbox.BaseBindingDialog
import com.bravatro.hanhan.databinding.DialogWorkFloatTipBinding
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

@ActLayoutRes(R.layout.dialog_work_float_tip)
class WorkFloatTipDialog(private val activity: FragmentActivity) :
    BaseBindingDialog<DialogWorkFloatTipBinding>(activity, R.style.DialogTheme) {
    override fun getDialogWidth(): Int {
        return ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(52) * 2
    }

    override fun init() {
        mBinding.close.setOnClickListener { this@WorkFloatTipDialog.dismiss() }
    }
}
