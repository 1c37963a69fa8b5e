/*
 * Keeps the client-side love-room state in maps of the TheOneRoomConfig held by AvRoomDataManager:
 * per-user light status, relink counts and candy counts, all keyed by uid strings. Readers return
 * false or 0 when the room info, the config or a map entry is absent, and writers then change
 * nothing. Changes made for the current user are also broadcast as a TheOneSyncAttachment chat
 * room message and passed to noticeRoomEvent. Seat helpers map mic positions to roles: 0 is the
 * host, 2 to 7 are waiting seats and 8 is the centre.
 */
package com.bravatro.hanhan.avroom.room.theone

import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.RoomQueueInfo
import com.bravatro.xchat_android_core.bean.TheOneRoomConfig
import com.bravatro.xchat_android_core.im.custom.bean.TheOneSyncAttachment
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.manager.IMNetEaseManager
import com.bravatro.xchat_android_core.manager.hs.SparseArrayProxy

object TheOneRoomUtils {

    /**
     * Reads the room info rather than the config, and returns true only when hasRelove is exactly
     * 1; with no room loaded it returns false.
     */
    fun hasRelinkLight(): Boolean {
        val theOneRoom = AvRoomDataManager.get().mCurrentRoomInfo
        return theOneRoom?.hasRelove == 1
    }

    fun canRelinkLight(): Boolean {
        val theOneRoom = AvRoomDataManager.get().mCurrentRoomInfo
        return theOneRoom?.canRelove == 1
    }

    fun getRelinkCount(uid: String): Int {
        return getConfig()?.reloveCntMap?.get(uid) ?: 0
    }

    /**
     * Empties the existing maps in place instead of replacing the config, so later getConfig calls
     * see empty maps.
     */
    fun clearAllLinkAndLight() {
        getConfig()?.userLightStatus?.clear()
        getConfig()?.reloveCntMap?.clear()
    }

    /**
     * A null room or lover counts as 0L, so only a positive loverUid counts as chosen.
     */
    fun hasChooseLover(): Boolean {
        return (AvRoomDataManager.get().mCurrentRoomInfo?.chooseLover?.loverUid ?: 0L) > 0L
    }

    /**
     * The lover's status is read before the clear so it can be put back. For example,
     * {"5":1,"9":0} with loverUid "5" ends as {"5":1}. If the lover had no entry, the map ends
     * empty.
     */
    fun clearAllLightBut(loverUid: String) {
        val loverStatus = getConfig()?.userLightStatus?.get(loverUid)
        getConfig()?.userLightStatus?.clear()
        // 当前的就不改变了
        if (loverStatus != null) {
            getConfig()?.userLightStatus?.put(loverUid, loverStatus)
        }
    }


    /**
     * 中指定用户是否挑中
     */
    fun isChooseLover(targetUid:Long): Boolean {
        // Elvis binds tighter than ==, so this compares (loverUid ?: 0L) with targetUid; with no
        // room or no lover, only targetUid 0 matches. A relink light makes the result false.
        return AvRoomDataManager.get().mCurrentRoomInfo?.chooseLover?.loverUid?:0L == targetUid
                && !hasRelinkLight()
    }

    /**
     * 设置某个用户关联了几次
     */
    fun setRelinkCount(uid: Long, count: Int) {
        getConfig()?.reloveCntMap?.put(uid.toString(), count)
    }

    /**
     * 增加当前用户关联了几次
     */
    fun addRelinkCount() {
        val userId = AuthModel.get().currentUid.toString()
        // For example, a stored count of 2 becomes 3. With no config the count becomes 1 and is
        // still broadcast, although nothing is stored.
        val count = (getConfig()?.reloveCntMap?.get(userId) ?: 0) + 1

        // 更新关联次数并且设置灯光为打开
        getConfig()?.userLightStatus?.put(userId, 1)
        getConfig()?.reloveCntMap?.put(userId, count)
        syncRelinkCount(count)
    }

    /**
     * 任意一个灯光是打开的吗
     */
    fun hasLightOn(): Boolean {
        // Walks the sparse array by index and reads the mic position from keyAt. Only waiting
        // seats 2 to 7 are checked, and an empty member gives a null account, which isLightOn
        // treats as off.
        val list: SparseArrayProxy<RoomQueueInfo> = AvRoomDataManager.get().mMicQueueMemberMap
        val spaceArrayLength = list.size()
        for (i in 0 until spaceArrayLength) {
            val key = list.keyAt(i)
            val item = list.valueAt(i)
            if (isWaitGirl(key)) {
                val isOn = isLightOn(item?.mChatRoomMember?.account)
                if (isOn) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 获取某个用户的灯光是否打开
     * @param userId 某个用户的ID
     */
    fun isLightOn(userId: String?): Boolean {
        if (userId == null) return false
        // Only the value 1 means on; any other status or a missing entry is off.
        return getConfig()?.userLightStatus?.get(userId) == 1
    }

    /**
     * 改变某个用户的灯光是否打开
     */
    fun setLight(uid: Long, status: Int, isMine: Boolean) {
        // The status is stored for any uid, but it is broadcast only when isMine is set and uid is
        // the logged-in user, so updates for other users stay local.
        getConfig()?.userLightStatus?.put(uid.toString(), status)
        if (isMine) {
            if (uid == AuthModel.get().currentUid) {
                syncLight(status)
            }
        }
    }

    /**
     * 获取某个用户的糖果次数
     */
    fun getMemberCandyNum(uid: Long?): Int {
        if (uid == null) return 0
        return getConfig()?.sugarCntMap?.get(uid.toString()) ?: 0
    }

    /**
     * 添加自己的糖果次数
     */
    fun addMyCandyNum() {
        val userId = AuthModel.get().currentUid.toString()
        var count = getConfig()?.sugarCntMap?.get(userId) ?: 0

        // 更新糖果次数
        getConfig()?.sugarCntMap?.put(userId, count + 1)
        // The local copy is incremented so the broadcast number matches the stored one; for
        // example, 4 becomes 5 in both.
        count++
        syncCandyNum(count)
    }

    /**
     * 获取配置
     */
    fun getConfig(): TheOneRoomConfig? {
        return AvRoomDataManager.get().theOneRoomConfig
    }

    /**
     * 设置配置
     */
    fun setConfig(theOneRoomConfig: TheOneRoomConfig?) {
        AvRoomDataManager.get().theOneRoomConfig = theOneRoomConfig
    }

    /**
     * 设置某个用户的糖果次数
     */
    fun setMemberCandyNum(uid: Long, candyNum: Int, isMine: Boolean) {
        // Follows the same store-always, broadcast-only-for-self rule as setLight.
        getConfig()?.sugarCntMap?.put(uid.toString(), candyNum)
        if (isMine) {
            if (uid == AuthModel.get().currentUid) {
                syncCandyNum(candyNum)
            }
        }
    }

    /**
     * 删除某个用户的糖果次数
     */
    fun cleanMemberCandyNum(uid: String) {
        getConfig()?.sugarCntMap?.remove(uid)
    }

    /**
     * 同步糖果次数
     */
    fun syncCandyNum(candyNum: Int) {
        // syncCandyNum, syncLight and syncRelinkCount share one pattern. Each builds an attachment
        // with its own type number and stamps the sender. It sends the message to the room id from
        // AvRoomDataManager and discards the send result, then passes the same message to
        // noticeRoomEvent with 1001.
        val attachment = TheOneSyncAttachment(60001)
        attachment.senderUid = AuthModel.get().currentUid
        attachment.candyNum = candyNum
        val message = ChatRoomMessageBuilder.createChatRoomCustomMessage(
            AvRoomDataManager.get().roomId.toString(),
            attachment
        )
        IMNetEaseManager.get().sendChatRoomMessage(message, false).subscribe()
        IMNetEaseManager.get().noticeRoomEvent(message, 1001)
    }

    /**
     * 同步关联次数
     */
    fun syncRelinkCount(relinkCount: Int) {
        val attachment = TheOneSyncAttachment(60003)
        attachment.senderUid = AuthModel.get().currentUid
        // A relink sync always reports the light as on, matching addRelinkCount, which sets the
        // sender's status to 1.
        attachment.isLightOn = 1
        attachment.relinkCount = relinkCount
        val message = ChatRoomMessageBuilder.createChatRoomCustomMessage(
            AvRoomDataManager.get().roomId.toString(),
            attachment
        )
        IMNetEaseManager.get().sendChatRoomMessage(message, false).subscribe()
        IMNetEaseManager.get().noticeRoomEvent(message, 1001)
    }

    /**
     * 同步灯光打开或者关闭
     */
    fun syncLight(isLightOn: Int) {
        val attachment = TheOneSyncAttachment(60002)
        attachment.senderUid = AuthModel.get().currentUid
        attachment.isLightOn = isLightOn
        val message = ChatRoomMessageBuilder.createChatRoomCustomMessage(
            AvRoomDataManager.get().roomId.toString(),
            attachment
        )
        IMNetEaseManager.get().sendChatRoomMessage(message, false).subscribe()
        IMNetEaseManager.get().noticeRoomEvent(message, 1001)
    }

    fun isHost(position: Int): Boolean = position == 0

    fun isWaitGirl(position: Int): Boolean = position in 2..7

    fun isCenterGust(position: Int): Boolean = position == 8

    fun isStarted(): Boolean {
        // A null room maps to -1, which falls outside 2..4, so no room counts as not started.
        return (AvRoomDataManager.get().mCurrentRoomInfo?.loveProcessState ?: -1) in 2..4
    }
}
