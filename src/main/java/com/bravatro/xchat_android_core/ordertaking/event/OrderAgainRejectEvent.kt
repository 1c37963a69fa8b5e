/*
 * Provides one shared, data-free event instance, created on first access.
 */
package com.bravatro.xchat_android_core.ordertaking.event

/**
 * 下单再次邀请拒绝接单
 *
 */
class OrderAgainRejectEvent private constructor(){

    companion object {
        // 懒加载单例
        val instance: OrderAgainRejectEvent by lazy {
            // Default lazy is synchronized, so concurrent first reads share one instance.
            OrderAgainRejectEvent()
        }
    }
}
