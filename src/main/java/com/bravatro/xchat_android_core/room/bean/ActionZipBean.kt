/*
 * Mutable holder of a code, a url and a version number, all defaulted.
 */
package com.bravatro.xchat_android_core.room.bean

data class ActionZipBean(
    var code: String? = null,
    var url: String? = null,
    var versionNum: Int = 0
)
