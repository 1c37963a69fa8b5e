/*
 * Shows one ranking page for one box type. newInstance stores the rank type and the box type in
 * the arguments. onFindViews copies them into BoxRankListVm before any load, builds a vertical
 * list whose rows bind BoxRankInfo.Item and add a coloured tip line, then calls loadData. loadData
 * ties the view model's load to the fragment's lifecycle. When the load ends, it either shows the
 * empty text or hides the status views, based on the size of the view model's loadData list.
 */
package com.bravatro.hanhan.avroom.goldbox;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.FragmentBoxRankListBinding;
import com.bravatro.hanhan.databinding.ItemBoxRankBinding;
import com.bravatro.xchat_android_core.bean.BoxRankInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

@ActLayoutRes(R.layout.fragment_box_rank_list)
public class BoxRankListFragment extends BaseVmFragment<FragmentBoxRankListBinding, BoxRankListVm> {

    /**
     * Row adapter, created in onFindViews. Each row inflates item_box_rank and binds its item
     * through rankInfoItem.
     */
    public BaseAdapter<BoxRankInfo.Item> mAdapter;


    public static BoxRankListFragment newInstance(int type, int boxType) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("boxType", boxType);
        BoxRankListFragment fragment = new BoxRankListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BoxRankListVm creatModel() {
        return new BoxRankListVm();
    }

    @Override
    public void onFindViews() {
        super.onFindViews();

        // Arguments are copied before loadData runs, so the load sees the right type and boxType.
        // Without arguments, both keep the view model's defaults.
        if (getArguments() != null) {
            getViewModel().type = getArguments().getInt("type");
            getViewModel().boxType = getArguments().getInt("boxType");
        }

        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BaseAdapter<BoxRankInfo.Item>(R.layout.item_box_rank, BR.rankInfoItem, new int[]{R.id.imageView}) {
            @Override
            public void convert(BindingViewHolder helper, BoxRankInfo.Item item) {
                if (helper.getBinding() instanceof ItemBoxRankBinding) {
                    ItemBoxRankBinding binding = (ItemBoxRankBinding) helper.getBinding();
                    // Builds the tip as one span: the castle name, chosen by whether boxType is 3,
                    // is red, and so is the name of the item's max prize. getMaxPrize must return
                    // non-null, or getPrizeName throws here.
                    SpanUtils.with(binding.tvTip)
                            .append("在")
                            .append(getViewModel().boxType == 3 ? "高级城堡" : "初级城堡")
                            .setForegroundColor(Color.parseColor("#FF0000"))
                            .append("中获得")
                            .append(item.getMaxPrize().getPrizeName())
                            .setForegroundColor(Color.parseColor("#FF0000"))
                            .create();
                }
                // The base convert applies the usual data binding after the tip text has been set.
                super.convert(helper, item);
            }
        };

        recyclerView.setAdapter(mAdapter);
        loadData();
    }


    /**
     * 无数据
     */
    @Override
    public void showNoData() {
        // Only shows the empty text and leaves the list as it is.
        getBinding().tvEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideStatus() {
        super.hideStatus();
        // Runs the base status hiding, then also hides the empty text.
        getBinding().tvEmpty.setVisibility(View.GONE);
    }

    public final void loadData() {
        getViewModel().loadData(false)
                .compose(bindToLifecycle())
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
