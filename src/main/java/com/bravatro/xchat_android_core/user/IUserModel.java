/*
 * Declares the user model contract. The cached lookups return a UserInfo directly and may give
 * null. Network operations return Singles and cover profile completion and editing, fetching a
 * user, adding and deleting photos, batch loading by uid, refreshing the current user, setting and
 * resetting the pay password, and the share code. requestCompleteUserInfo returns void, so this
 * interface gives its caller no result.
 */
package com.bravatro.xchat_android_core.user;

import androidx.annotation.Nullable;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

import io.reactivex.Single;

import java.util.List;

public interface IUserModel extends IModel {

    /**
     * 获取本地存储的用户信息
     */
    @Nullable
    UserInfo getCacheLoginUserInfo();

    /**
     * 获取分享码
     */
    Single<String> getShareCode();

    /**
     * 获取缓存的UserInfo
     */
    @Nullable
    UserInfo getCacheUserInfoByUid(long uid);
    UserInfo getCacheUserInfoByUid(long uid, boolean requestDefaultWhenEmpty);

    /**
     * 用户信息完善
     */
    void requestCompleteUserInfo(UserInfo userInfo,String avatar,String nick,String birth,String province,String city);

    /**
     * 修改用户信息
     */
    Single<UserInfo> requestUpdateUserInfo(UserInfo userInfo);

    /**
     * 获取用户信息
     */
    Single<UserInfo> requestUserInfo(long uid);

    /**
     * 删除相册
     */
    Single<ServiceResult<String>> requestDeletePhoto(long id);

    /**
     * 添加相册
     */
    Single<ServiceResult<String>> requestAddPhoto(String url);

    /**
     * The uids are passed as strings, and one Single covers the whole batch instead of one request
     * per uid.
     */
    Single<List<UserInfo>> loadUserInfoByUids(List<String> uids);

    /**
     * 重新更新当前用户信息
     */
    Single<UserInfo> updateCurrentUserInfo();

    /**
     * 设置支付密码
     *
     * @param password 新密码
     */
    Single<String> setPayPwd(String password);

    /**
     * 重置支付密码
     *
     * @param oldPassword 老密码
     * @param newPassword 新密码
     */
    Single<String> resetPayPwd(String oldPassword, String newPassword);


    /**
     * 获取用户信息
     * @param uid 用户的uid
     * @param refresh 是否刷新
     */
    Single<UserInfo> getUserInfo(long uid, boolean refresh);
}
