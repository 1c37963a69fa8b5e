/*
 * Pairs an integer score with an integer status code.
 */
package com.galvavia.model.bean

import java.io.Serializable

data class SingleCredit(val score: Int, val status: Int) : Serializable
