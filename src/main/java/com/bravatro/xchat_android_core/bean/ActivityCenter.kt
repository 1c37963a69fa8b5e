/*
 * Immutable holder of a show flag and an integer count.
 */
package com.bravatro.xchat_android_core.bean

class ActivityCenter(val show: Boolean, val num: Int)
