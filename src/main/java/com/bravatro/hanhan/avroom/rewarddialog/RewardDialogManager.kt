/*
 * Queues prize popups and shows them one after another through a single shared instance.
 * addToQueueAndShow either shows a prize at once or queues it and shortens the current dialog.
 * Each dismissal goes back through the fragment's listener to showNext, which pops the queue.
 * fragmentManager must be set before anything can show.
 */
package com.bravatro.hanhan.avroom.rewarddialog

import androidx.fragment.app.FragmentManager
import com.tordarel.log.L
import com.tordarel.utils.castToOrNull
import com.bravatro.hanhan.utils.AppThreadManager
import com.bravatro.xchat_android_core.im.custom.bean.RoomBoxPrizeAttachment
import com.bravatro.xchat_android_core.room.bean.PrizeBean
import java.util.LinkedList
import java.util.Queue

class RewardDialogManager {

    /**
     * Set when a dialog is shown and cleared by its dismiss callback. Together with the queue, it
     * decides whether a new prize waits.
     */
    var isShowingRewardDialog = false

    var rewardType = 0

    private val TAG = "RewardDialogManager"
    private val ONE_SECOND = 1000L

    var prizeBeanQueue: Queue<PrizeBean> = LinkedList()

    /**
     * Also serves as a token: a delayed dismiss acts only if no newer dialog has been shown since
     * it was scheduled.
     */
    private var currRewardDialogShowTime = 0L

    var fragmentManager: FragmentManager? = null

    companion object {
        val instance: RewardDialogManager by lazy { RewardDialogManager() }

        @JvmStatic
        fun get(): RewardDialogManager {
            return instance
        }
    }

    /**
     * A popup is wanted only when the level is present, msgList is non-empty and the level allows
     * pop display.
     */
    fun needShowRewardDialog(prizeAttachment: RoomBoxPrizeAttachment): Boolean {
        val level = prizeAttachment.level
        return level != null
                && (prizeAttachment.msgList?.size ?: 0) != 0
                && level.isPopDisplay()
    }

    @Synchronized
    fun addToQueueAndShow(prizeBeanExt: PrizeBean) {
        // The first item to wait cuts the current dialog short. For example, if the dialog was
        // shown 300 ms ago, dismiss runs 1000 ms from now, for about 1.3 s on screen. If it was
        // shown 1.5 s ago, dismiss runs now.
        if (isShowingRewardDialog || !prizeBeanQueue.isEmpty()) {
            prizeBeanQueue.offer(prizeBeanExt)
            if (prizeBeanQueue.size == 1) {
                if (System.currentTimeMillis() - currRewardDialogShowTime < ONE_SECOND) {
                    val showTime = currRewardDialogShowTime
                    AppThreadManager.runOnUiThread({
                        if (currRewardDialogShowTime == showTime) dismiss()
                    }, ONE_SECOND)
                } else dismiss()
            }
            L.d(TAG, "prizeBeanQueue.size ${prizeBeanQueue.size} ")
        } else {
            showRewordDialog(prizeBeanExt)
        }
    }

    /**
     * With no fragmentManager, nothing happens and the flag stays false.
     */
    fun showRewordDialog(bean: PrizeBean) {
        fragmentManager?.let {
            isShowingRewardDialog = true

            currRewardDialogShowTime = System.currentTimeMillis()

            RewardDialogFragment.show(it, bean, object : RewardDialogFragment.OnDismissListener {
                override fun onDismiss() {
                    isShowingRewardDialog = false

                    showNext()
                }
            })
        }

    }

    @Synchronized
    fun showNext() {
        // A null poll result is skipped by retrying with the rest of the queue.
        if (!prizeBeanQueue.isEmpty()) {
            val nextPrizeBean = prizeBeanQueue.poll()
            if (nextPrizeBean == null) {
                showNext()
                return
            }
            showRewordDialog(nextPrizeBean)
            // While more prizes wait, each shown dialog is dismissed after about one second.
            if (!prizeBeanQueue.isEmpty()) {
                AppThreadManager.runOnUiThread({ dismiss() }, ONE_SECOND)
            }
        }
    }

    /**
     * The tag matches the one used in RewardDialogFragment.show. Dismissing triggers its listener
     * and so calls showNext.
     */
    fun dismiss() {
        (fragmentManager?.findFragmentByTag("RewardDialog")?.castToOrNull<RewardDialogFragment>())?.dismissAllowingStateLoss()
    }

    /**
     * Resets state so that nothing further shows until a new fragmentManager is set.
     */
    fun clear() {
        isShowingRewardDialog = false
        prizeBeanQueue.clear()
        fragmentManager = null
    }

}
