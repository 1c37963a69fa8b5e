/*
 * Extends KtvSongBean with a single chose flag set at construction.
 */
package com.bravatro.xchat_android_core.ktv.bean.api

data class KtvSungListBean(
        var chose :Boolean,
    ): KtvSongBean()
