/*
 * Callback the gift dialog uses to send a gift to one uid or to a list of mic members. Its default
 * methods delegate to OnGiftDialogV2BtnClickListenerDefaults. Because the default
 * getCompositeDisposable returns null, an implementer must override it to have interaction
 * requests tracked.
 */
package com.bravatro.hanhan.avroom.gift;

import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.gift.bean.InteractionInfo;
import com.bravatro.xchat_android_core.room.queue.bean.MicMemberInfo;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public interface OnGiftDialogV2BtnClickListener {
    default CompositeDisposable getCompositeDisposable() {
        return OnGiftDialogV2BtnClickListenerDefaults.compositeDisposableDefault(this);
    }

    void onSendGiftV2BtnClick(GiftInfo giftInfo, long targetUid, int sendNum, String from, boolean fromBag, int roomId);

    void onSendGiftV2BtnClick(GiftInfo giftInfo, List<MicMemberInfo> memberInfos, int size, String type, boolean isSendAll, boolean fromBag, int roomId);

    /**
     * Sends the interaction request itself and shows the result, so implementers get this
     * behaviour without writing it.
     */
    default void onSendInteraction(InteractionInfo item, String targetUid, int personCount, int number, boolean fromBag) {
        OnGiftDialogV2BtnClickListenerDefaults.onSendInteractionDefault(this, item, targetUid, personCount, number, fromBag);
    }

    ;
}
