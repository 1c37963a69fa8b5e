/*
 * Shows a paged list of like, @-mention or comment notifications, taking the list type from the
 * launch intent to pick the title, the adapter mode and the empty-state text. The presenter loads
 * pages through getMsgList and answers through showListData, loadFail or showNoData. Passing true
 * restarts from the first page, which pull-to-refresh and every onStart do. Passing false appends
 * the next page, which load-more does. Tapping a row's avatar opens that sender's profile.
 */
package com.bravatro.hanhan.ui.im.avtivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.UIHelper;
import com.bravatro.hanhan.base.BaseMvpActivity;
import com.bravatro.hanhan.databinding.ActivityMsgListBinding;
import com.bravatro.hanhan.ui.im.adapter.MsgListAdapter;
import com.bravatro.hanhan.ui.im.adapter.MsgListInfoVM;
import com.bravatro.hanhan.ui.im.presenter.MsgListPresenter;
import com.bravatro.hanhan.ui.utils.RVDelegate;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;

import java.util.List;

/**
 * Describe: 赞和@列表，及评论列表
 */

@CreatePresenter(MsgListPresenter.class)
public class MsgListActivity extends BaseMvpActivity<IMsgListView, MsgListPresenter>
        implements IMsgListView,
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Defaults to 1 (likes) here and when the intent lacks the extra; a value outside 1 to 3 gets
     * no title and no empty-state text.
     */
    private int msgListType = 1; // 1赞，2@我，3评论列表
    private ActivityMsgListBinding mBinding;
    private RVDelegate<MsgListInfoVM> rvDelegate;

    /**
     * @param context     上下文
     * @param msgListType 列表类型 1：赞列表 2：@我 3：评论列表
     */
    public static void start(Context context, int msgListType) {
        // The extra key must match the one read in onCreate, or the screen falls back to type 1.
        Intent intent = new Intent(context, MsgListActivity.class);
        intent.putExtra("msg_list_type", msgListType);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityMsgListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        if (getIntent() != null) {
            msgListType = getIntent().getIntExtra("msg_list_type", 1);
        }
        if (msgListType == 1) {
            initTitleBar("赞");
        } else if (msgListType == 2) {
            initTitleBar("@我的");
        } else if (msgListType == 3) {
            initTitleBar("评论");
        }
        // initRecyclerView passes msgListType to MsgListAdapter, so the type must be read from the
        // intent first; for example, type 3 builds the adapter with 3.
        initRecyclerView();
        mBinding.swipeRefresh.setOnRefreshListener(refreshLayout -> {
            getMvpPresenter().getMsgList(true, msgListType);
        });
        getMvpPresenter().attachMvpView(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every return to the foreground, so the list reloads from the first page
        // each time, not only when the activity is created.
        showLoading();
        getMvpPresenter().getMsgList(true, msgListType);
    }

    private void initRecyclerView() {
        BaseQuickAdapter mAdapter = new MsgListAdapter(null, msgListType);
        // showListData and loadFail both go through rvDelegate, so it must be built before any
        // presenter callback arrives.
        rvDelegate = new RVDelegate.Builder<MsgListInfoVM>()
                .setAdapter(mAdapter)
                .setRecyclerView(mBinding.recyclerView)
                .setDataStatus(this)
                .setPageSize(20)
                .setRefreshLayout(mBinding.swipeRefresh)
                .setLayoutManager(new LinearLayoutManager(context))
                .build();
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnLoadMoreListener(() -> {
            getMvpPresenter().getMsgList(false, msgListType);
        }, mBinding.recyclerView);
    }

    @Override
    public void showListData(boolean refresh, List<MsgListInfoVM> listData) {
        rvDelegate.loadData(listData, refresh);
    }

    @Override
    public void loadFail(boolean refresh) {
        // The refresh spinner is stopped first, and then rvDelegate handles the error for either a
        // first-page load or a next-page load.
        mBinding.swipeRefresh.finishRefresh();
        rvDelegate.loadErr(refresh);
    }

    @Override
    public void showNoData() {
        if (msgListType == 1) {
            super.showNoData("暂时没有收到赞哦");
        } else if (msgListType == 2) {
            super.showNoData("暂时没有被@哦");
        } else if (msgListType == 3) {
            super.showNoData("暂时没有收到评论");
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MsgListInfoVM infoVM = (MsgListInfoVM) adapter.getItem(position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MsgListInfoVM infoVM = (MsgListInfoVM) adapter.getItem(position);
        // Clicks for which the adapter returns no item are ignored.
        if (infoVM == null) return;
        int id = view.getId();
        // Only the avatar opens a profile; any other child view id does nothing here.
        if (id == R.id.iv_user_avatar) {
            UIHelper.showUserInfoAct(this, infoVM.getSourceUid());
        }
    }
}
