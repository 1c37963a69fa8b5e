// Stand-in for XPopup (com.lxj.xpopup), which no registry serves.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

/** Popup whose content sits in the middle of the window. */
public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    int containerGravity() {
        return Gravity.CENTER;
    }

    @Override
    int containerWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
