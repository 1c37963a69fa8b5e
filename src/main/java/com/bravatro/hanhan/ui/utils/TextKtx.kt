package com.bravatro.hanhan.ui.utils

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun CharSequence?.isNotNullOrEmpty(): Boolean = this != null && this.isNotEmpty()

@JvmName("isNotNullOrEmptyText")
fun isNotNullOrEmpty(text: CharSequence?): Boolean = text.isNotNullOrEmpty()

/**
 * Appends text in the colour colorRes to what the view already shows; returns the view so calls
 * can be chained.
 */
fun TextView.appendForegroundColorSpan(text: CharSequence?, @ColorRes colorRes: Int): TextView {
    if (text.isNullOrEmpty()) return this
    val span = SpannableString(text)
    span.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), 0, span.length, SsbKtx.flag)
    append(span)
    return this
}
