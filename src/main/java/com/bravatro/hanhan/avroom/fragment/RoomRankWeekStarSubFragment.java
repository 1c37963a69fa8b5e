/*
 * Shows one week-star ranking: the first three entries fill fixed podium views in the binding, and
 * the rest go to a RecyclerView list, with a no-data layout shown when that list is empty.
 * onCreate reads the list from the arguments. onFindViews builds the adapter and then calls
 * refreshData, so it must run before refreshData or either show method is used, since they touch
 * mAdapter and mBinding. Tapping a podium slot or a list row calls goToUserInfoPage, which
 * notifies the dismiss listener and then opens that user's profile.
 */
package com.bravatro.hanhan.avroom.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.UIHelper;
import com.bravatro.hanhan.avroom.adapter.RoomRankWeekStarListAdapter;
import com.bravatro.hanhan.avroom.presenter.RoomRankWeekStarSubPresenter;
import com.bravatro.hanhan.base.BaseMvpFragment;
import com.bravatro.hanhan.databinding.FragmentRoomRankWeekStarDataListBinding;
import com.bravatro.xchat_android_core.room.bean.RoomContributeUserInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankWeekStarRankInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.base.IMvpBaseView;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@CreatePresenter(RoomRankWeekStarSubPresenter.class)
public class RoomRankWeekStarSubFragment
        extends BaseMvpFragment<com.bravatro.xchat_android_library.base.IMvpBaseView, RoomRankWeekStarSubPresenter>
        implements IMvpBaseView {

    public FragmentRoomRankWeekStarDataListBinding mBinding;
    public RoomRankWeekStarListAdapter mAdapter;
    /**
     * Starts as an empty list so onFindViews has something to render without arguments. onCreate
     * and each refreshData call replace it, and either may leave it null, which refreshData treats
     * as empty.
     */
    public List<RoomRankWeekStarRankInfo> dataList = new ArrayList<>();
    /**
     * Optional, and goToUserInfoPage checks it for null. It is set only on the instance, not in
     * the arguments Bundle, so a fragment rebuilt from its arguments starts with no listener.
     */
    public IRoomRankDialogDismissListener dismissListener;

    /**
     * Stores the list under the "dataList" key that onCreate reads back, and hands the listener
     * straight to the new instance.
     */
    public static RoomRankWeekStarSubFragment newInstance(ArrayList<RoomContributeUserInfo> roomContributeUserInfo,
                                                          IRoomRankDialogDismissListener dismissListener) {
        Bundle args = new Bundle();
        args.putSerializable("dataList", roomContributeUserInfo);
        RoomRankWeekStarSubFragment roomRankContributionSubFragment = new RoomRankWeekStarSubFragment();
        roomRankContributionSubFragment.setArguments(args);
        roomRankContributionSubFragment.setDismissListener(dismissListener);
        return roomRankContributionSubFragment;
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_room_rank_week_star_data_list;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // If the arguments lack this key, getSerializable yields null and dataList becomes
            // null.
            dataList = (List<RoomRankWeekStarRankInfo>) getArguments()
                    .getSerializable("dataList");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentRoomRankWeekStarDataListBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }


    @Override
    public void onFindViews() {
        super.onFindViews();
        // Each row below the podium uses item_room_rank_layout.
        mAdapter = new RoomRankWeekStarListAdapter(mContext, R.layout.item_room_rank_layout);
        mBinding.recyclerRoomRankList.setAdapter(mAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mBinding.recyclerRoomRankList.setLayoutManager(linearLayoutManager);

        // A missing item or a uid of 0 opens nothing.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            RoomRankWeekStarRankInfo item = mAdapter.getItem(position);
            if (item == null || item.getUid() == 0)
                return;
            goToUserInfoPage(item.getUid());
        });

        // Renders the list taken from the arguments, now that mAdapter and mBinding exist.
        refreshData(dataList);
    }

    @Override
    public void onSetListener() {

    }

    /**
     * The listener runs before the profile activity is started. With no listener, only the profile
     * opens.
     */
    public final void goToUserInfoPage(long uid) {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        UIHelper.showUserInfoAct(mContext, uid);
    }

    /**
     * With 5 entries, entries 0 to 2 fill the podium and entries 3 and 4 go to the list. With 2
     * entries, both fill the podium and the list gets null, which shows the no-data layout. With
     * null or empty input, the podium gets null and the list gets null.
     */
    public void refreshData(List<RoomRankWeekStarRankInfo> list) {
        dataList = list;
        if (list != null && list.size() > 0) {
            // subList returns views backed by list, not copies.
            showTop3Info(list.size() >= 3 ? list.subList(0, 3) : list);
            showRankListInfo(list.size() >= 3 ? list.subList(3, list.size()) : null);
        } else {
            showTop3Info(null);
            showRankListInfo(null);
        }

    }

    /**
     * Fills podium slot i from entry i. Null input becomes an empty list, so the loop does
     * nothing. Slots with no matching entry are not cleared and keep whatever they last showed.
     */
    public final void showTop3Info(List<RoomRankWeekStarRankInfo> top3Info) {
        if (top3Info == null)
            top3Info = new ArrayList<>();

        for (int i = 0; i < top3Info.size(); i++) {
            RoomRankWeekStarRankInfo info = top3Info.get(i);
            // A null entry ends the loop, so this slot and every later slot stay as they were.
            if (info == null)
                return;

            if (i == 0) {
                ImageLoadUtils.loadAvatar(mContext, info.getAvatar(), mBinding.ivRoomRankTop1Avatar, true);
                mBinding.tvRoomRankTop1Nick.setText(info.getNick());
                // Renders the number as "ID:" followed by the getErbanNo value.
                mBinding.tvRoomRankTop1Id.setText(String.format(Locale.CHINA, "ID:%s", info.getErbanNo()));
                mBinding.tvRoomRankTop1Value.setText(RoomRankDialogUtils.getRoomRankValueText(info.getTotalNum()));
                // Each lambda captures its own info, so every slot opens the uid it displays.
                mBinding.layoutRoomRankTop1.setOnClickListener(view -> goToUserInfoPage(info.getUid()));
            }

            if (i == 1) {
                ImageLoadUtils.loadAvatar(mContext, info.getAvatar(), mBinding.ivRoomRankTop2Avatar, true);
                mBinding.tvRoomRankTop2Nick.setText(info.getNick());
                mBinding.tvRoomRankTop2Id.setText(String.format(Locale.CHINA, "ID:%s", info.getErbanNo()));
                mBinding.tvRoomRankTop2Value.setText(RoomRankDialogUtils.getRoomRankValueText(info.getTotalNum()));
                mBinding.layoutRoomRankTop2.setOnClickListener(view -> goToUserInfoPage(info.getUid()));
            }

            if (i == 2) {
                ImageLoadUtils.loadAvatar(mContext, info.getAvatar(), mBinding.ivRoomRankTop3Avatar, true);
                mBinding.tvRoomRankTop3Nick.setText(info.getNick());
                mBinding.tvRoomRankTop3Id.setText(String.format(Locale.CHINA, "ID:%s", info.getErbanNo()));
                mBinding.tvRoomRankTop3Value.setText(RoomRankDialogUtils.getRoomRankValueText(info.getTotalNum()));
                mBinding.layoutRoomRankTop3.setOnClickListener(view -> goToUserInfoPage(info.getUid()));
            }
        }
    }

    /**
     * Null input becomes an empty list. The adapter gets the list, the app-bar scroll mode is
     * chosen from its size, and the RecyclerView or the no-data layout is made visible, never
     * both.
     */
    public final void showRankListInfo(List<RoomRankWeekStarRankInfo> listInfo) {
        if (listInfo == null)
            listInfo = new ArrayList<>();
        mAdapter.replaceData(listInfo);
        // The size passed here counts only the entries below the podium, not the whole ranking.
        changeAppBarLayoutScrollState(listInfo.size());
        if (listInfo.size() > 0) {
            mBinding.recyclerRoomRankList.setVisibility(View.VISIBLE);
            mBinding.layoutNoData.setVisibility(View.GONE);
        } else {
            mBinding.recyclerRoomRankList.setVisibility(View.GONE);
            mBinding.layoutNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With 10 ranked entries, 7 reach the list and 7 > 3, so the header gets SCROLL |
     * ENTER_ALWAYS. It scrolls away as the list scrolls up and returns as soon as the list scrolls
     * down. With 3 or fewer, the flags become 0 and the header stays fixed.
     */
    public final void changeAppBarLayoutScrollState(int rankListDataSize) {
        // The first child of the app bar is the view whose scroll flags are switched.
        View mChildView = mBinding.appBarLayout.getChildAt(0);
        AppBarLayout.LayoutParams childLayoutParams = (AppBarLayout.LayoutParams) mChildView.getLayoutParams();
        // Posting defers the change to a later turn of the main thread's message queue. Setting
        // the layout params again makes the new flags apply.
        mBinding.recyclerRoomRankList.post(() -> {
            if (rankListDataSize <= 3) {
                childLayoutParams.setScrollFlags(0);
                mChildView.setLayoutParams(childLayoutParams);
            } else {
                childLayoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                        | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
                mChildView.setLayoutParams(childLayoutParams);
            }
        });
    }

    public void setDismissListener(IRoomRankDialogDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void onDestroyView() {
        // Drops the binding so it does not outlive the view.
        mBinding = null;
        super.onDestroyView();
    }
}
