/*
 * Shows one prize popup at a time, as directed by RewardDialogManager. The manager passes a
 * PrizeBean through the arguments and a dismiss listener through a field. initiate binds the prize
 * and styles the dialog from the manager's rewardType. After a 100 ms delay it plays an SVGA
 * animation from assets and starts a 5.5 s countdown that closes the dialog. Closing by button,
 * timer or manager ends in onDismiss, which tells the listener once so the manager can show the
 * next prize.
 */
package com.bravatro.hanhan.avroom.rewarddialog

import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.fragment.app.FragmentManager
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.bravatro.erban.liveness.utils.DisplayUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseDialogFragment
import com.bravatro.hanhan.databinding.DialogRewardBinding
import com.bravatro.hanhan.utils.ColorUtils
import com.bravatro.hanhan.utils.SvgaParserUtil
import com.bravatro.xchat_android_core.room.bean.PrizeBean
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.widget.shape.ShapeBuilder
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

@ActLayoutRes(R.layout.dialog_reward)
class RewardDialogFragment : BaseDialogFragment<DialogRewardBinding>(), View.OnClickListener {

    companion object {
        /**
         * The bean goes into arguments under the key that initiate reads back. The listener is set
         * before showAllowingStateLoss, so it is in place before any dismissal can happen.
         */
        fun show(fragmentManager: FragmentManager, prizeBean: PrizeBean, onDismissListener: OnDismissListener?): RewardDialogFragment {
            return RewardDialogFragment().apply {
                arguments = Bundle().also {
                    it.putSerializable("prize_bean_ext", prizeBean)
                }
                dismissListener = onDismissListener
                showAllowingStateLoss(fragmentManager, "RewardDialog")
            }
        }
    }

    var dismissListener: OnDismissListener? = null

    private var disposable: Disposable? = null

    override fun initiate() {
        // If the argument is missing or not a PrizeBean, initiate returns at once: nothing is
        // bound or styled, and neither the animation nor the countdown starts.
        val prizeBean = arguments?.getSerializable("prize_bean_ext") as PrizeBean? ?: return

        mBinding.setPrizeBean(prizeBean)

        var colorResId: Int
        var imageResId: Int
        var svgaFileFullName = ""

        // 1: balloon, 2: watering, 3: magic ball
        when (RewardDialogManager.get().rewardType) {
            1 -> {
                colorResId = R.color.color_FFFF68A4
                imageResId = R.drawable.reward_balloon_title_pic
                svgaFileFullName = "reward_hit_balloon.svga"
            }
            2 -> {
                colorResId = R.color.color_FFFFE891
                imageResId = R.drawable.reward_watering_title_pic
                svgaFileFullName = "reward_watering.svga"
            }
            3 -> {
                colorResId = R.color.color_FFF062FF
                imageResId = R.drawable.reward_magicball_title_pic
                svgaFileFullName = "reward_magic_ball.svga"
            }
            else -> {
                colorResId = 0
                imageResId = 0
            }
        }

        // Any rewardType other than 1–3 leaves both ids at 0, so the layout's default text colour
        // and title image stay.
        if (colorResId != 0 && imageResId != 0) {
            mBinding.rewardGiftNameTv.setTextColor(ColorUtils.getColor(colorResId))
            mBinding.rewardTitlePicIv.setImageResource(imageResId)
        }

        mBinding.rewardDialogCloseTv.background = ShapeBuilder(mBinding.rewardDialogCloseTv)
                .shapeRadius(DisplayUtils.dp2px(19f))
                .shapeBackgroundNormal(ColorUtils.getColor(R.color.color_white))
                .builder()

        // The svga name is set only for types 1–3. Otherwise neither the animation nor the
        // countdown runs, and the dialog stays open until closed some other way.
        if (svgaFileFullName.trim().isNotEmpty()) {
            mCompositeDisposable.add(
                    Completable.timer(100, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                            .subscribe {
                                // Guards against the view being gone by the time the 100 ms timer
                                // fires.
                                if (mBinding == null || mBinding.rewardGiftPicFrameSiv == null) return@subscribe

                                startAvatarFrameAnim(mBinding.rewardGiftPicFrameSiv, svgaFileFullName)

                                countDownTimer?.start()
                            }
            )
        }
    }

    /**
     * Runs for 5500 ms and ticks every 500 ms. start is called only from the delayed task in
     * initiate.
     */
    private var countDownTimer: CountDownTimer? = object : CountDownTimer(5500, 500) {

        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates. For example, 5499 ms shows 5 and 999 ms shows 0, so the
            // label reaches 0 just before onFinish.
            val content = "${((millisUntilFinished/1000).toInt())}S后自动关闭"
            mBinding.rewardDialogAutoCloseTv.text = content
        }

        override fun onFinish() {
            close()
        }
    }

    /**
     * Decoding runs through the returned stream. Its subscription is kept in disposable so that
     * onDestroyView can drop it, and a null result leaves the view empty.
     */
    fun startAvatarFrameAnim(frameImageView: SVGAImageView, svgaFileFullName: String){
        disposable = SvgaParserUtil.decodeFromAssets(svgaFileFullName).subscribe {
            if (it == null) return@subscribe
            frameImageView.setImageDrawable(SVGADrawable(it))
            frameImageView.startAnimation()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            mBinding.rewardDialogCloseTv.id -> close()
        }
    }

    /**
     * Cancelling and nulling the timer keeps a pending onFinish, or a later start call, from
     * acting on a dialog that is already closing.
     */
    fun close(){
        countDownTimer?.cancel()
        countDownTimer = null
        dismissAllowingStateLoss()
    }

    /**
     * The listener is cleared after one call, so the manager's showNext runs once per dialog even
     * if onDismiss fires again.
     */
    override fun onDismiss(dialog: DialogInterface) {
        dismissListener?.onDismiss()
        dismissListener = null
        super.onDismiss(dialog)
    }

    /**
     * Stops the decode and the countdown so that neither touches the binding after the view is
     * destroyed.
     */
    override fun onDestroyView() {
        disposable?.dispose()

        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    interface OnDismissListener {
        fun onDismiss()
    }

}
