/*
 * Feeds a ViewPager2 from a fixed list of page descriptors. Each page fragment is created by
 * reflection from its class and gets that descriptor's argument bundle.
 */
package com.bravatro.hanhan.room.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.bravatro.hanhan.base.BaseFragment

class EntertainChildPageAdapter(val mPagerContents: List<PagerContent>, fragment: Fragment) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return mPagerContents.size
    }

    override fun createFragment(position: Int): Fragment {
        // Class.newInstance needs an accessible no-argument constructor on every listed fragment
        // class.
        val fragment = mPagerContents[position].mClazz.newInstance()
        fragment.arguments = mPagerContents[position].mBundle
        return fragment
    }

    class PagerContent constructor(
        val mClazz: Class<out BaseFragment>, tabId: Int,
        displayMode: Int, tabName: String
    ) {
        /**
         * Built once per descriptor with keys tab_id, displayMode and tab_name. It is handed as
         * arguments to each fragment created for that position.
         */
        val mBundle = Bundle()

        init {
            mBundle.putInt("tab_id", tabId)
            mBundle.putInt("displayMode", displayMode)
            mBundle.putString("tab_name", tabName)
        }

    }
}
