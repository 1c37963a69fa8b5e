package com.bravatro.xchat_android_core.ordertaking.workbench

/**
 *
 * 最爱好友:
 * - 取消置顶亲密好友
 * @property uid Long
 */
data class TopFriendEvent(val uid : Long = 0L)
