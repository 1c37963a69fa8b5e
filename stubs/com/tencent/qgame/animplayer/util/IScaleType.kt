// Stand-in for Tencent VAP (com.tencent.qgame.animplayer), which no registry serves: it reads its source but decodes and draws nothing.
package com.tencent.qgame.animplayer.util

import android.widget.FrameLayout

interface IScaleType {
    fun getLayoutParam(
        parentWidth: Int,
        parentHeight: Int,
        videoWidth: Int,
        videoHeight: Int,
        layoutParams: FrameLayout.LayoutParams
    ): FrameLayout.LayoutParams

    fun getRealSize(): Pair<Int, Int>
}
