package com.bravatro.xchat_android_core.decoration

/**
 * Describes one decoration item with its media URLs; only isWear is mutable, so worn state changes
 * in place while other fields need copy().
 */
data class DecorationData(
    val id: Int?,
    val url: String,
    val name: String,
    val price: String,
    val svgaUrl: String = "",
    var isWear: Boolean = false,
    val expireTime: String = "",
    val type: Int = 1,//1表示svga，2表示mp4
    val effect: String = "",//用户卡配的用户特效
    val mp4Url: String = "",//海报下载地址
    val showMpUrl: String = "",//展示视屏
    val newMpUrl: String = ""
)
