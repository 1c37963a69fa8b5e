/*
 * Shows the outcome of a star draw in a dialog, reading every value from the activity's
 * XingShiViewModel. While isInPrizeAnim is true on API 28 or later, a prize sound and a one-shot
 * animated image play and the star groups stay hidden. When the animation ends, its callback sets
 * the flag to false. The observer then stops the sound and animation and calls showByXingList to
 * reveal the stars and result text. isShowNextDialog separately toggles the next-step controls.
 */
package com.garlarex.voice.chatroom

import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.os.Build
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.request.target.ImageViewTarget
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.ChatroomFragmentDialogXingShiResultBinding
import hzy.app.networklibrary.base.SimpleBaseDialogFragment
import hzy.app.networklibrary.util.AppUtil
import android.content.DialogInterface

class XingShiResultDialogFragment :
    SimpleBaseDialogFragment<ChatroomFragmentDialogXingShiResultBinding>() {

    /**
     * Scoped to the activity, so this dialog shares one ViewModel instance with whatever set the
     * prize state and animation flags.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity())[XingShiViewModel::class.java]
    }

    /**
     * Kept so both the false branch and onDismiss can stop and release the same player; null
     * whenever nothing is playing.
     */
    var mediaPlayer: MediaPlayer? = null

    override fun initView(mView: View) {
        // Returning true consumes both key-down and key-up of back, so back never closes the
        // dialog; every other key returns false and passes through.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            // 返回按钮无效
            keyCode == KeyEvent.KEYCODE_BACK
        }
        bind.ivResultClose.setOnClickListener {
            dismiss()
        }

        bind.ivNext.setOnClickListener {
            dismiss()
        }

        // First render; if isInPrizeAnim is already true here, the star groups stay hidden until
        // the flag turns false.
        showByXingList()


        // LiveData delivers the current value on subscribe, so this can run right after the
        // initial render above.
        viewModel.isInPrizeAnim.observe(viewLifecycleOwner) {
            // AnimatedImageDrawable and its callbacks need API 28, so older devices skip the
            // effect entirely.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (it == true) {
                    LogUtils.d("展示中奖特效")
                    mediaPlayer = MediaPlayer.create(
                        requireActivity(),
                        R.raw.xingshi_anim_prize
                    )
                    mediaPlayer?.isLooping = false
                    mediaPlayer?.start()
                    // Skipping the memory cache makes Glide decode a fresh drawable, so the repeat
                    // setting and callback below apply to a new instance each time.
                    Glide.with(bind.ivWinEffect)
                        .load(R.drawable.xingshi_anim_prize)
                        .skipMemoryCache(true)
                        .into(object : ImageViewTarget<Drawable>(bind.ivWinEffect) {
                            // Overrides the default so only the two animated types are shown and
                            // started; any other decoded type is not put on the view here.
                            override fun setResource(resource: Drawable?) {
                                LogUtils.d("中奖特效：设置资源 resource：$resource")
                                if (resource is AnimatedImageDrawable) {
                                    //设置只执行1次
                                    resource.repeatCount = 0
                                    // 图片执行结束监听
                                    resource.registerAnimationCallback(object :
                                        Animatable2.AnimationCallback() {
                                        override fun onAnimationEnd(drawable: Drawable?) {
                                            LogUtils.d("中奖特效：动画结束")
                                            // Checks before writing so a flag already cleared is
                                            // not set to false again, which would rerun the reveal
                                            // branch.
                                            if (viewModel.isInPrizeAnim.value == true) {
                                                viewModel.isInPrizeAnim.value = false
                                            }
                                        }
                                    })
                                    bind.ivWinEffect.setImageDrawable(resource)
                                    resource.start()
                                } else if (resource is WebpDrawable) {
                                    // 循环次数
                                    resource.loopCount = 1
                                    // 图片执行结束监听
                                    resource.registerAnimationCallback(object :
                                        Animatable2Compat.AnimationCallback() {
                                        override fun onAnimationEnd(drawable: Drawable?) {
                                            LogUtils.d("中奖特效：动画结束")
                                            if (viewModel.isInPrizeAnim.value == true) {
                                                viewModel.isInPrizeAnim.value = false
                                            }
                                        }
                                    })
                                    bind.ivWinEffect.setImageDrawable(resource)
                                    resource.start()
                                }
                            }
                        })
                } else if (it == false) {
                    mediaPlayer?.stop()
                    mediaPlayer?.release()
                    mediaPlayer = null
                    // Reads the view's drawable twice because either the platform type or Glide's
                    // WebP type may be showing.
                    val mDrawable = bind.ivWinEffect.drawable
                    if (mDrawable is AnimatedImageDrawable) {
                        mDrawable.stop()
                    }
                    val mDrawable2 = bind.ivWinEffect.drawable
                    if (mDrawable2 is WebpDrawable) {
                        mDrawable2.stop()
                    }

                    showByXingList()
                }
            } else {
                // 版本过低，不执行动画
                viewModel.isInPrizeAnim.value = false
                showByXingList()
            }
        }

        // Only an exact true shows the next-step group; false or null hides it.
        viewModel.isShowNextDialog.observe(viewLifecycleOwner) {
            if (it == true) {
                bind.groupNext.visibility = View.VISIBLE
            } else {
                bind.groupNext.visibility = View.GONE
            }
        }

    }

    /**
     * Hides all star groups while the list is null or empty or the animation runs. One code shows
     * the single layout; two or more show the two-star layout with the first two matches. The text
     * is updated only when prize state exists.
     */
    fun showByXingList() {
        val winList = viewModel.resultPrizeState.value?.planetCodeList
        LogUtils.d("showByXingList() XingShiViewModel：resultPrizeState.planetCodeList: $winList , isInPrizeAnim.value: ${viewModel.isInPrizeAnim.value}")
        if (winList.isNullOrEmpty() || viewModel.isInPrizeAnim.value == true) {
            // 展示 无星星的样式
            bind.groupResult.visibility = View.GONE
            bind.groupResultSingle.visibility = View.GONE
            bind.groupResultTwo.visibility = View.GONE
        } else {
            if (winList.size == 1) {
                //单个星星
                bind.groupResult.visibility = View.VISIBLE
                bind.groupResultSingle.visibility = View.VISIBLE
                bind.groupResultTwo.visibility = View.GONE
                val starInfo =
                    viewModel.starInfoList.find { it.code == winList[0] }
                if (starInfo != null) {
                    AppUtil.modifySVGAImageForStar(
                        bind.svgaStar,
                        starInfo.svgaAssetsName,
                        if (viewModel.resultPrizeState.value?.changePlanetCode == starInfo.code) {
                            viewModel.resultPrizeState.value?.avatar
                        } else {
                            null
                        })
                    bind.ivName.setImageResource(starInfo.nameResId)
                }
            } else {
                //两个星星
                bind.groupResult.visibility = View.VISIBLE
                bind.groupResultSingle.visibility = View.GONE
                bind.groupResultTwo.visibility = View.VISIBLE

                val starInfoList =
                    viewModel.starInfoList.filter { winList.contains(it.code) }

                val starOne = starInfoList.getOrNull(0)
                if (starOne != null) {
                    AppUtil.modifySVGAImageForStar(
                        bind.svgaStar1,
                        starOne.svgaAssetsName,
                        if (viewModel.resultPrizeState.value?.changePlanetCode == starOne.code) {
                            viewModel.resultPrizeState.value?.avatar
                        } else {
                            null
                        })
                    bind.ivName1.setImageResource(starOne.nameResId)
                }


                val starTwo = starInfoList.getOrNull(1)
                if (starTwo != null) {
                    AppUtil.modifySVGAImageForStar(
                        bind.svgaStar2,
                        starTwo.svgaAssetsName,
                        if (viewModel.resultPrizeState.value?.changePlanetCode == starTwo.code) {
                            viewModel.resultPrizeState.value?.avatar
                        } else {
                            null
                        })
                    bind.ivName2.setImageResource(starTwo.nameResId)
                }
            }
        }

        // With no prize state, the background and text keep whatever they showed before.
        if (viewModel.resultPrizeState.value != null) {
            if (viewModel.resultPrizeState.value?.winFlag == true) {
                // 中奖
                bind.bgResultTxt.setBackgroundResource(R.drawable.xingshi_result_txt_win)
                // setSpans styles only the last appended segment, so for winNum 5 "恭喜您获得" stays
                // plain and "星辰碎片X5" is coloured 0xFFFEF22F.
                bind.tvResult.text = SpanUtils
                    .with(bind.tvResult)
                    .append("恭喜您获得")
                    .append("星辰碎片X${viewModel.resultPrizeState.value?.winNum}")
                    .setSpans(ForegroundColorSpan(0XFFFEF22F.toInt()))
                    .create()

            } else {
                // 没中奖
                bind.bgResultTxt.setBackgroundResource(R.drawable.xingshi_result_txt_miss)
                bind.tvResult.text = "很遗憾您未获得奖励"
            }
        }
        // Asks for a new layout pass after visibility and text changes resize the groups.
        bind.resultLayout.requestLayout()
    }


    /**
     * Frees the sound if the dialog closes mid-animation; isInPrizeAnim is left as it is.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
