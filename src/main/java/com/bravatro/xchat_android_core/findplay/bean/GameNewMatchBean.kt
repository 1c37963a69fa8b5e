/*
 * Pairs a uid with an avatar string; neither may be null.
 */
package com.bravatro.xchat_android_core.findplay.bean

data class GameNewMatchBean(
    val uid:Long,
    val avatar:String
)
