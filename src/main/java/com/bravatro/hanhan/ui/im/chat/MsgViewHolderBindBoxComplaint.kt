/*
 * Message row for a complaint notice. It shows the complainer's nick in coloured brackets,
 * followed by a fixed warning sentence chosen by complaint type. The views are looked up once in
 * inflateContentView and refilled on each bindContentView. Both background overrides return 0.
 */
package com.bravatro.hanhan.ui.im.chat

import android.widget.LinearLayout
import android.widget.TextView
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.bravatro.hanhan.R
import com.bravatro.hanhan.ui.utils.appendForegroundColorSpan
import com.bravatro.xchat_android_core.im.custom.bean.BindBoxComplaintAttachment

class MsgViewHolderBindBoxComplaint(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : MsgViewHolderBase(adapter) {
    private var container: LinearLayout? = null
    private var content: TextView? = null

    override fun getContentResId(): Int {
        return R.layout.layout_msg_view_holder_complaint
    }

    override fun inflateContentView() {
        container = findViewById(R.id.layout_container)
        content = findViewById(R.id.tv_content)
    }

    override fun bindContentView() {
        val attachment: BindBoxComplaintAttachment? = message.attachment as? BindBoxComplaintAttachment
        val nick: String = attachment?.nick ?: ""
        // A missing attachment or type defaults to 1. Like any value other than 2, 3 or 4, that
        // selects the else sentence.
        val type: Int = attachment?.type?:1
        val job: String = when (type) {
              2 -> " 在盲盒交友中投诉了你，投诉原因：【色情低俗】，请严格遵守直播从业规范，情节严重者将进行封号处理！"
              3 -> " 在盲盒交友中投诉了你，投诉原因：【诱导消费】，请严格遵守直播从业规范，情节严重者将进行封号处理！"
              4 -> " 在盲盒交友中投诉了你，投诉原因：【交易诈骗】，请严格遵守直播从业规范，情节严重者将进行封号处理！"
              else -> " 在盲盒交友中投诉了你，投诉原因：【违法违禁】，请严格遵守直播从业规范，情节严重者将进行封号处理！"

          }
        // The text is cleared first because the next two calls append to it. Without this, a
        // reused holder would keep the previous row's text.
        content?.text = ""
        content?.appendForegroundColorSpan("「" + nick + "」", R.color.color_FF5C9D_1)
        content?.append(job)
    }

    override fun leftBackground(): Int {
       return 0
    }

    override fun rightBackground(): Int {
        return 0
    }
}
