/*
 * Wraps a Retrofit-style Api interface for follow, fan, friend, recent-follow and activity-center
 * requests, and exposes each one as a Single of the unwrapped payload. Each public method reads
 * the login ticket, and for the search, mini-list and activity methods also the current uid, from
 * AuthModel. It then calls the matching Api method and applies RxHelper.singleMainResult(), which
 * turns the Single of ServiceResult<T> into a Single of T. Only addAttention adds a side effect:
 * it posts an EventBus event for two server error codes. Callers share one instance through get().
 */
package com.bravatro.xchat_android_core.user;

import androidx.annotation.NonNull;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.ActivityCenter;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.event.UserEvent;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 关注模型层实现
 */
public class AttentionModel extends BaseModel implements IAttentionModel {

    /**
     * 获取单例
     */
    public static AttentionModel get() {
        // Helper's static field is initialized when Helper is first loaded, so the instance is
        // built on the first get() call, and JVM class initialization makes every thread see that
        // same instance.
        return Helper.INSTANCE;
    }

    /**
     * 内部类单例
     */
    public static final class Helper {
        /**
         * Building this instance also runs the field initializer that calls
         * RxNet.create(Api.class), so the Api proxy is created once and shared by every method.
         */
        public static final AttentionModel INSTANCE = new AttentionModel();

        private Helper() {
        }
    }

    /**
     * 默认网络请求接口
     */
    private final Api api = RxNet.create(Api.class);

    /**
     * 请求关注列表
     */
    @Override
    public Single<List<UserInfo>> getAttentionList(long uid, int pageNum, int pageSize) {
        // The uid is sent as a decimal string, while the ticket comes from the login state at the
        // moment of the call, so the request carries whichever session is current then; pageNum
        // and pageSize are passed through unchanged.
        return api.getAttentionList(String.valueOf(uid), AuthModel.get().getTicket(), pageNum, pageSize).compose(RxHelper.singleMainResult());
    }

    /**
     * 请求添加关注
     */
    @Override
    public Single<String> addAttention(long uid, long likedUid) {
        // doOnError only observes the failure: the error still reaches the subscriber after the
        // event is posted, so callers must handle it either way.
        return api.addAttention(String.valueOf(uid), String.valueOf(likedUid), AuthModel.get().getTicket()).compose(RxHelper.singleMainResult()).doOnError(e->{
            // Only ServerException carries a server code, so network or parsing failures never
            // trigger the limit event.
            if (e instanceof ServerException) {
                ServerException e1 = (ServerException) e;
                int code = e1.code;
                // 关注数达到上限时通知界面
                if (code == 90020 || code == 90021) {
                    // For example, code 90020 posts UserFocusLimitEvent(90020) and then returns,
                    // while a different code such as 90019 skips the post and falls through with
                    // no event.
                    EventBus.getDefault().post(new UserEvent.UserFocusLimitEvent(e1.code));
                    return;
                }
                return;
            }
            return;
        });
    }

    /**
     * 请求取消关注
     */
    @Override
    public Single<String> removeAttention(long uid, long likedUid) {
        // Unlike addAttention, this has no error hook, so server codes from a failed unfollow are
        // not broadcast on the EventBus.
        return api.removeAttention(String.valueOf(uid), String.valueOf(likedUid), AuthModel.get().getTicket()).compose(RxHelper.singleMainResult());
    }

    /**
     * 请求获取粉丝列表
     */
    @Override
    public Single<List<UserInfo>> getFansList(long uid, int pageNum, int pageSize) {
        // The uid is caller-supplied here, so any user's fans can be listed, whereas searchFans
        // always uses the logged-in uid.
        return api.getFansList(String.valueOf(uid), AuthModel.get().getTicket(), pageNum, pageSize)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * 请求搜索粉丝列表
     *
     * @param searchKey 搜索的key
     * @param pageNum 页号
     * @param pageSize 页大小
     */
    @Override
    public Single<List<UserInfo>> searchFans(@NonNull String searchKey, int pageNum, int pageSize) {
        // This uses the same endpoint as getFansList and adds a searchKey parameter, and the uid
        // always comes from AuthModel, so a search only covers the current user's fans.
        return api.searchFans(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), pageNum, pageSize, searchKey)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * 请求搜索关注列表
     */
    @Override
    public Single<List<UserInfo>> searchFocus(@NonNull String searchKey, int pageNum, int pageSize) {
        // Like searchFans, this reuses the plain list endpoint, user/focus/list, with an extra
        // searchKey, and is fixed to the logged-in uid.
        return api.searchFocus(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), pageNum, pageSize, searchKey)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * 获取好友列表
     *
     * @param uid 用户uid
     * @param pageNum 页号
     * @param pageSize 页大小
     */
    @Override
    public Single<List<UserInfo>> getFriendList(long uid, int pageNum, int pageSize) {
        // The uid is passed as a long here, while getAttentionList converts it to a String; both
        // end up as text in the query.
        return api.getFriendList(uid, AuthModel.get().getTicket(), pageNum, pageSize)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * 请求搜索好友列表
     *
     * @param searchKey 搜索的key
     * @param pageNum 页号
     * @param pageSize 页大小
     */
    @Override
    public Single<List<UserInfo>> searchFriend(@NonNull String searchKey, int pageNum, int pageSize) {
        // This reuses /user/friend/list with a searchKey and the current uid, so it only searches
        // the logged-in user's friends.
        return api.searchFriend(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), pageNum, pageSize, searchKey)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * 获取最近关注的关注列表
     */
    @Override
    public Single<List<UserInfo>> getMiniAttentionList() {
        // 请求第一页的30个关注的用户数据
        return api.getMiniAttentionList(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), 1, 30).compose(RxHelper.singleMainResult());
    }

    /**
     * 获取活动中心
     */
    @Override
    public Single<ActivityCenter> getActivityCenter() {
        // Only the uid is sent for this request; no ticket parameter is attached.
        return api.getActivityCenter(AuthModel.get().getCurrentUid()).compose(RxHelper.singleMainResult());
    }

    /**
     * Under Retrofit's rules, a path with a leading slash, such as /user/friend/list, resolves
     * from the host root of the base URL, and a path without one, such as user/focus/list,
     * resolves relative to the base URL's path.
     */
    public interface Api {

        /**
         * searchFocus declares the same path, so the list and the search differ only in whether
         * searchKey is sent.
         */
        @GET("user/focus/list")
        Single<ServiceResult<List<UserInfo>>> getAttentionList(@Query("uid") String uid, @Query("ticket") String ticket, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

        /**
         * Although this is a POST, every argument is sent as a query parameter and no request body
         * is declared; removeAttention is declared the same way.
         */
        @POST("user/focus/add")
        Single<ServiceResult<String>> addAttention(@Query("uid") String uid, @Query("likedUid") String likedUid, @Query("ticket") String ticket);

        @POST("user/focus/remove")
        Single<ServiceResult<String>> removeAttention(@Query("uid") String uid, @Query("likedUid") String likedUid, @Query("ticket") String ticket);

        @GET("user/fans/list")
        Single<ServiceResult<List<UserInfo>>> getFansList(@Query("uid") String uid, @Query("ticket") String ticket, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

        /**
         * The path is identical to getFansList, and the extra searchKey query parameter is what
         * turns the request into a search.
         */
        @GET("user/fans/list")
        Single<ServiceResult<List<UserInfo>>> searchFans(@Query("uid") long uid, @Query("ticket") String ticket,
                                                         @Query("pageNum") int pageNum, @Query("pageSize") int pageSize,
                                                         @Query("searchKey") String searchKey);

        /**
         * 搜索关注列表
         */
        @GET("user/focus/list")
        Single<ServiceResult<List<UserInfo>>> searchFocus(@Query("uid") long uid, @Query("ticket") String ticket,
                                                         @Query("pageNum") int pageNum, @Query("pageSize") int pageSize,
                                                         @Query("searchKey") String searchKey);

        /**
         * 获取好友列表
         *
         * @param uid 用户uid
         * @param ticket 鉴权ticket
         * @param pageNum 页号
         * @param pageSize 页大小
         */
        @GET("/user/friend/list")
        Single<ServiceResult<List<UserInfo>>> getFriendList(@Query("uid") long uid, @Query("ticket") String ticket,
                                                            @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

        /**
         * 搜索好友列表
         *
         * @param uid 用户uid
         * @param ticket 鉴权ticket
         * @param pageNum 页号
         * @param pageSize 页大小
         * @param searchKey 搜索key
         */
        @GET("/user/friend/list")
        Single<ServiceResult<List<UserInfo>>> searchFriend(@Query("uid") long uid, @Query("ticket") String ticket,
                                                           @Query("pageNum") int pageNum, @Query("pageSize") int pageSize,
                                                           @Query("searchKey") String searchKey);

        /**
         * 获取最近关注的关注列表
         */
        @GET("/user/focus/mini/list")
        Single<ServiceResult<List<UserInfo>>> getMiniAttentionList(@Query("uid") long uid, @Query("ticket") String ticket,
                                                                   @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

        /**
         * 获取活动中心
         */
        @GET("/activityCenter/get")
        Single<ServiceResult<ActivityCenter>> getActivityCenter(@Query("uid") long uid);

    }
}
