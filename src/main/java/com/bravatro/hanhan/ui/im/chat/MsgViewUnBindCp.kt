/*
 * Shows a relationship-unbind message as a centered notice, with no bubble, avatar or read
 * receipt. When the unbind payload has routerType 1, a fixed phrase in its text is highlighted and
 * made tappable. A tap asks UserModel to judge the intimate-friend status for the payload id,
 * opens a web page on success or toasts the error, and records a click event. Any other routerType
 * shows the text plain.
 */
package com.bravatro.hanhan.ui.im.chat

import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.highlightText
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.bravatro.hanhan.R
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.im.custom.bean.UnBindCpMsgAttachment
import com.bravatro.xchat_android_core.user.UserModel

/**
 * 只有提示 处理事件
 */
class MsgViewUnBindCp(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : MsgViewHolderBase(adapter) {

    private var mTvContent: TextView? = null

    override fun inflateContentView() {
        mTvContent = findViewById(R.id.tvContent)
    }

    override fun bindContentView() {
        val attachment = message.attachment
        if (attachment is UnBindCpMsgAttachment) {
            val mUserRelationshipUnBindMsg = attachment.mUserRelationshipUnBindMsg
            // A missing payload returns early, so the TextView keeps its earlier text.
            if (mUserRelationshipUnBindMsg == null) return
            if (mUserRelationshipUnBindMsg.routerType == 1) {
                val unCpStr = "亲密空间"
                val contentSpan =
                    highlightText(mUserRelationshipUnBindMsg.msg, unCpStr, R.color.color_FF5C9D_1)
                // Only the first occurrence of the phrase becomes clickable; for example, if the
                // phrase starts at index 6, the span covers 6 up to 10, because the phrase is four
                // characters long.
                val start = contentSpan.indexOf(unCpStr)

                contentSpan.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        UserModel.get().judgeIntimateFriend(mUserRelationshipUnBindMsg.id)
                            .subscribe { _, e ->
                                if (e == null) {
                                    CommonWebViewActivity.start(
                                        context, mUserRelationshipUnBindMsg.routerValue
                                            ?: UriProvider.getIntimateSpaceRule()
                                    )
                                } else {
                                    SingleToastUtil.showToast(e.message)
                                }
                            }
                        // The click event is uploaded at once, whether or not the judge request
                        // later succeeds.
                        UploadPointUtils.uploadClick(
                            "message_b",
                            "private_chat",
                            "intimate_space"
                        )
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // Keeps the highlight colour applied by highlightText but turns off the
                        // default underline of a clickable span.
                        ds.isUnderlineText = false
                    }
                }, start, start + unCpStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                // Without LinkMovementMethod the TextView would not pass taps to the
                // ClickableSpan.
                mTvContent?.movementMethod = LinkMovementMethod.getInstance()

                mTvContent?.text = contentSpan
            } else {
                mTvContent?.text = mUserRelationshipUnBindMsg.msg
            }
        }
    }

    /**
     * Both background overrides return 0 and isShowBubble returns false, which together with the
     * flags below make the row a plain centered notice.
     */
    override fun leftBackground(): Int {
        return 0
    }

    override fun rightBackground(): Int {
        return 0
    }

    override fun getContentResId(): Int {
        return R.layout.layout_msg_view_holder_unbind_cp
    }

    override fun isMiddleItem(): Boolean {
        return true
    }

    override fun isShowBubble(): Boolean {
        return false
    }

    override fun shouldDisplayReceipt(): Boolean {
        return false
    }

    override fun isShowHeadImage(): Boolean {
        return false
    }
}
