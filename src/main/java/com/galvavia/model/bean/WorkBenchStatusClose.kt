/*
 * Serializable, immutable pair of Int values for the current and total close value.
 */
package com.galvavia.model.bean

import java.io.Serializable

data class WorkBenchStatusClose(
    val currentCloseValue: Int,
    val totalCloseValue: Int
) : Serializable {
}
