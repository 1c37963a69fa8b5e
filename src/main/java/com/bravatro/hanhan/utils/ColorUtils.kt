/*
 * Resolves a color resource to an int through ContextCompat with BasicConfig.appContext, so
 * callers need no Context.
 */
package com.bravatro.hanhan.utils

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.tordarel.utils.BasicConfig

/**
 * @Description: 颜色的工具类
 */
object ColorUtils {

    @JvmStatic
    fun getColor(@ColorRes colorId: Int):Int{
        return ContextCompat.getColor(BasicConfig.appContext,colorId)
    }
}
