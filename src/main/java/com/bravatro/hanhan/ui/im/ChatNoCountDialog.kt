/*
 * Bottom popup that binds the layout inflated by the popup base, builds a three-colour sentence
 * with the passed count shown in orange, and reports which button was tapped through the callback
 * before closing itself.
 */
package com.bravatro.hanhan.ui.im

import android.content.Context
import android.graphics.Color
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.BottomPopupView
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.DialogChatNoCountBinding

class ChatNoCountDialog(private val mContext: Context, private val count: String, private val onClick: (Int) -> Unit) : BottomPopupView(mContext) {
    private lateinit var mBinding: DialogChatNoCountBinding
    override fun onCreate() {
        super.onCreate()
        // bind rather than inflate, because the base class has already inflated getImplLayoutId's
        // layout into popupImplView.
        mBinding = DialogChatNoCountBinding.bind(popupImplView)
        SpanUtils.with(mBinding.costTv).append("消费").setForegroundColor(Color.parseColor("#585f69"))
                .append(count).setForegroundColor(Color.parseColor("#FF7E00"))
                .append("淘乐币可享受无限畅聊").setForegroundColor(Color.parseColor("#585f69")).create()

        mBinding.backTv.setOnClickListener {
            // The callback gets 0 for the back button and 1 for the pay button, and it runs before
            // dismiss.
            onClick.invoke(0)
            dismiss()
        }

        mBinding.goPayTv.setOnClickListener {
            onClick.invoke(1)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_chat_no_count
    }
}
