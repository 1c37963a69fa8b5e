/*
 * Centered popup that shows one prize's image, name and platform value, then dismisses itself 1.5
 * seconds after it is created.
 */
package com.bravatro.hanhan.avroom.goldbox;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.room.bean.PrizeInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

public class ShowBigGiftDialog extends CenterPopupView {
    public PrizeInfo prizeInfo;

    public ShowBigGiftDialog(@NonNull Context context, PrizeInfo prizeInfo) {
        super(context);
        this.prizeInfo = prizeInfo;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_show_big_gift;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // prizeInfo must be non-null by now; the price label appends the fixed currency text to
        // the value's string form through %s.
        ImageLoadUtils.loadImage((ImageView) findViewById(R.id.giftIv), prizeInfo.getPrizeImgUrl());
        ((TextView)findViewById(R.id.nameTv)).setText(String.format("%s", prizeInfo.getPrizeName()));
        ((TextView)findViewById(R.id.priceTv)).setText(String.format("%s淘乐币", prizeInfo.getPlatformValue()));
        delayDismiss(1500);
    }
}
