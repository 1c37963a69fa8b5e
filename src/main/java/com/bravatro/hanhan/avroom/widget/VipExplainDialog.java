/*
 * Shows the VIP seat explanation layout as an untitled dialog on a transparent window; a tap
 * outside cancels it, and a tap on its content calls dismisDialog.
 */
package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.dialog.BaseDialog;

/**
 * Explanation of the room's VIP seat (dialog_vip_explain); a tap closes it.
 */
public class VipExplainDialog extends BaseDialog {

    public VipExplainDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this comes ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vip_explain);
        Window window = getWindow();
        if (window != null) {
            // Without this the default dialog frame would show around the layout's own background.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCanceledOnTouchOutside(true);
        findViewById(android.R.id.content).setOnClickListener(v -> dismisDialog());
    }
}
