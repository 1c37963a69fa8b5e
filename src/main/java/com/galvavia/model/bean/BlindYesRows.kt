package com.galvavia.model.bean

import java.io.Serializable

/**
 * Data-class equality and hash include erbanNo, the only var; changing it while the row is a map
 * key breaks lookups.
 */
data class BlindYesRows(
    val avatar: String,         // 头像
    val datingRequest: String,  // 认识申请
    val id: String,             // id
    val intimacyValue: Int,     // 亲密度
    val isOnline: Boolean,      // 是否在线
    val phone: String,          // 手机
    val picUrl: String,         // 图片URl
    val other: String,          // 其他
    val qq: String,             // qq
    val receiveTime: Long,      // 接收时间
    val uid: Int,               // uid
    var erbanNo: Int,          // 二班号
    val weChat: String,         // 微信
    val gender: Int,
    val receiveType: Int = 0
) : Serializable
