/*
 * Small View and ViewPager helpers: visibility switches, a click listener that drops repeated
 * taps, margin setters, a fragment pager binder and a string shortener.
 */
package com.bravatro.hanhan.ext

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * 显示
 */
fun View.visible() {
    this.visibility = View.VISIBLE
}

/**
 * 隐藏，占位置
 */
fun View.invisible() {
    this.visibility = View.INVISIBLE
}

/**
 * 隐藏，不占布局
 */
fun View.gone() {
    this.visibility = View.GONE
}

/**
 * Time of the last accepted click, shared by every clickNoRepeat listener, so a tap on one view
 * also blocks taps on another view within the window.
 */
var lastClickTime: Long = 0

fun View.clickNoRepeat(duration: Long = 500, action: (view: View) -> Unit) {
    this.setOnClickListener {
        val currTime = System.currentTimeMillis()
        when {
            lastClickTime == 0L -> {
                lastClickTime = currTime
                action(it)
            }
            // Ignored taps leave lastClickTime unchanged; with duration 500, taps at 1000, 1300
            // and 1600 run, are skipped, and run.
            currTime - lastClickTime < duration -> Unit
            else -> {
                lastClickTime = currTime
                action(it)
            }
        }
    }
}


/**
 * Does nothing when the layout params carry no margins.
 */
fun View.setMarginTop(top: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = top
}

fun View.setMarginBottom(bottom: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = bottom
}

/**
 * android:offscreenPageLimit实现预加载示例
 */
fun ViewPager.bindFragment(fm: FragmentManager, fragments: List<Fragment>, pageTitles: List<String>?): ViewPager {
    // Setting the limit to the page count keeps every fragment alive once it has been created.
    this.offscreenPageLimit = fragments.size
    this.adapter = object : FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): String? {
            return pageTitles?.get(position)
        }
    }
    return this
}



/**
 * @des 省略字符串
 * @param maxLength  超过该长度时只保留首尾字符
 */
fun String?.shortenText(maxLength: Int = 2): String {
    val text = this
    // With maxLength 2, "abc" gives "a...c", "ab" stays "ab", and null or "" gives "".
    return if (text.isNullOrEmpty()) "" else if (text.length > maxLength) "${text.first()}...${text.last()}" else text
}
