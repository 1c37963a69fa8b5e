/*
 * Hosts two tabbed pages, a blind-box list and the friends page, and shows an explanation popup
 * whose picture url is fetched once and then cached. Launch extras choose the outer tab and the
 * friends sub-tab. onNewIntent forwards only the sub-tab to the friends fragment that is already
 * built. The popup opens from the title bar's right action, and it also opens automatically after
 * init while CacheUtil.mFirstBlindExplain is true. Showing the popup clears that flag, so the
 * automatic show happens once.
 */
package com.galvavia.blindbox

import android.content.Context
import android.content.Intent
import android.view.Gravity
import androidx.fragment.app.Fragment
import com.galvavia.adapter.CacheUtil
import com.galvavia.model.WorkBenchModel
import com.galvavia.tips.FriendsListExplainPopup
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseViewModel
import com.bravatro.hanhan.base.BaseVmActivity
import com.bravatro.hanhan.base.VmProviders
import com.bravatro.hanhan.databinding.ActivityOrderBinding
import com.bravatro.hanhan.ext.initTitle
import com.bravatro.hanhan.ui.utils.isNotNullOrEmpty
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

@ActLayoutRes(R.layout.activity_order)
class BlindBoxActivity : BaseVmActivity<ActivityOrderBinding, BaseViewModel>() {

    companion object {

        /**
         * @param blindIndex 盲盒列表和我的交友索引
         * @param secondIndex 我的交友下面的子页索引
         */
        fun start(context: Context, blindIndex: Int = 0, secondIndex: Int = 0) {
            val intent = Intent(context, BlindBoxActivity::class.java)
            intent.putExtra("blind_index", blindIndex)
            intent.putExtra("second_index", secondIndex)
            context.startActivity(intent)
        }
    }

    override fun creatModel(): BaseViewModel =
        VmProviders.of(this).get(BaseViewModel::class.java)

    private val fragmentTitles = arrayOf("盲盒列表", "我的交友")
    /**
     * Kept so onNewIntent can reach the friends fragment at index 1; it stays null until init
     * runs.
     */
    private var fragments: List<Fragment>? = null

    override fun init() {
        binding.titleBar.initTitle("盲盒交友", "说明", 0, 0, {
            finish()
        }, {
            requestExplainUrl {
                showExplainDialog()
            }
        })

        val list = arrayListOf<Fragment>(BlindListFragment(),
            BlindFriendsFragment.newInstance(intent?.getIntExtra("second_index", 0) ?: 0))
        fragments = list
        binding.run {
            tabLayout.setViewPager(viewPager, fragmentTitles, this@BlindBoxActivity, list)
            tabLayout.currentTab = intent.getIntExtra("blind_index", 0)
        }
        if (CacheUtil.mFirstBlindExplain) {
            // Posted to the title bar's message queue, so the request and popup start after the
            // current init pass.
            binding.titleBar.post {
                requestExplainUrl {
                    showExplainDialog()
                }
            }
        }
    }

    private var mExplainPopup: FriendsListExplainPopup? = null
    private var mExplainPopupUrl = ""

    private var mPicUrl = ""
    /**
     * If a url is cached, block runs at once with it. Otherwise the rule is fetched and a
     * non-empty result is cached. The callback receives both the value and an error, and block
     * then runs with whatever url is cached, which stays empty if nothing usable arrived.
     */
    fun requestExplainUrl(block: ((String) -> Unit)) {
        if (mPicUrl.isNotNullOrEmpty()) {
            block(mPicUrl)
        } else {
            WorkBenchModel.getRule(false).compose(bindToDestroy()).subscribe { it, throwable ->
                if (it.isNotNullOrEmpty()) {
                    mPicUrl = it
                }
                block(mPicUrl)
            }
        }
    }

    fun showExplainDialog() {
        if (mExplainPopup == null || mExplainPopupUrl != mPicUrl) {
            // The popup is built again only when the url has changed since it was built; otherwise
            // later calls reuse it with the flag and url it was built with.
            mExplainPopup?.dismiss()
            // The first-show flag is read here before it is cleared below, so only a popup built
            // on the first show receives true.
            mExplainPopup = FriendsListExplainPopup(this, CacheUtil.mFirstBlindExplain, mPicUrl)
            mExplainPopupUrl = mPicUrl
        }
        mExplainPopup?.showAtLocation(window.decorView, Gravity.CENTER, 0, 0)
        CacheUtil.mFirstBlindExplain = false
    }

    override fun onDestroy() {
        mExplainPopup?.release()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Index 1 is the friends fragment added in init; the type check also covers a null list.
        val fragment = fragments?.getOrNull(1)

        if (fragment is BlindFriendsFragment) {
            fragment.switchTab(intent?.getIntExtra("second_index", 0) ?: 0)
        }
    }
}
