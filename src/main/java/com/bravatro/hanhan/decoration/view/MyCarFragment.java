/*
 * Shows the user's cars in a paged two-column grid, fetching 20 cars per page for the current uid.
 * The first fetch happens the first time the fragment becomes visible, then more come on refresh
 * and load-more. mPage is the next page to fetch: refresh resets it to 1, each non-empty result
 * increments it, page 1 replaces the adapter's data and later pages are appended. The chosen car
 * lives in the binding's carInfo, which is set by the adapter's check listener or by the first car
 * of page 1 when that car is in use. The use button sends that car's id to drive it, or 0 when it
 * is already in use.
 */
package com.bravatro.hanhan.decoration.view;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingFragment;
import com.bravatro.hanhan.databinding.FragmentMyCarBinding;
import com.bravatro.hanhan.decoration.adapter.MyCarAdapter;
import com.bravatro.hanhan.ui.widget.marqueeview.Utils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.decoration.car.CarModel;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

@ActLayoutRes(R.layout.fragment_my_car)
public class MyCarFragment extends BaseBindingFragment<FragmentMyCarBinding> {

    /**
     * Passed into the fragment only through instance(), and handed on to MyCarAdapter.
     */
    public ICarView mCarView;
    /**
     * Ensures the first fetch runs only once, on the first time the fragment becomes visible.
     */
    public boolean isInitView = false;
    public MyCarAdapter mMyCarAdapter;
    public int mPage = 1;
    public List<CarInfo> carInfoList = new ArrayList<>();
    public SpacingDecoration mSpacingDecoration;

    public static MyCarFragment instance(ICarView carView) {
        MyCarFragment fragment = new MyCarFragment();
        fragment.mCarView = carView;
        return fragment;
    }

    @Override
    public void initPointArgs() {
        businessModule = "dress_center";
        pageName = "car";
    }

    @Override
    public void onFindViews() {
        super.onFindViews();

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getCarData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                getCarData();
            }
        });
        // Both the adapter and the decoration are kept across repeated onFindViews calls. Removing
        // the decoration before adding it again stops the same RecyclerView from holding two
        // copies, which would double the spacing.
        if (mMyCarAdapter == null) {
            mMyCarAdapter = new MyCarAdapter(carInfoList, mCarView);
        }
        mMyCarAdapter.setOnCheckListner(new MyCarAdapter.OnCheckListner() {
            @Override
            public void onCheckListner(CarInfo carInfo) {
                mBinding.setCarInfo(carInfo);
            }
        });
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mBinding.recyclerView.setAdapter(mMyCarAdapter);

        // 10 dp converted to pixels, passed as the second spacing argument.
        int offset13 = Utils.dip2px(mContext, 10);
        if (mSpacingDecoration == null) {
            mSpacingDecoration = new SpacingDecoration(0, offset13, true);
            mBinding.recyclerView.addItemDecoration(mSpacingDecoration);
        } else {
            //先删除原先的分割线
            mBinding.recyclerView.removeItemDecoration(mSpacingDecoration);
            //再重新添加分割线
            mBinding.recyclerView.addItemDecoration(mSpacingDecoration);
        }

        mBinding.tvUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtils.isFastDoubleClick(1000)) return;
                int carId = mBinding.getCarInfo().getCarId();
                // Example: a chosen car with id 5 that is not in use sends 5 to drive it; if it is
                // in use, 0 is sent instead.
                final int op = mBinding.getCarInfo().isUsing() ? 0 : carId;
                CarModel.get().driveThisCar(op)
                    .compose(bindToDestroy())
                    .subscribe((result, throwable) -> {
                        if (result != null && result.isSuccess()) {
                            if (op == 0) {
                                toast("已取消装扮");
                            } else {
                                toast("已装扮");
                            }
                            // Flips the chosen car's using state in the adapter. The binding is
                            // then given the same object again so views bound to its fields
                            // refresh, and the user info is requested again from the server.
                            mMyCarAdapter.check(
                                mBinding.getCarInfo(),
                                !mBinding.getCarInfo().isUsing()
                            );

                            mBinding.setCarInfo(
                                mBinding.getCarInfo()
                            );
                            UserModel.get().requestUserInfo(AuthModel.get().getCurrentUid()).subscribe();
                            uploadClickEvent("use");
                        } else if (result != null && !result.isSuccess()) {
                            Toast.makeText(getActivity(), "驾驶失败: 网络异常！", Toast.LENGTH_SHORT).show();
                        } else if (throwable != null) {
                            Toast.makeText(getActivity(), "驾驶失败: 网络异常！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getActivity(), "驾驶失败: 网络异常！", Toast.LENGTH_SHORT).show();
                        }

                    });
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loading waits until the first time the page becomes visible; later visibility changes do
        // not reload.
        if (isVisibleToUser && !isInitView) {
            isInitView = true;
            getCarData();
        }
    }

    @SuppressLint("CheckResult")
    public final void getCarData(){
        CarModel.get()
                .getMyCars(AuthModel.get().getCurrentUid(), mPage, 20)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .doOnError(throwable -> {
                    if (throwable != null) {
                        showNotDataDesc();
                    }
                }).doOnSuccess(carInfoListResult -> {
                    if (carInfoListResult.isSuccess()) {
                        // This local list shadows the carInfoList field; the field is only the
                        // adapter's starting list.
                        List<CarInfo> carInfoList = carInfoListResult.getData();
                        if (ListUtils.isListEmpty(carInfoList)) {
                            showNotDataDesc();
                        } else {
                            onGetMyCarsSuccess(carInfoList);
                        }
                    } else {
                        showNotDataDesc();
                    }
                }).subscribe();
    }

    public void onGetMyCarsSuccess(List<CarInfo> carInfoList) {
        hideStatus();
        if (!ListUtils.isListEmpty(carInfoList)) {
            // When the first car of page 1 is in use, it is selected and bound before the data is
            // replaced, so the detail panel shows it as soon as the list appears.
            if (mPage == 1) {
                if (carInfoList.get(0).isUsing()) {
                    mMyCarAdapter.setSelectPosition(0);
                    mBinding.setCarInfo(carInfoList.get(0));
                    mBinding.notifyChange();
                }
                mMyCarAdapter.setData(carInfoList);
                mBinding.refreshLayout.finishRefresh();
            } else {
                mMyCarAdapter.addData(carInfoList);
                mBinding.refreshLayout.finishLoadMore();
            }
            // Only a non-empty page advances the counter. For example, after page 1 loads, mPage
            // becomes 2 for the next load-more.
            mPage++;
        } else {
            showNotDataDesc();
        }
    }

    public final void showNotDataDesc() {
        // The empty state appears only while the adapter holds nothing. If there are already cars,
        // an empty or failed page keeps them, shows the review panel, and only stops the refresh
        // or load-more indicator that mPage points to: page 1 means refresh, later pages mean
        // load-more.
        if (ListUtils.isListEmpty(mMyCarAdapter.getData())) {
            SpannableStringBuilder sp = new SpannableStringBuilder()
                    .append("暂时没有座驾", new ForegroundColorSpan(Color.BLACK), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    .append("\n\n")
                    .append("装扮可通过参加活动获得，请多多关注平台活动哟~");
            showNoData(R.drawable.img_empty_dress, sp);
            mBinding.flReview.setVisibility(View.GONE);
        } else {
            mBinding.flReview.setVisibility(View.VISIBLE);
            if (mPage == 1) {
                mBinding.refreshLayout.finishRefresh();
            } else {
                mBinding.refreshLayout.finishLoadMore();
            }
        }
    }
}
