package com.bravatro.hanhan.avroom.goldbox

import com.bravatro.hanhan.utils.toJson
import com.bravatro.xchat_android_core.room.bean.PrizeInfo

/**
 * Merges entries sharing a prizeName into the first one, changing this list and those entries in
 * place. An empty list yields a map with no "total" or "list" key.
 */
fun MutableList<PrizeInfo>.calTotalAmount(): HashMap<String, String> {
    if (this.isNullOrEmpty()) {
        return hashMapOf()
    }
    var total = 0
    var map = hashMapOf<String, String>()
    var list1 = arrayListOf<PrizeInfo>()
    var mutableMapOf = mutableMapOf<String, PrizeInfo>()
    this.forEachIndexed { index, prizeInfo ->
        run {
            // Added before merging, so each entry's own count is used. Two "A" entries of value 5
            // with counts 2 and 3 give a total of 25 and one "A" with count 5.
            total += prizeInfo.platformValue * prizeInfo.prizeNum
            if (!mutableMapOf.keys.contains(prizeInfo.prizeName)) {
                mutableMapOf[prizeInfo.prizeName] = prizeInfo
            } else {
                if (!list1.contains(prizeInfo)) {
                    list1.add(prizeInfo)
                }
                mutableMapOf[prizeInfo.prizeName]?.let {
                    it.prizeNum += prizeInfo.prizeNum
                }
            }
        }
    }
    list1.forEach {
        this.remove(it)
    }
    map["total"] = total.toString()
    map["list"] = this.toJson()
    return map
}
