/*
 * Shows the current user's friends in a paged list with a search box, and keeps a list of uids
 * that the caller passes in and that AitFriendEvent updates. onSetViews builds the adapter around
 * uidList and loads page 1; scrolling to the end raises mPage and loads the next page. Typed text
 * is debounced and sent to search, which either goes back to the paged friend list or runs a
 * single keyword search with load-more switched off. Relationship events and UserInfo events
 * reload the list from account ids. Every result path ends in setData, which reads mPage to decide
 * whether to replace or append. EventBus and the Rx subscriptions are tied to the view's lifetime.
 */
package com.bravatro.hanhan.public_chat_hall.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.utils.KeyBoardUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseFragment;
import com.bravatro.hanhan.public_chat_hall.adapter.PublicChatHallFriendListAdapter;
import com.bravatro.hanhan.public_chat_hall.bean.PublicChatHallFriendInfo;
import com.bravatro.hanhan.public_chat_hall.event.AitFriendEvent;
import com.bravatro.hanhan.ui.search.HomeSearchActivity;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.im.friend.IMFriendModel;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RelationShipEvent;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.NetworkUtils;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PublicChatHallFriendListFragment extends BaseFragment{


    public SmartRefreshLayout mSwipeRefresh;
    public RecyclerView mRecyclerView;
    public EditText searchEditView;
    public PublicChatHallFriendListAdapter adapter = null;
    public ViewGroup llSearch;
    /**
     * Carries each edited text from textWatcher to the debounced subscription; it is created in
     * onSetViews.
     */
    public PublishSubject<String> mPublishSubject;
    /**
     * One-based page of the friend list. setData reads it to choose between replacing and
     * appending, and search resets it to 1.
     */
    public int mPage = 1;
    /**
     * Uids handed to the adapter; filled from arguments in onCreate and changed in place by
     * countingAitFriends.
     */
    public List<String> uidList = new ArrayList<>();
    /**
     * Stays true when there are no arguments; otherwise it is overwritten from them in onCreate.
     */
    public boolean isJumpSearch = true;

    /**
     * The bundle keys used here must match the ones onCreate reads back.
     */
    public static PublicChatHallFriendListFragment newInstances(ArrayList<String> dataList,boolean isJumpSearch) {
        PublicChatHallFriendListFragment fragment = new PublicChatHallFriendListFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("key_data", dataList);
        bundle.putBoolean("isJumpSearch", isJumpSearch);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_public_chat_hall_friend_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, uidList stays empty and isJumpSearch keeps its default. If there are
        // arguments but the flag is missing, getBoolean gives false.
        List<String> dataList = null;
        if (getArguments() != null) {
            dataList = getArguments().getStringArrayList("key_data");
            isJumpSearch = getArguments().getBoolean("isJumpSearch");
        }
        if (dataList != null) {
            uidList.clear();
            uidList.addAll(dataList);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered once the view exists and unregistered in onDestroyView, so EventBus
        // callbacks, which touch views, only arrive while the view is alive.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onFindViews() {
        mSwipeRefresh = mView.findViewById(R.id.swipe_refresh);
        mRecyclerView = mView.findViewById(R.id.recycler_view);
        searchEditView = mView.findViewById(R.id.search_edit);
        llSearch = mView.findViewById(R.id.ll_search);
    }

    @Override
    public void onSetListener() {
        // Pull-to-refresh is off; setData still calls finishRefresh on page 1.
        mSwipeRefresh.setEnableRefresh(false);
    }

    @Override
    public void onSetViews() {
        super.onSetViews();

        llSearch.setOnClickListener((v)->{
            clickSearch();
        });

        searchEditView.setOnClickListener((v)->{
            clickSearch();
        });

        searchEditView.addTextChangedListener(textWatcher);
        mPublishSubject = PublishSubject.create();
        // Typing "a", "ab", "abc" in quick succession produces a single search("abc") 600 ms after
        // the last keystroke. Results come back on the main thread because search touches the
        // adapter.
        Disposable disposable = mPublishSubject
                .debounce(600, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String content) throws Exception {
                        search(content);
                    }
                });
        mCompositeDisposable.add(disposable);
        // The adapter is a field, so it outlives a recreated view. Only the first creation loads
        // friends; later creations just reattach the existing adapter to the new RecyclerView.
        if (adapter == null) {
            adapter = new PublicChatHallFriendListAdapter(uidList);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setAdapter(adapter);
            loadFriends();
        } else {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setAdapter(adapter);
        }
        // Tapping a child view in a row flips that row's checkbox.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            CheckBox checkBox = view.findViewById(R.id.cb_friend);
            checkBox.setChecked(!checkBox.isChecked());
        });
        Disposable disposable1 = IMNetEaseManager.get().getRelationShipEventObservable()
                .subscribe(relationShipEvent -> onGetRelationShipEvent(relationShipEvent));
        mCompositeDisposable.add(disposable1);
        // The page is raised before loadFriends runs, so the request asks for the next page.
        adapter.setOnLoadMoreListener(() -> {
            mPage++;
            loadFriends();
        }, mRecyclerView);
    }

    public final void onGetRelationShipEvent(RelationShipEvent event) {
        // Only relationship event code 2 reloads the list, using the account ids carried in the
        // event.
        if (event.event == 2) {
            onFriendListUpdate(event.accounts);
        }
    }

    /**
     * Requests page mPage, 20 per page, for the logged-in uid. setData uses the same size of 20 to
     * tell whether the last page was reached. Both an error and an empty reply go to
     * setData(null).
     */
    public final void loadFriends() {
        Disposable disposable = AttentionModel.get().getFriendList(AuthModel.get().getCurrentUid(), mPage, 20)
                .subscribe(new BiConsumer<List<UserInfo>, Throwable>() {
                    @Override
                    public void accept(List<UserInfo> infos, Throwable throwable) throws Exception {
                        // Each UserInfo is wrapped and starts unselected.
                        if (throwable == null && infos != null && infos.size() > 0) {
                            List<PublicChatHallFriendInfo> userInfos = new ArrayList<>();
                            for (UserInfo userInfo : infos) {
                                PublicChatHallFriendInfo friendInfo = new PublicChatHallFriendInfo();
                                friendInfo.setUserInfo(userInfo);
                                friendInfo.setSelected(false);
                                userInfos.add(friendInfo);
                            }
                            setData(userInfos);
                        } else {
                            setData(null);
                        }

                    }
                });
        mCompositeDisposable.add(disposable);
    }

    @SuppressLint("CheckResult")
    public final void loadSearchData(@NonNull String content){
        // When offline, the method closes any dialog, shows the network error and sends no
        // request.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            if (getDialogManager() != null)
                getDialogManager().dismissDialog();
            showNetworkErr();
            return;
        }
        // Asks for page 1 with up to 100 results. The subscription is bound to the lifecycle
        // rather than added to mCompositeDisposable. search has already set mPage to 1, so setData
        // replaces the list.
        AttentionModel.get().searchFriend(content, 1, 100)
                .compose(bindToLifecycle())
                .subscribe(new BiConsumer<List<UserInfo>, Throwable>() {
                    @Override
                    public void accept(List<UserInfo> infos, Throwable throwable) throws Exception {
                        if (throwable == null && infos != null && infos.size() > 0) {
                            List<PublicChatHallFriendInfo> userInfos = new ArrayList<>();
                            for (UserInfo userInfo : infos) {
                                PublicChatHallFriendInfo friendInfo = new PublicChatHallFriendInfo();
                                friendInfo.setUserInfo(userInfo);
                                friendInfo.setSelected(false);
                                userInfos.add(friendInfo);
                            }
                            setData(userInfos);
                        } else {
                            setData(null);
                        }

                    }
                });
    }

    @SuppressLint("CheckResult")
    public final void search(@NonNull String content) {
        // Empty text goes back to paged browsing: page 1, load-more restored, and page 1 reloaded.
        if (TextUtils.isEmpty(content)) {
            mPage = 1;
            adapter.setOnLoadMoreListener(() -> {
                mPage++;
                loadFriends();
            }, mRecyclerView);
            loadFriends();
        } else {
            // Load-more is removed while a keyword is active, so scrolling cannot append friend
            // pages to the search results.
            adapter.setOnLoadMoreListener(null, mRecyclerView);
            mPage = 1;
            loadSearchData(content);
        }
    }

    public final void onFriendListUpdate(final List<String> accounts) {
        // No accounts means no friends: the no-data status is shown and nothing is requested.
        if (ListUtils.isListEmpty(accounts)) {
            showNoData(getString(R.string.no_frenids_text));
            return;
        }
        List<Long> uids = new ArrayList<>(accounts.size());
        for (String account : accounts) {
            uids.add(JavaUtil.str2long(account));
        }

        // User infos are loaded for the account ids. setData then works from the current mPage, so
        // if mPage is above 1 the results are appended instead of replacing the list.
        UserModel.get().loadUserInfoByUids(accounts)
                .subscribe(new SingleObserver<List<UserInfo>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added to the composite so the request is disposed together with the
                        // view.
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(List<UserInfo> userInfos) {
                        List<PublicChatHallFriendInfo> friendInfos = new ArrayList<>();
                        for (UserInfo userInfo : userInfos) {
                            PublicChatHallFriendInfo friendInfo = new PublicChatHallFriendInfo();
                            friendInfo.setUserInfo(userInfo);
                            friendInfo.setSelected(false);
                            friendInfos.add(friendInfo);
                        }
                        setData(friendInfos);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the list is left unchanged and only an error tip is shown.
                        ErrorTipUtils.showNetErrorTip(e);
                    }
                });
    }

    /**
     * On page 1, 12 items replace the list and switch load-more off. On page 3, 20 items are
     * appended and load-more completes normally, while 7 items are appended and load-more is
     * marked as ended. An empty or null result clears the list and shows no-data on page 1, and
     * just ends load-more on later pages.
     */
    public final void setData(@Nullable List<PublicChatHallFriendInfo> infos) {
        hideStatus();
        if (!ListUtils.isListEmpty(infos)) {
            if (mPage == 1) {
                mSwipeRefresh.finishRefresh();
                adapter.setNewData(infos);
                if (infos.size() < 20) {
                    adapter.setEnableLoadMore(false);
                }
            } else {
                adapter.addData(infos);
                if (infos.size() < 20) {
                    adapter.loadMoreEnd(true);
                } else {
                    adapter.loadMoreComplete();
                }
            }
        } else {
            if (mPage == 1) {
                mSwipeRefresh.finishRefresh();
                List<PublicChatHallFriendInfo> infos2 = new ArrayList<>();
                adapter.setNewData(infos2);
                showNoData(getString(R.string.no_frenids_text));
            } else {
                adapter.loadMoreEnd(true);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginUserInfoUpdateEvent(UserInfo userInfo) {
        // Waits 250 ms, posted on the RecyclerView, then rebuilds the list from the IM friend
        // account ids.
        mRecyclerView.postDelayed(() -> onFriendListUpdate(IMFriendModel.get().getMyFriendsAccounts()), 250);
    }

    public final void clickSearch() {
        // Either opens the home search screen or focuses the embedded box and shows the keyboard,
        // depending on the flag from the arguments.
        if (isJumpSearch){
            HomeSearchActivity.start(mContext);
        } else {
            showKeyBoard();
            searchEditView.setFocusable(true);
            searchEditView.setFocusableInTouchMode(true);
            searchEditView.requestFocus();
        }
    }

    /**
     * Only afterTextChanged acts. It pushes the full current text into the subject, and clearing
     * the box also hides the keyboard.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            mPublishSubject.onNext(searchEditView.getText().toString());
            if (s.length() == 0) {
                hideKeyBoard();
            }
        }
    };

    @Override
    public void onDestroyView() {
        // The watcher is removed first so that text restored while the view is torn down does not
        // emit searches. The composite is then disposed to stop all pending loads.
        searchEditView.removeTextChangedListener(textWatcher);
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void countingAitFriends(AitFriendEvent event){
        // A type other than "0" removes the uid: the first row with that uid is deselected and one
        // occurrence is removed from uidList. Type "0" appends the uid with no duplicate check.
        // The whole list is then rebound.
        if (!"0".equals(event.getType())){
            int length = adapter.getData().size();
            for (int i = 0;i< length;i++){
                PublicChatHallFriendInfo info = adapter.getData().get(i);
                if (String.valueOf(info.getUserInfo().getUid()).equals(event.getUid())){
                    adapter.getData().get(i).setSelected(false);
                    break;
                }
            }
            uidList.remove(event.getUid());
        } else {
            uidList.add(event.getUid());
        }
        adapter.notifyDataSetChanged();
    }

    public void showKeyBoard() {
        if (searchEditView == null) {
            return;
        }
        // Opening the keyboard is delayed by 80 ms after focus is requested.
        searchEditView.postDelayed(() -> KeyBoardUtils.showKeyBoard(getActivity(), searchEditView), 80);
    }

    /**
     * Returns without doing anything if the views have not been found yet; otherwise it drops
     * focus and closes the keyboard.
     */
    public void hideKeyBoard() {
        if (searchEditView == null) {
            return;
        }
        searchEditView.clearFocus();
        KeyBoardUtils.hideKeyBoard(getActivity(), searchEditView);
    }

    /**
     * The keyboard is closed whenever the fragment is paused, hidden or made invisible to the
     * user.
     */
    @Override
    public void onPause() {
        super.onPause();
        hideKeyBoard();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) hideKeyBoard();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            hideKeyBoard();
        }
    }
}
