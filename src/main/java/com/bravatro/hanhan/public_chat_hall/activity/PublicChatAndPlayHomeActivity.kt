/*
 * Shows a full-screen page with two fragments in a swipeable pager and a tab strip that stays in
 * step with the pager. Callers enter through start, which stores the page index as the "pos"
 * extra. onCreate builds the views in initView and only then calls initData to move the pager to
 * that index, because the pager needs its adapter before a page can be selected.
 */
package com.bravatro.hanhan.public_chat_hall.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseActivity
import com.bravatro.hanhan.findplay.fragment.FindPlayHomeFragment
import com.bravatro.hanhan.public_chat_hall.adapter.PublicPlayHomeIndicatorAdapter
import com.bravatro.hanhan.public_chat_hall.fragment.PublicChatHomeFragment
import com.bravatro.hanhan.room.adapter.RoomFragmentPageAdapter
import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator
import com.bravatro.hanhan.ui.widget.magicindicator.ViewPagerHelper
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import com.bravatro.hanhan.utils.UploadPointUtils

class PublicChatAndPlayHomeActivity :BaseActivity(){



    companion object {
        @JvmStatic
        fun start(context: Context, pos: Int ) {
            val target = Intent(context, PublicChatAndPlayHomeActivity::class.java)
            if(context !is Activity){
                // 不在activity开启要加参数，否则crash
                target.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // initData reads this back: 0 opens the first tab and 1 opens the second.
            target.putExtra("pos", pos)
            context.startActivity(target)
        }

    }

    /**
     * Both fragments are created once per activity instance, and the order they are added to the
     * pager fixes their tab index: 0 for this one and 1 for publishHomeFragment.
     */
    val playHomeFragment = FindPlayHomeFragment.newInstance()
    val publishHomeFragment = PublicChatHomeFragment.newInstance()

    var indicator: MagicIndicator? = null
    var ivFinish: ImageView? = null
    var vpContent: ViewPager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_public_chat_play_home)
        initView()
        initData()
    }

    fun initView() {
        indicator = findViewById(R.id.indicator)
        ivFinish = findView(R.id.iv_finish) as ImageView?
        vpContent = findView(R.id.vp_content) as ViewPager?
        ivFinish?.setOnClickListener {
            finish()
        }
        val commonNavigator = CommonNavigator(context)
        val indicatorAdapter =
            PublicPlayHomeIndicatorAdapter(listOf("找玩伴", "公聊大厅"))
        // The listener receives the tapped tab index and moves the pager to it. Only index 1, the
        // second tab, also sends a click report.
        indicatorAdapter.setOnTabItemSelectListener {
            vpContent?.currentItem = it
            if(it==1){
                //上报点击“公聊大厅”
                UploadPointUtils.uploadClick(
                    "home_b","find_someone_to_play","chatroom"
                )
            }
        }
        commonNavigator.setTitleAlignBottom(true)
        commonNavigator.adapter = indicatorAdapter
        indicator?.navigator = commonNavigator
        //fragment
        val fragments = ArrayList<Fragment>()
        fragments.add(playHomeFragment)
        fragments.add(publishHomeFragment)
        vpContent?.adapter = RoomFragmentPageAdapter(supportFragmentManager, fragments)
        // Setting the limit to the page count (2) keeps both fragments alive while switching tabs,
        // so neither is rebuilt.
        vpContent?.offscreenPageLimit = fragments.size
        // This binding runs after the adapter is set, so the indicator follows swipes as well as
        // taps.
        ViewPagerHelper.bind(indicator, vpContent)
    }

    fun initData() {
        // A missing extra falls back to 0, the first page. ViewPager clamps an out-of-range index
        // to the nearest page.
        vpContent?.currentItem = if (intent != null) {
            intent.getIntExtra("pos", 0)
        } else {
            0
        }
    }
}
