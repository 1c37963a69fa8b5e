/*
 * Shows a list of users loaded page by page from AttentionModel.searchFans, 15 per page, using the
 * search box's current text as the keyword. Refresh paths (debounced typing, pull-to-refresh,
 * reload, and any EventBus UserInfo event) all reset mPage to 1 and call loadData; the adapter's
 * load-more calls loadData with the page already advanced. onGetListSuccess and onGetListFail use
 * mPage to choose between replacing the list and appending to it. Row taps open a chat, or a
 * confirmation dialog when hosted by SelectFriendActivity, while child views follow, unfollow or
 * open a profile. The watcher, subject and subscriptions set up in onFindViews and onSetListener
 * are released in onDestroyView.
 */
package com.bravatro.hanhan.ui.relation;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.UIHelper;
import com.bravatro.hanhan.base.BaseFragment;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.decoration.view.SelectFriendActivity;
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.hanhan.ui.im.avtivity.NimRoomP2PMessageActivity;
import com.bravatro.hanhan.ui.im.recent.RecentContactUtils;
import com.bravatro.hanhan.ui.relation.adapter.FansViewAdapter;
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

public class FansListFragment extends BaseFragment {
    private static final String ARG_SHOW_SEARCH = "show_search";
    /**
     * Argument key for mType: 4 switches the adapter's flag on, and 5 makes row taps open the room
     * chat instead of the normal chat.
     */
    public static final String TYPE = "type";

    private SmartRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private FansViewAdapter mAdapter;
    /**
     * Handed to the adapter when it is built; later pages reach the adapter through setNewData and
     * addData.
     */
    private List<UserInfo> mFansInfoList = new ArrayList<>();
    /**
     * One-based number of the next page to request; refreshData sets it back to 1, and it advances
     * only after a non-empty page arrives.
     */
    private int mPage = 1;
    private static final int PAGE_SIZE = 15;
    private ViewSkeletonScreen skeletonScreen;
    private int mPageType;
    private EditText searchEditView;
    /**
     * Set only when the host is SelectFriendActivity, which turns row taps into a selection dialog
     * instead of a chat.
     */
    private SelectFriendActivity mFriendActivity;
    /**
     * Created in onSetListener, then completed and nulled in onDestroyView.
     */
    private PublishSubject<String> mPublishSubject;
    /**
     * Holds the in-flight request so it can be disposed before a new one starts, keeping a late
     * response from an older keyword or page out of the list.
     */
    private Disposable loadDisposable;
    private int mType;

    public static FansListFragment newInstance(int pageType) {
        return newInstance(pageType, true);
    }

    /**
     * Neither this overload nor the one-argument form puts TYPE, so mType reads as 0; the isSend
     * overload puts no page_type, so mPageType reads as 0.
     */
    public static FansListFragment newInstance(int pageType, boolean showSearch) {
        FansListFragment fragment = new FansListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("page_type", pageType);
        bundle.putBoolean(ARG_SHOW_SEARCH, showSearch);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 创建粉丝列表实例
     */
    public static FansListFragment newInstance(boolean isSend, int type) {
        FansListFragment fragment = new FansListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSend", isSend);
        bundle.putInt(TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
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
            // Each edit, including clearing the box, is pushed to the subject; the debounce in
            // onSetListener collapses rapid edits into one search.
            mPublishSubject.onNext(searchEditView.getText().toString());
            // An empty box also drops focus and hides the keyboard, since the user has cleared the
            // search.
            if (s.length() == 0) {
                searchEditView.clearFocus();
                KeyBoardUtils.hideKeyBoard(getContext().getApplicationContext(), searchEditView);
            }
        }
    };

    @Override
    public void onInitArguments(Bundle arguments) {
        super.onInitArguments(arguments);
        // With no arguments, mPageType and mType keep their default of 0.
        if (arguments != null) {
            mPageType = arguments.getInt("page_type");
            mType = arguments.getInt(TYPE);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof SelectFriendActivity) {
            mFriendActivity = (SelectFriendActivity) activity;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration here pairs with the unregister in onDestroyView, so UserInfo events reach
        // only a live view.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        // The watcher goes first because afterTextChanged calls onNext on the subject, which is
        // nulled a few steps later.
        searchEditView.removeTextChangedListener(textWatcher);
        EventBus.getDefault().unregister(this);
        // Disposing the composite ends the debounced search subscription before the subject
        // completes.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        mPublishSubject.onComplete();
        mPublishSubject = null;
        super.onDestroyView();
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_fans_list;
    }

    @Override
    public void onFindViews() {
        mSwipeRefreshLayout = mView.findViewById(R.id.swipe_refresh);
        mRecyclerView = mView.findViewById(R.id.recycler_view);

        searchEditView = mView.findViewById(R.id.search_edit);
        // Removed again in onDestroyView.
        searchEditView.addTextChangedListener(textWatcher);
    }

    @Override
    public void onSetListener() {
        // Built here rather than in onFindViews because it needs mType; the second argument is
        // true only for type 4.
        mAdapter = new FansViewAdapter(mFansInfoList, mType == 4);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserInfo item = mAdapter.getItem(position);
            if (item == null) return;
            // In selection mode the uid, avatar and nickname go to the host's confirm dialog, and
            // no chat is opened.
            if (mFriendActivity != null) {
                mFriendActivity.showSureDialog(String.valueOf(item.getUid()), item.getAvatar(), item.getNick());
                return;
            }
            //判断是否是官方账号
            if (RecentContactUtils.isSysContacts(item.getUid())) {
                return;
            }
            // Type 5 opens the room variant of the one-to-one chat; every other type opens the
            // normal one.
            if (mType == 5) {
                NimRoomP2PMessageActivity.start(getActivity(), String.valueOf(item.getUid()));
            } else {
                NimP2PMessageActivity.start(getActivity(), String.valueOf(item.getUid()));
            }
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            UserInfo userInfo = mAdapter.getItem(position);
            if (userInfo == null) return;
            switch (view.getId()) {
                case R.id.avatar_view:
                    UIHelper.showUserInfoAct(mContext, userInfo.getUid());
                    uploadClickEvent("home_page_3");
                    break;
                case R.id.tv_attention:
                    // On success the row is marked with focus status 2 and only that row is
                    // redrawn, then a toast is shown and UpdateContactsNumEvent lets other screens
                    // recount.
                    AttentionModel.get().addAttention(AuthModel.get().getCurrentUid(), userInfo.getUid())
                            .subscribe(s -> {
                                userInfo.setFocusStatus(2);
                                mAdapter.notifyItemChanged(position);
                                onAddPraise();
                                RxBus.get().post(new UpdateContactsNumEvent());
                            });
                    // The tracking event goes out immediately, before the follow request returns,
                    // and its name depends on the business module.
                    if ("chat_m".equals(getBusinessModule()))
                        uploadClickEvent("focus_on");
                    else
                        uploadClickEvent("choose_to_attention");

                    break;
                case R.id.iv_followed:
                    // Returning here exits the listener early, so no dialog appears and no
                    // unfollow tracking is sent.
                    if (getDialogManager() == null) {
                        return;
                    }
                    getDialogManager().showOkCancelDialog("确定取消关注？", true, new DialogManager.OkCancelDialogListener() {
                        @Override
                        public void onCancel() {
                            dismissDialog();
                        }

                        @Override
                        public void onOk() {
                            dismissDialog();
                            // A true answer with no error routes to the second warning dialog; an
                            // error or false answer unfollows straight away and sets focus status
                            // 1.
                            UserModel.get().getSpecialAttentionStatus("" + userInfo.getUid())
                                    .compose(bindToLifecycle())
                                    .subscribe((b, e) -> {
                                        if (e == null && b) {
                                            showVip3UnFocusDialog(userInfo, position);
                                        } else {
                                            AttentionModel.get().removeAttention(AuthModel.get().getCurrentUid(), userInfo.getUid())
                                                    .subscribe(s1 -> {
                                                        userInfo.setFocusStatus(1);
                                                        mAdapter.notifyItemChanged(position);
                                                        RxBus.get().post(new UpdateContactsNumEvent());
                                                    });
                                        }
                                    });
                        }
                    });

                    // Tracking is sent as soon as the first dialog opens, whatever the user then
                    // chooses.
                    if ("chat_m".equals(getBusinessModule()))
                        uploadClickEvent("Cancel_the_attention");
                    else
                        uploadClickEvent("cancel_attention");
                    break;
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(refreshLayout -> refreshData());
        // Load-more reuses loadData, which requests whatever page mPage has reached by then.
        mAdapter.setOnLoadMoreListener(this::loadData, mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1, ScreenUtils.dp2px(8.0F), R.color.transparent));
        mRecyclerView.setItemViewCacheSize(8);
        mRecyclerView.setAdapter(mAdapter);

        mPublishSubject = PublishSubject.create();
        // With debounce at 400 ms, typing "a" then "b" within that gap triggers one search, 400 ms
        // after "b"; observeOn moves the result back to the main thread because debounce emits on
        // its own timer scheduler and search touches views.
        Disposable disposable = mPublishSubject.debounce(400, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        search();
                    }
                });
        // Adding it to mCompositeDisposable lets onDestroyView end it.
        mCompositeDisposable.add(disposable);
    }

    /**
     * 特别关注时取消关注前的确认弹窗
     */
    private void showVip3UnFocusDialog(UserInfo userInfo, int position) {
        if (getDialogManager() == null) {
            return;
        }
        // A view event is logged each time this second dialog is shown.
        UploadPointUtils.uploadView("chat_m",
                "private_chat", "cancel_following_confirm_popup");

        // The callbacks run against the button labels: onOk logs "reconsider" and only dismisses,
        // while onCancel logs "confirm_cancel" and performs the unfollow.
        getDialogManager().showOkCancelWithTitleDialog("提示",
                "取消关注时会同步关闭给对方的特别关注，对方再次上线将不会收到消息通知哦~",
                "我再想想", "确认取消",
                new DialogManager.AbsOkDialogListener() {
                    @Override
                    public void onOk() {
                        UploadPointUtils.uploadClick("private_chat",
                                "cancel_following_confirm_popup",
                                "reconsider");
                        if (getDialogManager() != null) {
                            getDialogManager().dismissDialog();
                        }
                    }

                    @Override
                    public void onCancel() {
                        UploadPointUtils.uploadClick("private_chat",
                                "cancel_following_confirm_popup",
                                "confirm_cancel");

                        AttentionModel.get().removeAttention(AuthModel.get().getCurrentUid(), userInfo.getUid())
                                .subscribe(s -> {
                                    userInfo.setFocusStatus(1);
                                    mAdapter.notifyItemChanged(position);
                                    RxBus.get().post(new UpdateContactsNumEvent());
                                });
                    }

                    @Override
                    public boolean onCloseClick(DialogInterface dialog) {
                        UploadPointUtils.uploadClick("private_chat",
                                "cancel_following_confirm_popup",
                                "close");
                        // The close press is logged, then the base listener's handling decides the
                        // result.
                        return super.onCloseClick(dialog);
                    }
                });
    }

    @Override
    public void onSetViews() {
        super.onSetViews();
        // The first load runs with mPage still at 1, so it fills the list through the refresh
        // path.
        loadData();
    }

    @SuppressLint("CheckResult")
    private void loadData() {

        // Without a network this stops the refresh or load-more, shows a toast and sends nothing.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            // mPage tells which spinner is active: 1 means a refresh, anything higher means a
            // load-more.
            if (mPage == 1) {
                mSwipeRefreshLayout.finishRefresh();
            } else {
                mAdapter.loadMoreFail();
            }
            SingleToastUtil.showToast("网络错误，请稍后再试...");
            return;
        }


        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        // The box text is read when the request is made, so a load-more keeps the keyword of the
        // current search.
        String keyword = searchEditView.getText().toString();
        // bindToLifecycle ties the request to the fragment's lifecycle, so it is dropped when the
        // fragment ends.
        loadDisposable = AttentionModel.get().searchFans(keyword, mPage, PAGE_SIZE)
                .compose(bindToLifecycle())
                .subscribe((list, throwable) -> {
                    if (throwable != null) {
                        onGetListFail(throwable);
                    } else {
                        onGetListSuccess(list);
                    }
                });
    }

    private void search() {
        refreshData();
    }

    private void refreshData() {
        mPage = 1;
        loadData();
    }

    public void onGetListSuccess(List<UserInfo> list) {
        // Only used to pick which empty-state picture and text to show.
        boolean isSearch = !searchEditView.getText().toString().isEmpty();
        if (!ListUtils.isListEmpty(list)) {
            hideStatus();
            // Example: a first page of 15 replaces the list, keeps load-more on and makes mPage 2;
            // a following page of 7 is appended, ends load-more and makes mPage 3. A first page of
            // 9 turns load-more off at once.
            if (mPage == 1) {
                mSwipeRefreshLayout.finishRefresh();
                mAdapter.setNewData(list);
                if (list.size() < PAGE_SIZE) {
                    mAdapter.setEnableLoadMore(false);
                }
            } else {
                mAdapter.addData(list);
                if (list.size() < PAGE_SIZE)
                    mAdapter.loadMoreEnd(true);
                else
                    mAdapter.loadMoreComplete();
            }
            // Advancing only on a non-empty page means an empty or failed load asks for the same
            // page next time.
            mPage++;
        } else {
            if (mPage == 1) {
                mSwipeRefreshLayout.finishRefresh();
                // An empty list clears rows left from an earlier keyword before the empty state is
                // shown.
                mAdapter.setNewData(new ArrayList<UserInfo>());

                if (isSearch)
                    showNoData(R.drawable.img_empty_search, getString(R.string.search_no_data));
                else
                    showNoData(R.drawable.img_empty_follow, "暂无粉丝\n多多展示自己，吸引更多人的关注吧~");

            } else {
                // An empty later page ends the load, so load-more stops asking for it.
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    public void onGetListFail(Throwable throwable) {
        // A first-page failure clears the list and shows the network error view; mPage stays put,
        // so a retry asks for the same page.
        if (mPage == 1) {
            mSwipeRefreshLayout.finishRefresh();
            mAdapter.setNewData(null);
            showNetworkErr();
        } else {
            mAdapter.loadMoreFail();
        }
        ErrorTipUtils.showNetErrorTip(throwable);
    }

    private void onAddPraise() {
        toast(getString(R.string.fan_success));
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        // Called from the base class's reload action, for example after the network error view,
        // and starts again from page 1.
        refreshData();
    }

    /**
     * The event's content is ignored; any UserInfo posted on EventBus simply reloads the list from
     * page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentUserInfoUpdate(UserInfo userInfo) {
        refreshData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen drops focus and hides the keyboard so it does not stay open over the
        // next screen.
        if (searchEditView != null) {
            searchEditView.clearFocus();
            KeyBoardUtils.hideKeyBoard(getContext().getApplicationContext(), searchEditView);
        }
    }
}
