package com.bravatro.xchat_android_core.room.model.inteface;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.room.bean.RoomRankingsListInfo;

import io.reactivex.Single;

/**
 * 日贡献榜模型
 */
public interface IRoomContributeListModel extends IModel {

    /**
     * 达人
     *
     * @param date
     * @return
     */
    Single<RoomRankingsListInfo> getRoomRanking(int type, int date, int pageIndex, int roomId);

    /**
     * 达人贡献榜
     *
     * @return
     */
    Single<RoomRankingsListInfo> getRoomLoveRanking(String uid, int i, int token);

}
