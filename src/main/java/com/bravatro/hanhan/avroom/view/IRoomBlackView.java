/*
 * Callbacks for the room black list. Queries report back with their init flag, and adding or
 * removing an account reports back with isRemoveBlack, which tells which of the two was tried.
 */
package com.bravatro.hanhan.avroom.view;

import com.bravatro.xchat_android_core.room.bean.ChatRoomMemberInfo;
import com.bravatro.xchat_android_library.base.IMvpBaseView;

import java.util.List;

public interface IRoomBlackView extends IMvpBaseView {

    void queryBlackListSuccess(boolean init, List<ChatRoomMemberInfo> data);

    void queryBlackListFail(boolean init);

    void makeBlackSuccess(String account, boolean isRemoveBlack);

    void makeBlackListFail(Throwable throwable, boolean isRemoveBlack);
}
