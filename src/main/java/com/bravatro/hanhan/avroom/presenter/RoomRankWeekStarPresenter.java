/*
 * Loads the week-star ranking for the signed-in user's uid through RoomRankModel and hands it to
 * an IRoomRankWeekStarView as three parallel SparseArrays. The request is bound to the presenter's
 * DESTROY event. A null or empty response, or an error, reports loadDataFailure. Otherwise
 * transformData keeps at most the first three data entries and splits each one into its gift, its
 * rank list and the caller's own info, all under the same index. It then shows gifts, ranks and
 * own info in that order.
 */
package com.bravatro.hanhan.avroom.presenter;

import android.util.SparseArray;

import com.bravatro.hanhan.avroom.fragment.IRoomRankWeekStarView;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.room.bean.RoomRankWeekStarDataInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankWeekStarGiftInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankWeekStarMeInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankWeekStarRankInfo;
import com.bravatro.xchat_android_core.room.model.RoomRankModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.base.AbstractMvpPresenter;
import com.bravatro.xchat_android_library.base.PresenterEvent;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class RoomRankWeekStarPresenter extends AbstractMvpPresenter<IRoomRankWeekStarView> {

    /**
     * 获取周星榜
     *
     */
    public void getRankListInfo() {
        // 获取自己uid
        long uid = AuthModel.get().getCurrentUid();

        RoomRankModel.get().getRoomRankWeekStarList(uid)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe(new SingleObserver<List<RoomRankWeekStarDataInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(List<RoomRankWeekStarDataInfo> roomContributeListInfo) {
                        // An empty list counts as failure just like null, so transformData is
                        // reached only with at least one entry.
                        if (roomContributeListInfo != null && roomContributeListInfo.size() > 0) {
                            transformData(roomContributeListInfo);
                        } else {
                            getMvpView().loadDataFailure();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view is checked here because it may be detached by the time the
                        // error arrives. The error tip is shown regardless.
                        if (getMvpView() != null){
                            getMvpView().loadDataFailure();
                        }
                        ErrorTipUtils.showNetErrorTip(e);
                    }
                });
    }

    public final void transformData(List<RoomRankWeekStarDataInfo> list) {
        // 礼物List
        SparseArray<RoomRankWeekStarGiftInfo> giftListSparseArray = new SparseArray<>();
        // 榜单list (key=index, value=List<RoomRankWeekStarRankInfo>)
        SparseArray<List<RoomRankWeekStarRankInfo>> rankListSparseArray = new SparseArray<>();
        //我的数据
        SparseArray<RoomRankWeekStarMeInfo> mineInfoSparseArray = new SparseArray<>();
        // top3逻辑
        List<RoomRankWeekStarDataInfo> rankListTop3 = list.size() > 3 ? list.subList(0, 3) : list;
        // Keys are the positions in the top-three list, so the same key in each array refers to
        // the same data entry. For example, with five entries only indices 0 to 2 are read, and if
        // entry 1 is null it is skipped, leaving keys 0 and 2 in all three arrays. Keys rise with
        // i, which suits SparseArray.append.
        for (int i = 0; i < rankListTop3.size(); i++) {
            RoomRankWeekStarDataInfo weekStarData = rankListTop3.get(i);
            if (weekStarData != null) {
                giftListSparseArray.append(i, weekStarData.getGift());
                rankListSparseArray.append(i, weekStarData.getWeekStarRankList());
                mineInfoSparseArray.append(i, weekStarData.getMe());
            }
        }

        getMvpView().showGiftInfo(giftListSparseArray);
        getMvpView().showRankInfo(rankListSparseArray);
        getMvpView().showMineInfo(mineInfoSparseArray);

    }

}
