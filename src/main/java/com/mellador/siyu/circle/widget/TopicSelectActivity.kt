/*
 * Screen listing all topics as tabs. It subscribes to CircleModel's topic tab list and builds one
 * NewTopicListFragment per topic, plus a parallel array of titles. It then wires both into the
 * view pager and its tab strip. The subscription is tied to the activity's destruction and is also
 * held in mCompositeDisposable.
 */
package com.mellador.siyu.circle.widget

import androidx.fragment.app.Fragment
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseViewModel
import com.bravatro.hanhan.base.BaseVmActivity
import com.bravatro.hanhan.base.VmProviders
import com.bravatro.hanhan.common.ViewPagerAdapter
import com.bravatro.hanhan.databinding.ActivitySelectTopicBinding
import com.bravatro.xchat_android_core.circle.bean.TopicListBean
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.mellador.siyu.circle.CircleModel
import com.mellador.siyu.circle.fragment.NewTopicListFragment

@ActLayoutRes(R.layout.activity_select_topic)
class TopicSelectActivity : BaseVmActivity<ActivitySelectTopicBinding, BaseViewModel>() {
    /**
     * Only a plain BaseViewModel is needed, because the topic data comes straight from
     * CircleModel.
     */
    override fun creatModel(): BaseViewModel {
        return VmProviders.of(this).get(BaseViewModel::class.java)
    }

    override fun init() {
        initTitleBar("全部话题")
        mCompositeDisposable.add(
            CircleModel.get().topicTab
                .compose(bindToDestroy())
                .subscribe { list: List<TopicListBean.RowsBean>? ->
                    if (list == null) {
                        // A null list leaves the pager and tabs without an adapter.
                        return@subscribe
                    }
                    val fragmentList: MutableList<Fragment> = ArrayList()
                    val title = arrayOfNulls<String>(list.size)
                    for (i in list.indices) {
                        val circleListFragment = NewTopicListFragment.newInstance(
                            list[i].id,
                            list[i].name,
                            2
                        )
                        fragmentList.add(circleListFragment)
                        // Titles share the fragment's index, so tab i labels page i.
                        title[i] = list[i].name
                    }
                    // Keeps every topic page alive; for example, 6 topics give a limit of 6. An
                    // empty list gives 0, which ViewPager raises to its default of 1.
                    mBinding.viewpager.offscreenPageLimit = list.size
                    val viewPagerAdapter =
                        ViewPagerAdapter(supportFragmentManager, fragmentList, title)
                    mBinding.viewpager.adapter = viewPagerAdapter
                    mBinding.tabLayout.setViewPager(mBinding.viewpager, title)
                    mBinding.viewpager.currentItem = 0
                })
    }

}
