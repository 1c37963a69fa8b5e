/*
 * Room presenter for the video chat room that holds the shared VideoChatRoomModel instance for
 * video requests.
 */
package com.bravatro.hanhan.avroom.room.videochatroom;

import com.bravatro.hanhan.avroom.base.BaseRoomPresenter;

public class VideoChatRoomPresenter extends BaseRoomPresenter<com.bravatro.hanhan.avroom.base.IBaseRoomFragmentView> {
    public final VideoChatRoomModel mVideoChatRoomModel;

    public VideoChatRoomPresenter() {
        mVideoChatRoomModel = VideoChatRoomModel.getInstance();
    }
}
