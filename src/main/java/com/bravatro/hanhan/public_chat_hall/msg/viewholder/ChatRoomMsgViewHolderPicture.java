/*
 * Shows a chat-room picture message through the thumbnail handling of
 * ChatRoomMsgViewHolderThumbBase, and opens the full picture viewer on tap.
 */
package com.bravatro.hanhan.public_chat_hall.msg.viewholder;

import com.netease.nim.uikit.business.session.activity.WatchMessagePictureActivity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.public_chat_hall.msg.BaseMultiItemFetchLoadAdapter;

public class ChatRoomMsgViewHolderPicture extends ChatRoomMsgViewHolderThumbBase {

    public ChatRoomMsgViewHolderPicture(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * Replaces the base click behaviour with the picture viewer for this message.
     */
    @Override
    public void onItemClick() {
        WatchMessagePictureActivity.start(context, message);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_picture;
    }

    /**
     * The source path is returned unchanged, so the original image file serves as its own
     * thumbnail.
     */
    @Override
    public String thumbFromSourceFile(String path) {
        return path;
    }

}
