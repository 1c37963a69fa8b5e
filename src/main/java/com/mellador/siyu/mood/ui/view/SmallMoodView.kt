/*
 * A compact mood chip: a FrameLayout holding one SuperTextView that shows a mood's remark with an
 * icon on its left, colored from the MoodItemBean that MoodJsonManager returns for moodId.
 * initView reads sizes from styled attributes, builds the inner view, adds it, then calls
 * setContent. The dimension setters reach the inner view only once it exists, so earlier
 * assignments just store values. Clicks on the inner view are forwarded to onCallback, which is
 * dropped on detach.
 */
package com.mellador.siyu.mood.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import com.coorchice.library.SuperTextView
import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.mellador.siyu.mood.manager.MoodJsonManager

class SmallMoodView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    //心情与数值
    var moodId: Int = 0
    var superTextView: SuperTextView? = null

    // These initializers run before initView, which then applies the layout values
    //间距
    var iconWidth = ScreenUtils.dp2px(10f)
        set(value) {
            field = value
            superTextView?.let {
                it.drawableWidth = field
                // Left padding reserves room for the icon, e.g. 4dp padding + 10dp icon + 4dp gap
                // = 18dp, while the right side gets the horizontal padding plus 1dp.
                it.setPadding(moodPaddingHorizontal + iconWidth + ScreenUtils.dp2px(4f), moodPaddingVertical, moodPaddingHorizontal + ScreenUtils.dp2px(1f), moodPaddingVertical)
            }
        }
    var iconHeight = ScreenUtils.dp2px(10f)
        set(value) {
            field = value
            superTextView?.let {
                it.drawableHeight = field
            }
        }
    var moodTextSize = ScreenUtils.dp2px(9f)
        set(value) {
            field = value
            superTextView?.let {
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, field.toFloat())
            }
        }
    var moodPaddingHorizontal = ScreenUtils.dp2px(4f)
        set(value) {
            field = value
            superTextView?.let {
                // The icon sits moodPaddingHorizontal from the left edge, so with the padding
                // formula the text starts 4dp past the icon's right edge.
                it.drawablePaddingLeft = field
                it.setPadding(moodPaddingHorizontal + iconWidth + ScreenUtils.dp2px(4f), moodPaddingVertical, moodPaddingHorizontal + ScreenUtils.dp2px(1f), moodPaddingVertical)
            }
        }
    var moodPaddingVertical = ScreenUtils.dp2px(4f)
        set(value) {
            field = value
            superTextView?.let {
                it.setPadding(moodPaddingHorizontal + iconWidth + ScreenUtils.dp2px(4f), moodPaddingVertical, moodPaddingHorizontal + ScreenUtils.dp2px(1f), moodPaddingVertical)
            }
        }
    var moodCorner = ScreenUtils.dp2px(8f)
        set(value) {
            field = value
            superTextView?.let {
                it.setCorner(field)
            }
        }

    var onCallback: OnCallBackListener? = null

    init {
        initView(attrs, defStyleAttr)
    }

    fun initView(attrs: AttributeSet?, defStyleAttr: Int) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.SmallMoodView)
        // The literal indices are positions in R.styleable.SmallMoodView and must follow that
        // array's attribute order.
        iconWidth = array.getDimensionPixelSize(3, ScreenUtils.dp2px(10f))
        iconHeight = array.getDimensionPixelSize(2, ScreenUtils.dp2px(10f))
        moodTextSize = array.getDimensionPixelSize(6, ScreenUtils.dp2px(9f))
        moodPaddingHorizontal = array.getDimensionPixelSize(4, ScreenUtils.dp2px(4f))
        // The fallback here is 3dp, and it replaces the 4dp set by the field initializer because
        // it is assigned later.
        moodPaddingVertical = array.getDimensionPixelSize(5, ScreenUtils.dp2px(3f))
        moodCorner = array.getDimensionPixelSize(0, ScreenUtils.dp2px(8f))
        // Defaults to 0 when the attribute is absent; setContent then looks this id up.
        moodId = array.getInt(1, 0)
        array.recycle()

        superTextView = SuperTextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, moodTextSize.toFloat())
            strokeWidth = ScreenUtils.dp2px(1f).toFloat()
            setIncludeFontPadding(false)
            setCorner(moodCorner)
            setShowState(true)
            drawableHeight = iconHeight
            drawableWidth = iconWidth
            setStateDrawableMode(SuperTextView.DrawableMode.LEFT.code)
            drawablePaddingLeft = moodPaddingHorizontal
            setPadding(moodPaddingHorizontal + iconWidth + ScreenUtils.dp2px(4f), moodPaddingVertical, moodPaddingHorizontal + ScreenUtils.dp2px(1f), moodPaddingVertical)
            // Reads onCallback at click time, so a listener set after construction is still used.
            setOnClickListener {
                onCallback?.onClick()
            }
        }
        addView(superTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

        // Runs after the inner view is built, so the initial mood's colors, icon and text are
        // applied to it.
        setContent(moodId)
    }

    override fun onDetachedFromWindow() {
        // Dropping the listener keeps the detached view from holding it; a re-attached view needs
        // a new one set.
        if (onCallback != null) {
            onCallback = null
        }
        super.onDetachedFromWindow()
    }

    /**
     * Color.parseColor throws IllegalArgumentException if a bean color string is malformed. The
     * text color also serves as the stroke color.
     */
    fun setContent(moodId: Int) {
        this.moodId = moodId
        val moodItemBean = MoodJsonManager.getMoodItem(moodId)
        superTextView?.apply {
            setSolid(Color.parseColor(moodItemBean.backgroundColor))
            strokeColor = Color.parseColor(moodItemBean.textColor)
            setDrawable(MoodJsonManager.getImageId(moodItemBean.imageName))
            text = moodItemBean.remark
            setTextColor(Color.parseColor(moodItemBean.textColor))
        }
    }

    interface OnCallBackListener {
        fun onClick()
    }

}
