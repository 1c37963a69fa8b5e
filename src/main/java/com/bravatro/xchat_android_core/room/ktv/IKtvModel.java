/*
 * Declares the KTV room operations as RxJava Singles: listing KTV rooms, searching and paging hot
 * songs, and reading a room's current and queued songs. It also covers choosing, moving, switching
 * and deleting queued songs, turning KTV mode on or off, and reporting a song error. The read
 * calls wrap their data in ServiceResult, while the action calls emit a plain String.
 */
package com.bravatro.xchat_android_core.room.ktv;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.room.ktv.bean.KtvRoomInfo;
import com.bravatro.xchat_android_core.room.ktv.bean.MusicInfo;
import com.bravatro.xchat_android_core.room.ktv.bean.RoomMusicInfo;

import io.reactivex.Single;

import java.util.List;

public interface IKtvModel extends IModel {

    Single<ServiceResult<List<KtvRoomInfo>>> getKtvRooms(int orderType, int page, int pageSize);

    Single<String> deleteUserChooseMusic(int musicId, long targetUid, long roomUid);

    Single<String> deleteUserAllChooseMusic(long targetUid, long roomUid);

    Single<String> deleteRoomAllChooseMusic(long roomUid);

    Single<String> openKtvMode(long roomUid);

    Single<String> closeKtvMode(long roomUid);

    Single<String> popMusic(int musicId, long targetUid, long roomUid);

    Single<String> switchMusic(long roomUid);

    Single<String> chooseMusic(int musicId, long uid, long roomUid);

    Single<String> musicError(int musicId, long errorUid, String errorMsg);

    Single<ServiceResult<RoomMusicInfo>> getRoomMusic(long roomUid);

    Single<ServiceResult<List<MusicInfo>>> searchMusic(String key, int page, int pageSize);

    Single<ServiceResult<List<MusicInfo>>> hotMusic(int page, int pageSize);

}
