/*
 * Gathers a span flag and typeface style constants as compile-time aliases of the Android
 * framework values.
 */
package com.bravatro.hanhan.ui.utils

import android.graphics.Typeface
import android.text.Spanned

object SsbKtx {

    const val flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE

    const val type_bold = Typeface.BOLD

    const val type_italic = Typeface.ITALIC

    const val type_bold_italic = Typeface.BOLD_ITALIC
}
