/*
 * Empty-state view for relationship lists. It inflates its layout into itself and passes taps on
 * its single button to an optional EmptyClickListener. Setters let the caller change the image,
 * the hint text, the button's visibility and its label.
 */
package com.bravatro.hanhan.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.LayoutRelationshipEmptyBinding

class RelationshipEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    val binding: LayoutRelationshipEmptyBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_relationship_empty, this, true)

    var listener: EmptyClickListener? = null

    interface EmptyClickListener {
        fun clickButton()
    }

    init {
        binding.tvBind.setOnClickListener {
            listener?.clickButton()
        }
    }



    /**
     * Showing an image also makes the image view visible, and no method here hides it again.
     */
    fun setImg(img: Int) {
        binding.mIvEmpty.visibility = View.VISIBLE
        binding.mIvEmpty.setImageResource(img)
    }

    fun setText(text: String?) {
        binding.circleTvNoDataHint.text = text
    }

    fun setBtnVis(isVis: Boolean) {
        // GONE rather than INVISIBLE, so a hidden button takes no layout space.
        binding.tvBind.visibility = if (isVis) View.VISIBLE else View.GONE
    }

    fun setBtnText(text: String?) {
        binding.tvBind.text = text
    }
}
