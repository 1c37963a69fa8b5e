/*
 * Holds a room guard for a detail screen in LiveData and passes guard purchase to AvRoomModel.
 */
package com.bravatro.hanhan.avroom.viewmodel;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.xchat_android_core.room.bean.RoomGuard;
import com.bravatro.xchat_android_core.room.bean.RoomGuardList;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;

import io.reactivex.Single;

public class GuardDetailViewModel extends BaseViewModel {

    public MutableLiveData<Pair<Boolean, String>> mShowLoading = new MutableLiveData<>();
    public MutableLiveData<RoomGuard> mRoomGuard = new MutableLiveData<>();

    /**
     * setValue must run on the main thread, as LiveData requires.
     */
    public void loadData(RoomGuard roomGuard) {
        mRoomGuard.setValue(roomGuard);
    }

    public LiveData<RoomGuard> getRoomGuard() {
        return mRoomGuard;
    }


    public LiveData<Pair<Boolean, String>> getShowLoading() {
        return mShowLoading;
    }

    /**
     * Returns the AvRoomModel Single without composing any transformer here.
     */
    public Single<RoomGuardList> openGuard(int roomUid) {
        return AvRoomModel.get().buyRoomGuard(roomUid);
    }

}
