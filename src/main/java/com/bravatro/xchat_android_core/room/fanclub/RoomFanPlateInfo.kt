/*
 * One fan plate entry from the fan-plate list: the user's membership data (level, intimacy, worn
 * state) and the anchor's plate data. replacePlate in RoomFanClubInfo copies the anchor and image
 * fields only when used() returns true.
 */
package com.bravatro.xchat_android_core.room.fanclub

class RoomFanPlateInfo : PlateInfo() {

    /*** -------------------- 平台数据 -------------------- */
    /** 用户uid  */
    var uid :Long=0

    /** 用户性别  */
    var gender :Int=0

    /** 粉丝团等级  */
    var level :Int = 0

    /** 亲密度  */
    var intimacy :Int = 0

    var status :Int = 0

    /** 是否佩戴  */
    var wear :Boolean = false

    /*** -------------------- 主播数据 -------------------- */
    /** 粉丝团创建者uid  */
    var anchorUid :Long = 0

    /** 主播头像  */
    var anchorAvatar :String? = null

    /** 主播昵称  */
    var anchorNickName :String? = null

    /** 运营配置的名称粉牌url  */
    var picUrl :String? = null

    /**
     * Copied into RoomFanClubInfo.nameplateName by replacePlate.
     */
    var nameplateName :String? = null

    /** 等级名称粉牌url  */
    var levelIcon :String? = null

    /** 是否开播  */
    var live :Boolean = false
}
