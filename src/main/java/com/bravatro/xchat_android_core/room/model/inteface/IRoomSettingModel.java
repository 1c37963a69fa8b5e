package com.bravatro.xchat_android_core.room.model.inteface;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.bean.RoomSettingTabInfo;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;

import io.reactivex.Single;

import java.util.List;

/**
 * In both update methods width is a long and height a String. updateByAdmin also takes roomUid and
 * names the image cover where updateRoomInfo says backPic. requestRoomInfoFromService has the same
 * signature as the one in IAvRoomModel.
 */
public interface IRoomSettingModel extends IModel {

    /**
     * 标签列表
     *
     * @param roomId
     * @return
     */
    Single<List<RoomSettingTabInfo>> requestTagAll(String roomId);

    /**
     * 更新房间信息
     *
     * @param roomId
     * @param title
     * @param backPic
     * @param tagId
     * @param roomType
     * @param isPermitRoom
     * @param openStatus
     * @return
     */
    Single<RoomInfo> updateRoomInfo(String roomId, String title, String backPic, String tagId,
                                    int roomType, long width, String height, boolean isPermitRoom, int openStatus);

    /**
     * 管理员更新房间信息
     *
     * @param roomUid
     * @param roomId
     * @param title
     * @param cover
     * @param tagId
     * @param type
     * @param isPermitRoom
     * @param openStatus
     * @return
     */
    Single<RoomInfo> updateByAdmin(long roomUid,
                                   String roomId, String title,
                                   String cover, String tagId, int type,
                                   long width, String height, boolean isPermitRoom,
                                   int openStatus);

    /**
     * 请求房间信息
     */
    void requestRoomInfoFromService(final String account, final CallBack<RoomInfo> callBack);
}
