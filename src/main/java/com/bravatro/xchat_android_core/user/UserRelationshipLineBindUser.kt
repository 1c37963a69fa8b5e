/*
 * Serializable user entry with a uid plus an optional nick and avatar.
 */
package com.bravatro.xchat_android_core.user

import java.io.Serializable

data class UserRelationshipLineBindUser(
    val uid: Long,
    val nick: String?,
    val avatar: String?
) : Serializable
