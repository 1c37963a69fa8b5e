/*
 * A selectable option tile that shows three avatar slots, a multiplier label, an animation image
 * and a running selection count. It also scales itself up on press and back down on release.
 * Callers fill it through the setters and report each tap through updateSelectNumber. onTouchEvent
 * drives the press animation by itself.
 */
package com.bravatro.hanhan.avroom.goldbox.hunting

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.CustomHuntingGroundSelectBinding
import com.bravatro.xchat_android_core.utils.ImageLoadUtils

class HuntingGroundSelect @JvmOverloads constructor(
    private val mContext: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(mContext, set, defStyleAttr, defStyleRes) {

    /**
     * Accumulated tap total, reset to 0 only by updateSelectNumber(-1).
     */
    var selectValue = 0
    private var mBinding: CustomHuntingGroundSelectBinding = CustomHuntingGroundSelectBinding.bind(
        inflate(mContext, R.layout.custom_hunting_ground_select, this)
    )
    private val mAdapter: HuntingGroundAvatarAdapter by lazy {
        HuntingGroundAvatarAdapter()
    }

    init {
        mBinding.rcv.adapter = mAdapter
    }

    /**
     * 设置头像列表
     */
    fun setAvatar(avatarList: List<String>) {
        // The adapter always gets exactly three entries. One avatar becomes [a, "", ""], and five
        // avatars are cut to the first three.
        val userAvatar = avatarList.take(3).toMutableList()
        if (userAvatar.size < 3) {
            val num = 3 - userAvatar.size
            for (i in 0 until num) {
                userAvatar.add("")
            }
        }
        mAdapter.setNewData(userAvatar)
    }

    /**
     * 设置选项值和图标
     */
    fun setRewardValue(rewardValue: String) {
        // A value of "5" shows as "x5".
        mBinding.valueTv.text = String.format("x%s", rewardValue)

    }

    /**
     * 设置选项动画
     */
    fun setAnim(animUrl: String) {
        ImageLoadUtils.loadImage(mBinding.animIv, animUrl)
    }

    /**
     * 点击时更新选中值
     */
    fun updateSelectNumber(value: Int) {
        // -1 is a reset signal, not a decrement. Any other value is added, so taps of 2 then 3
        // show 5, and -1 clears and hides the badge.
        if (value == -1) {
            selectValue = 0
            mBinding.selectNumTv.text = ""
            mBinding.selectNumLL.visibility = View.GONE
        } else {
            selectValue += value
            mBinding.selectNumTv.text = String.format("%s", selectValue)
            mBinding.selectNumLL.visibility = View.VISIBLE
        }
    }

    /**
     * A press grows the root to 110% over 300 ms, and up or cancel shrinks it back over the same
     * time. Each animator is skipped while it is already running.
     */
    private val scaleBigAnim = ValueAnimator.ofFloat(1f, 1.1f).apply {
        duration = 300
        addUpdateListener {
            mBinding.root.scaleX = it.animatedValue as Float
            mBinding.root.scaleY = it.animatedValue as Float
        }
    }

    private val scaleSmallAnim = ValueAnimator.ofFloat(1.1f, 1f).apply {
        duration = 300
        addUpdateListener {
            mBinding.root.scaleX = it.animatedValue as Float
            mBinding.root.scaleY = it.animatedValue as Float
        }
    }

    /**
     * 外部无需改变View自身状态 UI显示，包括动画表现
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                if (!scaleBigAnim.isRunning) {
                    scaleBigAnim.start()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (!scaleSmallAnim.isRunning) {
                    scaleSmallAnim.start()
                }
            }
            else -> {
            }
        }
        // Passing the event to super keeps normal click handling, and its result is returned
        // unchanged.
        return super.onTouchEvent(event)
    }

}
