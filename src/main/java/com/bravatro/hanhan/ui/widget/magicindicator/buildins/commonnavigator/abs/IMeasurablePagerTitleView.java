package com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs;

/**
 * A title that tells the bounds of its content, so indicators can wrap the content.
 */
public interface IMeasurablePagerTitleView extends IPagerTitleView {

    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
