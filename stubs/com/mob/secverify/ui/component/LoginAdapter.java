// Stand-in for MobTech SecVerify one-click login (com.mob.secverify), which no registry serves: base of an app's authorization page; the page's own views are set when a page opens (none does here).
package com.mob.secverify.ui.component;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

public abstract class LoginAdapter {
    protected Activity activity;
    protected ViewGroup containerView, bodyView, titleLayout;
    protected TextView securityPhoneText;
    protected CheckBox agreementCheckbox;
    protected Button loginBtn;

    public void onCreate() {}
    public void onResume() {}
    public void onDestroy() {}

    public Activity getActivity() { return activity; }
    public ViewGroup getContainerView() { return containerView; }
    public View getBodyView() { return bodyView; }
    public View getTitlelayout() { return titleLayout; }
    public TextView getSecurityPhoneText() { return securityPhoneText; }
    public CheckBox getAgreementCheckbox() { return agreementCheckbox; }
    public Button getLoginBtn() { return loginBtn; }
}
