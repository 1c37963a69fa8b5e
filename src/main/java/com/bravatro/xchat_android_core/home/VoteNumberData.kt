/*
 * Carries the nullable list of integer votes held by VoteNumberBean.
 */
package com.bravatro.xchat_android_core.home

import androidx.annotation.Keep

@Keep
data class VoteNumberData(val vote: List<Int>?)
