/*
 * A modal, non-cancelable dialog that shows the dialog_loading layout on a transparent, undimmed
 * window and spins its iv_loading image continuously until the caller dismisses it. All setup
 * happens in onCreate, so it runs when the dialog is first shown.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.appcompat.app.AppCompatDialog;

import com.bravatro.hanhan.R;

/**
 * Modal spinner shown while a request is running (layout dialog_loading).
 */
public class LoadingDialog extends AppCompatDialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature must be requested before the content is set, so this comes before
        // super.onCreate and setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // A dim amount of 0 leaves the screen behind the spinner at full brightness.
            window.setDimAmount(0f);
        }
        // Neither the back key nor outside taps close it, so only the caller's dismiss ends it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Rotates around its own centre (0.5, 0.5 relative to itself) at one full turn per second,
        // repeating indefinitely at constant speed.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        // The layout must contain iv_loading, or this call fails on a null view.
        findViewById(R.id.iv_loading).startAnimation(rotate);
    }
}
