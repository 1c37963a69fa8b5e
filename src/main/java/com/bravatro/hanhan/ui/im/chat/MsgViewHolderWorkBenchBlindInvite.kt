/*
 * Renders the feedback card that tells the user whether their companion invitation was accepted or
 * refused. bindContentView fills one formatted sentence from the attachment's nick and isAccept
 * flag, mirrors that flag in the logo's selected state, and sets a container click that logs an
 * analytics event before opening the blind-box screen.
 */
package com.bravatro.hanhan.ui.im.chat

import android.util.Pair
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.galvavia.blindbox.BlindBoxActivity
import com.bravatro.hanhan.R
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchBlindInviteFeedbackAttachment

class MsgViewHolderWorkBenchBlindInvite(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : MsgViewHolderBase(adapter) {


    private var mContainer: LinearLayout? = null
    private var imgVipLogo: ImageView? = null
    private var tvContent: TextView? = null

    override fun inflateContentView() {
        mContainer = view.findViewById(R.id.layout_container)
        imgVipLogo = view.findViewById(R.id.img_vip_logo)
        tvContent = view.findViewById(R.id.tv_content)

    }

    override fun bindContentView() {
        val attachment = message.attachment as WorkBenchBlindInviteFeedbackAttachment?
                ?: return
        // The format arguments are, in order, a cheer or regret phrase, the nick, and then the
        // accept or refuse verb. Both phrases come from the one isAccept flag, so they always
        // agree.
        tvContent?.text = String.format(
                "%s  %s%s了你发起的玩伴邀约",
                if (attachment.isAccept) "太棒啦~" else "很可惜哦~" ,
                attachment.nick,
                if (attachment.isAccept) "接受" else "拒绝"
        )
        imgVipLogo?.isSelected = attachment.isAccept
        mContainer?.setOnClickListener {
            UploadPointUtils.uploadClick(
                "message_b",
                "system_messages",
                "card_messages",
                Pair.create("url","\"\"")
            )
            // The third argument is 1 for an accepted invite and 0 for a refused one, and the
            // second is 1 in both cases.
            if (attachment.isAccept) {
                BlindBoxActivity.start(context, 1, 1)
            } else {
                BlindBoxActivity.start(context, 1, 0)
            }
        }
    }

    override fun getContentResId(): Int {
        return R.layout.layout_msg_view_holder_workbench_blind_invite
    }


    override fun leftBackground(): Int {
        return  0
    }

    override fun rightBackground(): Int {
        return 0
    }
}
