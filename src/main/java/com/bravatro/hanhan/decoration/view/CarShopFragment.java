/*
 * Shows cars from CarShopVm in a two-column paged grid and keeps the hosting
 * DecorationStoreActivity in step with the chosen car. Tapping a car selects it and sends its
 * price to the activity, tapping a child view opens its detail, and swipe refresh or scrolling to
 * the end reloads through loadData. Each time the fragment becomes visible it sets the activity's
 * type to 2 and sends the selected car's price again. The first load repeats that step when the
 * position argument is 0.
 */
package com.bravatro.hanhan.decoration.view;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingFragment;
import com.bravatro.hanhan.databinding.FragmentRexylerviewBindBinding;
import com.bravatro.hanhan.decoration.adapter.CarShopAdapter;
import com.bravatro.hanhan.decoration.viewmodel.CarShopVm;
import com.bravatro.hanhan.ui.widget.marqueeview.Utils;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;

@ActLayoutRes(R.layout.fragment_rexylerview_bind)
public class CarShopFragment extends BaseBindingFragment<FragmentRexylerviewBindBinding> {

    public CarShopAdapter carShopAdapter;
    public CarShopVm carShopVm;
    public DecorationStoreActivity activity;

    public CarShopAdapter getCarShopAdapter() {
        return carShopAdapter;
    }

    public static CarShopFragment newInstance(int position, String uid) {
        CarShopFragment setsFragment = new CarShopFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("uid",uid);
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
    public void onFindViews() {
        super.onFindViews();
        carShopVm = new CarShopVm();
        // The uid is set only when arguments exist; otherwise nothing assigns a uid to the view
        // model here.
        if( getArguments()!=null){
            carShopVm.setUid(getArguments().getString("uid"));
        }
        mBinding.setViewmodel(carShopVm);
        carShopAdapter = new CarShopAdapter(R.layout.item_car_shop, 16);
        carShopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Both click handlers skip the activity call while activity is still null, which is
            // before onAttach has run.
            if (this.activity != null){
                this.activity.showCarDetail((CarInfo) adapter.getData().get(position));
            }
        });
        carShopAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Redraws the whole grid so that both the old highlight and the new one update.
            carShopAdapter.setSelectPosition(position);
            carShopAdapter.notifyDataSetChanged();
            if (this.activity != null){
                this.activity.showCarPrice((CarInfo) adapter.getData().get(position));
            }
        });
        carShopAdapter.setOnLoadMoreListener(()-> loadData(true,false));
        mBinding.swipeRefresh.setOnRefreshListener(refreshLayout -> loadData(false,false));
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        int dp12 = Utils.dip2px(mContext,12);
        // Right padding is 0, so the grid is inset by 12dp on the left, top and bottom only.
        mBinding.recyclerView.setPadding(dp12,dp12,0,dp12);
        mBinding.recyclerView.setAdapter(carShopAdapter);
        // Only the fragment created for position 0 repeats the visibility step after its first
        // load, so the activity gets the type and price once the cars exist.
        loadData(false,getArguments().getInt("position") == 0);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            if (activity != null) {
                activity.setType(2);
                if (!ListUtils.isListEmpty(carShopAdapter.getData())){
                    // Looks up the car at the adapter's current selection index, and only when the
                    // list is non-empty.
                    activity.showCarPrice((CarInfo) carShopAdapter.getData().get(carShopAdapter.getSelectPosition()));
                }
            }
        }
    }

    public final void loadData(boolean isLoadMore,boolean isPlay){
        // doAfterTerminate runs after either success or failure, so unlike the background tab, the
        // visibility step is repeated even when the load fails.
        carShopVm.loadData(isLoadMore).compose(bindToLifecycle())
                .doAfterTerminate(()-> {
                    if (isPlay) {
                        setUserVisibleHint(true);
                    }
                })
                .subscribe();
    }
}
