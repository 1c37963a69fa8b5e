/*
 * Holds the cached login user and a Boolean target gender that persists across instances through
 * the companion's sTargetGender. sTargetGender is true unless the cached user has gender 1, and it
 * seeds each new targetGender. onCleared copies the instance's value back. refreshTargetGender
 * recomputes it from the cache.
 */
package com.bravatro.hanhan.ordertaking.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bravatro.hanhan.base.BaseViewModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.UserInfo

/**
 * 抢单房间Viewmodel
 */
class MatchViewModel : BaseViewModel(){

    private val _user = MutableLiveData(UserModel.get().cacheLoginUserInfo)
    val user: LiveData<UserInfo?> = _user

    //全局类型（缓存）
    //默认：当前用户性别为1时为false，否则为true
    companion object {
        var sTargetGender :Boolean = UserModel.get().cacheLoginUserInfo.let { it == null || it.gender != 1 }
        /**
         * 刷新最新的值
         */
        @JvmStatic
        fun refreshTargetGender(){
            sTargetGender = UserModel.get().cacheLoginUserInfo.let { it == null || it.gender != 1 }
        }
    }
    //当前类型（重点）
    var targetGender :Boolean = sTargetGender

    override fun onCleared() {
        super.onCleared()
        sTargetGender = targetGender
    }

}
