/*
 * Pages through the current user's focus-relation lists at user/focus/list. The type field chooses
 * the searchType sent and whether searchText goes along as searchKey. Both Api methods call the
 * same endpoint, and searchFocus only adds the searchKey parameter.
 */
package com.bravatro.hanhan.home.viewmodel;

import androidx.databinding.ObservableField;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 互相关注，关注粉丝
 */
public class MixFriendVM extends BaseListViewModel<UserInfo> {

    /**
     * It is built once in the constructor and never reassigned.
     */
    public final Api api;

    // 0/2/4: list with searchType 1/2/3; 1/3/5: search with searchType 1/2/3
    public int type = 4;
    /**
     * It is read only for the odd search types. It starts as an empty string, so a search with no
     * input sends searchKey="".
     */
    public ObservableField<String> searchText = new ObservableField<>("");

    public MixFriendVM() {
        api = RxNet.create(Api.class);
    }

    @Override
    public Single<ServiceResult<List<UserInfo>>> getSingle() {
        // The searchType sent is type / 2 + 1, and odd types search. Example: type 3 sends
        // searchType 2 together with searchKey, and type 4, the default, lists searchType 3.
        if (type == 0)
            return api.getFocusList(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), page, pageSize, 1);
        else if (type == 1)
            return api.searchFocus(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), page, pageSize, searchText.get(), 1);
        else if (type == 2)
            return api.getFocusList(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), page, pageSize, 2);
        else if (type == 3)
            return api.searchFocus(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), page, pageSize, searchText.get(), 2);
        else if (type == 4)
            return api.getFocusList(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), page, pageSize, 3);
        else if (type == 5)
            return api.searchFocus(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), page, pageSize, searchText.get(), 3);
        // Any type outside 0..5 returns null instead of a request.
        return null;
    }


    public interface Api {
        @GET("user/focus/list")
        Single<ServiceResult<List<UserInfo>>> getFocusList(@Query("uid") long uid, @Query("ticket") String ticket, @Query("pageNum") int page, @Query("pageSize") int pageSize, @Query("searchType") int type);

        /**
         * It uses the same path as getFocusList; the only difference is the searchKey parameter.
         */
        @GET("user/focus/list")
        Single<ServiceResult<List<UserInfo>>> searchFocus(@Query("uid") long uid, @Query("ticket") String ticket, @Query("pageNum") int page, @Query("pageSize") int pageSize, @Query("searchKey") String searchKey, @Query("searchType") int type);

    }

}
