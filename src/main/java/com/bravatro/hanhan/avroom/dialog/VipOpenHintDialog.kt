/*
 * Shows a full-window hint that invites the user to open VIP and can send them to the VIP web
 * page. `show()` lowers the requested level by three, but never below 1, and the dialog passes
 * that value to the web page as the `level` parameter. Tapping the root layout or the close icon
 * only dismisses. The open button starts `CommonWebViewActivity` at `UriProvider.getVip()`, then
 * dismisses.
 */
package com.bravatro.hanhan.avroom.dialog

import android.content.Context
import android.os.Bundle
import android.util.Pair
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.DialogVipOpenHintBinding
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity
import com.bravatro.xchat_android_core.UriProvider

class VipOpenHintDialog(
    context: Context,
    private var vipLevel: Int,
) : AppCompatDialog(context, R.style.ErbanUserInfoDialog) {

    /**
     * Inflated lazily with the dialog's own `layoutInflater`. The `init` block forces it during
     * construction.
     */
    val mBinding by lazy {
        DialogVipOpenHintBinding.inflate(layoutInflater)
    }

    companion object {

        @JvmStatic
        fun show(context: Context, level: Int) {
            // For example, level 5 gives 2, while level 2 gives max(1, -1), which is 1.
            val baseLevel = kotlin.math.max(1, level - 3)
            VipOpenHintDialog(context, baseLevel).show()
        }
    }

    init {
        setContentView(mBinding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.let {
            // Dimming is turned off. The window's background drawable, set below, supplies the
            // backdrop instead.
            it.setDimAmount(0f)
            val params = it.attributes
            if (params != null) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                params.gravity = Gravity.CENTER
                it.attributes = params
            }
            it.setBackgroundDrawableResource(R.color.color_99000000)
        }

        mBinding.clRoot.setOnClickListener {
            dismiss()
        }
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }

        mBinding.tvOpen.setOnClickListener {
            CommonWebViewActivity.start(
                context,
                UriProvider.getVip(),
                Pair.create("level", vipLevel.toString()),
            )
            dismiss()
        }
    }
}
