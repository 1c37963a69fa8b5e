package com.bravatro.xchat_android_core.home

import com.bravatro.xchat_android_core.gift.bean.GiftPackInfo
import java.io.Serializable

/**
 * @Description: 新用户信息
 */
class GuideNewUserInfo(
    var url: String,
    var giftPackVO: GiftPackInfo
) : Serializable {
}
