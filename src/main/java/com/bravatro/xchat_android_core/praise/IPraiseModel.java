package com.bravatro.xchat_android_core.praise;

import com.bravatro.xchat_android_core.base.IModel;

import io.reactivex.Single;

/**
 * <p> 点赞model层 </p>
 */
public interface IPraiseModel extends IModel {

    /**
     * 点赞
     *
     * @param likedUid 被点赞人UID
     * @return 成功失败
     */
    Single<String> praise(long likedUid, boolean isPraise);

    /**
     * 取消点赞
     *
     * @param likedUid 被点赞人UID
     * @return 成功失败
     */

    Single<String> deleteLike(long likedUid);

    /**
     * Returns one page of the list behind the following endpoint, chosen by pageSize and pageNo,
     * as the server's string data.
     */
    Single<String> getAllFans(long uid, int pageSize, int pageNo);

    /**
     * 确认该用户是否点赞了制定用户
     *
     * @param uid      被检查的用户
     * @param likedUid 被点赞的用户
     * @return 是否点赞了
     */
    Single<Boolean> isPraised(long uid, long likedUid);
}
