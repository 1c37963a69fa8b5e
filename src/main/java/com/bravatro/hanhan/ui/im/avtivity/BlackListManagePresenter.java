/*
 * Loads the user's blacklist as NIM user profiles from NimFriendModel and hands either the list or
 * the error to the attached view.
 */
package com.bravatro.hanhan.ui.im.avtivity;

import com.bravatro.xchat_android_library.base.AbstractMvpPresenter;

public class BlackListManagePresenter extends AbstractMvpPresenter<IBlackListManageView> {
    private NimFriendModel model = NimFriendModel.get();

    /**
     * The error check comes first, so the view gets exactly one of its two callbacks for each
     * request.
     */
    public void getMyBlackListUsers() {
        model.getMyBlackListInfos()
                .subscribe((userInfoList, throwable) -> {
                    if (throwable != null) {
                        getMvpView().onGetBlackListInfoFail(throwable);
                    } else {
                        getMvpView().onGetBlackListInfoSuccess(userInfoList);
                    }
                });
    }

}
