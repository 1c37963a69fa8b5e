/*
 * Callbacks for room setting changes: a room info update, turning leave mode on or off with an
 * error text on failure, and a room info refresh.
 */
package com.bravatro.hanhan.avroom.view;

import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_library.base.IMvpBaseView;

public interface IRoomSettingView extends IMvpBaseView {

    void updateRoomInfoSuccess(RoomInfo roomInfo);

    void updateRoomInfoFail(String error);

    void leaveModeOpenSuccess();

    void leaveModeOpenFail(String error);

    void leaveModeCloseSuccess();

    void leaveModeCloseFail(String error);

    void reQuestRoomInfo(RoomInfo roomInfo);

    /**
     * Empty defaults let implementers skip the mute and black count results; the same applies
     * below.
     */
    default void getMuteNumSuccess(int num){

    }

    default void getBlackNumSuccess(int num){

    }
}
