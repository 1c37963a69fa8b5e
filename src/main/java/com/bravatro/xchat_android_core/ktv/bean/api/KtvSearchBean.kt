/*
 * Adds album images, a singer image and a chose flag on top of KtvSongBean.
 */
package com.bravatro.xchat_android_core.ktv.bean.api

/**
 * copy() rebuilds only these constructor fields, and inherited KtvSongBean state comes from its
 * no-arg constructor.
 */
data class KtvSearchBean(
    var albumName: String?,
    var albumImg: String?,
    var albumImgMedium: String?,
    var singerImg: String?,
    var albumImgMini: String?,
    var albumImgSmall: String?,
    var chose :Boolean,
    ): KtvSongBean()
