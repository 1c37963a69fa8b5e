/*
 * Asks the user to confirm leaving a game room, in a centred dialog over a background dimmed by
 * half. Exit closes the dialog and then calls the Listener. Continue, back and outside taps only
 * close it.
 */
package com.bravatro.hanhan.avroom.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.bravatro.hanhan.R;

public class GameRoomExitConfirmDialog extends AppCompatDialog{
    public TextView message,btnContinue,btnExit;
    public Listener mListener;
    public GameRoomExitConfirmDialog(Context context,Listener listener) {
        super(context, R.style.common_dialog_theme);
        // The layout must be set before init, because init looks up message, btn_exit and
        // btn_continue in it.
        setContentView(R.layout.dialog_game_room_exit);
        this.mListener = listener;
        init();
    }

    public final void init() {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setDimAmount(0.5f);
        getWindow().setAttributes(layoutParams);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        message = findViewById(R.id.message);
        btnExit = findViewById(R.id.btn_exit);
        btnContinue = findViewById(R.id.btn_continue);

        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before exitListener runs. mListener is called without a
                // null check, so the constructor must be given a listener.
                dismiss();
                mListener.exitListener();
            }
        });

        btnContinue.setOnClickListener(v -> dismiss());
    }

    public interface Listener{
        void exitListener();
    }
}
