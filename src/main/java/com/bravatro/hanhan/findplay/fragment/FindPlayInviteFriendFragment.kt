/*
 * Lists the user's friends for inviting to play, with search and paging. The search text is copied
 * into key by textWatcher. A query runs only on opening, on the keyboard search or enter action,
 * on pull-to-refresh and on load-more, and each of these calls searchFriends with the current
 * page. Page 1 results replace the list and later pages are appended; a short page ends load-more.
 * Tapping a row's invite button calls matchInviteFriend, and on success the uid is recorded in the
 * adapter so that row's button becomes disabled.
 */
package com.bravatro.hanhan.findplay.fragment

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.tordarel.utils.KeyBoardUtils
import com.tordarel.utils.ScreenUtils
import com.bravatro.hanhan.R
import com.bravatro.hanhan.base.BaseBindingFragment
import com.bravatro.hanhan.common.widget.EmptyView
import com.bravatro.hanhan.databinding.FragmentGameInviteFirendBinding
import com.bravatro.hanhan.findplay.adapter.FindPlayInviteAdapter
import com.bravatro.xchat_android_core.findplay.model.FindPlayModel
import com.bravatro.xchat_android_core.user.AttentionModel
import com.bravatro.xchat_android_core.user.bean.UserInfo
import com.bravatro.xchat_android_library.annatation.ActLayoutRes

/**
 * 找人玩邀请好友列表
 */

@SuppressLint("NonConstantResourceId")
@ActLayoutRes(R.layout.fragment_game_invite_firend)
class FindPlayInviteFriendFragment : BaseBindingFragment<FragmentGameInviteFirendBinding>() {
    private lateinit var adapter: FindPlayInviteAdapter
    /**
     * Page number starting at 1; search and refresh reset it to 1 and load-more raises it.
     */
    private var page = 1
    private val pageSize = 10
    private var key = ""


    companion object {
        fun newInstance(): FindPlayInviteFriendFragment {
            return FindPlayInviteFriendFragment()
        }
    }

    override fun onFindViews() {
        super.onFindViews()
        initRecycle()
        initListener()
        // The first load uses the empty key and page 1.
        searchFriends(key)
    }

    private fun initRecycle() {
        adapter = FindPlayInviteAdapter()
        // Registers tv_invite for child clicks so the setOnItemChildClickListener below receives
        // them.
        adapter.setClickIds(R.id.tv_invite)
        adapter.setEnableLoadMore(true)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_invite -> {
                    val userInfo = adapter.getItem(position) as UserInfo
                    inviteFriend(userInfo, position)
                }
                else -> {
                }
            }
        }
        mBinding.rvCommonList.layoutManager = LinearLayoutManager(context)
        mBinding.rvCommonList.adapter = adapter
        context?.let {
            val emptyView = EmptyView(it).apply {
                setImage(R.drawable.icon_game_invite_firend_null)
                setTextViewTextColor(ContextCompat.getColor(it, R.color.color_282828))
                setText("暂无好友～")
                setTextViewMarginTop(ScreenUtils.dp2px(4f))
                setImageMarginTop(ScreenUtils.dp2px(18f))
            }
            adapter.emptyView = emptyView
        }
    }

    private fun inviteFriend(info: UserInfo, position: Int) {
        FindPlayModel.matchInviteFriend(info.uid.toString())
            .compose(bindToDestroy())
            .subscribe({
                // Adding the uid before notifyItemChanged lets convert see it and disable this
                // row's button.
                adapter.sendList.add(info.uid)
                adapter.notifyItemChanged(position)
            }, {
                errorToast(it)
            })
    }

    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // Only stores the text; searching waits for an explicit action.
            key = editable?.toString() ?: ""
        }

        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    override fun onDestroyView() {
        // Removes the watcher added in initListener before the view goes away.
        mBinding.searchEdit.removeTextChangedListener(textWatcher)
        super.onDestroyView()
    }

    private fun initListener() {
        mBinding.searchEdit.addTextChangedListener(textWatcher)
        mBinding.searchEdit.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                //点击搜索的时候隐藏软键盘
                KeyBoardUtils.hideKeyBoard(context, mBinding.searchEdit)
                page = 1
                searchFriends(key)
                true
            } else false
        }
        adapter.setOnLoadMoreListener({
            // Advances the page before the request; searchFriends rolls it back if this page
            // fails.
            page++
            searchFriends(key)
        }, mBinding.rvCommonList)
        mBinding.swipeRefresh.setOnRefreshListener {
            page = 1
            searchFriends(key)
        }
    }

    /**
     * 搜索好友
     */
    private fun searchFriends(name: String) {
        if (TextUtils.isEmpty(key)) key = ""
        AttentionModel.get().searchFriend(name, page, pageSize)
            .compose(bindToDestroy())
            .subscribe({ userInfos ->
                if (page == 1) {
                    mBinding.swipeRefresh.finishRefresh()
                    adapter.setNewData(userInfos)
                } else {
                    adapter.addData(userInfos)
                }
                // With pageSize 10 and 23 friends, pages 1 and 2 return 10 each and call
                // loadMoreComplete, while page 3 returns 3 and calls loadMoreEnd.
                if (userInfos.size < pageSize) {
                    adapter.loadMoreEnd()
                } else adapter.loadMoreComplete()
            }, {
                // A failed later page undoes the page++ from load-more, so the next attempt asks
                // for the same page; a failed first page only stops the refresh.
                if (page != 1) {
                    adapter.loadMoreFail()
                    page--
                } else mBinding.swipeRefresh.finishRefresh()
                errorToast(it)
            })
    }

    private fun errorToast(it: Throwable) {
        // Falls back to a fixed network-error text when the throwable has no message.
        if (!TextUtils.isEmpty(it.message)) {
            toast(it.message)
        } else toast("网络异常")
    }
}
