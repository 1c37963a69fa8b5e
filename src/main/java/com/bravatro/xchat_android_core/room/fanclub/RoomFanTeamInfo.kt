/*
 * Response body of RoomFanClubModel.getFanPlateList holding the plate list.
 */
package com.bravatro.xchat_android_core.room.fanclub

class RoomFanTeamInfo {

    /** 其他牌子列表  */
    var fansTeamVoList: List<RoomFanPlateInfo>? = null
        private set

    /** 佩戴类型，默认 1 */
    val wearType: Int = 1

}
