package com.bravatro.hanhan.ui.widget.recyclerview.slide;

import androidx.annotation.NonNull;

/**
 * ItemTouchHelper of the slide-to-delete lists (see SlideItemTouchHelperCallback).
 */
public class ItemTouchHelper extends androidx.recyclerview.widget.ItemTouchHelper {

    public ItemTouchHelper(@NonNull Callback callback) {
        super(callback);
    }
}
