/*
 * Dialog that shows the room's live order-matching status: the elapsed matching time in the title
 * and, only while the amount is above zero, the current amount in the message line. Whether that
 * amount is the consumption or the income figure is chosen once in initiate, from whether the
 * current user is the ordering side. All observers are tied to viewLifecycleOwner, so updates stop
 * when the dialog view is destroyed.
 */
package com.bravatro.hanhan.ordertaking.dialog

import android.view.View

import com.tordarel.utils.ScreenUtils
import com.tordarel.utils.TimeUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseDialogFragment
import com.bravatro.hanhan.databinding.FragmentOrderMatchInfoBinding
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

/**
 * function:接单匹配信息提示框
 */
@ActLayoutRes(R.layout.fragment_order_match_info)
class OrderMatchInfoFragment : BaseDialogFragment<FragmentOrderMatchInfoBinding>() {

    override fun getWidth(): Int {
        return ScreenUtils.dp2px(300f)
    }

    companion object {
        fun newInstance(): OrderMatchInfoFragment = OrderMatchInfoFragment()
    }



    override fun initiate() {
        super.initiate()
        // The role is read only here, so an open dialog keeps observing the same figure even if
        // the role changes later.
        if(AvRoomDataManager.get().isOrderUser()) {
            AvRoomDataManager.get().orderConsumeLiveData.observe(viewLifecycleOwner, {
                // Null or non-positive amounts hide the line; %.0f rounds, so 12.6 shows as 13.
                if((it?:0.0)<=0.0){
                    mBinding.tvMessage.visibility = View.GONE
                }else{
                    mBinding.tvMessage.visibility = View.VISIBLE
                    mBinding.tvMessage.text = String.format("当前消耗：%.0f淘乐币",it)
                }
            })
        }else{
            AvRoomDataManager.get().orderIncomeLiveData.observe(viewLifecycleOwner, {
                if((it?:0.0)<=0.0){
                    mBinding.tvMessage.visibility = View.GONE
                }else{
                    mBinding.tvMessage.visibility = View.VISIBLE
                    mBinding.tvMessage.text = String.format("当前收益：%.0f淘乐币",it)
                }
            })
        }
        AvRoomDataManager.get().orderTimeLiveData.observe(viewLifecycleOwner, {
            // Unlike the amount observers, this value has no zero or null check; it is cut to an
            // Int and passed on as a count of seconds.
            mBinding.tvTitle.text = String.format("当前匹配时长：%s", TimeUtils.getTimeStrMSBySecond(it.toInt()) )
        })

        mBinding.btnOk.setOnClickListener {
            // Allowing state loss lets the dialog close even after the host's state has been
            // saved.
            dismissAllowingStateLoss()
        }

    }
}
