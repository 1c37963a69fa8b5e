/*
 * Lists the user's nameplates in a three-column grid and lets them wear or remove one. A PlateVm
 * supplies the data and keeps the selected plate in plateInfo. initData reloads everything on
 * first view, when the view model's refresh listener fires, and whenever an UpdatePlate arrives on
 * the RxBus. Tapping a plate with no text opens NewPlateDialog with the same view model instead of
 * selecting it. The use button sends the plate id, or "0" to remove it, then flips the local flag
 * and clears the used flag on every other plate.
 */
package com.bravatro.hanhan.decoration.view;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.databinding.Observable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.databinding.FragmentMyPlateBinding;
import com.bravatro.hanhan.decoration.adapter.MyPlateAdapter;
import com.bravatro.hanhan.decoration.event.UpdatePlate;
import com.bravatro.hanhan.decoration.view.widgets.NewPlateDialog;
import com.bravatro.hanhan.decoration.viewmodel.PlateVm;
import com.bravatro.hanhan.ui.widget.marqueeview.Utils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

@ActLayoutRes(R.layout.fragment_my_plate)
public class MyPlateFragment extends BaseVmFragment<FragmentMyPlateBinding, PlateVm> {

    public MyPlateAdapter myPlateAdapter;

    @Override
    public PlateVm creatModel() {
        return new PlateVm();
    }

    @Override
    public void initPointArgs() {
        businessModule = "dress_center";
        pageName = "nameplate";
    }

    @Override
    public void onFindViews() {
        super.onFindViews();
        myPlateAdapter = new MyPlateAdapter(R.layout.item_my_plate, 75);
        myPlateAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // Items with status 2 are ignored. A plate with an empty text description opens
            // NewPlateDialog with this fragment's view model; one with text is selected in the
            // grid and becomes plateInfo.
            MyPlateInfo shop = myPlateAdapter.getData().get(position);
            if (shop.getStatus() != 2) {
                if (TextUtils.isEmpty(shop.getTextDesc())) {
                    new NewPlateDialog(getActivity(), shop, getViewModel()).show();
                }else {
                    myPlateAdapter.setSelect(position);
                    myPlateAdapter.notifyDataSetChanged();
                    viewModel.plateInfo.set(shop);
                }
            }
        });
        // Lets the view model ask for a full reload through initData.
        viewModel.onRefreshListener = () -> initData();
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        int space = Utils.dip2px(getActivity(), 12.0F);
        mBinding.recyclerView.addItemDecoration(new SpacingDecoration(space, space, true));
        mBinding.recyclerView.setAdapter(myPlateAdapter);

        // 更新铭牌信息
        RxBus.get().toFlowable(UpdatePlate.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(updatePlate -> {
                    initData();
                });

        mBinding.tvUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click within 1000 ms of the previous one is dropped, so a double tap cannot
                // send two toggles.
                if (ViewUtils.isFastDoubleClick(1000)) return;
                // A worn plate is removed by sending "0"; otherwise its userNameplateId is sent.
                // Relies on plateInfo holding a plate.
                String id = String.valueOf(viewModel.plateInfo.get().getUserNameplateId());
                if (viewModel.plateInfo.get().isUsed()) {
                    id = "0";
                }
                String finalId = id;
                getViewModel().useUserPlate(id).subscribe(response -> {
                    if (finalId.equals("0")) {
                        toast("已取消装扮");
                    } else {
                        toast("已装扮");
                    }
                    // Flips the local flag and notifies so bound views update without a reload.
                    viewModel.plateInfo.get().setUsed(!viewModel.plateInfo.get().isUsed());
                    viewModel.plateInfo.notifyChange();

                    // Syncs the grid with the new state: the plate whose id matches plateInfo
                    // takes its flag, and every other plate is cleared. Example: if A (id 5) is
                    // worn and B (id 9) is sent, B becomes used and A is set to false.
                    for (int i = 0; i < myPlateAdapter.getData().size(); i++) {
                        if (viewModel.plateInfo.get().getUserNameplateId() == myPlateAdapter.getData().get(i).getUserNameplateId()) {
                            myPlateAdapter.getData().get(i).setUsed(viewModel.plateInfo.get().isUsed());
                        } else {
                            myPlateAdapter.getData().get(i).setUsed(false);
                        }
                    }
                    myPlateAdapter.notifyDataSetChanged();
                    // Requests the current user's profile again so the new nameplate is reflected
                    // there; the result is not used here.
                    UserModel.get().requestUserInfo(AuthModel.get().getCurrentUid()).subscribe();
                    uploadClickEvent("use");
                });
            }
        });

        viewModel.plateInfo.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {

            }
        });
        initData();
    }

    public final void initData() {
        // Always a non-refresh load; a failure and an empty result both show the same empty state
        // and hide the preview panel.
        getViewModel().loadData(false)
                .doOnError(throwable -> {
                    if (throwable != null) {
                        mBinding.flReview.setVisibility(View.GONE);

                        showNoData(R.drawable.img_empty_dress, new SpannableStringBuilder()
                                .append("暂时没有铭牌", new ForegroundColorSpan(Color.BLACK), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE)
                                .append("\n\n")
                                .append("装扮可通过参加活动获得，请多多关注平台活动哟~"));
                    }
                })
                .doOnSuccess(data -> {
                    if (ListUtils.isListEmpty(data)) {

                        showNoData(R.drawable.img_empty_dress, new SpannableStringBuilder()
                                .append("暂时没有铭牌", new ForegroundColorSpan(Color.BLACK), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE)
                                .append("\n\n")
                                .append("装扮可通过参加活动获得，请多多关注平台活动哟~"));

                        mBinding.flReview.setVisibility(View.GONE);
                    } else {
                        // Reads the adapter's current list rather than data, and the non-empty
                        // check keeps get(0) from running on an empty adapter. Only a worn first
                        // plate is selected automatically.
                        if (ListUtils.isListNonEmpty(myPlateAdapter.getData()) && myPlateAdapter.getData().get(0).isUsed()) {
                            viewModel.plateInfo.set(myPlateAdapter.getData().get(0));
                            viewModel.plateInfo.notifyChange();
                            myPlateAdapter.setSelect(0);

                        }
                        // Shows the preview panel whenever the loaded list is non-empty, whether
                        // or not a plate was selected.
                        mBinding.flReview.setVisibility(View.VISIBLE);
                    }
                })
                .subscribe();
    }
}
