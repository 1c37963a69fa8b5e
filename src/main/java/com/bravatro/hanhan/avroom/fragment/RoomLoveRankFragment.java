/*
 * Shows a ranking list for one mic user, fetched 20 rows at a time through the presenter, with
 * pull-to-refresh for page 1 and adapter load-more for later pages. mPage is raised before a
 * load-more request and stepped back when that request fails or the device is offline. The
 * presenter fills the list through showRankListInfo and settles the refresh and load-more states
 * through loadDataSuccess or loadDataFailure. A load starts in onFindViews, and again the first
 * time the page becomes visible.
 */
package com.bravatro.hanhan.avroom.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.UIHelper;
import com.bravatro.hanhan.avroom.adapter.RoomTrueLoveTopAdapter;
import com.bravatro.hanhan.avroom.presenter.RoomRankRoomInsideDataPresenter;
import com.bravatro.hanhan.base.BaseMvpFragment;
import com.bravatro.hanhan.databinding.FragmentRoomLoveRankBinding;
import com.bravatro.xchat_android_core.room.bean.RoomMeInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankingsInfo;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.NetworkUtils;

import java.util.List;

@CreatePresenter(RoomRankRoomInsideDataPresenter.class)
public class RoomLoveRankFragment extends BaseMvpFragment<IRoomRankRoomInsideDataView, RoomRankRoomInsideDataPresenter>
        implements IRoomRankRoomInsideDataView {
    /**
     * Set on the first visible hint so that path loads only once.
     */
    public boolean isInitView = false;
    /**
     * Replaced from the arguments; getInt gives 0 when a bundle exists without the key.
     */
    public int mSubType = 5;
    public String mMicUid;
    public RoomTrueLoveTopAdapter mAdapter;
    public int mPage = 1;
    public FragmentRoomLoveRankBinding mBinding;

    public static RoomLoveRankFragment newInstance(int subType , String micUid) {
        Bundle args = new Bundle();
        args.putInt("subType", subType);
        args.putString("micUid", micUid);
        RoomLoveRankFragment fragment = new RoomLoveRankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onInitArguments(Bundle bundle) {
        super.onInitArguments(bundle);
        if (bundle != null) {
            mSubType = bundle.getInt("subType");
            mMicUid = bundle.getString("micUid");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentRoomLoveRankBinding.inflate(inflater , container , false);
        return mBinding.getRoot();
    }

    @Override
    public void onSetListener() {
        mAdapter = new RoomTrueLoveTopAdapter(getActivity());
        // Null items and placeholder rows are ignored; any other row opens that user's profile.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            RoomRankingsInfo roomRankingsInfo = mAdapter.getItem(position);
            if (null == roomRankingsInfo || roomRankingsInfo.isDefaultData()) return;
            goToUserInfoDialog(String.valueOf(roomRankingsInfo.getUid()));
        });
        // A pull always restarts from page 1.
        mBinding.swipeRefresh.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            loadData();
        });
        // The page is raised before the request; loadData and loadDataFailure step it back if the
        // request does not go through.
        mAdapter.setOnLoadMoreListener(() -> {
            mPage++;
            loadData();
        }, mBinding.recyclerRoomRankList);
        mBinding.recyclerRoomRankList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerRoomRankList.setAdapter(mAdapter);
        mBinding.recyclerRoomRankList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // An empty list counts as being at the top. Refresh is allowed only when the first
                // row starts at or below the top edge and the list cannot scroll further up.
                int topRowVerticalPosition = (recyclerView == null || recyclerView.getChildCount() == 0) ?
                        0 : recyclerView.getChildAt(0).getTop();
                mBinding.swipeRefresh.setEnabled(topRowVerticalPosition >= 0 &&
                        null != recyclerView && !recyclerView.canScrollVertically(-1));
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the first time the page is shown to the user triggers a load here.
        if (isVisibleToUser && !isInitView) {
            isInitView = true;
            loadData();
        }
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        loadData();

    }

    public final void loadData() {
        // Offline on a later page, the counter is stepped back and load-more marked failed, so the
        // next attempt retries the same page; for example, 3 goes back to 2.
        if (!NetworkUtils.isNetAvailable(getActivity())) {
            showNetworkErr();
            if (mPage > 1) {
                mPage--;
                mAdapter.loadMoreFail();
            }
            return ;
        }
        // The page size of 20 must match the size checks in loadDataSuccess that detect the last
        // page.
        getMvpPresenter().getRoomLoveRanking(mMicUid , mPage ,20);
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_room_love_rank;
    }

    @Override
    public void showRoomInfo(RoomMeInfo meInfo) {
    }

    @Override
    public void showTop3Info(List<RoomRankingsInfo> roomRankingsInfoList) {
    }

    @Override
    public void showRankListInfo(List<RoomRankingsInfo> roomRankingsInfoList) {
        // An empty result leaves the adapter untouched; loadDataSuccess shows the empty state for
        // page 1.
        if (ListUtils.isListEmpty(roomRankingsInfoList)) {
            if (mPage == 1) {
                changeAppBarLayoutScrollState(0);
            }
            return;
        }
        // Page 1 replaces the list, while later pages append to it.
        if (mPage == 1) {
            mAdapter.setNewData(roomRankingsInfoList);
            changeAppBarLayoutScrollState(roomRankingsInfoList.size());
        } else {
            mAdapter.addData(roomRankingsInfoList);
        }
    }

    @Override
    public void loadDataSuccess(List<RoomRankingsInfo> roomRankingsInfoList) {
        if (!ListUtils.isListEmpty(roomRankingsInfoList)) {
            if (mPage == 1) {
                mBinding.swipeRefresh.finishRefresh();
                // Fewer than 20 rows means this is the last page. For example, 12 rows on page 1
                // turn load-more off, and 12 rows on page 3 end it.
                if (roomRankingsInfoList.size() < 20) mAdapter.setEnableLoadMore(false);
            } else {
                if (roomRankingsInfoList.size() < 20) mAdapter.loadMoreEnd(true);
                else mAdapter.loadMoreComplete();
            }
        } else {
            if (mPage == 1) {
                mBinding.swipeRefresh.finishRefresh();
                showNoData("暂无数据~");
            } else mAdapter.loadMoreEnd(true);
        }
    }

    @Override
    public void loadDataFailure() {
        // A failure on page 1 only closes the refresh header. A later page steps back so the next
        // load-more asks for it again; for example, failing on 3 leaves mPage at 2.
        if (mPage == 1) {
            mBinding.swipeRefresh.finishRefresh();
        } else {
            mPage--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onDestroyView() {
        // The binding is cleared before the base class tears down the view; nothing may use it
        // afterwards.
        mBinding = null;
        super.onDestroyView();
    }

    /**
     * Takes the list size but does nothing with it.
     */
    public final void changeAppBarLayoutScrollState(int listSize) {
    }

    public final void goToUserInfoDialog(String uid) {
        // The uid was turned into a string with String.valueOf in the click handler and is parsed
        // back to a long here.
        UIHelper.showUserInfoAct(getContext(), JavaUtil.str2long(uid));
    }
}
