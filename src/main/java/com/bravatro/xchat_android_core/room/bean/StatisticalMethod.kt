/*
 * Serializable value pairing an integer code with a nullable name.
 */
package com.bravatro.xchat_android_core.room.bean

import java.io.Serializable

data class StatisticalMethod(
    val code: Int,
    val name: String?
) : Serializable {
}
