/*
 * Pairs two uids, each with its own position, under one type value.
 */
package com.bravatro.xchat_android_core.user

import java.io.Serializable

data class UserRelationshipLineItem(
    val position1: Int,
    val uid1: Long,
    val position2: Int,
    val uid2: Long,
    val type: Int
) : Serializable
