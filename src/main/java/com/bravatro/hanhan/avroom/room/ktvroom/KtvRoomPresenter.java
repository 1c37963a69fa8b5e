/*
 * Connects the KTV room manager singleton to the room screen. On creation it registers itself as
 * the single view-action listener and as one of the order-list and tag-song-list listeners, and on
 * destruction it unregisters. Each callback forwards its arguments to the attached view and drops
 * the event when no view is attached. getTopList only triggers a fetch on the manager.
 */
package com.bravatro.hanhan.avroom.room.ktvroom;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.avroom.base.BaseRoomPresenter;
import com.bravatro.xchat_android_core.ktv.bean.zego.ZGKTVSongLoadState;
import com.bravatro.xchat_android_core.ktv.manage.KtvListenerManager;
import com.bravatro.xchat_android_core.ktv.manage.KtvRoomManager;
import com.bravatro.xchat_android_core.ktv.manage.ZGKTVCopyrightedSong;

import im.zego.lyricview.model.ZGKTVLyric;

public class KtvRoomPresenter extends BaseRoomPresenter<IKtvRoomFragmentView>
                          implements KtvListenerManager.OnOrderListUpdateListener,
        KtvListenerManager.OnTagSongListUpdateListener,
        KtvListenerManager.OnViewActionListener {

    @Override
    public void onCreatePresenter(@Nullable Bundle savedInstanceState) {
        super.onCreatePresenter(savedInstanceState);
        // The view-action slot holds one listener, so this replaces whichever presenter was set
        // before; the two list listeners are added alongside any others.
        KtvRoomManager.INSTANCE.setOnViewActionListener(this);
        KtvRoomManager.INSTANCE.addOrderListUpdateListener(this);
        KtvRoomManager.INSTANCE.addTagSongListUpdateListener(this);
    }

    @Override
    public void onDestroyPresenter() {
        super.onDestroyPresenter();
        // Unhooks the list listeners and the view-action listener so the manager stops calling this presenter.
        if (KtvRoomManager.INSTANCE.getViewActionListener() == this) {
            KtvRoomManager.INSTANCE.setOnViewActionListener(null);
        }
        KtvRoomManager.INSTANCE.removeOrderListUpdateListener(this);
        KtvRoomManager.INSTANCE.removeTagListUpdateListener(this);
    }

    @Override
    public void onOrderListUpdate() {
        // Events that arrive when no view is attached are dropped; each callback below repeats the
        // same guard.
        if (getMvpView()!=null){
            getMvpView().onChooseSongListSuccess();
        }
    }

    @Override
    public void onTagSongListUpdate() {
        if (getMvpView()!=null){
            getMvpView().onTopSongListSuccess();
        }
    }

    @Override
    public void setLyricView(String songId, ZGKTVLyric sycLyricContent) {
        if (getMvpView()!=null){
            getMvpView().setKtvLyric(songId,sycLyricContent);
        }
    }

    @Override
    public void refreshView() {
        if (getMvpView()!=null){
            getMvpView().refreshView();
        }
    }

    @Override
    public void onDownload(@NonNull ZGKTVSongLoadState zgktvSongLoadState, float progressRate,String songId,String localPath) {
        if (getMvpView()!=null){
            getMvpView().onDownload(zgktvSongLoadState,progressRate,songId,localPath);
        }
    }

    @Override
    public void zgSongUpdate(ZGKTVCopyrightedSong song) {

    }

    @Override
    public void updateTime(long positionMs, long duration) {
        if (getMvpView()!=null){
            getMvpView().updateTime(positionMs,duration);
        }
    }

    @Override
    public void setLyricCurrentTimeMillis(long currentTimeMillis) {
        if (getMvpView()!=null){
            getMvpView().setLyricCurrentTimeMillis(currentTimeMillis);
        }
    }

    @Override
    public void readyTime(long readyTime) {
        if (getMvpView()!=null){
            getMvpView().onReadyTime(readyTime);
        }
    }

    public void  getTopList(){
        KtvRoomManager.INSTANCE.getKtvTopTagList();
    }


}
