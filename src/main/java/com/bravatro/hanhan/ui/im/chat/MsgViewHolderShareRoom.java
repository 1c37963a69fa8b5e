/*
 * Shows a shared-room invitation with the room's avatar and title, and enters that room when the
 * item is clicked. bindContentView copies the sender's nick and uid, the room uid and the invite
 * timestamp into fields, and onItemClick uses only those fields. A positive timestamp marks a
 * timed invite that expires after six hours unless the room's uid is the current user's. Entry
 * then goes straight in when the current user sent the message, or follows the sender otherwise.
 */
package com.bravatro.hanhan.ui.im.chat;

import android.widget.ImageView;
import android.widget.TextView;

import com.tordarel.toast.SingleToastUtil;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.im.custom.bean.RoomInfoAttachment;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.JavaUtil;

public class MsgViewHolderShareRoom extends MsgViewHolderBase {

    private TextView tvContent;
    private TextView tvNick;
    private ImageView ivAvatar;
    private String sendNick;
    private long sendUid;
    private long roomUid;
    /**
     * -1 means no invite time; onItemClick then treats the invite as untimed and never expires it.
     */
    private long timestamp = -1;

    public MsgViewHolderShareRoom(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void inflateContentView() {
        ivAvatar = (ImageView) findViewById(R.id.iv_avatar);
        tvNick = (TextView) findViewById(R.id.tv_nick);
        tvContent = (TextView) findViewById(R.id.tv_content);
    }

    @Override
    public void bindContentView() {
        RoomInfoAttachment attachment = (RoomInfoAttachment) message.getAttachment();
        sendNick = message.getFromNick();
        // Turned into a number so it can be compared with the current uid in onItemClick.
        sendUid = JavaUtil.str2long(message.getFromAccount());
        RoomInfo roomInfo = attachment.roomInfo;
        // Without roomInfo, the card views are left unset and roomUid and timestamp return to their defaults.
        if (roomInfo == null) {
            this.roomUid = 0;
            this.timestamp = -1;
            return;
        }
        this.roomUid = roomInfo.getUid();
        ImageLoadUtils.loadKtvRoundBackground(context, attachment.roomInfo.getAvatar(), ivAvatar);
        tvNick.setText(attachment.roomInfo.title);
        this.timestamp = attachment.getTimestamp();
    }

    @Override
    public void onItemClick() {
        super.onItemClick();
        int from;
        // from is 47 for a timed invite and 23 for an untimed one; both are passed to
        // EnterRoomUtil as given.
        if (timestamp > 0) { //超过六小时过期，且不是自己的房间
            // 21600000 ms is six hours: an invite to someone else's room clicked 7 hours after
            // sending shows the expired toast, while one clicked at 5 hours opens. When roomInfo
            // was missing, timestamp is -1, so the untimed path runs with room uid 0.
            if (AuthModel.get().getCurrentUid() != roomUid && System.currentTimeMillis() - timestamp > 21600000L) {
                SingleToastUtil.showToast("该邀请链接已过期");
                return;
            } else {
                from = 47;
            }
        } else {
            from = 23;
        }
        EnterRoomUtil util = EnterRoomUtil.get();
        // A sender opening their own shared invite uses plain enterRoom; anyone else goes through
        // followEnterRoomUncheck with the sender's uid as a string and the sender's nick.
        if (sendUid == AuthModel.get().getCurrentUid()) {
            util.enterRoom(context, roomUid, 0, from, -1);
        } else {
            util.followEnterRoomUncheck(context, roomUid, from, "" + sendUid, sendNick);
        }
    }

    /**
     * Returns 0, and rightBackground reuses this value, so sent and received cards use the same
     * background setting.
     */
    @Override
    public int leftBackground() {
        return 0;
    }

    @Override
    public int rightBackground() {
        return leftBackground();
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_msg_share_room;
    }
}
