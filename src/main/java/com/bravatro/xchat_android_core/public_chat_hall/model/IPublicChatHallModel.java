/*
 * Declares the public chat hall operations: entering a chat room as an Observable of the enter
 * result, fetching paged history of messages that mention the user or that the user sent, and
 * adding or removing a mute. Each server call returns a Single of ServiceResult.
 */
package com.bravatro.xchat_android_core.public_chat_hall.model;

import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.public_chat_hall.bean.PublicChatHallMessage;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface IPublicChatHallModel extends IModel {

    Observable<EnterChatRoomResultData> enterRoom(long roomId, int fetchCount);

    Single<ServiceResult<List<PublicChatHallMessage>>> getAitMeHistoryMessage(int page);

    Single<ServiceResult<List<PublicChatHallMessage>>> getSentHistoryMessage(int page);

    Single<ServiceResult<Boolean>> addMute(long roomUid, long uid, long targetUid, long duration, String remark);

    Single<ServiceResult<Boolean>> delMute(long roomUid, long uid, long targetUid);
}
