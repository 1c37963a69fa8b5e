/*
 * Turns the ShapeView XML attributes declared on a view into a configured ShapeBuilder for that
 * view. getDrawable reads every attribute from one styled-attribute array and recycles it. It then
 * passes each value through a single chain of builder setters and returns the builder. The views
 * in this package call builder() on the result to get their background. Any attribute left unset
 * reaches the builder as 0.
 */
package com.bravatro.xchat_android_library.widget.shape

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.bravatro.xchat_android_library.R

/**
 * 生成器
 */
object NewShapeFactory {
    /**
     * Reads colors for the normal, pressed, unable and checked states, plus corner radii, stroke
     * settings and two families of gradient pairs. attrs may be null, as it is when a view is
     * created through the default constructor arguments.
     */
    @JvmStatic
    fun getDrawable(context: Context, attrs: AttributeSet?, view: View): ShapeBuilder {
        // The array is recycled below only after the last read, since reading from a recycled
        // TypedArray is not allowed.
        val array = context.obtainStyledAttributes(attrs, R.styleable.ShapeView)
        // Falls back to 0 when the attribute is absent; the meaning of each integer is decided
        // inside ShapeBuilder.shapeType.
        val type = array.getInt(R.styleable.ShapeView_shape_type, 0)
        // Every color read uses 0 as its fallback. An unset color therefore reaches the builder as
        // 0, the fully transparent ARGB value, and cannot be told apart from an explicitly
        // transparent one.
        val backgroundNormal = array.getColor(R.styleable.ShapeView_shape_background_normal, 0)
        val backgroundPressed = array.getColor(R.styleable.ShapeView_shape_background_pressed, 0)
        val backgroundUnable = array.getColor(R.styleable.ShapeView_shape_background_unable, 0)
        val backgroundChecked = array.getColor(R.styleable.ShapeView_shape_background_checked, 0)
        val textColorNormal = array.getColor(R.styleable.ShapeView_shape_textColor_normal, 0)
        val textColorPressed = array.getColor(R.styleable.ShapeView_shape_textColor_pressed, 0)
        val textColorUnable = array.getColor(R.styleable.ShapeView_shape_textColor_unable, 0)
        val textColorChecked = array.getColor(R.styleable.ShapeView_shape_textColor_checked, 0)
        // Dimensions come back in whole pixels because getDimensionPixelSize converts and rounds.
        // For example, 4dp on a 2.75 density screen gives 11px, and an unset radius gives 0.
        val radius = array.getDimensionPixelSize(R.styleable.ShapeView_shape_radius, 0)
        val bottomLeftRadius = array.getDimensionPixelSize(R.styleable.ShapeView_shape_bottomLeftRadius, 0)
        val bottomRightRadius = array.getDimensionPixelSize(R.styleable.ShapeView_shape_bottomRightRadius, 0)
        val topLeftRadius = array.getDimensionPixelSize(R.styleable.ShapeView_shape_topLeftRadius, 0)
        val topRightRadius = array.getDimensionPixelSize(R.styleable.ShapeView_shape_topRightRadius, 0)
        // Stroke width, dash width and dash gap are pixel sizes as well, with 0 when unset.
        val strokeWidth = array.getDimensionPixelSize(R.styleable.ShapeView_shape_stroke_width, 0)
        val strokeDashWidth = array.getDimensionPixelSize(R.styleable.ShapeView_shape_stroke_dash_width, 0)
        val strokeDashGap = array.getDimensionPixelSize(R.styleable.ShapeView_shape_stroke_dash_gap, 0)
        val strokeColorNormal = array.getColor(R.styleable.ShapeView_shape_stroke_color_normal, 0)
        val strokeColorPressed = array.getColor(R.styleable.ShapeView_shape_stroke_color_pressed, 0)
        val strokeColorUnable = array.getColor(R.styleable.ShapeView_shape_stroke_color_unable, 0)
        val strokeColorChecked = array.getColor(R.styleable.ShapeView_shape_stroke_color_checked, 0)
        // Gradient colors come in start and end pairs, one pair per state, for both the Tb and Lr
        // families.
        val gradientTbStart = array.getColor(R.styleable.ShapeView_shape_gradient_tb_start, 0)
        val gradientTbEnd = array.getColor(R.styleable.ShapeView_shape_gradient_tb_end, 0)
        val gradientTbStartPressed = array.getColor(R.styleable.ShapeView_shape_gradient_tb_start_pressed, 0)
        val gradientTbEndPressed = array.getColor(R.styleable.ShapeView_shape_gradient_tb_end_pressed, 0)
        val gradientTbStartUnable = array.getColor(R.styleable.ShapeView_shape_gradient_tb_start_unable, 0)
        val gradientTbEndUnable = array.getColor(R.styleable.ShapeView_shape_gradient_tb_end_unable, 0)
        val gradientTbStartChecked = array.getColor(R.styleable.ShapeView_shape_gradient_tb_start_checked, 0)
        val gradientTbEndChecked = array.getColor(R.styleable.ShapeView_shape_gradient_tb_end_checked, 0)
        val gradientLrStart = array.getColor(R.styleable.ShapeView_shape_gradient_lr_start, 0)
        val gradientLrEnd = array.getColor(R.styleable.ShapeView_shape_gradient_lr_end, 0)
        val gradientLrStartPressed = array.getColor(R.styleable.ShapeView_shape_gradient_lr_start_pressed, 0)
        val gradientLrEndPressed = array.getColor(R.styleable.ShapeView_shape_gradient_lr_end_pressed, 0)
        val gradientLrStartUnable = array.getColor(R.styleable.ShapeView_shape_gradient_lr_start_unable, 0)
        val gradientLrEndUnable = array.getColor(R.styleable.ShapeView_shape_gradient_lr_end_unable, 0)
        val gradientLrStartChecked = array.getColor(R.styleable.ShapeView_shape_gradient_lr_start_checked, 0)
        val gradientLrEndChecked = array.getColor(R.styleable.ShapeView_shape_gradient_lr_end_checked, 0)
        // Recycled before the builder is created, so the builder only ever sees the plain values
        // copied out above.
        array.recycle()
        // Each setter returns the builder, so the whole chain is one expression. The uniform
        // radius is passed before the four corner radii. The corners go clockwise from top left
        // rather than in the order they were read.
        return ShapeBuilder(view).shapeType(type)
                .shapeBackgroundNormal(backgroundNormal)
                .shapeBackgroundPressed(backgroundPressed)
                .shapeBackgroundUnable(backgroundUnable)
                .shapeBackgroundChecked(backgroundChecked)
                .shapeTextColorNormal(textColorNormal)
                .shapeTextColorPressed(textColorPressed)
                .shapeTextColorUnable(textColorUnable)
                .shapeTextColorChecked(textColorChecked)
                .shapeRadius(radius)
                .shapeTopLeftRadius(topLeftRadius)
                .shapeTopRightRadius(topRightRadius)
                .shapeBottomRightRadius(bottomRightRadius)
                .shapeBottomLeftRadius(bottomLeftRadius)
                .shapeStrokeWidth(strokeWidth)
                .shapeStrokeDashGap(strokeDashGap)
                .shapeStrokeDashWidth(strokeDashWidth)
                .shapeStrokeColorNormal(strokeColorNormal)
                .shapeStrokeColorPressed(strokeColorPressed)
                .shapeStrokeColorUnable(strokeColorUnable)
                .shapeStrokeColorChecked(strokeColorChecked)
                .shapeGradientTbStart(gradientTbStart)
                .shapeGradientTbEnd(gradientTbEnd)
                .shapeGradientTbStartPressed(gradientTbStartPressed)
                .shapeGradientTbEndPressed(gradientTbEndPressed)
                .shapeGradientTbStartUnable(gradientTbStartUnable)
                .shapeGradientTbEndUnable(gradientTbEndUnable)
                .shapeGradientTbStartChecked(gradientTbStartChecked)
                .shapeGradientTbEndChecked(gradientTbEndChecked)
                .shapeGradientLrStart(gradientLrStart)
                .shapeGradientLrEnd(gradientLrEnd)
                .shapeGradientLrStartPressed(gradientLrStartPressed)
                .shapeGradientLrEndPressed(gradientLrEndPressed)
                .shapeGradientLrStartUnable(gradientLrStartUnable)
                .shapeGradientLrEndUnable(gradientLrEndUnable)
                .shapeGradientLrStartChecked(gradientLrStartChecked)
                .shapeGradientLrEndChecked(gradientLrEndChecked)
    }
}
