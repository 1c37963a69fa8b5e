/*
 * Adds album name and album image sizes to KtvSongBean, plus a chose flag.
 */
package com.bravatro.xchat_android_core.ktv.bean.api

/**
 * Because chose is declared in the body, copy() always returns it as false.
 */
data class KtvTopSongBean(
        // 专辑图片
        var AlbumImg: String?,
        // 专辑名称
        var AlbumName: String?,
        var AlbumImgMini: String?,
        var AlbumImgSmall: String?,
        var AlbumImgMedium: String?,
    ): KtvSongBean() {

    // 不参与 equals/hashCode/copy
    var chose = false
}
