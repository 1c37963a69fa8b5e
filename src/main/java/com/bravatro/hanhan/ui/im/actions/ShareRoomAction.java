/*
 * Shares the room the user is currently in with this chat session as a custom IM message.
 * AvRoomDataManager's current room info is the only source; with none recorded the user gets a
 * toast and nothing is sent.
 */
package com.bravatro.hanhan.ui.im.actions;

import com.tordarel.toast.SingleToastUtil;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.im.custom.bean.RoomInfoAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;

public class ShareRoomAction extends BaseAction {


    public ShareRoomAction() {
        this(R.drawable.im_ic_share, R.string.share_room);
    }

    public ShareRoomAction(int iconResId, int titleId) {
        super(iconResId, titleId);
    }

    @Override
    public void onClick() {
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            SingleToastUtil.showToast("您当前不在任何房间");
            return;
        }
        // The attachment carries the whole current room info object as its payload.
        RoomInfoAttachment recordAttachment = new RoomInfoAttachment(22, 221);
        recordAttachment.roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        // Addressed to this action's session account and session type, so it lands in the chat the
        // action was opened from.
        IMMessage message = MessageBuilder.createCustomMessage(getAccount(), getSessionType(), recordAttachment);
        sendMessage(message);
    }
}
