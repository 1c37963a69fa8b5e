/*
 * Declares the core chat room operations: moving members onto and off mic seats, opening the room,
 * paged member-list queries, marking managers and blacklisted members, kicking, muting, countdowns
 * and content risk checks. Member and room data use the chat room SDK's ChatRoomMember,
 * ChatRoomInfo and ChatRoomMessage types alongside the app's RoomInfo and RoomResult. Results come
 * back either as an Rx Single or Observable or through a CallBack, and some operations exist in
 * both styles, so callers choose an overload by its return type.
 */
package com.bravatro.xchat_android_core.room.model.inteface;

import com.google.gson.JsonElement;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.util.Entry;
import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.room.bean.RiskControlData;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.bean.RoomResult;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * 房间的数据模型，主要處理IM相關
 */
public interface IRoomBaseModel extends IModel {

    /**
     * Three overloads share this name: this one emits the raw ServiceResult wrapper for a given
     * account, while the two below report through a CallBack and differ only in whether a roomId
     * is supplied.
     */
    Single<ServiceResult<JsonElement>> downMicroPhone(int micPosition, String account);

    void downMicroPhone(int micPosition, CallBack<String> callBack);

    void downMicroPhone(int micPosition, long roomId, CallBack<String> callBack);

    /**
     * upMicroPhone and jumpMicroPhone take identical parameters, including the isInvite flag, so
     * only the method chosen tells the two requests apart.
     */
    void upMicroPhone(int micPosition, String account, String nick, boolean isInvite, CallBack<String> callBack);

    void jumpMicroPhone(int micPosition, String account, String nick, boolean isInvite, CallBack<String> callBack);

    /**
     * Emits a ChatRoomMessage rather than a status result.
     */
    Single<ChatRoomMessage> inviteMicroPhone(long roomId, int micPosition);

    /**
     * 房间主开播、锁定、加密等
     *
     * @param roomId
     * @param roomTitle
     * @param backPic
     * @param roomDesc
     * @param roomType
     * @param roomTag
     * @param roomPwd
     * @return
     */
    Single<RoomResult> openRoom(long roomId, int roomType, String roomTitle, String backPic, String roomDesc,
                                String roomTag, String roomPwd);

    /**
     * Rx counterpart of markBlackList below, but this one takes no roomId parameter.
     */
    Single<ChatRoomMember> markMemberBlack(String account, boolean isAddBlack);

    /**
     * 查询游客列表
     */
    Single<List<ChatRoomMember>> queryGuestList(int page, long uid);

    /**
     * 查询管理员列表
     */
    Single<List<ChatRoomMember>> queryManagerList(int page);

    /**
     * 查询在线成员列表
     */
    Single<List<ChatRoomMember>> queryOnlineList(int page);

    Single<String> kickRoom(long roomId, long account, long type, int pos);

    /**
     * 查询普通成员列表
     */
    Single<List<ChatRoomMember>> queryNormalList(long roomId, int page);

    /**
     * 查询黑名单列表
     */
    Single<List<ChatRoomMember>> queryBlackList(long roomId, int page);

    void markManagerList(long roomId, String account, boolean isAddManager, CallBack<ChatRoomMember> callBack);

    void markBlackList(long roomId, String account, boolean isAddBlack, CallBack<ChatRoomMember> callBack);

    Single<RiskControlData> riskControl(String type, final String key, final String scene);

    /**
     * 房间禁言
     *
     * @param uid
     * @param status
     * @return
     */
    Single<RoomInfo> closeScreen(long uid, boolean status);

    /**
     * 图片风控
     *
     * @param url
     * @param bizType
     * @return
     */
    Single<Void> imgRiskControl(String url, String bizType);

    /**
     * 开启倒计时
     *
     * @param second
     * @return
     */
    Single<String> startCountdown(int second);

    /**
     * 停止倒计时
     *
     * @return
     */
    Single<String> stopCountdown();

    /**
     * Second riskControl overload, selected by passing five strings instead of three.
     */
    Single<RiskControlData> riskControl(String str, String imgType, String content, String riskControlLevel, String enterSource);

    /**
     * 查询房间麦位的标示
     *
     * @param roomId 房间id
     */
    Observable<List<Entry<String, String>>> queryRoomMicInfo(String roomId);



    /**
     * Returns an Observable of ChatRoomInfo for a room uid, so it can emit more than once, unlike
     * the Single-based queries.
     */
    Observable<ChatRoomInfo> startGetOnlineMemberNumberJob(long roomUid);
}
