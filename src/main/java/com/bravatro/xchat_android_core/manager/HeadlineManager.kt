/*
 * Keeps the current room headline in LiveData for observers and works out the countdown, price
 * checks and expiry checks from it. Setting null first records the outgoing headline's id as
 * expired and then clears the value. clear() resets both the value and the expired id.
 */
package com.bravatro.xchat_android_core.manager

import androidx.lifecycle.MutableLiveData
import com.tordarel.toast.SingleToastUtil
import com.bravatro.xchat_android_core.room.bean.HeadlineInfo

/**
 * @ClassName :  HeadlineManager
 */
class HeadlineManager {

    private var expiredHeadlineId = 0L

    var headlineInfoLiveData = MutableLiveData<HeadlineInfo>()

    fun setHeadlineInfo(headlineInfo: HeadlineInfo?) {
        if (headlineInfo == null) {
            markExpiredHeadline()
        }
        headlineInfoLiveData.value = headlineInfo
    }

    fun getHeadlineInfo(): HeadlineInfo? {
        return headlineInfoLiveData.value
    }

    // 标记已过期的头条
    private fun markExpiredHeadline() {
        // With no headline this stores 0, which isExpiredHeadline treats as having no expired id.
        expiredHeadlineId = headlineInfoLiveData.value?.id ?: 0
    }

    fun isExpiredHeadline(streamId: Long): Boolean {
        // True only for the id saved when the last headline was replaced by null.
        return expiredHeadlineId != 0L && expiredHeadlineId == streamId
    }

    fun getCountDownTime(): Long {
        val currentValue = headlineInfoLiveData.value ?: return 0L
        // Milliseconds left in the 11 s window that starts at updateTime.
        var delta = currentValue.updateTime + EXPRIE_TIME - System.currentTimeMillis()
        // More than 8000 ms left snaps to the full 11000, and 3000 or less snaps to 0. For
        // example, 9500 left returns 11000, 5000 stays 5000, and 2500 returns 0.
        if (delta > EXPRIE_TIME - 3 * 1000) {
            delta = EXPRIE_TIME
        } else if (delta <= 3 * 1000) {
            delta = 0
        }
        return delta
    }

    fun canPublishHeadline(price: Long): Boolean {
        val currentValue = headlineInfoLiveData.value
        val startPrice = if (currentValue == null) {
            AvRoomDataManager.get().headlineStartingPrice
        } else {
            // A new bid must beat the current gold amount by at least the minimum increment. For
            // example, 100 + 20 needs 120 or more; otherwise a toast is shown and false is
            // returned.
            currentValue.goldNum + AvRoomDataManager.get().headlineMinimumAddPrice
        }
        if (price >= startPrice) {
            return true
        }

        SingleToastUtil.showToast("当前价格过低无法发布，请重新设置价格~")
        return false
    }

    fun getDefaultPublishPrice(): Long {
        val currentValue = headlineInfoLiveData.value
        return if (currentValue == null) {
            AvRoomDataManager.get().headlineStartingPrice
        } else {
            // Suggests double the current amount, so 100 gives 200.
            currentValue.goldNum * 2
        }
    }

    fun clear() {
        expiredHeadlineId = 0L
        headlineInfoLiveData.value = null
    }


    companion object {
        private val instance: HeadlineManager by lazy { HeadlineManager() }
        @JvmStatic
        fun get() = instance

        val EXPRIE_TIME = 11 * 1000L
    }

}
