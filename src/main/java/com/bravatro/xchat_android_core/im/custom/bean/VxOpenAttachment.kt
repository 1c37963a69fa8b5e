/*
 * Like the close attachment, adds nothing beyond two fixed base-class codes.
 */
package com.bravatro.xchat_android_core.im.custom.bean

class VxOpenAttachment : CustomAttachment(
    98,
    983
)
