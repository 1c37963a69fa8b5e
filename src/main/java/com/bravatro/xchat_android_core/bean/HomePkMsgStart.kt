/*
 * Serializable record with a type plus, for each of two sides, a uid and a nullable nick, level
 * name and icon.
 */
package com.bravatro.xchat_android_core.bean

import java.io.Serializable

class HomePkMsgStart(val type: Int, val uid: Long,
                     val nick: String?, val levelName: String?,
                     val icon: String?, val targetUid: Long,
                     val targetNick: String?, val targetLevelName: String?,
                     val targetIcon: String?) : Serializable
