/*
 * Sign-in dialog built from a SignInGetBean: a grid of daily rewards, the days already received
 * marked by the adapter, and an OK button that claims the next day. The claim sends day
 * receivedDay + 1 through SignInVm. On success it marks that day, shows the reward in tvTip and as
 * a toast, and swaps OK for a close button. The request is disposed when the dialog is dismissed.
 */
package com.bravatro.hanhan.home.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bravatro.hanhan.databinding.DialogSignInBinding;
import com.bravatro.hanhan.home.adapter.SignInAdapter;
import com.bravatro.hanhan.home.viewmodel.SignInVm;
import com.bravatro.hanhan.ui.widget.dialog.BaseDialog;
import com.bravatro.xchat_android_core.home.bean.SignInGetBean;
import com.bravatro.xchat_android_core.home.bean.SignInListBean;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.tordarel.toast.SingleToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Daily sign-in calendar shown on the home screen: seven days of rewards (the seventh large),
 * the days already received greyed out; OK claims today's reward.
 */
public class SignInDialog extends BaseDialog {

    /**
     * Must not be null: onCreate and receiveAward read it directly.
     */
    private final SignInGetBean mBean;
    private DialogSignInBinding mBinding;
    private SignInAdapter mAdapter;
    private Disposable mDisposable;

    public SignInDialog(Context context, SignInGetBean bean) {
        super(context);
        mBean = bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate but before setContentView, since features must be requested
        // before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = DialogSignInBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mBinding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        setCanceledOnTouchOutside(false);

        // Copied into a new list, so a null config list gives an empty grid.
        List<SignInListBean> days = new ArrayList<>();
        if (mBean.getCheckInConfigs() != null) {
            days.addAll(mBean.getCheckInConfigs());
        }
        for (int i = 0; i < days.size(); i++) {
            // Only the last entry is marked SIGN_MAX; this sets the type on the beans mBean holds.
            days.get(i).setItemType(i == days.size() - 1 ? SignInListBean.SIGN_MAX : SignInListBean.SIGN_MIN);
        }
        mAdapter = new SignInAdapter(days);
        mAdapter.setSignDay(mBean.getReceivedDay());
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Four columns with the large cell taking two: for seven days, days 1 to 4 fill
                // the first row and days 5, 6 and the large day 7 fill the second.
                return mAdapter.getItemViewType(position) == SignInListBean.SIGN_MAX ? 2 : 1;
            }
        });
        mBinding.rvSignList.setLayoutManager(layoutManager);
        mBinding.rvSignList.setAdapter(mAdapter);
        mBinding.tvDesc.setText("已连续签到" + mBean.getReceivedDay() + "天");
        // Hidden until a claim succeeds; the clRoot listener checks this to allow closing.
        mBinding.tvSure.setVisibility(View.GONE);
        mBinding.tvOk.setOnClickListener(v -> receiveAward());
        mBinding.tvSure.setOnClickListener(v -> dismisDialog());
        // Tapping the background closes the dialog only after a successful claim.
        mBinding.clRoot.setOnClickListener(v -> {
            if (mBinding.tvSure.getVisibility() == View.VISIBLE) dismisDialog();
        });
        // An empty listener makes vgRoot clickable, so taps on the card stop there and do not
        // reach clRoot.
        mBinding.vgRoot.setOnClickListener(v -> {
        });
    }

    @SuppressLint("CheckResult")
    private void receiveAward() {
        // Disabled while the request runs so repeated taps cannot send it twice.
        mBinding.tvOk.setEnabled(false);
        // The next day after those received; with 3 received, day 4 is claimed.
        int day = mBean.getReceivedDay() + 1;
        mDisposable = new SignInVm().setReceiveAward(day).subscribe((result, throwable) -> {
            // Re-enabled on both success and failure, so a failed claim can be retried.
            mBinding.tvOk.setEnabled(true);
            if (throwable != null) {
                ErrorTipUtils.showNetErrorTip(throwable);
                return;
            }
            mAdapter.setSignDay(day);
            mAdapter.notifyDataSetChanged();
            SignInListBean award = result == null ? null : result.getCheckInConfig();
            // A non-blank prize name comes first; otherwise the red diamond amount is shown; with
            // no reward data only the bare success text appears.
            if (award != null && award.getPrizeName() != null && !award.getPrizeName().trim().isEmpty()) {
                mBinding.tvTip.setText("签到成功，获得" + award.getPrizeName());
            } else if (award != null) {
                mBinding.tvTip.setText("签到成功，获得红钻+" + award.getRedDiamond());
            } else {
                mBinding.tvTip.setText("签到成功");
            }
            SingleToastUtil.showToast(mBinding.tvTip.getText().toString());
            mBinding.tvDesc.setText("已连续签到" + day + "天");
            // After a claim OK is gone and only the close button remains.
            mBinding.tvOk.setVisibility(View.GONE);
            mBinding.tvSure.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void dismiss() {
        if (mDisposable != null) {
            // Dropping the subscription keeps the callback from touching views after dismissal.
            mDisposable.dispose();
        }
        super.dismiss();
    }
}
