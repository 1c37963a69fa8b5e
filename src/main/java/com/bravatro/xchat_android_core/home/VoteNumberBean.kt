/*
 * Response envelope with a status code, message, timestamp and vote data, all nullable.
 */
package com.bravatro.xchat_android_core.home

import androidx.annotation.Keep

@Keep
data class VoteNumberBean(val code: Int?, val `data`: VoteNumberData?, val message: String?, val timestamp: Long?)
