/*
 * Callbacks the room screen gets from its presenter: room entry success or failure with a code and
 * message, a luck share URL, room exit, and the action dialog list or its load error.
 */
package com.bravatro.hanhan.avroom.view;

import com.bravatro.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_library.base.IMvpBaseView;

import java.util.List;

public interface IAvRoomView extends IMvpBaseView{

    void enterRoomSuccess();

    void enterRoomFail(int code, String errorMsg);

    void onLuckMsg(String shareLuckUrl);

    void exitRoom(RoomInfo roomInfo);

    void onGetActionDialog(List<ActionDialogInfo> actionDialogInfoList);
    void onGetActionDialogError(String error);
}
