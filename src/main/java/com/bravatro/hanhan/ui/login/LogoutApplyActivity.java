/*
 * Lists the conditions an account must meet before cancellation and allows applying only when
 * every one is met. The conditions come from UserModel.cancelSatisfied, fill the adapter and
 * decide whether the apply button is enabled. Applying moves on to LogoutCodeActivity. Like the
 * notice page, this screen closes on LogoutFinishEvent.
 */
package com.bravatro.hanhan.ui.login;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.databinding.ActivityLogoutApplyBinding;
import com.bravatro.hanhan.ui.login.adapter.UserCancelAdapter;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.event.LogoutFinishEvent;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@ActLayoutRes(R.layout.activity_logout_apply)
public class LogoutApplyActivity extends BaseVmActivity<ActivityLogoutApplyBinding, BaseViewModel> {

    /**
     * Created in initAdapter before initData runs, so the async result normally finds it set.
     */
    private UserCancelAdapter userCancelAdapter;

    @Override
    public BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    public void init() {
        initTitleBar("账号注销");
        mBinding.setClick(this);

        initAdapter();
        initData();

        // Closes this step when cancellation finishes, together with the notice page, which
        // listens for the same event.
        RxBus.get().toFlowable(LogoutFinishEvent.class)
                .compose(bindToDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    finish();
                });
    }

    private void initAdapter() {
        userCancelAdapter = new UserCancelAdapter(R.layout.item_rv_user_cancel);
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvList.setAdapter(userCancelAdapter);
    }

    private void initData() {
        UserModel.get()
                .cancelSatisfied()
                .compose(bindToDestroy())
                .subscribe(userCancelInfos -> {
                    // An empty or missing list shows nothing and leaves the apply button in its
                    // layout state.
                    if (ListUtils.isListEmpty(userCancelInfos)) {
                        return;
                    }
                    if (userCancelAdapter != null)
                        userCancelAdapter.setNewData(userCancelInfos);
                    // 所有条件都满足才可申请
                    boolean canApply = true;
                    // Stops at the first unmet condition; e.g. results true, false, true disable
                    // the button at the second item.
                    for (int i = 0; i < userCancelInfos.size(); i++) {
                        if (!userCancelInfos.get(i).getResult()) {
                            canApply = false;
                            break;
                        }
                    }
                    mBinding.tvApply.setEnabled(canApply);
                });
    }

    @Override
    public void onClick(final View v) {
        super.onClick(v);
        final int id = v.getId();
        // Only the apply button is handled here; the base onClick runs first for every view.
        if (id == R.id.tv_apply) {
            startActivity(new Intent(this, LogoutCodeActivity.class));
        }
    }
}
