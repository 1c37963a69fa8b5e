/*
 * Static helpers behind the listener's default methods. Each one calls GiftModel, adds the
 * subscription to the listener's CompositeDisposable when it supplies one, and then handles the
 * single result or error. A thrown error shows a network error tip, and a successful result shows
 * a toast. For interactions, a success or code 2103 also sends a click-tracking event.
 */
package com.bravatro.hanhan.avroom.gift;

import android.util.Pair;

import com.tordarel.toast.SingleToastUtil;
import com.google.gson.JsonObject;
import com.bravatro.hanhan.utils.UploadPointUtils;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.gift.bean.InteractionInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;

public final class OnGiftDialogV2BtnClickListenerDefaults {
    private OnGiftDialogV2BtnClickListenerDefaults() {

    }

    public static void onSendInteractionDefault(OnGiftDialogV2BtnClickListener listener, InteractionInfo info, String targetUid, int personCount, int number, boolean fromBag) {
        // The last argument is true only when more than one person is targeted and the gift comes
        // from the bag. For example, personCount 3 with fromBag true passes true, while
        // personCount 1 passes false whatever fromBag is.
        GiftModel.get().sendInteraction(targetUid, personCount, info, number, personCount > 1 && fromBag)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // When the listener returns null, the subscription is not registered
                        // anywhere, so nothing outside cancels it.
                        if (listener.getCompositeDisposable() != null)
                            listener.getCompositeDisposable().add(disposable);
                    }
                }).subscribe(new BiConsumer<ServiceResult<JsonObject>, Throwable>() {
            @Override
            public void accept(ServiceResult<JsonObject> jsonObjectServiceResult, Throwable throwable) throws Exception {
                // On error the result is null, so the method returns before reading it.
                if (throwable != null) {
                    ErrorTipUtils.showNetErrorTip(throwable);
                    return;
                }
                if (jsonObjectServiceResult.isSuccess()) {
                    SingleToastUtil.showToast("赠送成功");
                    // Records the number of gifts and the number of people as strings in the
                    // tracking event.
                    UploadPointUtils.uploadClick("g_room", "interaction", "successful_give", Pair.create("number_of_gift", String.valueOf(number)), Pair.create("number_of_people", String.valueOf(personCount)));
                } else if (jsonObjectServiceResult.getCode() == 2103) {
                    UploadPointUtils.uploadClick("g_room", "interaction", "give_but_insufficient_balance");
                }
            }
        });
    }

    /**
     * Requests a one-key fill for the given gift and bag ids. Errors and results are handled like
     * interactions, except that no tracking event is sent.
     */
    public static void oneKeyAllInDefault(OnGiftDialogV2BtnClickListener listener, long giftId, int bagId, String fromType) {
        GiftModel.get().oneKeyFillIn(giftId, bagId, fromType)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (listener.getCompositeDisposable() != null)
                            listener.getCompositeDisposable().add(disposable);
                    }
                }).subscribe(new BiConsumer<ServiceResult<JsonObject>, Throwable>() {
                    @Override
                    public void accept(ServiceResult<JsonObject> jsonObjectServiceResult, Throwable throwable) throws Exception {
                        if (throwable != null) {
                            ErrorTipUtils.showNetErrorTip(throwable);
                            return;
                        }
                        if (jsonObjectServiceResult.isSuccess()) {
                            SingleToastUtil.showToast("赠送成功");
                        } else {
                            jsonObjectServiceResult.getCode();
                        }
                    }
                });
    }

    /**
     * Returns null, which is what the interface's getCompositeDisposable gives unless an
     * implementer overrides it.
     */
    public static CompositeDisposable compositeDisposableDefault(OnGiftDialogV2BtnClickListener l) {
        return null;
    }
}
