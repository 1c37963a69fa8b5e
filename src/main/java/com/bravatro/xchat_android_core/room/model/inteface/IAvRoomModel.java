/*
 * Declares the room model contract for entering, leaving and querying a room, mixing Rx return
 * types with callback-style methods. Entering returns the chat room SDK's EnterChatRoomResultData
 * as an Observable, and room lookups and searches return Singles. Several quit and lookup
 * operations deliver their result through a CallBack instead, so callers must use the style each
 * method declares.
 */
package com.bravatro.xchat_android_core.room.model.inteface;

import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.bean.RoomResult;
import com.bravatro.xchat_android_core.user.bean.GuestCardInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * 房间的数据模型，主要處理IM相關
 */
public interface IAvRoomModel extends IModel {

    /**
     * Accepts both a GuestCardInfo attachment and a RoomInInfo, which is the type userRoomIn
     * emits, so that result can be passed straight in as the last argument.
     */
    Observable<EnterChatRoomResultData> enterRoom(long roomId, int limit, int limitType, GuestCardInfo attachInfo, boolean restore, RoomInInfo roomInInfo);

    Observable<String> quitUserRoomV2();

    /**
     * Unlike quitUserRoomV2, this variant emits the whole ServiceResult wrapper rather than a bare
     * String.
     */
    Observable<ServiceResult<String>> quitUserRoom();

    /**
     * 请求房间信息
     */
    Single<RoomInfo> requestRoomInfo(String account);

    /**
     * 是否在房间中
     *
     * @return 查询结果
     */
    Single<RoomResult> getUserRoom(long uid);

    /**
     * 从自己的后台服务器请求房间信息
     *
     * @param account 账号
     */
    void requestRoomInfoFromService(final String account, final CallBack<RoomInfo> callBack);


    void quitRoom(String value);

    void quitRoomForOurService(CallBack<String> callBack);

    /**
     * 获取房间成员
     */
    void getNormalChatMember(String ac, long l, long l1);

    /**
     * 从公聊大厅搜索
     * @param erbanNo
     */
    Single<List<UserInfo>> roomSearch(String erbanNo);

    /**
     * Returns nothing; the outcome arrives only through callBack, and kick is a flag supplied by
     * the caller.
     */
    void exitRoom(CallBack<String> callBack, boolean kick);


    /**
     * Emits the RoomInInfo that enterRoom takes as its final argument.
     */
    Single<RoomInInfo> userRoomIn(long roomUid, int limitType, long uid, int isRelogin);

    /**
     * 请求用户屏幕户名片信息
     *
     * @param account
     * @return
     */
    Single<UserInfo> getRoomUserInfo(long roomUid, long account);

    void getActionDialog(final int type, final CallBack<List<ActionDialogInfo>> callBack);
}
