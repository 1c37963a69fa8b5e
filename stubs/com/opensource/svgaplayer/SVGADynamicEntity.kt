// Stand-in for SVGAPlayer-Android, which no registry serves: it reads its sources but renders nothing.
package com.opensource.svgaplayer

import android.graphics.Bitmap
import android.text.TextPaint

/**
 * Nothing reads these maps here, while the library's drawer applies them to sprites by key.
 */
class SVGADynamicEntity {
    internal val dynamicHidden = HashMap<String, Boolean>()
    internal val dynamicImage = HashMap<String, Bitmap>()
    @get:JvmName("getDynamicText\$com_opensource_svgaplayer")
    internal val dynamicText = HashMap<String, String>()
    internal val dynamicTextPaint = HashMap<String, TextPaint>()

    fun setHidden(value: Boolean, forKey: String) {
        dynamicHidden[forKey] = value
    }

    fun setDynamicImage(bitmap: Bitmap, forKey: String) {
        dynamicImage[forKey] = bitmap
    }

    fun setDynamicText(text: String, textPaint: TextPaint, forKey: String) {
        dynamicText[forKey] = text
        dynamicTextPaint[forKey] = textPaint
    }
}
