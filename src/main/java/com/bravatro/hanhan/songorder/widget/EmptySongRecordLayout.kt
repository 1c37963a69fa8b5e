/*
 * Builds, in code, an empty-state view for a song record list: a gray hint above an icon, then a
 * gradient button whose click runs the click lambda. click is the last constructor parameter and
 * defaults to an empty lambda. The @JvmOverloads overloads used from Java and by XML inflation
 * leave click out, so those instances do nothing on click unless click is reassigned.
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

class EmptySongRecordLayout @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0, var click: () -> Unit = {}) : LinearLayout(context, attrs, defStyleAttr) {

    val text: TextView
    val tvBtn: ShapeTextView

    init {
        gravity = Gravity.CENTER
        orientation = LinearLayout.VERTICAL
        text = TextView(context)
        text.text = "最近没人点歌，快去看看歌单吧~"
        text.textSize = 12f
        text.compoundDrawablePadding = ScreenUtils.dp2px(10)
        text.gravity = Gravity.CENTER
        text.setTextColor(Color.parseColor("#999999"))
        text.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.empty_workbench_no_data, 0, 0)
        addView(text, LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT))

        // This !! throws when the nullable Context is null.
        tvBtn = ShapeTextView(context!!)
        val params = LinearLayout.LayoutParams(ScreenUtils.dp2px(84), ScreenUtils.dp2px(24))
        tvBtn.shape()
                .shapeGradientLrStart(Color.parseColor("#E85BEE"))
                .shapeGradientLrEnd(Color.parseColor("#F23B9F"))
                .shapeRadius(ScreenUtils.dp2px(15))
                .builder()
        tvBtn.textSize = 12f
        tvBtn.setTextColor(Color.WHITE)
        tvBtn.gravity = Gravity.CENTER
        params.topMargin = ScreenUtils.dp2px(20)
        tvBtn.text = "查看歌单"
        addView(tvBtn, params)
        // The handler calls click() at tap time rather than capturing its value, so a later
        // assignment to the var takes effect on the next tap.
        tvBtn.setOnClickListener {
            click()
        }
    }

}
