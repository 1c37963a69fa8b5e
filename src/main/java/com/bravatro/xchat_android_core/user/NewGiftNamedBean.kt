/*
 * Pairs a count with a list of GiftNamedBean, and nothing here ties count to the list size.
 */
package com.bravatro.xchat_android_core.user

import java.io.Serializable

data class NewGiftNamedBean(
    val count: Int,
    val list: List<GiftNamedBean>
) : Serializable
