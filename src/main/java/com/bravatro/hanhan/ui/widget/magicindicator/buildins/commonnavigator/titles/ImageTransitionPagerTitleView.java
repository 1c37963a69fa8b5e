/*
 * Pager title that shows a 68×28 dp image at the start of an empty text, in place of its title,
 * for as long as a stored flag stays true. The first selection sets the title text, removes the
 * image and stores the flag as false, so titles built after that never show the image. Until then,
 * each deselection blanks any text so the image stands alone again. Swipe color and size changes
 * come unchanged from the parent class.
 */
package com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;

public class ImageTransitionPagerTitleView extends TextSizeColorTransitionPagerTitleView {

    private String title;
    private boolean needShowImage;

    public ImageTransitionPagerTitleView(Context context, int resId, String title) {
        super(context);

        // The flag reads as true when the key has never been stored, so the image appears until a
        // title of this kind is selected once.
        needShowImage = SharedPreferenceUtils.get("KEY_TREE_ANGLE_MARK", Boolean.TRUE).booleanValue();

        if (needShowImage) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), resId);
            drawable.setBounds(0, 0, ScreenUtils.dp2px(68.0F), ScreenUtils.dp2px(28.0F));
            setCompoundDrawables(drawable, null, null, null);
        }

        // The title is only kept here, not set as text, so the image is the only content until the
        // first selection.
        this.title = title;
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);

    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);

        if (needShowImage) {
            // Clearing the field first means later selections of this same view skip the block
            // without reading the stored value again.
            needShowImage = false;
            setText(title);
            SharedPreferenceUtils.put("KEY_TREE_ANGLE_MARK", Boolean.FALSE);

            setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);

        if (needShowImage) {

            // Runs only while the image is still shown, so the title text never appears before the
            // first selection.
            if (!getText().toString().isEmpty()) {
                setText("");
            }
        }
    }
}
