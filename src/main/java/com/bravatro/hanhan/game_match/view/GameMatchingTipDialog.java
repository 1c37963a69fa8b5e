/*
 * Confirmation dialog for game matching with a title and two buttons, created through the nested
 * Build class. Build collects the texts and listeners and hands them to the private constructor,
 * and onCreate fills the layout with them. A button that has a listener calls it with this dialog
 * and 0 as the which value; a button without one calls dismisDialog. An empty button text keeps
 * the layout's own label.
 */
package com.bravatro.hanhan.game_match.view;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.dialog.BaseDialog;

public class GameMatchingTipDialog extends BaseDialog {
    public String title;
    public String negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public String positiveText;
    public DialogInterface.OnClickListener positiveListener;
    /**
     * Passed to setOnCancelListener in onCreate; it may be null.
     */
    public OnCancelListener onCancelListener;

    /**
     * Private, so instances come only from Build.build.
     */
    private GameMatchingTipDialog(Context context, String title, String negativeText,
                                  DialogInterface.OnClickListener negativeListener,
                                  String positiveText,
                                  DialogInterface.OnClickListener positiveListener,
                                  OnCancelListener onCancelListener) {
        super(context);
        this.title = title;
        this.negativeText = negativeText;
        this.negativeListener = negativeListener;
        this.positiveText = positiveText;
        this.positiveListener = positiveListener;
        this.onCancelListener = onCancelListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A tap outside cancels the dialog, which reaches onCancelListener.
        setCanceledOnTouchOutside(true);
        // A transparent window background leaves only the layout's own shape visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_game_matching_tip);

        AppCompatTextView titleTextView = findViewById(R.id.title);
        titleTextView.setText(title);
        AppCompatTextView negativeBtn = findViewById(R.id.negative_btn);
        // TextUtils.isEmpty treats null and empty the same way, so either one keeps the label from
        // the layout.
        if (!TextUtils.isEmpty(negativeText)) {
            negativeBtn.setText(negativeText);
        }
        negativeBtn.setOnClickListener(v -> {
            if (negativeListener != null) {
                // The listener gets the dialog itself and has to close it, since nothing here does
                // so on this path.
                negativeListener.onClick(this, 0);
            } else {
                dismisDialog();
            }
        });
        AppCompatTextView positiveBtn = findViewById(R.id.positive_btn);
        if (!TextUtils.isEmpty(positiveText)) {
            positiveBtn.setText(positiveText);
        }
        positiveBtn.setOnClickListener(v -> {
            if (positiveListener != null) {
                positiveListener.onClick(this, 0);
            } else {
                dismisDialog();
            }
        });
        // With null, no cancel listener is installed.
        setOnCancelListener(onCancelListener);

    }

    /**
     * Builder for the dialog. Each setter returns the builder so calls can be chained, and any
     * field left unset stays null.
     */
    public static class Build {
        public Context context;
        public String title;
        public String negativeText;
        public DialogInterface.OnClickListener negativeListener;

        public String positiveText;
        public DialogInterface.OnClickListener positiveListener;

        public OnCancelListener onCancelListener;

        public Build(Context context) {
            this.context = context;
        }

        public Build setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Text and listener are set as a pair; a null listener makes the button call dismisDialog
         * instead.
         */
        public Build setNegativeAction(String text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public Build setPositiveAction(String text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        /**
         * Creates a new dialog from the current values on each call; showing it is left to the
         * caller.
         */
        public GameMatchingTipDialog build() {
            return new GameMatchingTipDialog(context, title, negativeText, negativeListener, positiveText, positiveListener, onCancelListener);
        }

    }
}
