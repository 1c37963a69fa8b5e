/*
 * View contract for a half-hour room ranking screen. The presenter reports a load failure, the
 * full ranking list, the top three entries, and the current user's own ranking info.
 */
package com.bravatro.hanhan.avroom.fragment;

import com.bravatro.xchat_android_core.room.bean.RoomRankHalfHourMeInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankHalfHourRankInfo;
import com.bravatro.xchat_android_library.base.IMvpBaseView;

import java.util.List;

public interface IRoomRankHalfHourView extends IMvpBaseView {
    void loadDataFailure();
    void showRankListInfo(List<RoomRankHalfHourRankInfo> roomRankingsInfo);
    void showTop3Info(List<RoomRankHalfHourRankInfo> roomRankingsInfo);
    void showMeInfo(RoomRankHalfHourMeInfo roomMeInfo);
}
