/*
 * Loads new users page by page, 20 at a time, filtered by gender, and pushes each result to
 * IRoomNewUserListView. The page counter and the gender filter are fields shared across calls. A
 * refresh or a filter change restarts paging from page 1, and a successful load advances the
 * counter.
 */
package com.bravatro.hanhan.room.presenter;

import com.bravatro.hanhan.room.view.IRoomNewUserListView;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.home.HomeModel;
import com.bravatro.xchat_android_core.home.bean.RoomNewUserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.base.AbstractMvpPresenter;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class RoomNewUserListPresenter extends AbstractMvpPresenter<IRoomNewUserListView> {
    /**
     * This is the next page to request, starting from 1, and it advances only after a successful
     * load.
     */
    public int page = 1;
    /**
     * This value is sent to the server unchanged with each request; 0 is the initial filter.
     */
    public int filterGender = 0;

    public void getNewUserList(final boolean isRefresh) {
        // A refresh resets paging before the request is built, so the request asks for the first
        // page.
        if (isRefresh) {
            page = 1;
        }

        // 获取新用户列表，按性别筛选
        HomeModel.get().getRoomNewUserInfo(page, 20, AuthModel.get().getCurrentUid(), filterGender)
                .compose(bindToLifecycle())
                .subscribe(new SingleObserver<List<RoomNewUserInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<RoomNewUserInfo> roomNewUserInfos) {
                        mMvpView.showNewUserList(roomNewUserInfos, isRefresh);
                        // The counter grows only on success, so after a failure the next load-more
                        // asks for the same page again.
                        page++;
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mMvpView != null) {
                            // The flag tells the view whether the failed load was a refresh or a
                            // load-more, so it can stop the right indicator.
                            mMvpView.loadMoreFail(isRefresh);
                        }

                        ErrorTipUtils.showNetErrorTip(e);
                    }
                });
    }

    /********************************** 筛选方法 **************************************/
    public void filterNewUserList(int filterGender) {
        this.filterGender = filterGender;
        // Changing the filter always refreshes, so pages counted under the old filter are not
        // reused with the new one.
        getNewUserList(true);
    }
}
