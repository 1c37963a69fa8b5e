/*
 * ViewPager adapter that picks the fragment manager the same way as the ViewPager2 version. It
 * asks the callback for each page's fragment. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the
 * visible page reaches resumed.
 */
package com.bravatro.hanhan.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.LifecycleOwner

class BaseViewPagerFragmentAdapter(
    lifecycleOwner: LifecycleOwner,
    val itemCount: Int,
    private val callback: (Int) -> Fragment
) : FragmentStatePagerAdapter(
    when (lifecycleOwner) {
        is Fragment -> lifecycleOwner.childFragmentManager
        is FragmentActivity -> lifecycleOwner.supportFragmentManager
        else -> throw IllegalArgumentException("BaseViewPager2FragmentAdapter LifecycleOwner:$lifecycleOwner")
    },
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {


    // A negative itemCount yields no pages.
    override fun getCount() = itemCount.coerceAtLeast(0)

    override fun getItem(position: Int) = callback.invoke(position)

}
