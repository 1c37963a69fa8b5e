/*
 * Builds the online-member list for a room by merging two paged queries, normal online members and
 * guests, into OnlineChatMember rows flagged for mic, admin and owner state. No paging state is
 * kept here: each call works out its anchors from the list the caller passes back in. The other
 * methods take the current list and return, inside a Single, a new list in which one account's
 * flag has changed.
 */
package com.bravatro.xchat_android_core.room.model;

import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.OnlineChatMember;
import com.bravatro.xchat_android_core.room.model.inteface.IHomePartyUserListModel;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.reactivex.Single;

/**
 * Online member list of the current room, fetched page by page from the chat room and marked with
 * mic, admin and owner state.
 */
public class HomePartyUserListModel extends RoomBaseModel implements IHomePartyUserListModel {
    /**
     * Each of the two queries asks for this many, so one page can add up to 100 rows: up to 50
     * members plus up to 50 guests.
     */
    private static final int PAGE_SIZE = 50;

    @Override
    public Single<List<OnlineChatMember>> getOnLinePageMembers(int pageIndex, long roomId, List<OnlineChatMember> dataList, boolean isRefresh) {
        // Behaves the same as getPageMembers, to which it only delegates.
        return getPageMembers(pageIndex, roomId, dataList, isRefresh);
    }

    /**
     * Page 1 (or a refresh) starts a new list; later pages continue after the enter time of the
     * last member shown and are appended.
     */
    @Override
    public Single<List<OnlineChatMember>> getPageMembers(int pageIndex, long roomId, List<OnlineChatMember> dataList, boolean isRefresh) {
        // Any one of these conditions starts a fresh list; for example, pageIndex 3 with a null or
        // empty dataList still starts over, so the get(size - 1) below is never reached on an
        // empty list.
        boolean first = pageIndex <= 1 || isRefresh || dataList == null || dataList.isEmpty();
        long anchor = 0;
        long normalAnchor = 0;
        if (!first) {
            // The guest anchor comes from the last row whatever its type, and falls back to 0 when
            // that row has no ChatRoomMember.
            ChatRoomMember last = dataList.get(dataList.size() - 1).chatRoomMember;
            anchor = last == null ? 0 : last.getEnterTime();
            // Normal members need their own anchor, so the loop scans back to the last row that is
            // neither GUEST nor ANONYMOUS. For example, rows [admin t=100, normal t=90, guest
            // t=80] give anchor 80 and normalAnchor 90; if no such row exists, normalAnchor stays
            // 0.
            for (int i = dataList.size() - 1; i >= 0; i--) {
                ChatRoomMember m = dataList.get(i).chatRoomMember;
                if (m != null && m.getMemberType() != MemberType.GUEST && m.getMemberType() != MemberType.ANONYMOUS) {
                    normalAnchor = m.getEnterTime();
                    break;
                }
            }
        }
        // Copied into a final local so that the zip lambda can read it.
        final boolean append = !first;
        // zipWith emits only once both queries succeed; if either one fails, the whole page fails
        // and no partial list is emitted.
        return fetchRoomMembers(MemberQueryType.ONLINE_NORMAL, normalAnchor, PAGE_SIZE)
                .zipWith(queryGuestList(PAGE_SIZE, anchor), (members, guests) -> {
                    List<OnlineChatMember> result = new ArrayList<>();
                    // Earlier rows are copied into a new list, so dataList itself is not modified;
                    // on a first page dataList is never read, so a null list is accepted there.
                    if (append) result.addAll(dataList);
                    // Within each page, normal members come before guests, so the appended list
                    // grows in alternating blocks of members and guests, one pair of blocks per
                    // page.
                    for (ChatRoomMember member : members) {
                        result.add(toOnline(member));
                    }
                    for (ChatRoomMember member : guests) {
                        result.add(toOnline(member));
                    }
                    return result;
                });
    }

    /**
     * The mic flag is read from AvRoomDataManager at mapping time; in this class, only
     * onMemberDownUpMic changes it afterwards.
     */
    private OnlineChatMember toOnline(ChatRoomMember member) {
        OnlineChatMember online = new OnlineChatMember();
        online.chatRoomMember = member;
        online.isOnMic = AvRoomDataManager.get().isOnMic(member.getAccount());
        // A member has a single type, so a row is at most one of admin or owner, never both.
        online.isAdmin = member.getMemberType() == MemberType.ADMIN;
        online.isRoomOwer = member.getMemberType() == MemberType.CREATOR;
        return online;
    }

    @Override
    public Single<List<OnlineChatMember>> onMemberDownUpMic(String account, boolean isDownMic, List<OnlineChatMember> dataList) {
        return Single.fromCallable(() -> {
            // Only the list is copied; the OnlineChatMember objects are shared, so the flag change
            // is also visible through the caller's dataList.
            List<OnlineChatMember> result = new ArrayList<>(dataList);
            for (OnlineChatMember member : result) {
                // Every row with a matching account is updated, so duplicate rows all change;
                // Objects.equals lets a null account match only a null account.
                if (member.chatRoomMember != null && Objects.equals(member.chatRoomMember.getAccount(), account)) {
                    member.isOnMic = !isDownMic;
                }
            }
            return result;
        });
    }

    @Override
    public Single<List<OnlineChatMember>> onMemberInRefreshData(String account, int enterRoom, List<OnlineChatMember> dataList) {
        // Returns a new list that holds the same rows as dataList.
        return Single.fromCallable(() -> new ArrayList<>(dataList));
    }

    @Override
    public Single<List<OnlineChatMember>> onUpdateMemberManager(String account, boolean isOnModify, List<OnlineChatMember> dataList) {
        return Single.fromCallable(() -> {
            List<OnlineChatMember> result = new ArrayList<>(dataList);
            for (OnlineChatMember member : result) {
                if (member.chatRoomMember != null && Objects.equals(member.chatRoomMember.getAccount(), account)) {
                    // isOnModify both grants and removes the flag: true sets isAdmin and false
                    // clears it, on the same shared row objects.
                    member.isAdmin = isOnModify;
                }
            }
            return result;
        });
    }
}
