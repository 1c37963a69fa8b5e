/*
 * Holds a count and a flag for whether an exclusive is held.
 */
package com.galvavia.model.bean

import java.io.Serializable

/**
 * Plain class, so equals compares identity; omitted arguments give zero and false.
 */
class NumAndExclusive(
    val num: Int = 0,
    val isHasExclusive: Boolean = false,
) : Serializable
