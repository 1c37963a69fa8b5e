/*
 * Hosts the public chat hall screen. It adds a message child fragment into fl_container and enters
 * the hall room through PublicChatHallModel. Once entry returns code 200, it asks
 * PublicChatHallDataManager to load history. Visibility callbacks time how long the hall is shown
 * and upload that duration, back presses go to the child fragment first, and destroy exits the
 * room entered at setup.
 */
package com.bravatro.hanhan.public_chat_hall.fragment

import com.tordarel.toast.SingleToastUtil
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseBindingFragment
import com.bravatro.hanhan.databinding.FragmentPublicChatHallBinding
import com.bravatro.hanhan.utils.UploadPointUtils
import com.bravatro.xchat_android_core.public_chat_hall.manager.PublicChatHallDataManager
import com.bravatro.xchat_android_core.public_chat_hall.model.PublicChatHallModel
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

@ActLayoutRes(R.layout.fragment_public_chat_hall)
class PublicChatHomeFragment : BaseBindingFragment<FragmentPublicChatHallBinding>() {

    companion object {
        fun newInstance(): PublicChatHomeFragment {
            return PublicChatHomeFragment()
        }
    }

    /**
     * Set in onFindViews and dereferenced with !! in onBackPressed, so back handling relies on
     * onFindViews having run first.
     */
    private var messageFragment: PublicChatHallMessageFragment? = null

    override fun onFindViews() {
        super.onFindViews()
        messageFragment = PublicChatHallMessageFragment.newInstance()
        childFragmentManager.beginTransaction()
                .add(R.id.fl_container, messageFragment!!, PublicChatHallMessageFragment::class.java.simpleName)
                .commitAllowingStateLoss()
        // History loads only after a successful entry (resCode 200). A failed entry is only
        // printed, and bindToDestroy ties the subscription to the fragment's destroy.
        PublicChatHallModel.get().enterRoom(PublicChatHallDataManager.get().publicChatHallId, 3)
                .compose(bindToDestroy())
                .subscribe({
                    if (it.resCode == 200) {
                        PublicChatHallDataManager.get().loadHistory()
                    }
                }, {
                    it.printStackTrace()
                })

        if(PublicChatHallDataManager.get().isInBlacklist) {
            SingleToastUtil.showToast("您因违规暂无法进入公聊大厅，有疑问请联系客服")
        }

        mBinding.tvNotice.text =  "系统消息：公聊大厅倡导文明交友，一经发现发广告、恶意刷屏等违规行为，永久封号"
        mBinding.tvNotice.marqueeStart()
    }

    /**
     * Millisecond timestamp taken when the fragment becomes visible. It is the start point for the
     * stay time uploaded on hide.
     */
    private var hiddenTime = 0L

    override fun onVisible() {
        onCustomVisible(false)
    }

    override fun onInvisible() {
        onCustomVisible(true)
    }


    fun onCustomVisible(hidden: Boolean) {
        if (!hidden) {
            this.hiddenTime = System.currentTimeMillis()
        } else {
            // Example: shown at 1000 ms and hidden at 61000 ms uploads a stay of 60000 ms. A
            // negative gap from a clock change is not uploaded.
            val time = System.currentTimeMillis() - this.hiddenTime
            if (time >= 0) {
                UploadPointUtils.upload("home_b", "chatroom", "public_chat_stay_time", 1, time)
            }
        }
    }


    override fun onBackPressed(): Boolean {
        // When the child fragment handles back, this returns false without consulting the base
        // class; otherwise the base class decides.
        if (messageFragment!!.onBackPressed()) {
            return false
        }

        return super.onBackPressed()
    }

    override fun onDestroy() {
        // Leaves the room entered in onFindViews before the base teardown runs.
        PublicChatHallModel.get().exitRoom()
        super.onDestroy()
    }


}
