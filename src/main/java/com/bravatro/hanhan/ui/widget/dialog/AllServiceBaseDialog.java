/*
 * Wraps the dialog's content in a VDHLayout whenever useSlipSlip returns true, and registers the
 * dialog as that layout's release listener, so onViewReleaseGone ends the dialog through
 * dismisDialog. All three setContentView overloads take the same branch, and a false useSlipSlip
 * falls back to plain BaseDialog content.
 */
package com.bravatro.hanhan.ui.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravatro.hanhan.ui.widget.VDHLayout;

/**
 * 可滑动关闭的全服弹框基类
 */
public class AllServiceBaseDialog extends BaseDialog implements VDHLayout.OnViewReleaseListener {

    public AllServiceBaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public AllServiceBaseDialog(Context context) {
        super(context);
    }

    @Override
    public void setContentView(View view) {
        if (useSlipSlip()) {
            // A new wrapper is built on every call, so a second setContentView replaces both the
            // previous wrapper and its listener registration.
            VDHLayout vhdLayout = new VDHLayout(getContext(), null);
            vhdLayout.setViewReleaseListener(this);
            vhdLayout.addView(view);
            super.setContentView(vhdLayout);
        } else {
            super.setContentView(view);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        if (useSlipSlip()) {
            VDHLayout vhdLayout = new VDHLayout(getContext(), null);
            vhdLayout.setViewReleaseListener(this);
            // Inflating with the wrapper as root attaches the layout's views straight to it and
            // applies the layout root's params inside the wrapper.
            LayoutInflater.from(getContext()).inflate(layoutResID, vhdLayout);
            super.setContentView(vhdLayout);
        } else {
            super.setContentView(layoutResID);
        }
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        if (useSlipSlip()) {
            VDHLayout vhdLayout = new VDHLayout(getContext(), null);
            vhdLayout.setViewReleaseListener(this);
            vhdLayout.addView(view);
            // The caller's params go to the wrapper; the wrapped view itself is added with default
            // params.
            super.setContentView(vhdLayout, params);
        } else {
            super.setContentView(view, params);
        }
    }

    @Override
    public void onViewReleaseGone(View view, float xVelocity, float yVelocity) {
        dismisDialog();
    }

    public boolean useSlipSlip(){return true;};
}
