/*
 * Received blind-box page; a plain class, so no data-class equals or copy.
 */
package com.galvavia.model.bean

import java.io.Serializable

class BlindListData(
    val rows: List<BlindListRows>,
    val total: String
) : Serializable
