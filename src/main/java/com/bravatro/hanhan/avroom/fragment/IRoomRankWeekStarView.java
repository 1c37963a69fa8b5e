/*
 * View contract for a week-star ranking screen. The presenter reports a load failure or delivers
 * three int-keyed SparseArrays: ranking lists, gift info and the user's own info. Each set of data
 * is passed through its own method.
 */
package com.bravatro.hanhan.avroom.fragment;

import android.util.SparseArray;

import com.bravatro.xchat_android_core.room.bean.RoomRankWeekStarGiftInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankWeekStarMeInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankWeekStarRankInfo;
import com.bravatro.xchat_android_library.base.IMvpBaseView;

import java.util.List;

public interface IRoomRankWeekStarView extends IMvpBaseView {
    void loadDataFailure();

    /**
     * Each key maps to a whole ranking list, while the gift and mine arrays hold one object per
     * key.
     */
    void showRankInfo(SparseArray<List<RoomRankWeekStarRankInfo>> weekStar);

    void showGiftInfo(SparseArray<RoomRankWeekStarGiftInfo> weekStarGift);

    void showMineInfo(SparseArray<RoomRankWeekStarMeInfo> mine);
}
