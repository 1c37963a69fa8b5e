/*
 * Shows one room guard tier and lets the user open or renew it. The guard comes from the arguments
 * and sets mRoomGuard and isOpen together. The view model loads its details and drives a loading
 * dialog. The operation button calls openGuard and reports an analytics event. It then either
 * flags a low balance, shows an error or purse-lock dialog, or shows a success dialog. On success
 * it broadcasts the returned RoomGuardList. The fragment subscribes to that same event type, so
 * every posted list reselects the gold or silver guard and reloads the view.
 */
package com.bravatro.hanhan.avroom.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.viewmodel.GuardDetailViewModel;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.base.VmProviders;
import com.bravatro.hanhan.databinding.FragmentGuardDetailBinding;
import com.bravatro.hanhan.ui.wallet.dialog.RechargeDialogFragment;
import com.bravatro.xchat_android_core.room.bean.RoomGuard;
import com.bravatro.xchat_android_core.room.bean.RoomGuardList;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

import io.reactivex.functions.BiConsumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@ActLayoutRes(R.layout.fragment_guard_detail)
public class GuardDetailFragment extends BaseVmFragment<FragmentGuardDetailBinding, GuardDetailViewModel> {

    public RoomGuard mRoomGuard;
    /**
     * Cached from mRoomGuard.isOpen() by setRoomGuard. It picks between "renewing" and "opening"
     * wording.
     */
    public boolean isOpen;

    public static GuardDetailFragment newInstance(RoomGuard roomGuardList) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("roomGuard", roomGuardList);
        GuardDetailFragment fragment = new GuardDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onInitArguments(Bundle bundle) {
        super.onInitArguments(bundle);
        // Uses the bundle passed in, which holds the "roomGuard" value written by newInstance.
        if (bundle != null) {
            RoomGuard roomGuard = (RoomGuard) bundle.getSerializable("roomGuard");
            setRoomGuard(roomGuard);
        }
    }

    @Override
    public void initPointArgs() {
        super.initPointArgs();
        businessModule = "room";
        pageName = "want_to_protect";
    }

    /**
     * roomGuard must not be null, because isOpen() is called on it straight away.
     */
    public void setRoomGuard(RoomGuard roomGuard) {
        mRoomGuard = roomGuard;
        isOpen = mRoomGuard.isOpen();
    }

    @Override
    public GuardDetailViewModel creatModel() {
        return VmProviders.of(this).get(GuardDetailViewModel.class);
    }

    @Override
    public void onFindViews() {
        super.onFindViews();

        // The pair's first value shows or hides the dialog. Its second value is an optional
        // message, and an empty message falls back to the plain progress dialog.
        getViewModel().getShowLoading().observe(this, booleanStringPair -> {
            if (getDialogManager() == null) return;

            if (booleanStringPair.first) {
                if (TextUtils.isEmpty(booleanStringPair.second)) {
                    getDialogManager().showProgressDialog(getContext());
                } else {
                    getDialogManager().showProgressDialog(getContext(), booleanStringPair.second);
                }
            } else {
                getDialogManager().dismissDialog();
            }
        });

        getViewModel().loadData(mRoomGuard);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_operation) {
            // The button stays disabled until the callback runs, so a repeated tap cannot send a
            // second open request.
            mBinding.btnOperation.setEnabled(false);
            if (getDialogManager() != null) {
                getDialogManager().showProgressDialog(getContext(), isOpen ? "续费中" : "开通中");
            }

            // The BiConsumer receives either the list or the error. bindToDestroy ties the request
            // to the fragment's lifecycle.
            getViewModel().openGuard(mRoomGuard.getId())
                    .compose(bindToDestroy())
                    .subscribe(new BiConsumer<RoomGuardList, Throwable>() {
                        @Override
                        public void accept(RoomGuardList roomGuardList, Throwable throwable) throws Exception {
                            mBinding.btnOperation.setEnabled(true);
                            String result;
                            // The analytics result is "insufficient_balance" only for a balance
                            // error. Every other outcome, success included, reports "other".
                            boolean isBalanceNotEnoughExeption = throwable instanceof BalanceNotEnoughExeption;
                            if (isBalanceNotEnoughExeption) {
                                result = "insufficient_balance";
                                uploadClickEvent(mRoomGuard.isGoldGuard() ? "opened_gold_protection" : "opened_silver_protection", mRoomGuard.isGoldGuard() ? "gold_protection" : "silver_protection", Pair.create("result", result));
                                RechargeDialogFragment.setFrom("open_protection");
                            } else {
                                result = "other";
                                uploadClickEvent(mRoomGuard.isGoldGuard() ? "opened_gold_protection" : "opened_silver_protection", mRoomGuard.isGoldGuard() ? "gold_protection" : "silver_protection", Pair.create("result", result));
                            }
                            dismissDialog();
                            // A balance error stops here after recording the recharge source, with
                            // no error tip and no event.
                            if (!isBalanceNotEnoughExeption) {
                                if (getDialogManager() != null) {
                                    if (throwable != null) {
                                        if (throwable instanceof ServerException) {
                                            // A purse-lock server error shows its own dialog and
                                            // returns early, skipping the generic error tip.
                                            if (((ServerException) throwable).showPurseLock()) {
                                                getDialogManager().showPurseLockDialog();
                                                return;
                                            }
                                        }
                                        ErrorTipUtils.showNetErrorTip(throwable);
                                    } else {
                                        // isPay is taken before setRoomGuard overwrites isOpen.
                                        // For example, an already open guard yields a "renewed"
                                        // title even though the new guard is also open.
                                        boolean isPay = isOpen;
                                        if (mRoomGuard.isGoldGuard()) {
                                            setRoomGuard(roomGuardList.getGoldGuard());
                                        } else {
                                            setRoomGuard(roomGuardList.getSilverGuard());
                                        }
                                        String title = "恭喜你成功" + (isPay ? "续费" : "开通") + mRoomGuard.getName();
                                        getDialogManager().showOkCancelWithTitleDialog(title, "当前有效期为" + mRoomGuard.getDaysLeft(), "我知道了", null, null);
                                    }
                                    // The gold entry is flagged gold before posting, so receivers,
                                    // including this fragment's onGuardChanged, pick the right
                                    // tier. Posting also triggers a reload here.
                                    if (roomGuardList != null) {
                                        if (roomGuardList.getGoldGuard() != null) {
                                            roomGuardList.getGoldGuard().setGoldGuard(true);
                                        }
                                        EventBus.getDefault().post(roomGuardList);
                                    }
                                }
                            }
                        }
                    });
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration here pairs with unregistering in onDestroyView, so events are only handled
        // while the view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onGuardChanged(RoomGuardList roomGuardList) {
        // The list must hold a non-null guard of the matching tier, since setRoomGuard
        // dereferences it.
        if (mRoomGuard == null) return;
        if (mRoomGuard.isGoldGuard()) {
            setRoomGuard(roomGuardList.getGoldGuard());
        } else {
            setRoomGuard(roomGuardList.getSilverGuard());
        }
        viewModel.loadData(mRoomGuard);
    }

}
