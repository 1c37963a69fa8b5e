/*
 * Lets the user search by keyword and pick a person, returning the pick to the launching activity.
 * start launches with request code 200, and onCreate inflates the binding before initView wires
 * the adapter through RVDelegate. The search button trims the text, strips apostrophes and queries
 * roomSearch, feeding results or errors to the delegate. A tapped result is returned only if the
 * user is a chat room member who is not on a mic.
 */
package com.bravatro.hanhan.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.StringUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.databinding.ActivitySearchBinding;
import com.bravatro.hanhan.ui.search.adapter.InviteSearchAdapter;
import com.bravatro.hanhan.ui.utils.RVDelegate;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

/**
 * <p>  搜索窗口   </p>
 *
 */

public class InviteSearchActivity extends BaseActivity {

    private ActivitySearchBinding mBinding;
    /**
     * Holds the adapter, layout manager and recycler view together; search results go in through
     * setNewData and failures through loadErr.
     */
    private RVDelegate<UserInfo> rvDelegate;
    private InviteSearchAdapter adapter;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, InviteSearchActivity.class);
        // Launched for a result with request code 200; a valid pick returns result code 100 with
        // the uid under "account".
        activity.startActivityForResult(intent, 200);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();

    }

    private void initView() {
        mBinding.searchEdit.setHint("搜索用户昵称/ID");
        adapter = new InviteSearchAdapter();
        rvDelegate = new RVDelegate.Builder<UserInfo>()
                .setAdapter(adapter)
                .setLayoutManager(new LinearLayoutManager(this))
                .setDataStatus(this)
                .setRecyclerView(mBinding.recyclerView)
                .build();
        // The lambda parameter named adapter shadows the field, so this.adapter is used to fetch
        // the item; a null item is ignored.
        adapter.setOnItemClickListener((adapter, view, i) -> {
            UserInfo userInfo = this.adapter.getItem(i);
            if (userInfo == null) {
                return;
            }
            // Membership is looked up by the uid as a string; non-members and users already on a
            // mic each get a toast and no result.
            if (AvRoomDataManager.get().getChatRoomMember(String.valueOf(userInfo.getUid())) != null) {
                boolean isOnMic = AvRoomDataManager.get().isOnMic(userInfo.getUid());
                if (isOnMic) {
                    SingleToastUtil.showToast("该用户已经在麦上了!");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("account", String.valueOf(userInfo.getUid()));
                    // The uid is returned as a string extra with result code 100, then the screen
                    // closes.
                    setResult(100, intent);
                    finish();
                }
            } else {
                SingleToastUtil.showToast("该用户不在房间内!");
            }
        });
        // Both views route their clicks to onClick below.
        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvSearch.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                String key = mBinding.searchEdit.getText().toString().trim();
                startSearch(key);
                break;
            default:
                break;
        }
    }

    private void startSearch(String key) {
        // A key that is empty after trimming does nothing and shows no loading state.
        if (!StringUtils.isEmpty(key)) {
            showLoading();
            // Apostrophes are removed after loading is shown, so "o'neil" is searched as "oneil".
            if (key.contains("'")) {
                key = key.replace("'", "");
            }
            searchRoom(key);
        }
    }

    private void searchRoom(String searchKey) {
        // Errors are passed to loadErr(true) through doOnError; results replace the list and stop
        // once the activity lifecycle ends.
        AvRoomModel.get().roomSearch(searchKey)
                .compose(bindToLifecycle())
                .doOnError(throwable -> rvDelegate.loadErr(true))
                .subscribe(bindingLists -> rvDelegate.setNewData(bindingLists));
    }
}
