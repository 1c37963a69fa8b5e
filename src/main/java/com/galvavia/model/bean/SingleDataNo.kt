/*
 * Holds SingleNoRows items, with the total carried as a String.
 */
package com.galvavia.model.bean

import java.io.Serializable

data class SingleDataNo(
    val list: List<SingleNoRows>,
    val total: String               // 单身数量
) : Serializable
