/*
 * Shows a full-screen, dialog-styled activity with two pages, inviting friends and publishing a
 * room, in a ViewPager under a MagicIndicator title bar. show can start it from any Context.
 * initView builds the title navigator and both fragments, then binds the indicator to the pager so
 * that swipes and tab taps stay in step.
 */
package com.bravatro.hanhan.findplay.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseActivity
import com.bravatro.hanhan.findplay.adapter.FindPlayIndicatorAdapter
import com.bravatro.hanhan.findplay.fragment.FindPlayInviteFriendFragment
import com.bravatro.hanhan.findplay.fragment.PublishMessageFragment
import com.bravatro.hanhan.room.adapter.RoomFragmentPageAdapter
import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator
import com.bravatro.hanhan.ui.widget.magicindicator.ViewPagerHelper
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator

class FindToPlayDialog : BaseActivity() {

    private var indicator: MagicIndicator? = null
    private var vpContent: ViewPager? = null
    private lateinit var inviteFriendFragment: FindPlayInviteFriendFragment
    private lateinit var publishMessageFragment: PublishMessageFragment

    companion object {
        val TAG: String = FindToPlayDialog::class.java.simpleName
        @JvmStatic
        fun show(context: Context) {
            val intent = Intent(context, FindToPlayDialog::class.java)
            // Starting an activity from a non-Activity context, such as the application, requires
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDialogStyleFullScreen()
        setContentView(R.layout.dialog_find_to_play)
        initView()
    }
    override fun blackStatusBar(): Boolean {
        return false
    }
    override fun needSteepStateBar(): Boolean {
        return false
    }

    fun initView() {
        indicator = findViewById(R.id.indicator)
        vpContent = findViewById(R.id.vp_content)
        findViewById<View>(R.id.iv_finish)?.setOnClickListener {
         finish()
        }
        val commonNavigator = CommonNavigator(context)
        // Title order must match fragmentList order, because a tab tap sets currentItem to its
        // index: 0 is the invite page and 1 is the publish page.
        val titleAdapter = FindPlayIndicatorAdapter(listOf("邀请好友","发布房间"))
        titleAdapter.setOnTabItemSelectListener {
            vpContent?.currentItem = it
        }
        commonNavigator.isTitleAlignBottom = true
        commonNavigator.adapter = titleAdapter
        indicator?.navigator = commonNavigator
        inviteFriendFragment = FindPlayInviteFriendFragment.newInstance()
        publishMessageFragment = PublishMessageFragment.newInstance()
        val fragmentList = mutableListOf<Fragment>()
        fragmentList.add(inviteFriendFragment)
        fragmentList.add(publishMessageFragment)
        vpContent?.adapter = RoomFragmentPageAdapter(supportFragmentManager, fragmentList)
        // With the limit equal to the page count of two, both fragments keep their views, so the
        // publish page's countdown is not cancelled by onDestroyView when the user switches tabs.
        vpContent?.offscreenPageLimit = fragmentList.size
        // Binding passes pager page changes to the indicator, while the listener above handles the
        // reverse direction.
        ViewPagerHelper.bind(indicator, vpContent)
    }

}
