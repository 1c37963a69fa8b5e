/*
 * Holds three bindable flags for a video settings screen: whether editing is allowed, whether a
 * loading view shows, and whether loading failed. Each setter only pushes its value, so bound
 * views refresh.
 */
package com.bravatro.hanhan.avroom.room.newhomepartyroom;

import androidx.databinding.ObservableBoolean;

import com.bravatro.hanhan.base.BaseViewModel;

public class VideoSetVm extends BaseViewModel {
    /**
     * Editing starts enabled, while loading and error start off.
     */
    public ObservableBoolean isModify = new ObservableBoolean(true);
    public ObservableBoolean showLoadView = new ObservableBoolean(false);
    public ObservableBoolean loadError = new ObservableBoolean(false);

    public void setIsModify(boolean isShow) {
        this.isModify.set(isShow);
    }

    public void setShowLoadView(boolean isShow) {
        this.showLoadView.set(isShow);
    }

    public void setLoadError(boolean isError) {
        this.loadError.set(isError);
    }
}
