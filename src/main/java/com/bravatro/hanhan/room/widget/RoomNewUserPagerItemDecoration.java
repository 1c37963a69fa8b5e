/*
 * Gives every item of a grid-managed RecyclerView itemVerMargin pixels of space above and below;
 * items under any other layout manager keep the superclass's default offsets.
 */
package com.bravatro.hanhan.room.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RoomNewUserPagerItemDecoration extends RecyclerView.ItemDecoration{

    /**
     * Applied to both top and bottom, so adjacent grid rows end up twice this far apart.
     */
    public int itemVerMargin;

    public RoomNewUserPagerItemDecoration(int itemVerMargin){
        this.itemVerMargin = itemVerMargin;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager) {
            outRect.top = itemVerMargin;
            outRect.bottom = itemVerMargin;
        }

    }
}
