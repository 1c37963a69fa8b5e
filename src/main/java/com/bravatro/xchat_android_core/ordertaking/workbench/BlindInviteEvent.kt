package com.bravatro.xchat_android_core.ordertaking.workbench

import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchInviteAttachment

/**
 * 盲盒游戏邀请
 *
 * @property attachment WorkBenchInviteAttachment
 */
data class BlindInviteEvent(val attachment : WorkBenchInviteAttachment)
