package com.bravatro.xchat_android_core.room.model.inteface;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.room.bean.RoomRankHalfHourDataInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankWeekStarDataInfo;

import io.reactivex.Single;

import java.util.List;

/**
 * 房间排行模型
 */
public interface IRoomRankModel extends IModel {

    /**
     * 半小时排行
     *
     * @param roomId
     * @return
     */
    Single<RoomRankHalfHourDataInfo> getRoomRankHalfHourList(long roomId);

    /**
     * 周星排行
     *
     * @param roomId
     * @return
     */
    Single<List<RoomRankWeekStarDataInfo>> getRoomRankWeekStarList(long roomId);

}
