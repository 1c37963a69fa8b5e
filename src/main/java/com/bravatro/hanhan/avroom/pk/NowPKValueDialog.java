/*
 * Shows a bottom sheet ranking contributions to one side of the current PK, using PkNowPkValueVm.
 * The two checkable tabs switch the view model's searchTeamId between our team id and the other
 * team's id, keep the same pkId, and reload the list. The first three rows show medal icons and
 * the rest show a numeric rank. Loading only drives the empty view, and dismiss clears the
 * subscriptions and drops the view model.
 */
package com.bravatro.hanhan.avroom.pk;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tordarel.utils.ScreenUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.viewmodel.PkNowPkValueVm;
import com.bravatro.hanhan.base.BaseBindingBtsDialog;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.common.widget.EmptyView;
import com.bravatro.hanhan.databinding.DialogNowPkValueBinding;
import com.bravatro.hanhan.databinding.ItemPkValueBinding;
import com.bravatro.hanhan.ui.widget.PkListLoadMoreView;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.pk.PkValueInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * The layout comes from the annotation; mBinding and mCompositeDisposable come from
 * BaseBindingBtsDialog.
 */
@ActLayoutRes(R.layout.dialog_now_pk_value)
public class NowPKValueDialog extends BaseBindingBtsDialog<DialogNowPkValueBinding> implements View.OnClickListener {
    public BaseAdapter adapter;
    public PkNowPkValueVm vm;
    /**
     * Chooses which tab is checked first and which team id the first load uses.
     */
    public boolean isOurRoomTeam = true;
    public String currentRoomTeamId;
    public String otherRoomTeamId;
    public String pkId;
    public EmptyView emptyView;

    /**
     * Only stores the ids; the view model and views are set up in init.
     */
    public NowPKValueDialog(Context context, String currentRoomTeamId, String otherRoomTeamId, String pkId, boolean isOurRoomTeam) {
        super(context);
        this.currentRoomTeamId = currentRoomTeamId;
        this.isOurRoomTeam = isOurRoomTeam;
        this.otherRoomTeamId = otherRoomTeamId;
        this.pkId = pkId;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.wings) {
            dismiss();
        }
    }

    @Override
    public void init() {
        initBts();
        vm = new PkNowPkValueVm();

        mBinding.pkList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.wings.setOnClickListener(this);
        mBinding.setViewModel(vm);
        adapter = new BaseAdapter<PkValueInfo>(R.layout.item_pk_value, BR.PkValueInfo) {
            @Override
            public void convert(BindingViewHolder holder, PkValueInfo item) {
                super.convert(holder, item);
                ItemPkValueBinding itemPkValueBinding = (ItemPkValueBinding) holder.getBinding();
                // Positions 0, 1 and 2 get the first, second and third medal icons and hide the
                // text rank. From position 3 on, the text shows position + 1, for example "4" for
                // the fourth row.
                if (holder.getBindingAdapterPosition() <= 2) {
                    itemPkValueBinding.ivRank.setVisibility(View.VISIBLE);
                    if (holder.getBindingAdapterPosition() == 0) {
                        itemPkValueBinding.ivRank.setImageResource(R.drawable.icon_pk_rank_one);

                    } else if (holder.getBindingAdapterPosition() == 1) {
                        itemPkValueBinding.ivRank.setImageResource(R.drawable.icon_pk_rank_two);
                    } else {
                        itemPkValueBinding.ivRank.setImageResource(R.drawable.icon_pk_rank_three);
                    }
                    itemPkValueBinding.tvRank.setVisibility(View.GONE);
                } else {
                    itemPkValueBinding.ivRank.setVisibility(View.GONE);
                    itemPkValueBinding.tvRank.setVisibility(View.VISIBLE);
                    itemPkValueBinding.tvRank.setText(holder.getAbsoluteAdapterPosition() + 1 + "");
                }
            }
        };

        adapter.setLoadMoreView(new PkListLoadMoreView());
        emptyView = new EmptyView(getContext());
        adapter.setEmptyView(emptyView);
        emptyView.setLoadingTipType();

        // The initial checked state is set before the listeners are attached, so it reports no
        // click events and causes no extra load; the one load for that state is the explicit
        // loadData below.
        mBinding.ourRoomValue.setChecked(isOurRoomTeam);
        mBinding.otherRoomValue.setChecked(!isOurRoomTeam);
        // Only the team id depends on the tab; pkId is the same in both branches.
        if (isOurRoomTeam) {
            vm.searchTeamId = currentRoomTeamId;
            vm.pkId = pkId;
        } else {
            vm.searchTeamId = otherRoomTeamId;
            vm.pkId = pkId;
        }
        loadData();

        mBinding.ourRoomValue.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The event is reported on every checked-state change, including being unchecked,
                // while the reload below runs only for the tab that became checked.
                if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                    UploadPointUtils.uploadClick(
                            "avatar_cross_pk",
                            "pk_score",
                            "our_score"
                    );
                } else {
                    UploadPointUtils.uploadClick(
                            "crossPK",
                            "crossPK_score",
                            "crossPK_my"
                    );
                }
                if (isChecked) {
                    vm.searchTeamId = currentRoomTeamId;
                    vm.pkId = pkId;
                    loadData();
                }


            }
        });

        mBinding.otherRoomValue.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This works like the our-team tab above, but loads the other team's ranking.
                if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                    UploadPointUtils.uploadClick(
                            "avatar_cross_pk",
                            "pk_score",
                            "enemy_score"
                    );
                } else {
                    UploadPointUtils.uploadClick(
                            "crossPK",
                            "crossPK_score",
                            "crossPK_other"
                    );
                }
                if (isChecked) {
                    vm.searchTeamId = otherRoomTeamId;
                    vm.pkId = pkId;
                    loadData();
                }

            }
        });
        mBinding.pkList.setAdapter(adapter);
    }

    @Override
    public void dismiss() {
        // dismiss sets the view model to null and clears every pending load, so no callback from a
        // load that finishes later reaches this closed sheet.
        super.dismiss();

        vm = null;
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }


    /**
     * An error, a null list or a zero-size list switches the empty view from loading to the empty
     * type; a non-empty result leaves it unchanged.
     */
    public void loadData() {
        mCompositeDisposable.add(vm.loadData(false).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (emptyView != null) {
                    emptyView.setEmptyType();
                }
            }
        }).doOnSuccess(new Consumer<List<PkValueInfo>>() {
            @Override
            public void accept(List<PkValueInfo> pkValueInfos) throws Exception {
                if (pkValueInfos == null || pkValueInfos.size() <= 0) {
                    if (emptyView != null) {
                        emptyView.setEmptyType();
                    }
                }
            }
        }).subscribe());
    }


    /**
     * This is the same expanded, non-hideable sheet setup with a 540 dp peek height as in the
     * start-PK sheet, and it is skipped if the container is missing.
     */
    public final void initBts() {
        FrameLayout bottomSheet = findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(false);
            BottomSheetBehavior.from(bottomSheet).setHideable(false);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            int peek = ScreenUtils.dp2px(540);
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(peek);
        }
    }
}
