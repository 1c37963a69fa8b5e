/*
 * Callback a rank dialog uses to request switching to the page at a position.
 */
package com.bravatro.hanhan.avroom.fragment;

public interface IRoomRankDialogChangePageListener {
    void onChangePage(int position);
}
