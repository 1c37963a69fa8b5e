/*
 * Shows the contact-us page: a titled screen whose only added behaviour is a pink text action in
 * the title bar.
 */
package com.bravatro.hanhan.ui.user;

import android.view.View;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.databinding.ActivityContactUsBinding;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

@ActLayoutRes(R.layout.activity_contact_us)
public class ContactUsActivity extends BaseVmActivity<ActivityContactUsBinding,BaseViewModel> {

    @Override
    public BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    public void init() {
        initTitleBar("联系我们");
        mTitleBar.setActionTextColor(getResources().getColor(R.color.color_FF5C9D));
        // The action opens nothing; tapping it only shows a toast saying no service ID is set.
        mTitleBar.addAction(new TitleBar.TextAction("在线客服") {
            @Override
            public void performAction(View view) {
                ContactUsActivity.this.toast("没有设置客服ID");
            }
        });
    }
}
