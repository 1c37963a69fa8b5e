package com.bravatro.xchat_android_core.im.custom.bean

/**
 * 触发了抢福袋
 */
class OpenV3TipMessageAttachment : OpenV3TipAttachment(727)
