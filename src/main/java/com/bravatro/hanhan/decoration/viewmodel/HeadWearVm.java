/*
 * Pages headwear for a headwear screen: the base list class calls getSingle with its page and
 * pageSize, and the flag picks between the current user's owned items and the store list for uid.
 * setMyHeadWear and setUid must be called before loading, and uid is parsed as a long only in
 * store mode. The constructor loads the current user's avatar into an observable for binding.
 */
package com.bravatro.hanhan.decoration.viewmodel;

import androidx.databinding.ObservableField;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.utils.net.ErrorConsumer;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.decoration.headwear.HeadwearModel;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.user.UserModel;

import io.reactivex.Single;

import java.util.List;

public class HeadWearVm extends BaseListViewModel<HeadWearInfo> {

    public String uid;
    public boolean isMyHeadWear;
    /**
     * Holds the item marked as selected; nothing in this class writes it.
     */
    public ObservableField<HeadWearInfo> selectHeadWearInfo = new ObservableField<>();
    public ObservableField<String> avatar = new ObservableField<>("");


    public HeadWearVm() {
        UserModel.get().getUserInfo(AuthModel.get().getCurrentUid())
                .subscribe(userInfo -> {
                    avatar.set(userInfo.getAvatar());
                });
    }


    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setMyHeadWear(boolean myHeadWear) {
        isMyHeadWear = myHeadWear;
    }

    @Override
    public Single<ServiceResult<List<HeadWearInfo>>> getSingle() {
        return isMyHeadWear ?
                HeadwearModel.get().getHeadWearList(AuthModel.get().getCurrentUid(), page, pageSize) :
                HeadwearModel.get().getStoreHeadWearList(Long.parseLong(uid), page, pageSize);
    }

    public Single<String> userHeadWear(String headwearId) {
        // ErrorConsumer runs as a side effect; the error still reaches the subscriber.
        return HeadwearModel.get().userMyHeadWear(headwearId)
                .doOnError(new ErrorConsumer(true));
    }

}
