/*
 * Draws a five-step progress bar: a horizontal row of tag images joined by short lines, with a
 * layer of hidden hearts above the joints. The init block builds both layers once and gives every
 * tag and heart a string tag, which setLevel later uses to find them, switch tags to their
 * selected drawable and fade hearts in.
 */
package com.bravatro.hanhan.avroom.blind_date

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.IntRange
import com.tordarel.utils.ScreenUtils
import com.ruffian.library.widget.RTextView
import com.bravatro.hanhan.R

class BlindDateSpeedView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Each pair is a tag's normal and selected drawable; the list size fixes the count of tags
     * (five) and hearts (four).
     */
    private val texts = arrayListOf(
        R.drawable.ic_blind_date_speed1 to R.drawable.ic_blind_date_speed1s,
        R.drawable.ic_blind_date_speed2 to R.drawable.ic_blind_date_speed2s,
        R.drawable.ic_blind_date_speed3 to R.drawable.ic_blind_date_speed3s,
        R.drawable.ic_blind_date_speed4 to R.drawable.ic_blind_date_speed4s,
        R.drawable.ic_blind_date_speed5 to R.drawable.ic_blind_date_speed5s,
    )

    private val baseRoot = LinearLayout(context)
    private var heartRoot = FrameLayout(context)

    private val tagWidth = ScreenUtils.dp2px(42)
    private val lineWidth = ScreenUtils.dp2px(7)

    init {
        baseRoot.gravity = Gravity.CENTER_VERTICAL
        baseRoot.orientation = LinearLayout.HORIZONTAL
        texts.forEachIndexed { index, pair ->
            val image = RTextView(context).apply {
                setBackgroundColor(Color.RED)
                // 设置Selector背景
                helper.apply {
                    backgroundDrawableNormal = context.resources.getDrawable(pair.first)
                    backgroundDrawableSelected = context.resources.getDrawable(pair.second)
                }
                // This "tagN" string is the key setLevel looks the view up by.
                tag = "tag$index"
            }
            val params =
                LayoutParams(tagWidth, ScreenUtils.dp2px(14))
            baseRoot.addView(image, params)

            // Pairs compare by value and all five differ, so only the last tag gets no trailing
            // line, giving four lines.
            if (texts.last() != pair) {
                val line = RTextView(context).apply {
                    helper.backgroundDrawableNormal =
                        context.resources.getDrawable(R.drawable.ic_blind_date_speed_line)
                }
                baseRoot.addView(line, LayoutParams(lineWidth, ScreenUtils.dp2px(3)))
            }
        }

        addView(baseRoot)

        repeat(texts.lastIndex) {
            val image = RTextView(context).apply {
                helper.backgroundDrawableNormal =
                    context.resources.getDrawable(R.drawable.ic_blind_date_speed_heart)
                tag = "heart$it"
                alpha = 0f
            }
            val params = LayoutParams(ScreenUtils.dp2px(17), ScreenUtils.dp2px(4.2f))
            // Centres the 17dp heart on the line after tag it: for it = 1, 2*42 + 7 - 5 = 86dp,
            // spanning 86 to 103dp with middle 94.5dp, the middle of the line at 91 to 98dp.
            params.leftMargin = tagWidth * (it + 1) + lineWidth * (it) - ScreenUtils.dp2px(5f)
            heartRoot.addView(image, params)
        }

        addView(
            heartRoot,
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER_VERTICAL
            })
    }

    /**
     * -1 matches the initial unselected drawing, so a first setLevel(-1) returns early with
     * nothing to change.
     */
    private var level = -1

    fun setLevel(@IntRange(from = -1, to = 4) level: Int) {
        if (this.level == level) return
        this.level = level
        // Level L selects tags 0..L and shows hearts below index L, the ones between selected
        // tags; for L = 2, tags 0-2 and hearts 0-1. heart4 does not exist, so its lookup gives
        // null and is skipped.
        for (i in 0..texts.lastIndex) {
            baseRoot.findViewWithTag<View?>("tag${i}")?.let {
                it.isSelected = i <= level
            }
            heartRoot.findViewWithTag<View?>("heart${i}")?.let {
                it.alpha = if (i < level) 1f else 0f
            }
        }
    }
}
