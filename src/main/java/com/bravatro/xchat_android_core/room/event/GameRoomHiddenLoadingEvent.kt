/*
 * Stateless event class whose companion INSTANCE provides one reusable shared object.
 */
package com.bravatro.xchat_android_core.room.event

/**
 * @description 隐藏游戏房加载页事件
 */
class GameRoomHiddenLoadingEvent {

    companion object {
        val INSTANCE: GameRoomHiddenLoadingEvent = GameRoomHiddenLoadingEvent()
    }
}
