/*
 * Parses a room manager change whose type and subtype are passed in by the caller. The inherited
 * second decides whether the change is an addition. Role checks delegate to ChatRoomMemberInfo for
 * both the new role and the role held before the change.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject
import com.bravatro.xchat_android_core.room.bean.ChatRoomMemberInfo

/**
 * <p> 房间管理员变更消息
 */
class RoomManagerChangedAttachment(type: Int, subtype: Int) :
    CustomAttachment(type, subtype) {

    var role = 0

    //操作前角色
    var originRole = 0
    var roomUid: String? = null

    //被操作人Uid
    var targetUid: String? = null

    /**
     * True only when the inherited second equals 791 and false for any other value.
     */
    val isAdd: Boolean
        get() = second == 791
    val isSuperManager: Boolean
        get() = ChatRoomMemberInfo.isSuperManager(role)
    val isManager: Boolean
        get() = ChatRoomMemberInfo.isManager(role)
    //操作前角色
    val isOldSuperManager: Boolean
        get() = ChatRoomMemberInfo.isSuperManager(originRole)


    override fun parseData(json: JSONObject?) {
        super.parseData(json)
        if (json == null) {
            return
        }
        roomUid = json.getString("roomUid")
        targetUid = json.getString("targetUid")
        // Both roles become 0 when their keys are absent, so the role checks then run on 0.
        role = json.getIntValue("role")
        originRole = json.getIntValue("originRole")

    }
}
