package com.bravatro.xchat_android_core.ordertaking.workbench

import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchUnclaimedAttachment

/**
 * 工作台 游戏/约会类型被其他陪玩接单
 *
 */
class WorkBenchUnclaimedEvent(val workBenchUnclaimedAttachment: WorkBenchUnclaimedAttachment)
