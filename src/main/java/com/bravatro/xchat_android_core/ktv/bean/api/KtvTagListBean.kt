/*
 * Pairs a topId with a topName as an immutable Serializable value.
 */
package com.bravatro.xchat_android_core.ktv.bean.api

import java.io.Serializable

data class KtvTagListBean (
    val topId: String,
    val topName: String)
    : Serializable {
}
