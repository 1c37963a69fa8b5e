/*
 * Builds a horizontally scrolling tab strip that follows a ViewPager, with one tab per adapter
 * page titled by getPageTitle. Tabs are wrapped in FrameLayouts inside a single horizontal
 * LinearLayout. The strip registers itself as the pager's page-change listener: scroll callbacks
 * store the position and offset, scroll the strip, and trigger onDraw, which slides an indicator
 * (bar, stretching bar, triangle or bitmap) between the current and next tab. Selection and idle
 * callbacks restyle the tab text or hand styling to an OnLayoutListener. setViewPager must run
 * before notifyDataSetChanged, which dereferences the pager and its adapter.
 */
package com.bravatro.hanhan.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.bravatro.hanhan.R

class SlidingTab @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener {

    companion object {
        /**
         * Matched against the sl_indicatorStyle attribute in onDraw; any other value draws no
         * indicator, though dividers are still drawn.
         */
        const val STYLE_NORMAL = 1 //指示器样式 -- 块状 普通
        const val STYLE_BUG = 2 //指示器样式 -- 块状 BUG
        const val STYLE_TRIANGLE = 3 //指示器样式 -- 三角形
        const val STYLE_BITMAP = 4 //指示器样式 - 图片
    }

    private var mIndicatorStyles: Int = STYLE_NORMAL
    private var mPager: ViewPager? = null                                             //ViewPager
    private var mTabsContainer: LinearLayout? = null                                  //ScrollView下的LinearLayout
    private var mTabCount: Int = 0
    /**
     * Left page of the pair currently on screen, as reported by onPageScrolled; onDraw and
     * scrollToChild measure from this tab.
     */
    private var mCurrentPosition: Int = 0
    /**
     * Page last reported by onPageSelected; only custom layouts use it to decide which tab is
     * selected.
     */
    private var mSelectPosition: Int = 0
    /**
     * Fraction of the swipe from mCurrentPosition toward the next page, in [0, 1); 0 means the
     * pager is resting on a page.
     */
    private var mCurrentPositionOffset: Float = 0f
    /**
     * Last x passed to scrollTo, kept so repeated scroll callbacks with the same target do not
     * scroll again.
     */
    private var mLastScrollX: Float = 0f
    private var mPaddingLeft: Float = 0f
    private var mPaddingTop: Float = 0f
    private var mPaddingRight: Float = 0f
    private var mPaddingBottom: Float = 0f
    private var mDividerPadding: Float = 0f
    private var mDividerWidth: Float = 0f
    private var mDividerColor: Int = 0
    private var mIndicatorHeight: Float = 0f
    private var mIndicatorColor: Int = 0
    private var mIndicatorWidth: Float = 0f
    private var mIndicatorRadius = false
    private var mIndicatorImg: Int = 0
    private var mTextSize: Float = 0f
    private var mTabTextSelectColor: Int = 0
    private var mTabTextNormalColor: Int = 0
    private var mTabWidth: Float = 0f
    private var mTabPaddingLeft: Float = 0f
    private var mTabPaddingRight: Float = 0f
    private var mIsUniform: Boolean = false
    /**
     * Distance kept between the left edge of the strip and the current tab when scrolling; 0 is
     * replaced by the current tab's width on first use.
     */
    private var mScrollOffset: Float = 0f
    private var mCustomLayout: Int = 0                                        //自定义布局
    private var mOnLayoutListener: OnLayoutListener? = null                   //自定义布局接口
    private var mOnPageChangeListener: OnPageChangeListener? = null           //滑动接口
    private var isSmoothScroll: Boolean = false                               //是否平滑滚动
    private var mTrianglePath: Path? = null                                   //指示器 - 三角形路径
    private var mIndicatorBitmap: Bitmap? = null
    /**
     * Reused by every bitmap-indicator draw instead of being allocated per frame.
     */
    private val mScrRect = Rect()
    private val mDstRect = Rect()

    private var mIndicatorDrawable: GradientDrawable? = null
    private var mPaint: Paint? = null

    init {
        attribute(context, attrs)
        init()
    }

    private fun attribute(context: Context, attrs: AttributeSet?) {
        // Every value is read here, before init runs, because init depends on the indicator style,
        // image and padding.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SlidingTab)
        mIndicatorStyles = typedArray.getInt(R.styleable.SlidingTab_sl_indicatorStyle, 1)
        mIndicatorColor = typedArray.getColor(R.styleable.SlidingTab_sl_indicatorColor, Color.BLACK)
        // The triangle style gets defaults of 4 and 10 density units converted to pixels through
        // px2dip; the other styles default to 0, which for width means "span the whole tab".
        mIndicatorHeight = typedArray.getDimension(R.styleable.SlidingTab_sl_indicatorHeight, px2dip(if (mIndicatorStyles == STYLE_TRIANGLE) 4 else 0).toFloat())
        mIndicatorWidth = typedArray.getDimension(R.styleable.SlidingTab_sl_indicatorWidth, px2dip(if (mIndicatorStyles == STYLE_TRIANGLE) 10 else 0).toFloat())
        mIndicatorRadius = typedArray.getBoolean(R.styleable.SlidingTab_sl_indicatorRadius, false)
        mIndicatorImg = typedArray.getResourceId(R.styleable.SlidingTab_sl_indicatorImg, 0)
        mDividerColor = typedArray.getColor(R.styleable.SlidingTab_sl_dividerColor, Color.BLACK)
        mDividerWidth = typedArray.getDimension(R.styleable.SlidingTab_sl_dividerWidth, 0f)
        mDividerPadding = typedArray.getDimension(R.styleable.SlidingTab_sl_dividerPadding, 0f)
        // The fallback 14 is taken as raw pixels and later applied with COMPLEX_UNIT_PX, so it is
        // not scaled by density.
        mTextSize = typedArray.getDimension(R.styleable.SlidingTab_sl_textSize, 14f)
        mTabTextSelectColor = typedArray.getColor(R.styleable.SlidingTab_sl_textSelectColor, Color.BLACK)
        mTabTextNormalColor = typedArray.getColor(R.styleable.SlidingTab_sl_textNormalColor, Color.BLACK)
        mTabWidth = typedArray.getDimension(R.styleable.SlidingTab_sl_tabWidth, 0f)
        mTabPaddingLeft = typedArray.getDimension(R.styleable.SlidingTab_sl_tabPaddingLeft, 0f)
        mTabPaddingRight = typedArray.getDimension(R.styleable.SlidingTab_sl_tabPaddingRight, 0f)
        mIsUniform = typedArray.getBoolean(R.styleable.SlidingTab_sl_uniform, false)
        mScrollOffset = typedArray.getDimension(R.styleable.SlidingTab_sl_scrollOffset, 0f)
        mPaddingLeft = typedArray.getDimension(R.styleable.SlidingTab_sl_paddingLeft, 0f)
        mPaddingTop = typedArray.getDimension(R.styleable.SlidingTab_sl_paddingTop, 0f)
        mPaddingRight = typedArray.getDimension(R.styleable.SlidingTab_sl_paddingRight, 0f)
        mPaddingBottom = typedArray.getDimension(R.styleable.SlidingTab_sl_paddingBottom, 0f)
        typedArray.recycle()
    }

    private fun init() {
        // Fill-viewport stretches the tab container to at least the strip's width, which the
        // uniform weight layout needs to share space.
        isFillViewport = true
        // A ViewGroup skips onDraw by default; without this the indicator and dividers would never
        // be painted.
        setWillNotDraw(false)
        clipChildren = false
        clipToPadding = false
        // The bitmap style cannot draw without an image, so a missing sl_indicatorImg fails at
        // construction time.
        if (mIndicatorStyles == STYLE_BITMAP) {
            if (mIndicatorImg == 0) {
                throw IllegalStateException("Can't find the resources")
            }
            mIndicatorBitmap = BitmapFactory.decodeResource(resources, mIndicatorImg)
            // An unset width or height falls back to the bitmap's own pixel size, so the image is
            // drawn unscaled.
            if (mIndicatorWidth == 0f) {
                mIndicatorWidth = (mIndicatorBitmap?.width ?: 0).toFloat()
            }
            if (mIndicatorHeight == 0f) {
                mIndicatorHeight = (mIndicatorBitmap?.height ?: 0).toFloat()
            }
        }
        mIndicatorDrawable = GradientDrawable()
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isDither = true
        }
        mPaint?.color = mIndicatorColor
        mTrianglePath = Path()
        mTabsContainer = LinearLayout(context)
        mTabsContainer?.let {
            it.orientation = LinearLayout.HORIZONTAL
            it.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            // The sl_padding attributes are applied to the tab container rather than to the scroll
            // view itself.
            it.setPadding(mPaddingLeft.toInt(), mPaddingTop.toInt(), mPaddingRight.toInt(), mPaddingBottom.toInt())
        }
        addView(mTabsContainer)
    }

    fun setViewPager(pager: ViewPager?) {
        setViewPager(pager, 0, null)
    }

    /**
     * customLayout 0 selects the built-in tab layout; any other value is inflated for each tab and
     * filled through onLayoutListener.
     */
    fun setViewPager(pager: ViewPager?, customLayout: Int, onLayoutListener: OnLayoutListener?) {
        if (pager == null || pager.adapter == null) {
            throw IllegalStateException("ViewPager or Adapter can not be NULL")
        }
        mCustomLayout = customLayout
        mOnLayoutListener = onLayoutListener
        mPager = pager

        mPager?.let { it ->
            it.removeOnPageChangeListener(this)
            it.addOnPageChangeListener(this)
        }
        notifyDataSetChanged()
    }

    /**
     * Discards every tab and rebuilds them from the adapter's current count, so call it again
     * after the adapter's pages or titles change.
     */
    fun notifyDataSetChanged() {
        mTabsContainer?.removeAllViews()
        mTabCount = mPager!!.adapter!!.count
        for (i in 0 until mTabCount) {
            val tabView = if (mCustomLayout == 0) {
                View.inflate(context, R.layout.layout_view_tab, null)
            } else {
                View.inflate(context, mCustomLayout, null)
            }
            val title = mPager?.adapter?.getPageTitle(i)
            addTab(i, title, tabView)
        }
        updateTabStyles()
    }

    private fun addTab(i: Int, title: CharSequence?, tabView: View) {
        // The built-in layout must contain a TextView with id tv_tab; custom layouts are filled
        // entirely by the listener.
        if (mCustomLayout == 0) {
            val tv_tab = tabView.findViewById<TextView>(R.id.tv_tab)
            tv_tab.gravity = Gravity.CENTER
            tv_tab.setLineSpacing(px2dip(3).toFloat(), 1f)
            tv_tab.text = title
        } else {
            // Kotlin's toString on a null title yields the text "null", so a page without a title
            // reaches initTab as that string.
            mOnLayoutListener?.initTab(i, title.toString(), tabView)
        }

        // Each tab is wrapped in a FrameLayout that carries the horizontal tab padding and the
        // click handling.
        val frameLayout = FrameLayout(context)
        frameLayout.setPadding(mTabPaddingLeft.toInt(), 0, mTabPaddingRight.toInt(), 0)
        frameLayout.addView(tabView)
        frameLayout.setOnClickListener { v ->
            val position = mTabsContainer!!.indexOfChild(v)
            if (mPager != null && position == mPager!!.currentItem) {
                return@setOnClickListener
            }
            // Neighbouring tabs scroll smoothly, distant ones jump directly
            if ((mPager != null && position + 1 == mPager!!.currentItem) || (mPager != null && position - 1 == mPager!!.currentItem)) {
                mPager?.currentItem = position
            } else {
                mPager?.setCurrentItem(position, isSmoothScroll)
            }
        }
        // Uniform mode gives every tab weight 1 and zero width, splitting the container evenly;
        // otherwise tabs size to their content.
        var lp = if (mIsUniform) {
            LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f)
        } else {
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
        }
        // A positive sl_tabWidth overrides both modes with a fixed width for every tab.
        if (mTabWidth > 0) {
            lp = LinearLayout.LayoutParams(mTabWidth.toInt(), LinearLayout.LayoutParams.MATCH_PARENT)
        }
        mTabsContainer?.addView(frameLayout, i, lp)
    }

    private fun updateTabStyles() {
        // Default layouts colour by the pager's current item; before setViewPager there is no
        // pager and no tab yet. Custom layouts are restyled only when the offset is exactly 0,
        // that is, when not mid-swipe.
        if (mCustomLayout == 0) {
            val currentItem = mPager?.currentItem ?: 0
            for (i in 0 until mTabCount) {
                // Children are the wrapping FrameLayouts; findViewById searches down into the
                // inflated tab inside each one.
                val tabView = mTabsContainer!!.getChildAt(i)
                val tv_tab = tabView.findViewById<TextView>(R.id.tv_tab)
                tv_tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize)
                tv_tab.setTextColor(if (i == currentItem) mTabTextSelectColor else mTabTextNormalColor)
            }
        } else if (mOnLayoutListener != null) {
            if (mCurrentPositionOffset == 0f) {
                for (i in 0 until mTabCount) {
                    val tabView = mTabsContainer!!.getChildAt(i)
                    if (i == mSelectPosition) {
                        mOnLayoutListener?.selectTab(tabView)
                    } else {
                        mOnLayoutListener?.unselectTab(tabView)
                    }
                }
            }
        }
    }

    private fun scrollToChild() {
        // Worked example: a tab at left 400, width 200, offset 0.5 gives distance 100 and x 500;
        // after subtracting a scroll offset of 200, the strip scrolls to 300.
        val tabView = mTabsContainer!!.getChildAt(mCurrentPosition)
        val distance = (tabView.width * mCurrentPositionOffset).toInt()
        var x = tabView.left + distance
        // At the first tab with no swipe progress the offset is not subtracted, so the strip rests
        // at the first tab's own left position.
        if (mCurrentPosition > 0 || distance > 0) {
            if (mScrollOffset == 0F) mScrollOffset = tabView.width.toFloat()
            x -= mScrollOffset.toInt()
        }
        if (x.toFloat() != mLastScrollX) {
            mLastScrollX = x.toFloat()
            scrollTo(x, 0)
        }
    }

    /**
     * Multiplies by display density and rounds half up: 3 at density 2.0 gives (6 + 0.5)
     * truncated, that is 6.
     */
    private fun px2dip(dpValue: Int): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * Stores the position and offset before scrolling and invalidating, because both scrollToChild
     * and onDraw read these fields.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        mCurrentPosition = position
        mCurrentPositionOffset = positionOffset
        scrollToChild()
        invalidate()
        mOnPageChangeListener?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        mSelectPosition = position
        // Default layouts take the selected tab from the pager's currentItem; custom layouts use
        // mSelectPosition, stored just above.
        updateTabStyles()
        mOnPageChangeListener?.onPageSelected(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        // Restyling again once the pager settles covers custom layouts, which only restyle when
        // the offset is 0.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            updateTabStyles()
        }
        mOnPageChangeListener?.onPageScrollStateChanged(state)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val height = this.height.toFloat()
        // Nothing is drawn in the layout editor or when no tabs exist, since getChildAt would have
        // no tab to return.
        if (!isInEditMode && mTabCount > 0) {
            val currentTab = mTabsContainer!!.getChildAt(mCurrentPosition)
            var currentLeft = currentTab.left.toFloat()
            var currentRight = currentTab.right.toFloat()

            if (mIndicatorWidth > 0) {
                // Centres a fixed-width indicator in the tab: a tab spanning 100 to 300 with width
                // 40 gives left 100 + (200 - 40) / 2 = 180 and right 220.
                currentLeft = currentLeft + ((currentRight - currentLeft) - mIndicatorWidth) / 2
                currentRight = currentLeft + mIndicatorWidth
            }
            // Blending toward the next tab is needed only mid-swipe, and only when a next tab
            // exists.
            if (mCurrentPositionOffset > 0f && mCurrentPosition < mTabCount - 1) {
                val nextTab = mTabsContainer!!.getChildAt(mCurrentPosition + 1)
                var nextLeft = nextTab.left.toFloat()
                var nextRight = nextTab.right.toFloat()

                if (mIndicatorWidth > 0) {
                    nextLeft = nextLeft + ((nextRight - nextLeft) - mIndicatorWidth) / 2
                    nextRight = nextLeft + mIndicatorWidth
                }
                if (mIndicatorStyles == STYLE_NORMAL || mIndicatorStyles == STYLE_TRIANGLE || mIndicatorStyles == STYLE_BITMAP) {
                    // Linear blend by offset: current 180..220, next 380..420 at offset 0.25 gives
                    // left 230 and right 270.
                    currentLeft = (nextLeft * mCurrentPositionOffset) + (currentLeft * (1.0f - mCurrentPositionOffset))
                    currentRight = (nextRight * mCurrentPositionOffset) + (currentRight * (1.0f - mCurrentPositionOffset))
                } else if (mIndicatorStyles == STYLE_BUG) {
                    // The stretching style doubles the offset. In the first half of the swipe only
                    // the right edge moves toward the next tab. In the second half the right edge
                    // sits on the next tab and the left edge catches up. For example, offset 0.75
                    // becomes 1.5, putting the left edge halfway.
                    mCurrentPositionOffset *= 2
                    if (mCurrentPositionOffset >= 1) {
                        currentLeft = (nextLeft * (mCurrentPositionOffset - 1.0f)) + (currentLeft * (1.0f - (mCurrentPositionOffset - 1.0f)))
                        currentRight = (nextRight * 1.0f) + (currentRight * (1.0f - 1.0f))
                        mCurrentPositionOffset = 1.0f
                    } else {
                        currentRight = (nextRight * mCurrentPositionOffset) + (currentRight * (1.0f - mCurrentPositionOffset))
                    }
                }
                // Custom layouts get the swipe progress and both tabs, letting them animate their
                // own views during the swipe.
                if (mCustomLayout != 0) {
                    mOnLayoutListener?.slidingTab(mCurrentPositionOffset, currentTab, nextTab)
                }
            }
            if (mIndicatorStyles == STYLE_NORMAL || mIndicatorStyles == STYLE_BUG) {
                mIndicatorDrawable?.let {
                    it.setColor(mIndicatorColor)
                    it.setBounds((currentLeft).toInt(), (height - mIndicatorHeight).toInt(), (currentRight).toInt(), height.toInt())
                    // Using the bar height as the corner radius rounds the ends into half circles.
                    it.cornerRadius = if (mIndicatorRadius) mIndicatorHeight else 0f
                    it.draw(canvas)
                }
            } else if (mIndicatorStyles == STYLE_BITMAP) {
                mPaint?.color = mIndicatorColor
                mScrRect.set(0, 0, mIndicatorBitmap?.width ?: 0, mIndicatorBitmap?.height ?: 0)
                mDstRect.set(currentLeft.toInt(), (height - mIndicatorHeight).toInt(), currentRight.toInt(), height.toInt())
                // Scales the whole bitmap into the indicator rectangle at the bottom of the strip.
                canvas.drawBitmap(mIndicatorBitmap!!, mScrRect, mDstRect, mPaint)
            } else if (mIndicatorStyles == STYLE_TRIANGLE) {
                mPaint?.color = mIndicatorColor
                mTrianglePath?.reset()
                // The triangle's base lies on the bottom edge, and its apex sits mIndicatorHeight
                // above the centre of the indicator span.
                mTrianglePath?.moveTo(currentLeft, height)
                mTrianglePath?.lineTo(currentLeft + (currentRight - currentLeft) / 2, height - mIndicatorHeight)
                mTrianglePath?.lineTo(currentRight, height)
                mTrianglePath?.close()
                canvas.drawPath(mTrianglePath!!, mPaint!!)
            }

            // The shared paint is recoloured for dividers after the indicator draw, which is why
            // each indicator branch sets its own colour first.
            mPaint?.color = mDividerColor
            if (mDividerWidth > 0) {
                mPaint?.strokeWidth = mDividerWidth
                // One divider at the right edge of each tab except the last, inset vertically by
                // the divider padding at both ends.
                for (j in 0 until mTabCount - 1) {
                    val tab = mTabsContainer!!.getChildAt(j)
                    canvas.drawLine(tab.right.toFloat(), mDividerPadding, tab.right.toFloat(), height - mDividerPadding, mPaint!!)
                }
            }
        }
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // Only currentPosition is restored; the layout request makes the strip lay out again with
        // the restored position.
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)
        mCurrentPosition = savedState.currentPosition
        requestLayout()
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val savedState = SavedState(superState)
        savedState.currentPosition = mCurrentPosition
        return savedState
    }

    /**
     * Takes effect on the next restyle, which happens immediately here for the built-in layout.
     */
    fun setTextNormalColor(normalColor: Int) {
        mTabTextNormalColor = normalColor
        updateTabStyles()
    }

    fun setTextSelectColor(selectColor: Int) {
        mTabTextSelectColor = selectColor
        updateTabStyles()
    }

    /**
     * 获取需要保存数据的 SavedState
     */
    class SavedState : BaseSavedState {
        /**
         * The only field persisted across state save and restore; the selected page and offset are
         * not kept.
         */
        var currentPosition = 0

        constructor(superState: Parcelable?) : super(superState)
        /**
         * Reads the superclass data first and then the int, matching the order writeToParcel uses.
         */
        private constructor(`in`: Parcel) : super(`in`) {
            currentPosition = `in`.readInt()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(currentPosition)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                // Required by Parcelable so the framework can rebuild SavedState from a parcel.
                override fun createFromParcel(`in`: Parcel) = SavedState(`in`)

                override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
            }
        }
    }

    /**
     * 自定义滑动Tab布局 需要将TAB布局完全交由用户处理
     */
    interface OnLayoutListener {
        /**
         * Called once per tab while the strip is rebuilt, before the tab is wrapped and added to
         * the container.
         */
        fun initTab(position: Int, title: String, tabView: View)

        fun selectTab(tabView: View)

        fun unselectTab(tabView: View)

        /**
         * Called from onDraw during a swipe; for the stretching style, offset is the doubled value
         * capped at 1.
         */
        fun slidingTab(offset: Float, currentTab: View, nextTab: View)
    }

    interface OnPageChangeListener {
        /**
         * Mirrors the ViewPager callbacks; the strip forwards each one after handling it itself.
         */
        fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)

        fun onPageSelected(position: Int)

        fun onPageScrollStateChanged(state: Int)
    }

    /**
     * Holds a single listener, so each call replaces the previous one, and null stops forwarding.
     */
    fun addOnPageChangeListener(listener: OnPageChangeListener?) {
        mOnPageChangeListener = listener
    }
}
