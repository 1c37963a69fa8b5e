package com.bravatro.xchat_android_core.user;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

public interface IUserDbModel extends IModel {
    void saveDetailUserInfo(UserInfo userInfo);

    UserInfo queryDetailUserInfo(long uid);
}
