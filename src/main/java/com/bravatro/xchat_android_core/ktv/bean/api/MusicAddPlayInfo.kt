/*
 * Serializable record of one song's download URL, format and size; expires stays -1 until full
 * details are filled in.
 */
package com.bravatro.xchat_android_core.ktv.bean.api

import java.io.Serializable

data class MusicAddPlayInfo(

    /**
     * 歌曲ID
     */
    var songId: String?,
    /**
     * 歌曲下载地址过期时间 默认-1 标识未获取完整信息
     */
    var expires: Long = -1,
    /**
     * 歌曲下载地址
     */
    var fileUrl: String?,

    /**歌曲格式*/
    var audioFormat: String?,

    /**歌曲大小*/
    var fileSize: Long = 0

) : Serializable
