/*
 * Shows a fixed-width dialog whose title is a message template filled with an amount from an
 * OpenV3TipAttachment, with the inserted amount coloured. show() passes the attachment in through
 * the fragment arguments. initiate() reads it back, builds the title with updateUi() and wires the
 * three clickable views. setOpenV3TipAttachment() can swap the data later and rebuild the title.
 * The attachment is also written to saved state under the same key it is read from.
 */
package com.bravatro.hanhan.ui.wallet.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Pair
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseDialogFragment
import com.bravatro.hanhan.databinding.DialogVipTipBinding
import com.bravatro.hanhan.ui.pay.activity.ChargeActivity
import com.bravatro.hanhan.ui.wallet.activity.MyWalletActivity
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.im.custom.bean.OpenV3TipAttachment
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

/**
 * 显示 v3 提示
 */
@ActLayoutRes(R.layout.dialog_vip_tip)
class VipTipDialog : BaseDialogFragment<DialogVipTipBinding>() {

    companion object {
        private const val KEY_VIP_TIP = "vipTip"

        @JvmStatic
        fun show(openV3TipAttachment: OpenV3TipAttachment, fragmentManager: FragmentManager): VipTipDialog {
            val dialog = VipTipDialog()
            dialog.arguments = bundleOf(KEY_VIP_TIP to openV3TipAttachment)
            dialog.showAllowingStateLoss(fragmentManager, VipTipDialog::class.java.simpleName)
            return dialog
        }
    }

    /**
     * Set either in initiate() or by setOpenV3TipAttachment(). Reading it in updateUi() or
     * onSaveInstanceState() before either has run throws UninitializedPropertyAccessException.
     */
    private lateinit var openV3TipAttachment: OpenV3TipAttachment

    override fun getWidth(): Int = ScreenUtils.dp2px(300f)

    override fun initiate() {
        super.initiate()
        // The cast is non-null, so missing arguments make it throw rather than leave the field
        // empty.
        openV3TipAttachment = arguments?.getSerializable(KEY_VIP_TIP) as OpenV3TipAttachment
        updateUi()

        mBinding.btnOk.setOnClickListener {
            val activity = requireActivity()
            // Outside MyWalletActivity the OK button dismisses and opens ChargeActivity. Inside
            // it, the button only dismisses.
            if (activity !is MyWalletActivity) {
                dismissAllowingStateLoss()
                ChargeActivity.start(activity)
            }else{
                dismissAllowingStateLoss()
            }
        }
        mBinding.btnCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        mBinding.tvTip.setOnClickListener {
            // Opens the web page from UriProvider.getVip() with a "level" parameter of "3", then
            // closes the dialog.
            CommonWebViewActivity.start(requireActivity(), UriProvider.getVip(), Pair.create("level", "3"))
            dismissAllowingStateLoss()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(KEY_VIP_TIP, openV3TipAttachment)
    }

    /**
     * Rebuilds the title immediately, so it needs the binding ready and the fragment attached,
     * because requireContext() throws otherwise.
     */
    fun setOpenV3TipAttachment(openV3TipAttachment: OpenV3TipAttachment) {
        this.openV3TipAttachment = openV3TipAttachment
        updateUi()
    }

    private fun updateUi() {
        var value: Int
        var index: Int
        var msg: String
        try {
            // For rangeAmount 50 the inserted text is "50" plus the fixed suffix. With a msg of
            // "Top up %s now", index is 7 and value is that text's length, so the span covers
            // exactly the amount.
            value = "${openV3TipAttachment.rangeAmount}淘乐币".let {
                msg = String.format(openV3TipAttachment.msg, it)
                index = msg.indexOf(it)
                it.length
            }
        } catch (e: Exception) {
            value = -1
            index = -1
            msg = openV3TipAttachment.msg
        }
        val spannable = SpannableStringBuilder(msg)
        // index is also -1 without an exception when the formatted message doesn't contain the
        // inserted text. In that case no span is set.
        if (index != -1) {
            spannable.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.appColor)),
                    index,
                    index + value,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        mBinding.title.text = spannable
    }
}
