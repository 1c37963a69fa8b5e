/*
 * Pages the gift-send records of the current room for the current user within a time window. The
 * base list class pulls each page through getSingle. That call passes the inherited page and
 * pageSize together with startTime and endTime, which callers may set before loading.
 */
package com.bravatro.hanhan.avroom.viewmodel;

import com.tordarel.utils.TimeUtils;
import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.GiftRecordInfo;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class GiftRecordVm extends BaseListViewModel<GiftRecordInfo> {
    /**
     * Stays 0 until set, so by default the window starts at the epoch value 0.
     */
    public long startTime;
    /**
     * Set once when the view model is created, from the current time string parsed with the given
     * pattern. It does not move forward later unless reassigned.
     */
    public long endTime = TimeUtils.dateString2Time(TimeUtils.getCurrentTimeStr(), "yyyy-MM-dd HH:mm:ss");
    public Api api = RxNet.create(Api.class);
    @Override
    public Single<ServiceResult<List<GiftRecordInfo>>> getSingle() {
        // Reads the uid, room uid and ticket again on every page, so each page uses the current
        // login and room.
        return api.getGiftRecord(AuthModel.get().getCurrentUid(),
                AvRoomDataManager.get().getRoomUid(),
                AuthModel.get().getTicket(),
                page,pageSize,startTime,endTime);
    }

    public interface Api{
        @GET("room/giftsend/record")
        Single<ServiceResult<List<GiftRecordInfo>>> getGiftRecord(@Query("uid") long uid,
                                                                  @Query("roomUid") long roomUid,
                                                                  @Query("ticket") String ticker,
                                                                  @Query("page") int page,
                                                                  @Query("pageSize") int pageSize,
                                                                  @Query("beginTimeMillis") long beginTimeMillis,
                                                                  @Query("endTimeMillis") long endTimeMillis);
    }
}
