/*
 * Plays an effect animation from either an MP4-based VAP file or an SVGA file. It stacks an
 * AnimView and an SVGAImageView in a FrameLayout and keeps only the player in use visible. A
 * caller either calls showAnim directly or collects per-key text and image substitutions with
 * newBuilder(), whose showAnim copies them into extMap before playing. VAP pulls those
 * substitutions through fetchImage and fetchText while rendering, whereas showSvga resolves them
 * on a background coroutine, injects them into the drawable's dynamic items and starts playback on
 * the main thread. Start, completion and error are all posted to the listener, and completion and
 * error also empty extMap.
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
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.tordarel.log.L
import com.tordarel.utils.ScreenUtils
import com.tordarel.utils.codec.DESUtils
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.glideplugin.asSVGADrawable
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.inter.IFetchResource
import com.tencent.qgame.animplayer.mix.Resource
import com.tencent.qgame.animplayer.util.ScaleType
import com.bravatro.hanhan.support.glide.vap.VapTarget
import com.bravatro.hanhan.utils.SvgaParserUtil
import com.bravatro.hanhan.utils.imgUrlTransform
import com.bravatro.hanhan.utils.imgUrlTransformRound
import com.bravatro.xchat_android_core.base.getOrNull
import com.bravatro.xchat_android_core.utils.getOrNullBySuspend
import java.io.File
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AnimEffectView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr),
    SVGACallback,
    IAnimListener,
    IFetchResource {
    /**
     * Background load started by showSvga; it is cancelled when a newer showSvga begins and in
     * onDetachedFromWindow.
     */
    private var job: Job? = null
    /**
     * Count of finished SVGA loops. It is reset before each SVGA start, incremented in onRepeat
     * and compared with loops in onStep to find the last loop.
     */
    private var svgaRepeats = 0

    /**
     * Callbacks arrive through post on the view's thread. onAnimError defaults to onAnimComplete,
     * so an implementer that only handles completion still learns that playback ended after a
     * failure.
     */
    interface Listener {

        fun onAnimStart() {}

        fun onAnimComplete()

        fun onAnimError(e: Exception?) {
            onAnimComplete()
        }
    }

    /**
     * Carries the failure text handed to Listener.onAnimError.
     */
    class EffectException(msg: String) : Exception(msg)

    var listener: Listener? = null
        /**
         * The renamed JVM setter avoids a signature clash with the explicit setListener below.
         */
        @JvmName("setListenerValue") set

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * Both players are built with this view's attribute set and style.
     */
    private val svgaImageView = SVGAImageView(context, attributeSet, defStyleAttr)
    private val animView = AnimView(context, attributeSet, defStyleAttr)
    /**
     * showView walks this list to hide every player except the chosen one.
     */
    private val childList = listOf<View>(svgaImageView, animView)
    private val defTextPaint = TextPaint()

    /**
     * Substitutions keyed by the tag inside the animation file (resource.tag for VAP, the dynamic
     * item key for SVGA). ExtBuilder.showAnim replaces its contents, and it is emptied after an
     * SVGA start, a completion or an error.
     */
    private val extMap = mutableMapOf<String, Ext>()

    /**
     * One substitution: it is text when text is non-blank, otherwise an image produced lazily by
     * imgGetter.
     */
    inner class Ext(
        val text: String? = null,
        val textPaint: TextPaint = defTextPaint,
        val imgGetter: (() -> Bitmap?)? = null
    ) {

        // Null or blank text marks an image entry, so an entry with text "  " and no getter counts
        // as an image whose bitmap is null.
        fun isImg() = text == null || text.isBlank()

        // Any throwable from the getter becomes null, so callers simply skip that image.
        fun getBitMap(): Bitmap? {
            return try {
                imgGetter?.invoke()
            } catch (t: Throwable) {
                null
            }
        }
    }

    /**
     * Both players start at CENTER_CROP and one loop, matching the defaults of the scaleType and
     * loop properties. This view receives their callbacks and answers VAP's resource requests.
     */
    init {
        //设置svga
        svgaImageView.scaleType = ImageView.ScaleType.CENTER_CROP
        svgaImageView.clearsAfterStop = true
        svgaImageView.callback = this
        svgaImageView.loops = 1
        //设置vap
        animView.enableVersion1(true)
        animView.setAnimListener(this)
        animView.setScaleType(ScaleType.CENTER_CROP)
        animView.setFetchResource(this)
        animView.setLoop(1)

        // Each child fills the parent (-1 is MATCH_PARENT); animView is added last and so draws
        // above the SVGA view.
        addView(svgaImageView, -1, -1)
        addView(animView, -1, -1)
    }

    /**
     * 播放次数控制 小于0 不限制 其他为播放次数
     * @param loop 次数
     */
    var loop: Int = 1
        /**
         * The renamed JVM setter avoids clashing with setLoop(Int) below.
         */
        @JvmName("setLoopValue") set(value) {
            field = value
            setLoop(value)
        }

    /**
     * A negative loop maps to Int.MAX_VALUE on both players. For example, -1 gives 2147483647
     * loops, 3 gives 3, and 0 is passed through unchanged. Calling this directly leaves the loop
     * property's stored value as it was.
     */
    fun setLoop(loop: Int) {
        if (loop < 0) {
            svgaImageView.loops = Int.MAX_VALUE
            animView.setLoop(Int.MAX_VALUE)
        } else {
            svgaImageView.loops = loop
            animView.setLoop(loop)
        }

    }

    /**
     * 设置填充样式 Vap 目前支持CENTER_CROP、FIT_XY
     */
    var scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP
        set(scaleType) {
        // SVGA takes the ImageView type as is. VAP offers only three types, so any type other than
        // FIT_XY and CENTER_CROP, such as CENTER_INSIDE, falls back to FIT_CENTER.
        field = scaleType
        // svga
        svgaImageView.scaleType = scaleType
        // vap
        when (scaleType) {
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

    /**
     * 传入资源，优先使用mp4
     * @param mp4Url mp4地址
     * @param svgaUrl svga地址
     */
    fun showAnim(mp4Url: String?, svgaUrl: String?) {
        // MP4 wins when both are given. If both are null or blank, nothing plays and no listener
        // callback fires.
        L.w(javaClass.simpleName + " rocket mp4Url = $mp4Url svgaUrl = $svgaUrl}")
        if (!mp4Url.isNullOrBlank()){
            showVap(mp4Url)
        }else if(!svgaUrl.isNullOrBlank()){
            showSvga(svgaUrl)
        }
    }

    /**
     * Plays from the app's assets instead of a URL. Neither branch calls onAnimStart.
     */
    fun showAssetsAnim(mp4Url: String?, svgaUrl: String?) {
        if (!mp4Url.isNullOrBlank()){
            showView(animView)
            animView.startPlay(context.assets, mp4Url)
        }else if(!svgaUrl.isNullOrBlank()){
            showView(svgaImageView)
            svgaRepeats = 0
            SvgaParserUtil.loadAssetsInto(svgaUrl, svgaImageView)
        }
    }

    /**
     * 播放vap动画
     */
    fun showVap(vapUrl: String?) {
        if (vapUrl.isNullOrBlank()) return
        // The VAP player is made visible before loading, so the SVGA view is already hidden if
        // loading fails.
        showView(animView)

        // Glide downloads the file while skipping the memory cache, and VapTarget hands it to
        // animView. A URL without an http, https or file scheme is first passed through decrypt.
        Glide.with(this)
            .asFile()
            .skipMemoryCache(true)
            .load(decrypt(vapUrl).trim())
            .addListener(object : RequestListener<File> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<File>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning true marks the failure as handled, so Glide skips the target's own
                    // failure path, and the listener hears about it instead.
                    e?.logRootCauses("vap_loading_error")
                    onAnimError("vap loading error msg:${e?.message ?: "empty"}")
                    return true
                }

                override fun onResourceReady(
                    resource: File,
                    model: Any?,
                    target: Target<File>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Start is reported when the file is ready, before the player renders;
                    // returning false lets Glide deliver the file to VapTarget.
                    onAnimStart()
                    return false
                }
            }).into(VapTarget(animView))

    }

    /**
     * 播放svga动画
     */
    fun showSvga(svgaUrl: String?) {
        if (svgaUrl.isNullOrBlank()) return
        showView(svgaImageView)
        // An earlier load still running is cancelled so it does not go on to inject into and start
        // the shared svgaImageView.
        job?.cancel()
        // A snapshot is taken because extMap can be cleared or replaced on the main thread while
        // this coroutine runs.
        val extEntries = extMap.toMap()
        job = GlobalScope.launch(Dispatchers.IO) {
            // The SVGA download starts first and runs alongside the image getters; any exception
            // from it becomes null and is reported below as a loading error.
            val svgaDrawableAsync = async {
                return@async try {
                    Glide.with(context)
                        .asSVGADrawable()
                        .load(svgaUrl.trim())
                        .skipMemoryCache(true)
                        .submit()
                        .getOrNullBySuspend()
                } catch (e: Exception) {
                    null
                }
            }
            val imgJobs = mutableMapOf<String, Deferred<Bitmap?>>()
            val textMap = mutableMapOf<String, Ext>()
            // Each image getter is joined before the next starts, so the getters run one after
            // another while the SVGA download continues. Text entries need no work and are just
            // collected.
            extEntries.forEach {
                if (it.value.isImg()) {
                    val job = async {
                        return@async it.value.getBitMap()
                    }
                    job.join()
                    imgJobs[it.key] = job
                } else {
                    textMap[it.key] = it.value
                }
            }
            val drawable = svgaDrawableAsync.await()
            // On a failed SVGA load the error goes to the listener, which also clears extMap, and
            // the collected image jobs are cancelled; nothing starts playing.
            if (drawable == null) {
                onAnimError("svga loading error ")
                imgJobs.forEach {
                    it.value.cancel()
                }
                return@launch
            }
            // Each bitmap fills the dynamic slot whose key matches its map key; a null bitmap
            // leaves that slot unchanged.
            imgJobs.forEach {
                val bitmap = it.value.await()
                if (bitmap != null) {
                    drawable.dynamicItem.setDynamicImage(bitmap, it.key)
                }
            }
            textMap.forEach {
                it.value.text?.let { text ->
                    drawable.dynamicItem.setDynamicText(text, it.value.textPaint, it.key)
                }
            }
            // Playback is started on the main thread. svgaRepeats is reset here so onStep counts
            // loops from this play, and extMap is emptied because its entries are already set on
            // the drawable.
            withContext(Dispatchers.Main) {
                svgaImageView.clear()
                svgaRepeats = 0
                onAnimStart()
                svgaImageView.setImageDrawable(drawable)
                svgaImageView.startAnimation()
                extMap.clear()
            }
        }
    }

    /**
     * Runs the same pipeline as showSvga for a file in the assets folder. It runs in the caller's
     * coroutine, so job does not track it, and it reads extMap directly instead of a snapshot. It
     * neither calls showView nor clears the previous image.
     */
    suspend fun showAssetsSvga(svgaUrl: String) {
        coroutineScope {
            val svgaDrawableAsync = async {
                return@async try {
                    val svgaUrl = "file:///android_asset/" + svgaUrl
                    Glide.with(context)
                        .asSVGADrawable()
                        .load(svgaUrl.trim())
                        .skipMemoryCache(true)
                        .submit()
                        .getOrNullBySuspend()
                } catch (e: Exception) {
                    null
                }
            }
            // join only waits for the download; the await below still yields the drawable or null.
            svgaDrawableAsync.join()
            val imgJobs = mutableMapOf<String, Deferred<Bitmap?>>()
            val textMap = mutableMapOf<String, Ext>()
            extMap.forEach {
                if (it.value.isImg()) {
                    val job = async {
                        return@async it.value.getBitMap()
                    }
                    job.join()
                    imgJobs[it.key] = job
                } else {
                    textMap[it.key] = it.value
                }
            }
            val drawable = svgaDrawableAsync.await()
            if (drawable == null) {
                onAnimError("svga loading error ")
                imgJobs.forEach {
                    it.value.cancel()
                }
                return@coroutineScope
            }
            imgJobs.forEach {
                val bitmap = it.value.await()
                if (bitmap != null) {
                    drawable.dynamicItem.setDynamicImage(bitmap, it.key)
                }
            }
            textMap.forEach {
                it.value.text?.let { text ->
                    drawable.dynamicItem.setDynamicText(text, it.value.textPaint, it.key)
                }
            }
            withContext(Dispatchers.Main) {
                svgaRepeats = 0
                onAnimStart()
                svgaImageView.setImageDrawable(drawable)
                svgaImageView.startAnimation()
                extMap.clear()
            }
        }
    }

    /**
     * VAP renders into a TextureView cast from the player's first child. If reading it throws, the
     * method falls through to the SVGA check, which draws that view into a bitmap. It returns null
     * when neither player is visible.
     */
    fun getCurrentFrame(): Bitmap? {
        if (animView.isVisible) {
            try {
                return (animView.getChildAt(0) as TextureView).bitmap
            } catch (e: Exception) {
            }
        }
        if (svgaImageView.isVisible) {
            return ScreenUtils.getCacheBitmapFromView(svgaImageView)
        }
        return null
    }

    /**
     * Visibility decides which player is asked, because showView keeps only the active one
     * visible; VAP is checked first.
     */
    val isAnimating: Boolean get() {
        return when {
            animView.isVisible -> {
                animView.isRunning()
            }
            svgaImageView.isVisible -> {
                svgaImageView.isAnimating
            }
            else -> false
        }
    }

    /**
     * Each builder collects its own substitutions and touches extMap only when its showAnim is
     * called, so an abandoned builder leaves the current play untouched.
     */
    fun newBuilder(): ExtBuilder {
        return ExtBuilder()
    }

    inner class ExtBuilder {
        private val tempExtMap = mutableMapOf<String, Ext>()

        @JvmOverloads
        fun putText(
            key: String, text: String?, textPaint: TextPaint = defTextPaint
        ): ExtBuilder {
            // The paint's alignment is changed in place, including on the shared defTextPaint used
            // by every default text entry.
            textPaint.textAlign = Paint.Align.CENTER
            tempExtMap[key] = Ext(text, textPaint)
            return this
        }

        /**
         * Keeps the alignment of the caller's paint as given.
         */
        fun putTextNoCenter(
            key: String, text: String?, textPaint: TextPaint
        ): ExtBuilder {
            tempExtMap[key] = Ext(text, textPaint)
            return this
        }

        fun putImg(
            key: String, imgGetter: (() -> Bitmap?)
        ): ExtBuilder {
            tempExtMap[key] = Ext(imgGetter = imgGetter)
            return this
        }

        /**
         * Only the loading recipe is stored here; the Glide request runs later, when the SVGA
         * coroutine or VAP's fetchImage invokes the getter.
         */
        @JvmOverloads
        fun putImg(
            key: String,
            imgUrl: Any?,
            sizeWidthDp: Float = -99f,
            sizeHeightDp: Float = -99f,
            isCircle: Boolean = true,
            @DrawableRes defaultRes: Int = 0
        ): ExtBuilder {
            tempExtMap[key] = Ext(imgGetter = {
                val options = RequestOptions()
                if (isCircle) {
                    options.circleCrop()
                }
                if (sizeWidthDp > 0 && sizeHeightDp > 0) {
                    options.override(
                        ScreenUtils.dp2px(sizeWidthDp), ScreenUtils.dp2px(sizeHeightDp)
                    )
                }
                val finalLoadData = if (imgUrl is String) {
                    imgUrlTransform(imgUrl, sizeWidthDp, sizeHeightDp)
                } else imgUrl
                val future =
                    Glide.with(context).asBitmap().load(finalLoadData).apply(options).submit()
                val data = future.getOrNull()
                if (data == null && defaultRes != 0) {
                    val defFuture =
                        Glide.with(context).asBitmap().load(defaultRes).apply(options).submit()
                    defFuture.getOrNull()
                } else {
                    data
                }
            })
            return this
        }


        /**
         * Works like putImg but never circle-crops. roundSize, dp2px(16) by default, reaches
         * imgUrlTransformRound only for String URLs.
         */
        @JvmOverloads
        fun putImgRound(
            key: String,
            imgUrl: Any?,
            width: Float = -99f,
            height: Float = -99f,
            @DrawableRes defaultRes: Int = 0,
            roundSize: Int = ScreenUtils.dp2px(16)
        ): ExtBuilder {
            tempExtMap[key] = Ext(imgGetter = {
                val options = RequestOptions()
                if (width > 0 && height > 0) {
                    options.override(
                        ScreenUtils.dp2px(width), ScreenUtils.dp2px(height)
                    )
                }
                val finalLoadData = if (imgUrl is String) {
                    imgUrlTransformRound(imgUrl, width, height, roundSize)
                } else imgUrl
                val future =
                    Glide.with(context).asBitmap().load(finalLoadData).apply(options).submit()
                val data = future.getOrNull()
                if (data == null && defaultRes != 0) {
                    val defFuture =
                        Glide.with(context).asBitmap().load(defaultRes).apply(options).submit()
                    defFuture.getOrNull()
                } else {
                    data
                }
            })
            return this
        }

        /**
         * Replaces the view's substitutions with this builder's rather than merging them, then
         * delegates to the view's showAnim.
         */
        fun showAnim(mp4Url: String?, svgaUrl: String?) {
            extMap.clear()
            extMap.putAll(tempExtMap)
            this@AnimEffectView.showAnim(mp4Url, svgaUrl)
        }
    }

    /**
     * 获取解密后的地址
     */
    private fun decrypt(url: String): String {
        // URLs with an http, https or file scheme pass through unchanged. Anything else goes
        // through DES-with-Base64 decryption, and if that throws, the original string is used.
        return if (url.startsWith("https://") || url.startsWith("http://") || url.startsWith("file://")) {
            url
        } else {
            try {
                DESUtils.DESAndBase64Decrypt(url)
            } catch (e: Exception) {
                url
            }
        }
    }

    /**
     * The chosen player is shown only if it is GONE, so an INVISIBLE one stays INVISIBLE. Every
     * other player that is not already GONE becomes GONE.
     */
    private fun showView(view: View) {
        childList.forEach {
            when {
                it == view -> {
                    if (it.visibility == View.GONE) {
                        it.isVisible = true
                    }
                }
                it.visibility != View.GONE -> {
                    it.isVisible = false
                }
            }
        }
    }

    /**
     * Stops both players and drops the SVGA drawable, whichever one is active.
     */
    fun stopAnimation() {
        svgaImageView.stopAnimation()
        svgaImageView.clearAnimation()
        svgaImageView.setImageDrawable(null)
        animView.stopPlay()
    }

    fun setClearsAfterStop(boolean: Boolean) {
        svgaImageView.clearsAfterStop = boolean
    }

    override fun onDetachedFromWindow() {
        // Any pending SVGA load is cancelled first, then both players are stopped before the
        // framework detaches the view.
        job?.cancel()
        stopAnimation()
        super.onDetachedFromWindow()
    }

    override fun onVideoConfigReady(config: AnimConfig): Boolean {
        return super.onVideoConfigReady(config)
    }

    override fun onVideoStart() {
    }

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
    }

    /**
     * VAP completion goes straight to the listener; SVGA completion is detected in onStep instead.
     */
    override fun onVideoComplete() {
        onAnimComplete()
    }

    override fun onVideoDestroy() {
    }

    /**
     * The player's error code and message go into the EffectException text.
     */
    override fun onFailed(errorType: Int, errorMsg: String?) {
        onAnimError("vap errorType:$errorType errorMsg:${errorMsg ?: "empty"}")
    }

    override fun onFinished() {
    }

    override fun onPause() {
    }

    override fun onRepeat() {
        // SVGA calls this after each finished loop; onStep reads the count.
        svgaRepeats++
    }

    /**
     * VAP asks for each mixed resource by tag. The Ext getter runs on the calling thread, and a
     * missing key or a failing getter yields null.
     */
    override fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit) {
        val bitmap = extMap[resource.tag]?.getBitMap()
        result.invoke(bitmap)
    }

    /**
     * Text entries answer with their text, while image entries give null or blank text and unknown
     * keys give null.
     */
    override fun fetchText(resource: Resource, result: (String?) -> Unit) {
        result.invoke(extMap[resource.tag]?.text)
    }

    override fun releaseResource(resources: List<Resource>) {
        L.w(AnimEffectView::class.java.simpleName + " releaseResource resources.size = ${resources.size}")
    }

    /**
     * For example, with loops = 3, onRepeat has run twice by the third loop, so svgaRepeats = 2 ≥
     * 2 and the step reaching 1.0 reports completion. With loop < 0, loops is Int.MAX_VALUE, and
     * with loops = 0 this condition never holds.
     */
    override fun onStep(frame: Int, percentage: Double) {
        // Completion is reported once a step of the last loop reaches the full percentage.
        if (percentage == 1.0 && svgaImageView.loops > 0 && svgaRepeats >= svgaImageView.loops - 1) {
            onAnimComplete()
        }
    }

    /**
     * 播放开始时调用
     */
    private fun onAnimStart() {
        // Posting runs the listener on the view's thread after the current message, even when this
        // is called from a Glide, coroutine or player thread.
        post {
            L.w(javaClass.simpleName + " onAnimStart")
            listener?.onAnimStart()
        }
    }

    /**
     * 播放完成调用
     */
    private fun onAnimComplete() {
        // Completion also clears extMap, so a later play without a builder starts with no
        // substitutions.
        post {
            L.w(javaClass.simpleName + " onAnimStart")
            extMap.clear()
            listener?.onAnimComplete()
        }
    }

    /**
     * 播放错误时调用
     */
    private fun onAnimError(msg: String) {
        // The error is logged, extMap is cleared, and the message is wrapped in an EffectException
        // for the listener.
        post {
            L.w(javaClass.simpleName + " onAnimError msg = " + msg)
            extMap.clear()
            listener?.onAnimError(createEffectException(msg))
        }
    }

    /**
     * 生成自定义异常
     */
    private fun createEffectException(message: String): EffectException {
        return EffectException(message)
    }
}
