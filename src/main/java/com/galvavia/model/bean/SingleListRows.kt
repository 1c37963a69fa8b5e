/*
 * Describes one listed entry for a user, with expiry, description and usage state.
 */
package com.galvavia.model.bean

import java.io.Serializable

/**
 * Only expire and type are var, so they can be updated in place; other fields are fixed.
 */
data class SingleListRows(
    var expire: Int,                // 是否有效
    val id: String,                 // ID
    val loseTime: String,           // 到期时间
    val desc: String,               // 描述
    val uid: Int,                   // 用户ID
    var type: Int,                  // 使用现状
    val typeName: String,            // 使用现状
    val gender: Int,                            // 性别
    val avatar: String = ""
) : Serializable
