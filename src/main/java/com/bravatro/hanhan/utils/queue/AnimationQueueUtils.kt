package com.bravatro.hanhan.utils.queue

import java.util.LinkedList

/**
 * Plays the room's full-screen animations one after another: each added item waits until the
 * one shown before it reports queueFinish.
 */
class AnimationQueueUtils {

    enum class QueueType {
        GIFT, BLIND, BLIND_CONVERT, VIP, MVP, FANS_OPEN, GUEST, SMALL_LEVEL, BIG_LEVEL
    }

    interface OnShowAnimationCallback {
        fun showAnimationCallback(type: QueueType?, any: Any?)
    }

    private val queue = LinkedList<Pair<QueueType, Any?>>()
    private var running = false
    private var callback: OnShowAnimationCallback? = null

    fun setOnShowAnimationCallback(callback: OnShowAnimationCallback?) {
        this.callback = callback
    }

    fun addGift(info: Any?) = add(QueueType.GIFT, info)

    fun addBlind(lovers: Any?) = add(QueueType.BLIND, lovers)

    fun addBlindConvert(info: Any?) = add(QueueType.BLIND_CONVERT, info)

    fun addVip(attachment: Any?) = add(QueueType.VIP, attachment)

    fun addMvp(data: Any?) = add(QueueType.MVP, data)

    fun addFansOpen(msgType: Any?) = add(QueueType.FANS_OPEN, msgType)

    fun addGuest(attachment: Any?) = add(QueueType.GUEST, attachment)

    fun addSmallLevel(levelInfo: Any?) = add(QueueType.SMALL_LEVEL, levelInfo)

    fun addBigLevel(attachment: Any?) = add(QueueType.BIG_LEVEL, attachment)

    private fun add(type: QueueType, any: Any?) {
        queue.offer(Pair(type, any))
        showNext()
    }

    private fun showNext() {
        if (running) return
        val next = queue.poll() ?: return
        running = true
        callback?.showAnimationCallback(next.first, next.second) ?: run { running = false }
    }

    /** The shown animation has ended: show the next one. */
    fun queueFinish() {
        running = false
        showNext()
    }

    /** The shown item will not report its end (nothing was shown); the next add shows again. */
    fun runningStop() {
        running = false
    }

    fun queueClean() {
        queue.clear()
        running = false
    }
}
