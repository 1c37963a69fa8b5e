/*
 * Pages the room's blacklist through RoomBlackPresenter and shows the results in a swipe-refresh
 * list. Refresh and search restart at page 1, load-more asks for the page after mPage, and mPage
 * advances only when a later page returns rows. Removing a member goes through a confirmation
 * dialog, and the presenter's success callback then drops that member's row.
 */
package com.bravatro.hanhan.avroom.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravatro.hanhan.avroom.adapter.RoomBlackAdapter;
import com.bravatro.hanhan.avroom.presenter.RoomBlackPresenter;
import com.bravatro.hanhan.avroom.view.IRoomBlackView;
import com.bravatro.hanhan.base.BaseMvpActivity;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.ActivityRoomBlackListBinding;
import com.bravatro.xchat_android_core.room.bean.ChatRoomMemberInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.tordarel.toast.SingleToastUtil;

import java.util.List;

/**
 * The room's blacklist: pages of blocked members (searchable by keyword); each can be removed
 * from the list after a confirmation.
 */
@CreatePresenter(RoomBlackPresenter.class)
public class RoomBlackListActivity extends BaseMvpActivity<IRoomBlackView, RoomBlackPresenter> implements IRoomBlackView {

    private ActivityRoomBlackListBinding mBinding;
    private RoomBlackAdapter mAdapter;
    /**
     * The last page loaded so far; reset to 1 when a first page arrives.
     */
    private int mPage = 1;
    /**
     * The search text used by every later load, load-more included, until the next search.
     */
    private String mKeyword = "";

    public static void start(Context context) {
        context.startActivity(new Intent(context, RoomBlackListActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityRoomBlackListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initTitleBar("黑名单");
        mAdapter = new RoomBlackAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ChatRoomMemberInfo info = mAdapter.getItem(position);
            if (info == null) return;
            getDialogManager().showOkCancelDialog("确认要将" + info.getNick() + "移出黑名单吗", true,
                    new DialogManager.AbsOkDialogListener() {
                        @Override
                        public void onOk() {
                            // The row is removed only later, in makeBlackSuccess, once the
                            // presenter reports success.
                            getMvpPresenter().markBlackList(info.getUid(), true);
                        }
                    });
        });
        mBinding.swipeRefresh.setOnRefreshListener(layout -> load(1));
        mBinding.swipeRefresh.setOnLoadMoreListener(layout -> load(mPage + 1));
        mBinding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                Editable text = mBinding.searchEdit.getText();
                // The keyword is trimmed, and is "" when the field has no text. Paging restarts at
                // 1 with it.
                mKeyword = text == null ? "" : text.toString().trim();
                showLoading();
                load(1);
                return true;
            }
            return false;
        });
        showLoading();
        load(1);
    }

    private void load(int page) {
        getMvpPresenter().queryBlackList(page, mKeyword);
    }

    @Override
    public void queryBlackListSuccess(boolean init, List<ChatRoomMemberInfo> data) {
        hideStatus();
        // Both are ended because this callback does not say whether a refresh or a load-more
        // started it.
        mBinding.swipeRefresh.finishRefresh();
        mBinding.swipeRefresh.finishLoadMore();
        // When init is true the list is replaced and paging restarts. Otherwise a non-empty page
        // is appended and mPage moves on, while an empty page ends load-more.
        if (init) {
            mPage = 1;
            mAdapter.setNewData(data);
            if (data == null || data.isEmpty()) {
                showNoData("黑名单暂无成员");
            }
        } else if (data != null && !data.isEmpty()) {
            mPage++;
            mAdapter.addData(data);
        } else {
            mBinding.swipeRefresh.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void queryBlackListFail(boolean init) {
        // mPage stays as it was, so the next load-more asks for the same page again.
        mBinding.swipeRefresh.finishRefresh(false);
        mBinding.swipeRefresh.finishLoadMore(false);
        if (init) {
            showReload();
        }
    }

    @Override
    public void makeBlackSuccess(String account, boolean isRemoveBlack) {
        List<ChatRoomMemberInfo> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            // Only the first row with a matching uid is removed; a null account matches nothing.
            if (account != null && account.equals(data.get(i).getUid())) {
                mAdapter.remove(i);
                break;
            }
        }
        // Removing the last row switches the screen to the empty-list message.
        if (mAdapter.getData().isEmpty()) {
            showNoData("黑名单暂无成员");
        }
        SingleToastUtil.showToast("操作成功");
    }

    @Override
    public void makeBlackListFail(Throwable throwable, boolean isRemoveBlack) {
        ErrorTipUtils.showNetErrorTip(throwable);
    }
}
