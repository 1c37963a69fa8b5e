/*
 * Serves a ViewPager with plain views. The caller sets pageCount, bindView and optionally
 * pageTitles before attaching it. Each page is built by bindView and added to the container, and
 * destroyItem removes it again.
 */
package com.bravatro.hanhan.ext

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class BindPagerAdapter : PagerAdapter() {

    var pageTitles: List<String>? = null

    /**
     * Must be assigned before the first page is created, or instantiateItem throws.
     */
    lateinit var bindView: (container: ViewGroup, position: Int) -> View

    var pageCount = 0

    override fun isViewFromObject(v: View, p: Any): Boolean {
        return v == p
    }

    override fun getCount(): Int {
        return pageCount
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = bindView(container, position)
        container.addView(itemView)
        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getPageTitle(position: Int): String? {
        return pageTitles?.get(position)
    }
}
