/*
 * Page of not-interacted blind-box rows; total is a String here.
 */
package com.galvavia.model.bean

import java.io.Serializable

data class BlindDataNo(
    val rows: List<BlindNoRows>,
    val total: String
) : Serializable
