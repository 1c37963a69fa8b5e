/*
 * Presenter for a room's blacklist screen. It loads the list in pages of 20 from RoomBaseModel,
 * removes users from it and reports each outcome to IRoomBlackView. Both requests are bound to
 * presenter destruction, and a newer list query disposes the one still in flight.
 */
package com.bravatro.hanhan.avroom.presenter;

import com.bravatro.hanhan.avroom.view.IRoomBlackView;
import com.bravatro.hanhan.base.BaseMvpPresenter;
import com.bravatro.xchat_android_core.room.bean.ChatRoomMemberInfo;
import com.bravatro.xchat_android_core.room.model.RoomBaseModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;

import java.util.List;

public class RoomBlackPresenter extends BaseMvpPresenter<IRoomBlackView> {

    public final RoomBaseModel mRoomBaseModel;

    /**
     * Handle of the latest blacklist query, kept so the next query can cancel it.
     */
    public Disposable loadDisposable;

    public RoomBlackPresenter() {
        mRoomBaseModel = new RoomBaseModel();
    }

    /**
     * 查询黑名单
     *
     * @param page 具体页码
     */
    public void queryBlackList(final int page, String roomId) {
        // Disposing the earlier request keeps an older, slower page from reaching the view after a
        // newer one. Example: querying page 2 and then quickly page 1 drops the page-2 result.
        Disposable disposable = loadDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        loadDisposable = mRoomBaseModel
                .getRoomBlackList(roomId, page, 20)
                .compose(bindToDestroy())
                .subscribe(new BiConsumer<List<ChatRoomMemberInfo>, Throwable>() {
                    @Override
                    public void accept(List<ChatRoomMemberInfo> chatRoomMemberInfos, Throwable throwable) throws Exception {
                        // The BiConsumer gets either the list or a throwable, never both, and a
                        // detached view ends it before either branch runs.
                        if (getMvpView() == null) return;
                        if (throwable == null) {
                            // page == 1 tells the view whether this result or failure belongs to
                            // the first page.
                            getMvpView().queryBlackListSuccess(page == 1, chatRoomMemberInfos);
                        } else {
                            getMvpView().queryBlackListFail(page == 1);
                        }
                    }
                });


    }

    /**
     * 将用户移出黑名单
     *
     * @param account 用户id
     * @param isBlack 回传给视图的标记状态
     */
    public void markBlackList(final String account, final boolean isBlack) {

        // removeBlock is called whatever isBlack is; the flag is only handed back to the view with
        // the outcome.
        mRoomBaseModel.removeBlock(account)
                .compose(bindToDestroy())
                .subscribe(new BiConsumer<String, Throwable>() {
                    @Override
                    public void accept(String unused, Throwable throwable) throws Exception {
                        if (throwable == null) {
                            if (getMvpView() != null) {
                                getMvpView().makeBlackSuccess(account, isBlack);
                            }
                        } else {
                            if (getMvpView() != null) {
                                getMvpView().makeBlackListFail(throwable, isBlack);
                            }
                        }
                    }
                });
    }

}
