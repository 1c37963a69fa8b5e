/*
 * Loads the current room's half-hour ranking and splits it for IRoomRankHalfHourView into the
 * user's own entry, the first three ranks and the remaining ranks. getRankListInfo requests data
 * by the uid of the current RoomInfo from AvRoomDataManager. A complete response goes to
 * transformData; otherwise the view shows its failure state. The request is dropped when the
 * presenter is destroyed.
 */
package com.bravatro.hanhan.avroom.presenter;

import com.bravatro.hanhan.avroom.fragment.IRoomRankHalfHourView;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankHalfHourDataInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankHalfHourMeInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankHalfHourRankInfo;
import com.bravatro.xchat_android_core.room.model.RoomRankModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.base.AbstractMvpPresenter;
import com.bravatro.xchat_android_library.base.PresenterEvent;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class RoomRankHalfHourPresenter extends AbstractMvpPresenter<IRoomRankHalfHourView> {

    public void getRankListInfo() {
        RoomInfo currentRoomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        // With no current room nothing is requested, and the view gets no callback.
        if (currentRoomInfo != null) {
            RoomRankModel.get().getRoomRankHalfHourList(currentRoomInfo.getUid())
                    .compose(bindUntilEvent(PresenterEvent.DESTROY))
                    .subscribe(new SingleObserver<RoomRankHalfHourDataInfo>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(RoomRankHalfHourDataInfo roomRankHalfHourDataInfo) {
                            // Both the rank list and the me entry must be present; a response
                            // missing either counts as a failure.
                            if (roomRankHalfHourDataInfo != null && roomRankHalfHourDataInfo.getRankVoList() != null && roomRankHalfHourDataInfo.getMe() != null) {
                                transformData(roomRankHalfHourDataInfo.getRankVoList(), roomRankHalfHourDataInfo.getMe());
                            } else {
                                getMvpView().loadDataFailure();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (getMvpView() != null) {
                                getMvpView().loadDataFailure();
                            }
                            // The network error tip is shown even when the view is detached.
                            ErrorTipUtils.showNetErrorTip(e);
                        }
                    });
        }
    }

    /**
     * Example: with 5 ranks, top three gets entries 0–2 and the list gets 3–4. With exactly 3, the
     * list is empty; with 2, top three gets both and the list is null.
     */
    public final void transformData(List<RoomRankHalfHourRankInfo> rankVoList, RoomRankHalfHourMeInfo me) {
        try {
            getMvpView().showMeInfo(me);

            List<RoomRankHalfHourRankInfo> top3Info = rankVoList;
            if (rankVoList.size() >= 3)
                top3Info = rankVoList.subList(0, 3);

            getMvpView().showTop3Info(top3Info);

            List<RoomRankHalfHourRankInfo> rankListInfo = null;
            if (rankVoList.size() >= 3) {
                // subList returns a view backed by rankVoList, so both parts share its elements
                // rather than copies.
                rankListInfo = rankVoList.subList(3, rankVoList.size());
            }
            getMvpView().showRankListInfo(rankListInfo);
        } catch (Exception e) {
        }
    }
}
