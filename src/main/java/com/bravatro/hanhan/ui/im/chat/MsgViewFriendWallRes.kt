/*
 * Text message row for a friend-wall reply. The body shows the attachment's comment. For received
 * messages, a tip line is built from a gray lead-in and a blue link that opens FriendWallActivity.
 * Sent messages, and messages with any other attachment type, get a null tip.
 */
package com.bravatro.hanhan.ui.im.chat

import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.tordarel.utils.appendAndWhats
import com.tordarel.utils.castToOrNull
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderText
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.bravatro.hanhan.friendwall.activity.FriendWallActivity
import com.bravatro.xchat_android_core.im.custom.bean.FriendWallResAttachment

class MsgViewFriendWallRes(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : MsgViewHolderText(adapter) {
    override fun getTipsMessageBuilder(): SpannableStringBuilder? {
        val attachment = message.attachment
        if (attachment is FriendWallResAttachment && isReceivedMessage) {

            val builder = SpannableStringBuilder()
            builder.appendAndWhats("TA回复了", ForegroundColorSpan(Color.parseColor("#FF666666")
            ))

            builder.appendAndWhats("你的扩列墙", ForegroundColorSpan(Color.parseColor("#FF29B9FF")), object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    // Removes the default link underline but keeps the blue colour from the span
                    // added with it.
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    context.startActivity(Intent(context, FriendWallActivity::class.java))
                }
            })

            return builder
        }
        return null
    }

    override fun getDisplayText(): String {
        // The nullable cast chain gives an empty string when the message, attachment or comment is
        // null, or when the attachment is of another type.
        return message?.attachment?.castToOrNull<FriendWallResAttachment>()?.mComment ?: ""
    }
}
