package com.bravatro.xchat_android_core.share.bean;

import com.bravatro.xchat_android_core.room.bean.RoomInfo;

/**
 * 分享到app内部的房间
 */
public class InAppSharingRoomInfo extends InAppSharingInfo<RoomInfo> {

}
