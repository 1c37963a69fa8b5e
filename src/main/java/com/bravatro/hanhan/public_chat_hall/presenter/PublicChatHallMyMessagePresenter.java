/*
 * Loads one page of a user's public chat hall history and reports it to the view. loadType 1
 * requests sent messages and any other value requests messages that mention the user. The request
 * is bound to the presenter lifecycle.
 */
package com.bravatro.hanhan.public_chat_hall.presenter;

import android.annotation.SuppressLint;

import com.bravatro.hanhan.base.BaseMvpPresenter;
import com.bravatro.hanhan.public_chat_hall.view.IPublicChatHallMyMessageView;
import com.bravatro.xchat_android_core.public_chat_hall.model.PublicChatHallModel;

public class PublicChatHallMyMessagePresenter extends BaseMvpPresenter<IPublicChatHallMyMessageView> {

    @SuppressLint("CheckResult")
    public void loadMessageList(int loadType, int page) {
        (loadType == 1 ? PublicChatHallModel.get().getSentHistoryMessage(page)
                : PublicChatHallModel.get().getAitMeHistoryMessage(page))
                .compose(bindToLifecycle()).subscribe((result, throwable) -> {
            // Every outcome reaches the view. Failures carry the throwable's message, a fixed text
            // when no result arrives, or the code joined directly to the message, so code 500 with
            // "busy" gives "500busy".
            if (throwable == null) {
                if (result != null) {
                    if (result.isSuccess()) {
                        getMvpView().onGetMessageListSuccess(result.getData(), page);
                    } else {
                        getMvpView().onRequestFail(result.getCode() + result.getMessage());
                    }
                } else {
                    getMvpView().onRequestFail("nothing is responded");
                }
            } else {
                getMvpView().onRequestFail(throwable.getMessage());
            }
        });
    }
}
