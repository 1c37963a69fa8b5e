/*
 * Serializable holder for one nullable string, playPict, which defaults to null.
 */
package com.bravatro.xchat_android_core.home.bean

import java.io.Serializable

class RoomTagVo : Serializable{
    var playPict: String? = null
}
