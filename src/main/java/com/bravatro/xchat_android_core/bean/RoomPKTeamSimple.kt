/*
 * Serializable record whose only nullable fields are the teamId and pkId strings.
 */
package com.bravatro.xchat_android_core.bean

import java.io.Serializable

class RoomPKTeamSimple(val teamId: String?, val pkId: String?, val pkType: Int,
                       val score: Long, val scorePoint: Double, val prevGapAmount: Long) : Serializable
