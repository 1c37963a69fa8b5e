/*
 * Lets the room owner or an admin pick up to ten users for the room's consortium list and save it.
 * On start it reads the room uid from the intent, loads the users the room has already chosen into
 * mPreRichDetails, then fetches a ranking list to choose from. mPreRichDetails is the one shared
 * selection: the horizontal selected list shows it, the ranking list marks its rows by it, and the
 * counter text shows its size. Ticking a ranking row, deleting a chosen user and pull-to-refresh
 * all edit or reload around it, and the Save action sends its uids as one comma-separated string.
 */
package com.bravatro.hanhan.avroom.activity;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tordarel.toast.SingleToastUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.adapter.RoomConsortiumListAdapter;
import com.bravatro.hanhan.avroom.adapter.RoomConsortiumSelectListAdapter;
import com.bravatro.hanhan.avroom.viewmodel.ConsortiumManagerVm;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.databinding.ActivityRoomConsortiumManagerBinding;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomRankingsInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankingsListInfo;
import com.bravatro.xchat_android_core.room.model.RoomContributeListModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间-管理财团
 */
@ActLayoutRes(R.layout.activity_room_consortium_manager)
public class RoomConsortiumManagerActivity extends BaseVmActivity<ActivityRoomConsortiumManagerBinding, ConsortiumManagerVm>
        implements RoomConsortiumSelectListAdapter.OnConsortiumItemClickListener {

    public RoomConsortiumSelectListAdapter mConsortiumSelectListAdapter;
    public RoomConsortiumListAdapter mConsortiumListAdapter;
    /**
     * Page number that loadDataSuccess and loadDataFailure branch on; 1 means the ranking rows are
     * replaced rather than appended, and pull-to-refresh resets it to 1.
     */
    public int mPage = 1;
    public long mRoomUid;
    /**
     * Insertion order is kept, so getRichIds sends uids in the order they were added; the ten-user
     * cap is checked only when a ranking row is ticked, not when the room's existing users are
     * loaded.
     */
    public List<UserInfo> mPreRichDetails = new ArrayList<>();//房间已选择的财团列表

    @Override
    public ConsortiumManagerVm creatModel() {
        return new ConsortiumManagerVm();
    }

    @Override
    public void init() {
        initTitleBar("管理财团");
        mTitleBar.setActionTextColor(getResources().getColor(R.color.color_5D92FF));
        mTitleBar.addAction(new TitleBar.TextAction("保存") {
            @SuppressLint("CheckResult")
            @Override
            public void performAction(View view) {
                // The owner and an admin go through different view-model calls with the same room
                // uid and id string; both only toast on success or show a network error tip on
                // failure, and the screen stays open either way.
                String richIds = getRichIds();
                if (AvRoomDataManager.get().isRoomOwner()) {
                    getViewModel().updateRoomInfo(mRoomUid, richIds)
                            .subscribe(list -> SingleToastUtil.showToast("保存成功"),
                                    e -> {
                                        ErrorTipUtils.showNetErrorTip(e);
                                    });
                } else {
                    getViewModel().updateRoomInfoByAdmin(mRoomUid, richIds)
                            .subscribe(list -> SingleToastUtil.showToast("保存成功"),
                                    e -> {
                                        ErrorTipUtils.showNetErrorTip(e);
                                    });
                }
            }
        });

        // Defaults to 0 when the intent carries no roomUid, and that value is then used for both
        // loading and saving.
        mRoomUid = getIntent().getLongExtra("roomUid", 0);

        //已选财团列表
        mConsortiumListAdapter = new RoomConsortiumListAdapter(R.layout.item_room_consortium_selected_list, 108);
        // Removing a chosen user must refresh both adapters: the selected list gets the new list,
        // and the ranking list gets it as its selected ids so that user's row no longer shows as
        // chosen.
        mConsortiumListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            UserInfo userInfo = (UserInfo) adapter.getItem(position);
            if (userInfo == null) {
                return;
            }
            if (view.getId() == R.id.iv_delete) {
                mPreRichDetails.remove(userInfo);
                mConsortiumListAdapter.setNewData(mPreRichDetails);
                mConsortiumSelectListAdapter.setSelectedIds(mPreRichDetails);
                mConsortiumSelectListAdapter.notifyDataSetChanged();
                mBinding.tvSelectCount.setText("已选择的财团（" + mPreRichDetails.size()+"/10）");
            }
        });
        mBinding.selectedList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.selectedList.setAdapter(mConsortiumListAdapter);

        //财团选择列表
        mConsortiumSelectListAdapter = new RoomConsortiumSelectListAdapter(R.layout.item_room_consortium_select_list,
                87, this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mConsortiumSelectListAdapter);

        //下拉刷新
        mBinding.swipeRefresh.setOnRefreshListener(refreshLayout -> {
            // Resetting to page 1 makes loadDataSuccess replace the ranking rows instead of
            // appending them, and finish the refresh indicator.
            mPage = 1;
            loadData();
        });

        // The dialog stays up here; the paths below post "hide" on RxBus once the ranking request
        // ends or the room detail request fails.
        getDialogManager().showProgressDialog(this, "请稍后...");
        //获本场已选财团信息
        getViewModel().getRoomDetail(mRoomUid)
                .subscribe(roomInfo -> {
                    // Existing choices are added before loadData runs so the first ranking page is
                    // marked against them; a null room info skips loading entirely.
                    if (roomInfo != null) {
                        if (roomInfo.getRichDetails() != null) {
                            mPreRichDetails.addAll(roomInfo.getRichDetails());
                        }
                        loadData();
                    }
                }, e -> {
                    ErrorTipUtils.showNetErrorTip(e);
                    RxBus.get().post("hide");
                });
    }

    public final void loadData() {
        // The arguments are fixed and do not depend on mPage; the last one, 20, is the same count
        // loadDataSuccess compares against to decide whether more pages exist.
        RoomContributeListModel.get().getRoomRanking(1, 2, 1, 20)
                .subscribe(new SingleObserver<RoomRankingsListInfo>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(RoomRankingsListInfo roomRankingsListInfo) {
                        // A null body is handled like a failure, and "hide" is posted afterwards
                        // in every outcome.
                        if (roomRankingsListInfo != null) {
                            loadDataSuccess(roomRankingsListInfo.getRankings());
                        } else {
                            loadDataFailure();
                        }
                        RxBus.get().post("hide");
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadDataFailure();
                        RxBus.get().post("hide");
                    }
                });
    }

    public void loadDataSuccess(List<RoomRankingsInfo> details) {
        // Selected ids are pushed to the ranking adapter before its data is set, so new rows draw
        // with the right checked state. Example: page 1 returning 13 rows replaces the list and,
        // since 13 < 20, turns load-more off; on a later page 20 rows call loadMoreComplete and 13
        // rows call loadMoreEnd.
        if (!ListUtils.isListEmpty(details)) {
            mConsortiumSelectListAdapter.setSelectedIds(mPreRichDetails);
            if (mPage == 1) {
                mBinding.swipeRefresh.finishRefresh();
                //保存已选
                mConsortiumListAdapter.setNewData(mPreRichDetails);
                mConsortiumSelectListAdapter.setNewData(details);
                if (details.size() < 20) {
                    mConsortiumSelectListAdapter.setEnableLoadMore(false);
                }
            } else {
                mConsortiumSelectListAdapter.addData(details);
                if (details.size() < 20) {
                    mConsortiumSelectListAdapter.loadMoreEnd(true);
                } else {
                    mConsortiumSelectListAdapter.loadMoreComplete();
                }
            }
        } else {
            // An empty first page shows the empty view; on later pages an empty result just ends
            // load-more.
            if (mPage == 1) {
                mBinding.swipeRefresh.finishRefresh();
                showNoData("暂无数据~");
            } else {
                mConsortiumSelectListAdapter.loadMoreEnd(true);
            }
        }
        // Written even when the result is empty, so the counter reflects the existing choices that
        // were loaded before the first fetch.
        mBinding.tvSelectCount.setText("已选择的财团（" + mPreRichDetails.size()+"/10）");
    }

    public void loadDataFailure() {
        // A failed first page looks the same as an empty one; later pages let the adapter offer a
        // retry through loadMoreFail.
        if (mPage == 1) {
            mBinding.swipeRefresh.finishRefresh();
            showNoData("暂无数据~");
        } else {
            mConsortiumSelectListAdapter.loadMoreFail();
        }
    }

    @Override
    public void onConsortiumItemClick(UserInfo uid, boolean checked) {
        if (checked) {
            if (mPreRichDetails.size() >= 10) {
                SingleToastUtil.showToast("最多只能选择10个用户");
            } else {
                mPreRichDetails.add(uid);
                mConsortiumListAdapter.setNewData(mPreRichDetails);
            }
        } else {
            mPreRichDetails.remove(uid);
            mConsortiumListAdapter.setNewData(mPreRichDetails);
        }
        mBinding.tvSelectCount.setText("已选择的财团（" + mPreRichDetails.size()+"/10）");
    }

    public final String getRichIds() {
        // Joins the uids with commas and no trailing separator; for example, chosen uids 5 and 9
        // give "5,9".
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < mPreRichDetails.size(); i++) {
            ids.append(mPreRichDetails.get(i).getUid());
            if (i != mPreRichDetails.size() - 1) {
                ids.append(",");
            }
        }
        return ids.toString();
    }
}
