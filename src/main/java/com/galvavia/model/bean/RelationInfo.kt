/*
 * Links a user id to an integer dating type code.
 */
package com.galvavia.model.bean

import java.io.Serializable

data class RelationInfo(val datingType: Int, val uid: Int) : Serializable
