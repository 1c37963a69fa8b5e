/*
 * Serializable row holder; only erbanNo and type can change after construction, and type defaults
 * to 0.
 */
package com.galvavia.model.bean

import java.io.Serializable

data class SingleYesRows(
    val id: String,
    val uid: Int,
    var erbanNo: Int,
    val avatar: String,
    val recipientTime: Long,
    val isOnline: Boolean,
    val closeValue: Int,
    val gender: Int,
    var type: Int = 0
) : Serializable {
}
