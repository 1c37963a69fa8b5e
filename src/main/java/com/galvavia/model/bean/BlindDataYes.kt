/*
 * Interacted page: rows, an Int total, and the caller's intimacy value.
 */
package com.galvavia.model.bean

import java.io.Serializable

data class BlindDataYes(
    val myIntimacyValue: Int,
    val rows: List<BlindYesRows>,
    val total: Int
) : Serializable
