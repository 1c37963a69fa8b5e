/*
 * Serializable row holder; only erbanNo, loseTime, expire and type can change after construction,
 * and type defaults to 0.
 */
package com.galvavia.model.bean

import java.io.Serializable

data class SingleNoRows(
    val id: String,
    val uid: Int,
    var erbanNo: Int,
    val recipientTime: Long,
    var loseTime: String,
    val avatar: String,
    val isOnline: Boolean,
    var expire: Int,
    val gender: Int,
    var type: Int = 0
) : Serializable {
}
