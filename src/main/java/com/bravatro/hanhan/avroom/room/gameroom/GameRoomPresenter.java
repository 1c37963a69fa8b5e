/*
 * Asks the server to choose a game for a room through the shared GameRoomModel. The returned
 * string is ignored and a network error tip is shown on failure. The request is disposed once the
 * presenter reaches DESTROY.
 */
package com.bravatro.hanhan.avroom.room.gameroom;

import com.bravatro.hanhan.avroom.base.BaseRoomPresenter;
import com.bravatro.hanhan.avroom.base.IBaseRoomFragmentView;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.base.PresenterEvent;

public class GameRoomPresenter extends BaseRoomPresenter<IBaseRoomFragmentView> {

    public final GameRoomModel mGameRoomModel = GameRoomModel.getInstance();

    public void chooseGame(long roomUid, String type) {
        mGameRoomModel.chooseGame(roomUid,type)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe(stringServiceResult -> {

                }, throwable -> {
                    ErrorTipUtils.showNetErrorTip(throwable);
                });
    }
}
