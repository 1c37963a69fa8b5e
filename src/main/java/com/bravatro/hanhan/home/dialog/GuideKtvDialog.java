/*
 * A guide dialog pinned to the top of the screen with two buttons: one only closes it, the other
 * calls the registered listener's goToKtv and then closes. Initialising the dialog writes the
 * "IsShowedKtvGuide" flag to the default MMKV store, so the guide counts as shown as soon as init
 * runs, whichever button is pressed later. Window size, dim and position are set in onStart, which
 * reads the public top field as the vertical offset, so callers should set top before the dialog
 * starts.
 */
package com.bravatro.hanhan.home.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.tencent.mmkv.MMKV;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.goldbox.BaseBindingDialog;
import com.bravatro.hanhan.databinding.LayoutGuideEntertainKtvBinding;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

@ActLayoutRes(R.layout.layout_guide_entertain_ktv)
public class GuideKtvDialog extends BaseBindingDialog<LayoutGuideEntertainKtvBinding> implements View.OnClickListener {

    /**
     * Optional callback for the look button; when null that button still closes the dialog.
     */
    public OnActionListener mOnActionListener;
    /**
     * Vertical offset applied to the window's y; with TOP gravity it is measured down from the top
     * edge.
     */
    public int top;

    protected GuideKtvDialog(Context context) {
        super(context);
    }

    @Override
    public void onStart() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = getDialogHeight();
            // Dims the content behind the dialog to half strength.
            lp.dimAmount = 0.5f;
            lp.gravity = getGravity();
            lp.x = 0;
            lp.y = top;
            window.setAttributes(lp);

        }

    }

    @Override
    public void init() {
        mBinding.tvKnock.setOnClickListener(this);
        mBinding.tvLook.setOnClickListener(this);
        // Written on every init, before the user taps anything.
        MMKV.defaultMMKV().putBoolean("IsShowedKtvGuide", true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_knock:
                closeDialog();
                break;
            case R.id.tv_look:
                if (mOnActionListener != null)
                    mOnActionListener.goToKtv();
                closeDialog();
                break;
        }
    }

    @Override
    public int getGravity() {
        // TOP makes lp.y in onStart count from the top of the screen.
        return Gravity.TOP;
    }

    public interface OnActionListener {
        void goToKtv();
    }
}
