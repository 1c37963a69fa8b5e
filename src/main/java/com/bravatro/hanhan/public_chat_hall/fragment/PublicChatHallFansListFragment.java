/*
 * Shows the current user's fans in a paged list with checkable rows and a search box, and tracks
 * selected uids in uidList. onSetViews reads the arguments, wires the listeners and starts the
 * first load. loadFansListData pages through all fans, and loadSearchData runs a one-shot keyword
 * search; both report to onGetMyFansList or onGetMyFansListFail, which use mCurrentCounter to
 * decide between replacing and appending rows. Typed text reaches search() only after a 600 ms
 * pause, through mPublishSubject. EventBus registration in onFindViews must be paired with the
 * unregister in onDestroyView so countingAitFriends receives selection events only while the view
 * exists.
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
import com.bravatro.hanhan.public_chat_hall.adapter.PublicChatHallFansViewAdapter;
import com.bravatro.hanhan.public_chat_hall.bean.PublicChatHallFansInfo;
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

public class PublicChatHallFansListFragment extends BaseFragment  {
    public RecyclerView mRecyclerView;
    public SmartRefreshLayout mSwipeRefreshLayout;
    /**
     * Current 1-based page; page 1 means replace the rows, any higher page means append, and a
     * failed later page steps it back.
     */
    public int mCurrentCounter = 1;
    public PublicChatHallFansViewAdapter adapter;
    public List<PublicChatHallFansInfo> mFansInfoList = new ArrayList<>();
    /**
     * Selected uids, seeded from the "key_data" argument and then kept in step by
     * countingAitFriends.
     */
    public List<String> uidList = new ArrayList<>();
    /**
     * True opens HomeSearchActivity on click, false searches inline; overwritten from the
     * arguments in onSetViews.
     */
    public boolean isJumpSearch = true;
    public EditText searchEditView;
    public ViewGroup llSearch;
    public PublishSubject<String> mPublishSubject;

    /**
     * The keys written here must match the ones read back in onSetViews.
     */
    public static PublicChatHallFansListFragment newInstances(ArrayList<String> list, boolean isJump) {
        PublicChatHallFansListFragment fragment = new PublicChatHallFansListFragment();
        Bundle args = new Bundle();
        args.putStringArrayList("key_data", list);
        args.putBoolean("isJumpSearch", isJump);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_public_chat_hall_fans_list;
    }

    @Override
    public void onFindViews() {
        EventBus.getDefault().register(this);
        mRecyclerView = mView.findViewById(R.id.recycler_view);
        mSwipeRefreshLayout = mView.findViewById(R.id.swipe_refresh);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        searchEditView = mView.findViewById(R.id.search_edit);
        llSearch = mView.findViewById(R.id.ll_search);
    }

    @Override
    public void onSetListener() {
        // Pull-to-refresh is off, so paging happens only through the adapter's load-more callback.
        mSwipeRefreshLayout.setEnableRefresh(false);
    }

    /**
     * Requests page mCurrentCounter, 20 per page; that size must match the 20 check in
     * onGetMyFansList that turns load-more off. The callbacks read mCurrentCounter when the reply
     * arrives, not when the request is sent.
     */
    public final void loadFansListData() {
        AttentionModel.get().getFansList(AuthModel.get().getCurrentUid(), mCurrentCounter, 20)
                .subscribe(new SingleObserver<List<UserInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracked so that onDestroyView disposes any request still pending.
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(List<UserInfo> attentionInfos) {
                        onGetMyFansList(attentionInfos, mCurrentCounter);
                    }

                    @Override
                    public void onError(Throwable e) {
                        onGetMyFansListFail(e.getMessage(), mCurrentCounter);
                    }
                });
    }

    public final void clickSearch(){
        if(isJumpSearch){
            HomeSearchActivity.start(mContext);
        }else{
            // The keyboard opens 80 ms later through showKeyBoard, while focus is taken at once.
            showKeyBoard();
            searchEditView.setFocusable(true);
            searchEditView.setFocusableInTouchMode(true);
            searchEditView.requestFocus();
        }
    }

    @Override
    public void onSetViews() {
        super.onSetViews();
        // Stays null without arguments or the key; then uidList keeps its contents and the adapter
        // gets null.
        ArrayList<String> data = null;
        if (getArguments() != null) {
            data = getArguments().getStringArrayList("key_data");
            isJumpSearch = getArguments().getBoolean("isJumpSearch");
        }
        if (data != null) {
            uidList.clear();
            uidList.addAll(data);
        }
        llSearch.setOnClickListener(v -> clickSearch());
        searchEditView.setOnClickListener(v -> clickSearch());
        searchEditView.addTextChangedListener(textWatcher);
        // Debounce typed keywords before running a search
        mPublishSubject = PublishSubject.create();
        Disposable disposable = mPublishSubject.debounce(600, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        search(s);
                    }
                });
        mCompositeDisposable.add(disposable);
        // The adapter field outlives a recreated view, so the first load runs only once, but every
        // listener below is bound again each time.
        if (adapter == null) {
            adapter = new PublicChatHallFansViewAdapter(mFansInfoList,data);
            showLoading();
            loadFansListData();
        }
        // Tapping a child view flips the checkbox inside that row.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            CheckBox checkBox = view.findViewById(R.id.cb_friend);
            checkBox.setChecked(!checkBox.isChecked());
        });
        // The page advances before loading; onGetMyFansListFail steps it back if that page fails.
        adapter.setOnLoadMoreListener(() -> {
            mCurrentCounter++;
            loadFansListData();
        }, mRecyclerView);
        mRecyclerView.setAdapter(adapter);
    }


    @SuppressLint("CheckResult")
    public final void loadSearchData(@NonNull String word) {
        // With no network, any dialog is dismissed, the error state is shown and no request is
        // sent.
        if(!NetworkUtils.isNetworkAvailable(getActivity())){
            if(getDialogManager()!=null){
                getDialogManager().dismissDialog();
            }
            showNetworkErr();
            return;
        }
        // A single request for up to 100 matches with no paging; results are reported as page 1 so
        // they replace the rows, while errors pass the current page.
        Disposable disposable = AttentionModel.get().searchFans(word,1,100)
                .compose(bindToLifecycle())
                .subscribe((attentionInfos, throwable) -> {
                    if (throwable != null) {
                        onGetMyFansListFail(throwable.getMessage(), mCurrentCounter);
                    } else if (attentionInfos != null) {
                        onGetMyFansList(attentionInfos, 1);
                    }
                });
        mCompositeDisposable.add(disposable);
    }
    /**
     * Empty text restores paged browsing from page 1 with load-more, and any other text turns
     * load-more off and searches. For example, typing "ab" and then clearing it reloads fans page
     * 1 once typing has paused for 600 ms.
     */
    public final void search(@NonNull String word) {
        if (TextUtils.isEmpty(word)) {
            mCurrentCounter = 1;
            adapter.setOnLoadMoreListener(() -> {
                mCurrentCounter++;
                loadFansListData();
            }, mRecyclerView);
            loadFansListData();
        } else {
            adapter.setOnLoadMoreListener(null, mRecyclerView);
            loadSearchData(word);
        }
    }

    /**
     * Adopts counter as the current page and wraps each UserInfo in a PublicChatHallFansInfo
     * before choosing replace or append.
     */
    public void onGetMyFansList(List<UserInfo> friendInfos, int counter) {
        mCurrentCounter = counter;
        if (!ListUtils.isListEmpty(friendInfos)) {
            List<PublicChatHallFansInfo> fansList = new ArrayList<>();
            for (UserInfo friendInfo : friendInfos) {
                PublicChatHallFansInfo info = new PublicChatHallFansInfo();
                info.setFansInfo(friendInfo);
                fansList.add(info);
            }
            // First page: clear the state and replace the rows. With 12 results, 12 < 20, so
            // load-more is switched off because no further page is expected.
            if (mCurrentCounter == 1) {
                hideStatus();
                mSwipeRefreshLayout.finishRefresh();
                mFansInfoList.clear();
                adapter.setNewData(fansList);
                if (fansList.size() < 20) {
                    adapter.setEnableLoadMore(false);
                }
                adapter.loadMoreComplete();
            } else {
                // Later pages append after the existing rows.
                adapter.loadMoreComplete();
                adapter.addData(fansList);
            }
        } else {
            // A null reply leaves the current rows in place, while an empty first page clears them.
            if (friendInfos != null && mCurrentCounter == 1) {
                adapter.setNewData(null);
            }
            // Nothing on the first page shows the no-fans status; nothing on a later page ends
            // load-more.
            if (mCurrentCounter == 1) {
                mSwipeRefreshLayout.finishRefresh();
                showNoData(getString(R.string.no_fan_text));
            } else {
                adapter.loadMoreEnd(true);
            }
        }
    }

    /**
     * A failed first page shows the network error. A later page undoes its increment, so page 3
     * failing sets the counter back to 2 and the next scroll asks for page 3 again.
     */
    public void onGetMyFansListFail(String err, int count) {
        mCurrentCounter = count;
        if (mCurrentCounter == 1) {
            mSwipeRefreshLayout.finishRefresh();
            showNetworkErr();
        } else {
            mCurrentCounter--;
            adapter.loadMoreFail();
            toast(err);
        }
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        // A reload always restarts from page 1 with the loading state.
        mCurrentCounter = 1;
        showLoading();
        loadFansListData();
    }

    @Override
    public void onDestroyView() {
        // The watcher is detached so no more text reaches mPublishSubject once the composite,
        // including the debounce subscription, is disposed.
        searchEditView.removeTextChangedListener(textWatcher);
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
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
            // Every edit is pushed to the debounced stream; text becoming empty also closes the
            // keyboard.
            mPublishSubject.onNext(searchEditView.getText().toString());
            if (s.length() == 0) {
                hideKeyBoard();
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void countingAitFriends(AitFriendEvent item) {
        // Type "0" adds the event's uid to the selection. Any other type clears the selected flag
        // of the row whose uid matches the event's uid, then removes the event's uid. The redraw
        // refreshes every checkbox.
        if (!Objects.equals(item.getType(),"0")) {
            // Stops at the first row whose uid matches the event's uid.
            for (int i = 0; i < adapter.getData().size(); i++) {
                PublicChatHallFansInfo publicChatHallFriendsInfo = adapter.getData().get(i);
                if (String.valueOf(publicChatHallFriendsInfo.getFansInfo().getUid()).equals(item.getUid())) {
                    adapter.getData().get(i).setSelected(false);
                    break;
                }
            }
            // remove drops only one copy of the uid, while add below does not check for
            // duplicates.
            uidList.remove(item.getUid());
        } else {
            uidList.add(item.getUid());
        }
        adapter.notifyDataSetChanged();
    }

    public void showKeyBoard() {
        if (searchEditView == null)
            return;
        // Posted to the view with an 80 ms delay rather than called directly.
        searchEditView.postDelayed(() -> {
            KeyBoardUtils.showKeyBoard(getActivity(), searchEditView);
        }, 80);
    }

    public void hideKeyBoard() {
        if (searchEditView == null)
            return;
        // Focus is cleared before the keyboard is hidden.
        searchEditView.clearFocus();
        KeyBoardUtils.hideKeyBoard(getActivity(), searchEditView);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the keyboard when the fragment pauses.
        hideKeyBoard();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Closes the keyboard when the fragment is hidden.
        if(hidden)hideKeyBoard();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Closes the keyboard when the fragment is marked not visible to the user.
        if(!isVisibleToUser)hideKeyBoard();
    }
}
