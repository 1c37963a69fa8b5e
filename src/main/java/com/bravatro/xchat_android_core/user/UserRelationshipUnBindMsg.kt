/*
 * Serializable message carrying an optional router value and text, a router type, a uid and an id.
 */
package com.bravatro.xchat_android_core.user

import java.io.Serializable

data class UserRelationshipUnBindMsg(
    val routerValue: String?,
    val routerType: Int,
    val msg: String?,
    val uid: Long,
    val id: Long
) : Serializable
