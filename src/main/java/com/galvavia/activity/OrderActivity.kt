/*
 * Hosts three fragments in a ViewPager, namely the order list, the rank and the record, with a tab
 * strip titled by a matching array. Tab selections are reported as click events. The activity
 * registers with EventBus in `onCreate` and unregisters in `onDestroy`, and it finishes itself
 * when a `LoginEvent` arrives. A denial for permission request 1230 dismisses the current dialog
 * and shows a toast.
 */
package com.galvavia.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.tordarel.toast.SingleToastUtil
import com.flyco.tablayout.listener.OnTabSelectListener
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseActivity
import com.bravatro.hanhan.base.BaseViewPagerFragmentAdapter
import com.bravatro.hanhan.databinding.ActivityOrderBinding
import com.bravatro.hanhan.ordertaking.fragment.OrderListFragment
import com.bravatro.hanhan.ordertaking.fragment.OrderRankFragment
import com.bravatro.hanhan.ordertaking.fragment.OrderRecordFragment
import com.bravatro.xchat_android_core.auth.event.LoginEvent
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@ActLayoutRes(R.layout.activity_order)
class OrderActivity : BaseActivity() {

    lateinit var mBinding: ActivityOrderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_order)

        initTitleBar("连麦中心")

        // The order of the titles must match the indices that the page factory below maps to
        // fragments.
        val titles = arrayOf("连麦列表", "连麦榜", "连麦记录")

        // The factory maps positions 0 to 2 to new fragments. Any other index throws, so the page
        // count of 3 and this `when` must change together.
        mBinding.viewPager.adapter = BaseViewPagerFragmentAdapter(this, 3) {
            when (it) {
                0 -> OrderListFragment.newInstance()
                1 -> OrderRankFragment.newInstance()
                2 -> OrderRecordFragment.newInstance()
                else -> throw IndexOutOfBoundsException()
            }
        }
        // Keeps all three pages alive when switching tabs, so their state is not rebuilt.
        mBinding.viewPager.offscreenPageLimit = 3

        mBinding.tabLayout.setViewPager(mBinding.viewPager, titles)
        mBinding.tabLayout.setOnTabSelectListener(object :OnTabSelectListener{
            override fun onTabSelect(position: Int) {
                // Every tab change sends the same event without the position. Reselecting the
                // current tab sends nothing.
                uploadClickEvent("switch_pages")
            }

            override fun onTabReselect(position: Int) {

            }

        })

        EventBus.getDefault().register(this)


    }

    /**
     * Delivered on the main thread, so `finish()` is called where UI calls are allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event:LoginEvent){
        finish()
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun getBusinessModule(): String  = "order_center"

    override fun getPageName(): String = "matching"

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>, permissionType: String) {
        super.onPermissionsDenied(requestCode, perms, permissionType)
        if (requestCode == 1230){
            dialogManager?.dismissDialog()
            SingleToastUtil.showToast("请在[设置-应用-权限]中开启麦克风和相机权限，以便使用面具聊功能哦~")
        }
    }

}
