package com.bravatro.hanhan.ui.widget.itemdecotion;

import android.view.View;

/**
 * Groups of a sticky-header list: the group name of a position (null: none) and its header view.
 */
public interface PowerGroupListener {

    String getGroupName(int position);

    View getGroupView(int position);
}
