/*
 * A full-screen dialog telling the user that a lottery activity has a prize to open. The static
 * start method builds it and shows it through BaseDialog's showDialog. The lottery_dialog layout
 * is shown on a transparent window stretched to the whole screen. Both the close image and the "go
 * now" button only dismiss the dialog.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.dialog.BaseDialog;
import com.bravatro.xchat_android_core.activity.bean.LotteryInfo;

/**
 * Full-screen notice that a lottery activity has a prize to open (lottery_dialog): "go now" and
 * close both dismiss it.
 */
public class LotteryDialog extends BaseDialog {

    /**
     * Kept for callers through getLotteryInfo; onCreate does not read it.
     */
    private final LotteryInfo mLotteryInfo;

    public static void start(Context context, LotteryInfo lotteryInfo) {
        // A null context is ignored, so there is no dialog and no error.
        if (context == null) return;
        new LotteryDialog(context, lotteryInfo).showDialog();
    }

    public LotteryDialog(Context context, LotteryInfo lotteryInfo) {
        super(context);
        mLotteryInfo = lotteryInfo;
    }

    public LotteryInfo getLotteryInfo() {
        return mLotteryInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate and setContentView; window features cannot be requested
        // once content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lottery_dialog);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // MATCH_PARENT on both axes makes the window cover the whole screen; the transparent
            // background lets the layout draw its own backdrop.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // Both buttons do the same thing; neither uses the lottery data.
        findViewById(R.id.img_close).setOnClickListener(v -> dismisDialog());
        findViewById(R.id.go_right_now).setOnClickListener(v -> dismisDialog());
    }
}
