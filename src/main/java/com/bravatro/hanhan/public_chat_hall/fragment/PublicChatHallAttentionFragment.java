/*
 * Shows the current user's followed users as a checkable list for picking friends to mention, with
 * paging and a text search. Edits to the search box go through a PublishSubject debounced by 600
 * ms into search(). An empty key pages through the follow list 20 at a time via onRefreshing,
 * while a non-empty key fetches one 100-row page from searchFocus. Both paths end in
 * onGetAttentionList or onGetAttentionListFail, which use mPage to choose between replacing and
 * appending rows. uidList holds the selected uids; it is seeded from the arguments and kept
 * current by AitFriendEvent over EventBus, registered in onFindViews and unregistered in
 * onDestroyView.
 */
package com.bravatro.hanhan.public_chat_hall.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.utils.KeyBoardUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseFragment;
import com.bravatro.hanhan.public_chat_hall.adapter.PublicChatHallAttentionListAdapter;
import com.bravatro.hanhan.public_chat_hall.bean.PublicChatHallAttentionInfo;
import com.bravatro.hanhan.public_chat_hall.event.AitFriendEvent;
import com.bravatro.hanhan.ui.search.HomeSearchActivity;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.NetworkUtils;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 公聊大厅@好友
 */

public class PublicChatHallAttentionFragment extends BaseFragment {
    /**
     * Handed to the adapter when it is built, and cleared before each first page is set.
     */
    public List<PublicChatHallAttentionInfo> mAttentionInfoList = new ArrayList<>();
    public PublicChatHallAttentionListAdapter adapter;
    public RecyclerView mRecyclerView;
    public SmartRefreshLayout swipeRefreshLayout;
    public EditText searchEditView;
    public ViewGroup llSearch;

    public PublishSubject<String> mPublishSubject;
    /**
     * 1-based page of the follow list: 1 means replace the rows, higher means append; a failed
     * load-more winds it back by one.
     */
    public int mPage = 1;
    /**
     * Selected uids; this same list object is passed to the adapter's constructor and edited in
     * place by countingAitFriends.
     */
    public List<String> uidList = new ArrayList<>();
    /**
     * True opens the home search screen on a search tap; false uses the inline search box instead.
     */
    public boolean isJumpSearch = true;


    /**
     * The two argument keys set here are the ones onFindViews reads back.
     */
    public static PublicChatHallAttentionFragment newInstances(ArrayList<String> list,boolean iJumpSearch) {
        PublicChatHallAttentionFragment fragment = new PublicChatHallAttentionFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("key_data", list);
        bundle.putBoolean("isJumpSearch", iJumpSearch);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_public_chat_hall_attention;
    }

    @Override
    public void onFindViews() {
        // Paired with the unregister in onDestroyView, so a recreated view can register again
        // without EventBus rejecting a duplicate registration.
        EventBus.getDefault().register(this);
        mRecyclerView =  mView.findViewById(R.id.recycler_view);
        swipeRefreshLayout =  mView.findViewById(R.id.swipe_refresh);
        searchEditView = (EditText) mView.findViewById(R.id.search_edit);
        llSearch = (ViewGroup) mView.findViewById(R.id.ll_search);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        List<String> stringList = null;
        if (getArguments() != null) {
            stringList = getArguments().getStringArrayList("key_data");
            isJumpSearch = getArguments().getBoolean("isJumpSearch");

        }
        // stringList stays null when there are no arguments or no "key_data" entry; uidList then
        // starts empty.
        if (stringList != null) {
            this.uidList.clear();
            this.uidList.addAll(stringList);
        }
    }

    @Override
    public void onSetListener() {
        // Pull-to-refresh is off; new rows come only from load-more, search or onReloadData.
        swipeRefreshLayout.setEnableRefresh(false);
    }

    public final void clickSearch() {
        if (isJumpSearch) {
            HomeSearchActivity.start(mContext);
        } else {
            // The keyboard opens after an 80 ms post, and focus is then forced onto the box so
            // typing reaches it.
            showKeyBoard();
            searchEditView.setFocusable(true);
            searchEditView.setFocusableInTouchMode(true);
            searchEditView.requestFocus();
        }
    }

    @Override
    public void onSetViews() {
        super.onSetViews();
        llSearch.setOnClickListener(v -> clickSearch());
        searchEditView.setOnClickListener(v -> clickSearch());
        searchEditView.addTextChangedListener(textWatcher);
        // debounce emits on a background scheduler, so observeOn brings search() back to the main
        // thread where it touches the adapter. Typing "ab" quickly yields one search("ab") once
        // 600 ms pass without edits.
        mPublishSubject = PublishSubject.create();
        Disposable disposable = mPublishSubject
                .debounce(600, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        search(s);
                    }
                });
        mCompositeDisposable.add(disposable);
        // The adapter is built and the first load started only once; if the view is recreated, the
        // old adapter and its rows are reused with no new request.
        if (null == adapter) {
            adapter = new PublicChatHallAttentionListAdapter(mAttentionInfoList, uidList);
            showLoading();
            onRefreshing();
        }
        // A tap on a row's child view flips that row's checkbox.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            CheckBox checkBox = view.findViewById(R.id.cb_friend);
            checkBox.setChecked(!checkBox.isChecked());
        });
        adapter.setOnLoadMoreListener(() -> {
            // The page advances before the request; onGetAttentionListFail winds it back if the
            // load fails.
            mPage++;
            onRefreshing();
        }, mRecyclerView);
        mRecyclerView.setAdapter(adapter);

    }


    public final void onRefreshing() {
        // Page size 20 matches the "fewer than 20" test in onGetAttentionList that stops
        // load-more.
        AttentionModel.get().getAttentionList(AuthModel.get().getCurrentUid(), mPage, 20)
                .subscribe(new SingleObserver<List<UserInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(List<UserInfo> b) {
                        // Passes mPage as read when the result arrives, so page 1 replaces the
                        // rows and later pages append.
                        onGetAttentionList(b, mPage);
                    }

                    @Override
                    public void onError(Throwable e) {
                        onGetAttentionListFail(e.getMessage(), mPage);
                    }
                });
    }

    @SuppressLint("CheckResult")
    public final void loadSearchData(@NonNull String searchKey) {
        // Offline, it dismisses any dialog and shows the network error without sending a request.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            if (null != getDialogManager()) {
                getDialogManager().dismissDialog();
            }
            showNetworkErr();
            return;
        }
        // One 100-row page, reported as page 1 so the results replace the list. A null result with
        // no error changes nothing.
        Disposable disposable = AttentionModel.get()
                .searchFocus(searchKey, 1, 100)
                .compose(bindToLifecycle())
                .subscribe((fans, throwable) -> {
                    if (throwable == null && fans != null) {
                        onGetAttentionList(fans, 1);
                    } else if (throwable != null) {
                        onGetAttentionListFail(throwable.getMessage(), 1);
                    }
                });
        mCompositeDisposable.add(disposable);
    }

    public final void search(@NonNull String searchKey) {
        // Clearing the key resets to page 1, restores load-more and reloads follows. A non-empty
        // key removes load-more so follow-list pages are not appended under search results.
        if (TextUtils.isEmpty(searchKey)) {
            mPage = 1;
            adapter.setOnLoadMoreListener(() -> {
                mPage++;
                onRefreshing();
            }, mRecyclerView);

            onRefreshing();
        } else {
            adapter.setOnLoadMoreListener(null, mRecyclerView);
            loadSearchData(searchKey);
        }
    }

    /**
     * Every row starts unselected, whatever uidList holds. Example: page 1 with 20 users replaces
     * the rows and leaves load-more on, while page 1 with 15 also replaces them but turns
     * load-more off; page 3 appends and completes the load.
     */
    public void onGetAttentionList(List<UserInfo> b, int page) {
        mPage = page;
        if (!ListUtils.isListEmpty(b)) {
            List<PublicChatHallAttentionInfo> userInfoList = new ArrayList<>();
            for (UserInfo attentionInfo : b) {
                PublicChatHallAttentionInfo info = new PublicChatHallAttentionInfo();
                info.setAttentionInfo(attentionInfo);
                info.setSelected(false);
                userInfoList.add(info);
            }
            if (mPage == 1) {
                hideStatus();
                swipeRefreshLayout.finishRefresh();
                mAttentionInfoList.clear();
                adapter.setNewData(userInfoList);
                if (b.size() < 20) {
                    adapter.setEnableLoadMore(false);
                }
            } else {
                adapter.loadMoreComplete();
                adapter.addData(userInfoList);
            }
        } else {
            // A non-null empty first page clears the rows; a null result or a later page keeps them.
            if (b != null && mPage == 1) {
                adapter.setNewData(null);
            }
            if (mPage == 1) {
                swipeRefreshLayout.finishRefresh();
                showNoData(getString(R.string.no_attention_text));
            } else {
                // An empty later page marks the end of loading.
                adapter.loadMoreEnd(true);
            }
        }
    }

    /**
     * On page 1 the refresh is marked failed and the network error shown. On a later page mPage
     * drops by one so the next load-more asks again, so a failed page 3 leaves mPage at 2 and the
     * next scroll requests 3.
     */
    public void onGetAttentionListFail(String error, int page) {
        mPage = page;
        if (mPage == 1) {
            swipeRefreshLayout.finishRefresh(false);
            showNetworkErr();
        } else {
            mPage--;
            adapter.loadMoreFail();
            toast(error);
        }
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        // A reload always restarts from the first page of the follow list, whatever search was
        // active.
        mPage = 1;
        showLoading();
        onRefreshing();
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
            // Every edit pushes the whole text, not just the change, and clearing the box also
            // hides the keyboard.
            mPublishSubject.onNext(searchEditView.getText().toString());
            if (s.length() == 0) hideKeyBoard();
        }
    };

    @Override
    public void onDestroyView() {
        // The watcher is detached before teardown so view removal cannot fire it into the subject.
        searchEditView.removeTextChangedListener(textWatcher);
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void countingAitFriends(AitFriendEvent event) {
        if (Objects.equals(event.getType(),"0")) {   //添加
            uidList.add(event.getUid());
        } else {  //取消
            int size = adapter.getData().size();
            for (int i = 0; i < size; i++) {
                PublicChatHallAttentionInfo info = adapter.getData().get(i);
                // The row's uid is turned into a String so it compares with the event's String
                // uid.
                if (Objects.equals(String.valueOf(info.getAttentionInfo().getUid()), event.getUid())) {
                    adapter.getData().get(i).setSelected(false);
                    break;
                }
            }
            // List.remove(Object) drops only the first match, so a uid added twice needs two
            // cancels.
            uidList.remove(event.getUid());
        }
        adapter.notifyDataSetChanged();
    }

    public void showKeyBoard() {
        if (searchEditView == null) return;
        // The 80 ms post lets the box take focus before the keyboard is asked for.
        searchEditView.postDelayed(() -> KeyBoardUtils.showKeyBoard(getActivity(), searchEditView), 80);
    }

    public void hideKeyBoard() {
        if (searchEditView == null) return;
        // Focus is cleared so the box does not reopen the keyboard; this runs on pause, on hide
        // and when the fragment becomes invisible.
        searchEditView.clearFocus();
        KeyBoardUtils.hideKeyBoard(getActivity(), searchEditView);
    }

    @Override
    public void onPause() {
        super.onPause();
        hideKeyBoard();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            hideKeyBoard();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            hideKeyBoard();
        }
    }
}
