/*
 * Attachment of type FIRST_88/SECOND_881 whose parseData stores the yidunSpecialUser string after
 * the base parse.
 */
package com.bravatro.xchat_android_core.im.custom.bean

import com.alibaba.fastjson.JSONObject

/**
 * 网易易盾，特殊用户列表变更
 */
class YidunSpecialUserChangedAttachment :
    CustomAttachment(FirstConstant.FIRST_88, FirstConstant.SECOND_881) {

    /**
     * #yidun_special_user_list# 标签
     */
    var yidunSpecialUser: String? = null
        /**
         * Private setter, so only parseData can change the value.
         */
        private set

    override fun parseData(json: JSONObject?) {
        super.parseData(json)
        if (json == null) return
        // The value is stored as given and stays null when the key is absent.
        yidunSpecialUser = json.getString("yidunSpecialUser")
    }
}
