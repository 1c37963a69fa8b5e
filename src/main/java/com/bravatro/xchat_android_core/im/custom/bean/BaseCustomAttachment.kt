/*
 * A concrete CustomAttachment that adds nothing, so callers can pick any two numbers.
 */
package com.bravatro.xchat_android_core.im.custom.bean

class BaseCustomAttachment(first: Int, second: Int) : CustomAttachment(first, second){
}
