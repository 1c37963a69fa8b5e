/*
 * Groups two nested event classes: one carries an Int code, the other no data.
 */
package com.bravatro.xchat_android_core.user.event

sealed interface UserEvent {


    class UserFocusLimitEvent(val code: Int)


    class UserNextModifyInfoEvent
}
