/*
 * A dialog whose whole content is one padded TextView built in onCreate. The message is kept in
 * mMsg, so text set before the dialog is created still appears.
 */
package com.bravatro.erban.liveness.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Alert shown over the liveness screen; its message can be replaced while it is showing.
 */
public class OcrAlertDialog extends Dialog {

    public TextView mTvMsg;
    public CharSequence mMsg;

    public OcrAlertDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTvMsg = new TextView(getContext());
        int pad = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        mTvMsg.setPadding(pad, pad, pad, pad);
        mTvMsg.setText(mMsg);
        setContentView(mTvMsg);
    }

    public void setMsg(String msg) {
        mMsg = msg;
        // mTvMsg stays null until onCreate has run. Before that only mMsg is stored, and onCreate
        // applies it.
        if (mTvMsg != null) {
            mTvMsg.setText(msg);
        }
    }
}
