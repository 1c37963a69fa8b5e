/*
 * Declares operations that emit the room's member list as a Single of OnlineChatMember lists. Each
 * one receives the caller's current dataList together with either a page request or a single
 * member event, such as going up or down a mic, entering the room or a manager change. The paging
 * methods also take an isRefresh flag.
 */
package com.bravatro.xchat_android_core.room.model.inteface;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.room.bean.OnlineChatMember;

import io.reactivex.Single;

import java.util.List;

public interface  IHomePartyUserListModel extends IModel {

    Single<List<OnlineChatMember>> getOnLinePageMembers(int pageIndex, long roomId, List<OnlineChatMember> dataList, boolean isRefresh);

    Single<List<OnlineChatMember>> getPageMembers(int pageIndex, long roomId, List<OnlineChatMember> dataList, boolean isRefresh);

    Single<List<OnlineChatMember>> onMemberDownUpMic(String account, boolean isDownMic, List<OnlineChatMember> dataList);

    Single<List<OnlineChatMember>> onMemberInRefreshData(String account, int enterRoom, List<OnlineChatMember> dataList);

    Single<List<OnlineChatMember>> onUpdateMemberManager(String account, boolean isOnModify, List<OnlineChatMember> dataList);
}
