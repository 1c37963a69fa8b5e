/*
 * Serializable record of an id, a status and a nullable statistical-method list.
 */
package com.bravatro.xchat_android_core.room.bean

import java.io.Serializable

data class PkTitleTag(
    val erbanNo: Int,
    val id: Int,
    val statisticalMethodList: List<StatisticalMethod>?,
    val status: Int
) : Serializable
