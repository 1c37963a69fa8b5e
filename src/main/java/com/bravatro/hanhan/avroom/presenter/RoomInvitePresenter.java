/*
 * Presenter for the room invite list. It loads one page of chat-room members from RoomInviteModel,
 * removes members who cannot be invited and shows the rest in IRoomInviteView. Filtering compares
 * each member against the mic queue held in AvRoomDataManager at the moment the page arrives, so
 * the view lists only members who are neither anonymous nor on a mic. Results and failures are
 * delivered on the main thread with the requested page number.
 */
package com.bravatro.hanhan.avroom.presenter;

import android.annotation.SuppressLint;

import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.hanhan.avroom.view.IRoomInviteView;
import com.bravatro.hanhan.base.BaseMvpPresenter;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.hs.SparseArrayProxy;
import com.bravatro.xchat_android_core.room.model.RoomInviteModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

public class RoomInvitePresenter extends BaseMvpPresenter<IRoomInviteView> {

    public RoomInviteModel mRoomInviteModel;

    public RoomInvitePresenter() {
        mRoomInviteModel = new RoomInviteModel();
    }

    /**
     * 分页更新当前房间成员列表
     *
     * @param page   具体页码
     * @param roomId 当前房间id
     */
    @SuppressLint("CheckResult")
    public void requestChatMemberByPage(final int page, long roomId) {

        // No subscribeOn is applied, so the map below runs on whatever thread getPageMembers emits
        // on; only delivery moves to the main thread.
        mRoomInviteModel
                .getPageMembers(page, roomId)
                .map(new Function<List<ChatRoomMember>, List<ChatRoomMember>>() {
                    @Override
                    public List<ChatRoomMember> apply(List<ChatRoomMember> chatRoomMembers) throws Exception {
                        // The live mic map is read here; each RoomQueueInfo holds the member on
                        // that slot, or null for an empty slot.
                        SparseArrayProxy<RoomQueueInfo> mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap;
                        if (chatRoomMembers != null) {
                            int size = mMicQueueMemberMap != null ? mMicQueueMemberMap.size() : 0;
                            // Anonymous members are removed first; the slot loop then removes mic
                            // holders. If the mic map is null or empty, only anonymous members go.
                            if (!chatRoomMembers.isEmpty()) {
                                // Removing through the iterator lets entries be dropped while
                                // walking the list without a ConcurrentModificationException.
                                ListIterator<ChatRoomMember> iterator = chatRoomMembers.listIterator();
                                while (iterator.hasNext()) {
                                    ChatRoomMember member = iterator.next();
                                    if (member.getMemberType() == MemberType.ANONYMOUS) {
                                        iterator.remove();
                                        continue;
                                    }
                                    // Example: a page [A anonymous, B on slot 2, C] with a
                                    // three-slot map removes A before this loop and removes B when
                                    // slot 2 matches by account; C is kept.
                                    for (int i = 0; i < size; i++) {
                                        RoomQueueInfo info = mMicQueueMemberMap.valueAt(i);
                                        if ((info.mChatRoomMember != null &&
                                            Objects.equals(member.getAccount(), info.mChatRoomMember.getAccount())) ||
                                            member.getMemberType() == MemberType.ANONYMOUS) {
                                            iterator.remove();
                                            // The break matters: after a remove the current
                                            // element is gone, and a second remove for the same
                                            // member would throw IllegalStateException.
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        // The same list object is returned, now shortened; a null list is passed
                        // on unchanged.
                        return chatRoomMembers;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ChatRoomMember>>() {
                    @Override
                    public void accept(List<ChatRoomMember> members) throws Exception {
                        if (null != getMvpView()) {
                            getMvpView().onRequestMemberByPageSuccess(members, page);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error message goes to the view with the page number, so it can tell
                        // which page failed.
                        throwable.printStackTrace();
                        if (null != getMvpView()) {
                            getMvpView().onRequestChatMemberByPageFail(throwable.getMessage(), page);
                        }
                    }
                });
    }
}
