/*
 * Renders a workbench-online custom IM message as a card with an avatar and a nickname, and opens
 * a room through EnterRoomUtil with the attachment's uid when the card is tapped.
 * inflateContentView looks up the three views in the layout that getContentResId names, and
 * bindContentView then fills them from the message's WorkBenchOnlineAttachment.
 */
package com.bravatro.hanhan.ui.im.chat

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.EnterRoomUtil
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchOnlineAttachment
import com.bravatro.xchat_android_core.utils.ImageLoadUtils

class MsgViewHolderWorkBenchOnline(adapter: BaseMultiItemFetchLoadAdapter<*, *>) :
    MsgViewHolderBase(adapter) {
    private var nick:TextView?=null
    private var avatar:ImageView?=null
    private var container:LinearLayout?=null

    override fun inflateContentView() {
        avatar = findViewById<ImageView>(R.id.avatar) //头像
        nick = findViewById<TextView>(R.id.nick) //昵称
        container = findViewById<LinearLayout>(R.id.layout_container) //容器
    }

    override fun bindContentView() {
        val attachment =
            message.attachment as? WorkBenchOnlineAttachment ?: return
        nick?.text = "好友 " + attachment.nick
        ImageLoadUtils.loadAvatar(avatar!!.context, attachment.avatar, avatar!!)
        container?.setOnClickListener {
           // The listener is set again on every bind, so the captured attachment always belongs to
           // the message currently bound.
           EnterRoomUtil.get().enterRoom(context,attachment.uid,0,28,-1)
        }
    }


    override fun getContentResId(): Int //消息内容View
    {
        return R.layout.layout_msg_view_holder_online
    }

}
