package com.bravatro.xchat_android_core.ordertaking.workbench

import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchBlindInviteFeedbackAttachment

/**
 * 邀请反馈，接受或者拒绝
 *
 */
class WorkBenchInviteFeedbackEvent(val workBenchBlindInviteFeedbackAttachment: WorkBenchBlindInviteFeedbackAttachment)
