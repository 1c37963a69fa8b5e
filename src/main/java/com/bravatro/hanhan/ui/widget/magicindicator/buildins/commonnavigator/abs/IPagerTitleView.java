package com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs;

/**
 * One tab title of a CommonNavigator.
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** leavePercent runs 0..1 while the page of this title is scrolled away. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** enterPercent runs 0..1 while the page of this title is scrolled in. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
