/*
 * Shows the half-hour room ranking: the current room's own rank, a three-slot podium and the rest
 * of the list. onFindViews sets up the list adapter and the styled labels for ranks one to three,
 * then calls loadData, which asks the presenter for data. The presenter answers through
 * showMeInfo, showTop3Info and showRankListInfo, or through loadDataFailure, which passes null to
 * all three to clear them. Tapping a tab passes a page index to changePageListener. Tapping a user
 * first calls dismissListener and then opens that user's profile. Every view update goes through
 * mBinding, which exists only from onCreateView until onDestroyView.
 */
package com.bravatro.hanhan.avroom.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.UIHelper;
import com.bravatro.hanhan.avroom.adapter.RoomRankHalfHourListAdapter;
import com.bravatro.hanhan.avroom.presenter.RoomRankHalfHourPresenter;
import com.bravatro.hanhan.base.BaseMvpFragment;
import com.bravatro.hanhan.databinding.FragmentRoomRankHalfHourBinding;
import com.bravatro.xchat_android_core.room.bean.RoomRankHalfHourMeInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankHalfHourRankInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.base.factory.CreatePresenter;
import com.bravatro.xchat_android_library.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(RoomRankHalfHourPresenter.class)
public class RoomRankHalfHourFragment extends BaseMvpFragment<IRoomRankHalfHourView, RoomRankHalfHourPresenter>
        implements IRoomRankHalfHourView,
        View.OnClickListener {
    /**
     * Created in onCreateView and set to null in onDestroyView; every show method reads views
     * through it.
     */
    public FragmentRoomRankHalfHourBinding mBinding;
    public RoomRankHalfHourListAdapter mAdapter;
    /**
     * Read from the "room_owner_uid" argument and left at 0 when there are no arguments; tapping
     * the own-room row opens this uid's profile.
     */
    public long roomOwnerUid;

    /**
     * Both listeners are assigned from outside this fragment and may be null, so each call checks
     * for null first.
     */
    public IRoomRankDialogDismissListener dismissListener;
    public IRoomRankDialogChangePageListener changePageListener;

    /**
     * Built once in onFindViews; the own-rank value shows one of these in place of the numeric
     * total when the rank is 1, 2 or 3.
     */
    public SpannableString top1ValueShowStyle;
    public SpannableString top2ValueShowStyle;
    public SpannableString top3ValueShowStyle;

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_room_rank_half_hour;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Bundle.getLong returns 0 when the key is absent, so a missing uid behaves the same as no
        // arguments.
        if (getArguments() != null) {
            roomOwnerUid = getArguments().getLong("room_owner_uid");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentRoomRankHalfHourBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onSetListener() {
        mBinding.tvRoomRankHalfHourTab.setOnClickListener(this);
        mBinding.tvRoomRankWeekStarTab.setOnClickListener(this);
        mBinding.tvRoomRankInRoomTab.setOnClickListener(this);
    }

    @Override
    public void onFindViews() {
        super.onFindViews();

        mAdapter = new RoomRankHalfHourListAdapter(mContext, R.layout.item_room_rank_layout);
        mBinding.recyclerRoomRankList.setAdapter(mAdapter);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mBinding.recyclerRoomRankList.setLayoutManager(mLayoutManager);
        // List taps resolve the row through the adapter's position; a null item is ignored.
        mAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            RoomRankHalfHourRankInfo item = mAdapter.getItem(i);
            if (item != null) {
                // A row with uid 0 has no profile to open, so the tap does nothing.
                if (item.getUid() == 0) {
                    return;
                }
                goToUserInfoPage(item.getUid());
            }
        });

        top1ValueShowStyle = new SpannableString("当前半小时 冠军");
        // The white span covers characters 0 to 4, the five characters before the space, so the
        // rank word after the space keeps the TextView's own color.
        top1ValueShowStyle.setSpan(new ForegroundColorSpan(Color.WHITE), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        top2ValueShowStyle = new SpannableString("当前半小时 亚军");
        top2ValueShowStyle.setSpan(new ForegroundColorSpan(Color.WHITE), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        top3ValueShowStyle = new SpannableString("当前半小时 季军");
        top3ValueShowStyle.setSpan(new ForegroundColorSpan(Color.WHITE), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The font is loaded from the app's assets and applied only to the own-rank value text.
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/DINAlternateBold.ttf");
        mBinding.tvRoomRankMineValue.setTypeface(typeface);

        // Called last so the adapter and the styled labels exist before any presenter callback can
        // use them.
        loadData();
    }

    public final void loadData() {
        // With no network the presenter is never called, so no show callback runs and the error
        // view stays up.
        if (!NetworkUtils.isNetAvailable(mContext)) {
            showNetworkErr();
            return;
        }

        showLoading();

        getMvpPresenter().getRankListInfo();
    }

    /**
     * Dismisses the host dialog before starting the profile screen; despite the parameter name,
     * any user's uid is passed here.
     */
    public final void goToUserInfoPage(long mineUid) {
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        UIHelper.showUserInfoAct(mContext, mineUid);
    }

    @Override
    public void showMeInfo(RoomRankHalfHourMeInfo info) {
        // Null comes from loadDataFailure. All three rank indicators are hidden and the texts are
        // cleared, but the avatar and any earlier click listener stay in place.
        if (info == null) {
            mBinding.tvRoomRankMineRanking.setVisibility(View.GONE);
            mBinding.tvRoomRankMineRankingTop.setVisibility(View.GONE);
            mBinding.layoutRoomRankMineRankingNotOnTheList.setVisibility(View.GONE);
            mBinding.tvRoomRankMineTitle.setText("");
            mBinding.tvRoomRankMineValue.setText("");
            return;
        }

        // The row always opens roomOwnerUid's profile, whatever uid the info carries.
        mBinding.layoutRoomRankMineInfo.setOnClickListener(v -> goToUserInfoPage(roomOwnerUid));

        // Both rank views get the same number; the branches below decide which of them is visible.
        mBinding.tvRoomRankMineRanking.setText(String.valueOf(info.getSeqNo()));
        mBinding.tvRoomRankMineRankingTop.setText(String.valueOf(info.getSeqNo()));
        ImageLoadUtils.loadAvatar(mContext, info.getAvatar(), mBinding.ivRoomRankMineAvatar, true);
        mBinding.tvRoomRankMineTitle.setText(info.getRoomTitle());

        // seqNo 0 means the room is off the list: its total is shown with the not-on-list layout.
        // For example, seqNo 2 shows the second-place label, and seqNo 7 shows the total with the
        // plain rank number.
        if (info.getSeqNo() == 0) {
            mBinding.tvRoomRankMineValue.setText(RoomRankDialogUtils.getRoomRankValueText(info.getTotalNum()));
            mBinding.tvRoomRankMineRankingTop.setVisibility(View.GONE);
            mBinding.tvRoomRankMineRanking.setVisibility(View.GONE);
            mBinding.layoutRoomRankMineRankingNotOnTheList.setVisibility(View.VISIBLE);
        } else if (info.getSeqNo() == 1) {
            showMineRankingTop(1);
        } else if (info.getSeqNo() == 2) {
            showMineRankingTop(2);
        } else if (info.getSeqNo() == 3) {
            showMineRankingTop(3);
        } else {
            mBinding.tvRoomRankMineValue.setText(RoomRankDialogUtils.getRoomRankValueText(info.getTotalNum()));
            mBinding.tvRoomRankMineRankingTop.setVisibility(View.GONE);
            mBinding.tvRoomRankMineRanking.setVisibility(View.VISIBLE);
            mBinding.layoutRoomRankMineRankingNotOnTheList.setVisibility(View.GONE);
        }
    }

    /**
     * A value outside 1 to 3 still switches the visibility below but keeps the previous background
     * and value text.
     */
    public final void showMineRankingTop(int ranking) {
        if (ranking == 1) {
            // The background is set through post, so it is applied on a later pass of the UI
            // thread, after the current layout work.
            mBinding.tvRoomRankMineRankingTop.post(() -> mBinding.tvRoomRankMineRankingTop.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_room_rank_top_1)));
            mBinding.tvRoomRankMineValue.setText(top1ValueShowStyle);
        } else if (ranking == 2) {
            mBinding.tvRoomRankMineRankingTop.post(() -> mBinding.tvRoomRankMineRankingTop.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_room_rank_top_2)));
            mBinding.tvRoomRankMineValue.setText(top2ValueShowStyle);
        } else if (ranking == 3) {
            mBinding.tvRoomRankMineRankingTop.post(() -> mBinding.tvRoomRankMineRankingTop.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_room_rank_top_3)));
            mBinding.tvRoomRankMineValue.setText(top3ValueShowStyle);
        }

        mBinding.tvRoomRankMineRankingTop.setVisibility(View.VISIBLE);
        mBinding.tvRoomRankMineRanking.setVisibility(View.GONE);
        mBinding.layoutRoomRankMineRankingNotOnTheList.setVisibility(View.GONE);
    }

    @Override
    public void showTop3Info(List<RoomRankHalfHourRankInfo> top3InfoList) {
        // Null is treated like an empty list: the loop does not run and the podium keeps its
        // previous content.
        if (top3InfoList == null) {
            top3InfoList = new ArrayList<>();
        }

        for (int i = 0; i < top3InfoList.size(); i++) {
            final RoomRankHalfHourRankInfo userInfo = top3InfoList.get(i);
            // A null entry ends the whole update, so slots after it keep their old content.
            if (userInfo == null) {
                return;
            }
            // The list index selects the podium slot; entries after index 2 are ignored. userInfo
            // is final so each click lambda captures its own entry.
            if (i == 0) {
                ImageLoadUtils.loadAvatar(mContext, userInfo.getAvatar(), mBinding.ivRoomRankTop1Avatar, true);
                mBinding.tvRoomRankTop1Title.setText(userInfo.getRoomTitle());
                mBinding.tvRoomRankTop1Value.setText(RoomRankDialogUtils.getRoomRankValueText(userInfo.getTotalNum()));
                mBinding.layoutRoomRankTop1.setOnClickListener(v -> goToUserInfoPage(userInfo.getUid()));
            }

            if (i == 1) {
                ImageLoadUtils.loadAvatar(mContext, userInfo.getAvatar(), mBinding.ivRoomRankTop2Avatar, true);
                mBinding.tvRoomRankTop2Title.setText(userInfo.getRoomTitle());
                mBinding.tvRoomRankTop2Value.setText(RoomRankDialogUtils.getRoomRankValueText(userInfo.getTotalNum()));
                mBinding.layoutRoomRankTop2.setOnClickListener(v -> goToUserInfoPage(userInfo.getUid()));
            }

            if (i == 2) {
                ImageLoadUtils.loadAvatar(mContext, userInfo.getAvatar(), mBinding.ivRoomRankTop3Avatar, true);
                mBinding.tvRoomRankTop3Title.setText(userInfo.getRoomTitle());
                mBinding.tvRoomRankTop3Value.setText(RoomRankDialogUtils.getRoomRankValueText(userInfo.getTotalNum()));
                mBinding.layoutRoomRankTop3.setOnClickListener(v -> goToUserInfoPage(userInfo.getUid()));
            }

        }
    }

    @Override
    public void showRankListInfo(List<RoomRankHalfHourRankInfo> rankListInfo) {
        if (rankListInfo == null) {
            rankListInfo = new ArrayList<>();
        }
        // The whole adapter list is replaced, never appended to.
        mAdapter.replaceData(rankListInfo);
        // The header's scroll behaviour depends on the list size; see
        // changeAppBarLayoutScrollState.
        changeAppBarLayoutScrollState(rankListInfo.size());

        if (rankListInfo.size() > 0) {
            mBinding.recyclerRoomRankList.setVisibility(View.VISIBLE);
            mBinding.layoutNoData.setVisibility(View.GONE);
        } else {
            mBinding.recyclerRoomRankList.setVisibility(View.GONE);
            mBinding.layoutNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The first child of the app bar must have AppBarLayout.LayoutParams, or the cast fails. With
     * three rows or fewer the flags are set to 0 and the header stays fixed. With four or more the
     * header scrolls away as the list moves up and comes back on any downward scroll. For example,
     * size 3 pins the header and size 4 lets it scroll.
     */
    public final void changeAppBarLayoutScrollState(int listSize) {
        View contentView = mBinding.appBarLayout.getChildAt(0);
        AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) contentView.getLayoutParams();
        // The flag change runs after the list has handled its new data, through post on the
        // RecyclerView.
        mBinding.recyclerRoomRankList.post(() -> {
            if (listSize <= 3) {
                layoutParams.setScrollFlags(0);
                contentView.setLayoutParams(layoutParams);
            } else {
                layoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                        | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
                contentView.setLayoutParams(layoutParams);
            }
        });
    }

    @Override
    public void loadDataFailure() {
        // Passing null clears the own-rank row and the list, and leaves the podium's earlier
        // content in place.
        showMeInfo(null);
        showTop3Info(null);
        showRankListInfo(null);
    }

    @Override
    public void onClick(View v) {
        // Each tab maps to a fixed page index from 0 to 2, in the order the tab ids are checked.
        int id = v.getId();
        if (id == R.id.tv_room_rank_half_hour_tab) {
            goToChangePage(0);
        } else if (id == R.id.tv_room_rank_week_star_tab) {
            goToChangePage(1);
        } else if (id == R.id.tv_room_rank_in_room_tab) {
            goToChangePage(2);
        }
    }

    public final void goToChangePage(int index) {
        if (changePageListener != null) {
            changePageListener.onChangePage(index);
        }
    }

    @Override
    public void onDestroyView() {
        // The binding is dropped before super so no view reference outlives the view.
        mBinding = null;
        super.onDestroyView();
    }
}
