/*
 * Hosts a full-screen circle viewer. onCreate places a CircleVideoFragment in fl_content and hands
 * it the launching intent's extras, which the four companion starters fill with "type",
 * "circle_type", a position, a cache index, a circle or an id, plus tracking args.
 * showCircleCommentPop slides a comment panel up from below and fills it with a new
 * CircleContentFragment linked to the video fragment for share actions. hideComment slides the
 * panel back down and removes that fragment. An RxBus subscription turns each CommentFastShowEvent
 * image into an emoticon rain, and the visible time summed across resume/stop pairs is uploaded
 * once in onDestroy.
 */
package com.mellador.siyu.circle.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.tordarel.utils.ScreenUtils
import com.tordarel.utils.StatusBarUtil
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseActivity
import com.bravatro.hanhan.ui.widget.ShareDialog
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.hanhan.utils.emoticon.EmoticonRainView
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.mellador.siyu.circle.event.CommentFastShowEvent
import com.mellador.siyu.circle.fragment.CircleContentFragment
import com.mellador.siyu.circle.fragment.CircleVideoFragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class CircleVideoActivity : BaseActivity() {
    /**
     * Assigned in showCircleCommentPop and removed from the fragment manager when hideComment's
     * animation ends.
     */
    lateinit var circleCommentFragment: CircleContentFragment
    lateinit var boxCircleComment: LinearLayout
    lateinit var emoticonRainView: EmoticonRainView
    /**
     * Millisecond timestamp of the last onResume, or 0 once onStop has counted that span; stayTime
     * holds the running total of counted spans.
     */
    var inTime: Long = 0
    var stayTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_circle_video)
        // After recreation the fragment manager restores the fragment under "tag" with its old
        // arguments, so only a newly created one is given the intent extras.
        var fragment: Fragment? = supportFragmentManager.findFragmentByTag("tag")
        if (fragment == null) {
            fragment = CircleVideoFragment()
            fragment.setArguments(getIntent().getExtras())
        }
        supportFragmentManager.beginTransaction().replace(R.id.fl_content, fragment, "tag")
            .commitAllowingStateLoss()
        // 圈子评论页
        boxCircleComment = findViewById(R.id.box_circle_comment)
        // Posted so it runs after layout, when getHeight is measured; before layout the height
        // would be 0 and the panel would not move. It starts one full height below its resting
        // place and hidden, so the first show slides it up.
        boxCircleComment.post(Runnable {
            boxCircleComment.setTranslationY(boxCircleComment.getHeight().toFloat())
            boxCircleComment.setVisibility(View.GONE)
        })
        findView<View>(R.id.hide_circle_comment).setOnClickListener { v -> hideComment() }
        emoticonRainView = findViewById(R.id.emoticon_rain)
        // The subscription is bound to destroy and delivered on the main thread, because the
        // handler touches views.
        mCompositeDisposable?.add(
            RxBus.get().toFlowable(
                CommentFastShowEvent::class.java
            ).compose(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<CommentFastShowEvent> {
                @Throws(Exception::class)
                override fun accept(commentFastShowEvent: CommentFastShowEvent) {
                    // Events without an image URL are ignored and do not start the rain.
                    if (TextUtils.isEmpty(commentFastShowEvent.fastEmoticonImg)) {
                        return
                    }
                    // Loads the image as a bitmap sized 32dp by 32dp, with full disk caching so
                    // repeated events reuse the file.
                    ImageLoadUtils.loadUrl2Bitmap(
                        this@CircleVideoActivity,
                        commentFastShowEvent.fastEmoticonImg,
                        DiskCacheStrategy.ALL,
                        ScreenUtils.dp2px(32.0f),
                        ScreenUtils.dp2px(32.0f),
                        object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // The thumbnail is requested at the loaded bitmap's own width and
                            // height.
                            val thumbBitmap = ThumbnailUtils.extractThumbnail(
                                resource,
                                resource.getWidth(),
                                resource.getHeight()
                            )
                            // The view is made visible before start, so the rain is not drawn into
                            // a hidden view.
                            emoticonRainView.setVisibility(View.VISIBLE)
                            emoticonRainView.setImgBitmap(thumbBitmap)
                            emoticonRainView.start()
                        }
                    })
                }
            }))
        StatusBarUtil.StatusBarLightMode(this, false)
    }

    fun hideComment() {
        // Slides the panel down by its own height. Only when the animation ends is it set GONE and
        // the comment fragment removed, so the comments stay on screen while the panel moves.
        boxCircleComment.animate().translationY(
            boxCircleComment.getHeight().toFloat()
        )
            .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                boxCircleComment.setVisibility(View.GONE)
                val manager = supportFragmentManager
                val fragmentTransaction = manager.beginTransaction()
                fragmentTransaction.remove(circleCommentFragment).commitAllowingStateLoss()
            }
        }).start()
    }

    fun showCircleCommentPop(bean: MeCircleBean?) {
        // The panel is made visible before it slides back to 0. setListener(null) clears the hide
        // listener left on the view's animator; without it, the end of this show animation would
        // hide the panel again and remove the new fragment.
        boxCircleComment.visibility = View.VISIBLE
        boxCircleComment.animate().translationY(0f).setListener(null).start()
        // Builds a new fragment on each call for the bean's id, which is null when bean is null,
        // with the page name "second_dynamic_details".
        circleCommentFragment = CircleContentFragment.justShowComment(
            bean?.id,
            businessModule,
            "second_dynamic_details"
        )
        val fragment = supportFragmentManager.findFragmentByTag("tag")
        // The share link is set up only when the main fragment is a CircleVideoFragment. It
        // receives the bean and also handles share-dialog item clicks for the comment fragment
        // through the cast.
        if (fragment is CircleVideoFragment) {
            fragment.setShareCircle(bean)
            circleCommentFragment.setShareDialogItemClick(fragment as ShareDialog.OnShareDialogItemClick)
        }
        // Replacing under fl_circle_comment swaps out any comment fragment added by an earlier
        // call.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_circle_comment, circleCommentFragment, "circleCommentFragment")
            .commitAllowingStateLoss()
    }

    override fun onBackPressed() {
        // While the panel shows, back closes it instead of leaving. During the hide animation the
        // panel is still VISIBLE, so another back press restarts the hide.
        if (boxCircleComment.getVisibility() == View.VISIBLE) {
            hideComment()
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        // For example, a resume at 1000 followed by a stop at 4000 adds 3000 to stayTime.
        inTime = System.currentTimeMillis()
        super.onResume()
    }

    override fun onStop() {
        // Adds the span since the last onResume; inTime is 0 until a resume after the last stop,
        // so nothing is added before that.
        if (inTime != 0L) {
            stayTime += System.currentTimeMillis() - inTime
            inTime = 0L
        }
        super.onStop()
    }

    override fun onDestroy() {
        // Counts a final span only when no onStop has already done so; onStop resets inTime to 0,
        // so no span is added twice.
        if (inTime != 0L) {
            stayTime += System.currentTimeMillis() - inTime
        }
        // Uploads under "circle_video_iresidence_time" only when some time was counted.
        if (stayTime != 0L) {
            uploadViewEvent("circle_video_iresidence_time", stayTime)
        }
        super.onDestroy()
    }

    companion object {
        /**
         * JvmOverloads gives Java callers a variant without pageName that uses the default.
         */
        @JvmStatic
        @JvmOverloads
        fun startPhotoCircle(
            context: Context,
            position: Int,
            circle: MeCircleBean,
            businessModule: String,
            pageName: String = "image_preview"
        ) {
            val intent = Intent(context, CircleVideoActivity::class.java)
            val bundle = Bundle()
            // Photo mode sets circle_type 2 and the photo position. clearNotSerializableObject
            // runs before putSerializable so the bean can be written into the bundle.
            bundle.putInt("circle_type", 2)
            bundle.putInt("photo_position", position)
            UploadPointUtils.addPointArg(bundle, businessModule, pageName)
            circle.clearNotSerializableObject()
            bundle.putSerializable("circle", circle)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        @JvmStatic
        @JvmOverloads
        fun startVideoWithSpecifiedCircle(
            context: Context,
            circle: MeCircleBean,
            businessModule: String,
            pageName: String = "video_preview"
        ) {
            val intent = Intent(context, CircleVideoActivity::class.java)
            val bundle = Bundle()
            // Sets circle_type 1 and type 3 and passes the whole circle, cleared in the same way
            // before serialization.
            bundle.putInt("circle_type", 1)
            bundle.putInt("type", 3)
            circle.clearNotSerializableObject()
            bundle.putSerializable("circle", circle)
            UploadPointUtils.addPointArg(bundle, businessModule, pageName)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        @JvmStatic
        @JvmOverloads
        fun startVideoCache(
            context: Context,
            cacheIndex: Int,
            businessModule: String,
            pageName: String = "video_preview"
        ) {
            val intent = Intent(context, CircleVideoActivity::class.java)
            val bundle = Bundle()
            // Type 2 passes only a cache index and no circle, so the fragment must find its data
            // from that index.
            bundle.putInt("type", 2)
            bundle.putInt("cache_index", cacheIndex)
            UploadPointUtils.addPointArg(bundle, businessModule, pageName)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        @JvmStatic
        @JvmOverloads
        fun startSingleVideoPage(
            context: Context,
            circleId: String,
            businessModule: String,
            pageName: String = "video_preview"
        ) {
            val intent = Intent(context, CircleVideoActivity::class.java)
            val bundle = Bundle()
            // Type 1 passes only the circle id as a string, for loading a single video page.
            bundle.putInt("type", 1)
            bundle.putString("circle_id", circleId)
            UploadPointUtils.addPointArg(bundle, businessModule, pageName)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
