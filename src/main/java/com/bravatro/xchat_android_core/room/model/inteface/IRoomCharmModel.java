package com.bravatro.xchat_android_core.room.model.inteface;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.room.bean.RoomContributeDataInfo;

import io.reactivex.Single;

/**
 * 房间魅力值模型
 */
public interface IRoomCharmModel extends IModel {

    /**
     * 魅力值列表
     *
     * @param type
     * @param roomId
     * @param pageIndex
     * @return
     */
    Single<ServiceResult<RoomContributeDataInfo>> getRoomCharmList(String type, int type1, int roomId, String pageIndex);

}
