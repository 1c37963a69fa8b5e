package com.bravatro.hanhan.ui.widget.recyclerview.slide;

/**
 * What a slide-to-delete list does with its rows.
 */
public interface ItemTouchListener {

    void onItemMove(int fromPosition, int toPosition);

    /** The delete button revealed behind the row was tapped. */
    void onItemDeleteClick(int position);

    void onItemDisMiss(int position);
}
