package com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.titles.badge;

/**
 * Edge of a title that a badge is placed against (BadgeRule).
 */
public enum BadgeAnchor {
    LEFT,
    TOP,
    RIGHT,
    BOTTOM,
    CONTENT_LEFT,
    CONTENT_TOP,
    CONTENT_RIGHT,
    CONTENT_BOTTOM,
    CENTER_X,
    CENTER_Y
}
