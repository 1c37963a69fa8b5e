/*
 * A stateless singleton object with no data, usable as a marker event.
 */
package com.bravatro.xchat_android_core.user.event

object OnLoginGetUserInfoEvent
