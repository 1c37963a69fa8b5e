/*
 * Exposes MovieRoomModel's sync and upload calls and broadcasts playback state to the chat room as
 * custom IM messages. Both broadcast methods build the same attachment, type 4000, and differ only
 * in the sub-type they pass. Send results are only logged.
 */
package com.bravatro.hanhan.avroom.room.movieroom;

import android.annotation.SuppressLint;

import com.alibaba.fastjson.JSON;
import com.tordarel.log.L;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.hanhan.avroom.base.BaseRoomPresenter;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.im.custom.bean.MovieSyncAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.room.bean.MovieSyncInfo;

import io.reactivex.Single;

public class MovieRoomPresenter extends BaseRoomPresenter<com.bravatro.hanhan.avroom.base.IBaseRoomFragmentView> {
    public MovieRoomModel model = new MovieRoomModel();

    public Single<MovieSyncInfo> getSyncInfo(boolean silent){
        return model.getSyncInfo(silent);
    }

    /**
     * movieSyncInfo must be non-null, since its fields are read directly to build the request.
     */
    public Single<String> uploadProgress(MovieSyncInfo movieSyncInfo){
        return model.uploadProgress(movieSyncInfo.currentIndex, movieSyncInfo.tid, movieSyncInfo.playedTime, movieSyncInfo.playRate);
    }

    public void sendSyncInfoMsg(MovieSyncInfo syncInfo){
        sendSyncMsg(syncInfo, 4001);
    }

    public void sendSyncListMsg(MovieSyncInfo syncInfo){
        sendSyncMsg(syncInfo, 4002);
    }

    @SuppressLint("CheckResult")
    public final void sendSyncMsg(MovieSyncInfo movieSyncInfo, int syncType){
        MovieSyncAttachment attachment = new MovieSyncAttachment(4000, syncType);
        attachment.movieSyncInfo = movieSyncInfo;
        attachment.senderUid = AuthModel.get().getCurrentUid();
        ChatRoomMessage message =
                ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(AvRoomDataManager.get().getRoomId())
                        , attachment);
        IMNetEaseManager.get()
                .sendChatRoomMessage(message, false)
                .compose(bindToDestroy())
                .subscribe((chatRoomMessage, throwable) -> {
                    if (throwable != null) {
                        L.e("MovieRoomPresenter", throwable.getMessage(), throwable);
                    } else {
                        L.i("MovieRoomPresenter", "sendSyncMsg success " + syncType + " " + JSON.toJSONString(movieSyncInfo));
                    }
                });
    }
}
