/*
 * Resolves colour and dimension resources through XChatApplication.instance(), so callers need no
 * Context. That instance must exist before either call.
 */
package com.bravatro.hanhan.ui.utils

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

import com.bravatro.hanhan.application.XChatApplication

object ResUtils {
    fun getColor(@ColorRes colorRes: Int): Int {
        return ContextCompat.getColor(XChatApplication.instance(), colorRes)
    }

    fun getDimensionPixelSize(@DimenRes dimenRes: Int): Int {
        return XChatApplication.instance().resources.getDimensionPixelSize(dimenRes)
    }
}
