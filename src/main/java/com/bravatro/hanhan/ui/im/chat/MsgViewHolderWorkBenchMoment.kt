/*
 * Shows a centred notice card for a moment, with no bubble, avatar or read receipt. The tips label
 * is only looked up and never written, so its text comes from the layout. bindContentView only
 * wires the button to open the detail screen with the attachment's momentId and uid.
 */
package com.bravatro.hanhan.ui.im.chat

import android.widget.TextView

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchMomentAttachment
import com.mellador.siyu.circle.activity.CircleDetailActivity

class MsgViewHolderWorkBenchMoment(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : MsgViewHolderBase(adapter) {


    private var tvTips: TextView? = null
    private var tvOk: TextView? = null

    override fun inflateContentView() {
        tvTips = view.findViewById(R.id.tips)
        tvOk = view.findViewById(R.id.tv_btn)

    }

    override fun bindContentView() {
        val attachment = message.attachment as WorkBenchMomentAttachment? ?: return
        // Each bind with a WorkBenchMomentAttachment replaces this listener. The button therefore
        // opens the moment of the message that was last bound with one.
        tvOk?.setOnClickListener {
            CircleDetailActivity.start(context, attachment.momentId, attachment.uid)
        }
    }

    override fun isMiddleItem(): Boolean {
        return true
    }

    override fun isShowBubble(): Boolean {
        return false
    }

    override fun getContentResId(): Int {
        return R.layout.layout_msg_view_holder_moment_pass
    }

    override fun shouldDisplayReceipt(): Boolean {
        return false
    }

    override fun isShowHeadImage(): Boolean {
        return false
    }

    override fun leftBackground(): Int {
        return  0
    }

    override fun rightBackground(): Int {
        return 0
    }
}
