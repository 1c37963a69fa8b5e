/*
 * Declares one paged member query that emits chat room SDK ChatRoomMember lists as a Single,
 * taking token before a long pageIndex.
 */
package com.bravatro.xchat_android_core.room.model.inteface;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.xchat_android_core.base.IModel;

import io.reactivex.Single;

import java.util.List;

public interface IRoomInviteModel extends IModel {

    /**
     * 分页加载在线人员列表
     *
     * @param pageIndex 页码
     * @return
     */
    Single<List<ChatRoomMember>> getPageMembers(int token, long pageIndex);

}
