/*
 * List view model for backgrounds. It returns either the current user's own backgrounds or a paged
 * list for the uid set through setUid.
 */
package com.bravatro.hanhan.decoration.viewmodel;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.decoration.backgroud.BackgroundModel;
import com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo;

import io.reactivex.Single;

import java.util.List;

public class BgVm extends BaseListViewModel<BgInfo> {
    public String uid;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public boolean isMyBg;

    @Override
    public Single<ServiceResult<List<BgInfo>>> getSingle() {
        // When isMyBg is set, the current user's uid is sent, and the uid field, page and pageSize
        // are ignored.
        if (isMyBg) return BackgroundModel.get().getBgListByUser(""+ AuthModel.get().getCurrentUid());
        return BackgroundModel.get().getBgList(uid, page + "", pageSize + "");
    }
}
