/*
 * Dialog that sits at the bottom of the screen, spans its full width, takes its content's height
 * and draws no title or window background of its own.
 */
package com.bravatro.hanhan.game_match.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

/**
 * Dialog at the bottom of the screen, full width, on a transparent window.
 */
public class BaseBottomDialog extends AppCompatDialog {

    public BaseBottomDialog(@NonNull Context context) {
        super(context);
        // Asked for in the constructor, since a window feature must be requested before any
        // content is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied after super.onCreate, when the window is set up; a null window leaves the
        // default layout.
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
