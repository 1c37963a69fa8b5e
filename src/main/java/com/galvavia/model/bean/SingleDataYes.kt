/*
 * Holds SingleYesRows items, with the total carried as an Int.
 */
package com.galvavia.model.bean

import java.io.Serializable

data class SingleDataYes(
    val list: List<SingleYesRows>,
    val total: Int               // 单身数量
) : Serializable
