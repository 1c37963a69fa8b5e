package com.bravatro.xchat_android_core.ktv.bean

/**
 * 监听分发类型
 */
data class ZegoMusicApiEvent(
        /**
         * 分发类型
         */
        var type: Int,
        /**
         * true 底部播放栏按钮点击，主-麦上展示专用
         */
        var isPocketBottom: Boolean = false
)
