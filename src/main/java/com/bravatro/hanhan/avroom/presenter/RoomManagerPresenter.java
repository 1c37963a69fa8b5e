/*
 * Presenter for a room's manager screen. It loads all managers from RoomBaseModel and revokes one
 * manager's role, reporting each outcome to IRoomManagerView. Both requests are Singles bound to
 * presenter destruction, and each BiConsumer gets either a value or a throwable.
 */
package com.bravatro.hanhan.avroom.presenter;

import com.bravatro.hanhan.avroom.view.IRoomManagerView;
import com.bravatro.hanhan.base.BaseMvpPresenter;
import com.bravatro.xchat_android_core.room.bean.ChatRoomMemberInfo;
import com.bravatro.xchat_android_core.room.model.RoomBaseModel;

import io.reactivex.Single;
import io.reactivex.functions.BiConsumer;

import java.util.List;

public class RoomManagerPresenter extends BaseMvpPresenter<IRoomManagerView> {

    public final RoomBaseModel mRoomBaseModel;

    public RoomManagerPresenter() {
        mRoomBaseModel = new RoomBaseModel();
    }


    /**
     * 查询管理员
     *
     */
    public void queryManagerList() {
        // On failure the view is told through queryManagerListFail instead of the success method.
        mRoomBaseModel.getAllManagerList()
                .compose(bindToDestroy())
                .subscribe(new BiConsumer<List<ChatRoomMemberInfo>, Throwable>() {
                    @Override
                    public void accept(List<ChatRoomMemberInfo> chatRoomMemberInfos, Throwable throwable) throws Exception {
                        // A detached view ends the callback before either branch runs.
                        if (getMvpView() == null) return;
                        if (throwable == null) {
                            getMvpView().queryManagerListSuccess(chatRoomMemberInfos);
                        } else {
                            getMvpView().queryManagerListFail();
                        }
                    }
                });

    }


    /**
     * 取消管理员
     */
    public void cancelManager(final ChatRoomMemberInfo chatRoomMemberInfo) {
        // chatRoomMemberInfo must be non-null. Its uid selects the user, and isSuperManager
        // decides which removal request is sent.
        String uid = chatRoomMemberInfo.getUid();
        Single<String> observable;
        // Super managers and ordinary managers are removed by different model calls, so the type
        // is read before the request is built.
        if (chatRoomMemberInfo.isSuperManager()) {
            observable = mRoomBaseModel.removeSuperManager(uid);
        } else {
            observable = mRoomBaseModel.removeManager(uid);
        }

        // The String result is ignored; only success or failure reaches the view.
        observable.compose(bindToDestroy())
                .subscribe(new BiConsumer<String, Throwable>() {
                    @Override
                    public void accept(String unused, Throwable throwable) throws Exception {
                        if (throwable == null) {
                            if (getMvpView() != null) {
                                // The same info object the caller passed is returned, so the view
                                // can find and drop that entry.
                                getMvpView().markManagerListSuccess(chatRoomMemberInfo);
                            }
                        } else {
                            if (getMvpView() != null) {
                                getMvpView().markManagerListFail(throwable);
                            }
                        }
                    }
                });
    }

}
