/*
 * Shows the room's manager list and lets the user revoke a manager's role. onCreate builds the
 * list, shows the loading state and asks the presenter for the managers. The presenter answers
 * through the IRoomManagerView callbacks, which replace the loading state with the list, a no-data
 * view or a reload view, and keep the count label in step with the list. A row's remove button
 * asks for confirmation before the presenter's cancelManager runs. On success the member is
 * dropped from the adapter and the count is recomputed from what remains.
 */
package com.bravatro.hanhan.avroom.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordarel.utils.ScreenUtils;
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.adapter.RoomNormalListAdapter;
import com.bravatro.hanhan.avroom.presenter.RoomManagerPresenter;
import com.bravatro.hanhan.avroom.view.IRoomManagerView;
import com.bravatro.hanhan.base.BaseMvpActivity;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.xchat_android_core.room.bean.ChatRoomMemberInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;

import java.util.List;

@CreatePresenter(RoomManagerPresenter.class)
public class RoomManagerListActivity extends BaseMvpActivity<IRoomManagerView, RoomManagerPresenter> implements IRoomManagerView {

    public TextView count;
    public RecyclerView recyclerView;
    public RoomNormalListAdapter normalListAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, RoomManagerListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_manager_list);
        initTitleBar("管理员列表");
        initView();
        // The loading state stays up until queryManagerListSuccess calls hideStatus or shows the
        // no-data view, or queryManagerListFail shows the reload view.
        showLoading();
        loadData();
    }

    /**
     * The result comes back later through queryManagerListSuccess or queryManagerListFail. Both
     * onCreate and the reload listener take this path.
     */
    public final void loadData() {
        getMvpPresenter().queryManagerList();
    }

    public final void initView() {
        count = findViewById(R.id.count);
        recyclerView = findViewById(R.id.recycler_view);
        normalListAdapter = new RoomNormalListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        recyclerView.setAdapter(normalListAdapter);

        // Adds a 1dp divider between rows, inset 16dp from the start edge.
        RecyclerView.ItemDecoration decoration = new DividerBuilder(getApplicationContext())
                .insetStart(ScreenUtils.dp2px(16.0F))
                .size(ScreenUtils.dp2px(1.0F))
                .colorRes(R.color.color_f5f5f5)
                .build();
        recyclerView.addItemDecoration(decoration);
        // Only a click on the tv_remove child leads anywhere. Other child ids fall through and do
        // nothing.
        normalListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ChatRoomMemberInfo chatRoomMemberInfo = normalListAdapter.getItem(position);
                // Guards against a position that no longer maps to an item.
                if (chatRoomMemberInfo == null) return;
                int id = view.getId();
                if (id == R.id.tv_remove) {
                    // isSuperManager picks which role the prompt names, so the dialog names both
                    // the member and the role being removed.
                    getDialogManager().showOkCancelDialog(String.format("确认要取消%1s的%2s的身份吗", chatRoomMemberInfo.getNick(),
                            chatRoomMemberInfo.isSuperManager() ? "取消超级管理" : "取消普通管理"), true, new DialogManager.OkCancelDialogListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onOk() {
                            // Only the OK button sends the request. Cancel closes the dialog and
                            // leaves the list as it is.
                            getMvpPresenter().cancelManager(chatRoomMemberInfo);
                        }
                    });
                }
            }
        });
    }

    @Override
    public View.OnClickListener getLoadListener() {
        // Retrying repeats the same loading-then-query sequence that onCreate runs.
        return v -> {
            showLoading();
            loadData();
        };
    }


    @Override
    public void queryManagerListSuccess(List<ChatRoomMemberInfo> data) {
        // The status is cleared first so that the empty branch can put up its own no-data view. A
        // null list and an empty list both land there and set the count to 0.
        hideStatus();
        if (data != null && data.size() > 0) {
            normalListAdapter.setNewData(data);
            count.setText("管理员" + data.size()+"人");
        } else {
            showNoData("还没有设置管理员哦");
            count.setText("管理员"+"0人");
        }
    }

    @Override
    public void queryManagerListFail() {
        showReload();
    }

    @Override
    public void markManagerListSuccess(ChatRoomMemberInfo chatRoomMemberInfo) {
        if (chatRoomMemberInfo == null) return;
        // The member is found through ChatRoomMemberInfo's equals against the adapter's own data,
        // not by list position.
        int index = normalListAdapter.getData().indexOf(chatRoomMemberInfo);
        normalListAdapter.remove(index);
        // The count is read back from the adapter after the removal. For example, with 3 managers,
        // removing one sets the label to 2; removing the last shows the no-data view and 0.
        int itemCount = normalListAdapter.getItemCount();
        if (itemCount != 0) {
            hideStatus();
            count.setText("管理员" + itemCount+"人");
        } else {
            showNoData("还没有设置管理员哦");
            count.setText("管理员"+"0人");
        }
        toast("操作成功");
    }

    @Override
    public void markManagerListFail(Throwable e) {
        // On failure the list and count are left unchanged; only an error tip is shown.
        ErrorTipUtils.showNetErrorTip(e);
    }
}
