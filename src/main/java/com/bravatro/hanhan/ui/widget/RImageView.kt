/*
 * Draws an ImageView's image and background clipped to a rounded-rectangle or oval outline, with
 * an optional stroked border and its own crop and fit placement modes. When clipping applies,
 * onDraw paints the background over the whole view and then the image inside the padding, each
 * through drawableRadian. That method opens a layer, fills the corner path, switches the shared
 * paint to SRC_IN and draws a bitmap placed by drawCrop or drawFit, so only pixels inside the path
 * survive; drawBorder then strokes the outline on top. Non-bitmap drawables are rendered into
 * bitmaps cached in a weak map, which also holds one scratch bitmap per view for fit modes that
 * leave margins. Every invalidate recomputes whether clipping applies; when it does not, drawing
 * and the background fall back to ImageView.
 */
package com.bravatro.hanhan.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.bravatro.hanhan.R

import java.util.WeakHashMap

/**
 *
 * 带缩放模式的ImageView
 *
 */
open class RImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        AppCompatImageView(context, attrs, defStyle) {

    /**
     * Placement codes held in styleType and bgStyleType, read as ints from the style_type and
     * bg_style_type attributes: 0 to 4 choose which part of the bitmap to keep when cropping, 5 to
     * 10 scale the whole bitmap into the drawing area.
     */
    companion object {
        const val TOP_CROP = 0
        const val BOTTOM_CROP = 1
        const val START_CROP = 2
        const val END_CROP = 3
        const val CENTER_CROP = 4
        const val FIT_XY = 5
        const val FIT_TOP = 6
        const val FIT_BOTTOM = 7
        const val FIT_START = 8
        const val FIT_END = 9
        const val FIT_CENTER = 10
    }

    /**
     * When false, onDraw leaves all drawing to ImageView and setBackgroundDrawable hands the
     * background to the platform; recomputed by checkRadian on each invalidate.
     */
    private var isNeedDrawRadian = true

    /**
     * Background drawn by onDraw itself so it is clipped like the image; null while the platform
     * holds the background instead.
     */
    private var bgDrawable: Drawable? = null

    //圆角矩形
    private val rectF by lazy(LazyThreadSafetyMode.NONE) { RectF() }

    /**
     * Output of setSrc: the part of the bitmap drawCrop draws, in bitmap pixels.
     */
    private val srcRect by lazy(LazyThreadSafetyMode.NONE) { Rect() }
    /**
     * Output of setDst: where drawFit places the bitmap, relative to the top-left of the drawing
     * area until drawFit offsets it.
     */
    private val dstRect by lazy(LazyThreadSafetyMode.NONE) { Rect() }

    /**
     * Set on paint after the outline is filled, so the bitmap only shows where the outline already
     * left pixels in the layer.
     */
    private val modeSrcIn = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    /**
     * Keys are either a non-bitmap drawable, mapped to its rendered bitmap, or this view, mapped
     * to the scratch bitmap of drawFit; weak keys let entries go once a key is no longer
     * referenced elsewhere.
     */
    private val bitmapMap = WeakHashMap<Any, BitmapCacheInfo?>()

    /**
     * Created by initData. paint first fills the outline and then draws the bitmap, so its
     * xfermode has to be back to null before the next outline fill.
     */
    private lateinit var paint: Paint
    private lateinit var borderPaint: Paint

    /**
     * Reused for every outline and border; drawPath resets it before each use.
     */
    private val mPath = Path()

    private var topLeftRadius = 0f
    private var topRightRadius = 0f
    private var bottomLeftRadius = 0f
    private var bottomRightRadius = 0f

    /**
     * Set when any scale type comes from XML or from setScaleType(Int) or setBgScaleType; on its
     * own it forces clipped drawing even with no radius or border.
     */
    private var hasSetStyleType = false
    private var styleType = CENTER_CROP
    private var bgStyleType = FIT_XY
    /**
     * Placement read by setSrc; drawableRadian sets it to the background or image type before each
     * crop.
     */
    private var cropType = CENTER_CROP

    var isOval = false
    private var borderWidth = 0.0f
    private var borderColor: Int = 0
    /**
     * False until init has read the attributes; until then setBackgroundDrawable only stores the
     * drawable, since isNeedDrawRadian is not computed yet.
     */
    private var isAttrInitialized = false


    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.RImageView)

        // The shared radius is each corner's default, so a corner attribute overrides it for that
        // corner only.
        val radius = array.getDimension(R.styleable.RImageView_radius, 0F)
        topLeftRadius = array.getDimension(R.styleable.RImageView_top_left_radius, radius)
        topRightRadius = array.getDimension(R.styleable.RImageView_top_right_radius, radius)
        bottomLeftRadius = array.getDimension(R.styleable.RImageView_bottom_left_radius, radius)
        bottomRightRadius = array.getDimension(R.styleable.RImageView_bottom_right_radius, radius)

        // 是否自定义了缩放参数
        if (array.hasValue(R.styleable.RImageView_style_type)) {
            hasSetStyleType = true
        }
        if (array.hasValue(R.styleable.RImageView_bg_style_type)) {
            hasSetStyleType = true
        }
        // Either attribute marks the style as set, but each type falls back to its own default:
        // CENTER_CROP for the image, FIT_XY for the background.
        styleType = array.getInt(R.styleable.RImageView_style_type, CENTER_CROP)

        bgStyleType = array.getInt(R.styleable.RImageView_bg_style_type, FIT_XY)
        // defaultOval lets a subclass make oval the default when the attribute is absent.
        isOval = array.getBoolean(R.styleable.RImageView_oval, defaultOval())

        borderWidth = array.getDimension(R.styleable.RImageView_border_width, 0f)
        borderColor = array.getColor(R.styleable.RImageView_border_color, Color.WHITE)

        array.recycle()

        // Paints must exist before anything draws, and checkRadian must run before
        // isAttrInitialized is set so the background assignment below sees the final flag.
        initData()
        checkRadian()
        isAttrInitialized = true
        // Sends any background captured before the attributes were read back through
        // setBackgroundDrawable, which now decides whether the platform or this view draws it.
        background = bgDrawable
    }

    /**
     * Unlike setStyleType, also marks the style as set, so clipped drawing is used after the next
     * invalidate; an unchanged value returns with no redraw.
     */
    fun setScaleType(type: Int) {
        if (styleType == type) return
        styleType = type
        hasSetStyleType = true
        postInvalidate()
    }

    fun setBgScaleType(type: Int) {
        if (bgStyleType == type) return
        bgStyleType = type
        hasSetStyleType = true
        postInvalidate()
    }

    /**
     * Maps platform scale types onto this view's codes and still passes the type to ImageView,
     * which uses it whenever drawing falls back to super.onDraw. CENTER and CENTER_INSIDE both
     * become FIT_CENTER; MATRIX and null leave styleType unchanged.
     */
    override fun setScaleType(scaleType: ScaleType?) {
        when (scaleType) {
            ScaleType.CENTER,
            ScaleType.CENTER_INSIDE,
            ScaleType.FIT_CENTER -> styleType = FIT_CENTER

            ScaleType.CENTER_CROP -> styleType = CENTER_CROP

            ScaleType.FIT_START -> {
                styleType = FIT_START
                // Once layout params exist, a view taller than wide uses FIT_TOP, scaled to the
                // full width and pinned to the top, instead of FIT_START. Size is read at call
                // time, so before layout both sides are 0 and FIT_START stays.
                if (layoutParams != null) {
                    styleType = if (height > width) FIT_TOP else FIT_START
                }
            }

            ScaleType.FIT_END -> {
                styleType = FIT_END
                // Same rule as FIT_START: taller than wide picks FIT_BOTTOM.
                if (layoutParams != null) {
                    styleType = if (height > width) FIT_BOTTOM else FIT_END
                }
            }

            ScaleType.FIT_XY -> styleType = FIT_XY
            else -> {
                //不处理
            }
        }
        super.setScaleType(scaleType)
    }

    /**
     * Clipped drawing is needed when a scale type was set, the view is oval, a border exists or
     * any corner is rounded.
     */
    private fun checkRadian() {
        isNeedDrawRadian = hasSetStyleType || isOval || borderWidth != 0f
                || topLeftRadius != 0f || topRightRadius != 0f
                || bottomLeftRadius != 0f || bottomRightRadius != 0f
    }

    fun initData() {
        // Recreates both paints from the current border values, so calling initData again also
        // discards any xfermode left on paint.
        paint = Paint(Paint.ANTI_ALIAS_FLAG)

        borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeWidth = borderWidth
        borderPaint.color = borderColor

        setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }

    override fun onDraw(canvas: Canvas) {
        val width = measuredWidth
        val height = measuredHeight

        val pl = paddingLeft.toFloat()
        val pt = paddingTop.toFloat()
        val pr = paddingRight.toFloat()
        val pb = paddingBottom.toFloat()

        // 是圆
        if (isOval) {
            // The larger half-size is written into all four corners, overwriting radii set
            // earlier; a 100x100 view gets 50 on each corner, a full circle.
            val radius =
                    Math.max(width / 2.toFloat(), height / 2.toFloat())
            topLeftRadius = radius
            topRightRadius = topLeftRadius
            bottomLeftRadius = topLeftRadius
            bottomRightRadius = topLeftRadius
        }

        // Background goes first so the image sits on top, and the border is stroked last over
        // both.
        if (drawable != null || bgDrawable != null) {
            if (isNeedDrawRadian) {
                drawableRadian(
                        bgDrawable, canvas, width, height, pl,
                        pt, pr, pb
                )
                drawableRadian(
                        drawable, canvas, width, height, pl,
                        pt, pr, pb
                )
                drawBorder(canvas, width, height, pl, pt, pr, pb)
            } else {
                super.onDraw(canvas)
            }
        } else {
            super.onDraw(canvas)
        }
    }

    private fun drawBorder(
            canvas: Canvas,
            width: Int,
            height: Int,
            pl: Float,
            pt: Float,
            pr: Float,
            pb: Float
    ) {
        // 画边框
        if (borderWidth != 0f) {
            // The stroke is centred on the path, so shrinking the padded rect by half the width
            // keeps the whole stroke inside: a 4px border uses a rect inset by 2 and covers 0 to
            // 4px from the padded edge, with radii reduced by 2 so the curve follows the outer
            // corner.
            rectF.set(pl, pt, width - pr, height - pb)
            val inset = borderWidth / 2
            rectF.inset(inset, inset)
            drawPath(canvas, rectF, borderPaint, inset)
        }
    }

    /**
     *
     * 核心代码
     *
     */
    private fun drawableRadian(
            drawable: Drawable?,
            canvas: Canvas,
            width: Int,
            height: Int,
            pl: Float,
            pt: Float,
            pr: Float,
            pb: Float
    ) {
        if (drawable == null) return

        // Comparison with the held background picks which bounds and which placement type apply.
        val isBgDrawable = drawable == bgDrawable

        val inset: Float
        // The background fills the whole view, ignoring padding and border; the image stays inside
        // the padding and is inset by the border width.
        if (isBgDrawable) {
            inset = 0f
            rectF.set(
                    0f, 0f, width.toFloat(),
                    height.toFloat()
            )
        } else {
            inset = borderWidth
            rectF.set(pl, pt, width - pr, height - pb)
        }

        // The image is inset one pixel less than the border so its edge tucks under the stroke:
        // with a 4px border the image rect shrinks by 3 per side while the stroke covers 0 to 4.
        // Insets of 1 or less use 0.
        val circleInset = if (inset > 1) inset - 1 else 0f
        rectF.inset(circleInset, circleInset)

        // Offscreen layer bounded to the rect; the outline filled into it is the mask that SRC_IN
        // keeps the bitmap inside, and restoreToCount composites the result onto the canvas.
        val saveLayerCount = canvas.saveLayer(rectF, null)

        drawPath(canvas, rectF, paint, circleInset)

        paint.xfermode = modeSrcIn

        val srcBitmap = drawableToBitmap(drawable)

        if (srcBitmap != null) {
            // setSrc reads cropType, so it must hold the type of the drawable about to be cropped.
            cropType = if (isBgDrawable) bgStyleType else styleType
            if (isBgDrawable) {
                // For the background, every non-crop value, fit modes included, stretches the
                // bitmap over the whole rect.
                when (bgStyleType) {
                    TOP_CROP, BOTTOM_CROP, START_CROP, END_CROP, CENTER_CROP -> {
                        drawCrop(canvas, srcBitmap, rectF)
                    }
                    else -> {
                        canvas.drawBitmap(srcBitmap, null, rectF, paint)
                    }
                }


            } else {
                // Image values outside 0 to 10 draw no bitmap into the layer.
                when (styleType) {
                    TOP_CROP, BOTTOM_CROP, START_CROP, END_CROP, CENTER_CROP -> {
                        drawCrop(canvas, srcBitmap, rectF)
                    }
                    FIT_XY,
                    FIT_TOP,
                    FIT_BOTTOM,
                    FIT_START,
                    FIT_END,
                    FIT_CENTER -> {
                        drawFit(canvas, srcBitmap, rectF)
                    }
                    else -> {
                        // others
                    }
                }
            }
        }
        // Cleared so the next drawableRadian call fills its outline with the plain paint rather
        // than SRC_IN.
        paint.xfermode = null

        canvas.restoreToCount(saveLayerCount)
    }

    private fun drawFit(canvas: Canvas, bitmap: Bitmap, rectF: RectF) {
        val newWidth = rectF.width().toInt()
        val newHeight = rectF.height().toInt()

        setDst(bitmap, newWidth, newHeight)

        // When the placed bitmap leaves margins in either direction, it is drawn into a scratch
        // bitmap the size of the area, and that scratch is drawn over the rect; otherwise dstRect
        // is moved into canvas coordinates and drawn directly. Example: FIT_TOP for a 200x100
        // bitmap in a 100x100 area gives dstRect 0,0,100,50, shorter than 100, so the scratch path
        // runs.
        if (dstRect.height() < newHeight || dstRect.width() < newWidth) {
            var info: BitmapCacheInfo? = bitmapMap[this]
            // A scratch is made when none is cached or the cached one was recycled, otherwise it
            // is cleared and reused; onSizeChanged drops it on resize so a new one matches the new
            // area.
            if (info == null || info.bitmap.isRecycled) {
                //仅仅为了在dstRect、newWidth、newHeight外面画背景，推荐大小
                val bitmap =
                        Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_4444)
                val tempCanvas = Canvas(bitmap)
                info = BitmapCacheInfo(bitmap, tempCanvas)

                bitmapMap[this] = info


            } else {
                info.canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            }
            info.canvas.drawBitmap(bitmap, null, dstRect, null)
            canvas.drawBitmap(info.bitmap, null, rectF, paint)
        } else {
            dstRect.offset(rectF.left.toInt(), rectF.top.toInt())
            canvas.drawBitmap(bitmap, null, dstRect, paint)
        }
    }

    /**
     *
     * 根据view的大小截取图片部分并缩放后绘制到View上
     *
     *
     */
    private fun drawCrop(canvas: Canvas, bitmap: Bitmap, rectF: RectF) {
        // View的大小
        val wid = rectF.width().toInt()
        val hei = rectF.height().toInt()

        // 根据View宽高缩放最小的bitmap
        setSrc(bitmap, wid, hei)

        // srcRect has the area's aspect ratio, so drawing it into rectF scales without distortion.
        canvas.drawBitmap(bitmap, srcRect, rectF, paint)
    }

    private fun setSrc(bitmap: Bitmap, wid: Int, hei: Int) {
        // 先找source的中心点，用于裁剪
        val maxW = bitmap.width
        val maxH = bitmap.height

        // Comparing maxW*hei with wid*maxH compares aspect ratios without dividing: the first is
        // larger when the bitmap is relatively wider than the area.
        val drawableMaxArea = maxW * hei
        val viewArea = wid * maxH
        // 如果区域相等则不裁剪
        if (drawableMaxArea == viewArea) {
            srcRect.set(0, 0, maxW, maxH)
        } else {
            var newW: Int // 新的srcW
            var newH: Int // 新的srcH
            // 按比例算出左上和右下点，准备裁剪,区域大的更容易超出，所以要处理超出的那一部分
            if (drawableMaxArea > viewArea) {
                // A wider bitmap keeps its full height and takes the width matching the area's
                // ratio; a taller one keeps its full width. Example: a 400x200 bitmap in 100x100
                // gives 40000 against 20000, so newW is 20000/100 = 200 and newH 200. A zero width
                // or height never becomes a divisor, because each branch divides by the side the
                // comparison proves non-zero.
                newW = viewArea / hei
                newH = maxH
            } else {
                newH = drawableMaxArea / wid
                newW = maxW
            }
            // 最大的值超出了则处理超出的部分
            val widExceeded = maxW > newW
            val heiExceeded = maxH > newH

            var left = 0
            var top = 0
            var right = 0
            var bottom = 0

            // Each mode places the kept region along the exceeding axis, centred or pinned to an
            // edge. In the example, CENTER keeps 100..300 horizontally, START_CROP 0..200 and
            // END_CROP 200..400, all at full height; unlisted values, fit codes included, crop
            // around the centre.
            when (cropType) {
                TOP_CROP -> {
                    left = if (widExceeded) (maxW - newW) shr 1 else 0 // >> 右移一位就是除2，这样计算快些
                    right = if (widExceeded) (maxW + newW) shr 1 else newW
                    top = 0
                    bottom = newH
                }
                BOTTOM_CROP -> {
                    left = if (widExceeded) (maxW - newW) shr 1 else 0
                    right = if (widExceeded) (maxW + newW) shr 1 else newW
                    top = maxH - newH
                    bottom = maxH
                }
                START_CROP -> {
                    left = 0
                    right = newW
                    top = if (heiExceeded) (maxH - newH) shr 1 else 0
                    bottom = if (heiExceeded) (maxH + newH) shr 1 else newH
                }
                END_CROP -> {
                    left = maxW - newW
                    right = maxW
                    top = if (heiExceeded) (maxH - newH) shr 1 else 0
                    bottom = if (heiExceeded) (maxH + newH) shr 1 else newH
                }
                else -> {
                    left = if (widExceeded) (maxW - newW) shr 1 else 0
                    top = if (heiExceeded) (maxH - newH) shr 1 else 0
                    right = if (widExceeded) (maxW + newW) shr 1 else newW
                    bottom = if (heiExceeded) (maxH + newH) shr 1 else newH
                }
            }

            // Integer division can make the kept size 0 with left equal to right; that edge is
            // pulled back one pixel so the rect is not empty, so left = right = 2 becomes 1..2.
            srcRect.set(
                    if (left > 0 && left == right) right - 1 else left,
                    if (top > 0 && top == bottom) bottom - 1 else top, right, bottom
            )
        }
    }

    private fun setDst(bitmap: Bitmap, wid: Int, hei: Int) {
        // 先找source的中心点，用于裁剪
        val maxW = bitmap.width
        val maxH = bitmap.height

        // Same ratio test as setSrc, but the bitmap is scaled into a wid x hei area: viewArea /
        // maxW is its height at the area's width and drawableMaxArea / maxH its width at the
        // area's height. newW and newH end up as the right and bottom edges.
        val drawableMaxArea = maxW * hei
        val viewArea = wid * maxH
        // 如果区域相等则不裁剪
        if (drawableMaxArea == viewArea) {
            dstRect.set(0, 0, wid, hei)
        } else {
            var newW = wid// 新的dstW
            var newH = hei // 新的dstH

            var left = 0
            var top = 0

            // FIT_TOP and FIT_START scale to the full width or height and pin to the top or start;
            // FIT_BOTTOM and FIT_END push the same box to the far edge, so a 200x100 bitmap in
            // 100x100 with FIT_BOTTOM gives 0,50,100,100. FIT_XY keeps the whole area and
            // stretches.
            when (styleType) {
                FIT_XY -> {
                    //not set, doing nothing
                }
                FIT_TOP -> {
                    newH = viewArea / maxW
                }
                FIT_BOTTOM -> {
                    top = newH - viewArea / maxW

                }
                FIT_START -> {
                    newW = drawableMaxArea / maxH
                }
                FIT_END -> {
                    left = newW - drawableMaxArea / maxH
                }
                FIT_CENTER -> {
                    // shr binds looser than minus, so the whole margin is halved: a 100x200 bitmap
                    // in 200x200 is 100 wide at full height, margin (200 - 100) shr 1 = 50, giving
                    // 50,0,150,200. A relatively wider bitmap is centred vertically the same way.
                    if (viewArea > drawableMaxArea) {
                        left = newW - drawableMaxArea / maxH shr 1
                        newW -= left
                    } else {
                        top = newH - viewArea / maxW shr 1
                        newH -= top
                    }
                }
            }
            dstRect.set(left, top, newW, newH)
        }
    }

    /**
     *
     * 在canvas上画圆角矩形
     *
     *
     *
     * @param canvas
     * @param rectF 矩形
     * @param paint 画笔
     */
    private fun drawPath(canvas: Canvas, rectF: RectF, paint: Paint, inset: Float) {
        mPath.reset()

        // The eight values are x,y radius pairs starting top-left and going clockwise, hence
        // top-right, bottom-right, then bottom-left. Each is reduced by the inset, never below 0,
        // so an inset outline keeps its curve concentric with the outer one.
        mPath.addRoundRect(
                rectF, floatArrayOf(
                offsetRadius(topLeftRadius, inset), offsetRadius(
                topLeftRadius,
                inset
        ),
                offsetRadius(topRightRadius, inset), offsetRadius(
                topRightRadius,
                inset
        ),
                offsetRadius(bottomRightRadius, inset), offsetRadius(
                bottomRightRadius,
                inset
        ),
                offsetRadius(bottomLeftRadius, inset), offsetRadius(
                bottomLeftRadius,
                inset
        )
        ), Path.Direction.CW
        )

        mPath.close()

        canvas.drawPath(mPath, paint)
    }

    private fun offsetRadius(radius: Float, inset: Float): Float {
        return Math.max(radius - inset, 0f)
    }

    private fun drawableToBitmap(drawable: Drawable?): Bitmap? {
        if (drawable == null) return null

        // A BitmapDrawable's own bitmap is used directly, without scaling.
        if (drawable is BitmapDrawable) return drawable.bitmap

        // Other drawables are rendered into a bitmap cached per drawable instance; a cached one is
        // cleared and redrawn on every call.
        val info: BitmapCacheInfo? = bitmapMap[drawable]

        var bitmap: Bitmap?
        var tempCanvas: Canvas? = null

        if (info != null && !info.bitmap.isRecycled) {
            tempCanvas = info.canvas
            tempCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            bitmap = info.bitmap
        } else {
            try {
                // Size is the intrinsic size but at least 2 pixels per side, so drawables
                // reporting -1 or 0 still get a bitmap; opaque drawables use RGB_565.
                bitmap = Bitmap.createBitmap(
                        Math.max(drawable.intrinsicWidth, 2),
                        Math.max(drawable.intrinsicHeight, 2),
                        if (drawable.opacity != PixelFormat.OPAQUE)
                            Bitmap.Config.ARGB_8888
                        else
                            Bitmap.Config.RGB_565
                )
                tempCanvas = Canvas(bitmap)

                bitmapMap[drawable] = BitmapCacheInfo(bitmap, tempCanvas)

            } catch (e: Throwable) {
                // Allocation failure is logged and null returned; tempCanvas stays null, so
                // nothing is rendered.
                e.printStackTrace()
                bitmap = null
            }

        }

        if (tempCanvas != null) {
            // Bounds match the bitmap so the drawable fills it.
            drawable.setBounds(0, 0, tempCanvas.width, tempCanvas.height)
            drawable.draw(tempCanvas)
        }

        return bitmap
    }

    /**
     * Routed through setBackgroundDrawable so both entry points share the same clipping decision.
     */
    override fun setBackground(background: Drawable?) {
        setBackgroundDrawable(background)
    }

    override fun setBackgroundDrawable(background: Drawable?) {
        if (!isAttrInitialized) {
            bgDrawable = background
            return
        }
        // While clipping applies, the platform background is cleared and onDraw draws bgDrawable
        // clipped; otherwise the platform draws it and bgDrawable is dropped. The flag is read at
        // call time.
        if (isNeedDrawRadian) {
            // The same instance returns early, as happens when init re-sends a background captured
            // during construction.
            if (bgDrawable == background) {
                return
            }
            bgDrawable = background
            super.setBackgroundDrawable(null)

        } else {
            super.setBackgroundDrawable(background)
            bgDrawable = null

        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        val info: BitmapCacheInfo? = bitmapMap[this]
        val hasBitmap = info?.bitmap != null && !info.bitmap.isRecycled
        // A resize from a non-zero size drops the scratch bitmap drawFit uses, since it was made
        // at the old size; the first layout from 0x0 keeps it.
        if (hasBitmap
            && (oldw != 0 || oldh != 0)
        ) {
            // Stored as null rather than removed; drawFit treats a null entry like a missing one.
            bitmapMap[this] = null
        }
    }

    open fun defaultOval() = false

    /**
     * Has no visible effect while isOval is set, because onDraw overwrites all four radii.
     */
    fun setCornerRadii(
            topLeftRadius: Float,
            topRightRadius: Float,
            bottomLeftRadius: Float,
            bottomRightRadius: Float
    ) {
        this.topLeftRadius = topLeftRadius
        this.topRightRadius = topRightRadius
        this.bottomLeftRadius = bottomLeftRadius
        this.bottomRightRadius = bottomRightRadius
        postInvalidate()
    }

    fun setRadius(radius: Float) {
        topLeftRadius = radius
        topRightRadius = topLeftRadius
        bottomLeftRadius = topLeftRadius
        bottomRightRadius = topLeftRadius
        postInvalidate()
    }

    fun setTopLeftRadius(radius: Float) {
        topLeftRadius = radius
        postInvalidate()
    }

    fun setTopRightRadius(radius: Float) {
        topRightRadius = radius
        postInvalidate()
    }

    fun setBottomLeftRadius(radius: Float) {
        bottomLeftRadius = radius
        postInvalidate()
    }

    fun setBottomRightRadius(radius: Float) {
        bottomRightRadius = radius
        postInvalidate()
    }

    /**
     * Unlike setScaleType(Int), neither skips an unchanged value nor marks the style as set, so on
     * its own it does not switch on clipped drawing.
     */
    fun setStyleType(styleType: Int) {
        this.styleType = styleType
        postInvalidate()
    }

    /**
     * borderPaint is updated with the field because drawBorder strokes with the paint while
     * drawableRadian insets by the field.
     */
    fun setBorderWidth(width: Float) {
        this.borderWidth = width
        borderPaint.strokeWidth = width
        postInvalidate()
    }

    fun setBorderColor(color: Int) {
        borderColor = color
        borderPaint.color = color
        postInvalidate()
    }

    /**
     * Every invalidate recomputes isNeedDrawRadian, so changed radii, border, oval or style type
     * decide between clipped and plain drawing on the next frame.
     */
    override fun invalidate() {
        checkRadian()
        super.invalidate()
    }
}
