/*
 * Keeps one LinkedInfo for the whole process in a lazily created singleton. getLinkedInfo returns
 * the last value set, or null before any set.
 */
package com.bravatro.xchat_android_core.linked;

import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.linked.bean.LinkedInfo;

public class LinkedModel extends BaseModel implements ILinkedModel {

    private static volatile ILinkedModel model;

    private LinkedInfo linkedInfo;

    /**
     * The volatile field and the second check inside the lock stop two threads from each building
     * an instance.
     */
    public static ILinkedModel get() {
        if (model == null) {
            synchronized (LinkedModel.class) {
                if (model == null) {
                    model = new LinkedModel();
                }
            }
        }
        return model;
    }

    private LinkedModel() {
    }

    @Override
    public void setLinkedInfo(LinkedInfo linkedInfo) {
        this.linkedInfo = linkedInfo;
    }

    @Override
    public LinkedInfo getLinkedInfo() {
        return linkedInfo;
    }
}
