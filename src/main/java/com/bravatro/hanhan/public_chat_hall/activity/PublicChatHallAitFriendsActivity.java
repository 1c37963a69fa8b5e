/*
 * Hosts three tabbed lists (friends, following and fans) for choosing users to @, and keeps the
 * chosen uids and nicknames in two parallel lists whose size is shown in the title. Callers may
 * pass preselected uids and nicknames plus two flags; init copies them and gives every tab the
 * same preselected uids. Fragments report each selection change as an AitFriendEvent. The confirm
 * button or a search-complete event calls aitFinish, which posts the lists and the edit flag in a
 * PublicChatHallSelectFriendEvent and closes the screen.
 */
package com.bravatro.hanhan.public_chat_hall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tordarel.utils.StatusBarUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingActivity;
import com.bravatro.hanhan.databinding.ActivityPublicChatHallAitFriendsBinding;
import com.bravatro.hanhan.public_chat_hall.adapter.PagerDataAdapter;
import com.bravatro.hanhan.public_chat_hall.event.AitFriendEvent;
import com.bravatro.hanhan.public_chat_hall.event.PublicChatHallAitFriendSearchCompleteEvent;
import com.bravatro.hanhan.public_chat_hall.event.PublicChatHallSelectFriendEvent;
import com.bravatro.hanhan.public_chat_hall.fragment.PublicChatHallAttentionFragment;
import com.bravatro.hanhan.public_chat_hall.fragment.PublicChatHallFansListFragment;
import com.bravatro.hanhan.public_chat_hall.fragment.PublicChatHallFriendListFragment;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Function:@好友页面
 */
@ActLayoutRes(R.layout.activity_public_chat_hall_ait_friends)
public class PublicChatHallAitFriendsActivity extends BaseBindingActivity<ActivityPublicChatHallAitFriendsBinding> {

    /**
     * Tab titles in the same order as the fragments added in init.
     */
    public final String[] titles = {"好友", "关注", "粉丝"};
    public List<Fragment> fragments = new ArrayList<>();
    public PagerDataAdapter adapter = new PagerDataAdapter(getSupportFragmentManager());
    /**
     * uidList and userNames are parallel: the same index holds one user's uid and nickname, and
     * countingAitFriends removes from both by the uid's index.
     */
    public List<String> uidList = new ArrayList<>();
    public List<String> userNames = new ArrayList<>();
    /**
     * Passed back unchanged in the event posted by aitFinish.
     */
    public boolean isEdit = false;

    /**
     * Starts with no extras, so init reads isJumpSearch as true, isEdit as false, and both lists
     * stay empty.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PublicChatHallAitFriendsActivity.class);
        context.startActivity(intent);
    }

    /**
     * The extra keys here must match the ones init reads.
     */
    public static void start(Context context, boolean isEdit, boolean isJumpSearch, ArrayList<String> checkedUids, ArrayList<String> userNames) {
        Intent intent = new Intent(context, PublicChatHallAitFriendsActivity.class);
        intent.putExtra("key_data", checkedUids);
        intent.putExtra("key_data_nick", userNames);
        intent.putExtra("isEdit", isEdit);
        intent.putExtra("isJumpSearch", isJumpSearch);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        ArrayList<String> checkedUids = getIntent().getStringArrayListExtra("key_data");
        ArrayList<String> userNames = getIntent().getStringArrayListExtra("key_data_nick");

        boolean isJumpSearch = getIntent().getBooleanExtra("isJumpSearch", true);
        isEdit = getIntent().getBooleanExtra("isEdit", false);

        // Refreshes the title only when preselected uids were passed; otherwise the title set in
        // setContentView stands.
        if (checkedUids != null) {
            uidList.clear();
            uidList.addAll(checkedUids);
            updateTitle();
        }

        if (userNames != null) {
            this.userNames.clear();
            this.userNames.addAll(userNames);
        }

        // All three tabs get the same preselected uids and the same isJumpSearch flag.
        fragments.add(PublicChatHallFriendListFragment.newInstances(checkedUids, isJumpSearch));
        fragments.add(PublicChatHallAttentionFragment.newInstances(checkedUids, isJumpSearch));
        fragments.add(PublicChatHallFansListFragment.newInstances(checkedUids, isJumpSearch));
        adapter.setData(fragments);
        mBinding.vpAitFriend.setAdapter(adapter);
        mBinding.stlPublicChatHall.setViewPager(mBinding.vpAitFriend, titles);
        // With three pages, a limit of 2 keeps every tab alive, so switching tabs does not rebuild
        // a list.
        mBinding.vpAitFriend.setOffscreenPageLimit(2);
        mBinding.setClick(this);
    }

    @Override
    public boolean needSteepStateBar() {
        return true;
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Sets the title as soon as a layout is in place.
        updateTitle();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * An empty list gives the plain title; with three uids the numbered title is formatted with
     * "3".
     */
    public void updateTitle() {
        if (uidList.size() == 0) {
            initTitleBar(getString(R.string.title_ait_friends));
        } else {
            initTitleBar(getString(R.string.title_ait_friends_number, String.valueOf(uidList.size())));
        }
    }

    /**
     * Type "0" adds the user unless the uid is already present, so duplicates are ignored. Type
     * "1" removes by index from both lists; for uids [a, b, c], removing b drops index 1 from
     * each. Any other type only refreshes the title.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void countingAitFriends(AitFriendEvent event) {
        switch (event.getType()) {
            case "0":
                if (!uidList.contains(event.getUid())) {
                    uidList.add(event.getUid());
                    userNames.add(event.getNick());
                }
                break;
            case "1":
                int index = uidList.indexOf(event.getUid());
                if (index >= 0) {
                    uidList.remove(index);
                    // Guards the case where fewer nicknames than uids were passed in.
                    if (index < userNames.size()) {
                        userNames.remove(index);
                    }
                }
                break;
        }
        updateTitle();
    }

    /**
     * A finished search ends the selection the same way the confirm button does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSearchComplete(PublicChatHallAitFriendSearchCompleteEvent event) {
        aitFinish();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        if (viewId == R.id.btn_confirm) {
            aitFinish();
        } else if (viewId == R.id.iv_back) {
            finish();
        }
    }

    /**
     * Posts the current uids, nicknames and edit flag, then closes the screen.
     */
    public final void aitFinish() {
        EventBus.getDefault().post(new PublicChatHallSelectFriendEvent().setUids(uidList).setUserNames(userNames).setEdit(isEdit));
        finish();
    }
}
