/*
 * Adds a mutable notifyLevelId, starting at 0, to CustomAttachment's two constructor numbers.
 */
package com.bravatro.xchat_android_core.im

import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment

/**
 * 自定义消息通知 中转类
 */
open class IRechargeLimitAttachment(fisrt: Int, second: Int) : CustomAttachment(fisrt, second){

    var notifyLevelId: Int = 0

}
