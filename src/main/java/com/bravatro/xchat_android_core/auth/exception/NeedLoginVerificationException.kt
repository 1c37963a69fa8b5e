package com.bravatro.xchat_android_core.auth.exception

/**
 * 登录需要二次验证时抛出，携带手机号与 uid。
 */
class NeedLoginVerificationException(val phone: String, val uid: Long) : Exception()
