package com.tordarel.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.annotation.ColorRes

/** [text] with every occurrence of [target] in the color [colorRes]. */
fun highlightText(text: String?, target: String?, @ColorRes colorRes: Int): SpannableStringBuilder =
    text.highlightText(target, colorRes)

/** Appends [text] with all of [whats] (spans) set on it. */
fun SpannableStringBuilder.appendAndWhats(text: CharSequence, vararg whats: Any): SpannableStringBuilder {
    val start = length
    append(text)
    for (what in whats) setSpan(what, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

/** This value as a [T], or null when it is not one. */
inline fun <reified T> Any?.castToOrNull(): T? = this as? T
