package com.bravatro.xchat_android_core.user.bean

import java.io.Serializable
import java.util.ArrayList

//院校信息列表
data class UserSchool(
    val rows: ArrayList<SchoolDes>?,
    val total: Int
) : Serializable
