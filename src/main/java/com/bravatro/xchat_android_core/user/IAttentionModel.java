package com.bravatro.xchat_android_core.user;

import androidx.annotation.NonNull;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.bean.ActivityCenter;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

import io.reactivex.Single;

import java.util.List;

/**
 * 关注模型层
 */
public interface IAttentionModel extends IModel {

    /**
     * 获取关注列表
     */
    Single<List<UserInfo>> getAttentionList(long uid, int pageNum, int pageSize);

    /**
     * 添加关注
     */
    Single<String> addAttention(long uid, long likedUid);

    /**
     * 移除关注
     */
    Single<String> removeAttention(long uid, long likedUid);

    /**
     * 获取粉丝列表
     */
    Single<List<UserInfo>> getFansList(long uid, int pageNum, int pageSize);

    /**
     * 获取搜索粉丝列表
     *
     * @param searchKey 搜索的Key
     * @param pageNum 页号
     * @param pageSize 页大小
     */
    Single<List<UserInfo>> searchFans(@NonNull String searchKey, int pageNum, int pageSize);

    /**
     * 获取搜索关注的列表
     */
    Single<List<UserInfo>> searchFocus(@NonNull String searchKey, int pageNum, int pageSize);

    /**
     * 获取好友列表
     *
     * @param uid 用户uid
     * @param pageNum 页号
     * @param pageSize 页大小
     */
    Single<List<UserInfo>> getFriendList(long uid, int pageNum, int pageSize);

    /**
     * 获取搜索好友列表
     *
     * @param searchKey 搜索的Key
     * @param pageNum 页号
     * @param pageSize 页大小
     */
    Single<List<UserInfo>> searchFriend(@NonNull String searchKey, int pageNum, int pageSize);

    /**
     * 获取最近关注的关注列表
     */
    Single<List<UserInfo>> getMiniAttentionList();

    /**
     * 获取活动中心
     */
    Single<ActivityCenter> getActivityCenter();

}
