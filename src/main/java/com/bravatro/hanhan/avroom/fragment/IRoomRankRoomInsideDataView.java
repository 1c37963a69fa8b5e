/*
 * View contract for a room's inside ranking screen. The presenter delivers loaded rankings or a
 * failure, then separately the full list, the top three, and the room's own ranking info.
 */
package com.bravatro.hanhan.avroom.fragment;

import com.bravatro.xchat_android_core.room.bean.RoomMeInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankingsInfo;
import com.bravatro.xchat_android_library.base.IMvpBaseView;

import java.util.List;

public interface IRoomRankRoomInsideDataView extends IMvpBaseView {
    void loadDataSuccess(List<RoomRankingsInfo> roomRankingsInfo);
    void loadDataFailure();
    void showRankListInfo(List<RoomRankingsInfo> roomRankingsInfo);
    void showTop3Info(List<RoomRankingsInfo> roomRankingsInfo);
    void showRoomInfo(RoomMeInfo roomMeInfo);
}
