/*
 * Pages the online members of the current room into a list and loads the next page when the last
 * row scrolls into view. mLoading blocks a second request while one is in flight, and mNoMore
 * stops paging once a page comes back empty. Tapping a member sets RESULT_CODE with that member's
 * account and the mic position received at start, then closes the screen.
 */
package com.bravatro.hanhan.avroom.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.adapter.RoomInviteAdapter;
import com.bravatro.hanhan.avroom.presenter.RoomInvitePresenter;
import com.bravatro.hanhan.avroom.view.IRoomInviteView;
import com.bravatro.hanhan.base.BaseMvpActivity;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.OnlineChatMember;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.tordarel.toast.SingleToastUtil;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.List;

/**
 * Picks a room member to bring onto mic position: the choice goes back to the room
 * (request 200, result 100, extras "account" and "position").
 */
@CreatePresenter(RoomInvitePresenter.class)
public class RoomInviteActivity extends BaseMvpActivity<IRoomInviteView, RoomInvitePresenter> implements IRoomInviteView {

    public static final int REQUEST_CODE = 200;
    public static final int RESULT_CODE = 100;
    private static final String KEY_POSITION = "position";

    private RoomInviteAdapter mAdapter;
    /**
     * The mic position from the intent; it is Integer.MIN_VALUE when the extra is missing and is
     * returned as is.
     */
    private int mPosition;
    private int mPage = 1;
    private boolean mLoading;
    private boolean mNoMore;

    public static void openActivity(Activity activity, int micPosition) {
        if (activity == null) return;
        Intent intent = new Intent(activity, RoomInviteActivity.class);
        intent.putExtra(KEY_POSITION, micPosition);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_invite);
        initTitleBar("抱上麦");
        mPosition = getIntent().getIntExtra(KEY_POSITION, Integer.MIN_VALUE);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new RoomInviteAdapter(this, member -> {
            Intent data = new Intent();
            data.putExtra("account", member.getAccount());
            data.putExtra(KEY_POSITION, mPosition);
            setResult(RESULT_CODE, data);
            finish();
        });
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // Requests mPage + 1 when the last visible item is the adapter's last one and both
                // flags are false.
                if (!mLoading && !mNoMore && layoutManager.findLastVisibleItemPosition() >= mAdapter.getItemCount() - 1) {
                    load(mPage + 1);
                }
            }
        });
        showLoading();
        load(1);
    }

    private void load(int page) {
        // Set before the request and cleared by each of the three callbacks.
        mLoading = true;
        getMvpPresenter().requestChatMemberByPage(page, AvRoomDataManager.get().getRoomId());
    }

    @Override
    public void onRequestMemberByPageSuccess(List<ChatRoomMember> roomMembers, int page) {
        mLoading = false;
        hideStatus();
        // mPage is set even for an empty page, but mNoMore then stops any further loads.
        mPage = page;
        if (roomMembers == null || roomMembers.isEmpty()) {
            mNoMore = true;
            // An empty first page shows the no-data message; an empty later page only ends paging.
            if (page == 1) showNoData("房间内暂无可邀请的成员");
            return;
        }
        // Each page is added to the adapter's list, so earlier pages stay.
        mAdapter.addChatRoomMemberList(roomMembers);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRequestChatMemberByPageSuccess(List<OnlineChatMember> memberList, int page) {
        // Only clears mLoading; this callback adds nothing to the list.
        mLoading = false;
    }

    @Override
    public void onRequestChatMemberByPageFail(String error, int page) {
        mLoading = false;
        // A failed first page offers a reload, and a failed later page shows the error. mPage is
        // unchanged, so the next scroll retries that page.
        if (page == 1) {
            showReload();
        } else {
            SingleToastUtil.showToast(error);
        }
    }

    @Override
    public void onDestroy() {
        if (mAdapter != null) {
            // The adapter is released before the activity's own teardown runs.
            mAdapter.onRelease();
        }
        super.onDestroy();
    }
}
