/*
 * Shows a row of overlapping circular avatars that scrolls left in an endless loop. setChildData
 * stores the URLs and posts addChildren, which sizes the view from its measured height, builds
 * animThresholdCount + 1 image views with the extra one hidden in the last slot, and starts the
 * animator. Each cycle fades the first avatar out while the middle ones slide one slot left and
 * the hidden one fades in; on repeat the first view is moved to the end with the next URL. URLs
 * come from micUrls until it is drained, then from cacheUrl, where shown URLs are requeued, so
 * they repeat in order.
 */
package com.bravatro.hanhan.avroom.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import com.tordarel.utils.ScreenUtils
import com.ruffian.library.widget.RImageView
import com.bravatro.hanhan.R
import com.bravatro.hanhan.utils.loadImg

class AvatarQueueLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttr) {

    private val micUrls = ArrayList<String>()

    /**
     * Holds URLs of recycled views; read only once micUrls is empty, which makes the URLs cycle.
     */
    private val cacheUrl = ArrayList<String>()

    /**
     * Views in on-screen order from the left; onAnimationRepeat rotates the first one to the end.
     */
    private val imageViewList = ArrayList<View>()

    var valueAnimator: ValueAnimator? = null

    private var urlCount: Int = 0

    /**
     * Animated value at the previous frame, so each update moves views by the difference instead
     * of the whole value.
     */
    var lastValue = 0f

    //占位免费图库
    private val emptyImages = arrayListOf(
        R.drawable.room_gift_user1_img,
        R.drawable.room_gift_user2_img,
        R.drawable.room_gift_user3_img,
    )

    //头像间的间距控制（0-1）
    private var childSpace: Float = 0.2f

    //达到动画门槛的头像数量
    private var animThresholdCount: Int = 3

    lateinit var childRoot: FrameLayout

    init {
        //加载自定义属性
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AvatarQueueLayout)
        animThresholdCount =
            typedArray.getInt(R.styleable.AvatarQueueLayout_animThresholdCount, animThresholdCount)
        childSpace =
            typedArray.getFloat(R.styleable.AvatarQueueLayout_childSpace, childSpace)
        typedArray.recycle()

        childRoot = FrameLayout(context)
        addView(childRoot, LayoutParams(-1, -1))
    }

    fun setChildData(urlList: List<String>) {
        micUrls.clear()
        micUrls.addAll(urlList)
        urlCount = micUrls.size
        cacheUrl.clear()

        post { addChildren() }
    }

    fun loadImage(view: View) {
        val url = micUrls.removeFirstOrNull() ?: cacheUrl.removeFirstOrNull() ?: ""
        // With no URL left, the placeholders rotate: the front drawable is used and appended back,
        // so empty slots show user1, user2, user3 in turn.
        if (TextUtils.isEmpty(url)) {
            val resource = emptyImages.removeFirst()
            (view as ImageView).setImageResource(resource)
            emptyImages.add(resource)
        } else {
            loadImg(
                img = (view as ImageView),
                url = url,
                errorImg = R.drawable.ic_rank_avatar_default,
                measuredHeight,
                measuredHeight,
                onlyLoadFrameFirst = true
            )
        }
        // Storing the URL (empty for a placeholder) lets onAnimationRepeat requeue it when this
        // view is recycled.
        view.setTag(R.id.tag_iv, url)
    }

    fun addChildren() {
        if (measuredHeight == 0) return
        stopLoop()
        childRoot.removeAllViews()
        imageViewList.clear()
        val layoutParams = layoutParams
        // Fits animThresholdCount avatars that overlap by childSpace of their height: with height
        // 100px, space 0.2 and 3 avatars, 100*0.8*2 + 100 = 260px.
        layoutParams.width =
            (measuredHeight * (1 - childSpace) * (animThresholdCount - 1)).toInt() +
                    measuredHeight
        layoutParams.height = measuredHeight
        this.layoutParams = layoutParams

        post {
            // addChildren clears the list before posting, so when two calls queue posts, the
            // second finds the views already built and stops here.
            if (imageViewList.isNotEmpty()) return@post
            (0..animThresholdCount).forEach {
                val image = RImageView(context)
                image.setBorderColor(Color.WHITE)
                image.setBorderWidth(ScreenUtils.dp2px(2))
                image.isCircle(true)
                childRoot.addView(image, FrameLayout.LayoutParams(measuredHeight, measuredHeight))
                // Avatar it sits it slots of height*(1-childSpace) to the right; the extra view is
                // capped at the last slot and starts transparent, ready to fade in there.
                image.translationX =
                    measuredHeight * (1f - childSpace) * it.coerceAtMost(animThresholdCount - 1)
                if (it == animThresholdCount) {
                    image.alpha = 0f
                }
                imageViewList.add(image)
                loadImage(image)
            }
            startLoop()
        }
    }

    fun startLoop() {

        if (measuredHeight > 0) {

            val moveOffset = measuredHeight * (1f - childSpace)

            // The animator is built once; later calls only restart it.
            if (valueAnimator == null) {
                valueAnimator = ValueAnimator.ofFloat(0f, moveOffset)
                valueAnimator?.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        // cancel also delivers onAnimationEnd, so stopLoop leaves lastValue at 0
                        // for the next start.
                        lastValue = 0f
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    // At the end of each cycle the faded first view jumps to the last slot, loads
                    // the next URL, comes to the front and moves to the list end; with 4 views the
                    // order 0,1,2,3 becomes 1,2,3,0.
                    override fun onAnimationRepeat(animation: Animator) {
                        lastValue = 0f

                        val first = imageViewList.first()
                        first.translationX =
                            first.measuredHeight * (1f - childSpace) * (animThresholdCount - 1)
                        first.alpha = 0f
                        val url = first.getTag(R.id.tag_iv).toString()

                        cacheUrl.add(url)
                        loadImage(first)
                        first.bringToFront()

                        imageViewList.add(imageViewList.removeFirst())
                    }
                })
                valueAnimator?.apply {
                    addUpdateListener {
                        val value = it.animatedValue as Float
                        // Only the middle views move, each by moveOffset over a cycle, which is
                        // one slot; the first fades out where it is and the last fades in at the
                        // final slot.
                        for (index in 1 until imageViewList.lastIndex) {
                            val img = imageViewList[index]
                            img.translationX = img.translationX - (value - lastValue)
                        }

                        val first = imageViewList.first()
                        first.alpha = (1 - value / moveOffset)
                        imageViewList.last().alpha = (value / moveOffset)
                        lastValue = value
                    }
                    repeatMode = ValueAnimator.RESTART
                    repeatCount = ValueAnimator.INFINITE
                    duration = 2000
                    startDelay = 0
                }
            }

            valueAnimator?.start()
        }

    }

    override fun requestLayout() {
        super.requestLayout()
    }

    fun stopLoop() {
        valueAnimator?.cancel()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopLoop()
    }
}
