/*
 * A LinearLayout that inflates layout_like_list and exposes three image slots and a text view as
 * public fields for callers to fill.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;

public class LikeListLayout extends LinearLayout {

    public Context mContext;
    public ImageView item1, item2, item3;
    public TextView mTextView;

    public LikeListLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * There is no context-only constructor, so an instance needs an AttributeSet (normally from
     * XML). The layout is inflated without attaching, then added as this layout's single child.
     */
    public LikeListLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_like_list, this, false);
        item1 = view.findViewById(R.id.iv_item_1);
        item2 = view.findViewById(R.id.iv_item_2);
        item3 = view.findViewById(R.id.iv_item_3);
        mTextView = view.findViewById(R.id.tv_content);
        addView(view);
    }
}
