package com.bravatro.xchat_android_core.ordertaking.workbench

import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchInviteAttachment

/**
 * 可接单
 *
 * @property attachment WorkBenchInviteAttachment
 */
data class SingleAcceptEvent(val attachment : WorkBenchInviteAttachment)
