/*
 * Groups a gold amount with a message and a describe text, all non-null.
 */
package com.bravatro.xchat_android_core.user

import java.io.Serializable

data class GiftNamedDescribeBean(
    val goldNum: Int,
    val msg: String,
    val describe: String
) : Serializable
