/*
 * Shows the user's decorations as seven swipeable category pages with a scrolling row of titles
 * above them. On init it builds a list of titles and a matching list of SimpleGoodFragment pages
 * and gives both to the ViewPager adapter. It then builds a CommonNavigator for the title row, and
 * ViewPagerHelper ties that row to the pager so swiping and tapping a title stay in sync. The back
 * button finishes the activity.
 */
package com.bravatro.hanhan.decoration.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.fragment.app.Fragment
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseBindingActivity
import com.bravatro.hanhan.common.ViewPagerAdapter
import com.bravatro.hanhan.databinding.ActivityNewMyDecorationBinding
import com.bravatro.hanhan.ext.clickNoRepeat
import com.bravatro.hanhan.ui.widget.magicindicator.ViewPagerHelper
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.titles.NewScaleColorTransitionPagerTitleView
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

/**
 * 功能描述：我的装饰界面
*/
@ActLayoutRes(R.layout.activity_new_my_decoration)
class NewMyDecorationActivity : BaseBindingActivity<ActivityNewMyDecorationBinding>() {

    companion object {
        @JvmStatic
        fun starter(context: Context, type:Int = 0) {
            // The intent carries no extras, so the screen always opens on its first page.
            val intent = Intent(context, NewMyDecorationActivity::class.java)
            context.startActivity(intent)
        }
    }


    override fun init() {
        initViewPager()
        clickListener()
    }

    fun clickListener() {
        mBinding.backIv.clickNoRepeat {
            finish()
        }
    }

    fun initViewPager() {
        // Titles and fragments are matched by index, so both lists must keep the same order and
        // length. The navigator takes its count from this list, while the pager adapter gets both
        // lists.
        val data: MutableList<String> = mutableListOf()
        data.add("座驾")
        data.add("头饰")
        data.add("铭牌")
        data.add("背景墙")
        data.add("气泡框")
        data.add("主页飘屏")
        data.add("圈子卡片")

        //根据分类去拉取数据
        val fragments: MutableList<Fragment> = mutableListOf()
        // The second argument runs from 1 to 7 in the same order as the titles. The first argument
        // is the same for every page.
        fragments.add(SimpleGoodFragment.newInstance(1, 1))//座驾
        fragments.add(SimpleGoodFragment.newInstance(1, 2))//头饰
        fragments.add(SimpleGoodFragment.newInstance(1, 3))//铭牌
        fragments.add(SimpleGoodFragment.newInstance(1, 4))//背景墙
        fragments.add(SimpleGoodFragment.newInstance(1, 5))//气泡框
        fragments.add(SimpleGoodFragment.newInstance(1, 6))//主页飘屏
        fragments.add(SimpleGoodFragment.newInstance(1, 7))//圈子卡片

        mBinding.vp.apply {
            adapter =
                ViewPagerAdapter(supportFragmentManager, fragments, data.toTypedArray())
            // Setting the limit to the page count (7) keeps every page attached once it is
            // created, so switching tabs does not tear down a page's view.
            offscreenPageLimit = fragments.size
        }

        val commonNavigator = CommonNavigator(this)
        commonNavigator.isSkimOver = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return data.size
            }

            override fun getTitleView(
                context: Context?,
                index: Int
            ): IPagerTitleView? {
                // Each title shifts from grey #4A4949 to black as its page becomes selected.
                // Tapping a title sets the pager to the same index.
                val simplePagerTitleView =
                    NewScaleColorTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor = Color.parseColor("#4A4949")
                simplePagerTitleView.selectedColor = Color.parseColor("#000000")
                // Formatting with "%s" yields the title text unchanged.
                val title = String.format("%s", data[index])
                simplePagerTitleView.text = title
                simplePagerTitleView.textSize = 20f
                simplePagerTitleView.clickNoRepeat {
                    mBinding.vp.currentItem = index
                }
                return simplePagerTitleView
            }

            // Returning null means no underline or other indicator is drawn, so selection shows
            // only through the title view's own styling.
            override fun getIndicator(context: Context?): IPagerIndicator? {
                return null
            }
        }
        mBinding.indicator.navigator = commonNavigator
        // Forwards the pager's scroll and selection events to the indicator so the highlighted
        // title follows swipes.
        ViewPagerHelper.bind(mBinding.indicator, mBinding.vp)
    }
}
