/*
 * Sends a decoration as a gift to another user, picking the headwear, car or background model by
 * the kind codes 1, 2 and 3. One shared instance per process is created on first use, through
 * double-checked locking on a volatile field.
 */
package com.bravatro.hanhan.decoration.viewmodel;

import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.xchat_android_core.utils.net.ErrorConsumer;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.decoration.backgroud.BackgroundModel;
import com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo;
import com.bravatro.xchat_android_core.decoration.car.CarModel;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.xchat_android_core.decoration.headwear.HeadwearModel;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;

import io.reactivex.Single;

public class SelectFriendVm extends BaseViewModel {

    public static volatile SelectFriendVm viewModel;

    public static SelectFriendVm get() {
        // The unlocked check skips locking once the instance exists; the second check inside the
        // lock stops two threads that both saw null from each constructing one.
        if (viewModel == null) {
            synchronized (CarModel.class) {
                if (viewModel == null) {
                    viewModel = new SelectFriendVm();
                }
            }
        }
        return viewModel;
    }

    /**
     * @param which 1:头饰；2：座驾；3：背景
     */
    public Single<String> sendHim(int which, HeadWearInfo wearInfo, CarInfo carInfo, BgInfo bgInfo, String uid) {
        // A kind code is used only when its item is non-null. Argument order differs: the car call
        // takes uid first, while headwear and background take the item id first.
        if (which == 2 && carInfo != null) {
            return CarModel.get().sendCar(uid, carInfo.getCarId() + "")
                    .doOnError(new ErrorConsumer(true));
        } else if (which == 1 && wearInfo != null) {
            return HeadwearModel.get().sendHeadWear(wearInfo.getHeadwearId() + "", uid)
                    .doOnError(new ErrorConsumer(true));
        } else if (which == 3 && bgInfo != null) {
            return BackgroundModel.get().sendBg(bgInfo.getId() + "", uid)
                    .doOnError(new ErrorConsumer(true));
        } else {
            // A mismatched code or missing item returns a Single that fails with BaseException
            // instead of throwing, so the subscriber's error path handles it.
            return Single.create(emitter -> emitter.onError(new BaseException("数据为空")));
        }
    }
}
