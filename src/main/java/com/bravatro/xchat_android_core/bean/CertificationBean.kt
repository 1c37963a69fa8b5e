/*
 * Immutable holder of an open time string and two boolean flags.
 */
package com.bravatro.xchat_android_core.bean

class CertificationBean(val openTime: String, val enterRoom: Boolean,
                        val clickGiftBox: Boolean)
