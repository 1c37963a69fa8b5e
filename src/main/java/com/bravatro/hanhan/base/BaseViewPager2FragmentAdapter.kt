/*
 * ViewPager2 adapter that builds each page through a callback. It uses the child fragment manager
 * for a Fragment owner and the support manager for an activity owner; any other owner throws. On
 * the owner's ON_DESTROY it drops the callback and removes its own observer, so the lambda is not
 * kept. Any createFragment call after that throws.
 */
package com.bravatro.hanhan.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.adapter.FragmentStateAdapter

class BaseViewPager2FragmentAdapter(
    lifecycleOwner: LifecycleOwner,
    val count: Int,
    callback: ((Int) -> Fragment)?
) : FragmentStateAdapter(
    when (lifecycleOwner) {
        is Fragment -> lifecycleOwner.childFragmentManager
        is FragmentActivity -> lifecycleOwner.supportFragmentManager
        else -> throw IllegalArgumentException("BaseViewPager2FragmentAdapter LifecycleOwner:$lifecycleOwner")
    },
    lifecycleOwner.lifecycle
) {
    private var callback: ((Int) -> Fragment)? = callback

    init {
        lifecycleOwner.lifecycle.addObserver(
            object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.lifecycle.removeObserver(this)
                        this@BaseViewPager2FragmentAdapter.callback = null
                    }
                }
            }
        )
    }

    override fun getItemCount(): Int {
        // A negative count is treated as zero pages.
        return count.coerceAtLeast(0);
    }

    override fun createFragment(position: Int): Fragment {
        // Throws when the callback has been cleared or was passed as null.
        return callback?.invoke(position) ?: throw IllegalArgumentException("BaseViewPager2FragmentAdapter createFragment")
    }
}
