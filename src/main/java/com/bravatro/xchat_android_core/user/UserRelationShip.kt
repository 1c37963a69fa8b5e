/*
 * Serializable wrapper around a nullable list of UserRelationShipItem, returned by
 * getIntimateFriendList.
 */
package com.bravatro.xchat_android_core.user

import java.io.Serializable
import java.util.ArrayList

data class UserRelationShip(
        val dataList: ArrayList<UserRelationShipItem>?
) : Serializable
