/*
 * Received box row; expire, fightNum and status are var, so they can change without copying.
 */
package com.galvavia.model.bean

import java.io.Serializable

data class BlindListRows(
    val avatar: String,
    var expire: Int,//剩余时间
    var fightNum: Int,
    val id: String,
    var status: Int,//接受状态
    val gender: Int
) : Serializable
