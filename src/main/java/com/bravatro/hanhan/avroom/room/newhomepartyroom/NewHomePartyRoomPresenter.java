/*
 * Drives the party room's song requests, a ten-tick gift countdown, closing a mic and a
 * gift-notice report, and reports results back to INewHomePartyRoomFragmentView.
 * chooseRoomSong(boolean) picks whose uid to send by reading the shared mic seat map in
 * AvRoomDataManager. chooseRoomSong(long, boolean) then calls the party model and, on success,
 * rewrites the request data cached in the current RoomInInfo before telling the view. Both the
 * countdown and the request report through getMvpView(), so they expect a view to be attached when
 * they finish.
 */
package com.bravatro.hanhan.avroom.room.newhomepartyroom;

import com.tordarel.log.L;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.hanhan.avroom.base.BaseRoomPresenter;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.ChooseSong;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.hs.SparseArrayProxy;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;
import com.bravatro.xchat_android_library.utils.JavaUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class NewHomePartyRoomPresenter extends BaseRoomPresenter<INewHomePartyRoomFragmentView> {

    /**
     * 显示点歌/点歌
     */
    public void chooseRoomSong(boolean isShow) {
        // Starts as the logged-in uid, and keeps that value when a request is shown and neither
        // seat scan finds anyone.
        long uid = AuthModel.get().getCurrentUid();
        if (isShow) {
            boolean next = true;
            SparseArrayProxy<RoomQueueInfo> mRoomQueueInfoSparseArray = AvRoomDataManager.get().mMicQueueMemberMap;
            int size = mRoomQueueInfoSparseArray.size();
            // Checks seat indexes 0 to size-2 in order and skips index 7 (i == 8), so for a map of
            // size 9 it checks indexes 0 to 6. The first seat whose mic is enabled supplies the
            // uid, parsed from its member's account string.
            for (int i = 1; i < size; i++) {
                RoomQueueInfo roomQueueInfo = mRoomQueueInfoSparseArray.get(i - 1);
                if (roomQueueInfo.isMicEnable() && i!=8) {
                    next = false;
                    uid = JavaUtil.str2long(roomQueueInfo.mChatRoomMember.getAccount());
                    break;
                }
            }
            // Fallback when no checked seat has its mic enabled: take the first seat among indexes
            // 0 to size-2 that has any member at all.
            if (next) {
                size = mRoomQueueInfoSparseArray.size();
                for (int i = 1; i < size; i++) {
                    ChatRoomMember chatRoomMember = mRoomQueueInfoSparseArray.get(i - 1).mChatRoomMember;
                    if (chatRoomMember != null) {
                        uid = JavaUtil.str2long(chatRoomMember.getAccount());
                        break;
                    }
                }
            }
        } else {
            // Cancelling targets the current singer instead of a seat occupant.
            uid = AvRoomDataManager.get().getSingerUid();
        }
        // A uid of zero or less sends no request, and the view is not notified.
        if (uid <= 0) {
            return;
        }
        chooseRoomSong(uid, isShow);
    }

    /**
     * 10秒倒计时，结束后回调视图
     */
    public void quickGiftAllSendCountTimeDown() {
        // intervalRange with count 10, no initial delay and a one-second period emits at seconds 0
        // through 9, so completion arrives about nine seconds after the call. bindToLifecycle ties
        // the chain to the presenter's lifecycle, and the completion handler runs on the main
        // thread.
        Observable.intervalRange(0, 10, 0, 1, TimeUnit.SECONDS)
                .compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    getMvpView().quickGiftAllSendCountTimeDownComplete();
                }).subscribe();
    }

    public final void chooseRoomSong(long uid, boolean isShow) {
        mHomePartyMode.chooseRoomSong(uid, AvRoomDataManager.get().getRoomUid(), isShow)
                .subscribe(aBoolean -> {
                    // Runs only after the server call succeeds. With no cached room-in info the
                    // local state is left alone and the view is not told.
                    RoomInInfo roomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
                    if (roomInInfo == null) {
                        return;
                    }
                    RoomInInfo.BusiData busiData = roomInInfo.getBusiData();
                    // A request keeps any existing ChooseSong object and overwrites its uid and
                    // nick with the logged-in user's, using an empty nick when no cached user info
                    // exists. A cancel clears the object and turns the marquee off.
                    if (isShow) {
                        //点歌
                        ChooseSong chooseSong = busiData.getChooseSong();
                        if (chooseSong == null) {
                            chooseSong = new ChooseSong();
                        }
                        chooseSong.setUid(AuthModel.get().getCurrentUid());
                        chooseSong.setNick(UserModel.get().getCacheLoginUserInfo() != null ? UserModel.get().getCacheLoginUserInfo().getNick() : "");
                        busiData.setChooseSong(chooseSong);
                    } else {
                        //取消点歌
                        busiData.setChooseSong(null);
                        busiData.setMarqueeOpen(false);
                    }
                    // The view receives the same isShow flag, so it can tell a request from a
                    // cancel.
                    getMvpView().chooseRoomSongSuccess(isShow);
                });
    }

    /**
     * 上报礼物全服通知开关
     */
    public void reportAllGiftSendTipsOpen(long uid) {
        mHomePartyMode.reportAllGiftSendTipsOpen(uid);
    }

    /**
     * 关麦
     *
     * @param position 麦上位置
     */
    @Override
    public void closeMicroPhone(int position) {
        // Closing needs the room owner's uid, so nothing is sent without current room info.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }
        mHomePartyMode.closeMicroPhone(position, roomInfo.getUid(), new CallBack<String>() {
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onFail(int code, String error) {
                // Success needs no handling here; a failure is only logged with the room uid and
                // the error text.
                L.i("用户%1$s闭麦失败: %2$s", String.valueOf(roomInfo.getUid()), error);
            }
        });
    }
}
