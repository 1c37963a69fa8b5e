/*
 * Queues room new-car entries and plays them one at a time. addData enqueues an entry, and
 * showNext takes the next one only while nothing is running. showUi fills the nickname and level
 * views, downloads the car video, the avatar bitmap and an optional second video through Glide on
 * the IO dispatcher, then starts the AnimView players. The avatar bitmap goes into map under
 * "avatar" so fetchImage can give it to the player. Player callbacks lead to completeInner or
 * errorInner, which reset state and call showNext; the coroutine scope is rebuilt on each attach
 * and cancelled on detach.
 */
package com.bravatro.hanhan.avroom.widget

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tordarel.log.L
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.inter.IFetchResource
import com.tencent.qgame.animplayer.mix.Resource
import com.tencent.qgame.animplayer.util.ScaleType
import com.bravatro.hanhan.R
import com.bravatro.hanhan.utils.setCharmLpKtx
import com.bravatro.hanhan.utils.setRichLevelLpKtx
import com.bravatro.xchat_android_core.bean.RoomNewCarIn
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_core.utils.getOrNullBySuspend
import com.bravatro.xchat_android_library.utils.RegexUtil
import java.io.Closeable
import java.util.LinkedList
import java.util.Queue
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.bumptech.glide.Glide

/**
 * 上新座驾
 */
class NewCarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    IAnimListener, IFetchResource, Animation.AnimationListener {

    /**
     * Entries wait here in FIFO order until showNext polls them.
     */
    private val mNewCarQueue: Queue<RoomNewCarIn> = LinkedList()
    /**
     * Keyed by Resource tag. Only "avatar" is written; fetchImage reads it and detach clears it.
     */
    val map = mutableMapOf<String, Bitmap>()
    var cententTop = 0
    val layoutBanner: View
    val animView: AnimView
    val animViewHigh: AnimView
    val vgContent: View
    val ivLevel: ImageView
    val ivCharmLevel: ImageView
    val tvNick: TextView
    val avAvatar: AnimView
    private lateinit var viewScope: CloseableCoroutineScope

    /**
     * While true, showNext does nothing, so at most one entry is shown. Set in showUi, cleared in
     * completeInner and on detach.
     */
    @Volatile
    private var isRunning = false
    // Set when a video starts and cleared by the first of onFailed and onVideoComplete, since a
    // decoding failure reports both.
    private var isPlaying = false
    /**
     * Keeps onVideoRender from restarting the exit animation on each late frame; onAnimationEnd
     * clears it.
     */
    var outAnimationRunning = false

    interface OnNewCarListener {
        fun onComplete()
        fun onException()
    }

    val scaleTypeEndCrop = ScaleTypeEndCrop()
    fun setBannerTopMargin(topMargin: Int) {
    }


    var onNewCarListener: OnNewCarListener? = null


    /**
     * Only animView gets this view as anim listener, so completion and failure callbacks come from
     * animView alone.
     */
    init {
        val root = LayoutInflater.from(context).inflate(R.layout.layout_new_car_content, this)
        layoutBanner = root.findViewById(R.id.layout_banner)
        animView = root.findViewById<AnimView>(R.id.av_new_car).apply {
            setLoop(1)
        }
        animViewHigh= root.findViewById<AnimView>(R.id.av_car_high).apply {
            setLoop(1)
        }
        animViewHigh.setScaleType(ScaleType.CENTER_CROP)
        animViewHigh.enableVersion1(true)
        animView.setScaleType(ScaleType.CENTER_CROP)
        animView.enableVersion1(true)
        animView.setAnimListener(this)
        animView.setFetchResource(this)
        vgContent = root.findViewById(R.id.vg_content)
        ivLevel = root.findViewById(R.id.iv_level)
        ivCharmLevel = root.findViewById(R.id.iv_charm_level)
        tvNick = root.findViewById(R.id.tv_nick)
        avAvatar = root.findViewById<AnimView>(R.id.av_avatar).apply {
            enableVersion1(true)
            setFetchResource(this@NewCarView)
        }
    }


    /**
     * 显示队列中的下一个座驾
     */
    fun showNext() {
        // The entry stays queued and is taken by the showNext call that follows completeInner.
        if (isRunning) {
            return
        }

        val newCar = mNewCarQueue.poll() ?: return
        showUi(newCar)
    }


    /**
     * 显示新座驾动画
     */
    fun showUi(data: RoomNewCarIn) {
        // Set before the early exits and downloads so addData calls made in the meantime only
        // enqueue.
        isRunning = true
        val nick = RegexUtil.getPrintableString(data.nick)
        val wealthUrl = data.userLevelVo?.wealthUrl
        val charmLevelUrl = data.userLevelVo?.charmUrl
        val newCarMp4Url = data.newCarMp4Url


        // With no video URL the entry ends at once: completeInner clears isRunning, so showNext
        // can move on, one nested call per consecutive empty entry.
        if (TextUtils.isEmpty(newCarMp4Url)) {
            completeInner()
            showNext()
            return
        }

        ivLevel.setRichLevelLpKtx(data.userLevelVo?.wealthLevelSeq ?: 0)
        ivCharmLevel.setCharmLpKtx(20f)
        ImageLoadUtils.loadImage(ivLevel, wealthUrl)

        ImageLoadUtils.loadImage(ivCharmLevel, charmLevelUrl)
        tvNick.text = nick

        // The scope runs on Main.immediate, so the code between the IO steps touches views on the
        // main thread.
        viewScope.launch {
            val file = async(Dispatchers.IO) {
                Glide.with(this@NewCarView)
                    .asFile()
                    .load(data.newCarMp4Url)
                    .submit()
                    .getOrNullBySuspend()
            }.await()
            // errorInner reports onException, resets and advances to the next entry.
            if (file == null) {
                L.i("下载新座驾背景失败")
                errorInner()
                return@launch
            }

            val bitmap = withContext(Dispatchers.IO){
                Glide.with(this@NewCarView)
                    .asBitmap()
                    .load(ImageLoadUtils.urlTransformForAvatar(data.avatar))
                    .submit()
                    .getOrNullBySuspend()
            }

            if (bitmap == null) {
                errorInner()
                return@launch
            }
            // Without a show URL only animView plays; isPlaying is set just before startPlay so
            // the player's end callbacks are accepted.
            if (TextUtils.isEmpty(data.showMpUrl)) {
                map["avatar"] = bitmap
                isPlaying = true
                animView.startPlay(file)
                return@launch
            }
            // The second video is fetched only after the avatar succeeds, and both players start
            // together below.
            val showFile = async (Dispatchers.IO){
                Glide.with(this@NewCarView)
                    .asFile()
                    .load(data.showMpUrl)
                    .submit()
                    .getOrNullBySuspend()
            }.await()
            if (showFile == null) {
                L.i("下载新座驾失败")
                errorInner()
                return@launch
            }
            map["avatar"] = bitmap
            isPlaying = true
            animView.startPlay(file)
            animViewHigh.startPlay(showFile)
        }
    }

    /**
     * 添加新上座驾信息
     */
    fun addData(data: RoomNewCarIn) {
        // While detached there is no live scope, so entries are dropped.
        if (!isAttachedToWindow) {
            return
        }
        mNewCarQueue.add(data)
        showNext()
    }


    /**
     * The listener gets onException and then onComplete, because completeInner always calls
     * onComplete.
     */
    fun errorInner() {
        onNewCarListener?.onException()
        completeInner()
        showNext()
    }

    /**
     * Hides vgContent, which frame 0 of the video made visible.
     */
    fun completeInner() {
        avAvatar.stopPlay()
        vgContent.visibility = GONE
        onNewCarListener?.onComplete()
        isRunning = false
    }

    override fun onFailed(errorType: Int, errorMsg: String?) {
        L.i("errorType $errorType errorMsg $errorMsg")
        // Posting runs the isPlaying check and the view updates on the UI thread.
        post {
            if (!isPlaying) return@post
            isPlaying = false
            errorInner()
        }
    }

    override fun onVideoComplete() {
        post {
            if (!isPlaying) return@post
            isPlaying = false
            completeInner()
            showNext()
        }
    }

    override fun onVideoConfigReady(config: AnimConfig): Boolean {
        return true
    }

    /**
     * 加载资源
     */
    override fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit) {
        // Gives null for any tag other than "avatar", and for every tag once detach has cleared
        // the map.
        result.invoke(map[resource.tag])
    }

    /**
     * 加载文本
     */
    override fun fetchText(resource: Resource, result: (String?) -> Unit) {

    }

    override fun releaseResource(resources: List<Resource>) {

    }

    override fun onVideoStart() {
    }

    override fun onVideoRender(frame: Int, config: AnimConfig?) {
        // The content group appears together with the first rendered frame.
        if (frame == 0) {
            post {
                vgContent.visibility = VISIBLE
            }
        } else {
            // With totalFrames 100 and fps 30, frames above 100 - 15 = 85 start the exit, about
            // half a second before the end. A null config gives a threshold of 0, so any frame
            // after the first starts it.
            if (!outAnimationRunning && frame > (config?.totalFrames ?: 0) - (config?.fps ?: 0) / 2) {
                outAnimationRunning = true
                animationOut()
            }
        }
    }

    fun animationOut() {
        post {
            // The animation is loaded once and cached as a view tag under R.id.anim_frame.
            var animationLeft = getTag(R.id.anim_frame) as? Animation
            if (animationLeft == null) {
                animationLeft = AnimationUtils.loadAnimation(context, R.anim.anim_left_out)
                setTag(R.id.anim_frame, animationLeft)
            }
            animationLeft.setAnimationListener(this)
            startAnimation(animationLeft)
        }
    }

    override fun onVideoDestroy() {
    }

    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        // The cached animation drops its listener here, and animationOut sets it again before the
        // next start.
        animation?.setAnimationListener(null)
        outAnimationRunning = false
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A scope left from an earlier attach is cancelled before it is replaced.
        if (this::viewScope.isInitialized) {
            viewScope.close()
        }
        viewScope = CloseableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling stops pending downloads. Queued entries stay and resume with the next addData
        // after reattach.
        viewScope.close()
        isRunning = false
        onNewCarListener = null
        map.clear()
        // animation is this view's current animation; its listener is cleared so it does not call
        // back into a detached view.
        animation?.setAnimationListener(null)
    }

    /**
     * close cancels the Job in the given context, and with it every coroutine launched in this
     * scope.
     */
    class CloseableCoroutineScope(context: CoroutineContext) : Closeable, CoroutineScope {
        override val coroutineContext: CoroutineContext = context
        override fun close() {
            coroutineContext.cancel()
        }
    }
}
