/*
 * Loads images through Glide using one RequestOptions object kept per view, and can size one side
 * from the other by a ratio. The XML constructor fills the options and sizing fields, and the
 * chained setters change them later. Each load call builds a new request from them, and onMeasure
 * derives the free side whenever a fixed side and a positive ratio are set.
 */
package com.bravatro.hanhan.ui.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import androidx.annotation.FloatRange
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_core.utils.ImageLoadUtils

@SuppressLint("CheckResult")
open class VImageView : RImageView {
    /**
     * No attributes are read here, so ratio stays 0 and measuring stays default.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Property initializers run before this body, so options already exists here and the
        // values read overwrite the field defaults.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.VImageView, defStyleAttr, defStyleAttr)
        val placeholder = ta.getDrawable(R.styleable.VImageView_placeholder)
        if (placeholder != null) {
            options.placeholder(placeholder)
            super.setImageDrawable(placeholder)
        } else {
            // Without an XML placeholder, any drawable the superclass constructor already set
            // becomes the placeholder.
            options.placeholder(drawable)
        }
        val error = ta.getDrawable(R.styleable.VImageView_error)
        if (error != null) {
            options.error(error)
        }
        fixedSide = ta.getInt(R.styleable.VImageView_fixedSide, -1)
        ratio = ta.getFloat(R.styleable.VImageView_ratio, 0f)
        sizeMultiplier = ta.getFloat(R.styleable.VImageView_sizeMultiplier, 1f)
        ta.recycle()
    }

    private val options: RequestOptions = RequestOptions()
    private var sizeMultiplier = 1f

    private var fixedSide: Int = 0
    /**
     * height defaults to width, and urlTransform rewrites the url for the requested size before it
     * is loaded.
     */
    fun load(imageUrl: String?, width: Float, height: Float = width) {
        load(ImageLoadUtils.urlTransform(imageUrl, width, height))
    }

    open fun load(any: Any?) {
        if (isContextUnavailable(context)) {
            return
        }
        // A null model, or one whose string form is empty, shows the placeholder if there is one
        // and starts no request.
        if (any == null || TextUtils.isEmpty("$any")) {
            options.placeholderDrawable?.apply {
                this@VImageView.setImageDrawable(this)
            }
            return
        }
        // thumbnail first loads the image scaled by sizeMultiplier, and the shared options supply
        // placeholder, error and transforms.
        Glide.with(context)
                .load(any)
                .transition(DrawableTransitionOptions.withCrossFade(700))
                .thumbnail(sizeMultiplier)
                .apply(options)
                .into(this)
    }

    fun loadAsBitmap(any: Any?) {
        if (isContextUnavailable(context)) return
        if (any == null || TextUtils.isEmpty("$any")) {
            options.placeholderDrawable?.apply {
                this@VImageView.setImageDrawable(this)
            }
            return
        }
        Glide.with(context)
                .asBitmap()
                .load(any)
                .transition(BitmapTransitionOptions.withCrossFade(700))
                .thumbnail(sizeMultiplier)
                .apply(options)
                .into(this)
    }


    //根据比例调整宽高
    var ratio: Float = 0f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var newWidthMeasureSpec = widthMeasureSpec
        var newHeightMeasureSpec = heightMeasureSpec
        when {
            fixedSide == -1 || ratio <= 0 -> super.onMeasure(newWidthMeasureSpec, newHeightMeasureSpec)
            // An exact height of 0 is passed through unchanged, whichever side is fixed.
            MeasureSpec.getMode(newHeightMeasureSpec) == MeasureSpec.EXACTLY && MeasureSpec.getSize(newHeightMeasureSpec) == 0 -> super.onMeasure(newWidthMeasureSpec, newHeightMeasureSpec)
            else -> {
                // The other side gets the fixed size times ratio in the fixed side's mode: width
                // 300 EXACTLY with ratio 0.5 gives height 150 EXACTLY, and any fixedSide other
                // than 0 fixes the height.
                val fixedDimension = MeasureSpec.getSize(if (fixedSide == FIXED_SIDE_WIDTH) newWidthMeasureSpec else newHeightMeasureSpec)
                val fixedMode = MeasureSpec.getMode(if (fixedSide == FIXED_SIDE_WIDTH) newWidthMeasureSpec else newHeightMeasureSpec)
                val otherDimension = (fixedDimension * ratio).toInt()
                val widthSize = MeasureSpec.makeMeasureSpec(otherDimension, fixedMode)
                newWidthMeasureSpec = if (fixedSide == FIXED_SIDE_WIDTH) newWidthMeasureSpec else widthSize
                newHeightMeasureSpec = if (fixedSide == FIXED_SIDE_WIDTH) widthSize else newHeightMeasureSpec
                super.onMeasure(newWidthMeasureSpec, newHeightMeasureSpec)
            }
        }
    }

    /**
     * Setters return this for chaining; option changes reach the next load call, while fixedSide
     * and ratio take effect at the next measure.
     */
    fun setPlaceholder(placeholder: Drawable?) = apply { options.placeholder(placeholder) }

    fun setError(error: Drawable?) = apply { options.error(error) }

    fun setFixedSide(fixedSide: Int) = apply { this.fixedSide = fixedSide }

    fun setRatio(ratio: Float) = apply { this.ratio = ratio }

    fun disallowHardwareConfig() = apply { options.disallowHardwareConfig() }

    fun setTransform(vararg transformations: Transformation<Bitmap>) = apply { options.transform(*transformations) }

    fun setSizeMultiplier(@FloatRange(from = 0.0, to = 1.0) multiplier: Float) = apply { sizeMultiplier = multiplier }

    /**
     * A null context or a finishing or destroyed Activity counts as unavailable; any other context
     * is available.
     */
    private fun isContextUnavailable(context: Context?): Boolean {
        context?.apply {
            return this is Activity && (this.isFinishing || this.isDestroyed)
        }
        return true
    }

    companion object {
        private const val FIXED_SIDE_WIDTH = 0
        private const val FIXED_SIDE_HEIGHT = 1
    }
}
