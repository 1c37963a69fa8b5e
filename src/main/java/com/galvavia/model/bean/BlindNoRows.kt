/*
 * Not-interacted friend row with contact fields; expire alone is mutable, and receiveType defaults
 * to 0 for Kotlin callers.
 */
package com.galvavia.model.bean

import java.io.Serializable

data class BlindNoRows(
    val avatar: String,
    val datingRequest: String,
    var expire: Int,
    val id: String,
    val phone: String,
    val qq: String,
    val receiveTime: Long,
    val nick: String,
    val weChat: String,
    val uid: Int,
    val picUrl: String,
    val gender: Int,
    val other: String,
    val receiveType: Int = 0
) : Serializable
