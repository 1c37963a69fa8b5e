/*
 * Record screen with two tabs over a ViewPager of two record list pages: tvClosed maps to page 0
 * and tvHair to page 1. A tab click reports an event, sets the checked tab and moves the pager.
 * Swipes reach the same setCurrentPosition through the page change listener, so the checked tab
 * follows the pager either way.
 */
package com.mellador.bibi.redpachet.fragment

import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseVmFragment
import com.bravatro.hanhan.base.VmProviders
import com.bravatro.hanhan.databinding.FragmentGiftRedPacketRecordBinding
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.mellador.bibi.redpachet.viewmodel.GiftRedPacketVm

@ActLayoutRes(R.layout.fragment_gift_red_packet_record)
class GiftRedPacketRecordFragment : BaseVmFragment<FragmentGiftRedPacketRecordBinding, GiftRedPacketVm>() {

    companion object{
        fun create(): GiftRedPacketRecordFragment{
            return GiftRedPacketRecordFragment()
        }
    }

    var mAdapter: RecordPageAdapter? = null

    override fun creatModel(): GiftRedPacketVm {
        return VmProviders.of(this).get(GiftRedPacketVm::class.java)
    }

    override fun onFindViews() {
        super.onFindViews()
        mBinding?.tvClosed?.setOnClickListener(this)
        mBinding?.tvHair?.setOnClickListener(this)
        mAdapter = RecordPageAdapter()
        mBinding?.pager?.adapter = mAdapter
        mBinding?.pager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // A tab click also triggers this through setCurrentItem, which re-applies the check
            // state that onClick has already set.
            override fun onPageSelected(position: Int) {
                setCurrentPosition(position)
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_closed -> {
                UploadPointUtils.uploadClick("gift_red_envelope", "g_r_envelop_panel", "receiveList")
                setCurrentPosition(0)
                mBinding?.pager?.setCurrentItem(0)
            }
            R.id.tv_hair ->{
                UploadPointUtils.uploadClick("gift_red_envelope", "g_r_envelop_panel", "sendList")
                setCurrentPosition(1)
                mBinding?.pager?.setCurrentItem(1)
            }
        }

    }

    /**
     * Exactly one tab stays checked. Position 0 checks tvClosed, and any other position, for
     * example 1, checks tvHair.
     */
    fun setCurrentPosition(position: Int){
        if(position == 0){
            mBinding?.tvClosed?.isChecked = true
            mBinding?.tvHair?.isChecked = false
        }else{
            mBinding?.tvHair?.isChecked = true
            mBinding?.tvClosed?.isChecked = false
        }
    }

    /**
     * The adapter uses childFragmentManager, so the page fragments are managed as children of this
     * fragment.
     */
    inner class RecordPageAdapter : FragmentStatePagerAdapter(childFragmentManager) {
        var mFragments = mutableListOf<Fragment>()

        /**
         * Both pages are created eagerly. The list order puts TYPE_RECORD at position 0 and
         * TYPE_SEND at position 1, which matches the tab mapping in onClick.
         */
        init {
            mFragments.add(GiftRedPacketRecordItemFragment.create(GiftRedPacketRecordItemFragment.TYPE_RECORD))
            mFragments.add(GiftRedPacketRecordItemFragment.create(GiftRedPacketRecordItemFragment.TYPE_SEND))
        }
        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }

        override fun getCount(): Int {
            // The count is fixed at 2 to match the two entries added in init. getItem indexes the
            // list directly, so a larger count would throw.
            return 2
        }

    }
}
