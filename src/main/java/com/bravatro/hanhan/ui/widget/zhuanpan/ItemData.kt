package com.bravatro.hanhan.ui.widget.zhuanpan

/**
 * One slot of a prize wheel: the prize picture, whether it is the selected slot, and its value.
 */
data class ItemData(var avatar: String?, var isSelected: Boolean, var number: String?)
