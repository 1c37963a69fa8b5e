/*
 * Callbacks for marking a member as manager. Success passes the member info and failure passes the
 * throwable.
 */
package com.bravatro.hanhan.avroom.view;

import com.bravatro.xchat_android_core.room.bean.ChatRoomMemberInfo;
import com.bravatro.xchat_android_library.base.IMvpBaseView;

public interface IRoomMemberView extends IMvpBaseView{

    void markManagerListSuccess(ChatRoomMemberInfo account);

    void markManagerListFail(Throwable e);
}
