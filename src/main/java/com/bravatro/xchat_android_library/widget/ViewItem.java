/*
 * Holds the data for one clickable item (text, image resource, click callback) and picks its item
 * layout from the button type; every constructor ends in the four-argument one.
 */
package com.bravatro.xchat_android_library.widget;

import com.bravatro.xchat_android_library.R;

public class ViewItem {
    public static interface OnClickListener {
        void onClick();
    }

    //type 0 and type 1 use different item layouts
    public int mButtonType;
    public String mText;
    public int imgRes;
    public OnClickListener mClickListener;
    //choose view layout
    public int resourceID;
    //theme
    public int mTheme = -1;

    public boolean isFindTa = false;

    public boolean noDissmis;

    /**
     * Type 0 maps to the user-card item layout and type 1 to the main item layout; any other type
     * leaves resourceID at its default 0.
     */
    public ViewItem(String text, int imgRes, int type, OnClickListener clickListener) {
        this.mText = text;
        this.imgRes = imgRes;
        this.mButtonType = type;
        this.mClickListener = clickListener;
        if (type == 0) {
            resourceID = R.layout.layout_user_card_item;
        } else if (type == 1) {
            resourceID = R.layout.layout_user_card_main_item;
        }
    }

    public ViewItem(String text, int imgRes, OnClickListener clickListener) {
       this(text, imgRes, 0, clickListener);
    }

    /**
     * Always uses type 0, then stores isReport in noDissmis.
     */
    public ViewItem(String text, int imgRes, boolean isReport, OnClickListener clickListener) {
        this(text, imgRes, 0, clickListener);
        this.noDissmis = isReport;
    }
}
