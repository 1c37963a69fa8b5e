package com.bravatro.xchat_android_core.recommend;

import io.reactivex.Single;

import java.util.List;

/**
 * Recommend slot calls. The time arguments are sent to the server unchanged, and the
 * implementation adds the uid itself.
 */
public interface IRecommendModel {

    /**
     * 申请推荐位
     * @param validStartTime
     * @param validEndTime
     * @param useStartTime
     */
    Single<String> applyRecommend(long validStartTime, long validEndTime, long useStartTime);

    /**
     * 查询我的推荐位
     * @param status
     * @param page
     * @param pageSize
     */
    Single<List<RecommendCard>> backpackRecommend(int status, int page, int pageSize);

    /**
     * 获取推荐位库存
     * @param validStartTime
     * 推荐位开始时间
     */
    Single<String> getStockRecommend(long validStartTime);

}
