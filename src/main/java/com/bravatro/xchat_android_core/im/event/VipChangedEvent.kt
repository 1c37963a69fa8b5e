package com.bravatro.xchat_android_core.im.event

import com.bravatro.xchat_android_core.im.custom.bean.VipStateChangedAttachment

/**
 * VIP 状态变化的监听
 */
class VipChangedEvent(var vipStateChangedAttachment: VipStateChangedAttachment)
