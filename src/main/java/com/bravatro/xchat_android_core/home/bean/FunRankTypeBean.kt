/*
 * Serializable pairing of an integer type with FunBaseRankBean entries, defaulting to 0 and null.
 */
package com.bravatro.xchat_android_core.home.bean

import java.io.Serializable

class FunRankTypeBean(var type: Int = 0, var rankList: List<FunBaseRankBean>? = null) : Serializable
