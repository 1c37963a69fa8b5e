// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit): base activity of the app (this project's UIKit builds it on
// RxAppCompatActivity): tool bar setup and fragment switching.
package com.netease.nim.uikit.common.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.netease.nim.uikit.common.fragment.TFragment;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public abstract class UI extends RxAppCompatActivity {
    private Toolbar toolbar;

    public void setToolBar(int toolBarId, ToolBarOptions options) {
        toolbar = findViewById(toolBarId);
        if (toolbar == null) return;
        if (options.titleId != 0) toolbar.setTitle(options.titleId);
        if (options.titleString != null) toolbar.setTitle(options.titleString);
        setSupportActionBar(toolbar);
        if (options.isNeedNavigate) {
            if (options.navigateId != 0) toolbar.setNavigationIcon(options.navigateId);
            toolbar.setNavigationOnClickListener(v -> onNavigateUpClicked());
        }
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int resId) {
        return (T) findViewById(resId);
    }

    public void setSubTitle(String subTitle) {
        if (toolbar != null) toolbar.setSubtitle(subTitle);
    }

    public Toolbar getToolBar() {
        return toolbar;
    }

    public void onNavigateUpClicked() {
        onBackPressed();
    }

    /** Shows the fragment in its container, replacing what is there; an already added fragment of that tag is reused. */
    public TFragment switchContent(TFragment fragment) {
        String tag = String.valueOf(fragment.getContainerId());
        if (getSupportFragmentManager().findFragmentByTag(tag) == fragment) return fragment;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(fragment.getContainerId(), fragment, tag);
        transaction.commitAllowingStateLoss();
        return fragment;
    }
}
