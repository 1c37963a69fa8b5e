/*
 * Plays one-shot effect animations by stacking an SVGA image view and a VAP AnimView in one
 * FrameLayout, and reports start, completion and errors to a Listener on the UI thread through
 * post. Dynamic content is keyed by tag: ExtBuilder.build stores an Ext in extMap, AnimView pulls
 * it through fetchImage and fetchText, and showSvga reads a snapshot of it and binds it to the
 * SVGADrawable. extMap is cleared after each completion, error or SVGA start, so entries must be
 * built again before every playback. Image loads block on Glide futures, so showSvga should run in
 * a scope that is off the main thread.
 */
package com.bravatro.hanhan.avroom.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestOptions
import com.tordarel.log.L
import com.tordarel.utils.ScreenUtils
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.glideplugin.asSVGA
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.inter.IFetchResource
import com.tencent.qgame.animplayer.mix.Resource
import com.tencent.qgame.animplayer.util.ScaleType
import com.bravatro.hanhan.common.svga.RvSVGAImageView
import com.bravatro.hanhan.utils.imgUrlTransform
import com.bravatro.xchat_android_core.base.getOrNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class RvAnimEffectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
        IAnimListener, SVGACallback, IFetchResource {

    /**
     * Both players share the layout attributes; the init block adds them at full size, with
     * animView added second so it draws above the SVGA view.
     */
    private val svgaImageView = RvSVGAImageView(context, attrs, defStyleAttr)

    private val animView = AnimView(context, attrs, defStyleAttr)

    init {
        svgaImageView.scaleType = ImageView.ScaleType.CENTER_CROP
        svgaImageView.clearsAfterStop = true
        svgaImageView.callback = this
        // Defaults both players to a single pass; setLoop can change this later.
        svgaImageView.loops = 1

        animView.enableVersion1(true)
        animView.setAnimListener(this)
        animView.setScaleType(ScaleType.CENTER_CROP)
        animView.setFetchResource(this)
        animView.setLoop(1)

        addView(svgaImageView, -1,-1)
        addView(animView,-1,-1)
    }

    var listener:Listener? = null

    var job: Job? = null

    /**
     * A negative loop means repeat indefinitely, so it is mapped to Integer.MAX_VALUE on both
     * players; zero and positive counts pass through unchanged.
     */
    fun setLoop(loop : Int){
        if (loop < 0 ){
            svgaImageView.loops = Integer.MAX_VALUE
            animView.setLoop(Integer.MAX_VALUE)
        }else {
            svgaImageView.loops = loop
            animView.setLoop(loop)
        }
    }

    fun setScaleType(scaleType: ImageView.ScaleType) {
        svgaImageView.scaleType = scaleType

        // AnimView supports fewer modes, so only FIT_XY and CENTER_CROP map directly, and any
        // other ImageView type, such as CENTER_INSIDE, becomes FIT_CENTER on the AnimView.
        when(scaleType) {
            ImageView.ScaleType.FIT_XY -> {
                animView.setScaleType(ScaleType.FIT_XY)
            }
            ImageView.ScaleType.CENTER_CROP -> {
                animView.setScaleType(ScaleType.CENTER_CROP)
            }
            else -> {
                animView.setScaleType(ScaleType.FIT_CENTER)
            }
        }

    }

    fun stopAnimation() {
        animView.stopPlay()
        svgaImageView.stopAnimation()
    }

    /**
     * Clear drawable when stop animation
     */
    fun setClearsAfterStop(clear: Boolean) {
        svgaImageView.clearsAfterStop = clear
    }

    /**
     * Prefers the AnimView frame, read from its first child as a TextureView; if that child is
     * missing or not a TextureView, the exception is swallowed and the SVGA view is tried next,
     * and null is returned when neither view is visible.
     */
    fun getCurrentFrame(): Bitmap? {
        if (animView.visibility == View.VISIBLE){
            try {
                val child = animView.getChildAt(0)
                val tv = child as TextureView
                return tv.bitmap
            }catch (e : Exception){}
        }
        if (svgaImageView.visibility == View.VISIBLE){
            return ScreenUtils.getCacheBitmapFromView(svgaImageView)
        }
        return null
    }

    override fun onDetachedFromWindow() {
        // The loading job is cancelled before playback stops, so a pending showSvga does not start
        // an animation on a detached view.
        job?.cancel()
        stopAnimation()
        super.onDetachedFromWindow()
    }

    /**
     * AnimView error
     */
    override fun onFailed(errorType: Int, errorMsg: String?) {
        // For errorType 3 with a null message, this reports "vap errorType:3 errorMsg:empty".
        onAnimError(buildString {
            append("vap errorType:")
            append(errorType)
            append(" errorMsg:")
            append(errorMsg ?: "empty")
        })
    }

    override fun onVideoComplete() {
        onAnimComplete()
    }

    /**
     * Looks up the Ext registered under the resource tag; reading bitMap runs its loader
     * synchronously, so each fetch triggers a fresh Glide load, and an unknown tag yields null.
     */
    override fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit) {
        L.w("${RvAnimEffectView::class.java.simpleName} fetchImage res.tag = ${resource.tag}")
        val ext = extMap[resource.tag]
        result.invoke(ext?.bitMap)
    }

    override fun fetchText(resource: Resource, result: (String?) -> Unit) {
        L.w("${RvAnimEffectView::class.java.simpleName} fetchText res.tag = ${resource.tag}")
        val ext = extMap[resource.tag]
        result.invoke(ext?.text)
    }

    override fun releaseResource(resources: List<Resource>) {
        L.w("${RvAnimEffectView::class.java.simpleName} releaseResource resources.size = ${resources.size}")
    }

    /**
     * Keeps the interface's default answer, so the config is accepted unchanged.
     */
    override fun onVideoConfigReady(config: AnimConfig): Boolean {
        return super<IAnimListener>.onVideoConfigReady(config)
    }

    override fun onVideoStart() {

    }

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {

    }

    override fun onVideoDestroy() {

    }

    /**
     * Completion is reported from onFinished, after the last loop.
     */
    override fun onStep(index: Int, percent: Double) {
    }

    override fun onFinished() {
        onAnimComplete()
    }

    override fun onPause() {

    }

    override fun onRepeat() {

    }

    /**
     * Animation start
     */
    fun onAnimStart() {
        post {
            L.w("${javaClass.simpleName} onAnimStart")
            listener?.onAnimStart()
        }
    }

    /**
     * Animation complete
     */
    fun onAnimComplete() {
        // Posting moves the callback onto the UI thread; clearing extMap here means the dynamic
        // entries cannot leak into the next animation.
        post {
            L.w("${javaClass.simpleName} onAnimComplete")
            extMap.clear()
            listener?.onAnimComplete()
        }
    }

    /**
     * Animation error
     */
    fun onAnimError(errorMsg: String) {
        post {
            L.w("${javaClass.simpleName} onAnimError msg = $errorMsg")
            extMap.clear()
            listener?.onAnimError(createEffectException(errorMsg))
        }
    }

    fun createEffectException(msg: String) = EffectException(msg)

    suspend fun CoroutineScope.showSvga(
            url: String,
    ) {
        // Memory cache is skipped for the SVGA file, and any load exception becomes null, which is
        // reported below as "svga loading error".
        val svgaJob = async<SVGAVideoEntity?> {
            try {
                val skipMemoryCache = true
                val with = Glide.with(context)
                with.asSVGA().load(url.trim()).skipMemoryCache(skipMemoryCache).submit().get()
            } catch (e: Exception) {
                null
            }
        }
        // The SVGA download finishes before any bitmap loading starts.
        svgaJob.join()
        val bitmapMap = mutableMapOf<String, Deferred<Bitmap?>>()
        val textList = mutableMapOf<String, Ext>()
        // The snapshot is taken on the main dispatcher, where the posted callbacks clear extMap,
        // so iteration never sees a concurrent change.
        val exts = withContext(Dispatchers.Main) { extMap.toMap() }
        exts.forEach { entry: Map.Entry<String, Ext> ->
            if (entry.value.isImg()) {
                // Each bitmap deferred is joined straight away, so the images load one after
                // another.
                val def = async { entry.value.bitMap }
                def.join()
                bitmapMap[entry.key] = def
            } else {
                textList[entry.key] = entry.value
            }
        }

        val svga = svgaJob.await()
        if (svga == null) {
            onAnimError("svga loading error ")
            bitmapMap.forEach {
                it.value.cancel()
            }
        } else {
            val drawable = SVGADrawable(svga, SVGADynamicEntity())
            // A key whose loader is absent or fails yields null and is skipped, leaving that SVGA
            // slot with its original image.
            bitmapMap.forEach {
                it.value.await()?.apply {
                    drawable.dynamicItem.setDynamicImage(this, it.key)
                }
            }
            textList.forEach {
                it.value.text?.also { text ->
                    drawable.dynamicItem.setDynamicText(text, it.value.textPaint, it.key)
                }
            }
            // Starting the animation and clearing extMap happen on the main thread; onAnimStart
            // itself posts, so the listener hears of the start after this block returns.
            withContext(Dispatchers.Main) {
                onAnimStart()
                svgaImageView.setImageDrawable(drawable)
                svgaImageView.startAnimation()
                extMap.clear()
            }
        }
    }

    /**
     * Collects the options for one dynamic image and registers it under a key; widthDp and
     * heightDp left at 0 mean no size override.
     */
    inner class ExtBuilder {
        private var widthDp: Float = 0f
        private var heightDp: Float = 0f
        private var imgUrl: Any? = null
        private var isCircle: Boolean = false
        @DrawableRes
        private var defaultResId: Int = 0

        fun setWidthDp(width: Float): ExtBuilder {
            this.widthDp = width
            return this
        }

        fun setHeightDp(height: Float): ExtBuilder {
            this.heightDp = height
            return this
        }

        fun setImgUrl(imgUrl: Any?): ExtBuilder {
            this.imgUrl = imgUrl
            return this
        }

        fun setCircle(circle: Boolean): ExtBuilder {
            this.isCircle = circle
            return this
        }

        fun setPlaceHolder(holder: Int): ExtBuilder {
            this.defaultResId = holder
            return this
        }

        /**
         * @param key resource tag
         */
        fun build(key: String) {
            // When no imgUrl is set, the Ext has neither text nor loader, so it counts as an image
            // whose bitmap is null and is ignored by both players.
            extMap[key] = Ext().also {
                if (imgUrl != null) {
                    it.text = null
                    it.imgGetter = putImg(
                        isCircle = isCircle,
                        widthDp = widthDp,
                        heightDp = heightDp,
                        imgUrl = imgUrl,
                        defaultResId = defaultResId
                    )
                }
            }
        }

        /**
         * Loads the image synchronously, falling back to the placeholder resource when it fails.
         */
        private fun putImg(
            isCircle: Boolean,
            widthDp: Float,
            heightDp: Float,
            imgUrl: Any?,
            @DrawableRes defaultResId: Int
        ): () -> Bitmap? = {
            val futureOptions = RequestOptions()
            if (isCircle) {
                // circleCrop is configured on the same options object that is applied to the
                // placeholder load as well.
                futureOptions.circleCrop()
            }
            if (widthDp > 0 && heightDp > 0) {
                // Resizing applies only when both sizes are positive; for example, 40 by 40 dp is
                // converted to pixels with dp2px before loading.
                futureOptions.override(ScreenUtils.dp2px(widthDp), ScreenUtils.dp2px(heightDp))
            }
            val futureUrl = when (imgUrl) {
                is String -> imgUrlTransform(imgUrl, widthDp, heightDp)
                else -> imgUrl
            }
            val future: FutureTarget<Bitmap> =
                Glide.with(context)
                    .asBitmap()
                    .load(futureUrl).apply(futureOptions)
                    .submit()

            var bitmap = future.getOrNull()

            if (bitmap == null && defaultResId != 0){
                // The placeholder is loaded with the same options only when the main load gave no
                // bitmap and a placeholder id was set.
                val futureDef: FutureTarget<Bitmap> =
                    Glide.with(context)
                        .asBitmap()
                        .load(defaultResId)
                        .apply(futureOptions)
                        .submit()
                bitmap = futureDef.getOrNull()
            }

            bitmap
        }
    }

    /**
     * Holds either text or an image loader for one tag; an entry counts as an image whenever its
     * text is null or blank.
     */
    inner class Ext {
        fun isImg() = text.isNullOrBlank()

        /**
         * The getter runs the loader on every read, with no caching, and turns any exception into
         * null.
         */
        val bitMap: Bitmap?
            get() = runCatching {
                val mimapGet = imgGetter
                if (mimapGet != null) {
                    return@runCatching mimapGet()
                }
                null
            }.getOrNull()

        var text: String? = null

        var imgGetter: (() -> Bitmap?)? = null
        /**
         * Every entry shares the single defTextPaint unless a paint is assigned to it.
         */
        var textPaint: TextPaint = defTextPaint
    }

    private val defTextPaint = TextPaint().apply {
        textAlign = Paint.Align.CENTER
    }

    /**
     * Maps each resource tag or SVGA key to its dynamic content; it is filled by ExtBuilder.build
     * and emptied after each playback.
     */
    private val extMap = mutableMapOf<String, Ext>()

    private val childList = listOf<View>(svgaImageView, animView)

    /**
     * All three callbacks arrive on the UI thread, through the posts made by this view.
     */
    interface Listener{
        /**
         * Animation start
         */
        fun onAnimStart()
        /**
         * Animation complete
         */
        fun onAnimComplete()
        /**
         * Animation error
         */
        fun onAnimError(exception: Exception)
    }

    /**
     * Carries the text built in onAnimError, for example the VAP error type and message.
     */
    class EffectException(msg: String) : Exception(msg)
}
