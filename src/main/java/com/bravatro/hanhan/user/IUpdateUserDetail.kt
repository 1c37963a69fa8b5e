/*
 * Declares a single callback that receives an updated UserDetail.
 */
package com.bravatro.hanhan.user

import com.bravatro.xchat_android_core.user.bean.UserDetail

interface IUpdateUserDetail {
    fun updateUserDetail(userDetail: UserDetail)
}
