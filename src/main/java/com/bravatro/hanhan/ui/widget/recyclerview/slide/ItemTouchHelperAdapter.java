/*
 * Receives the move and dismiss positions that SlideItemTouchHelperCallback reads from view
 * holders.
 */
package com.bravatro.hanhan.ui.widget.recyclerview.slide;

/**
 * Adapter side of SlideItemTouchHelperCallback.
 */
public interface ItemTouchHelperAdapter {

    void onItemMove(int fromPosition, int toPosition);

    void onItemDisMiss(int position);
}
