/*
 * Renders a workbench system card that tells the user how long a claimed dating slot has before it
 * expires. bindContentView builds the reminder from the attachment's datingType and expire values,
 * colours the remaining-time part, and picks the logo by type. A tap on the container first
 * reports an analytics click, then opens the single or blind-box screen for the same type.
 */
package com.bravatro.hanhan.ui.im.chat

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Pair
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.galvavia.blindbox.BlindBoxActivity
import com.galvavia.single.SingleActivity
import com.bravatro.hanhan.R
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchSystemMsgAttachment

class MsgViewHolderWorkBench(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : MsgViewHolderBase(adapter) {


    private var mContainer: LinearLayout? = null
    private var imgVipLogo: ImageView? = null
    private var tvContent: TextView? = null


    override fun inflateContentView() {
        mContainer = view.findViewById(R.id.layout_container)
        imgVipLogo = view.findViewById(R.id.img_vip_logo)
        tvContent = view.findViewById(R.id.tv_content)


    }

    override fun bindContentView() {
        val attachment = message.attachment as WorkBenchSystemMsgAttachment? ?: return
        // Only datingType 1 gets the first label, and every other value gets the second. The logo
        // and the click target are set only for 1 and 2.
        val typeDesc = if (attachment.datingType == 1) "单身交友" else "盲盒交友"
        // under one minute left: show seconds instead of minutes
        val expireDesc = if (attachment.expire / 60 < 1) {
            "${attachment.expire}秒钟"
        } else {
            "${attachment.expire / 60}分钟"
        }
        val description = "你领取的${typeDesc}，还有${expireDesc}失效，失效后将重新派发，快来跟玩伴互动吧~"
        val content = SpannableString(description)
        // The span covers the first occurrence of expireDesc. The fixed text before it has no
        // digits, so for expire 45 the colour lands exactly on "45秒钟", and for 120 it lands on
        // "2分钟".
        content.setSpan(
            ForegroundColorSpan(Color.parseColor("#29f2e1")),
            description.indexOf(expireDesc),
            description.indexOf(expireDesc) + expireDesc.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvContent?.setText(content)
        if (attachment.datingType == 1) {
            imgVipLogo?.setImageResource(R.drawable.logo_msg_single)
        }
        if (attachment.datingType == 2) {
            imgVipLogo?.setImageResource(R.drawable.logo_msg_blind)
        }
        mContainer?.setOnClickListener {
            // The click is reported with fixed page, section and element names and a fixed url
            // pair before any navigation. It is therefore logged even when the type matches no
            // screen.
            UploadPointUtils.uploadClick(
                "message_b",
                "system_messages",
                "card_messages",
                Pair.create("url","\"\"")
            )
            if (attachment.datingType == 1) {
                SingleActivity.start(context, 1)
            }
            if (attachment.datingType == 2) {
                BlindBoxActivity.start(context, 1)
            }
        }
    }

    override fun getContentResId(): Int {
        return R.layout.layout_msg_view_holder_workbench
    }


    override fun leftBackground(): Int {
        return  0
    }

    override fun rightBackground(): Int {
        return 0
    }
}
