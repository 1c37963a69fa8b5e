/*
 * Shows background items from BgVm in a three-column paged grid and keeps the hosting
 * DecorationStoreActivity in step with the chosen item. Tapping an item selects it and sends its
 * price to the activity, tapping a child view opens its detail, and swipe refresh or scrolling to
 * the end reloads through loadData. Each time the fragment becomes visible it sets the activity's
 * type to 3 and sends the price of the selected item again. The first load repeats that step when
 * the position argument is 2.
 */
package com.bravatro.hanhan.decoration.view;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.databinding.FragmentRexylerviewBindBinding;
import com.bravatro.hanhan.decoration.adapter.BgAdapter;
import com.bravatro.hanhan.decoration.viewmodel.BgVm;
import com.bravatro.hanhan.ui.widget.marqueeview.Utils;
import com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;

@ActLayoutRes(R.layout.fragment_rexylerview_bind)
public class BgShopFragment extends BaseVmFragment<FragmentRexylerviewBindBinding, BgVm> {

    public DecorationStoreActivity activity;
    public BgAdapter shopAdapter;

    public static BgShopFragment newInstance(int position, String uid) {
        BgShopFragment setsFragment = new BgShopFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("uid", uid);
        setsFragment.setArguments(bundle);
        return setsFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        this.activity = (DecorationStoreActivity)activity;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            if (activity != null) {
                activity.setType(3);
                // Looks up the item at the adapter's current selection index, and only when the
                // list is non-empty.
                if (!ListUtils.isListEmpty(shopAdapter.getData())){
                    activity.showBgPrice((BgInfo) shopAdapter.getData().get(shopAdapter.getSelectPosition()));
                }
            }
        }
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        getViewModel().setUid(getArguments().getString("uid"));
        mBinding.setViewmodel(getViewModel());
        shopAdapter = new BgAdapter(R.layout.item_bg, 10);
        shopAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Redraws the whole grid so that both the old highlight and the new one update.
            shopAdapter.setSelectPosition(position);
            shopAdapter.notifyDataSetChanged();
            activity.showBgPrice((BgInfo) shopAdapter.getData().get(position));
        });
        shopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            activity.showBgDetail(shopAdapter.getItem(position));
        });
        // Scrolling to the end loads the next page with isLoadMore true, while pull-to-refresh
        // reloads with isLoadMore false.
        shopAdapter.setOnLoadMoreListener(()-> loadData(true,false));
        mBinding.swipeRefresh.setOnRefreshListener(refreshLayout -> loadData(false,false));
        mBinding.recyclerView.setAdapter(shopAdapter);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        int dp12 = Utils.dip2px(mContext,12);
        mBinding.recyclerView.addItemDecoration(new SpacingDecoration(dp12,dp12,true));
        // Only the fragment created for position 2 repeats the visibility step after its first
        // load, so the activity gets the type and price once the data exists.
        loadData(false,getArguments().getInt("position") == 2);
    }

    public final void loadData(boolean isLoadMore,boolean isPlay){
        // bindToLifecycle ties the request to the fragment's lifecycle, and doAfterSuccess runs
        // only when loading succeeds, so a failed load never repeats the visibility step.
        getViewModel().loadData(isLoadMore).compose(bindToLifecycle())
                .doAfterSuccess(bgInfos -> {
                    if (isPlay) {
                        setUserVisibleHint(true);
                    }
                })
                .subscribe();
    }

    @Override
    public BgVm creatModel() {
        return new BgVm();
    }
}
