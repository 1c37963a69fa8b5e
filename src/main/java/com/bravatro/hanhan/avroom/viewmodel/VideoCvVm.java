/*
 * Holds observable flags for a video room view, seeded once from AvRoomDataManager and AuthModel
 * in the constructor. The flags are not refreshed afterwards; the setters here touch only
 * showGuide, showLoadView and loadError.
 */
package com.bravatro.hanhan.avroom.viewmodel;

import androidx.databinding.ObservableBoolean;

import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;

public class VideoCvVm extends BaseViewModel {

    public ObservableBoolean isPublish = new ObservableBoolean(false);
    public ObservableBoolean isInvite = new ObservableBoolean(false);
    public ObservableBoolean isMc = new ObservableBoolean(false);
    public ObservableBoolean isLeave = new ObservableBoolean(false);
    public ObservableBoolean showGuide = new ObservableBoolean(false);
    public ObservableBoolean showLoadView = new ObservableBoolean(false);
    public ObservableBoolean loadError = new ObservableBoolean(false);

    public VideoCvVm() {
        isPublish.set(AvRoomDataManager.get().isSelfPubVideo());
        // True only when the current user's mic position is 0.
        isMc.set(AvRoomDataManager.get().getMicPosition(AuthModel.get().getCurrentUid()) == 0);
        isLeave.set(AvRoomDataManager.get().isSelfPubVideoLeave());
    }

    /**
     * Only ever clears showGuide; no method here sets it to true.
     */
    public void setShowGuide() {
        showGuide.set(false);
    }

    public void setShowLoadView(boolean show) {
        showLoadView.set(show);
    }

    public void setLoadError(boolean error){
        loadError.set(error);
    }
}
