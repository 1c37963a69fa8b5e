/*
 * Event wrapping a single non-null CustomAttachment, fixed at construction.
 */
package com.bravatro.xchat_android_core.room.energy

import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment

class EnergyEvent(val customAttachment: CustomAttachment)
