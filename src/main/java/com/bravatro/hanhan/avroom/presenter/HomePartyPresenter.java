/*
 * Holds mic lock and unlock result flags, the blind-mode state, and the party and room model
 * singletons; there are no methods.
 */
package com.bravatro.hanhan.avroom.presenter;

import com.bravatro.hanhan.base.BaseMvpPresenter;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.room.model.HomePartyModel;

public class HomePartyPresenter extends BaseMvpPresenter<com.bravatro.xchat_android_library.base.IMvpBaseView> {
    public boolean mIsLockMicPosResultSuccess = true;
    public boolean mIsUnLockMicPosResultSuccess = true;
    /**
     * Read once at construction from the shared room data; later changes are not reflected here.
     */
    public boolean isBlindMode = AvRoomDataManager.get().isOpenBlind();

    public final HomePartyModel mHomePartyMode = HomePartyModel.getInstance();
    public final AvRoomModel mAvRoomModel = AvRoomModel.get();
}
