package com.tordarel.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** The text with every occurrence of [target] in the color [colorRes]. */
fun String?.highlightText(target: String?, @ColorRes colorRes: Int): SpannableStringBuilder {
    val builder = SpannableStringBuilder(this ?: "")
    if (this.isNullOrEmpty() || target.isNullOrEmpty()) return builder
    val color = ContextCompat.getColor(BasicConfig.appContext, colorRes)
    var index = indexOf(target)
    while (index >= 0) {
        builder.setSpan(ForegroundColorSpan(color), index, index + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        index = indexOf(target, index + target.length)
    }
    return builder
}

/** The text cut to [max] characters with "..." added when it is longer; "" for null. */
fun String?.maxLength(max: Int = 6): String {
    if (this == null) return ""
    return if (length > max) substring(0, max) + "..." else this
}

fun String?.getDefaultByBlank(default: String): String = if (isNullOrBlank()) default else this

fun String?.getDefaultByEmpty(default: String): String = if (isNullOrEmpty()) default else this
