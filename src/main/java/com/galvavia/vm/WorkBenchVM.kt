/*
 * Reads the cached login user once at construction and exposes it as read-only LiveData; nothing
 * here updates it. The single-chat and blind-box notify switches are OrderTakingModel's own
 * objects.
 */
package com.galvavia.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bravatro.hanhan.base.BaseViewModel
import com.bravatro.xchat_android_core.ordertaking.model.OrderTakingModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.UserInfo

class WorkBenchVM : BaseViewModel() {
    /**
     * 用户信息
     */
    private val _userInfo = MutableLiveData(UserModel.get().cacheLoginUserInfo)
    val userInfo: LiveData<UserInfo?> = _userInfo
    /**
     * 单聊通知开关
     */
    val singleSwitch = OrderTakingModel.singleNotify
    /**
     * 盲盒通知开关
     */
    val blindBoxSwitch = OrderTakingModel.blindBoxNotify
}
