/*
 * Holds a badge anchor together with an integer offset; both come from the constructor and can be
 * replaced through the setters, with no checks on either value.
 */
package com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.titles.badge;

/**
 * 角标显示规则之基类
 */

public class BadgeRule {
    private BadgeAnchor mAnchor;
    private int mOffset;

    public BadgeRule(BadgeAnchor anchor, int offset) {
        mAnchor = anchor;
        mOffset = offset;
    }

    public BadgeAnchor getAnchor() {
        return mAnchor;
    }

    public void setAnchor(BadgeAnchor anchor) {
        mAnchor = anchor;
    }

    public int getOffset() {
        return mOffset;
    }

    public void setOffset(int offset) {
        mOffset = offset;
    }
}
