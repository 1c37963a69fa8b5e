package com.bravatro.hanhan.home.viewmodel

/**
 * 匹配的设备模式
 */
data class MaskChatMode(var mode: Int = 1, var showTools: Boolean = true)
