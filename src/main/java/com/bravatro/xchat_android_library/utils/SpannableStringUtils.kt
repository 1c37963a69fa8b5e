/*
 * Builds a SpannableStringBuilder from text segments, each carrying its own colour and relative
 * size. Builder keeps one pending segment with its styles, and append or create flushes it into
 * the result.
 */
package com.bravatro.xchat_android_library.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.annotation.ColorInt

/**
 * Builds styled text segment by segment: the span setters style the segment given last (to
 * getBuilder or append).
 */
class SpannableStringUtils private constructor() {

    companion object {
        @JvmStatic
        fun getBuilder(text: CharSequence): Builder = Builder(text)
    }

    class Builder internal constructor(private var text: CharSequence) {
        private val builder = SpannableStringBuilder()
        @ColorInt
        private var foregroundColor: Int? = null
        private var proportion: Float? = null

        fun setForegroundColor(@ColorInt color: Int): Builder {
            foregroundColor = color
            return this
        }

        fun setProportion(proportion: Float): Builder {
            this.proportion = proportion
            return this
        }

        fun append(text: CharSequence): Builder {
            flush()
            this.text = text
            return this
        }

        fun create(): SpannableStringBuilder {
            flush()
            return builder
        }

        /**
         * Appends the pending text and spans only its range, then clears text and styles so they
         * never carry over. For example,
         * getBuilder("ab").setProportion(1.5f).append("cd").create() enlarges 0..2 and leaves "cd"
         * plain. A second create appends nothing and returns the same builder.
         */
        private fun flush() {
            val start = builder.length
            builder.append(text)
            val end = builder.length
            foregroundColor?.let { builder.setSpan(ForegroundColorSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            proportion?.let { builder.setSpan(RelativeSizeSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            text = ""
            foregroundColor = null
            proportion = null
        }
    }
}
