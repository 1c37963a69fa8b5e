package com.bravatro.xchat_android_core.ordertaking.workbench

import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchInviteAgainAttachment

/**
 * 再次邀请游戏致谢
 *
 */
class WorkBenchInviteAgainEvent(val workBenchInviteAgainAttachment: WorkBenchInviteAgainAttachment)
