/*
 * Builds one page of the home feed as IndexHotInfo cells. When listType equals
 * LIST_TYPE_PERSON_ROOM, personal rooms are fetched and each is wrapped in a cell of type 1.
 * Otherwise the hot feed is fetched, and a type-5 cell is placed so that it lands at overall
 * position 4 of the loaded list. That placement also uses the inherited data list of earlier
 * pages. api has no initializer here and must be assigned before getSingle runs.
 */
package com.bravatro.hanhan.home.viewmodel;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.home.IndexHotInfo;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class IndexSubListVm extends BaseListViewModel<IndexHotInfo> {

    /**
     * This static field is not final; getSingle compares listType against its current value.
     */
    public static int LIST_TYPE_PERSON_ROOM = 1;

    /**
     * It is not created in this class, so getSingle throws a NullPointerException if api is still
     * null.
     */
    public Api api;

    public int listType;

    @Override
    public Single<ServiceResult<List<IndexHotInfo>>> getSingle() {
        if (listType == LIST_TYPE_PERSON_ROOM) {
            // The mapping copies the code, message and timestamp into a new result. If the data is
            // null, the new result's data is left unset.
            return api.getPersonRoomList(AuthModel.get().getCurrentUid(), page, pageSize).map(result -> {
                ServiceResult<List<IndexHotInfo>> resultNew = new ServiceResult<List<IndexHotInfo>>();
                resultNew.setCode(result.getCode());
                resultNew.setMessage(result.getMessage());
                resultNew.setTimestamp(result.getTimestamp());
                if (result.getData() != null) {
                    List<FunRoomInfo> personRoomList = result.getData();
                    List<IndexHotInfo> hotRooms = new ArrayList<>();
                    for (FunRoomInfo room : personRoomList) {
                        IndexHotInfo info = new IndexHotInfo();
                        // Type 1 marks a plain room cell.
                        info.cellType = 1;
                        info.room = room;
                        hotRooms.add(info);
                    }
                    resultNew.setData(hotRooms);
                }
                return resultNew;
            });
        }
        return api.getHotList(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), page)
                .map(serviceResult -> {
                    List<IndexHotInfo> data = serviceResult.getData();
                    // A null list is replaced with an empty one and stored back, so the size
                    // checks that follow cannot fail on null.
                    if (data == null) {
                        data = new ArrayList<>();
                        serviceResult.setData(data);
                    }
                    // Example: page 1 with 10 items gives 11 cells. The new cell sits at index 4,
                    // and the items that were at 4..9 move to 5..10.
                    if (page == 1 && data.size() > 4) {
                        IndexHotInfo indexAdSubInfo = new IndexHotInfo();
                        indexAdSubInfo.cellType = 5;
                        data.add(4, indexAdSubInfo);
                    }
                    return serviceResult;
                }).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<ServiceResult<List<IndexHotInfo>>, SingleSource<? extends ServiceResult<List<IndexHotInfo>>>>() {
                    // observeOn puts this step on the main thread, where it reads and removes
                    // entries from the inherited data list.
                    @Override
                    public SingleSource<? extends ServiceResult<List<IndexHotInfo>>> apply(ServiceResult<List<IndexHotInfo>> result) throws Exception {
                        List<IndexHotInfo> data = result.getData();
                        // Nothing is inserted when page 1 already received the cell, or when the
                        // loaded list already has at least 5 cells, so position 4 is already
                        // filled.
                        if ((page == 1 && data.size() > 4) || IndexSubListVm.this.data.size() >= 5) {
                            return Single.just(result);
                        }
                        // An empty page gets no cell.
                        if (ListUtils.isListEmpty(data)) {
                            return Single.just(result);
                        }
                        // drop the last loaded cell before inserting the type-5 cell into the new page
                        if (IndexSubListVm.this.data.size() != 0)
                            IndexSubListVm.this.data.remove(IndexSubListVm.this.data.size() - 1);
                        // Example: 3 loaded cells, after the removal above, leave 2, so index is 4
                        // - 2 = 2 and the cell becomes the 5th cell overall. With nothing loaded,
                        // index is 4.
                        final int index = 4 - IndexSubListVm.this.data.size();

                        IndexHotInfo indexAdSubInfo = new IndexHotInfo();
                        indexAdSubInfo.cellType = 5;
                        // If the new page is too short to reach index, the cell is appended at the
                        // end instead.
                        if (data.size() > index)
                            data.add(index, indexAdSubInfo);
                        else
                            data.add(indexAdSubInfo);
                        return Single.just(result);
                    }
                });
    }

    public interface Api {

        @GET("home/feed")
        Single<ServiceResult<List<IndexHotInfo>>> getHotList(@Query("uid") long uid, @Query("ticket") String ticket, @Query("pageNum") int page);

        @GET("home/personal/list")
        Single<ServiceResult<List<FunRoomInfo>>> getPersonRoomList(@Query("uid") long uid, @Query("pageNum") int page, @Query("pageSize") int pageSize);

    }
}
