/*
 * Shows a list of people the current room can be shared with, filters it locally, and returns the
 * chosen person to the caller. The list comes from the NIM recent contacts first. Only when there
 * are none does it fall back to the user's followed accounts, paged 20 at a time through
 * load-more. Each list is stored in saveList, which searchList filters on a background thread.
 * searchSeq lets a newer query discard the results of an older one. Tapping a user row asks for
 * confirmation, then finishes with RESULT_OK and an intent carrying the target uid, name and
 * session type.
 */
package com.bravatro.hanhan.avroom.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordarel.log.L;
import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.KeyBoardUtils;
import com.tordarel.utils.StringUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.adapter.RoomShareToFriendListAdapter;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.databinding.ActivityShareroomtofriendBinding;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.room.bean.ShareToFriendBean;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.xchat_android_library.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@ActLayoutRes(R.layout.activity_shareroomtofriend)
public class ShareRoomToFriendActivity extends BaseVmActivity<ActivityShareroomtofriendBinding, BaseViewModel>
        implements BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    public RecyclerView recycler_view;
    public RoomShareToFriendListAdapter roomShareToFriendListAdapter;
    public SmartRefreshLayout mSwipeRefreshLayout;
    /**
     * Next page of the followed list to request; reset to 1 on pull-to-refresh and advanced after
     * each successful page.
     */
    public int mPage = 1;
    public EditText mSearch_edit;
    public TextWatcher textWatcher;
    /**
     * Unfiltered source list that search filters from; an empty query restores it to the adapter.
     */
    public List<ShareToFriendBean> saveList = new ArrayList<>();
    public int type;
    public ExecutorService executorService;
    /**
     * Used by start as the request code, so the caller can tell which launch a result belongs to.
     */
    public int secondOperator=0;
    /**
     * Incremented by every searchList call, including empty queries, so only the latest query may
     * publish results.
     */
    private int searchSeq = 0;

    public static void start(Fragment fragment,int secondOperator) {
        if (fragment != null && fragment.getContext() != null) {
            Intent intent = new Intent(fragment.getContext(), ShareRoomToFriendActivity.class);
            intent.putExtra("isCar", 4);
            intent.putExtra("KEY_SECOND_OPERATOR", secondOperator);
            // The result goes to the fragment's host activity, because the fragment's activity
            // starts this one, not the fragment itself.
            fragment.getActivity().startActivityForResult(intent,secondOperator);
        } else {
            SingleToastUtil.showToast("出现异常,请重试");
        }

    }

    @Override
    public BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    public void init() {
        initTitleBar("分享房间给");
        Intent intent = getIntent();
        secondOperator=intent.getIntExtra("KEY_SECOND_OPERATOR",0);
        // Defaults to 1 when the extra is absent; start always passes 4.
        type = intent.getIntExtra("isCar", 1);
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        mSwipeRefreshLayout = (SmartRefreshLayout) findViewById(R.id.swipe_refresh);
        mSearch_edit = findView(R.id.search_edit);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        roomShareToFriendListAdapter = new RoomShareToFriendListAdapter(null);
        recycler_view.setAdapter(roomShareToFriendListAdapter);
        roomShareToFriendListAdapter.bindToRecyclerView(recycler_view);
        loadRecentContacts();
        initListener();
    }

    public final void initListener() {

        mSwipeRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            // The watcher is detached while the field is cleared, so the reset does not start a
            // search; loadRecentContacts then rebuilds saveList.
            mSearch_edit.removeTextChangedListener(textWatcher);
            mSearch_edit.setText("");
            mSearch_edit.addTextChangedListener(textWatcher);
            loadRecentContacts();
        });
        roomShareToFriendListAdapter.setOnLoadMoreListener(this, recycler_view);

        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                searchList(mSearch_edit.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        mSearch_edit.addTextChangedListener(textWatcher);
        roomShareToFriendListAdapter.setOnItemClickListener(this);
        recycler_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any drag or fling hides the soft keyboard and drops focus from the search field.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    if (KeyBoardUtils.isShowSoftInput(ShareRoomToFriendActivity.this, mSearch_edit)) {
                        KeyBoardUtils.hideKeyBoard(ShareRoomToFriendActivity.this, mSearch_edit);
                        mSearch_edit.clearFocus();
                    }
                }
            }
        });
    }

    public final void searchList(String search) {
        // Captured before the work is queued; the UI callback compares it with the field to detect
        // that a newer query started meanwhile.
        final int seq = ++searchSeq;
        // Whitespace-only input counts as empty and shows the stored full list again at once.
        if (StringUtils.isEmpty(search.trim())) {
            roomShareToFriendListAdapter.setNewData(saveList);
            return;
        }
        if (executorService == null) {
            // Created lazily on the first non-empty query and reused afterwards.
            executorService = Executors.newCachedThreadPool();
        }
        executorService.execute(() -> {
            ArrayList<ShareToFriendBean> shareToFriendBeans = new ArrayList<>();
            // Header rows have no UserInfo and are skipped. A row matches when its nickname
            // contains the query, case-sensitive, or when the query equals its number exactly. A
            // row matching both tests is added twice here.
            for (int i = 0; i < saveList.size(); i++) {
                ShareToFriendBean shareToFriendBean = saveList.get(i);
                UserInfo userInfo = shareToFriendBean.getUserInfo();
                if (userInfo != null) {
                    String nick = userInfo.getNick();
                    L.e(nick);
                    if (nick != null && nick.contains(search)) {
                        shareToFriendBeans.add(shareToFriendBean);
                    }
                    long id = userInfo.getErbanNo();
                    L.e("id---------------" + String.valueOf(id));
                    if (search.equals(String.valueOf(id))) {
                        shareToFriendBeans.add(shareToFriendBean);
                    }
                }
            }
            // Keeps the first occurrence of each entry as judged by ShareToFriendBean equality,
            // collapsing the double adds from the loop above.
            List<ShareToFriendBean> listNew1 = new ArrayList<>(); //先新建一个List<Obj>
            for (ShareToFriendBean shareToFriendBean : shareToFriendBeans) {//利用for循环遍历
                if (!listNew1.contains(shareToFriendBean)) {
                    //如果不包含则添加到listNew中
                    listNew1.add(shareToFriendBean);
                }
            }
            // Also drops entries that share a uid.
            for (int i = 0; i < listNew1.size(); i++) {
                for (int i2 = 0; i2 < listNew1.size(); i2++) {
                    if (i != i2) {
                        if (listNew1.get(i).getUserInfo().getUid() == listNew1.get(i2).getUserInfo().getUid()) {
                            listNew1.remove(listNew1.get(i));
                        }
                    }
                }
            }

            runOnUiThread(() -> {
                // Example: typing "a" then "ab" quickly gives seq 1 and 2; if the "a" filter
                // finishes last, its seq 1 no longer equals searchSeq 2 and it is discarded.
                if (seq != searchSeq) {
                    return;
                }
                roomShareToFriendListAdapter.setNewData(listNew1);
                // Ends load-more while a filtered list is shown, so scrolling the results does not
                // request another page.
                roomShareToFriendListAdapter.loadMoreEnd(true);
            });
        });

    }

    public final void loadRecentContacts() {
        // 查询最近联系人列表,查询最近
        NIMClient.getService(MsgService.class)
                .queryRecentContacts()
                .setCallback(new RequestCallback<List<RecentContact>>() {
                    @Override
                    public void onSuccess(List<RecentContact> recentContactList) {
                        // A non-empty history builds a type-1 header followed by one type-2 row
                        // per user whose info NIM returns. The account string is converted to a
                        // numeric uid for the share result.
                        if (recentContactList.size() != 0) {
                            List<ShareToFriendBean> listBean = new ArrayList<>();
                            ShareToFriendBean shareToFriendBean_two = new ShareToFriendBean();
                            shareToFriendBean_two.setTypeName("最近联系人");
                            shareToFriendBean_two.setItemType(1);
                            listBean.add(shareToFriendBean_two);

                            ArrayList<String> accounts = new ArrayList<String>();
                            for (int i = 0; i < recentContactList.size(); i++) {
                                accounts.add(recentContactList.get(i).getContactId());
                            }
                            List<NimUserInfo> nimUserInfoList = NIMClient.getService(UserService.class).getUserInfoList(accounts);
                            for (int ii = 0; ii < nimUserInfoList.size(); ii++) {
                                NimUserInfo nimUserInfo = nimUserInfoList.get(ii);
                                ShareToFriendBean shareToFriendBean = new ShareToFriendBean();
                                shareToFriendBean.setItemType(2);
                                shareToFriendBean.setNimUserData(true);
                                UserInfo userInfo = new UserInfo();
                                userInfo.setNick(nimUserInfo.getName());
                                userInfo.setGender(nimUserInfo.getGenderEnum().getValue());
                                userInfo.setAvatar(nimUserInfo.getAvatar());
                                userInfo.setUid(JavaUtil.str2long(nimUserInfo.getAccount()));
                                shareToFriendBean.setUserInfo(userInfo);
                                listBean.add(shareToFriendBean);
                            }
                            roomShareToFriendListAdapter.setNewData(listBean);
                            // Filtering then works over the recent contacts, not the followed
                            // list.
                            saveList = listBean;
                        } else {
                            // With no recent contacts the list is cleared and the followed list is
                            // loaded instead. mPage decides whether that first page adds its own
                            // header.
                            roomShareToFriendListAdapter.setNewData(null);
                            loadMyAttentionData();
                        }
                        // Refresh is ended on success, failure and exception alike, so the spinner
                        // cannot stay visible.
                        mSwipeRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onFailed(int code) {
                        mSwipeRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onException(Throwable exception) {
                        mSwipeRefreshLayout.finishRefresh();
                    }
                });
    }

    @SuppressLint("CheckResult")
    public final void loadMyAttentionData() {
        // Without a network the dialog is dismissed and an error is shown; the request below is
        // still issued.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            getDialogManager().dismissDialog();
            showNetworkErr();
        }
        // Requests the page in mPage with size 20 for the current user. Errors go to
        // onGetAttentionListFail, and each returned UserInfo becomes a type-2 row.
        AttentionModel.get().getAttentionList(AuthModel.get().getCurrentUid(), mPage, 20)
                .doOnError(throwable -> onGetAttentionListFail(throwable.getMessage()))
                .map(infos -> {
                    List<ShareToFriendBean> list_add = new ArrayList<>();
                    for (int i = 0; i < infos.size(); i++) {
                        ShareToFriendBean shareToFriendBean = new ShareToFriendBean();
                        shareToFriendBean.setItemType(2);
                        shareToFriendBean.setUserInfo(infos.get(i));
                        list_add.add(shareToFriendBean);
                    }
                    return list_add;
                })
                .subscribe(this::onGetAttentionList);
    }

    public void onGetAttentionList(List<ShareToFriendBean> shareToFriendBeans) {
        getDialogManager().dismissDialog();
        // Only the first page ends the refresh and adds the "my follows" header row, so later
        // pages append without a header.
        if (mPage == 1) {
            mBinding.swipeRefresh.finishRefresh();
            ShareToFriendBean shareToFriendBean = new ShareToFriendBean();
            shareToFriendBean.setTypeName("我的关注");
            shareToFriendBean.setItemType(1);
            roomShareToFriendListAdapter.addData(shareToFriendBean);
        }
        ++mPage;
        roomShareToFriendListAdapter.addData(shareToFriendBeans);
        // A short page marks the end. Example: 20 rows on page 1 moves mPage to 2 and keeps
        // load-more open; 7 rows on page 2 ends it.
        if (shareToFriendBeans.size() < 20) {
            roomShareToFriendListAdapter.loadMoreEnd(true);
        } else {
            roomShareToFriendListAdapter.loadMoreComplete();
        }
        // Takes the adapter's whole data list, so searches cover every page loaded so far, headers
        // included.
        saveList = roomShareToFriendListAdapter.getData();
    }

    public void onGetAttentionListFail(String error) {
        getDialogManager().dismissDialog();
        // A first-page failure only stops the refresh; a later page marks load-more as failed so
        // it can be retried, and shows the error text.
        if (mPage == 1) {
            mBinding.swipeRefresh.finishRefresh();
        } else {
            roomShareToFriendListAdapter.loadMoreFail();
            toast(error);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Fetches the page in mPage, which onGetAttentionList already advanced.
        loadMyAttentionData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (KeyBoardUtils.isShowSoftInput(this, mSearch_edit)) {
            KeyBoardUtils.hideKeyBoard(this, mSearch_edit);
            mSearch_edit.clearFocus();
        }
        // Only type-2 rows are users; header rows do nothing on tap.
        if (adapter.getItemViewType(position) == 2) {
            ShareToFriendBean shareToFriendBean = (ShareToFriendBean) adapter.getData().get(position);
            UserInfo data = shareToFriendBean.getUserInfo();
            showShareDialog(data.getAvatar(), data.getNick(), String.valueOf(data.getUid()));
        }
    }

    public final void showShareDialog(String headPic, String nickName, String uid) {
        // On confirmation the uid is passed as a string along with the nickname, session type 1
        // and type 100. Finishing then delivers these to the activity that started this one.
        getDialogManager().showInAppSharingConfirmDialog(headPic, nickName, "", () -> {
            Intent intent = new Intent();
            intent.putExtra("EXTRA_TARGET_UID", uid);
            intent.putExtra("EXTRA_TARGET_NAME", nickName);
            intent.putExtra("EXTRA_SESSION_TYPE", 1);
            intent.putExtra("type", 100);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
    }
}
