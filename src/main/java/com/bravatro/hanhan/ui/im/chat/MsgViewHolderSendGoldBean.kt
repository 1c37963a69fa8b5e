/*
 * Shows a gold-bean gift message whose wording depends on whether the current user sent it or
 * received it. bindContentView reads a SendGoldBeanAttachment, puts the amount in the title, then
 * compares the logged-in uid with the attachment's srcUid to pick the sender or receiver wording.
 * The thanks row is shown only to the receiver. Tapping it posts a ReceivedGoldBeanThanksEvent
 * with no payload on RxBus, and whatever subscribes decides the reaction.
 */
package com.bravatro.hanhan.ui.im.chat

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.im.custom.bean.SendGoldBeanAttachment
import com.bravatro.xchat_android_core.im.event.ReceivedGoldBeanThanksEvent
import com.bravatro.xchat_android_library.rxbus.RxBus

class MsgViewHolderSendGoldBean(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : MsgViewHolderBase(adapter) {


    private var tvTitle: TextView? = null
    private var tvSrcNick: TextView? = null
    private var llThanks: LinearLayout? = null
    private var tvThanks: TextView? = null

    override fun inflateContentView() {
        tvTitle = view.findViewById(R.id.tv_title)
        tvSrcNick = view.findViewById(R.id.tv_src_nick)
        llThanks = view.findViewById(R.id.ll_thanks)
        tvThanks = view.findViewById(R.id.tv_thanks)
    }

    @SuppressLint("SetTextI18n")
    override fun bindContentView() {
        val attachment = message.attachment as? SendGoldBeanAttachment ?: return
        tvTitle?.text = "赠送你${attachment.amount}淘乐币，请查收"
        // The uid is turned into a string because srcUid is compared as text. On a match the
        // sender sees the recipient's nick and the thanks row is hidden.
        if (AuthModel.get().currentUid.toString() == attachment.srcUid) {
            tvSrcNick?.text = "赠送淘乐币给${getNick(attachment.targetNick)}"
            llThanks?.visibility = View.GONE
        } else {
            tvSrcNick?.text = "${getNick(attachment.srcNick)}赠送淘乐币给你"
            llThanks?.visibility = View.VISIBLE
        }
        tvThanks?.setOnClickListener {
            RxBus.get().post(ReceivedGoldBeanThanksEvent())
        }
    }

    /**
     * Nicks longer than six characters are cut to six plus an ellipsis, so "abcdefgh" becomes
     * "abcdef…", while "abcdef" is returned unchanged.
     */
    private fun getNick(nick: String?): String {
        val name = if (nick!!.length > 6) {
            "${nick.substring(0, 6)}…"
        } else {
            nick
        }
        return name
    }


    override fun getContentResId(): Int {
        return R.layout.layout_msg_view_holder_send_gold_bean
    }

    override fun leftBackground(): Int {
        return  0
    }

    override fun rightBackground(): Int {
        return 0
    }

}
