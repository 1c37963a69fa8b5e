/*
 * Shows a three-page contacts screen (focus, friends, fans) whose tab titles carry counts fetched
 * from the view model. onSetViews subscribes to count-change events, builds the child pages, then
 * fetches the counts. Each fetch ends by rebuilding the tab titles, whether it comes from that
 * first call, an RxBus UpdateContactsNumEvent or an EventBus login event. The type argument from
 * the bundle is passed unchanged to each child page. The three count fields are the state shared
 * between the fetch callback and the title builder.
 */
package com.bravatro.hanhan.home.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseVmFragment
import com.bravatro.hanhan.base.VmProviders
import com.bravatro.hanhan.databinding.FragmentContactsBinding
import com.bravatro.hanhan.home.adapter.LazyLoadFragmentPagerAdapter
import com.bravatro.hanhan.home.viewmodel.ContactsVm
import com.bravatro.hanhan.ui.im.friend.FriendListFragment
import com.bravatro.hanhan.ui.relation.FansListFragment
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.im.event.UpdateContactsNumEvent
import com.bravatro.xchat_android_core.user.event.OnLoginGetUserInfoEvent
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.rxbus.RxBus

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@ActLayoutRes(R.layout.fragment_contacts)
class ContactsFragment : BaseVmFragment<FragmentContactsBinding?, ContactsVm?>() {
    /**
     * Last known counts shown in the tab titles. They start at 0 and keep their old values when a
     * fetch returns no result.
     */
    private var mFocusNum = 0
    private var mFriendsNum = 0
    private var mFansNum = 0
    /**
     * List type read from the "type" argument and forwarded to each child page. It stays 0 when no
     * bundle is given.
     */
    private var mType = 0
    override fun creatModel(): ContactsVm {
        return VmProviders.of(this)[ContactsVm::class.java]
    }

    override fun onInitArguments(bundle: Bundle?) {
        super.onInitArguments(bundle)
        if (bundle != null) {
            mType = bundle.getInt("type")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here and unregistered in onDestroyView, so login events reach the fragment
        // only while its view exists. Their handler ends in setViewpager, which uses mBinding.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onSetViews() {
        initRxBus()
        initFragment()
        // Order matters: initFragment must set the pager adapter before the callback in
        // updateContactsNum binds the tab layout to that pager.
        updateContactsNum()
    }

    fun initRxBus() {
        // Any UpdateContactsNumEvent re-fetches the counts. Delivery moves to the main thread
        // because the result updates views, and bindToDestroy ends the subscription with the
        // fragment.
        RxBus.get().toFlowable(UpdateContactsNumEvent::class.java).compose(bindToDestroy()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe { updateContactsNumEvent -> updateContactsNum() }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(onLoginGetUserInfoEvent: OnLoginGetUserInfoEvent) {
        updateContactsNum()
    }

    fun initFragment() {
        val list: MutableList<Fragment> = ArrayList()
        val f1 = AttentionFragment.newInstance(false, mType)
        UploadPointUtils.addPointArg(f1, this)
        list.add(f1)
        val f2 = FriendListFragment.newInstance(false, mType)
        list.add(f2)
        UploadPointUtils.addPointArg(f2, this)
        val f3 = FansListFragment.newInstance(false, mType)
        // The fans page takes its tracking args from businessModule and a fixed "fans" tag, not
        // from this fragment.
        UploadPointUtils.addPointArg(f3, businessModule, "fans")
        list.add(f3)
        mBinding!!.vpContactsContainer.adapter = LazyLoadFragmentPagerAdapter(childFragmentManager, list)
        // Keeps all three pages in memory so switching tabs does not recreate them.
        mBinding!!.vpContactsContainer.offscreenPageLimit = list.size
        mBinding!!.vpContactsContainer.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
            override fun onPageSelected(i: Int) {
                // The page index follows the order the pages were added: 0 is focus, 1 is friend
                // and 2 is fans.
                when (i) {
                    0 -> uploadViewEvent("contact", "focus")
                    1 -> uploadViewEvent("contact", "friend")
                    2 -> uploadViewEvent("contact", "fans")
                }
            }

            override fun onPageScrollStateChanged(i: Int) {}
        })
    }

    fun updateContactsNum() {
        // The callback runs on both success and error. On error the result is null, so the old
        // counts stay and the titles are still rebuilt; for example, a failed first fetch shows
        // 关注(0).
        viewModel!!.getContactsNum().compose(bindToDestroy()).subscribe { contactsInfoServiceResult, throwable ->
            if (contactsInfoServiceResult != null) {
                mFocusNum = contactsInfoServiceResult.focusNum
                mFriendsNum = contactsInfoServiceResult.friendsNum
                mFansNum = contactsInfoServiceResult.fansNum
            }
            setViewpager()
        }
    }

    fun setViewpager() {
        // The titles must keep the same order and number as the three pages added in initFragment.
        val titles = arrayOf("关注($mFocusNum)", "好友($mFriendsNum)", "粉丝($mFansNum)")
        mBinding!!.contactsTabLayout.setViewPager(mBinding!!.vpContactsContainer, titles)
    }

    override fun initPointArgs() {
        super.initPointArgs()
    }

    companion object {
        fun newInstance(isShowBar: Boolean, type: Int): ContactsFragment {
            val fragment = ContactsFragment()
            val bundle = Bundle()
            bundle.putBoolean("isSend", isShowBar)
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
