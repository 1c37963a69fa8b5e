/*
 * A RecyclerView that still runs its own touch handling, such as scrolling, but reports every
 * touch event as unconsumed to whatever calls onTouchEvent.
 */
package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class DeliverTouchRecyclerView extends RecyclerView {


    public DeliverTouchRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DeliverTouchRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Handle the event but report it as unconsumed so it passes on to the parent
        super.onTouchEvent(e);
        // False is returned even when super has used the event.
        return false;
    }
}
