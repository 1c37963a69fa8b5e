/*
 * Shows the current user's followed users in a paged list with a search box, reloading page 1 on
 * resume, pull-to-refresh, reload, search and any UserInfo event. Text changes go through a
 * PublishSubject debounced by 400 ms. loadData reads the query from the edit text, disposes any
 * request still running and asks for 15 items per page. The shared mPage decides whether
 * onGetListSuccess and onGetListFail replace the list (page 1) or append to it. Tapping a row
 * either passes the user to a hosting SelectFriendActivity or opens a private chat. Tapping the
 * follow icon asks for confirmation, unfollows, and removes the row recorded in mPosition.
 */
package com.bravatro.hanhan.home.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.KeyBoardUtils;
import com.tordarel.utils.ScreenUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.UIHelper;
import com.bravatro.hanhan.base.BaseFragment;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.decoration.view.SelectFriendActivity;
import com.bravatro.hanhan.home.weight.CustomRefreshHeader;
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.hanhan.ui.im.avtivity.NimRoomP2PMessageActivity;
import com.bravatro.hanhan.ui.im.recent.RecentContactUtils;
import com.bravatro.hanhan.ui.relation.adapter.AttentionListAdapter;
import com.bravatro.hanhan.ui.widget.DividerItemDecoration;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.im.event.UpdateContactsNumEvent;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.NetworkUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AttentionFragment extends BaseFragment {

    /**
     * Its text is the query for every load, and whether it is empty decides which empty-state
     * image is shown.
     */
    public EditText searchEditView;
    /**
     * Set only when the host is a SelectFriendActivity; when non-null, row taps call
     * showSureDialog instead of opening a chat.
     */
    public SelectFriendActivity mFriendActivity;
    public AttentionListAdapter mAdapter;

    /**
     * One-based page number for the next request; reset to 1 by refreshData.
     */
    public int mPage = 1;
    /**
     * Latest list request, kept so that a new load can dispose it and an older response cannot
     * land after a newer one.
     */
    public Disposable loadDisposable;
    /**
     * Adapter position of the last row whose child view was tapped; set on each child click and
     * read by onCanceledPraise when the unfollow request returns.
     */
    public int mPosition;

    public SmartRefreshLayout mSwipeRefreshLayout;
    public RecyclerView mRecyclerView;
    public ViewGroup llSearch;

    public List<UserInfo> mAttentionInfoList = new ArrayList<>();
    /**
     * From the "type" argument: 4 hides vg_search and sets the adapter flag, 5 opens the room chat
     * variant, and 6 hides vg_search.
     */
    public int mType = 0;
    /**
     * From the "show_search" argument, true when it is absent.
     */
    public boolean mShowSearch = true;

    /**
     * Only "type" is read back by onInitArguments; "show_search" is not put here, so fragments
     * built this way show the search bar.
     */
    public static AttentionFragment newInstance(boolean isSend, int shareType) {
        AttentionFragment attentionFragment = new AttentionFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSend", isSend);
        bundle.putInt("type", shareType);
        attentionFragment.setArguments(bundle);
        return attentionFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof SelectFriendActivity) {
            mFriendActivity = ((SelectFriendActivity) activity);
        }
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_attention;
    }

    @Override
    public void onInitArguments(Bundle bundle) {
        super.onInitArguments(bundle);
        if (bundle != null) {
            // getInt returns 0 when "type" is absent, which matches none of the special types.
            mType = bundle.getInt("type");
            mShowSearch = bundle.getBoolean("show_search", true);
        }
    }

    @Override
    public void onFindViews() {
        mSwipeRefreshLayout = mView.findViewById(R.id.swipe_refresh);
        CustomRefreshHeader.Companion.configRefreshLayout(mSwipeRefreshLayout);
        mRecyclerView = mView.findViewById(R.id.recycler_view);
        searchEditView = mView.findViewById(R.id.search_edit);
        llSearch = mView.findViewById(R.id.ll_search);
        // Added here and removed in onDestroyView.
        searchEditView.addTextChangedListener(textWatcher);
        if (mShowSearch) {
            llSearch.setVisibility(View.VISIBLE);
        } else {
            llSearch.setVisibility(View.GONE);
        }
        // Types 4 and 6 hide the vg_search group whatever mShowSearch says.
        if (mType == 4 || mType == 6) {
            ViewUtils.setGone(mView.findViewById(R.id.vg_search));
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with the unregister in onDestroyView, so onCurrentUserInfoUpdate only runs while
        // the view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        searchEditView.removeTextChangedListener(textWatcher);
        EventBus.getDefault().unregister(this);
        // Disposing the composite also ends the debounced search subscription created in
        // onSetListener.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        super.onDestroyView();
    }

    public PublishSubject<String> mPublishSubject;

    @Override
    public void onSetListener() {
        mPublishSubject = PublishSubject.create();
        // Only the last text within a 400 ms quiet gap passes: typing "a", "ab", "abc" quickly
        // yields a single "abc" search, delivered on the main thread.
        Disposable disposable = mPublishSubject.debounce(400, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String query) throws Exception {
                        // search ignores its argument; refreshData reads the edit text again.
                        search(query);
                    }
                });
        mCompositeDisposable.add(disposable);

        // The second argument is true only for type 4.
        mAdapter = new AttentionListAdapter(mAttentionInfoList, mType == 4);
        mAdapter.setOnItemClickListener((mAdapter, view, position) -> {
            UserInfo item = (UserInfo) mAdapter.getItem(position);
            if (item == null) {
                return;
            }
            if (mFriendActivity != null) {
                mFriendActivity.showSureDialog(String.valueOf(item.getUid()), item.getAvatar(), item.getNick());
            } else {
                // System contacts open no chat.
                if (RecentContactUtils.isSysContacts(item.getUid())) {
                    return;
                }
                // Type 5 opens the room variant of the private chat.
                if (mType == 5) {
                    NimRoomP2PMessageActivity.start(getActivity(), String.valueOf(item.getUid()));
                } else {
                    NimP2PMessageActivity.start(getActivity(), String.valueOf(item.getUid()));
                }
            }

        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            UserInfo userInfo = mAdapter.getItem(position);
            if (userInfo == null) {
                return;
            }
            // Remembered so that onCanceledPraise removes this row after the unfollow succeeds.
            mPosition = position;
            switch (view.getId()) {
                case R.id.avatar_view:
                    UIHelper.showUserInfoAct(getActivity(), userInfo.getUid());
                    uploadClickEvent("home_page_3");
                    break;
                case R.id.iv_followed:
                    if (getDialogManager() == null) {
                        return;
                    }
                    int focusStatus = userInfo.getFocusStatus();
                    String content = "";
                    // Status 1 warns that unfollowing also ends the friendship, status 2 asks
                    // plainly, and any other status leaves the message empty.
                    if (focusStatus == 1) {
                        content = "取消关注将不再是好友关系，确定取消关注？";
                    } else if (focusStatus == 2) {
                        content = "确定取消关注？";
                    }
                    getDialogManager().showOkCancelDialog(content, true, new DialogManager.OkCancelDialogListener() {
                        @Override
                        public void onCancel() {
                            dismissDialog();
                        }

                        @Override
                        public void onOk() {
                            dismissDialog();
                            // If the special-attention check succeeds and returns true, a second
                            // VIP confirmation is shown first; otherwise, including when the check
                            // fails, the follow is removed at once.
                            UserModel.get().getSpecialAttentionStatus("" + userInfo.getUid())
                                    .compose(bindToLifecycle())
                                    .subscribe((aBoolean, throwable) -> {
                                        if (throwable == null && aBoolean) {
                                            showVip3UnFocusDialog(userInfo);
                                        } else {
                                            AttentionModel.get().removeAttention(AuthModel.get().getCurrentUid(), userInfo.getUid())
                                                    .compose(bindToDestroy())
                                                    .subscribe((socialOnResult) -> {
                                                        onCanceledPraise();
                                                        //更新消息中心通信录未接收数量
                                                        RxBus.get().post(new UpdateContactsNumEvent());
                                                        uploadClickEvent("cancel_attention", "unsubscribe");
                                                    });
                                        }
                                    });
                        }
                    });
                    // The event name depends on the business module, and it is logged when the
                    // dialog opens, before the user confirms.
                    if ("chat_m".equals(getBusinessModule())) {
                        uploadClickEvent("Cancel_the_attention");
                    } else {
                        uploadClickEvent("cancel_attention");
                    }
                    break;
            }
        });
        // Pull-to-refresh restarts from page 1, while load-more continues from the current mPage.
        mSwipeRefreshLayout.setOnRefreshListener(refreshLayout -> refreshData());
        mAdapter.setOnLoadMoreListener(() -> loadData(), mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(),
                1, ScreenUtils.dp2px(8f), R.color.transparent));
        mRecyclerView.setItemViewCacheSize(8);
        mRecyclerView.setAdapter(mAdapter);
    }

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The empty string is emitted too, so clearing the box reloads the unfiltered list
            // after the debounce.
            mPublishSubject.onNext(searchEditView.getText().toString());
            // Clearing the box also drops focus and hides the keyboard.
            if (s.length() == 0) {
                searchEditView.clearFocus();
                KeyBoardUtils.hideKeyBoard(getContext().getApplicationContext(), searchEditView);
            }
        }
    };

    /**
     * With mPage reset to 1, the next successful response replaces the list instead of appending.
     */
    public final void refreshData() {
        mPage = 1;
        loadData();
    }

    /**
     * 显示vip3取消关注dialog
     */
    public final void showVip3UnFocusDialog(UserInfo userInfo) {
        if (getDialogManager() == null) {
            return;
        }
        UploadPointUtils.uploadView("chat_m", "private_chat", "cancel_following_confirm_popup");
        getDialogManager().showOkCancelWithTitleDialog("提示",
                "取消关注时会同步关闭给对方的特别关注，对方再次上线将不会收到消息通知哦~", "我再想想",
                "确认取消", new DialogManager.AbsOkDialogListener() {
                    @Override
                    public void onOk() {
                        // 保留关注
                        UploadPointUtils.uploadClick("private_chat", "cancel_following_confirm_popup", "reconsider");

                        dismissDialog();
                    }

                    @Override
                    public void onCancel() {
                        // 取消关注
                        UploadPointUtils.uploadClick("private_chat", "cancel_following_confirm_popup", "confirm_cancel");
                        AttentionModel.get()
                                .removeAttention(AuthModel.get().getCurrentUid(), userInfo.getUid())
                                .subscribe((socialOnResult) -> {
                                    onCanceledPraise();
                                    //更新消息中心通信录未接收数量
                                    RxBus.get().post(new UpdateContactsNumEvent());
                                    uploadClickEvent("cancel_attention", "unsubscribe");
                                });
                    }

                    @Override
                    public boolean onCloseClick(DialogInterface dialog) {
                        UploadPointUtils.uploadClick("private_chat", "cancel_following_confirm_popup", "close");
                        // Reports the close, then keeps the default close handling.
                        return super.onCloseClick(dialog);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1, so unfollows made elsewhere show up on return.
        refreshData();
    }

    public final void search(@NonNull String query) {
        refreshData();
    }

    public final void loadData() {
        // When offline, no request is made: the list is cleared, an error is shown and mPage stays
        // unchanged.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            mSwipeRefreshLayout.finishRefresh();
            mAdapter.setNewData(null);
            showNetworkErr();
            SingleToastUtil.showToast("网络错误，请稍后再试...");
            return;
        }

        // Cancels a request still in flight so that its result cannot overwrite this one.
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        String search = searchEditView.getText().toString();
        // The page size of 15 must match the size checks in onGetListSuccess.
        loadDisposable = AttentionModel.get().searchFocus(search, mPage, 15)
                .compose(bindToLifecycle())
                .subscribe((list, throwable) -> {
                    if (throwable != null) {
                        onGetListFail(throwable);
                    } else {
                        onGetListSuccess(list);
                    }
                });
    }

    public void onGetListSuccess(List<UserInfo> listData) {
        // Decides between the search-empty and follow-empty placeholders on an empty first page.
        final boolean isSearching = !searchEditView.getText().toString().isEmpty();
        if (!ListUtils.isListEmpty(listData)) {
            hideStatus();
            if (mPage == 1) {
                mSwipeRefreshLayout.finishRefresh();
                mAdapter.setNewData(listData);
                // A short first page, for example 9 items, means nothing more exists, so load-more
                // is switched off.
                if (listData.size() < 15) {
                    mAdapter.setEnableLoadMore(false);
                }
            } else {
                mAdapter.addData(listData);
                // On later pages, a full page of 15 keeps load-more active for the next page, and
                // a shorter one ends it.
                if (listData.size() < 15) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            }
            // Advanced only after a non-empty page, so an empty result leaves mPage where it was.
            mPage++;
        } else {
            // An empty first page shows a placeholder, while an empty later page only ends
            // load-more.
            if (mPage == 1) {
                mSwipeRefreshLayout.finishRefresh();
                mAdapter.setNewData(new ArrayList<>());
                if (isSearching) {
                    showNoData(R.drawable.img_empty_search,
                            getString(R.string.search_no_data));
                } else {
                    showNoData(R.drawable.img_empty_follow,
                            "暂无关注\n遇到喜欢的人就关注一下吧~");
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    public void onGetListFail(Throwable throwable) {
        // A failed first page clears the list and shows the network error; a failed later page
        // marks load-more as failed and keeps the rows already shown.
        if (mPage == 1) {
            mSwipeRefreshLayout.finishRefresh();
            mAdapter.setNewData(null);
            showNetworkErr();
        } else {
            mAdapter.loadMoreFail();
        }
        ErrorTipUtils.showNetErrorTip(throwable);
    }

    /**
     * Removes the unfollowed row and shows the empty state once only headers remain; for example,
     * one row and no header gives a count of 0.
     */
    public final void onCanceledPraise() {
        if (mPosition >= 0) {
            mAdapter.remove(mPosition);
        }
        if (mAdapter.getItemCount() - mAdapter.getHeaderLayoutCount() == 0) {
            showNoData(R.drawable.img_empty_follow,
                    "暂无关注\n遇到喜欢的人就关注一下吧~");
        }
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        refreshData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentUserInfoUpdate(UserInfo userInfo) {
        refreshData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops focus and hides the keyboard when the fragment leaves the foreground.
        if (searchEditView != null) {
            searchEditView.clearFocus();
            KeyBoardUtils.hideKeyBoard(getContext().getApplicationContext(), searchEditView);
        }
    }
}
