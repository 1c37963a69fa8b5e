/*
 * Supplies paged prize-record requests to BaseListViewModel, choosing the backend call by box type
 * and asking for up to 300 records per page.
 */
package com.bravatro.hanhan.avroom.goldbox;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.hanhan.utils.UserUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.room.bean.PrizeInfo;
import com.bravatro.xchat_android_core.room.box.BoxModel;

import io.reactivex.Single;

import java.util.List;

public class PrizeRecordVm extends BaseListViewModel<PrizeInfo> {
    public String sortType;
    public int boxType;

    public PrizeRecordVm(String sortType, int boxType) {
        this.sortType = sortType;
        this.boxType = boxType;
        pageSize = 300;
    }

    @Override
    public Single<ServiceResult<List<PrizeInfo>>> getSingle() {
        // Type 3 uses the magic-ball record call with AuthModel's current uid and no box type;
        // every other type passes boxType and UserUtils' uid.
        if (boxType != 3) {
            return BoxModel.get().getPrizeRecord(page, pageSize, sortType, UserUtils.getUserUid(), boxType);
        } else {
            return BoxModel.get().getMagicBallPrizeRecord(page, pageSize, sortType, AuthModel.get().getCurrentUid());
        }
    }
}
