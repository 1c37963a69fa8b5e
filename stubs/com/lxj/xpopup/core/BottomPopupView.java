// Stand-in for XPopup (com.lxj.xpopup), which no registry serves.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

/** Popup whose content spans the bottom of the window. */
public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    int containerGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    int containerWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
