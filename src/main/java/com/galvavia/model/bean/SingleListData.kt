/*
 * Holds SingleListRows items, with the total carried as a String.
 */
package com.galvavia.model.bean

import java.io.Serializable

data class SingleListData(
    val list: List<SingleListRows>,
    val total: String               // 单身数量
) : Serializable
