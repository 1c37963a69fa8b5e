/*
 * Holds one VxUnlockAttachment in a mutable field so it can be passed along as an event.
 */
package com.bravatro.xchat_android_core.bean

import com.bravatro.xchat_android_core.im.custom.bean.VxUnlockAttachment

class VxUnlockEvent(var customAttachment: VxUnlockAttachment)
