/*
 * Shows a bottom popup with one draw outcome and closes it on its own after 3000 ms. onCreate
 * gathers the views used only for a win. On a win it shows them with the success background, its
 * ratio and the prize picture; on a loss it hides them and uses the failure background and ratio.
 */
package com.bravatro.hanhan.avroom.goldbox.hunting

import android.content.Context
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.lxj.xpopup.core.BottomPopupView
import com.bravatro.hanhan.R
import com.bravatro.hanhan.databinding.DialogHuntingGroundResultBinding
import com.bravatro.xchat_android_core.im.custom.bean.HGIsWinData
import com.bravatro.xchat_android_core.utils.ImageLoadUtils

/**
 * 狩猎之地抽奖结果弹窗
 */
class HuntingGroundResultDialog (private val mContext: Context,private val isWinData: HGIsWinData): BottomPopupView(mContext){
    lateinit var mBinding: DialogHuntingGroundResultBinding
    /**
     * Holds the views that appear only on a win; onCreate fills it and toggles them together.
     */
    private val viewsList = mutableListOf<View>()
    override fun onCreate() {
        super.onCreate()
        mBinding= DialogHuntingGroundResultBinding.bind(popupImplView)
        delayDismiss(3000)
        viewsList.add(mBinding.getIvTopSpace)
        viewsList.add(mBinding.giftStartTv)
        viewsList.add(mBinding.giftEndTv)
        viewsList.add(mBinding.giftTopSpace)
        viewsList.add(mBinding.goldIv)
        viewsList.add(mBinding.amountTopSpace)
        viewsList.add(mBinding.getIv)
        viewsList.add(mBinding.resultTopSpace)
        viewsList.add(mBinding.giftIv)
        viewsList.add(mBinding.amountTv)

        val params = mBinding.bgIv.layoutParams as ConstraintLayout.LayoutParams
        if (isWinData.isWin){
            viewsList.forEach {
                it.visibility=View.VISIBLE
            }
            // ConstraintLayout reads this as width:height, so the background frame takes different
            // proportions for a win and a loss.
            params.dimensionRatio = "1085:1244"
            mBinding.bgIv.setImageResource(R.drawable.icon_hunting_ground_result_success_bg)
            ImageLoadUtils.loadImage(mBinding.giftIv, isWinData.winPic)

        }else{
            viewsList.forEach {
                it.visibility=View.GONE
            }
            params.dimensionRatio = "929:1038"
            mBinding.bgIv.setImageResource(R.drawable.icon_hunting_ground_result_fail_bg)
        }
        // Assigning the params back makes the view apply the changed ratio; editing the object
        // alone does not request a new layout.
        mBinding.bgIv.layoutParams = params
        // The amount text is set in both cases, though amountTv is hidden on a loss.
        mBinding.amountTv.text=String.format("喵喵币%s",isWinData.points)
    }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_hunting_ground_result
    }

}
