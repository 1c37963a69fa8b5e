/*
 * Storage contract for a user's detail record, saved and queried by uid, and for a list of login
 * entries that can be saved, listed and deleted by uid.
 */
package com.bravatro.xchat_android_core.user;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserLoginBean;

import java.util.List;

public interface IUserDbModel extends IModel {
    void saveDetailUserInfo(UserInfo userInfo);

    UserInfo queryDetailUserInfo(long uid);

    void saveUserLoginInfo(UserLoginBean userLoginBean);

    List<UserLoginBean> queryUserLoginList();

    void deleteUserLoginItem(long uid);
}
