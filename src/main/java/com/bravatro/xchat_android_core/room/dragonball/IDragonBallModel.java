/*
 * Contract for fetching and clearing a room's dragon bar; each of the two operations has a no-arg
 * form and a form taking an explicit roomUid string.
 */
package com.bravatro.xchat_android_core.room.dragonball;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.room.bean.DragonBarInfo;

import io.reactivex.Single;

public interface IDragonBallModel extends IModel {

    public Single<DragonBarInfo> getDragonBar();

    public Single<DragonBarInfo> getDragonBar(String roomUid);

    /**
     * 清除能量瓶
     */
    public Single<String> clearDragonBar();

    /**
     * 清除能量瓶
     */
    public Single<String> clearDragonBar(String roomUid);

}
