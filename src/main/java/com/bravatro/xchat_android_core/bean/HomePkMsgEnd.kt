/*
 * Serializable pair of integer codes, a type and a result type.
 */
package com.bravatro.xchat_android_core.bean

import java.io.Serializable

class HomePkMsgEnd(val type: Int, val resultType: Int) : Serializable
