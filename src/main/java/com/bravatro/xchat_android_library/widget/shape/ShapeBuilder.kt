/*
 * Turns a set of int options into a state-dependent background and, for text views, a matching
 * text colour list. The chained setters only store values in the public fields. builder() then
 * resolves a fill for each state, where 0 means unset and falls back to the view's current
 * ColorDrawable colour or its existing text colours. It makes four GradientDrawables for pressed,
 * checked, enabled and disabled and registers them in a StateListDrawable. That drawable is
 * installed on the view and returned, so every setter must run before builder(), whose result
 * depends on the view's background and text colours at that moment.
 */
package com.bravatro.xchat_android_library.widget.shape

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

/**
 * Each setter stores one int and returns the same instance so calls can chain; nothing is checked
 * or drawn until builder() runs, and a later call to the same setter overwrites the earlier value.
 * Zero everywhere means unset, so fully transparent black (0x00000000) cannot be chosen as a
 * colour through these fields.
 */
class ShapeBuilder(view: View) {
    /**
     * 状态通用
     */
    @JvmField var view: View = view //背景控件
    /**
     * 背景通用
     */
    @JvmField var mShapeType = 0 //类型
    /**
     * 状态--正常
     */
    @JvmField var mBackgroundNormal // 背景颜色 默认状态
            = 0
    /**
     * Applied to the text only when the view is a TextView; when 0, the colour the view's own list
     * gives for the empty state set is kept.
     */
    @JvmField var mTextColorNormal // 字体颜色 默认状态
            = 0

    /**
     * 状态--按下
     */
    @JvmField var mBackgroundPressed // 背景颜色 按下状态
            = 0
    /**
     * Also decides how many text colour entries there are: when this and the view's own pressed
     * colour are both 0, the list has four entries instead of five.
     */
    @JvmField var mTextColorPressed // 字体颜色 按下状态
            = 0

    /**
     * 状态--不可用
     */
    @JvmField var mBackgroundUnable // 背景颜色 禁用状态
            = 0
    /**
     * When 0, disabled text falls back to the resolved normal text colour; the checked text colour
     * below follows the same rule.
     */
    @JvmField var mTextColorUnable // 字体颜色 禁用状态
            = 0

    /**
     * 状态--可选中
     */
    @JvmField var mBackgroundChecked // 背景颜色 选中状态
            = 0
    @JvmField var mTextColorChecked // 字体颜色 选中状态
            = 0

    /**
     * 圆角
     */
    @JvmField var mRadius //圆角大小
            = 0
    /**
     * The four per-corner radii apply only while mRadius is 0; a nonzero mRadius overrides all of
     * them.
     */
    @JvmField var mTLeft //四个角
            = 0
    @JvmField var mTRight = 0
    @JvmField var mBLeft = 0
    @JvmField var mBRight = 0

    /**
     * stroke 描边
     */
    @JvmField var mStrokeWidth //描边宽度
            = 0
    /**
     * Passed with mStrokeDashWidth to GradientDrawable.setStroke; a dash width of 0 draws a solid
     * line, so the gap matters only once a dash width is set.
     */
    @JvmField var mStrokeDashGap //描边间隔宽度
            = 0
    @JvmField var mStrokeDashWidth //描边虚线宽度
            = 0
    /**
     * Each state's drawable gets its own stroke colour, but all four share width and dash
     * settings; a state colour left at 0 gives that state a transparent stroke.
     */
    @JvmField var mStrokeColorNormal //描边颜色
            = 0
    @JvmField var mStrokeColorPressed = 0
    @JvmField var mStrokeColorUnable = 0
    @JvmField var mStrokeColorChecked = 0

    /**
     * 上下渐变
     */
    @JvmField var mGradientTbStart //顶部颜色
            = 0
    @JvmField var mGradientTbEnd //底部颜色
            = 0

    /**
     * 上下渐变 按下状态
     */
    @JvmField var mGradientTbStartPressed = 0
    /**
     * The pressed, disabled and checked pairs are read only when both mGradientTbStart and
     * mGradientTbEnd are nonzero; a state pair left at 0 then draws that state transparent.
     */
    @JvmField var mGradientTbEndPressed = 0

    /**
     * 上下渐变 禁用状态
     */
    @JvmField var mGradientTbStartUnable = 0
    @JvmField var mGradientTbEndUnable = 0

    /**
     * 上下渐变 可选中状态
     */
    @JvmField var mGradientTbStartChecked = 0
    @JvmField var mGradientTbEndChecked = 0

    /**
     * 左右渐变
     */
    @JvmField var mGradientLrStart //左侧颜色
            = 0
    /**
     * Left-right pairs apply only when the top-bottom pair is incomplete, so a complete top-bottom
     * pair wins if both are set.
     */
    @JvmField var mGradientLrEnd //右侧颜色
            = 0

    /**
     * 左右渐变 按下状态
     */
    @JvmField var mGradientLrStartPressed = 0
    @JvmField var mGradientLrEndPressed = 0

    /**
     * 左右渐变 禁用状态
     */
    @JvmField var mGradientLrStartUnable = 0
    @JvmField var mGradientLrEndUnable = 0

    /**
     * 左右渐变 可选中状态
     */
    @JvmField var mGradientLrStartChecked = 0
    @JvmField var mGradientLrEndChecked = 0

    /**
     * The value is used as a GradientDrawable shape constant, for example 0 is RECTANGLE and 1 is
     * OVAL.
     */
    fun shapeType(shapeType : Int) : ShapeBuilder {
        mShapeType = shapeType
        return this
    }

    fun shapeBackgroundNormal(shapeBackgroundNormal : Int) : ShapeBuilder {
        mBackgroundNormal = shapeBackgroundNormal
        return this
    }

    fun shapeBackgroundPressed(shapeBackgroundPressed : Int) : ShapeBuilder {
        mBackgroundPressed = shapeBackgroundPressed
        return this
    }

    fun shapeBackgroundUnable(shapeBackgroundUnable : Int) : ShapeBuilder {
        mBackgroundUnable = shapeBackgroundUnable
        return this
    }

    fun shapeBackgroundChecked(shapeBackgroundChecked : Int) : ShapeBuilder {
        mBackgroundChecked = shapeBackgroundChecked
        return this
    }

    fun shapeTextColorNormal(shapeTextColorNormal : Int) : ShapeBuilder {
        mTextColorNormal = shapeTextColorNormal
        return this
    }

    fun shapeTextColorPressed(shapeTextColorPressed : Int) : ShapeBuilder {
        mTextColorPressed = shapeTextColorPressed
        return this
    }

    fun shapeTextColorUnable(shapeTextColorUnable : Int) : ShapeBuilder {
        mTextColorUnable = shapeTextColorUnable
        return this
    }

    fun shapeTextColorChecked(shapeTextColorChecked : Int) : ShapeBuilder {
        mTextColorChecked = shapeTextColorChecked
        return this
    }

    fun shapeRadius(shapeRadius : Int) : ShapeBuilder {
        mRadius = shapeRadius
        return this
    }

    fun shapeTopLeftRadius(shapeTopLeftRadius : Int) : ShapeBuilder {
        mTLeft = shapeTopLeftRadius
        return this
    }

    fun shapeTopRightRadius(shapeTopRightRadius : Int) : ShapeBuilder {
        mTRight = shapeTopRightRadius
        return this
    }

    fun shapeBottomRightRadius(shapeBottomRightRadius : Int) : ShapeBuilder {
        mBRight = shapeBottomRightRadius
        return this
    }

    fun shapeBottomLeftRadius(shapeBottomLeftRadius : Int) : ShapeBuilder {
        mBLeft = shapeBottomLeftRadius
        return this
    }

    fun shapeStrokeWidth(shapeStrokeWidth : Int) : ShapeBuilder {
        mStrokeWidth = shapeStrokeWidth
        return this
    }

    fun shapeStrokeDashGap(shapeStrokeDashGap : Int) : ShapeBuilder {
        mStrokeDashGap = shapeStrokeDashGap
        return this
    }

    fun shapeStrokeDashWidth(shapeStrokeDashWidth : Int) : ShapeBuilder {
        mStrokeDashWidth = shapeStrokeDashWidth
        return this
    }

    fun shapeStrokeColorNormal(shapeStrokeColorNormal : Int) : ShapeBuilder {
        mStrokeColorNormal = shapeStrokeColorNormal
        return this
    }

    fun shapeStrokeColorPressed(shapeStrokeColorPressed : Int) : ShapeBuilder {
        mStrokeColorPressed = shapeStrokeColorPressed
        return this
    }

    fun shapeStrokeColorUnable(shapeStrokeColorUnable : Int) : ShapeBuilder {
        mStrokeColorUnable = shapeStrokeColorUnable
        return this
    }

    fun shapeStrokeColorChecked(shapeStrokeColorChecked : Int) : ShapeBuilder {
        mStrokeColorChecked = shapeStrokeColorChecked
        return this
    }

    fun shapeGradientTbStart(shapeGradientTbStart : Int) : ShapeBuilder {
        mGradientTbStart = shapeGradientTbStart
        return this
    }

    fun shapeGradientTbEnd(shapeGradientTbEnd : Int) : ShapeBuilder {
        mGradientTbEnd = shapeGradientTbEnd
        return this
    }

    fun shapeGradientTbStartPressed(shapeGradientTbStartPressed : Int) : ShapeBuilder {
        mGradientTbStartPressed = shapeGradientTbStartPressed
        return this
    }

    fun shapeGradientTbEndPressed(shapeGradientTbEndPressed : Int) : ShapeBuilder {
        mGradientTbEndPressed = shapeGradientTbEndPressed
        return this
    }

    fun shapeGradientTbStartUnable(shapeGradientTbStartUnable : Int) : ShapeBuilder {
        mGradientTbStartUnable = shapeGradientTbStartUnable
        return this
    }

    fun shapeGradientTbEndUnable(shapeGradientTbEndUnable : Int) : ShapeBuilder {
        mGradientTbEndUnable = shapeGradientTbEndUnable
        return this
    }

    fun shapeGradientTbStartChecked(shapeGradientTbStartChecked : Int) : ShapeBuilder {
        mGradientTbStartChecked = shapeGradientTbStartChecked
        return this
    }

    fun shapeGradientTbEndChecked(shapeGradientTbEndChecked : Int) : ShapeBuilder {
        mGradientTbEndChecked = shapeGradientTbEndChecked
        return this
    }

    fun shapeGradientLrStart(shapeGradientLrStart : Int) : ShapeBuilder {
        mGradientLrStart = shapeGradientLrStart
        return this
    }

    fun shapeGradientLrEnd(shapeGradientLrEnd : Int) : ShapeBuilder {
        mGradientLrEnd = shapeGradientLrEnd
        return this
    }

    fun shapeGradientLrStartPressed(shapeGradientLrStartPressed : Int) : ShapeBuilder {
        mGradientLrStartPressed = shapeGradientLrStartPressed
        return this
    }

    fun shapeGradientLrEndPressed(shapeGradientLrEndPressed : Int) : ShapeBuilder {
        mGradientLrEndPressed = shapeGradientLrEndPressed
        return this
    }

    fun shapeGradientLrStartUnable(shapeGradientLrStartUnable : Int) : ShapeBuilder {
        mGradientLrStartUnable = shapeGradientLrStartUnable
        return this
    }

    fun shapeGradientLrEndUnable(shapeGradientLrEndUnable : Int) : ShapeBuilder {
        mGradientLrEndUnable = shapeGradientLrEndUnable
        return this
    }

    fun shapeGradientLrStartChecked(shapeGradientLrStartChecked : Int) : ShapeBuilder {
        mGradientLrStartChecked = shapeGradientLrStartChecked
        return this
    }

    fun shapeGradientLrEndChecked(shapeGradientLrEndChecked : Int) : ShapeBuilder {
        mGradientLrEndChecked = shapeGradientLrEndChecked
        return this
    }

    /**
     * Resolves one fill per state, optionally rewrites the text colours, builds four
     * GradientDrawables and registers them in a StateListDrawable, which it also sets as the
     * view's background before returning it. It reads view.background at call time, so on a second
     * call the old background is no longer a ColorDrawable and gives no fallback fill.
     */
    fun builder(): StateListDrawable {
        // Index order matters: StateListDrawable and ColorStateList both pick the first entry
        // whose states all match, so pressed is tested before checked, enabled before disabled,
        // and the empty set last as a catch-all.
        val states:Array<IntArray> = Array(5){intArrayOf()}
        val colors: IntArray
        val background = view.background
        var colorDrawable: ColorDrawable? = null
        // Only a plain ColorDrawable background can supply a fallback fill; any other drawable, or
        // none, leaves colorDrawable null.
        if (background != null && background is ColorDrawable) {
            colorDrawable = background
        }
        val bg = StateListDrawable()
        var gdNormal = GradientDrawable()
        states[0] = intArrayOf(android.R.attr.state_pressed)
        states[1] = intArrayOf(android.R.attr.state_checked)
        states[2] = intArrayOf(android.R.attr.state_enabled)
        states[3] = intArrayOf(-android.R.attr.state_enabled)
        states[4] = intArrayOf()
        gdNormal.shape = mShapeType
        var gdPressed = GradientDrawable()
        gdPressed.shape = mShapeType
        var gdUnable = GradientDrawable()
        gdUnable.shape = mShapeType
        var gdChecked = GradientDrawable()
        gdChecked.shape = mShapeType
        // Example: with mBackgroundNormal 0 and an existing ColorDrawable of 0xFFFF0000,
        // colorNormal becomes 0xFFFF0000; with no such background it stays 0, a transparent fill.
        var colorNormal = 0
        if (mBackgroundNormal != 0) {
            colorNormal = mBackgroundNormal
        } else if (colorDrawable != null) {
            colorNormal = colorDrawable.color
        }
        // Unlike disabled and checked, pressed has no fallback to colorNormal; a 0 here later
        // keeps the pressed layer out of the drawable entirely.
        var colorPressed = 0
        if (mBackgroundPressed != 0) {
            colorPressed = mBackgroundPressed
        }
        var colorUnable = colorNormal
        if (mBackgroundUnable != 0) {
            colorUnable = mBackgroundUnable
        }
        var colorChecked = colorNormal
        if (mBackgroundChecked != 0) {
            colorChecked = mBackgroundChecked
        }
        // CheckBox extends TextView, so the cast below holds for both checks.
        if (view is TextView || view is CheckBox) {
            val colorStateList = (view as TextView).textColors
            colorStateList.getColorForState(states[2], (view as TextView).currentTextColor)
            // The pressed text colour comes from the view's current colour list, unless
            // mTextColorPressed overrides it. It is 0 when neither gives a pressed colour.
            val pColor = if (mTextColorPressed != 0) mTextColorPressed else colorStateList.getColorForState(states[0], 0)
            // The empty state set returns the list's default colour, falling back to the view's
            // current text colour.
            var nColor = colorStateList.getColorForState(states[4], (view as TextView).currentTextColor)
            colorStateList.getColorForState(states[1], (view as TextView).currentTextColor)
            if (mTextColorNormal != 0) {
                nColor = mTextColorNormal
            }
            var uColor = nColor
            if (mTextColorUnable != 0) {
                uColor = mTextColorUnable
            }
            var cColor = nColor
            if (mTextColorChecked != 0) {
                cColor = mTextColorChecked
            }
            val textStates: Array<IntArray>
            // Example with pColor 0: textStates becomes states 1 to 4 (checked, enabled, disabled
            // and empty), paired with cColor, nColor, uColor and nColor, so both arrays still have
            // the same length.
            if (pColor != 0) {
                colors = intArrayOf(pColor, cColor, nColor, uColor, nColor)
                textStates = states
            } else {
                // 没有按下状态的字体颜色时，不设置按下状态
                colors = intArrayOf(cColor, nColor, uColor, nColor)
                textStates = states.copyOfRange(1, 5)
            }
            (view as TextView).setTextColor(ColorStateList(textStates, colors))
        }
        // Top-bottom takes precedence; each gradient branch replaces all four drawables with new
        // ones, and the plain fill colours resolved above are then unused.
        if (mGradientTbStart != 0 && mGradientTbEnd != 0) {
            /**
             * 上下渐变
             */
            gdNormal = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(mGradientTbStart, mGradientTbEnd))
            gdPressed = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(mGradientTbStartPressed, mGradientTbEndPressed))
            gdUnable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(mGradientTbStartUnable, mGradientTbEndUnable))
            gdChecked = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(mGradientTbStartChecked, mGradientTbEndChecked))
        } else if (mGradientLrStart != 0 && mGradientLrEnd != 0) {
            /**
             * 左右渐变
             */
            gdNormal = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(mGradientLrStart, mGradientLrEnd))
            gdPressed = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(mGradientLrStartPressed, mGradientLrEndPressed))
            gdUnable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(mGradientLrStartUnable, mGradientLrEndUnable))
            gdChecked = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(mGradientLrStartChecked, mGradientLrEndChecked))
        } else {
            // Reached only without a complete gradient pair; colorPressed may be 0 here, but that
            // drawable is then never added.
            gdNormal.setColor(colorNormal)
            gdPressed.setColor(colorPressed)
            gdUnable.setColor(colorUnable)
            gdChecked.setColor(colorChecked)
        }
        // Example: mRadius 0 with mTLeft 8 and mBRight 4 gives radii [8,8,0,0,4,4,0,0], an x and y
        // value per corner in the order top-left, top-right, bottom-right, bottom-left.
        if (mRadius != 0) {
            gdNormal.cornerRadius = mRadius.toFloat()
            gdPressed.cornerRadius = mRadius.toFloat()
            gdUnable.cornerRadius = mRadius.toFloat()
            gdChecked.cornerRadius = mRadius.toFloat()
        } else {
            val radii = floatArrayOf(mTLeft.toFloat(), mTLeft.toFloat(),
                    mTRight.toFloat(), mTRight.toFloat(),
                    mBRight.toFloat(), mBRight.toFloat(),
                    mBLeft.toFloat(), mBLeft.toFloat())
            gdNormal.cornerRadii = radii
            gdPressed.cornerRadii = radii
            gdUnable.cornerRadii = radii
            gdChecked.cornerRadii = radii
        }
        gdNormal.setStroke(mStrokeWidth, mStrokeColorNormal, mStrokeDashWidth.toFloat(), mStrokeDashGap.toFloat())
        gdPressed.setStroke(mStrokeWidth, mStrokeColorPressed, mStrokeDashWidth.toFloat(), mStrokeDashGap.toFloat())
        gdUnable.setStroke(mStrokeWidth, mStrokeColorUnable, mStrokeDashWidth.toFloat(), mStrokeDashGap.toFloat())
        gdChecked.setStroke(mStrokeWidth, mStrokeColorChecked, mStrokeDashWidth.toFloat(), mStrokeDashGap.toFloat())
        // The pressed layer depends only on the solid pressed background, so a gradient setup
        // without mBackgroundPressed gets no pressed look.
        if (colorPressed != 0) {
            bg.addState(states[0], gdPressed)
        }
        // Example: a disabled, unchecked view passes over pressed, checked and enabled and lands
        // on gdUnable; a disabled but checked view still matches checked first.
        bg.addState(states[1], gdChecked)
        bg.addState(states[2], gdNormal)
        bg.addState(states[3], gdUnable)
        bg.addState(states[4], gdNormal)
        // Assigning here means the view takes the new background even if the caller ignores the
        // return value.
        view.background = bg
        return bg
    }

}
