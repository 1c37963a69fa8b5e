/*
 * Hosts the decoration center: a ViewPager of seven SimpleGoodFragment pages under a row of text
 * tabs. initViewPager builds the tab names and the fragments in the same order, so index i of each
 * list describes the same page. The tab navigator and the pager are then linked through
 * ViewPagerHelper, so swiping and tapping stay in sync. The back button closes the screen and the
 * "my" label opens NewMyDecorationActivity. Leaving posts RequestCurrentUserInfoEvent.
 */
package com.bravatro.hanhan.decoration.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseBindingActivity
import com.bravatro.hanhan.common.ViewPagerAdapter
import com.bravatro.hanhan.databinding.ActivityNewDecorationCenterBinding
import com.bravatro.hanhan.ext.clickNoRepeat
import com.bravatro.hanhan.ui.widget.magicindicator.ViewPagerHelper
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.titles.NewScaleColorTransitionPagerTitleView
import com.bravatro.xchat_android_core.user.event.RequestCurrentUserInfoEvent
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import org.greenrobot.eventbus.EventBus

@ActLayoutRes(R.layout.activity_new_decoration_center)
class NewDecorationCenterActivity : BaseBindingActivity<ActivityNewDecorationCenterBinding>() {

    companion object {
        @JvmStatic
        fun starter(context: Context) {
            val intent = Intent(context, NewDecorationCenterActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun init() {
        initViewPager()
        clickListener()
    }

    /**
     * 初始化ViewPager
     */
    fun initViewPager() {
        // The order of these names must match the order of the fragments below, because the
        // adapter and the navigator pair them by index.
        val tabNames = ArrayList<String>()
        tabNames.add("座驾")
        tabNames.add("头饰")
        tabNames.add("铭牌")
        tabNames.add("背景墙")
        tabNames.add("气泡框")
        tabNames.add("主页飘屏")
        tabNames.add("圈子卡片")
        //座驾 1
        //头饰 2
        //铭牌 3
        //背景墙 4
        //气泡框 5
        //主页飘屏 6
        //圈子卡片 7
        val fragments: MutableList<Fragment> = ArrayList()
        // Every page gets 0 as its first argument. The second argument runs from 1 to 7, following
        // the tab mapping listed above.
        fragments.add(SimpleGoodFragment.newInstance(0, 1))
        fragments.add(SimpleGoodFragment.newInstance(0, 2))
        fragments.add(SimpleGoodFragment.newInstance(0, 3))
        fragments.add(SimpleGoodFragment.newInstance(0, 4))
        fragments.add(SimpleGoodFragment.newInstance(0, 5))
        fragments.add(SimpleGoodFragment.newInstance(0, 6))
        fragments.add(SimpleGoodFragment.newInstance(0, 7))
        val viewPager: ViewPager = mBinding.vp
        viewPager.adapter =
            ViewPagerAdapter(
                supportFragmentManager,
                fragments,
                tabNames.toTypedArray()
            )
        // Keeps all seven pages alive offscreen, so switching tabs does not rebuild them.
        viewPager.offscreenPageLimit = fragments.size
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isSkimOver = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabNames.size
            }

            // Builds one title per index. It uses a grey normal color and a black selected color
            // at 20sp.
            override fun getTitleView(context: Context, i: Int): IPagerTitleView {
                val simplePagerTitleView = NewScaleColorTransitionPagerTitleView(context)
                simplePagerTitleView.setNormalColor(Color.parseColor("#4A4949"))
                simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"))
                simplePagerTitleView.text = String.format("%s", tabNames[i])
                simplePagerTitleView.textSize = 20f
                // Tapping a title jumps the pager to that title's index. clickNoRepeat filters out
                // repeated taps.
                simplePagerTitleView.clickNoRepeat {
                    mBinding.vp.currentItem = i
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // No indicator view is supplied, so only the title colors mark the selected tab.
                return null
            }
        }
        val magicIndicator = mBinding.indicator
        // The navigator has to be set on the indicator before the indicator is bound to the pager.
        magicIndicator.navigator = commonNavigator
        // 需要将两者绑定起来(属于api的特殊用法)
        ViewPagerHelper.bind(mBinding.indicator, mBinding.vp)
    }

    /**
     * 点击事件
     */
    fun clickListener() {
        mBinding.backIv.clickNoRepeat {
            finish()
        }

        mBinding.myTv.clickNoRepeat {
            // Inside the lambda, this still refers to the activity, which serves as the launch
            // context.
            NewMyDecorationActivity.starter(this)
        }
    }
    override fun onDestroy() {
        // Posted on every destroy, before super.onDestroy. Subscribers can then request the
        // current user's info again.
        EventBus.getDefault().post(RequestCurrentUserInfoEvent())
        super.onDestroy()
    }
}
