package com.bravatro.hanhan.user.event

import com.bravatro.xchat_android_core.user.bean.UserInfo

/** An account was added to the account list (the added user). */
class AccountAddEvent(val userInfo: UserInfo?)
