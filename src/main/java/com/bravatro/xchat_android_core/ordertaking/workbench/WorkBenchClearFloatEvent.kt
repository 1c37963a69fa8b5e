package com.bravatro.xchat_android_core.ordertaking.workbench

import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchClearFloatAttachment

/**
 * 清除订单外显
 *
 */
class WorkBenchClearFloatEvent(var workBenchClearFloatAttachment:WorkBenchClearFloatAttachment)
