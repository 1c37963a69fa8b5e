/*
 * Loads a user's works list page by page from FCModel and passes each page to an
 * IPersonalHomepageVoiceListView. The page field is shared across calls: a refresh resets it to 1,
 * and each delivered page advances it, so repeated non-refresh calls fetch successive pages.
 */
package com.bravatro.hanhan.user.presenter;

import com.bravatro.hanhan.base.BaseMvpPresenter;
import com.bravatro.hanhan.user.view.IPersonalHomepageVoiceListView;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.friendscircle.FCModel;
import com.bravatro.xchat_android_core.friendscircle.bean.PersonalHomepageWorksListInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.base.PresenterEvent;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class PersonalHomepageVoiceListPresenter extends BaseMvpPresenter<IPersonalHomepageVoiceListView> {

    public int page = 1;

    /**
     * Requests 20 items for the current page. For example, a refresh asks for page 1 and moves
     * page to 2, and the next load-more asks for page 2.
     */
    public void getVoiceList(long targetUid, boolean isSelf, final boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        FCModel.get().getWorksList(AuthModel.get().getCurrentUid(), targetUid, page, 20, AuthModel.get().getTicket(), isSelf)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe(new SingleObserver<List<PersonalHomepageWorksListInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<PersonalHomepageWorksListInfo> personalHomepageWorksList) {
                        // page only advances when a view received the list.
                        if (null != getMvpView()) {
                            getMvpView().showVoiceList(personalHomepageWorksList, isRefresh);
                            page++;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure page is left unchanged, so a retry asks for the same page.
                        // The network error tip is shown even when no view is attached.
                        if (null != getMvpView()) {
                            getMvpView().loadMoreFail(isRefresh);
                        }
                        ErrorTipUtils.showNetErrorTip(e);
                    }
                });
    }

    /**
     * Sends worksLike for essenceNo and ignores its result and errors.
     */
    public void cancelLike(String essenceNo) {
        FCModel.get().worksLike(essenceNo).subscribe();
    }

}
