package com.bravatro.xchat_android_core.linked;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.linked.bean.LinkedInfo;

public interface ILinkedModel extends IModel {
    void setLinkedInfo(LinkedInfo linkedInfo);

    LinkedInfo getLinkedInfo();
}
