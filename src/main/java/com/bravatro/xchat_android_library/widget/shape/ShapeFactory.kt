/*
 * Reads every ShapeView attribute from a view's XML into local ints, recycles the TypedArray, then
 * copies all of them into a new ShapeBuilder and calls builder(). Each missing attribute reads as
 * 0, which ShapeBuilder treats as unset. A view with no shape attributes therefore still gets a
 * StateListDrawable showing its old ColorDrawable colour, or transparent, in every state.
 * builder() already sets the drawable as the view's background and, for a TextView, its text
 * colours, before the drawable is returned.
 */
package com.bravatro.xchat_android_library.widget.shape

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import com.bravatro.xchat_android_library.R

object ShapeFactory {
    /**
     * Called from view constructors with the AttributeSet they received, which may be null.
     */
    @JvmStatic
    fun getDrawable(context: Context, attrs: AttributeSet?, view: View): Drawable {
        val ta: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeView)
        // shape_type is passed through unchanged as a GradientDrawable shape constant, so the
        // default 0 is a rectangle.
        val mShapeType: Int = ta.getInt(R.styleable.ShapeView_shape_type, 0)

        /**
         * 背景通用
         */
        val mBGNormal: Int = ta.getColor(R.styleable.ShapeView_shape_background_normal, 0)
        // shape_background_pressed also decides whether any pressed look exists, since
        // ShapeBuilder adds the pressed layer only when this is nonzero, even in gradient mode.
        val mBGPressed: Int = ta.getColor(R.styleable.ShapeView_shape_background_pressed, 0)
        val mBGUnable: Int = ta.getColor(R.styleable.ShapeView_shape_background_unable, 0)
        val mBGChecked: Int = ta.getColor(R.styleable.ShapeView_shape_background_checked, 0)

        /**
         * 文字
         */
        val mTextColorNormal: Int = ta.getColor(R.styleable.ShapeView_shape_textColor_normal, 0)
        // Text colour attributes only matter on TextView-based views; for other views, such as the
        // ConstraintLayout subclass, they are read but unused.
        val mTextColorPressed: Int = ta.getColor(R.styleable.ShapeView_shape_textColor_pressed, 0)
        val mTextColorUnable: Int = ta.getColor(R.styleable.ShapeView_shape_textColor_unable, 0)
        val mTextColorChecked: Int = ta.getColor(R.styleable.ShapeView_shape_textColor_checked, 0)

        /**
         * 圆角
         */
        val mRadius: Int = ta.getDimensionPixelSize(R.styleable.ShapeView_shape_radius, 0)
        // Dimensions come back as whole pixels from getDimensionPixelSize; a nonzero shape_radius
        // overrides all four corner values in ShapeBuilder.
        val mBLeft: Int = ta.getDimensionPixelSize(R.styleable.ShapeView_shape_bottomLeftRadius, 0)
        val mBRight: Int = ta.getDimensionPixelSize(R.styleable.ShapeView_shape_bottomRightRadius, 0)

        val mTLeft: Int = ta.getDimensionPixelSize(R.styleable.ShapeView_shape_topLeftRadius, 0)
        val mTRight: Int = ta.getDimensionPixelSize(R.styleable.ShapeView_shape_topRightRadius, 0)

        /**
         * stroke 描边
         */
        val mStrokeWidth: Int = ta.getDimensionPixelSize(R.styleable.ShapeView_shape_stroke_width, 0)
        val mStrokeDashWidth: Int = ta.getDimensionPixelSize(R.styleable.ShapeView_shape_stroke_dash_width, 0)
        val mStrokeDashGap: Int = ta.getDimensionPixelSize(R.styleable.ShapeView_shape_stroke_dash_gap, 0)
        val mStrokeColorNormal: Int = ta.getColor(R.styleable.ShapeView_shape_stroke_color_normal, 0)
        val mStrokeColorPressed: Int = ta.getColor(R.styleable.ShapeView_shape_stroke_color_pressed, 0)
        val mStrokeColorUnable: Int = ta.getColor(R.styleable.ShapeView_shape_stroke_color_unable, 0)
        val mStrokeColorChecked: Int = ta.getColor(R.styleable.ShapeView_shape_stroke_color_checked, 0)

        /**
         * 上下渐变
         */
        val mGradientTbStart: Int = ta.getColor(R.styleable.ShapeView_shape_gradient_tb_start, 0)
        // Setting only one of start and end in XML leaves the top-bottom gradient off; the view
        // then falls back to a left-right gradient or to the solid shape_background colours.
        val mGradientTbEnd: Int = ta.getColor(R.styleable.ShapeView_shape_gradient_tb_end, 0)

        /**
         * 上下渐变 按下状态
         */
        val mGradientTbStartPressed: Int = ta.getColor(R.styleable.ShapeView_shape_gradient_tb_start_pressed, 0)
        val mGradientTbEndPressed: Int = ta.getColor(R.styleable.ShapeView_shape_gradient_tb_end_pressed, 0)

        /**
         * 上下渐变 禁用状态
         */
        val mGradientTbStartUnable: Int = ta.getColor(R.styleable.ShapeView_shape_gradient_tb_start_unable, 0)
        val mGradientTbEndUnable: Int = ta.getColor(R.styleable.ShapeView_shape_gradient_tb_end_unable, 0)

        /**
         * 上下渐变 可选中状态
         */
        val mGradientTbStartChecked: Int = ta.getColor(R.styleable.ShapeView_shape_gradient_tb_start_checked, 0)
        val mGradientTbEndChecked: Int = ta.getColor(R.styleable.ShapeView_shape_gradient_tb_end_checked, 0)

        /**
         * 左右渐变
         */
        val mGradientLrStart: Int = ta.getColor(R.styleable.ShapeView_shape_gradient_lr_start, 0)
        // Left-right gradients are used only if the top-bottom pair is not complete.
        val mGradientLrEnd: Int = ta.getColor(R.styleable.ShapeView_shape_gradient_lr_end, 0)

        /**
         * 左右渐变 按下状态
         */
        val mGradientLrStartPressed: Int = ta.getColor(R.styleable.ShapeView_shape_gradient_lr_start_pressed, 0)
        val mGradientLrEndPressed: Int = ta.getColor(R.styleable.ShapeView_shape_gradient_lr_end_pressed, 0)

        /**
         * 左右渐变 禁用状态
         */
        val mGradientLrStartUnable: Int = ta.getColor(R.styleable.ShapeView_shape_gradient_lr_start_unable, 0)
        val mGradientLrEndUnable: Int = ta.getColor(R.styleable.ShapeView_shape_gradient_lr_end_unable, 0)

        /**
         * 左右渐变 可选中状态
         */
        val mGradientLrStartChecked: Int = ta.getColor(R.styleable.ShapeView_shape_gradient_lr_start_checked, 0)
        val mGradientLrEndChecked: Int = ta.getColor(R.styleable.ShapeView_shape_gradient_lr_end_checked, 0)
        // Recycling comes after the last read; the TypedArray must not be used afterwards, and
        // every value is already copied into a local.
        ta.recycle()

        // Every value is forwarded, including zeros, so the builder ends up holding exactly the
        // XML state; setter order does not matter because builder() reads the fields only at the
        // end.
        return ShapeBuilder(view)
            .shapeType(mShapeType)
            .shapeBackgroundNormal(mBGNormal)
            .shapeBackgroundPressed(mBGPressed)
            .shapeBackgroundUnable(mBGUnable)
            .shapeBackgroundChecked(mBGChecked)
            .shapeTextColorNormal(mTextColorNormal)
            .shapeTextColorPressed(mTextColorPressed)
            .shapeTextColorUnable(mTextColorUnable)
            .shapeTextColorChecked(mTextColorChecked)
            .shapeRadius(mRadius)
            .shapeTopLeftRadius(mTLeft)
            .shapeTopRightRadius(mTRight)
            .shapeBottomRightRadius(mBRight)
            .shapeBottomLeftRadius(mBLeft)
            .shapeStrokeWidth(mStrokeWidth)
            .shapeStrokeDashGap(mStrokeDashGap)
            .shapeStrokeDashWidth(mStrokeDashWidth)
            .shapeStrokeColorNormal(mStrokeColorNormal)
            .shapeStrokeColorPressed(mStrokeColorPressed)
            .shapeStrokeColorUnable(mStrokeColorUnable)
            .shapeStrokeColorChecked(mStrokeColorChecked)
            .shapeGradientTbStart(mGradientTbStart)
            .shapeGradientTbEnd(mGradientTbEnd)
            .shapeGradientTbStartPressed(mGradientTbStartPressed)
            .shapeGradientTbEndPressed(mGradientTbEndPressed)
            .shapeGradientTbStartUnable(mGradientTbStartUnable)
            .shapeGradientTbEndUnable(mGradientTbEndUnable)
            .shapeGradientTbStartChecked(mGradientTbStartChecked)
            .shapeGradientTbEndChecked(mGradientTbEndChecked)
            .shapeGradientLrStart(mGradientLrStart)
            .shapeGradientLrEnd(mGradientLrEnd)
            .shapeGradientLrStartPressed(mGradientLrStartPressed)
            .shapeGradientLrEndPressed(mGradientLrEndPressed)
            .shapeGradientLrStartUnable(mGradientLrStartUnable)
            .shapeGradientLrEndUnable(mGradientLrEndUnable)
            .shapeGradientLrStartChecked(mGradientLrStartChecked)
            .shapeGradientLrEndChecked(mGradientLrEndChecked)
            .builder()
    }
}
