/*
 * Root container for the pre-room screen: either constructor inflates view_pre_room_root into this
 * layout and paints it black.
 */
package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;

public class PreRoomRootView extends RelativeLayout {
    public PreRoomRootView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PreRoomRootView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        // Passing true attaches the inflated children directly under this RelativeLayout, so the
        // layout file's root parameters resolve against this view.
        LayoutInflater.from(getContext()).inflate(R.layout.view_pre_room_root, this,true);
        setBackgroundColor(getResources().getColor(R.color.black));
    }
}
