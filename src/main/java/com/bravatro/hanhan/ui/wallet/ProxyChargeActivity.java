/*
 * Sets up the screen for proxy-charging 淘乐币 and sends the charge through ProxyChargeVm. init
 * styles the title bar, adds a "记录" action that opens TotalBillsActivity, and makes the commit
 * button open a PassWordFragment. commit(password) then passes the entered password to the view
 * model's commit request.
 */
package com.bravatro.hanhan.ui.wallet;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.bills.activities.TotalBillsActivity;
import com.bravatro.hanhan.databinding.ActivityProxyChargeBinding;
import com.bravatro.hanhan.ui.wallet.model.ProxyChargeVm;
import com.bravatro.hanhan.ui.widget.password.PassWordFragment;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

@ActLayoutRes(R.layout.activity_proxy_charge)
public class ProxyChargeActivity extends BaseVmActivity<ActivityProxyChargeBinding, ProxyChargeVm> {

    /**
     * BaseVmActivity uses this factory to obtain the view model that getViewModel() returns in
     * commit.
     */
    @Override
    public ProxyChargeVm creatModel() {
        return new ProxyChargeVm();
    }

    @Override
    public void init() {
        // The styling block runs only when a title bar exists, but the action and action text
        // colour below are applied to mTitleBar outside this check.
        if (mTitleBar != null) {
            mTitleBar.setTitle("淘乐币代充");
            mTitleBar.setImmersive(false);
            mTitleBar.setCommonBackgroundColor(Color.TRANSPARENT);
            mTitleBar.setDividerColor(Color.TRANSPARENT);
            mTitleBar.setLeftImageResource(R.drawable.arrow_left_white);
            mTitleBar.setTitleColor(Color.WHITE);
            mTitleBar.setLeftClickListener(v -> finish());
        }
        mTitleBar.addAction(new TitleBar.Action() {
            @Override
            public void performAction(View view) {
                startActivity(new Intent(ProxyChargeActivity.this, TotalBillsActivity.class));
            }

            @Override
            public int getDrawable() {
                // A drawable of 0 together with the "记录" text gives a text-only action.
                return 0;
            }

            @Override
            public String getText() {
                return "记录";
            }
        });
        mTitleBar.setActionTextColor(getResources().getColor(R.color.white));

        getBinding().tvCommit.setOnClickListener(v -> {
            PassWordFragment
                    .newInstace(0L)
                    .show(getSupportFragmentManager(), "PassWordFragment");
        });
    }

    public void commit(String password){
        // Only the success callback is supplied, and it shows "充值成功".
        getViewModel().commit(password).subscribe(result->{
            toast("充值成功");
        });
    }
}
