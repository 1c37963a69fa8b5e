/*
 * Serializable nullable list of RoomPKTeamSimple entries plus a timestamp.
 */
package com.bravatro.xchat_android_core.bean

import java.io.Serializable

class RoomPKTeamSimpleList(val roomPKTeamSimpleList: ArrayList<RoomPKTeamSimple>?,
                           val timestamp: Long) : Serializable
