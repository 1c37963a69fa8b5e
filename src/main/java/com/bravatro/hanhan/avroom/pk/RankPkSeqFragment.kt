/*
 * Shows a full-screen rank animation sequence and calls showStartDialog once the user taps through
 * it. With isFirstInit it plays the levelBean animation once. Otherwise it first plays the
 * inherited season rank from MultiRoomPkModel's rankPkInitBean when present, then the current
 * levelBean rank. Taps on the root view advance only after tvNext appears, which startTimer does
 * three seconds after each stage begins, and isShowFirstSeq records which stage is showing.
 */
package com.bravatro.hanhan.avroom.pk

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseDialogFragment
import com.bravatro.hanhan.databinding.ActivityPkRankingSegBinding
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.RankPkLevelBean
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ViewUtils
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

@ActLayoutRes(R.layout.activity_pk_ranking_seg)
public class RankPkSeqFragment : BaseDialogFragment<ActivityPkRankingSegBinding>() {

    companion object {
        val TAG = RankPkSeqFragment::class.java.simpleName
        fun show(fragmentManager: FragmentManager,isFirstInit: Boolean, rankPkLevelBean: RankPkLevelBean?, showStartDialog: (() -> Unit)): RankPkSeqFragment {
            val fragment = RankPkSeqFragment()
            fragment.levelBean = rankPkLevelBean
            fragment.isFirstInit = isFirstInit
            fragment.showStartDialog = showStartDialog
            fragment.showAllowingStateLoss(fragmentManager, TAG)
            return fragment
        }
    }

    var levelBean: RankPkLevelBean? = null

    var showStartDialog: (() -> Unit)? = null

    var isFirstInit: Boolean = true

    /**
     * True while the inherited-season stage is shown; showNextSeq clears it, and in first-init
     * mode next never reads it.
     */
    private var isShowFirstSeq: Boolean = true

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        ViewUtils.setGone(mBinding.tvNext)
        mBinding.anim.setLoop(-1)
        mBinding.rootView.setOnClickListener { next() }
        if (isFirstInit){
            ViewUtils.setVisible(mBinding.layoutInit)
            ViewUtils.setGone(mBinding.nullBottom)
            ViewUtils.setGone(mBinding.layoutTitle)
            levelBean?.let {
                mBinding.anim.showAnim(it.svg,null)
            }
            startTimer()
        }else{
            ViewUtils.setGone(mBinding.layoutInit)
            ViewUtils.setVisible(mBinding.nullBottom)
            ViewUtils.setVisible(mBinding.layoutTitle)
            // With no rankPkInitBean the inheritance stage is skipped and showNextSeq starts the
            // current-rank stage straight away.
            MultiRoomPkModel.get().rankPkInitBean?.let {
                isShowFirstSeq = true
                mBinding.tvSeqTitle.text = "S${it.seasonId}段位继承"
                mBinding.anim.showAnim(it.svg,null)
            }?:showNextSeq()
            startTimer()
        }
    }

    /**
     * Example in the non-first mode: a tap three seconds after opening runs showNextSeq, which
     * hides tvNext and restarts the timer, and a tap three seconds later opens the start dialog
     * and dismisses this one. Taps while tvNext is hidden are ignored.
     */
    fun next(){
        if (mBinding.tvNext.visibility != View.VISIBLE){
            return
        }
        if (isFirstInit){
            showStartDialog?.invoke()
            dismissAllowingStateLoss()
        }else{
            if (isShowFirstSeq){
                showNextSeq()
            }else{
                showStartDialog?.invoke()
                dismissAllowingStateLoss()
            }
        }
    }

    fun startTimer(){
        mCompositeDisposable.add(
            Single.timer(3,TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                        _, _ ->
                    ViewUtils.setVisible(mBinding.tvNext)
            }
        )
    }

    /**
     * Waits 300 ms after the previous animation was stopped before playing svg.
     */
    fun startNextAnim(svg: String?){
        mCompositeDisposable.add(
            Single.timer(300,TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                        _, _ ->
                    mBinding.anim.showAnim(svg,null)
                }
        )
    }

    /**
     * Stops the animation before the view is torn down.
     */
    override fun onDestroyView() {
        mBinding.anim.stopAnimation()
        super.onDestroyView()
    }

    fun showNextSeq(){
        // The previous stage's animation is stopped and tvNext hidden so the next tap must wait
        // for the new timer.
        mBinding.anim.stopAnimation()
        ViewUtils.setGone(mBinding.tvNext)
        isShowFirstSeq = false
        mBinding.tvSeqTitle.text = "当前段位"
        levelBean?.let {
           startNextAnim(it.svg)
        }

        startTimer()
    }

    /**
     * Gravity FILL with MATCH_PARENT width and height makes the dialog cover the whole window.
     */
    override fun getGravity(): Int {
        return Gravity.FILL
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

}
