package com.bravatro.xchat_android_core.decoration

/**
 * Holds one purchase-length option: day count, price text and a mutable selection flag.
 */
data class BuyDayData(
    val day: Int,
    val price: String,
    var isSelect: Boolean,
)
