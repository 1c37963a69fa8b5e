/*
 * Converts a received JSON payload into a RoomEnergy and stores it as the shared room energy in
 * AvRoomDataManager, keeping nothing on the attachment.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject
import com.tordarel.utils.JsonUtil
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.energy.RoomEnergy

/**
 * 房间能量条
 */
class EnergyRoomAttachment : CustomAttachment {

    constructor(first: Int, second: Int) : super(first, second)

    override fun parseData(data: JSONObject?) {
        // A null payload leaves the current room energy unchanged.
        data?.run {
            AvRoomDataManager.get().mRoomEnergy = JsonUtil.getGson().fromJson(this.toJSONString(), RoomEnergy::class.java)
        }
    }
}
