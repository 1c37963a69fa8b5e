/*
 * Adds setup helpers for two widgets. initTitle styles a TitleBar with a back arrow and optional
 * right-hand text and icon actions. ViewPager2.init wires a fixed list of fragments into a
 * FragmentStateAdapter owned by the given fragment.
 */
package com.bravatro.hanhan.ext

import android.graphics.Color
import android.view.View

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.TitleBar
import com.bravatro.hanhan.ui.utils.isNotNullOrEmpty

/**
 * 设置[title]标题，[rightText]右侧文字，[imageResId]右侧图标
 */
fun TitleBar.initTitle(title: String = "", rightText: String = "",
              @DrawableRes imageResId: Int = 0, actionTextColor: Int = Color.parseColor("#ff262626"),
              backAction: (() -> Unit) = {}, rightAction: (() -> Unit) = {}) {
    apply {
        setTitle(title)
        setImmersive(false)
        setDividerColor(0)
        setTitleSize(16f)
        setTitleColor(Color.parseColor("#FF262626"))
        setLeftImageResource(R.drawable.arrow_left)
        setLeftClickListener {
            backAction.invoke()
        }
    }
    // The text action is added only for non-empty rightText, and the icon only for a non-zero
    // resource id. Both can appear at once, and both invoke the same rightAction.
    if (rightText.isNotNullOrEmpty()) {
        setActionTextColor(actionTextColor)
        addAction(object : TitleBar.TextAction(rightText) {
            override fun performAction(view: View) {
                rightAction.invoke()
            }
        })
    }

    if (imageResId != 0) {
        addAction(object : TitleBar.ImageAction(imageResId) {
            override fun performAction(view: View) {
                rightAction.invoke()
            }

        })
    }
}

fun ViewPager2.init(
    fragment: Fragment,
    fragments: ArrayList<Fragment>,
    noScroll: Boolean = false
)= apply {
    //设置是否允许用户左右滑动
    isUserInputEnabled = noScroll
    //去处滑动边界阴影
    this.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
    //缓存全部页面
    offscreenPageLimit = fragments.size
    // Pages are created from the given list, so createFragment returns the list's existing
    // instance for each position rather than building a new one.
    adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount() = fragments.size
        override fun createFragment(position: Int) = fragments[position]
    }
}
