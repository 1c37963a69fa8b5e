/*
 * Shows a playlist screen in one of two modes, chosen by the "isSelf" intent extra. In the
 * own-playlist mode, a two-page ViewPager2 holds the playlist and price-setting fragments, with a
 * CommonNavigator tab strip kept in sync with it. In the other-user mode, only the playlist
 * fragment is placed into fl_content. Both modes use the same lazily created MySongOrderFragment,
 * which also receives the save request from the title bar's back button. A main-thread Handler may
 * open AddSongActivity after a delay, and onDestroy clears any callback still pending.
 */
package com.bravatro.hanhan.songorder.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseViewPager2FragmentAdapter
import com.bravatro.hanhan.base.BaseVmActivity
import com.bravatro.hanhan.base.TitleBar
import com.bravatro.hanhan.base.VmProviders
import com.bravatro.hanhan.databinding.ActivityMySongOrderBinding
import com.bravatro.hanhan.songorder.fragment.MySongOrderFragment
import com.bravatro.hanhan.songorder.fragment.MySongPriceFragment
import com.bravatro.hanhan.songorder.vm.SongOrderVm
import com.bravatro.hanhan.ui.widget.XRecyclerView.ScaleTransitionPagerTitleView
import com.bravatro.hanhan.ui.widget.magicindicator.ViewPagerHelper
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.bravatro.hanhan.utils.ColorUtils
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

/**
 * des:我的歌单
 */
@ActLayoutRes(R.layout.activity_my_song_order)
class MySongOrderActivity : BaseVmActivity<ActivityMySongOrderBinding, SongOrderVm>() {

    /**
     * Read from the intent in init and checked only when the delayed callback runs, not when it is
     * posted.
     */
    var isOpen: Boolean = false
    var mAction: TitleBar.Action? = null
    var mHandler: Handler = Handler(Looper.getMainLooper())


    val mFragmentList = arrayListOf<Fragment>()
    /**
     * Lazy, so the same instance is put in the pager list or the container and is also the one
     * that receives requestSave from the back button.
     */
    val mFragment by lazy {
        MySongOrderFragment.create()
    }

    override fun creatModel(): SongOrderVm {
        return VmProviders.of(this).get(SongOrderVm::class.java)
    }

    override fun init() {
        // Falls back to false when the intent or the extra is absent.
        isOpen = intent?.getBooleanExtra("isOpenAddDialog", false) ?: false
        // Defaults to true, so an intent without this extra gets the two-tab own-playlist layout.
        val isSelf = intent?.getBooleanExtra("isSelf", true) ?: true
        UploadPointUtils.uploadView("home_page", "electronic_playlist", if (isSelf) "open_my_playlist" else "open_other_playlist")
        if (isSelf) {
            mBinding.titlebar.setTitle("")
            mBinding.titlebar.setActionTextColor(ColorUtils.getColor(R.color.divid_line_color))
            mFragmentList.add(mFragment)
            mFragmentList.add(MySongPriceFragment.create())
            val commonNavigator = CommonNavigator(this)
            // Title order must match the order of mFragmentList: index 0 is the playlist and index
            // 1 is price settings.
            val titles: MutableList<String> = mutableListOf("我的歌单", "价格设置")
            val commonNavigatorAdapter: CommonNavigatorAdapter = object : CommonNavigatorAdapter() {
                override fun getTitleView(context: Context, i: Int): IPagerTitleView {
                    val commonPagerTitleView = ScaleTransitionPagerTitleView(context)
                    commonPagerTitleView.normalColor = Color.parseColor("#8C8C8C")
                    commonPagerTitleView.selectedColor = Color.parseColor("#111111")
                    val dp = ScreenUtils.dp2px(10f)
                    commonPagerTitleView.setPadding(dp, 0, dp, 0)
                    commonPagerTitleView.textSize = 20f
                    commonPagerTitleView.minScale = 0.8f
                    commonPagerTitleView.text = titles[i]
                    commonPagerTitleView.setOnClickListener {
                        // Only a click on the price tab (index 1) uploads a click event, and every
                        // tab click then switches the pager to its own index.
                        if (i == 1) {
                            UploadPointUtils.uploadClick("g_room", "my_playlist", "price_setting")
                        }
                        mBinding.mViewPager.currentItem = i
                    }
                    return commonPagerTitleView
                }

                override fun getCount(): Int {
                    return titles.size
                }

                override fun getIndicator(context: Context): IPagerIndicator? {
                    // With no indicator, the selected tab is shown only by the title view's color
                    // and scale change.
                    return null
                }
            }

            commonNavigator.isSkimOver = true
            commonNavigator.adapter = (commonNavigatorAdapter)
            mBinding.magicIndicator.navigator = commonNavigator
            // The factory returns the existing instances in mFragmentList rather than building new
            // ones, and the page count is the list size, which is 2 here.
            mBinding.mViewPager.adapter = BaseViewPager2FragmentAdapter(this, mFragmentList.size) { index -> mFragmentList[index] }
            // A limit equal to the page count (2) keeps both fragments created while the user
            // switches tabs.
            mBinding.mViewPager.offscreenPageLimit = mFragmentList.size
            // Links the tab strip and the pager, so swiping the pager also updates the selected
            // title.
            ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.mViewPager)
        } else {
            mBinding.titlebar.setTitle("Ta的歌单")
            // commitAllowingStateLoss does not throw if the activity state has already been saved.
            supportFragmentManager.beginTransaction().replace(R.id.fl_content, mFragment).commitAllowingStateLoss()
        }

        // The 500 ms delay is cancelled in onDestroy, so the add screen is not opened after this
        // activity has been destroyed.
        mHandler.postDelayed({
            if (isOpen) {
                AddSongActivity.start(context)
            }
        }, 500)
        mBinding.titlebar.setLeftClickListener {
            // The back button does not finish the activity itself; it passes control to the
            // fragment's requestSave(true).
            mFragment.requestSave(true)
        }
        mBinding.titlebar.setLeftImageResource(R.drawable.arrow_left)
    }

    /**
     * Does nothing until mAction has been assigned; an enabled action shows color_FF5C9D_1 text, a
     * disabled one divid_line_color.
     */
    fun setActionEnable(enable: Boolean) {
        if (mAction != null) {
            val view = mBinding.titlebar.getViewByAction(mAction!!)
            view.isEnabled = enable
            if (view is TextView) {
                view.setTextColor(ColorUtils.getColor(if (enable) R.color.color_FF5C9D_1 else R.color.divid_line_color))
            }
        }
    }

    /**
     * Hides the action with GONE, so it takes no space in the title bar.
     */
    fun setTitleBarActionVis(vis: Boolean) {
        if (mAction != null) {
            val view = mBinding.titlebar.getViewByAction(mAction!!)
            if (view != null) {
                view.visibility = if (vis) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending callback and message, including the delayed
        // AddSongActivity launch.
        mHandler.removeCallbacksAndMessages(null)
    }

    companion object {
        /**
         * With a null context, the safe call skips startActivity, so nothing is launched. The
         * defaults open the viewer's own playlist without the add dialog.
         */
        fun start(context: Context?, isOpenAddDialog: Boolean = false, isSelf: Boolean = true, uid: Long = 0) {
            val intent = Intent(context, MySongOrderActivity::class.java)
            intent.putExtra("isOpenAddDialog", isOpenAddDialog)
            intent.putExtra("isSelf", isSelf)
            intent.putExtra("uid", uid)
            context?.startActivity(intent)
        }
    }
}
