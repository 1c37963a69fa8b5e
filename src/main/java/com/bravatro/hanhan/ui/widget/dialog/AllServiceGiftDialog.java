/*
 * Holds an AllServiceGiftProtocol.DataBean and a gift level for a gift dialog that keeps
 * AllServiceBaseDialog's swipe wrapping and adds no layout or behaviour of its own.
 */
package com.bravatro.hanhan.ui.widget.dialog;

import android.content.Context;
import android.os.Bundle;

import com.bravatro.hanhan.databinding.DialogGiftAllServiceBinding;
import com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol;

public class AllServiceGiftDialog extends AllServiceBaseDialog {

    /**
     * Gift levels run from 1 to 4, and the public giftLevel below starts at level 1 and is set
     * directly by callers.
     */
    public static final int ALL_SERVICE_GIFT_LEVEL_1 = 1;
    public static final int ALL_SERVICE_GIFT_LEVEL_2 = 2;
    public static final int ALL_SERVICE_GIFT_LEVEL_3 = 3;
    public static final int ALL_SERVICE_GIFT_LEVEL_4 = 4;

    public int giftLevel = ALL_SERVICE_GIFT_LEVEL_1;
    public AllServiceGiftProtocol.DataBean dataBean;
    private DialogGiftAllServiceBinding binding;

    public AllServiceGiftDialog(Context context, int themeResId, AllServiceGiftProtocol.DataBean dataBean) {
        super(context, themeResId);
        this.dataBean = dataBean;
    }

    public AllServiceGiftDialog(Context context, AllServiceGiftProtocol.DataBean dataBean) {
        // Passes a theme id of 0 to the three-argument constructor.
        this(context, 0, dataBean);
    }

    /**
     * This constructor leaves dataBean null.
     */
    public AllServiceGiftDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only delegates to the parent, and no content view is set here.
        super.onCreate(savedInstanceState);
    }
}
