/*
 * Contract for the room gift value actions and queries, plus a stored time version; GiftValueModel
 * implements it against the server for the current room.
 */
package com.bravatro.xchat_android_core.room.giftvalue;

import com.bravatro.xchat_android_core.room.giftvalue.bean.RoomGiftValue;

import io.reactivex.Single;

public interface IGiftValueModel {

    Single<String> openGiftValue(boolean open);

    Single<String> upMic(long uid, int position);

    Single<String> downMic(int position, String account);

    Single<String> jumpMic(long uid, int position,int oldPosition);

    Single<RoomGiftValue> getAll(String targetUids);

    Single<RoomGiftValue> clearSingleMicValue(long micUid);

    long getCurrentTimeVersion();

    void setCurrentTimeVersion(long currentTimeVersion);
}
