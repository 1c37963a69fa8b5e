/*
 * Serializable holder for three separately nullable FunRoomInfo lists: top, list and
 * newAnchorList.
 */
package com.bravatro.xchat_android_core.home.bean

import java.io.Serializable

class LiveRecommendInfo : Serializable {
    var top: List<FunRoomInfo>? = null
    var list: List<FunRoomInfo>? = null
    var newAnchorList: List<FunRoomInfo>? = null
}
