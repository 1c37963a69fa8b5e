/*
 * Shows one paged list of visit records. The fragment arguments choose the tab type, which is set
 * on VisitorListVm before the adapter is built and before the first load. onFindViews sets up the
 * RecyclerView, adapter, empty view and click handlers, then calls loadData(false); onRefresh and
 * onLoadMoreRequested call loadData with false and true. After each load ends, the size of the
 * view model's loadData list decides whether the no-data status is shown. Tapping a row, or its
 * imageView child, opens that user's profile.
 */
package com.bravatro.hanhan.ui.im.visitor;

import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.UIHelper;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.common.widget.EmptyView;
import com.bravatro.hanhan.databinding.FragmentVisitorListBinding;
import com.bravatro.hanhan.ui.im.adapter.VisitListAdapter;
import com.bravatro.xchat_android_core.im.visit.VisitBean;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

/**
 * 最近看过我   我看过的人
 */

@ActLayoutRes( R.layout.fragment_visitor_list)
public class VisitorListFragment extends BaseVmFragment<FragmentVisitorListBinding, VisitorListVm>
        implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    private VisitListAdapter mAdapter;
    /**
     * The int stored under this key selects the list; type 1 gets a different empty-state text
     * from every other value.
     */
    public static final String ARG_KEY_TAB_TYPE = "arg_key_tab_type";

    public static VisitorListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(ARG_KEY_TAB_TYPE, type);
        VisitorListFragment fragment = new VisitorListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public VisitorListVm creatModel() {
        return new VisitorListVm();
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        // The type has to be set before the adapter and empty text are built, because both read
        // it; with no arguments it defaults to 2.
        if (getArguments() != null) {
            getViewModel().type = getArguments().getInt(ARG_KEY_TAB_TYPE);
        } else {
            getViewModel().type = 2;
        }

        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        mAdapter = new VisitListAdapter(R.layout.list_item_visit, 113, getViewModel().type,
                mCompositeDisposable);
        mAdapter.setHeaderAndEmpty(true);
        EmptyView emptyView = new EmptyView(mContext);
        // Type 1 invites the user to go look at interesting people; any other type, including the
        // default 2, says no one has viewed you yet.
        String emptyTip=getViewModel().type==1?"快去看看有趣的人吧~":"暂时没有人看过你哦~";
        emptyView.setImageAndText(R.drawable.img_empty_notice, emptyTip);
        mAdapter.setEmptyView(emptyView);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            VisitBean visitBean = mAdapter.getItem(position);
            // BaseQuickAdapter.getItem returns null for an out-of-range position; such taps are
            // ignored.
            if (null != visitBean) {
                UIHelper.showUserInfoAct(getActivity(),visitBean.getUid());
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            VisitBean visitBean = mAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.imageView:
                    // Only the imageView child responds; other child ids fall through to default
                    // and do nothing.
                    if (null == visitBean) return;
                    UIHelper.showUserInfoAct(getActivity(),visitBean.getUid());
                    break;
                default:
                    break;
            }
        });
        recyclerView.setAdapter(mAdapter);
        loadData(false);
    }

    private void loadData(boolean isLoadMore) {
        getViewModel().loadData(isLoadMore)
                .compose(bindToLifecycle())
                .doAfterTerminate(() -> {
                    // Runs after both success and error: an empty list shows the no-data status,
                    // and a non-empty one hides the status, even after a failed load-more.
                    if (getViewModel().loadData.size() == 0) {
                        showNoData();
                    } else {
                        hideStatus();
                    }
                })
                .doOnError(throwable -> {
                    // Shows the error message as a short toast.
                    Toast.makeText(mContext, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                })
                .subscribe();
    }

    @Override
    public void onRefresh() {
        loadData(false);
    }

    @Override
    public void onLoadMoreRequested() {
        loadData(true);
    }
}
