/*
 * Renders two kinds of home-PK notice with one shared layout, choosing the behaviour by the
 * runtime type of the message attachment. inflateContentView looks up the root container, the link
 * label and the message label once, and bindContentView then fills them for each message. The body
 * shows the attachment's own message text, the link label gets a fixed caption, and a tap anywhere
 * on the container opens the matching screen: the decoration screen or a web view at the hall-rule
 * address.
 */
package com.bravatro.hanhan.ui.im.chat

import android.view.View
import android.widget.TextView

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.bravatro.hanhan.R
import com.bravatro.hanhan.decoration.view.NewMyDecorationActivity
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.im.custom.bean.HomePkRankMakeUpMsgAttachment
import com.bravatro.xchat_android_core.im.custom.bean.HomePkRankRuleMsgAttachment

class MsgViewHolderHomePkMsg(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : MsgViewHolderBase(adapter) {


    private var tvContent: TextView? = null
    private var tvLink: TextView? = null
    private var mContainer: View? = null

    override fun inflateContentView() {
        mContainer = view.findViewById(R.id.clRoot)
        tvLink = view.findViewById(R.id.tv_link)
        tvContent = view.findViewById(R.id.tv_msg)
    }

    override fun bindContentView() {
        // The branches are tested in order by attachment type; an attachment of any other type
        // matches neither, so the labels and the click listener keep whatever they held before.
        when {
            message.attachment is HomePkRankMakeUpMsgAttachment -> {
                tvContent?.text = (message.attachment as? HomePkRankMakeUpMsgAttachment)?.message
                tvLink?.text = "查看我的装扮"
                mContainer?.setOnClickListener {
                    NewMyDecorationActivity.starter(context, 0)
                }
            }
            message.attachment is HomePkRankRuleMsgAttachment -> {
                tvContent?.text = (message.attachment as?HomePkRankRuleMsgAttachment)?.message
                tvLink?.text = "查看奖励规则"
                mContainer?.setOnClickListener {
                    CommonWebViewActivity.start(context,UriProvider.getHomePkHallRule())
                }
            }
        }

    }


    override fun getContentResId(): Int {
        return R.layout.im_customer_msg_home_pk_message
    }

    override fun leftBackground(): Int {
        return  0
    }

    override fun rightBackground(): Int {
        return 0
    }

}
