/*
 * Dialog with a transparent background, closable only by its buttons: one dismisses it and opens
 * TeenagerModeActivity, the other just dismisses it.
 */
package com.bravatro.hanhan.home.weight;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.setting.TeenagerModeActivity;
import com.bravatro.hanhan.ui.widget.dialog.BaseDialog;

/**
 * First-launch notice about teenager mode: it can open the teenager mode screen or just close.
 */
public class TeenagerModeDialog extends BaseDialog {

    /**
     * Kept so the button can start the settings screen from this activity.
     */
    private final Activity mActivity;

    public TeenagerModeDialog(Activity activity) {
        super(activity);
        mActivity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_teenager_mode);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Touches outside are ignored, so one of the two buttons must close the dialog.
        setCanceledOnTouchOutside(false);
        findViewById(R.id.tv_open).setOnClickListener(v -> {
            // The dialog is dismissed before the new screen starts.
            dismisDialog();
            mActivity.startActivity(new Intent(mActivity, TeenagerModeActivity.class));
        });
        findViewById(R.id.tv_know).setOnClickListener(v -> dismisDialog());
    }
}
