/*
 * Callback notified when a room rank dialog is dismissed.
 */
package com.bravatro.hanhan.avroom.fragment;

public interface IRoomRankDialogDismissListener {
    void onDismiss();
}
