/*
 * Shows the members currently in a chat room as a list with pull-to-refresh and load-more,
 * fetching pages through the presenter and drawing its results. Every resume reloads page 1
 * through firstLoad, which first checks the network. Load-more instead sends the enter time of the
 * last listed member as a cursor. The presenter answers through the success and failure callbacks
 * with the page it served, and mPage is overwritten from that value, so the two share the page
 * counter. Member-in, mic and manager-change callbacks are passed on to the presenter together
 * with the current page.
 */
package com.bravatro.hanhan.avroom.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.adapter.OnlineUserAdapter;
import com.bravatro.hanhan.avroom.presenter.HomePartyUserListPresenter;
import com.bravatro.hanhan.avroom.view.IHomePartyUserListView;
import com.bravatro.hanhan.base.BaseMvpFragment;
import com.bravatro.hanhan.databinding.FragmentOnlineUserBinding;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.OnlineChatMember;
import com.bravatro.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.NetworkUtils;

import java.util.List;

/**
 * 在线用户列表
 */
@CreatePresenter(HomePartyUserListPresenter.class)
public class OnlineUserFragment extends BaseMvpFragment<IHomePartyUserListView, HomePartyUserListPresenter> implements BaseQuickAdapter.OnItemClickListener,
        IHomePartyUserListView, OnlineUserAdapter.OnRoomOnlineNumberChangeListener {
    public OnlineUserAdapter mOnlineUserAdapter; //用户列表adapter
    /**
     * Read from the "room_type" argument in onFindViews before the adapter is built; it stays 0
     * when no arguments were set.
     */
    public int mRoomType;
    /**
     * Holds the next page to ask for: reset to 1 on refresh, replaced by the page the presenter
     * reports, then raised by one after a non-empty result.
     */
    public int mPage = 1;
    public FragmentOnlineUserBinding mBinding;

    /**
     * The room type travels in the arguments bundle so it survives fragment recreation;
     * onFindViews reads it back under the same key.
     */
    public static OnlineUserFragment newInstance(int roomType) {
        Bundle bundle = new Bundle();
        bundle.putInt("room_type", roomType);
        OnlineUserFragment mOnlineUserFragment = new OnlineUserFragment();
        mOnlineUserFragment.setArguments(bundle);
        return mOnlineUserFragment;
    }

    /**
     * No-op implementation of the view callback.
     */
    @Override
    public void addMemberBlack() {
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_online_user;
    }

    /**
     * mBinding is set here and cleared in onDestroyView, so every method that touches
     * refreshLayout or recyclerView must run while the view exists.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentOnlineUserBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onSetListener() {
        //刷新
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Offline, the footer spinner is stopped at once. With an empty adapter there is no
            // cursor to page from, so no request is made and the empty state is shown.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载更多数据
                if (!NetworkUtils.isNetAvailable(mContext)) {
                    mBinding.refreshLayout.finishLoadMore();
                    showNetworkErr();
                } else {
                    List<OnlineChatMember> data = mOnlineUserAdapter.getData();
                    if (ListUtils.isListEmpty(data)) {
                        mBinding.refreshLayout.finishLoadMore();
                        showNoData();
                        return;
                    }
                    // The last item's enter time becomes the cursor for the next request; for
                    // example, a last member who entered at 1500 gives loadData(1500) with mPage
                    // unchanged.
                    OnlineChatMember lastMember = data.get(data.size() - 1);
                    long enterTime = lastMember.chatRoomMember.getEnterTime();
                    loadData(enterTime);
                }
            }

            // Offline, the header is closed and the error layout shown. Otherwise page 1 is
            // reloaded without the loading state that firstLoad shows.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新数据
                if (displayNetworkErrLayout()) {
                    mBinding.refreshLayout.finishRefresh();
                } else {
                    firstLoadWithoutAnimation();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the fragment always restarts from page 1.
        firstLoad();
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        Bundle arguments = getArguments();
        if (arguments != null) {
            mRoomType = arguments.getInt("room_type");
        }

        // Keeps the list in place while the refresh header is pulled, instead of sliding the
        // content down with it.
        mBinding.refreshLayout.setEnableHeaderTranslationContent(false);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Built only after mRoomType has been read, so the adapter receives the argument value.
        mOnlineUserAdapter = new OnlineUserAdapter(true, mRoomType);
        mBinding.recyclerView.setAdapter(mOnlineUserAdapter);
        mOnlineUserAdapter.setOnItemClickListener(this);
        mOnlineUserAdapter.setListener(OnlineUserFragment.this);
    }

    public void firstLoad() {
        // Offline, this stops here with the error layout shown; no request and no loading state.
        if (displayNetworkErrLayout()) {
            return;
        }
        showLoading();
        firstLoadWithoutAnimation();
    }

    /**
     * 没有网络
     */
    public final boolean displayNetworkErrLayout() {
        // Returning true tells callers to skip the request. The hidden refresh layout is made
        // visible again by displayDataLayout after a non-empty result.
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showNetworkErr();
            mBinding.refreshLayout.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    public final void firstLoadWithoutAnimation() {
        // An enter time of 0 means no cursor, so the request starts from the beginning.
        mPage = 1;
        loadData(0);
    }

    public final void loadData(long enterTime) {
        // Hands the presenter the members already shown, or null if onFindViews has not yet
        // created the adapter.
        getMvpPresenter().requestChatMemberByPage(mPage, enterTime, mOnlineUserAdapter == null ? null : mOnlineUserAdapter.getData());
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        // firstLoad calls showLoading again when online; when offline it replaces the loading
        // state with the network error.
        showLoading();
        firstLoad();
    }

    /**
     * 接口调用成功
     */
    @Override
    public void onRequestChatMemberByPageSuccess(List<OnlineChatMember> mOnlineChatMemberList, int page) {
        // The presenter's page overrides the local counter. A non-empty result replaces the
        // adapter's whole list through setNewData, even after page 1, and then moves to the next
        // page; for example, success for page 2 leaves mPage at 3.
        mPage = page;
        if (!ListUtils.isListEmpty(mOnlineChatMemberList)) {
            displayDataLayout();
            mOnlineUserAdapter.setNewData(mOnlineChatMemberList);
            if (mPage == 1) {
                mBinding.refreshLayout.finishRefresh();
            } else {
                mBinding.refreshLayout.finishLoadMore(0);
            }
            mPage++;
        } else {
            // An empty first page shows the empty state. An empty later page only closes the
            // footer and shows a "no more" toast, keeping the current list.
            if (mPage == 1) {
                mBinding.refreshLayout.finishRefresh();
                showNoData();
            } else {
                mBinding.refreshLayout.finishLoadMore(0);
                toast(R.string.state_not_more);
            }
        }
    }

    public final void displayDataLayout() {
        mBinding.refreshLayout.setVisibility(View.VISIBLE);
        hideStatus();
    }

    /**
     * 接口调用失败
     */
    @Override
    public void onRequestChatMemberByPageFail(String errorStr, int page) {
        // mPage takes the failed page, so the next load-more asks for the same page again. Only a
        // failure on page 1 switches to the reload layout.
        mPage = page;
        if (mPage == 1) {
            mBinding.refreshLayout.finishRefresh();
            showReload();
        } else {
            mBinding.refreshLayout.finishLoadMore(0);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clicks do nothing unless there is a current room.
        if (null == AvRoomDataManager.get().mCurrentRoomInfo) return;

        List<OnlineChatMember> data = mOnlineUserAdapter.getData();
        if (ListUtils.isListEmpty(data)) {
            return;
        }
        // The profile dialog is requested by posting an event on RxBus; whichever subscriber
        // handles it does the showing.
        ChatRoomMember chatRoomMember = data.get(position).chatRoomMember;
        if (chatRoomMember == null) return;
        //展示用户资料弹框
        RxBus.get().post(new ShowUserInfoDialog(chatRoomMember.getAccount(), -3));
    }


    /**
     * 新用户进入房间 追加到用户列表
     */
    @Override
    public void onMemberIn(String roomId, List<OnlineChatMember> updateMembers) {
        // The current page is passed along so the presenter can rebuild the list for the pages
        // already loaded.
        getMvpPresenter().onMemberInRefreshData(roomId, updateMembers, mPage);
    }

    /**
     * 有人下麦和上麦，刷新
     */
    @Override
    public void onMemberDownUpMic(String roomId, boolean isRemove, List<OnlineChatMember> update) {
        getMvpPresenter().onMemberDownUpMic(roomId, isRemove, update, mPage);
    }


    /**
     * 房主或者管理变更
     */
    @Override
    public void onUpdateMemberManager(String roomId, boolean isAdd, List<OnlineChatMember> optionMember) {
        getMvpPresenter().onUpdateMemberManager(roomId, optionMember, isAdd, mPage);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter's listener is detached and the adapter released so it stops calling back
        // into this view after it is gone.
        if (mOnlineUserAdapter != null) {
            mOnlineUserAdapter.setListener(null);
            mOnlineUserAdapter.release();
        }
        mBinding = null;
    }
}
