/*
 * Holds one user's fan-club state for a room: membership, level and intimacy progress, plus the
 * fan plate (anchor, name and badge images) currently shown. The plate fields are kept apart from
 * the membership fields. They are filled from a RoomFanPlateInfo by replacePlate, emptied by
 * cleanPlate, and copied from another instance by replaceDate only when that instance is worn.
 * toMap exports three of the plate fields into a key/value map.
 */
package com.bravatro.xchat_android_core.room.fanclub

import com.bravatro.xchat_android_core.manager.AvRoomDataManager

import java.io.Serializable

class RoomFanClubInfo : Serializable {
    /** 当前用户UID  */
    var uid: Long = 0
    /** 当前用户头像  */
    var avatar: String? = null
    /** 当前用户昵称  */
    var nickName: String? = null

    /** 是否佩戴  */
    var wear: Boolean = false
    /**
     * -1 is the default and counts as not joined; isJoined treats any value above -1 as joined.
     */
    var status = -1

    /** 粉丝团等级  */
    var level: Int = 0
    var intimacy: Long = 0
    /** 下一等级所需的总亲密度  */
    var nextLevelIntimacy: Long = 0
    var personNum: Int = 0
    var currentLevelIntimacy: Long = 0
    var enterRoomScreen: String? = null

    /** 运营配置粉丝团自定义名称  */
    var nameplateName: String? = null
    /** 达播牌子创建者uid  */
    var anchorUid: Long = 0
    /** 粉丝牌主播头像  */
    var anchorAvatar: String? = null
    /** 粉丝牌主播昵称  */
    var anchorNickName: String? = null
    /** 运营配置的名称粉牌url  */
    var picUrl: String? = null
    /** 等级名称粉牌url  */
    var levelIcon: String? = null

    /** 主播加入粉团神物ID  */
    var fansHeartGiftId: Int = 0
    /** 神物ID  */
    var unLockGiftIds: List<Int>? = null

    var isCreatePlate: Boolean = false

    /**
     * 1 主播佩戴
     * 2 自动佩戴
     */
    var wearType: Int = 0

    /**
     * Writes into the caller's map when one is given, so that map is changed and returned; a null
     * argument gets a new HashMap. Only three plate fields are written, and null values are stored
     * as they are.
     */
    fun toMap(map: MutableMap<String, Any?>?): MutableMap<String, Any?> {
        var map = map
        if (map == null) {
            map = HashMap()
        }
        map.put("name_plate_pic", picUrl)
        map.put("name_plate_textDesc", nameplateName)
        map.put("name_level_plate_pic", levelIcon)
        return map!!
    }

    /**
     * Resets the plate fields that replacePlate and replaceDate set, using 0 and empty strings
     * rather than null, and leaves membership and level fields alone. It returns this so calls can
     * be chained.
     */
    fun cleanPlate(): RoomFanClubInfo {
        anchorUid = 0
        anchorNickName = ""
        anchorAvatar = ""
        picUrl = ""
        nameplateName = ""
        levelIcon = ""
        return this
    }

    // 2 为自动佩戴
    private val isAutoWear: Boolean
        get() = wearType == 2

    /**
     * For example, status 0 gives true and the default -1 gives false.
     */
    val isJoined: Boolean
        get() = status > -1

    /**
     * 自动佩戴、已加入且粉牌属于当前房间主播
     */
    val isFirstFanPlate: Boolean
        get() = isAutoWear && isJoined && AvRoomDataManager.get().roomUid==anchorUid

    /**
     * A null plateInfo leaves this object unchanged. When used() is true, the six plate fields are
     * copied. Otherwise the same six fields are cleared exactly as cleanPlate does.
     */
    fun replacePlate(plateInfo: RoomFanPlateInfo?): RoomFanClubInfo {
        if (plateInfo != null) {
            if (plateInfo.used()) {
                anchorUid = plateInfo.anchorUid
                anchorNickName = plateInfo.anchorNickName
                anchorAvatar = plateInfo.anchorAvatar
                picUrl = plateInfo.picUrl
                nameplateName = plateInfo.nameplateName
                levelIcon = plateInfo.levelIcon
            } else {
                anchorUid = 0
                anchorNickName = ""
                anchorAvatar = ""
                picUrl = ""
                nameplateName = ""
                levelIcon = ""
            }
        }
        return this
    }

    /**
     * wear is copied first because it decides the next step. When the incoming wear is false, this
     * object's existing plate fields are kept, while every other field is overwritten
     * unconditionally. unLockGiftIds takes the other object's list reference.
     */
    fun replaceDate(fanClubInfo: RoomFanClubInfo): RoomFanClubInfo {
        this.wear = fanClubInfo.wear

        if (wear) {
            anchorAvatar = fanClubInfo.anchorAvatar
            anchorNickName = fanClubInfo.anchorNickName
            anchorUid = fanClubInfo.anchorUid
            picUrl = fanClubInfo.picUrl
            nameplateName = fanClubInfo.nameplateName
            levelIcon = fanClubInfo.levelIcon
        }

        this.uid = fanClubInfo.uid
        this.nickName = fanClubInfo.nickName
        this.avatar = fanClubInfo.avatar
        level = fanClubInfo.level
        intimacy = fanClubInfo.intimacy
        nextLevelIntimacy = fanClubInfo.nextLevelIntimacy
        personNum = fanClubInfo.personNum
        currentLevelIntimacy = fanClubInfo.currentLevelIntimacy
        enterRoomScreen = fanClubInfo.enterRoomScreen
        status = fanClubInfo.status
        fansHeartGiftId = fanClubInfo.fansHeartGiftId
        unLockGiftIds = fanClubInfo.unLockGiftIds
        isCreatePlate = fanClubInfo.isCreatePlate
        wearType = fanClubInfo.wearType
        return this
    }
}
