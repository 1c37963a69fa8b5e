/*
 * List view model that loads prizes for one box type through BoxModel; the type sits in an
 * ObservableInt and is read on each getSingle call, so changing it affects the next load.
 */
package com.bravatro.hanhan.avroom.goldbox;

import androidx.databinding.ObservableInt;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.room.bean.PrizeInfo;
import com.bravatro.xchat_android_core.room.box.BoxModel;

import io.reactivex.Single;

import java.util.List;

public class PrizeVm extends BaseListViewModel<PrizeInfo>
{
    public ObservableInt type;

    public PrizeVm(int t)
    {
        type = new ObservableInt();
        type.set(t);
    }

    @Override
    public Single<ServiceResult<List<PrizeInfo>>> getSingle()
    {
        return BoxModel.get().getPrizes(type.get());
    }
}
