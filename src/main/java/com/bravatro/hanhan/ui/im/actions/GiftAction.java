/*
 * Opens a gift dialog aimed at the chat partner and sends the chosen gift to them as a personal
 * gift. The dialog reports the send button through onSendGiftV2BtnClick; a successful send then
 * updates the locally kept backpack count or gold balance through PayModel. A
 * BalanceNotEnoughExeption instead leads to onNeedCharge, which offers to open ChargeActivity. The
 * isShowingChargeDialog flag, set by onNeedCharge and cleared by a dialog button or a new click,
 * keeps repeated failures from stacking prompts.
 */
package com.bravatro.hanhan.ui.im.actions;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.gift.GiftDialogV2;
import com.bravatro.hanhan.avroom.gift.OnGiftDialogV2BtnClickListener;
import com.bravatro.hanhan.ui.pay.activity.ChargeActivity;
import com.bravatro.xchat_android_core.gift.ChargeListener;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.room.queue.bean.MicMemberInfo;
import com.bravatro.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.bravatro.xchat_android_library.utils.JavaUtil;

import java.util.List;

public class GiftAction extends BaseAction implements OnGiftDialogV2BtnClickListener, ChargeListener {

    private boolean isShowingChargeDialog;

    private transient GiftDialogV2 giftDialog;

    public GiftAction() {
        super(R.drawable.icon_gift_action, R.string.gift_action);
    }

    @Override
    public void onClick() {
        // Cleared on each open so a later send failure can prompt for charging again.
        isShowingChargeDialog = false;
        if (giftDialog == null) {
            // The chat partner's account string is parsed to a uid as the gift recipient.
            giftDialog = new GiftDialogV2(getActivity(), JavaUtil.str2long(getAccount()),3,"chat_m","gift");
            giftDialog.setGiftDialogV2BtnClickListener(this);
            // Clearing the field on dismiss makes the next click build a fresh dialog rather than
            // reuse a closed one.
            giftDialog.setOnDismissListener(dialog -> giftDialog = null);
        }
        if (!giftDialog.isShowing()) {
            giftDialog.show();
        }
    }

    @Override
    public void onNeedCharge() {
        // A second balance failure while the prompt is up is ignored.
        if (isShowingChargeDialog)
            return;

        isShowingChargeDialog = true;
        ChargeDialogFragment.instance("余额不足，是否充值", (view, dialogFragment) -> {
            if (view.getId() == R.id.btn_cancel) {
                dialogFragment.dismiss();
            } else  if (view.getId() == R.id.btn_ok) {
                ChargeActivity.start(getActivity());
                dialogFragment.dismiss();
            }
            // Runs after either button, so the guard is released however the prompt was closed.
            isShowingChargeDialog = false;
        }).show(getActivity().getFragmentManager(),"charge");
    }

    @Override
    public void onSendGiftV2BtnClick(GiftInfo giftInfo, long uid, int giftNum, String source, boolean fromPackage, int userType) {
        if (giftInfo == null) return;
        GiftModel.get().sendPersonalGift(giftInfo.getGiftId(), uid, giftNum, source, fromPackage,giftInfo.getCurrency(),userType)
                .doOnError(throwable -> {
                    // Only an insufficient-balance failure leads to the charge prompt; other
                    // errors change nothing here.
                    if (throwable instanceof BalanceNotEnoughExeption) {
                        onNeedCharge();
                    }

                })
                .subscribe(serviceResultResponse -> {
                    // Backpack gifts reduce the stored backpack count by giftNum; bought gifts
                    // deduct gold instead.
                    if (fromPackage) {
                        PayModel.get().changeGiftKnapMsg(userType, giftNum);
                    } else {
                        // Cost is unit price times count, e.g. a price of 10 sent 3 times deducts
                        // 30 in the gift's currency.
                        PayModel.get().minusGold(giftInfo.getGoldPrice() * giftNum,giftInfo.getCurrency());
                    }
                });
    }

    @Override
    public void onSendGiftV2BtnClick(GiftInfo giftInfo, List<MicMemberInfo> micMemberInfos, int giftNum, String source,
            boolean fromPackage, boolean isAllMic, int userType) {

    }
}
