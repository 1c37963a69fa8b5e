/*
 * Holds one rank entry's key number and avatar, both nullable.
 */
package com.bravatro.xchat_android_core.im.custom.bean

data class PutInRankData(val keyNum: Int?, val avatar: String?)
