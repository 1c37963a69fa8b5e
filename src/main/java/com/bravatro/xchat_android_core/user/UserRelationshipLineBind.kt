/*
 * Holds a nullable key, a user list that defaults to empty, and two type fields that default to 0.
 */
package com.bravatro.xchat_android_core.user

import java.io.Serializable

class UserRelationshipLineBind(
    val uidKey: String? = null,
    val userList: ArrayList<UserRelationshipLineBindUser> = arrayListOf(),
    val type: Int = 0,
    val operType: Int = 0
) : Serializable
