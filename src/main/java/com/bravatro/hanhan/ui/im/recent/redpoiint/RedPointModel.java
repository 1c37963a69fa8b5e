package com.bravatro.hanhan.ui.im.recent.redpoiint;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bravatro.hanhan.ui.im.recent.RecentContactUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Friends with unread private messages (not muted, not the app's own accounts), newest first,
 * for the red point on the room's message button. Nothing is listed while the room's message
 * page is open.
 */
public class RedPointModel {

    private static final RedPointModel INSTANCE = new RedPointModel();

    private final Map<String, RedPointUserInfo> mUnread = new LinkedHashMap<>();
    private final MutableLiveData<List<RedPointUserInfo>> mUnReadFriendContactsInRoom = new MutableLiveData<>(new ArrayList<>());
    private boolean mRoomMsgOpen;
    private boolean mBeforePageShowHasCreateRoom;
    private boolean mInited;

    private final Observer<List<RecentContact>> mRecentObserver = recents -> {
        if (recents == null) return;
        for (RecentContact recent : recents) {
            update(recent);
        }
        publish();
    };

    public static RedPointModel getInstance() {
        return INSTANCE;
    }

    private RedPointModel() {
    }

    /** Starts following the recent contacts (after login). */
    public void init() {
        if (mInited) return;
        mInited = true;
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(mRecentObserver, true);
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> result, Throwable exception) {
                if (result != null) {
                    mRecentObserver.onEvent(result);
                }
            }
        });
    }

    /** Stops following and forgets the unread friends (logout). */
    public void clear() {
        if (mInited) {
            NIMClient.getService(MsgServiceObserve.class).observeRecentContact(mRecentObserver, false);
        }
        mInited = false;
        mUnread.clear();
        publish();
    }

    /** The contact's mute state or unread count changed. */
    public void updateUnReadContacts(RecentContact recent) {
        update(recent);
        publish();
    }

    public LiveData<List<RedPointUserInfo>> getUnReadFriendContactsInRoom() {
        return mUnReadFriendContactsInRoom;
    }

    public void setRoomMsgOpen(boolean roomMsgOpen) {
        mRoomMsgOpen = roomMsgOpen;
        publish();
    }

    public boolean isBeforePageShowHasCreateRoom() {
        return mBeforePageShowHasCreateRoom;
    }

    public void setBeforePageShowHasCreateRoom(boolean beforePageShowHasCreateRoom) {
        mBeforePageShowHasCreateRoom = beforePageShowHasCreateRoom;
    }

    private void update(RecentContact recent) {
        if (recent == null || recent.getSessionType() != SessionTypeEnum.P2P) return;
        String account = recent.getContactId();
        FriendService friendService = NIMClient.getService(FriendService.class);
        boolean counts = recent.getUnreadCount() > 0
                && !RecentContactUtils.isSysContacts(account)
                && !RecentContactUtils.isPushMsg(account)
                && friendService.isMyFriend(account)
                && friendService.isNeedMessageNotify(account);
        if (!counts) {
            mUnread.remove(account);
            return;
        }
        RedPointUserInfo info = mUnread.remove(account);
        if (info == null) {
            info = new RedPointUserInfo(account, recent.getUnreadCount(), recent.getTime());
        } else {
            info.setUnreadCount(recent.getUnreadCount());
            info.setTime(recent.getTime());
        }
        mUnread.put(account, info);
    }

    private void publish() {
        List<RedPointUserInfo> list = new ArrayList<>();
        if (!mRoomMsgOpen) {
            list.addAll(mUnread.values());
            list.sort((a, b) -> Long.compare(b.getTime(), a.getTime()));
        }
        mUnReadFriendContactsInRoom.postValue(list);
    }
}
