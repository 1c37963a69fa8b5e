/*
 * On a notification-click broadcast, re-enters the room currently held by AvRoomDataManager. When
 * there is no current room, the broadcast does nothing.
 */
package com.bravatro.hanhan.reciever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;

public class NotificationClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo != null) {
            EnterRoomUtil.get().enterRoom(context, roomInfo.getUid(), 0, 20,-1);
        }
    }
}
