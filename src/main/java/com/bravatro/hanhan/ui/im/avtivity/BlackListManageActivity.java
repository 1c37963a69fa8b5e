/*
 * Shows the current user's blacklist as a paged, refreshable list through ISimpleListModule. The
 * activity supplies the adapter, refresh view, page source and empty state, and initSingleList
 * drives the loading. Tapping remove opens a confirmation dialog. On OK it calls
 * UserBlackListModel.remove, and on success drops the matching row locally and shows the empty
 * state once no rows remain.
 */
package com.bravatro.hanhan.ui.im.avtivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordarel.toast.SingleToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.ActivityFriendBlackListManageBinding;
import com.bravatro.hanhan.ui.list.ISimpleListModule;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Objects;

/**
 * 黑名单列表
 */
@CreatePresenter(BlackListManagePresenter.class)
public class BlackListManageActivity extends BaseActivity implements ISimpleListModule<SimpleUserInfo> {
    private ActivityFriendBlackListManageBinding binding;
    private BlackListAdapter adapter;

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an existing instance in the task and clears activities
     * above it, instead of stacking a second copy.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, BlackListManageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_friend_black_list_manage);
        initView();
    }

    private void initView() {
        // Loading is shown before initSingleList makes the first page request.
        showLoading();
        // The back icon uses this activity's onClick, which finishes the screen.
        binding.ivBack.setOnClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BlackListAdapter(R.layout.item_friend_black_list_manage);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_remove) {
                    BlackListAdapter blackListAdapter = (BlackListAdapter) adapter;
                    // 解除黑名单
                    getDialogManager().showOkCancelDialog(
                            "移除黑名单,你将正常收到对方的信息?",
                            true,
                            new DialogManager.AbsOkDialogListener() {
                                @Override
                                public void onOk() {
                                    // The item is read by the position captured when the row was
                                    // tapped, at the moment OK is pressed.
                                    SimpleUserInfo item = blackListAdapter.getItem(position);
                                    Disposable disposable = UserBlackListModel.INSTANCE
                                            .remove(item.getUid())
                                            .subscribe((o, throwable) -> {
                                                if (throwable != null) {
                                                    ErrorTipUtils.showNetErrorTip(throwable);
                                                    return;
                                                }
                                                SingleToastUtil.showToast("已经成功将对方移除黑名单");
                                                List<SimpleUserInfo> data = blackListAdapter.getData();
                                                // The row is found again by uid because the removal
                                                // result arrives asynchronously; only the first
                                                // match is removed.
                                                for (int i = 0; i < data.size(); i++) {
                                                    if (Objects.equals(data.get(i).getUid(), item.getUid())) {
                                                        blackListAdapter.remove(i);
                                                        break;
                                                    }
                                                }
                                                // Removing the last row switches to the empty-state
                                                // view without reloading.
                                                if (blackListAdapter.getData().isEmpty()){
                                                    showNoData();
                                                }
                                            });
                                    // The request is kept in the activity's composite disposable
                                    // rather than dropped.
                                    mCompositeDisposable.add(disposable);
                                }
                            });
                }
            }
        });
        initSingleList();
    }


    @Override
    public void onClick(View view) {
        // Only the back icon registers this listener, so every click here closes the screen.
        finish();
    }

    @Override
    public void showNoData() {
        showNoData(R.drawable.content_empty, "你的黑名单是空的哦");
    }

    @Override
    public BaseQuickAdapter<SimpleUserInfo, ? extends BaseViewHolder> getAdapter() {
        return adapter;
    }

    @Override
    public SmartRefreshLayout getRefreshView() {
        return binding.smartRefreshLayout;
    }

    @Override
    public Single<ServiceResult<List<SimpleUserInfo>>> getSingleSource(int page, int pageSize) {
        // Page and page size come from the list module and go to the model unchanged.
        return UserBlackListModel.INSTANCE.getList(page, pageSize);
    }

}
