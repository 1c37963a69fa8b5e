package com.bravatro.xchat_android_core.user.bean

import java.io.Serializable

//院校信息
data class SchoolDes(
    val code: Long,
    val name: String?
): Serializable
