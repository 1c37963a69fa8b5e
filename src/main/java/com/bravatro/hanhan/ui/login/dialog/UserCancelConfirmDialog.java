/*
 * Shows a centered, wrap-content confirmation dialog with two buttons: cancel only closes it,
 * while OK closes it and then runs the action passed to the constructor. The window styling is
 * applied after the content view is set, and taps outside the dialog do not dismiss it.
 */
package com.bravatro.hanhan.ui.login.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.dialog.BaseDialog;

public class UserCancelConfirmDialog extends BaseDialog {
    private Runnable action;

    public UserCancelConfirmDialog(Context context, Runnable action) {
        super(context, R.style.common_dialog_theme);
        setContentView(R.layout.dialog_usercancel_confirm);
        this.action = action;
        initView();
    }

    private void initView() {
        // The window attributes are read, changed and then written back with setAttributes, which
        // is what makes the size and centering take effect.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        getWindow().setBackgroundDrawableResource(R.drawable.shape_white_round_16dp);
        getWindow().setDimAmount(0.3f);
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(false);

        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismisDialog());
        findViewById(R.id.tv_ok).setOnClickListener(v -> {
            dismisDialog();
            action.run();
        });
    }
}
