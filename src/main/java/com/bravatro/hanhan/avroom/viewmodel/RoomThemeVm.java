/*
 * Lists the backgrounds usable in one room, delegating the request to BackgroundModel with the
 * room uid fixed at construction.
 */
package com.bravatro.hanhan.avroom.viewmodel;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.decoration.backgroud.BackgroundModel;
import com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo;

import io.reactivex.Single;

import java.util.List;

public class RoomThemeVm extends BaseListViewModel<BgInfo> {

    public long roomUid;

    public RoomThemeVm(long roomUid) {
        this.roomUid = roomUid;
    }

    @Override
    public Single<ServiceResult<List<BgInfo>>> getSingle() {
        // The uid is sent in its decimal string form.
        return BackgroundModel.get().getBgListCanUse(String.valueOf(roomUid));
    }
}
