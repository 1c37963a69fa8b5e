/*
 * Message row for a gift red packet. bindContentView reads the packet info from the attachment and
 * isGet and status from the message's local extension. It then sets the background and tip for a
 * claimed, expired, finished or ongoing packet. Those values stay in fields so that onClick,
 * attached to the root view, can choose an action. An ongoing, unclaimed packet opens the info
 * dialog directly when its room is the current room, or enters that room otherwise. Every other
 * state asks the dialog to request the packet's info by id.
 */
package com.bravatro.hanhan.ui.im.chat

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.View.OnClickListener
import android.widget.RelativeLayout
import android.widget.TextView
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.bravatro.hanhan.R
import com.bravatro.hanhan.avroom.EnterRoomUtil
import com.bravatro.xchat_android_core.im.custom.bean.GiftRedPacketAttachment
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.redPacket.GiftRedPacket
import com.bravatro.xchat_android_core.redPacket.GiftRedPacketInfo
import com.mellador.bibi.redpachet.dialog.GiftRedPacketInfoDialog

class MsgViewHolderGiftRedPacket(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : MsgViewHolderBase(adapter), OnClickListener {

    private var root: RelativeLayout? = null

    private var container: RelativeLayout? = null

    private var text: TextView? = null

    private var tvGo: TextView? = null

    private var tvGuoqi: TextView? = null

    private var tip: TextView? = null

    /**
     * isGet and status are overwritten on every bind, so they always describe the last bound
     * message.
     */
    private var isGet = false

    private var status: Int? = 0

    private var mInfo: GiftRedPacketInfo? = null

    override fun getContentResId(): Int {
        return R.layout.layout_msg_view_holder_red_packet
    }

    override fun inflateContentView() {
        text = findViewById(R.id.tv_nick)
        container = findViewById(R.id.layout_container)
        tvGuoqi = findViewById(R.id.tv_guoqi)
        root = findViewById(R.id.root)
        tvGo = findViewById(R.id.tv_go)
        tip = findViewById(R.id.tip_text)


        text?.setTextColor(Color.WHITE)
        root?.setOnClickListener(this)
    }

    override fun bindContentView() {
        // Unchecked cast, so this holder expects only GiftRedPacketAttachment messages.
        val attachment = message.attachment as GiftRedPacketAttachment
        mInfo = attachment.mInfo
        tvGo?.text = ("礼物红包")
        val localExtension = message.localExtension
        text?.text = (mInfo?.sendNick.toString())

        contentContainer.background = ColorDrawable(Color.TRANSPARENT)

        // When there is no local extension, isGet and status go back to their initial values.
        if (localExtension != null) {
            // isGet is cast without null handling, while a missing status becomes null.
            isGet = localExtension["isGet"] as Boolean
            status = localExtension["status"] as Int?
        } else {
            isGet = false
            status = 0
        }


        text?.visibility = View.VISIBLE
        tip?.visibility = View.VISIBLE
        if (isGet) {

            root?.setBackgroundResource(R.drawable.im_bg_redpachet_over)

            tip?.text = ("红包已领取")
        } else {
            // A null info or expireTime is compared as 0, so such a packet counts as expired. For
            // example, expireTime 1000 with a current time of 2000 takes this branch.
            if (System.currentTimeMillis() > mInfo?.expireTime ?: 0L) {
                root?.setBackgroundResource(R.drawable.im_bg_redpachet_over)
                tip?.text = ("红包已过期")
                // The overdue status is set only in the field and is not written back to the
                // extension. A tap then goes to the request branch in onClick.
                status = GiftRedPacket.TYPE_OVERDUE

            } else {

                // A stored finished status applies only while the packet is unclaimed and not
                // expired.
                if (status != null && status == GiftRedPacket.TYPE_COMPLE) {


                    tip?.text = ("红包已领完")
                    root?.setBackgroundResource(R.drawable.im_bg_redpachet_over)

                } else {
                    root?.setBackgroundResource(R.drawable.im_bg_redpachet)
                    tip?.text = ("发放了一个礼物红包")
                    // Any other stored status, including null, becomes ongoing, which is the only
                    // state onClick treats as claimable.
                    status = GiftRedPacket.TYPE_ONGOING

                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.root -> {
                if (status != null && status == GiftRedPacket.TYPE_ONGOING && !isGet) {
                    val info = mInfo
                    if(info!=null){
                        // For a packet in the current room, the dialog opens with a one-item list.
                        // Otherwise EnterRoomUtil gets the same list together with the sender's
                        // nick and uid.
                        if (info.roomUid == AvRoomDataManager.get().roomUid) {
                            val list: MutableList<GiftRedPacketInfo> = ArrayList()
                            list.add(info)
                            GiftRedPacketInfoDialog.create(context).setData(list, true).show()
                        } else {
                            val list: MutableList<GiftRedPacketInfo> = java.util.ArrayList()
                            list.add(info)
                            EnterRoomUtil.get().giftRedpackedEnterRoom(context, info.roomUid, list, info.sendNick, info.sendUid, false)
                        }
                    }
                } else {
                    // Reached for claimed, expired or finished packets. An ongoing, unclaimed
                    // packet with null info does nothing at all.
                    GiftRedPacketInfoDialog.create(context).requestInfo(mInfo?.redPacketId, mInfo?.status, true)
                }
            }
        }

    }
}
