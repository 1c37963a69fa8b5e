/*
 * Shows a full-screen, dialog-styled message page over a room, with a message tab and a contacts
 * tab in a ViewPager and a strip of followed users above them. onCreate inflates the binding,
 * builds the tabs and the strip, and then sets RedPointModel's room-message-open flag. onDestroy
 * clears that flag, so it is true only while this page exists. The followed-user strip is
 * refetched on every onResume and hidden when the list is empty. The page closes itself when the
 * room event stream emits event 2 or when the root view is tapped.
 */
package com.bravatro.hanhan.avroom.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.EnterRoomUtil;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.common.IBlockGiftDialog;
import com.bravatro.hanhan.common.ViewPagerAdapter;
import com.bravatro.hanhan.databinding.ActivityRoomMessageBinding;
import com.bravatro.hanhan.home.adapter.MsgFollowingListAdapter;
import com.bravatro.hanhan.home.fragment.ContactsFragment;
import com.bravatro.hanhan.ui.im.recent.RecentListFragment;
import com.bravatro.hanhan.ui.im.recent.redpoiint.RedPointModel;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.home.bean.TabInfo;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * <p> 房间消息页 </p>
 */
public class RoomMsgActivity extends BaseActivity implements OnTabSelectListener, IBlockGiftDialog {
    public ActivityRoomMessageBinding mBinding;
    public MsgFollowingListAdapter followingListAdapter;
    public ViewPagerAdapter adapter;
    /**
     * Titles are paired with getFragment's list by index. Index 0 is the message tab and index 1
     * the contacts tab, so both lists must change together.
     */
    public String[] mTitles = {
            "消息",
            "联系人"
    };

    public static void start(Context context) {
        Intent intent = new Intent(context, RoomMsgActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDialogStyleFullScreen();
        mBinding = ActivityRoomMessageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        init();

        // The flag is set only after init has built the page, and onDestroy resets it.
        RedPointModel.getInstance().setRoomMsgOpen(true);
    }

    @SuppressLint("CheckResult")
    public void init() {
        List<TabInfo> mTabData = new ArrayList<>(2);
        for (int i = 0; i < mTitles.length; i++) {
            mTabData.add(new TabInfo(i, mTitles[i]));
        }
        // The adapter gets new fragments from getFragment, in the same order as mTitles.
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), getFragment(), mTitles);
        mBinding.viewpager.setAdapter(adapter);

        mBinding.tabLayoutMsg.setOnTabSelectListener(this);
        // The limit of 4 is more than the 2 pages, so neither tab's fragment is destroyed when the
        // user swipes away from it.
        mBinding.viewpager.setOffscreenPageLimit(4);
        mBinding.tabLayoutMsg.setViewPager(mBinding.viewpager, mTitles);

        //关注主播列表
        followingListAdapter = new MsgFollowingListAdapter(R.layout.item_msg_following_rv, 108);
        mBinding.rvMsgLiveList.setAdapter(followingListAdapter);
        followingListAdapter.setOnItemClickListener((adapter, view,position) -> {
            UserInfo info = (UserInfo) adapter.getData().get(position);
            // A tap leads anywhere only when the followed user is in a room with an id above 0.
            // Taps on any other entry are ignored.
            if (info != null && info.getUserInRoom() != null && info.getUserInRoom().getRoomId() > 0) {
                // The room is entered with the uid from getUserInRoom, while the followed user's
                // own uid and nick go as the later arguments.
                EnterRoomUtil.get().followEnterRoom(RoomMsgActivity.this, info.getUserInRoom().getUid(),18,String.valueOf(info.getUid()),info.getNick());
                UploadPointUtils.uploadClick("chat_m", "chat", "top_follow", Pair.create("be_followed_uid",String.valueOf(info.getUid())));
            }
        });

        // bindToLifecycle ends this subscription with the activity. Only events whose code is 2
        // reach finish.
        IMNetEaseManager.get().getChatRoomEventObservable()
                .compose(bindToLifecycle())
                .filter(chatRoomEvent -> chatRoomEvent.getEvent() == 2)
                .subscribe(chatRoomEvent -> finish());

        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // Swiping back to the message tab reports nothing. Only arriving on the contacts
                // tab uploads the "contact" click event.
                if(i==0){
                    return;
                }
                //移动到联系人
                if(1==i){
                    uploadClickEvent("contact");
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Routes taps on the root view to onClick, which finishes the page. This closes it when
        // the user taps outside the content.
        mBinding.rootView.setOnClickListener(this);
    }

    /**
     * Builds new fragment instances on every call, in the order mTitles expects.
     */
    public final List<Fragment> getFragment() {
        List<Fragment> mFragmentList = new ArrayList<>();
        mFragmentList.add(RecentListFragment.newInstance(true));
        mFragmentList.add(ContactsFragment.Companion.newInstance(false, 5));
        return mFragmentList;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The subscription is stored in mCompositeDisposable. Each resume fetches the list again
        // and replaces the strip's data.
        Disposable disposable = AttentionModel.get().getMiniAttentionList().subscribe(data -> {
            // For a null or empty list, the strip and its divider line are both hidden, and the
            // old adapter data is left in place.
            if (ListUtils.isListEmpty(data)) {
                mBinding.rvMsgLiveList.setVisibility(View.GONE);
                mBinding.viewMsgLine.setVisibility(View.GONE);
            } else {
                mBinding.rvMsgLiveList.setVisibility(View.VISIBLE);
                mBinding.viewMsgLine.setVisibility(View.VISIBLE);
                followingListAdapter.setNewData(data);
            }
        });
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        if (adapter != null) {
            adapter.clear();
        }
        super.onDestroy();

        // Pairs with the flag set in onCreate.
        RedPointModel.getInstance().setRoomMsgOpen(false);
    }

    /**
     * Tab clicks need no handling here; tab analytics come from the pager's onPageSelected.
     */
    @Override
    public void onTabSelect(int position) {
    }

    @Override
    public void onTabReselect(int position) {
    }

    @Override
    public boolean blackStatusBar() {
        return false;
    }

    @Override
    public boolean needSteepStateBar() {
        return false;
    }

    @Override
    public void initPointArgs() {
        // Tags this page as module "chat_m" and page "contact", the same values the strip's click
        // upload and onPageSelected use.
        super.initPointArgs();
        businessModule = "chat_m";
        pageName = "contact";
    }
}
