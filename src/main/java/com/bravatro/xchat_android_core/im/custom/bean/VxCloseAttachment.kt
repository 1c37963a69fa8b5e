/*
 * Adds no fields and only passes two fixed codes to the base class.
 */
package com.bravatro.xchat_android_core.im.custom.bean

class VxCloseAttachment : CustomAttachment(
    98,
    982
)
