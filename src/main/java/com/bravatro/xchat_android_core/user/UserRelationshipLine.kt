/*
 * Serializable wrapper around a nullable list of line items.
 */
package com.bravatro.xchat_android_core.user

import java.io.Serializable

data class UserRelationshipLine(
    val dataList: ArrayList<UserRelationshipLineItem>?
) : Serializable
