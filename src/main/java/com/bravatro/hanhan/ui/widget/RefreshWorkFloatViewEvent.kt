package com.bravatro.hanhan.ui.widget

/**
 * @Description: 当收到次消息时 刷新工作浮框
 */
class RefreshWorkFloatViewEvent
