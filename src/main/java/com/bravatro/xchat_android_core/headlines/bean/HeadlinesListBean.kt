/*
 * Serializable entry holding a price, id, name and icon picture.
 */
package com.bravatro.xchat_android_core.headlines.bean

import java.io.Serializable

data class HeadlinesListBean(
    val price: Long,
    val name: String?,
    val id: Long,
    val iconPic: String?
): Serializable
