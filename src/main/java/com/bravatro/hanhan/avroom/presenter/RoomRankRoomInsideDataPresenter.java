/*
 * Loads pages of room rankings through RoomContributeListModel and hands them to an
 * IRoomRankRoomInsideDataView. Both loaders run only while AvRoomDataManager holds a current room.
 * The request runs on the io scheduler and results arrive on the Android main thread. On page 1
 * the contribution ranking goes through transformData, which splits it into a top-three block and
 * the rest, while an empty love ranking is padded with placeholder entries. Later pages go
 * straight to showRankListInfo, and errors report loadDataFailure and show a network error tip.
 */
package com.bravatro.hanhan.avroom.presenter;

import com.bravatro.hanhan.avroom.fragment.IRoomRankRoomInsideDataView;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomRankingsInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankingsListInfo;
import com.bravatro.xchat_android_core.room.model.RoomContributeListModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.base.AbstractMvpPresenter;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class RoomRankRoomInsideDataPresenter extends AbstractMvpPresenter<IRoomRankRoomInsideDataView> {

    /**
     * Fetches one page of the ranking for the given type and wxRoomId. With no current room the
     * call returns without a request, so the view gets no callback at all.
     */
    public void getRoomRankingList(int type, int wxRoomId, int page, int pageSize) {
        if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
            RoomContributeListModel.get().getRoomRanking(type, wxRoomId, page, pageSize)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<RoomRankingsListInfo>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onSuccess(RoomRankingsListInfo roomContributeListInfo) {
                            if (roomContributeListInfo != null) {
                                // loadDataSuccess receives the raw rankings, which may be null,
                                // before any list-specific display below.
                                getMvpView().loadDataSuccess(roomContributeListInfo.getRankings());
                                // The caller's own entry is shown apart from the list, and only
                                // when the response carries one.
                                if (roomContributeListInfo.getMe() != null){
                                    getMvpView().showRoomInfo(roomContributeListInfo.getMe());
                                }
                                if (roomContributeListInfo.getRankings() != null) {
                                    // Page 1 fills the top-three header plus the list under it,
                                    // and later pages only extend the list.
                                    if (page == 1) {
                                        //默认tab, top3逻辑UI
                                        transformData(roomContributeListInfo.getRankings());
                                    } else {
                                        getMvpView().showRankListInfo(roomContributeListInfo.getRankings());
                                    }
                                }
                            } else {
                                getMvpView().loadDataFailure();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The view may already be detached when the error arrives, so it is
                            // checked before use. The network tip is shown in either case.
                            if (getMvpView() != null){
                                getMvpView().loadDataFailure();
                            }
                            ErrorTipUtils.showNetErrorTip(e);
                        }
                    });
        }
    }

    /**
     * 获取房间爱心榜
     *
     */
    public void getRoomLoveRanking(String tabType, int page, int pageSize) {
        // Follows the same flow as getRoomRankingList, but the tab is picked by a string and no
        // own-entry info is shown.
        if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
            RoomContributeListModel.get().getRoomLoveRanking(tabType, page, pageSize)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<RoomRankingsListInfo>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onSuccess(RoomRankingsListInfo roomRankingsListInfo) {
                            if (roomRankingsListInfo != null) {
                                getMvpView().loadDataSuccess(roomRankingsListInfo.getRankings());
                                if (roomRankingsListInfo.getRankings() != null) {
                                    if (page == 1) {
                                        List<RoomRankingsInfo> roomRankingsInfoList = roomRankingsListInfo.getRankings();
                                        // An empty first page is padded with three entries flagged
                                        // as default data, so the view still has three slots to
                                        // draw. For example, zero results become a list of size
                                        // three. The same object fills all three slots, and the
                                        // padding is added into the list the response returned.
                                        if (roomRankingsInfoList.isEmpty()) {
                                            RoomRankingsInfo roomRankingsInfo = new RoomRankingsInfo();
                                            roomRankingsInfo.setDefaultData(true);
                                            roomRankingsInfoList.add(roomRankingsInfo);
                                            roomRankingsInfoList.add(roomRankingsInfo);
                                            roomRankingsInfoList.add(roomRankingsInfo);
                                        }
                                        getMvpView().showRankListInfo(roomRankingsInfoList);
                                    } else {
                                        getMvpView().showRankListInfo(roomRankingsListInfo.getRankings());
                                    }
                                }
                            } else {
                                getMvpView().loadDataFailure();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (getMvpView() != null){
                                getMvpView().loadDataFailure();
                            }
                            ErrorTipUtils.showNetErrorTip(e);
                        }
                    });

        }
    }

    /**
     * Splits a first-page list into the top three and the remainder, both as subList views backed
     * by the given list. With 5 entries, indices 0 to 2 go to showTop3Info and 3 to 4 go to
     * showRankListInfo. With exactly 3, the remainder is an empty sublist. With 2, the whole list
     * is the top three and the remainder is null.
     */
    public final void transformData(List<RoomRankingsInfo> list) {
        // Any exception thrown here, including one from a null list or a detached view, is caught
        // and dropped, so the view then gets no update.
        try {
            // top3逻辑
            List<RoomRankingsInfo> rankListTop3 = list.size() >= 3 ? list.subList(0, 3) : list;

            getMvpView().showTop3Info(rankListTop3);

            // 第4条数据以后的榜单
            List<RoomRankingsInfo> rankListMore = list.size() >= 3 ? list.subList(3, list.size()) : null;
            getMvpView().showRankListInfo(rankListMore);
        } catch (Exception e) {

        }

    }

}
