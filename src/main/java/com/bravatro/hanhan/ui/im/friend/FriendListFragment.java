/*
 * Shows a paged, searchable list of the current user's friends, and sends each tap either to a
 * confirm dialog in SelectFriendActivity or to a one-to-one chat screen, depending on the type and
 * send arguments. Data comes in through loadFriends, which asks AttentionModel.searchFriend for
 * the current search text and mPage, and the result goes to onGetListSuccess or onGetListFail,
 * which fill the adapter and handle paging. Pull-to-refresh, debounced text edits, relationship
 * events with code 2, user-info updates and IM login all go through refreshData, which resets
 * mPage to 1 before loading. mPage is shared state: it decides whether a result replaces the list
 * or is appended to it.
 */
package com.bravatro.hanhan.ui.im.friend;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.KeyBoardUtils;
import com.tordarel.utils.ScreenUtils;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseFragment;
import com.bravatro.hanhan.decoration.view.SelectFriendActivity;
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.hanhan.ui.im.avtivity.NimRoomP2PMessageActivity;
import com.bravatro.hanhan.ui.widget.DividerItemDecoration;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RelationShipEvent;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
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

public class FriendListFragment extends BaseFragment {

    private FriendListAdapter mAdapter;

    public static final String TYPE = "type";
    /**
     * A page is taken as the last one when it returns fewer than 15 items: a page of 15 keeps
     * load-more on, and a page of 14 ends it.
     */
    private static final int PAGE_SIZE = 15;
    /**
     * The 1-based page the next load will request. While it is 1, a result replaces the list and
     * ends the pull-refresh instead of being appended.
     */
    private int mPage = 1;

    private SmartRefreshLayout mSwipeRefreshLayout;

    private RecyclerView recyclerView;
    private EditText searchEditView;

    private ViewSkeletonScreen skeletonScreen;

    /**
     * Holds the request in flight, so that a new load can dispose it first and a stale result from
     * an older query or page is dropped.
     */
    private Disposable loadDisposable ;

    private Disposable mDisposable ;

    /**
     * Receives every edited search text and is debounced in onFindViews. It is created there, so
     * the text watcher relies on onFindViews having run.
     */
    private PublishSubject<String> mPublishSubject ;

    /**
     * Set only in onAttach when the host is a SelectFriendActivity; otherwise it stays null.
     */
    private SelectFriendActivity selectFriendActivity ;

    /**
     * Read from the arguments; it is passed to the adapter and decides click routing, with types 4
     * and 6 also hiding the search box.
     */
    private int type ;

    /**
     * When true, a tap that does not go to the confirm dialog opens no chat.
     */
    private boolean send;

    /**
     * The keys "isSend" and TYPE are read back in onInitArguments, so the two places must keep
     * using the same keys.
     */
    public static FriendListFragment newInstance(boolean send, int type) {
        FriendListFragment fragment = new FriendListFragment();
        Bundle args = new Bundle();
        args.putBoolean("isSend", send);
        args.putInt(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof SelectFriendActivity) {
            selectFriendActivity = (SelectFriendActivity) activity;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subscriber methods only receive events between this register and the unregister in
        // onDestroyView.
        EventBus.getDefault().register(this);

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (mDisposable!=null)
            mDisposable.dispose();
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_friend_list;
    }

    @Override
    public void onInitArguments(Bundle bundle) {
        super.onInitArguments(bundle);
        if (bundle != null) {
            // With no arguments, send stays false and type stays 0.
            send = bundle.getBoolean("isSend");
            type = bundle.getInt(TYPE);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onFindViews() {
        mSwipeRefreshLayout = mView.findViewById(R.id.swipe_refresh);
        recyclerView = mView.findViewById(R.id.recycler_view);
        searchEditView = mView.findViewById(R.id.search_edit);
        searchEditView.addTextChangedListener(textWatcher);
        if (type == 4 || type == 6) {
            ViewUtils.setGone(mView.findViewById(R.id.vg_search));
        }
        mAdapter = new FriendListAdapter(R.layout.list_item_friend, 108);
        mAdapter.setSend(send);
        mAdapter.setType(type);
        // A child-view tap passes the row's uid, avatar and nick to the confirm dialog, and only
        // when the host is a selector.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (selectFriendActivity != null) {
                UserInfo userInfo = (UserInfo) adapter.getData().get(position);
                selectFriendActivity.showSureDialog(String.valueOf(userInfo.getUid()), userInfo.getAvatar(), userInfo.getNick());
            }
        });

        mAdapter.setHeaderAndEmpty(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1, ScreenUtils.dp2px(8), R.color.transparent));
        recyclerView.setItemViewCacheSize(8);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // This bounds check skips a position that no longer exists in the adapter's current
            // data.
            if (mAdapter.getData() != null && mAdapter.getData().size() > position) {
                if (mAdapter.getData().get(position) != null) {
                    UserInfo bean = mAdapter.getData().get(position);
                    // Type 4, or type 6 with a selector host, shows the confirm dialog. Otherwise,
                    // when not in send mode, type 5 opens the room chat and any other type opens
                    // the normal P2P chat, both keyed by the uid as a string. Type 6 without a
                    // host falls through to the chat branch.
                    if (type == 4 || (type == 6 && selectFriendActivity != null)) {
                        selectFriendActivity.showSureDialog(String.valueOf(bean.getUid()), bean.getAvatar(), bean.getNick());
                    } else {
                        if (!send) {
                            if (type == 5) {
                                NimRoomP2PMessageActivity.start(getActivity(), String.valueOf(bean.getUid()));
                            } else {
                                NimP2PMessageActivity.start(getActivity(), String.valueOf(bean.getUid()));
                            }

                        }
                    }
                }
            }
        });
        // Load-more reuses loadFriends with mPage as onGetListSuccess already advanced it, so the
        // next page is requested.
        mAdapter.setOnLoadMoreListener(() -> {
            loadFriends();
        }, recyclerView);
        loadFriends();
        mSwipeRefreshLayout.setOnRefreshListener(refreshLayout -> refreshData());
        mPublishSubject = PublishSubject.create();
        // Edits are debounced by 400 ms: typing "abc" quickly causes a single search once the
        // field has been quiet for 400 ms. The search runs on the main thread because it touches
        // views.
        Disposable disposable = mPublishSubject.debounce(400, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String str) throws Exception {
                        search();
                    }
                });
        mCompositeDisposable.add(disposable);
        // The subscription is tied to the fragment lifecycle, and only event code 2 triggers a
        // reload.
        IMNetEaseManager.get().getRelationShipEventObservable()
                .compose(bindToLifecycle())
                .subscribe(this::onGetRelationShipEvent);
    }

    /**
     * Resetting to page 1 before loading makes the result replace the list instead of being
     * appended.
     */
    private void refreshData() {
        mPage = 1;
        loadFriends();
    }

    public void loadFriends() {
        // When offline, this ends whichever indicator is active, based on mPage, shows a toast and
        // sends no request. mPage is unchanged, so a retry asks for the same page.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            if(mPage==1) {
                mSwipeRefreshLayout.finishRefresh();
            } else {
                mAdapter.loadMoreFail();
            }
            SingleToastUtil.showToast("网络错误，请稍后再试...");
            return;
        }
        // Disposing the previous request keeps an older response from overwriting a newer one.
        if (loadDisposable!=null)
            loadDisposable.dispose();
        // The filter is read at call time, so load-more pages use the text currently in the field.
        String search = searchEditView.getText().toString();
        loadDisposable = AttentionModel.get()
                .searchFriend(search, mPage, PAGE_SIZE)
                .compose(bindToLifecycle())
                .subscribe((list, throwable) -> {
                    // The callback gets either a list or a throwable, and the branch chooses the
                    // success or failure path.
                    if (throwable != null) {
                        onGetListFail(throwable);
                    } else {
                        onGetListSuccess(list);
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void search() {
        refreshData();
    }

    public void onGetListSuccess(List<UserInfo> list) {
        // The search flag only chooses which empty-state image and message are shown.
        boolean search = searchEditView.getText().toString().isEmpty() ? false : true;
        if (!ListUtils.isListEmpty(list)) {
            hideStatus();
            if (mPage == 1) {
                mSwipeRefreshLayout.finishRefresh();
                mAdapter.setNewData(list);
                // A short first page turns load-more off entirely; for example, 8 friends means
                // there is nothing more to fetch.
                if (list.size() < PAGE_SIZE) {
                    mAdapter.setEnableLoadMore(false);
                }
            } else {
                mAdapter.addData(list);
                if (list.size() < PAGE_SIZE) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            }
            // mPage only advances after a non-empty page: after page 1 returns 15 items, the next
            // load asks for page 2.
            mPage++;
        } else {
            // An empty first page replaces the data with an empty list and shows the empty state.
            // An empty later page only ends load-more.
            if (mPage == 1) {
                mSwipeRefreshLayout.finishRefresh();
                List<UserInfo> d = new ArrayList<>();
                mAdapter.setNewData(d);
                if (search) {
                    showNoData(R.drawable.img_empty_search, getString(R.string.search_no_data));
                } else {
                    showNoData(R.drawable.img_empty_follow, "暂无好友\n聊得不错就互相关注吧~");
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    public void onGetListFail(Throwable throwable) {
        // A failure on page 1 clears the list and shows the network-error view. A failure on a
        // later page marks load-more as failed, and since mPage was not advanced, a retry asks for
        // the same page.
        if (mPage == 1) {
            mSwipeRefreshLayout.finishRefresh();
            mAdapter.setNewData(null);
            showNetworkErr();
        } else {
            mAdapter.loadMoreFail();
        }
        // 网络错误提示
        ErrorTipUtils.showNetErrorTip(throwable);
    }

    private void onGetRelationShipEvent(RelationShipEvent relationShipEvent) {
        if (relationShipEvent.event == 2) {
            refreshData();
        }
    }

    /**
     * Works like onGetListSuccess, but it never advances mPage and uses a single empty-state
     * message whether or not a search is active.
     */
    private void setData(List<UserInfo> unreadMsgInfoList) {
        hideStatus();
        if (!ListUtils.isListEmpty(unreadMsgInfoList)) {
            if (mPage == 1) {
                mSwipeRefreshLayout.finishRefresh();
                mAdapter.setNewData(unreadMsgInfoList);
                if (unreadMsgInfoList.size() < PAGE_SIZE) {
                    mAdapter.setEnableLoadMore(false);
                }
            } else {
                mAdapter.addData(unreadMsgInfoList);
                if (unreadMsgInfoList.size() < PAGE_SIZE) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            }
        } else {
            if (mPage == 1) {
                mSwipeRefreshLayout.finishRefresh();
                List<UserInfo> d = new ArrayList<>();
                mAdapter.setNewData(d);
                showNoData(R.drawable.img_empty_follow, getString(R.string.no_frenids_text));
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentUserInfoUpdate(UserInfo userInfo) {
        // The reload is posted on the recycler view with a 250 ms delay instead of running inline.
        recyclerView.postDelayed(this::onReloadData, 250);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImLoginSuccess(LoginInfo loginInfo) {
        onReloadData();
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        refreshData();
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every edit pushes the text into the subject; the debounced search ignores the value
            // and reads the field again.
            mPublishSubject.onNext(searchEditView.getText().toString());
            // Clearing the field drops focus and hides the keyboard, and the debounced refresh
            // still reloads, now with empty search text.
            if (s.length() == 0) {
                searchEditView.clearFocus();
                KeyBoardUtils.hideKeyBoard(getContext().getApplicationContext(), searchEditView);
            }
        }

    };

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            // The null check covers calls that arrive before onFindViews has bound the view.
            if (searchEditView != null) {
                searchEditView.clearFocus();
                KeyBoardUtils.hideKeyBoard(getContext().getApplicationContext(), searchEditView);
            }
        }
    }

}
