package com.bravatro.xchat_android_core.ordertaking.workbench

import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchPlayerValueAttachment

/**
 * 陪玩师价值
 *
 * @property attachment WorkBenchPlayerValueAttachment
 */
data class PlayerValueEvent(val attachment : WorkBenchPlayerValueAttachment)
