/*
 * Builds, in code, an empty-state view for the user's own song list: a centered vertical column
 * with a gray hint over an icon, then a rounded button below it. Clicking the button calls
 * whatever callback setListener last stored, and before any is set, clicks do nothing.
 */
package com.bravatro.hanhan.songorder.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView

class EmptyMySongOrderLayout @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Null until setListener is called; the click handler reads it through a safe call.
     */
    private var listener: (() -> Unit)? = null

    init {
        gravity = Gravity.CENTER
        orientation = LinearLayout.VERTICAL
        val text = TextView(context)
        text.text = "在点唱房麦上时，用户可直接查看你的\n电子歌单进行点歌~"
        text.textSize = 12f
        text.compoundDrawablePadding = ScreenUtils.dp2px(10f)
        text.gravity = Gravity.CENTER
        text.setTextColor(Color.parseColor("#999999"))
        text.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_default_song_img, 0, 0)
        addView(text, LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT))

        // The constructor accepts a nullable Context, but this !! throws a NullPointerException
        // when it is null, so callers must pass a real Context.
        val addBtn = ShapeTextView(context!!)
        val params = LinearLayout.LayoutParams(ScreenUtils.dp2px(84), ScreenUtils.dp2px(24))
        // The start and end colors match, so the gradient draws as one solid color; builder()
        // applies the shape.
        addBtn.shape()
                .shapeGradientLrStart(Color.parseColor("#29f2e1"))
                .shapeGradientLrEnd(Color.parseColor("#29f2e1"))
                .shapeRadius(ScreenUtils.dp2px(12))
                .builder()
        addBtn.textSize = 12f
        addBtn.setTextColor(Color.WHITE)
        addBtn.gravity = Gravity.CENTER
        params.topMargin = ScreenUtils.dp2px(10f)
        addBtn.text = "添加歌曲名"
        addView(addBtn, params)

        addBtn.setOnClickListener {
            listener?.invoke()
        }

    }

    /**
     * Replaces any earlier callback. It may be called after construction because the click handler
     * reads the field on each tap.
     */
    fun setListener(lis: () -> Unit) {
        listener = lis
    }

}
