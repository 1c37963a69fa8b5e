/*
 * Reports a change in a user's VIP state. The second code passed to the constructor fixes state,
 * and parseData fills userVipInfo from the JSON body.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject
import com.bravatro.xchat_android_core.user.bean.UserVipInfo

/**
 * Vip状态改变的消息
 */
class VipStateChangedAttachment(second: Int) : CustomAttachment(
    72,
    second
) {

    var userVipInfo: UserVipInfo? = null

    /**
     * Set once at construction; for example, second 724 gives OPEN and 725 gives EXPIRE.
     */
    var state: Int = getFromSecond(second)

    companion object {

        const val UNKNOWN = 0
        const val OPEN = 1
        const val EXPIRE = 2
    }

    override fun parseData(data: JSONObject?) {
        super.parseData(data)
        data ?: return
        try {
            userVipInfo = data.toJavaObject(UserVipInfo::class.java)
        } catch (e: Exception) {
            // 解析失败时保留原值
        }
    }

    fun isOpen(): Boolean {
        return state == OPEN
    }

    fun isExpire(): Boolean {
        return state == EXPIRE
    }

    private fun getFromSecond(second: Int): Int {
        return when (second) {
            724 -> {
                OPEN
            }

            725 -> {
                EXPIRE
            }

            else -> {
                UNKNOWN
            }
        }
    }
}
