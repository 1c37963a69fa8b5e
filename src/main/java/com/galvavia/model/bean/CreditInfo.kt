/*
 * Pairs an integer credit value with an integer status code.
 */
package com.galvavia.model.bean

import java.io.Serializable

data class CreditInfo(val creditValue: Int, val status: Int) : Serializable
