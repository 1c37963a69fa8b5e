/*
 * Lists the visitors of the signed-in user's room, paged through RoomVisitVm built with that
 * user's uid. init binds the view model to the layout as a BaseListViewModel, sets up a divided
 * vertical list and loads the first page. Tapping a visitor's avatar opens that user's profile.
 */
package com.bravatro.hanhan.avroom.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordarel.utils.ScreenUtils;
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.UIHelper;
import com.bravatro.hanhan.avroom.adapter.RoomVisitorListAdapter;
import com.bravatro.hanhan.avroom.viewmodel.RoomVisitVm;
import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.databinding.ActivityRoomVisitorListBinding;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.im.custom.bean.RoomVisitBean;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

/**
 * 房间拜访者
 */
@ActLayoutRes(R.layout.activity_room_visitor_list)
public class RoomVisitorListActivity extends BaseVmActivity<ActivityRoomVisitorListBinding, RoomVisitVm> {


    public RoomVisitorListAdapter adapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, RoomVisitorListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public RoomVisitVm creatModel() {
        // The view model is keyed by the signed-in user's uid from AuthModel.
        return new RoomVisitVm(AuthModel.get().getCurrentUid());
    }

    @Override
    public void init() {
        initTitleBar("房间访客");

        getBinding().setViewModel((BaseListViewModel) getViewModel());
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each divider is 1dp thick and inset 16dp at the start.
        getBinding().recyclerView.addItemDecoration(new DividerBuilder(getApplicationContext())
                .insetStart(ScreenUtils.dp2px(16))
                .size(ScreenUtils.dp2px(1))
                .colorRes(R.color.color_f5f5f5)
                .build());
        adapter = new RoomVisitorListAdapter(this, R.layout.list_item_room_visit, 88);
        getBinding().recyclerView.setAdapter(adapter);
        // Loads the first page only, since isMore is false.
        loadData(false);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the avatar view reacts; the item is cast to RoomVisitBean to get the uid of
                // the profile to open.
                if (view.getId() == R.id.imageView) {
                    UIHelper.showUserInfoAct(RoomVisitorListActivity.this,
                            ((RoomVisitBean) RoomVisitorListActivity.this.adapter.getItem(position)).getUid());
                }
            }
        });


    }

    /**
     * bindToDestroy ends the request along with the activity. After the stream terminates, whether
     * it succeeded or failed, the view model's loadData list decides the status: an empty list
     * shows the no-data view and anything else hides the status view.
     */
    public final void loadData(boolean isMore) {
        getViewModel().loadData(isMore)
                .compose(bindToDestroy())
                .doAfterTerminate(() -> {
                    if (getViewModel().loadData.size() == 0) {
                        showNoData();
                    } else {
                        hideStatus();
                    }
                })
                .subscribe();

    }

}
