/*
 * Shows a user's prize history in a RecyclerView, backed by a PrizeRecordVm built from the
 * fragment's type and boxType arguments. newInstance stores those arguments, and onFindViews reads
 * them. It then builds the view model and an adapter bound to BR.prizeRecord, picks the empty view
 * and footer by box type, and loads the first page. Box type 3 gets its own value colour, empty
 * view and MagicLoadMoreView, while every other type shares the rest. onReloadData reloads the
 * first page and shows the loading state.
 */
package com.bravatro.hanhan.avroom.goldbox;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.hitmonster.ktv.KtvHelper;
import com.bravatro.hanhan.base.BaseBindingFragment;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.common.widget.EmptyView;
import com.bravatro.hanhan.databinding.FragmentRecyclerViewBindNoBgBinding;
import com.bravatro.hanhan.databinding.ListItemPriceRecordBinding;
import com.bravatro.xchat_android_core.room.bean.PrizeInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

@ActLayoutRes(R.layout.fragment_recycler_view_bind_no_bg)
public class PrizeRecordFragment extends BaseBindingFragment<FragmentRecyclerViewBindNoBgBinding> {
    public PrizeRecordVm prizeRecordVm;
    public BaseAdapter<PrizeInfo> adapter;
    public int mBoxType;

    @Override
    public void onFindViews() {
        super.onFindViews();
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        // Defaults are "time" for the sort type and -1 for the box type; with no arguments at all,
        // nothing is set up or loaded.
        String type = arguments.getString("type", "time");
        mBoxType = arguments.getInt("boxType", -1);
        prizeRecordVm = new PrizeRecordVm(type, mBoxType);
        adapter = new BaseAdapter<PrizeInfo>(R.layout.list_item_price_record, BR.prizeRecord) {
            @Override
            public BindingViewHolder createBaseViewHolder(View view) {
                BindingViewHolder holder = super.createBaseViewHolder(view);
                // Styling runs once per created holder, not on each bind, so it holds for every
                // row the holder later shows; the value colour depends only on whether mBoxType is
                // 3.
                if (holder.getBinding() instanceof ListItemPriceRecordBinding) {
                    ListItemPriceRecordBinding itemBinding = (ListItemPriceRecordBinding) holder.getBinding();
                    itemBinding.tvValue.setTextColor(ContextCompat.getColor(mContext, mBoxType == 3 ? R.color.color_fd61a2 : R.color.color_FFA900));
                    itemBinding.tvTime.setTextSize(12);
                    itemBinding.tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.color_8c8c8c));
                }
                return holder;
            }
        };
        View empty;
        if (mBoxType != 3) {
            empty = KtvHelper.creatCircleEmptyView(getActivity(), "暂无数据");
        } else {
            EmptyView emptyView = new EmptyView(mContext);
            emptyView.setImage(R.drawable.magicball_record_default_img);
            emptyView.setText("你暂未获得奖励，快去点灯吧！");
            emptyView.setTextViewMarginTop(ScreenUtils.dp2px(20));
            emptyView.setImageMarginTop(ScreenUtils.dp2px(14));
            empty = emptyView;
            // Only type 3 replaces the adapter's load-more footer.
            adapter.setLoadMoreView(new MagicLoadMoreView());
        }
        adapter.setEmptyView(empty);
        mBinding.setViewModel(prizeRecordVm);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(adapter);
        loadData(false);

    }

    public final void loadData(boolean isLoadMore) {
        // The subscription is bound to the fragment lifecycle and ends with it; the subscriber
        // itself does nothing with the result.
        prizeRecordVm.loadData(isLoadMore)
                .compose(bindToLifecycle())
                .doAfterTerminate(() -> {
                }).subscribe();
    }

    /**
     * These keys must match the ones read in onFindViews.
     */
    public static PrizeRecordFragment newInstance(String type, int boxType) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putInt("boxType", boxType);
        PrizeRecordFragment prizeRecordFragment = new PrizeRecordFragment();
        prizeRecordFragment.setArguments(bundle);
        return prizeRecordFragment;
    }

    @Override
    public void onReloadData() {
        // Passing false reloads from the first page instead of appending the next one.
        loadData(false);
        showLoading();
    }
}
