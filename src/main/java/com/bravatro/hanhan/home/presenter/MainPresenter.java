/*
 * Wraps an AvRoomModel for the home screen. exitRoom asks the server to leave the current room
 * and, only on a successful reply, runs RecommendedPointManager.upload; a failed exit is ignored.
 * updateActionZipInfo fetches the action zip list and hands it to WebFileHelper.
 */
package com.bravatro.hanhan.home.presenter;

import com.bravatro.xchat_android_library.base.IMvpBaseView;

import com.bravatro.hanhan.avroom.manager.RecommendedPointManager;
import com.bravatro.hanhan.ui.webview.WebFileHelper;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_library.base.AbstractMvpPresenter;
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack;

public class MainPresenter extends AbstractMvpPresenter<IMvpBaseView> {

    public final AvRoomModel mAvRoomMode = new AvRoomModel();

    public void exitRoom(){
        mAvRoomMode.exitRoom(new CallBack<String>() {
            @Override
            public void onSuccess(String data) {
                RecommendedPointManager.upload();
            }

            @Override
            public void onFail(int code, String error) {
            }
        });
    }

    public void updateActionZipInfo() {
        mAvRoomMode.requestActionZipList()
            .subscribe((data, error) -> {
                // A failed request reaches this callback with null data, so this check also covers
                // errors, and an empty list never triggers a zip update.
                if(data==null || data.isEmpty()) return;
                WebFileHelper.INSTANCE.updateZipFile(data,null);
            });
    }
}
