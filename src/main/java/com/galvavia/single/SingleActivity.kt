/*
 * Shows a screen with two tabs over a pager and an explain popup. The popup opens from the title
 * bar's right action, and opens by itself while CacheUtil.mFirstSingleExplain is true.
 * requestExplainUrl fetches the picture URL, caches it in mPicUrl and then calls back into
 * showExplainDialog. showExplainDialog reuses the popup until the URL changes, and onDestroy
 * releases it.
 */
package com.galvavia.single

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

/**
 * @Description: 单身交友
 */

@ActLayoutRes(R.layout.activity_order)
class SingleActivity : BaseVmActivity<ActivityOrderBinding, BaseViewModel>() {

    companion object {

        /**
         * index picks the starting tab that init reads: 0 is the first fragment and 1 is the
         * second.
         */
        fun start(context: Context, index: Int = 0) {
            val intent = Intent(context, SingleActivity::class.java)
            intent.putExtra("single_index", index)
            context.startActivity(intent)
        }
    }

    /**
     * Titles and fragments pair up by position, so both must keep the same length and order.
     */
    private val fragmentTitles = arrayOf("交友列表", "我的交友")

    private val fragments = arrayListOf<Fragment>(SingleListFragment(), SingleFriendsFragment())

    private var mExplainPopup: FriendsListExplainPopup? = null
    private var mExplainPopupUrl = ""
    private var mPicUrl = ""

    override fun creatModel(): BaseViewModel {
        return VmProviders.of(this).get(BaseViewModel::class.java)
    }

    override fun init() {

        binding.titleBar.initTitle("单身交友", "说明", backAction = { finish() }, rightAction = {
            requestExplainUrl {
                showExplainDialog()
            }
        })

        binding.tabLayout.setViewPager(binding.viewPager, fragmentTitles, this, fragments)
        binding.tabLayout.currentTab = intent.getIntExtra("single_index", 0)

        if (CacheUtil.mFirstSingleExplain) {
            // Posted so the popup is shown once the title bar is attached to the window, not while
            // init is still running.
            binding.titleBar.post {
                requestExplainUrl {
                    showExplainDialog()
                }
            }
        }
    }

    /**
     * 请求说明图片
     */
    fun requestExplainUrl(block: (url: String) -> Unit) {
        // Once a URL is cached, the request is skipped and block runs at once.
        if (mPicUrl.isNotEmpty()) {
            block(mPicUrl)
        } else {
            WorkBenchModel.getRule()
                .compose(bindToDestroy())
                .subscribe { url, _ ->
                    if (url.isNotNullOrEmpty()) {
                        // A null or empty result keeps the earlier value, and block still runs
                        // with it, even if that value is empty.
                        mPicUrl = url
                    }
                    block(mPicUrl)
                }
        }
    }


    fun showExplainDialog() {
        // The popup is rebuilt when none exists or when mPicUrl has changed since it was made, and
        // the old one is dismissed first.
        if (mExplainPopup == null || mExplainPopupUrl != mPicUrl) {
            mExplainPopup?.dismiss()
            mExplainPopup = FriendsListExplainPopup(this, CacheUtil.mFirstSingleExplain, mPicUrl)
            mExplainPopupUrl = mPicUrl
        }
        mExplainPopup?.showAtLocation(window.decorView, Gravity.CENTER, 0, 0)
        // Cleared after the first show, so later checks in init no longer open the popup by
        // themselves.
        CacheUtil.mFirstSingleExplain = false
    }

    override fun onDestroy() {
        mExplainPopup?.release()
        super.onDestroy()
    }
}
