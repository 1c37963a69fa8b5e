package com.bravatro.hanhan.decoration.event

/**
 * 显示预览动画事件
 */
class ShowPreviewAnimEvent {

    /** SVGA 动画文件 URL */
    var svgaUrl: String? = null

    /** MP4 动画文件 URL */
    var mp4Url: String? = null
}
