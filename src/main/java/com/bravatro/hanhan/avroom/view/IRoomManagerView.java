/*
 * Adds manager list query results to the mark-manager callbacks, so one view handles both.
 */
package com.bravatro.hanhan.avroom.view;

import com.bravatro.xchat_android_core.room.bean.ChatRoomMemberInfo;

import java.util.List;

public interface IRoomManagerView extends IRoomMemberView{

    void queryManagerListSuccess(List<ChatRoomMemberInfo> data);

    void queryManagerListFail();
}
