/*
 * Carries only the type and subtype passed by the caller, adding no fields or parsing of its own.
 */
package com.bravatro.xchat_android_core.im.custom.bean

class MessageContentViolationAttachment(type: Int, subType: Int) : CustomAttachment(type, subType)
