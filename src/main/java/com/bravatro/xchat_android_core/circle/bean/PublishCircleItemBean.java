/*
 * List item with no fields that only reports item type 1004, so a multi-type adapter can place the
 * publish entry.
 */
package com.bravatro.xchat_android_core.circle.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class PublishCircleItemBean implements Serializable, MultiItemEntity {

    public static final int CIRCLE_PUBLISH_ITEM_TYPE = 1004;


    @Override
    public int getItemType() {
        return CIRCLE_PUBLISH_ITEM_TYPE;
    }
}
