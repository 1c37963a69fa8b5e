/*
 * A CommonNavigator that only passes its context to the parent and adds nothing of its own.
 */
package com.bravatro.hanhan.home.weight;

import android.content.Context;

import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * CommonNavigator of the entertainment tab strip.
 */
public class NewCommonNavigator extends CommonNavigator {

    public NewCommonNavigator(Context context) {
        super(context);
    }
}
