/*
 * Serializable set of four mutable flags, all false by default, so a no-argument construction
 * works.
 */
package com.galvavia.model.bean

import java.io.Serializable

data class WorkBenchStatus(
    var isNotify: Boolean = false,
    var isOpen: Boolean = false,
    var blindBoxStatus: Boolean = false,
    var singleStatus: Boolean = false
) : Serializable {
}
