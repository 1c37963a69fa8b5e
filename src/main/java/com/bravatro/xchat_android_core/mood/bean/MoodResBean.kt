/*
 * Pairs a version number with a nullable, mutable list of mood entries.
 */
package com.bravatro.xchat_android_core.mood.bean

data class MoodResBean(var version: Int = 0,
                       var moods: MutableList<MoodItemBean>? = null)
