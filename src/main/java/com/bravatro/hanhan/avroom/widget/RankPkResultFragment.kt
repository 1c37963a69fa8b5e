/*
 * Shows the result dialog of a ranked multi-room PK: a win/lose/draw badge, the own team's nick
 * and avatar, up to three top contributors, the rank segment with its progress bar, the experience
 * change and the protect-card count, plus a 15-second auto-close countdown. onViewCreated reads
 * pkInfo from MultiRoomPkModel and picks the rank message that belongs to this room. initData then
 * fills the result and the detail and starts the background animation. setListener wires the
 * clicks, the protect-card effect listener and the countdown. When the level goes up or down, the
 * old rank can be shown first and a flying-icon animation swaps in the new rank. onDestroyView
 * cancels the animators and the countdown, and onDestroy notifies the model.
 */
package com.bravatro.hanhan.avroom.widget

import android.animation.Animator
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseDialogFragment
import com.bravatro.hanhan.databinding.DialogRankPkResultBinding
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_constants.AnimUrl
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.MultiRoomPkInfo
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.RankBaseBean
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.RankPkBean
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ViewUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit
import com.bravatro.hanhan.utils.layoutmanager.pathlayoutmanager.GalleryLayoutManager

/**
 * @type pk结算页
 */
@ActLayoutRes(R.layout.dialog_rank_pk_result)
class RankPkResultFragment : BaseDialogFragment<DialogRankPkResultBinding>() {

    companion object {
        @JvmStatic
        val TAG: String = RankPkResultFragment::class.java.simpleName

        /**
         * Creates a new instance on every call and shows it under TAG with showAllowingStateLoss;
         * the instance is returned so the caller keeps a handle to it.
         */
        @JvmStatic
        fun show(fragmentManager: FragmentManager): RankPkResultFragment {
            val fragment = RankPkResultFragment()
            fragment.showAllowingStateLoss(fragmentManager, TAG)
            return fragment
        }
    }

    /**
     * oa is the level up/down flying-icon animator and bgAnim the animation started in animStart;
     * both are kept as fields so onDestroyView can cancel them.
     */
    var oa: ObjectAnimator? = null
    var bgAnim: Animation? = null

    /**
     * Size in px of the flying rank icon; the halves of these values also centre its start, middle
     * and end points.
     */
    val upDownImageWidth = ScreenUtils.dp2px(135)
    val upDownImageHeight = ScreenUtils.dp2px(110)

    /**
     * Runs on every destroy, including the early dismiss paths in onViewCreated, so the model
     * always hears that the result dialog is gone.
     */
    override fun onDestroy() {
        MultiRoomPkModel.get().rankPkResultDestroy()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pkInfo = MultiRoomPkModel.get().pkInfo
        // Without PK info, or for a PK that is not ranked, there is nothing to show and the dialog
        // closes at once.
        if (pkInfo == null || !pkInfo.isRank) {
            dismissAllowingStateLoss()
            return
        }
        // Picks the rank message for this room: if this room is the target room, the target's
        // message is used. For example, a roomUid of 100 with a targetRoomUid of 100 gives
        // targetPkRankMsg, and any other roomUid gives pkRankMsg.
        val pkRank =
            if (pkInfo.targetRoomUid == AvRoomDataManager.get().roomUid) pkInfo.targetPkRankMsg else pkInfo.pkRankMsg
        if (pkRank == null) {
            dismissAllowingStateLoss()
            return
        }
        // The views are filled and the animations started before setListener attaches the click
        // handlers and starts the 15-second countdown.
        initData(pkInfo, pkRank)
        setListener(pkRank)

    }

    fun initData(pkInfo: MultiRoomPkInfo, pkRank: RankPkBean) {
        // If setResult finds no own team it dismisses, but setDetail and animStart still run
        // afterwards in this order.
        setResult(pkInfo)
        setDetail(pkRank)
        animStart()
    }

    fun setDetail(pkRank: RankPkBean?) {
        if (pkRank == null) {
            return
        }
        // There are three cases keyed on levelUpDownstate. A state of 0 with a protect card used
        // plays the protect-card effect. A state of -1 or 1 runs the level-change flight. Any
        // other value shows the values with no animation.
        if (pkRank.levelUpDownstate == 0 && pkRank.isUseProtectCard) {//保级需要动画
            //保级标识
            mBinding.anim.showAnim(null, AnimUrl.rank_pk_product)
            setPkDetail(pkRank)
            // Shows the card count from before the card was used: the old rank's count if present,
            // otherwise the current count plus one. onAnimComplete later writes the current count,
            // so a current count of 2 shows as 3 and then becomes 2.
            setProtectCardNum(if (pkRank.roomCrossPkOldRankDto != null) pkRank.roomCrossPkOldRankDto!!.protectCardNum else pkRank.protectCardNum + 1)
            ViewUtils.setVisible(mBinding.layoutExp)
            setPkExperience(pkRank.pkExperience)
        } else if (pkRank.levelUpDownstate == -1 || pkRank.levelUpDownstate == 1) {//升降级动画
            ViewUtils.setGone(mBinding.layoutExp)
            // When an old rank exists, its segment and card count stay on screen until the flight
            // ends or is cancelled; then the listener writes the new values.
            if (pkRank.roomCrossPkOldRankDto != null) {
                setProtectCardNum(pkRank.roomCrossPkOldRankDto!!.protectCardNum)
                setPkDetail(pkRank.roomCrossPkOldRankDto)
            } else {
                setProtectCardNum(pkRank.protectCardNum)
                setPkDetail(pkRank)
            }
            showUpDownAnim(pkRank)
        } else {//其余无动画
            setPkDetail(pkRank)
            ViewUtils.setVisible(mBinding.layoutExp)
            setProtectCardNum(pkRank.protectCardNum)
            setPkExperience(pkRank.pkExperience)
        }
    }


    /**
     * Builds a throwaway ImageView with the new rank icon and flies it from the result background
     * to the segment icon over 1200 ms. It then removes the view and writes the new rank values.
     */
    fun showUpDownAnim(pkRank: RankPkBean?) {
        if (pkRank == null) return

        val incomeTv = ImageView(context)
        val lp = GalleryLayoutManager.LayoutParams(upDownImageWidth, upDownImageHeight)
        // post defers the work until after layout, so the left, bottom and measured sizes read
        // below are real values and not zero.
        mBinding.ivStateAnim.post(Runnable {
            // The icon starts centred horizontally on ivStateAnim, with its vertical centre on
            // that view's bottom edge. With left 100, width 300 and an icon width of 270, x = 100
            // + 150 - 135 = 115.
            val startPoint = Point(
                mBinding.ivStateAnim.left + mBinding.ivStateAnim.measuredWidth / 2 - upDownImageWidth / 2,
                mBinding.ivStateAnim.bottom - upDownImageHeight / 2
            )
            // The middle point keeps x and lifts the icon by half its height.
            val midPoint = Point(startPoint.x, startPoint.y - upDownImageHeight / 2)
            // The end point centres the icon on an area the size of ivSegIcon placed at
            // layoutSeq's top-left corner.
            val end = Point(
                mBinding.layoutSeq.left + mBinding.ivSegIcon.measuredWidth / 2 - upDownImageWidth / 2,
                mBinding.layoutSeq.top + mBinding.ivSegIcon.measuredHeight / 2 - upDownImageHeight / 2
            )
            ImageLoadUtils.loadGift(pkRank.icon, incomeTv)
            //txStart--txEnd
            val frameXStart =
                Keyframe.ofFloat(0.0f, startPoint.x.toFloat())
                    .apply { interpolator = AccelerateDecelerateInterpolator() }
            // Timeline over 1200 ms: from 0 to 0.167 (about 200 ms) the icon rises while fading in
            // and growing from 0.4 to full size. It holds until 0.667 (800 ms). It then moves to
            // the end point by 1.0 while fading out and shrinking to 0.18.
            val frameXMid = Keyframe.ofFloat(0.167f, midPoint.x.toFloat())
                .apply { interpolator = AccelerateDecelerateInterpolator() }
            val frameXMidEnd = Keyframe.ofFloat(0.667f, midPoint.x.toFloat())
                .apply { interpolator = AccelerateDecelerateInterpolator() }
            val frameXEnd = Keyframe.ofFloat(1.0f, end.x.toFloat())
                .apply { interpolator = AccelerateDecelerateInterpolator() }
            //tyStart-tyEnd
            val frameYStart =
                Keyframe.ofFloat(0.0f, startPoint.y.toFloat())
                    .apply { interpolator = AccelerateDecelerateInterpolator() }
            val frameYMid = Keyframe.ofFloat(0.167f, midPoint.y.toFloat())
                .apply { interpolator = AccelerateDecelerateInterpolator() }
            val frameYMidEnd = Keyframe.ofFloat(0.667f, midPoint.y.toFloat())
                .apply { interpolator = AccelerateDecelerateInterpolator() }
            val frameYEnd = Keyframe.ofFloat(1.0f, end.y.toFloat())
                .apply { interpolator = AccelerateDecelerateInterpolator() }
            //Alpha
            val frameAlphaStart = Keyframe.ofFloat(0.0f, 0f)
            val frameAlphaMid = Keyframe.ofFloat(0.167f, 1f)
            val frameAlphaMidEnd = Keyframe.ofFloat(0.667f, 1f)
            val frameAlphaEnd = Keyframe.ofFloat(1f, 0f)
            //Scale
            val frameScaleStart = Keyframe.ofFloat(0.0f, 0.4f)
            val frameScaleMid = Keyframe.ofFloat(0.167f, 1f)
            val frameScaleMidEnd = Keyframe.ofFloat(0.667f, 1f)
            val frameScaleEnd = Keyframe.ofFloat(1f, 0.18f)
            // The points are applied as translationX/Y, so they act as offsets from the position
            // where layoutContent lays out the added view.
            val propertyX = PropertyValuesHolder
                .ofKeyframe(
                    View.TRANSLATION_X,
                    frameXStart, frameXMid, frameXMidEnd, frameXEnd
                )
            val propertyY = PropertyValuesHolder
                .ofKeyframe(
                    View.TRANSLATION_Y,
                    frameYStart, frameYMid, frameYMidEnd, frameYEnd
                )

            val propertyAlpha = PropertyValuesHolder
                .ofKeyframe(
                    View.ALPHA,
                    frameAlphaStart, frameAlphaMid, frameAlphaMidEnd, frameAlphaEnd
                )
            val propertyScaleX = PropertyValuesHolder
                .ofKeyframe(
                    View.SCALE_X,
                    frameScaleStart, frameScaleMid, frameScaleMidEnd, frameScaleEnd
                )
            val propertyScaleY = PropertyValuesHolder
                .ofKeyframe(
                    View.SCALE_Y,
                    frameScaleStart, frameScaleMid, frameScaleMidEnd, frameScaleEnd
                )
            incomeTv.layoutParams = lp
            mBinding.layoutContent.addView(incomeTv)

            // The view stays gone until onAnimationStart, so it does not flash at its layout
            // position before the first frame.
            ViewUtils.setGone(incomeTv)
            oa = ObjectAnimator.ofPropertyValuesHolder(
                incomeTv, propertyX, propertyY,
                propertyAlpha, propertyScaleX, propertyScaleY
            )
            oa?.apply {
                duration = 1200
                ViewUtils.attachViewAndAnimator(incomeTv, this)
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator?) {
                        ViewUtils.setVisible(incomeTv)
                    }

                    // The end and cancel callbacks do the same work. They remove the listeners so
                    // the work runs once, drop the temporary view, and switch the display to the
                    // new rank, the experience change and the card count.
                    override fun onAnimationEnd(animator: Animator?) {
                        animator?.removeAllListeners()
                        ViewUtils.removeViewThis(incomeTv)
                        setPkDetail(pkRank)
                        ViewUtils.setVisible(mBinding.layoutExp)
                        setPkExperience(pkRank.pkExperience)
                        setProtectCardNum(pkRank.protectCardNum)
                    }

                    override fun onAnimationCancel(animator: Animator?) {
                        animator?.removeAllListeners()
                        ViewUtils.removeViewThis(incomeTv)
                        setPkDetail(pkRank)
                        ViewUtils.setVisible(mBinding.layoutExp)
                        setPkExperience(pkRank.pkExperience)
                        setProtectCardNum(pkRank.protectCardNum)
                    }

                    override fun onAnimationRepeat(animator: Animator?) {}
                })
            }
            oa?.start()
        })
    }

    /**
     * A null bean is ignored. A blank icon hides the segment image instead of leaving a stale one
     * on screen.
     */
    fun setPkDetail(pkRank: RankBaseBean?) {
        if (pkRank == null) {
            return
        }
        mBinding.tvSegName.text = pkRank.levelName
        setExperience(
            pkRank.nowExperience,
            pkRank.needExperience,
            pkRank.levelExperience,
            pkRank.totalExperience
        )
        if (pkRank.icon.isNullOrBlank()) {
            ViewUtils.setGone(mBinding.ivSegIcon)
        } else {
            ImageLoadUtils.loadImage(mBinding.ivSegIcon, pkRank.icon)
            ViewUtils.setVisible(mBinding.ivSegIcon)
        }
    }

    fun setPkExperience(pkExperience: Long) {
        // Positive and zero values get a plus sign: 15 gives "+15", 0 gives "+0", and -8 stays
        // "-8".
        mBinding.tvExpNum.text = if (pkExperience >= 0) "+$pkExperience" else "$pkExperience"
    }

    fun setProtectCardNum(protectCardNum: Long) {
        mBinding.tvRankingProduct.text = "我的道具x$protectCardNum"
    }

    fun setResult(pkInfo: MultiRoomPkInfo?) {
        if (pkInfo == null) {
            return
        }
        // The own team supplies the nick, the avatar and the contributors; without it the dialog
        // closes.
        val myTeam = MultiRoomPkModel.get().getPkTeamsBean(false)
        if (myTeam == null) {
            dismissAllowingStateLoss()
            return
        }
        val winner = pkInfo.winner
        // A non-empty winner that equals the own teamId gives state 1 (win), any other winner
        // gives 2 (lose), and an empty winner gives 3 (draw). The draw case reuses the win
        // background.
        val state = if (!TextUtils.isEmpty(winner)) {
            if (TextUtils.equals(myTeam.teamId, winner)) 1 else 2
        } else {
            3
        }
        when (state) {
            1 -> {
                mBinding.ivState.setBackgroundResource(R.drawable.ic_rank_pk_victory)
                mBinding.ivStateAnim.setBackgroundResource(R.drawable.bg_rank_pk_anim_win)
            }
            2 -> {
                mBinding.ivState.setBackgroundResource(R.drawable.ic_rank_pk_lose)
                mBinding.ivStateAnim.setBackgroundResource(R.drawable.bg_rank_pk_anim_fail)
            }
            3 -> {
                mBinding.ivState.setBackgroundResource(R.drawable.ic_rank_pk_draw)
                mBinding.ivStateAnim.setBackgroundResource(R.drawable.bg_rank_pk_anim_win)
            }
        }
        mBinding.tvNick.text = myTeam.teamUser.nick
        ImageLoadUtils.loadAvatar(mBinding.avatar, myTeam.teamUser.avatar)
        addMoreView(myTeam)
    }

    fun setExperience(exp: Long, nextExp: Long, curExp: Long, allExp: Long) {
        // With a positive nextExp, progress is exp/nextExp*100 truncated to an int: 450/1000 gives
        // 45 and the text "450/1000". Otherwise the bar is full and the text shows allExp/curExp.
        if (nextExp > 0) {
            val pro = (exp.toFloat() / nextExp * 100).toInt()
            mBinding.pgSeg.progress = pro
            mBinding.tvSegNum.text = "$exp" + "/" + "$nextExp"
        } else {
            mBinding.pgSeg.progress = 100
            mBinding.tvSegNum.text = "$allExp" + "/" + "$curExp"
        }
    }


    fun addMoreView(pkTeam: MultiRoomPkInfo.PkTeamsBean?) {
        // The container is cleared first, so repeated calls do not stack rows. A missing team or
        // an empty contributor list shows a single centred tip instead.
        mBinding.layoutUser.removeAllViews()
        if (pkTeam == null || pkTeam.pkTeamsContribute.isNullOrEmpty()) {
            val tip = TextView(context)
            tip.setTextColor(Color.parseColor("#262626"))
            tip.textSize = 12f
            tip.gravity = Gravity.CENTER
            tip.text = "本场PK无人上榜"
            mBinding.layoutUser.addView(tip)
            return
        }
        // At most three contributors are shown. Index 0 and index 1 get their own avatar frames,
        // and the third uses the last frame.
        val size = 3.coerceAtMost(pkTeam.pkTeamsContribute.size)
        for (i in 0 until size) {
            val itemView =
                LayoutInflater.from(context).inflate(R.layout.item_rank_result_user, null)
            val bgAvatar = itemView.findViewById<ImageView>(R.id.bgAvatar)
            val avatar = itemView.findViewById<ImageView>(R.id.avatar)
            val nick = itemView.findViewById<TextView>(R.id.nick)
            val pkTeamContributeBean = pkTeam.pkTeamsContribute[i]
            when (i) {
                0 -> {
                    bgAvatar.setImageResource(R.drawable.bg_rank_pk_user_1)
                }
                1 -> {
                    bgAvatar.setImageResource(R.drawable.bg_rank_pk_user_2)
                }
                else -> {
                    bgAvatar.setImageResource(R.drawable.bg_rank_pk_user_3)
                }
            }
            nick.text = pkTeamContributeBean.nick
            ImageLoadUtils.loadAvatar(avatar, pkTeamContributeBean.avatar)
            mBinding.layoutUser.addView(itemView)
        }
    }


    /**
     * Starts the rank_pk_result_bg animation on ivStateAnim with a linear interpolator; the
     * reference is kept in bgAnim for cancellation.
     */
    fun animStart() {
        bgAnim = AnimationUtils.loadAnimation(context, R.anim.rank_pk_result_bg).apply {
            interpolator = LinearInterpolator()
            mBinding.ivStateAnim.startAnimation(this)
        }
    }

    override fun onDestroyView() {
        // Listeners are removed before cancel so onAnimationCancel does not run and write to views
        // that are being torn down.
        oa?.removeAllListeners()
        oa?.cancel()
        bgAnim?.cancel()
        mBinding.ivStateAnim.clearAnimation()
        mBinding.anim.setListener(null)
        disposable?.dispose()
        super.onDestroyView()
    }

    /**
     * The countdown subscription is disposed in onDestroyView, so no tick or auto-dismiss fires
     * after the view is gone.
     */
    var disposable: Disposable? = null

    fun setListener(pkRank: RankPkBean) {
        // The help icon toggles the tip; tapping the tip itself or the content area only hides it.
        mBinding.ivHelp.setOnClickListener {
            if (mBinding.tvHelp.visibility == View.VISIBLE) {
                ViewUtils.setGone(mBinding.tvHelp)
            } else {
                ViewUtils.setVisible(mBinding.tvHelp)
            }
        }
        mBinding.tvHelp.setOnClickListener {
            ViewUtils.setGone(mBinding.tvHelp)
        }
        mBinding.layoutContent.setOnClickListener {
            if (mBinding.tvHelp.visibility == View.VISIBLE) {
                ViewUtils.setGone(mBinding.tvHelp)
            }
        }
        mBinding.tvClose.setOnClickListener {
            // The analytics event is sent only in this room type, tagged as a manual close.
            if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom) {
                UploadPointUtils.uploadClick(
                    "avatar_cross_pk",
                    "pk_result_window",
                    "shut_down",
                    Pair("type", "manually_shut_down")
                )
            }
            dismissAllowingStateLoss()
        }
        // After the protect-card effect finishes, a toast says the card took effect. The effect
        // view is hidden and the real current card count replaces the plus-one value set in
        // setDetail.
        mBinding.anim.setListener(object : AnimEffectView.Listener {
            override fun onAnimStart() {
                super.onAnimStart()
                ViewUtils.setVisible(mBinding.anim)
            }

            override fun onAnimComplete() {
                SingleToastUtil.showToast("排位保护卡生效 本轮不扣分")
                ViewUtils.setGone(mBinding.anim)
                mBinding.tvRankingProduct.text = "我的道具x${pkRank.protectCardNum}"
            }
        })
        mBinding.tvClose.text = "关闭(15s)"
        // interval emits 0, 1, 2… with the first value at once and one per second after that.
        // take(16) keeps 0 to 15, and map turns them into 15 down to 0, so the label runs from 15s
        // to 0s. observeOn comes before doOnComplete, so the dismiss and its analytics run on the
        // main thread about 15 seconds after start.
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(16)
            .map { 15 - it }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom) {
                    UploadPointUtils.uploadClick(
                        "avatar_cross_pk",
                        "pk_result_window",
                        "shut_down",
                        Pair("type", "automatic_shut_down")
                    )
                }
                dismissAllowingStateLoss()
            }
            .subscribe {
                mBinding.tvClose.text = "关闭(${it}s)"
            }

    }

}
