/*
 * Lets the user pick people to mention from three tabbed lists (friends, following and fans) in a
 * bottom sheet two thirds of the screen tall. Callers seed the current picks with setUidList and
 * setUserNames before it is shown. initiate then passes uidList to each tab fragment and registers
 * on EventBus. Selection changes arrive as AitFriendEvent and update the two lists. The confirm
 * button or a search-complete event posts the whole selection with the isEdit flag and dismisses
 * the dialog. onDestroyView undoes the registration.
 */
package com.bravatro.hanhan.public_chat_hall.dialog

import android.view.Gravity
import androidx.fragment.app.Fragment
import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseDialogFragment
import com.bravatro.hanhan.databinding.DialogPublicChatHallAitFriendsBinding
import com.bravatro.hanhan.public_chat_hall.adapter.PagerDataAdapter
import com.bravatro.hanhan.public_chat_hall.event.AitFriendEvent
import com.bravatro.hanhan.public_chat_hall.event.PublicChatHallAitFriendSearchCompleteEvent
import com.bravatro.hanhan.public_chat_hall.event.PublicChatHallSelectFriendEvent
import com.bravatro.hanhan.public_chat_hall.fragment.PublicChatHallAttentionFragment
import com.bravatro.hanhan.public_chat_hall.fragment.PublicChatHallFansListFragment
import com.bravatro.hanhan.public_chat_hall.fragment.PublicChatHallFriendListFragment
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@ActLayoutRes(R.layout.dialog_public_chat_hall_ait_friends)
class PublicChatHallAitFriendsDialog(var isEdit:Boolean = false) :
    BaseDialogFragment<DialogPublicChatHallAitFriendsBinding>() {

    private val titles = arrayOf("好友", "关注", "粉丝")
    private val fragments = arrayListOf<Fragment>()
    /**
     * The adapter is lazy so that childFragmentManager is read only after the fragment is
     * attached.
     */
    private val adapter: PagerDataAdapter by lazy { PagerDataAdapter(childFragmentManager) }

    /**
     * uidList and userNames are kept index-aligned: each uid is added together with the nick from
     * the same event.
     */
    private val uidList = ArrayList<String>()
    private val userNames = ArrayList<String>()

    private var isJumpSearch = true

    companion object {
        @JvmStatic
        fun create(isEdit: Boolean) = PublicChatHallAitFriendsDialog(isEdit)
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun initiate() {
        EventBus.getDefault().register(this)
        fragments.add(PublicChatHallFriendListFragment.newInstances(uidList, isJumpSearch))
        fragments.add(PublicChatHallAttentionFragment.newInstances(uidList, isJumpSearch))
        fragments.add(PublicChatHallFansListFragment.newInstances(uidList, isJumpSearch))
        adapter.setData(fragments)
        mBinding.vpAitFriend.adapter = adapter
        mBinding.stlPublicChatHall.setViewPager(mBinding.vpAitFriend, titles)
        // With three pages, a limit of 2 keeps every page alive whichever tab is current.
        mBinding.vpAitFriend.offscreenPageLimit = 2
        mBinding.btnConfirm.setOnClickListener {
            aitFinish()
        }
    }

    /**
     * Replaces the list rather than appending to it, and returns this for chaining. Call it before
     * the dialog is shown so the list passed to the tab fragments in initiate already holds these
     * uids.
     */
    fun setUidList(uidList: ArrayList<String>): PublicChatHallAitFriendsDialog {
        this.uidList.clear()
        this.uidList.addAll(uidList)
        return this
    }

    fun setUserNames(userNames: ArrayList<String>): PublicChatHallAitFriendsDialog {
        this.userNames.clear()
        this.userNames.addAll(userNames)
        return this
    }


    override fun getHeight(): Int {
        // For example, a 1001 px screen gives 1001 / 3 * 2 = 667.33, truncated to 667. Float math
        // keeps the fraction until the final toInt.
        return (ScreenUtils.getScreenHeight() * 1F / 3 * 2).toInt()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun countingAitFriends(event: AitFriendEvent) {
        // "0": 选中, "1": 取消选中
        when (event.type) {
            "0" -> {
                // Selecting a uid that is already present is ignored, so each uid appears at most
                // once.
                if (!uidList.contains(event.uid)) {
                    uidList.add(event.uid!!)
                    userNames.add(event.nick!!)
                }
            }
            "1" -> {
                // Deselecting a uid that is not in the list changes nothing.
                if (uidList.contains(event.uid)) {
                    uidList.remove(event.uid)
                    userNames.remove(event.nick)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleSearchComplete(event: PublicChatHallAitFriendSearchCompleteEvent) {
        aitFinish()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Posts the current lists, then dismisses with state loss allowed, so it does not fail if it
     * runs after the host has saved its state.
     */
    private fun aitFinish() {
        EventBus.getDefault()
            .post(PublicChatHallSelectFriendEvent().setUids(uidList).setUserNames(userNames).setEdit(isEdit))
        dismissAllowingStateLoss()
    }
}
