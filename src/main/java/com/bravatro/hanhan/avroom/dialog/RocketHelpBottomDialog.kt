/*
 * Bottom sheet that fetches the rocket rule config and loads its rule image, which
 * RocketHelpTarget then scales to the scroll view's width.
 */
package com.bravatro.hanhan.avroom.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.goldbox.BaseBindingDialog
import com.bravatro.hanhan.databinding.BottomDialogRocketHelpBinding
import com.bravatro.xchat_android_core.utils.net.ErrorConsumer
import com.bravatro.xchat_android_core.room.box.BoxModel
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

@ActLayoutRes(R.layout.bottom_dialog_rocket_help)
class RocketHelpBottomDialog(context: Context) : BaseBindingDialog<BottomDialogRocketHelpBinding>(context) {
    /**
     * Keeps a 375:336 width-to-height ratio against the screen width, computed in float and
     * truncated at the end, so a 1080 px wide screen gives 967.
     */
    override fun getDialogHeight() = (ScreenUtils.getScreenWidth() * 1f * 336 / 375).toInt()

    override fun getDialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getGravity() = Gravity.BOTTOM

    override fun init() {
        mBinding.ivBack.setOnClickListener { dismiss() }
        // Kept in mCompositeDisposable, with errors routed to ErrorConsumer; Glide is keyed to
        // ivHelp so the image load follows that view's lifecycle.
        mCompositeDisposable.add(
            BoxModel.get().rocketRule
                .doOnError(ErrorConsumer(true))
                .subscribe { configImgUrl ->
                    Glide.with(mBinding.ivHelp)
                        .asBitmap()
                        .load(configImgUrl.ruleUrl)
                        .into(RocketHelpTarget(this))
                }
        )
    }
}
