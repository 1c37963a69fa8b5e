package com.bravatro.xchat_android_core.room.model.inteface;

import com.bravatro.xchat_android_core.room.bean.ConveneInfo;

import io.reactivex.Single;

/**
 * 房间召集令Model
 */
public interface IRoomConveneModel {

    /**
     * 发布自己的召集令
     *
     * @return
     */
    Single<String> open();

    /**
     * 发布别人召集令
     *
     * @param roomId
     * @param roomCover
     * @return
     */
    Single<String> open(String roomId, String roomCover);

    /**
     * 获取自己的召集令
     *
     * @return
     */
    Single<ConveneInfo> get();

    /**
     * 获取别人的召集令
     *
     * @param roomId
     * @param roomCover
     * @return
     */
    Single<ConveneInfo> get(String roomId, String roomCover);
}
