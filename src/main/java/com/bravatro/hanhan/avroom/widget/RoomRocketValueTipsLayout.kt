/*
 * A LinearLayout that inflates the rocket value tips layout into itself and exposes that layout's
 * text view and progress bar for callers to fill in.
 */
package com.bravatro.hanhan.avroom.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.bravatro.hanhan.R

class RoomRocketValueTipsLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    val _tvContent: TextView
    val _progressBar: ProgressBar

    init {
        // The inflated children are attached to this view, so the lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.layout_rocket_value_tips, this)
        _tvContent = findViewById(R.id.tv_content)
        _progressBar = findViewById(R.id.progress_bar)
    }

}
