/*
 * Shows a three-column paged grid of RoomNewUserInfo users with a three-way filter, and loads data
 * only once the fragment is both created and visible. onCreateView builds the layout and marks the
 * view as initialised, while setUserVisibleHint and onStart supply visibility. lazyLoad runs the
 * first refresh once both flags are set. The presenter answers through showNewUserList and
 * loadMoreFail, which the RVDelegate turns into replaced or appended pages and load errors.
 */
package com.bravatro.hanhan.room.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.UIHelper;
import com.bravatro.hanhan.base.BaseMvpFragment;
import com.bravatro.hanhan.databinding.FragmentRoomNewUserListBinding;
import com.bravatro.hanhan.room.adapter.RoomNewUserPagerUserListAdapter;
import com.bravatro.hanhan.room.presenter.RoomNewUserListPresenter;
import com.bravatro.hanhan.room.widget.RoomNewUserPagerItemDecoration;
import com.bravatro.hanhan.ui.utils.RVDelegate;
import com.bravatro.xchat_android_core.home.bean.RoomNewUserInfo;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.utils.NetworkUtils;

import java.util.List;

/**
 * 新用户列表
 */
@CreatePresenter(RoomNewUserListPresenter.class)
public class RoomNewUserListFragment extends BaseMvpFragment<IRoomNewUserListView, RoomNewUserListPresenter> implements IRoomNewUserListView {

    public FragmentRoomNewUserListBinding mBinding;
    public RecyclerView recyclerUserList;

    public RoomNewUserPagerUserListAdapter userListAdapter;

    /**
     * Wraps the adapter, layout manager and paging for the grid; it is created in initView and
     * used for every data update.
     */
    public RVDelegate<RoomNewUserInfo> userInfoRVDelegate;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle saveInstanceState) {
        mBinding = FragmentRoomNewUserListBinding.inflate(inflater, container, false);
        mView = mBinding.getRoot();

        // The list content is inflated with no parent and then added to the root layout's
        // container, so the explicit full-size layout params decide its size.
        View view = inflater.inflate(R.layout.fragment_room_new_user_list_content, null, false);
        recyclerUserList = view.findViewById(R.id.recycler_new_user_list);

        LinearLayout linearLayout = mView.findViewById(R.id.layout_room_new_user_list);
        linearLayout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Marks the view as ready; if the fragment is already visible, lazyLoad starts the first
        // load right away.
        isInitView = true;
        lazyLoad();

        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle saveInstanceState) {
        super.onViewCreated(view, saveInstanceState);
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-sending a true hint on start triggers lazyLoad for a fragment that became visible
        // before its view was created.
        if (getUserVisibleHint()) {
            setUserVisibleHint(true);
        }
    }


    /**
     * Together with isVisible, this gates the one-time first load in lazyLoad.
     */
    public boolean isInitView = false;
    public boolean isVisible = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        if (isVisible) {
            lazyLoad();
        }
    }

    public final void lazyLoad() {
        // Both flags are cleared after loading, so later visibility changes do not reload until
        // onCreateView sets isInitView again.
        if (isInitView && isVisible) {
            initData();
            isInitView = false;
            isVisible = false;
        }
    }

    public void initData() {
        // Without a network the first load is skipped, and because lazyLoad clears its flags
        // anyway, it is not retried on later visibility.
        if (NetworkUtils.isNetAvailable(mContext)) {
            // Passing true asks for a refresh, so the result replaces the list in showNewUserList.
            getMvpPresenter().getNewUserList(true);
        }
    }

    @Override
    public void onFindViews() {
        getMvpPresenter().attachMvpView(this);
    }

    @Override
    public void onSetListener() {
        mBinding.rgFilter.setOnCheckedChangeListener((group, checkedId) -> {
            // Reads the group's checked id, so a cleared group matches no case and the filter is
            // left unchanged; codes 0, 1 and 2 follow the all, male and female buttons.
            switch (group.getCheckedRadioButtonId()) {
                case R.id.rb_filter_all:
                    getMvpPresenter().filterNewUserList(0);
                    break;
                case R.id.rb_filter_male:
                    getMvpPresenter().filterNewUserList(1);
                    break;
                case R.id.rb_filter_female:
                    getMvpPresenter().filterNewUserList(2);
                    break;
            }
        });
    }

    public final void initView() {
        recyclerUserList.addItemDecoration(new RoomNewUserPagerItemDecoration(ScreenUtils.dp2px(14)));

        // Starts with no data; rows arrive through the RVDelegate.
        userListAdapter = new RoomNewUserPagerUserListAdapter(mContext, R.layout.item_room_new_user_list, null);
        // Uses three columns and a page size of 20 for the delegate's paging.
        userInfoRVDelegate = new RVDelegate.Builder<RoomNewUserInfo>()
                .setAdapter(userListAdapter)
                .setDataStatus(this)
                .setLayoutManager(new GridLayoutManager(mContext, 3))
                .setPageSize(20)
                .setRecyclerView(recyclerUserList)
                .build();
        // Load more asks with false, so the next page is appended instead of replacing the list.
        userListAdapter.setOnLoadMoreListener(() -> getMvpPresenter().getNewUserList(false), recyclerUserList);
        userListAdapter.setOnItemClickListener((adapter, view, position) -> {
            RoomNewUserInfo item = userListAdapter.getItem(position);
            // Items whose uid is zero do not open a profile.
            if (item != null && item.getUid() != 0) {
                UIHelper.showUserInfoAct(mContext, item.getUid());
            }
        });

    }

    @Override
    public void showNewUserList(List<RoomNewUserInfo> roomNewUserInfoList, boolean isRefresh) {
        // Data is applied when the list is idle or not computing layout; only a batch that arrives
        // while it is scrolling and computing layout at once is not applied.
        if (recyclerUserList.getScrollState() == RecyclerView.SCROLL_STATE_IDLE ||
                !recyclerUserList.isComputingLayout()) {
            if (isRefresh) {
                userInfoRVDelegate.setNewData(roomNewUserInfoList);
            } else {
                userInfoRVDelegate.addData(roomNewUserInfoList);
            }
        }
    }

    @Override
    public void loadMoreFail(boolean isRefresh) {
        // Passes whether the failed load was a refresh so the delegate can show the matching error
        // state.
        userInfoRVDelegate.loadErr(isRefresh);
    }

    @Override
    public void onDestroyView() {
        mBinding = null;
        super.onDestroyView();
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_room_new_user_list;
    }
}
