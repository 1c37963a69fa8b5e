/*
 * Serializable user data with gender, an optional picture URL and name, and a uid.
 */
package com.bravatro.xchat_android_core.user

import java.io.Serializable

data class UserRelationShipUser(
    val gender: Int,
    val headPicUrl: String?,
    val name: String?,
    val uid: Long
) : Serializable
