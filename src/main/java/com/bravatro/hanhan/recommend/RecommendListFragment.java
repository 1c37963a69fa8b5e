/*
 * Shows one paged list of recommendation cards for the type passed to newInstance. Pull-to-refresh
 * and each resume reset to page 1 and reload, and reaching the list's end advances page and loads
 * more. loadData asks RecommendModel for the page and hands the results or errors to RVDelegate,
 * which drives the adapter and refresh layout. Type 1 uses the not-used row and opens
 * UseRecommendCardActivity on tap.
 */
package com.bravatro.hanhan.recommend;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseFragment;
import com.bravatro.hanhan.databinding.FragmentRecommendListBinding;
import com.bravatro.hanhan.ui.utils.RVDelegate;
import com.bravatro.xchat_android_core.recommend.RecommendCard;
import com.bravatro.xchat_android_core.recommend.RecommendModel;

public class RecommendListFragment extends BaseFragment implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    public FragmentRecommendListBinding mBinding;
    /**
     * Status passed to backpackRecommend: 1 unused, 2 in use, 3 used, 4 expired, matching the tab
     * order of MyRecommendActivity.
     */
    public int type;
    public BaseQuickAdapter<RecommendCard, ? extends BaseViewHolder> adapter;
    public RVDelegate<RecommendCard> rvDelegate;
    /**
     * Number of the last requested page. It starts at 1 and is shared by refresh and load-more.
     */
    public int page = 1;
    public final int pageSize = 20;

    public static RecommendListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        RecommendListFragment fragment = new RecommendListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 1 when the argument is absent; newInstance always puts it in the arguments.
        type = getArguments().getInt("type", 1);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentRecommendListBinding.inflate(inflater, container, false);
        initView();
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from UseRecommendCardActivity shows the updated
        // cards.
        onRefresh(mBinding.swipeRefresh);
    }

    @Override
    public int getRootLayoutId() {
        return 0;
    }

    public final void initView() {
        // Type 1 rows use the not-used layout; every other type shares RecommendAdapter.
        adapter = type == 1 ? new RecommendNotUseAdapter() : new RecommendAdapter();
        rvDelegate = new RVDelegate.Builder<RecommendCard>()
                .setRecyclerView(mBinding.recyclerView)
                .setAdapter(adapter)
                .setRefreshLayout(mBinding.swipeRefresh)
                .setPageSize(pageSize)
                .setLayoutManager(new LinearLayoutManager(mContext))
                .setDataStatus(this)
                .build();
        mBinding.swipeRefresh.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, mBinding.recyclerView);
        // Only unused cards can be tapped to apply. getActivity() starts the screen, so the 8888
        // result goes to MyRecommendActivity.
        if (type == 1) {
            adapter.setOnItemClickListener((adapter, view, position) -> {
                // this.adapter is the field, not the lambda's adapter parameter; here both are the
                // same adapter.
                UseRecommendCardActivity.start(getActivity(), this.adapter.getItem(position));
            });
        }
    }

    @Override
    public void onDestroyView() {
        // Cleared so the fragment does not keep the destroyed view hierarchy.
        mBinding = null;
        super.onDestroyView();
    }

    @SuppressLint("CheckResult")
    public final void loadData(boolean isRefresh) {
        RecommendModel.get().backpackRecommend(type, page, pageSize)
                .doOnError(throwable -> {
                    // A failed load-more rolls page back. For example, a failed request for page 3
                    // returns page to 2, so the next scroll asks for 3 again. A refresh needs no
                    // rollback because it always asks for page 1.
                    if (!isRefresh) {
                        page--;
                    }
                    rvDelegate.loadErr(isRefresh);
                })
                .subscribe(recommendCards -> rvDelegate.loadData(recommendCards, isRefresh));
    }

    @Override
    public void showNoData() {
        showNoData(getString(R.string.not_find_recommend));
    }

    @Override
    public void onReloadData() {
        loadData(true);
        showLoading();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset before loading, so a refresh always fetches the first page.
        page = 1;
        loadData(true);
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request; the error path in loadData undoes it.
        page++;
        loadData(false);
    }
}
