/*
 * Shows the user's owned headwear in a three-column grid and lets them wear or take off the
 * selected item. A HeadWearVm in my-headwear mode holds the list and the selected item, which the
 * layout binds to, and the adapter mirrors that selection. loadData picks the initial selection
 * and switches between the preview panel and an empty state. The use button sends the chosen id
 * and, on success, flips the local used flag, updates the grid and requests the user's profile
 * again.
 */
package com.bravatro.hanhan.decoration.view;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingFragment;
import com.bravatro.hanhan.databinding.FragmentMyHeadWearBinding;
import com.bravatro.hanhan.decoration.adapter.MyHeadWearAdapter;
import com.bravatro.hanhan.decoration.viewmodel.HeadWearVm;
import com.bravatro.hanhan.ui.widget.marqueeview.Utils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;

@ActLayoutRes(R.layout.fragment_my_head_wear)
public class MyHeadWearFragment extends BaseBindingFragment<FragmentMyHeadWearBinding> {

    /**
     * Follows the pager's visibility hint: true while this tab is the one shown.
     */
    public boolean isResume;
    public MyHeadWearAdapter shopAdapter;
    public HeadWearVm headWearVm;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isResume = isVisibleToUser;
    }

    @Override
    public void initPointArgs() {
        businessModule = "dress_center";
        pageName = "headwear";
    }


    @Override
    public void onFindViews() {
        super.onFindViews();

        headWearVm = new HeadWearVm();
        headWearVm.setMyHeadWear(true);

        mBinding.setViewModel(headWearVm);
        shopAdapter = new MyHeadWearAdapter(R.layout.item_my_head_wear, 40);
        shopAdapter.setOnItemClickListener((adapter, view1, position) -> {
            HeadWearInfo shop = shopAdapter.getData().get(position);
            // Items with status 2 cannot be selected; taps on them are ignored.
            if (shop.getStatus() != 2) {
                headWearVm.selectHeadWearInfo.set(shop);
                shopAdapter.check(shop, false);
            }
        });

        shopAdapter.setEnableLoadMore(false);
        mBinding.swipeRefresh.setOnRefreshListener(refreshLayout ->
                loadData(false));
        mBinding.recyclerView.setAdapter(shopAdapter);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        int space = Utils.dip2px(mContext, 12.0F);
        mBinding.recyclerView.addItemDecoration(new SpacingDecoration(space, space, true));

        mBinding.tvUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click within 1000 ms of the previous one is dropped, so a double tap cannot
                // send two toggles.
                if (ViewUtils.isFastDoubleClick(1000)) return;
                // Sending "0" takes the current headwear off. Example: if the selected id 17 is
                // already worn, "0" is sent; otherwise "17" is sent. Relies on selectHeadWearInfo
                // holding an item.
                String id = String.valueOf(headWearVm.selectHeadWearInfo.get().getHeadwearId());
                if (headWearVm.selectHeadWearInfo.get().isUsed()) {
                    id = "0";
                }

                String finalId = id;
                headWearVm.userHeadWear(id)
                        .compose(bindToDestroy())
                        .subscribe((response, throwable) -> {
                            // userHeadWear has already shown the error, so the flag and grid stay as
                            // they were.
                            if (throwable != null) {
                                return;
                            }
                            // The new state comes from the id that was sent, because the flag
                            // itself is only flipped a few lines below.
                            boolean used = !"0".equals(finalId);
                            if (used) {
                                toast("已装扮");
                            } else {
                                toast("已取消装扮");
                            }
                            // Flipping the flag locally and notifying updates the bound views
                            // without reloading the list.
                            headWearVm.selectHeadWearInfo.get().setUsed(!headWearVm.selectHeadWearInfo.get().isUsed());
                            headWearVm.selectHeadWearInfo.notifyChange();
                            shopAdapter.check(headWearVm.selectHeadWearInfo.get(), used);
                            // Requests the current user's profile again so the change is reflected
                            // there; the result is not used here.
                            UserModel.get().requestUserInfo(AuthModel.get().getCurrentUid()).subscribe();
                            uploadClickEvent("use");
                        });
            }
        });
        loadData(false);
    }

    /**
     * With false, an item is selected again after loading; with true, the current selection is
     * left alone.
     */
    public final void loadData(boolean isRefresh) {
        headWearVm.loadData(isRefresh).compose(bindToLifecycle())
                .doAfterTerminate(() -> {
                    if (ListUtils.isListEmpty(headWearVm.loadData)) {

                        mBinding.flReview.setVisibility(View.GONE);

                        showNoData(R.drawable.img_empty_dress, new SpannableStringBuilder()
                                .append("暂时没有头饰", new ForegroundColorSpan(Color.BLACK), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE)
                                .append("\n\n")
                                .append("装扮可通过参加活动获得，请多多关注平台活动哟~"));
                    } else {

                        if (!isRefresh) {
                            // If the first item is worn it is selected; otherwise the item at the
                            // adapter's current selected index becomes the selection.
                            if (headWearVm.loadData.get(0).isUsed()) {
                                shopAdapter.setSelect(0);
                                headWearVm.selectHeadWearInfo.set(headWearVm.loadData.get(0));
                                headWearVm.selectHeadWearInfo.notifyChange();
                            } else {
                                headWearVm.selectHeadWearInfo.set(shopAdapter.getItem(shopAdapter.getSelect()));
                                headWearVm.selectHeadWearInfo.notifyChange();
                            }
                        }
                        mBinding.flReview.setVisibility(View.VISIBLE);
                    }
                })
                .subscribe();
    }
}
