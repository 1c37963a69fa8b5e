/*
 * Shows a three-column grid of head wear items for the user given by the "uid" argument, with a
 * HeadWearVm bound to the layout that does the loading. Tapping an item moves the adapter's
 * selection and asks the host DecorationStoreActivity to show that item's price. Becoming visible
 * sets the activity's type to 1 and shows the price of the selected item again. Data loads once in
 * onFindViews, again on pull-to-refresh, and further pages come through load-more.
 */
package com.bravatro.hanhan.decoration.view;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingFragment;
import com.bravatro.hanhan.databinding.FragmentRexylerviewBindBinding;
import com.bravatro.hanhan.decoration.adapter.HeadWearShopAdapter;
import com.bravatro.hanhan.decoration.viewmodel.HeadWearVm;
import com.bravatro.hanhan.ui.widget.marqueeview.Utils;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;

@ActLayoutRes(R.layout.fragment_rexylerview_bind)
public class HeadWearFragment extends BaseBindingFragment<FragmentRexylerviewBindBinding> {

    public HeadWearShopAdapter shopAdapter;

    /**
     * Set by casting the host in onAttach, so the fragment can only attach to a
     * DecorationStoreActivity. It stays null until then, which is why every use checks for null.
     */
    public DecorationStoreActivity activity;

    public HeadWearVm headWearVm;
    public HeadWearShopAdapter getShopAdapter() {
        return shopAdapter;
    }

    /**
     * Build the fragment through this method, because onFindViews reads both "uid" and "position"
     * from the arguments. A position of 1 makes the first load call setUserVisibleHint(true) again
     * once its data arrives.
     */
    public static HeadWearFragment newInstance(int position, String uid) {
        HeadWearFragment fragment = new HeadWearFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("uid", uid);
        fragment.setArguments(bundle);
        return  fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (DecorationStoreActivity) activity;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && activity != null) {
            activity.setType(1);
            // The size check keeps the selection inside the data: a select position of 3 with only
            // 2 loaded items shows no price.
            if (!ListUtils.isListEmpty(shopAdapter.getData()) && shopAdapter.getData().size() > shopAdapter.getSelectPosition()) {
                activity.showHeadWearPrice((HeadWearInfo) shopAdapter.getData().get(shopAdapter.getSelectPosition()));
            }
        }
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        headWearVm = new HeadWearVm();
        headWearVm.setUid(getArguments().getString("uid"));
        mBinding.setViewmodel(headWearVm);
        shopAdapter = new HeadWearShopAdapter(R.layout.item_head_wear, 40);
        shopAdapter.setOnItemClickListener((adapter, view, position) -> {

            // The old index is read before it is overwritten so that both the previously selected
            // row and the new one are redrawn. Both redraws pass -1 as the payload.
            int lastPosition = shopAdapter.getSelectPosition();

            shopAdapter.setSelectPosition(position);

            shopAdapter.notifyItemChanged(lastPosition, -1);

            shopAdapter.notifyItemChanged(position, -1);

            if (activity != null) {
                activity.showHeadWearPrice((HeadWearInfo) adapter.getData().get(position));
            }
        });
        shopAdapter.setOnLoadMoreListener(() -> {

            loadData(true, false);

        });

        mBinding.swipeRefresh.setOnRefreshListener(refreshLayout -> loadData(false, false));

        mBinding.recyclerView.setAdapter(shopAdapter);

        // 12 dp is converted to pixels and used for the left, top and bottom padding; the right
        // side gets none.
        int dp12 = Utils.dip2px(mContext, 12);

        mBinding.recyclerView.setPadding(dp12, dp12, 0, dp12);

        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        loadData(false, getArguments().getInt("position") == 1);

    }

    /**
     * b is forwarded to HeadWearVm.loadData: true from load-more, false from the first load and
     * from refresh. After a successful load with userVisibleHint true, setUserVisibleHint(true) is
     * called again. The subscription is bound to the fragment lifecycle.
     */
    public final void loadData(boolean b, boolean userVisibleHint) {
        headWearVm.loadData(b)
                .compose(bindToLifecycle())
                .doAfterSuccess(headWearInfos -> {
                    // On the first load of the page at position 1, the price may not have been
                    // shown when the page became visible, because the list was still empty.
                    // Replaying the visibility call shows it once the items exist.
                    if (userVisibleHint) {
                        setUserVisibleHint(true);
                    }
                }).subscribe();

    }
}
