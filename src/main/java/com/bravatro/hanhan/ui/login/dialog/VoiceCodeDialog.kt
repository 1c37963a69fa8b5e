/*
 * Bottom popup that shows the given content text and offers two actions: cancel only closes it,
 * while confirm runs the supplied callback and then closes it.
 */
package com.bravatro.hanhan.ui.login.dialog

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.DialogVoiceCodeBinding
import com.bravatro.hanhan.ext.clickNoRepeat

/**
 * Des:收不到验证码弹窗
 */
class VoiceCodeDialog(
    private val mContext: Context, private val content: String, private val onClick: () -> Unit
) : BottomPopupView(mContext) {
    private lateinit var mBinding: DialogVoiceCodeBinding
    override fun getImplLayoutId(): Int = R.layout.dialog_voice_code

    override fun onCreate() {
        super.onCreate()
        // Binds to popupImplView, the view inflated from getImplLayoutId, so the text and buttons
        // below can be reached.
        mBinding = DialogVoiceCodeBinding.bind(popupImplView)
        mBinding.mobileTv.text = String.format("%s", content)
        mBinding.cancelIv.clickNoRepeat { dismiss() }
        // The callback runs before dismiss, so it executes while the popup is still showing.
        mBinding.confirmIv.clickNoRepeat {
            onClick()
            dismiss()
        }
    }
}
