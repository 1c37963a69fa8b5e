// Stand-in for RollViewPager (com.jude.rollviewpager), which no registry serves.
package com.jude.rollviewpager;

public interface HintView {
    /** gravity: 0 left, 1 centre, 2 right. */
    void initView(int length, int gravity);

    void setCurrent(int current);
}
