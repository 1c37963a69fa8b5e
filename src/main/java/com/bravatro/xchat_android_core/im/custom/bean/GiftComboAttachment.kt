package com.bravatro.xchat_android_core.im.custom.bean

import com.bravatro.xchat_android_core.room.bean.GiftComboInfo

/**
 * 连送礼物
 */
class GiftComboAttachment(
    var giftComboInfo: GiftComboInfo

) : CustomAttachment(3, 36)
