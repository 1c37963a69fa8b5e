package com.bravatro.xchat_android_core.bean.event

/**
 * 填写用户信息成功
 */
class AddUserInfoSuccessEvent
