/*
 * Full-screen, transparent, undimmed dialog that plays one gift animation and then closes itself.
 * The constructor keeps the received gift. onCreate binds the views and sets the effect view to
 * play once, with this dialog as its listener. onAttachedToWindow then picks what to play: the mp
 * URL as VAP (decrypted when possible), else the SVGA URL, else it dismisses. onAnimComplete
 * closes the dialog when playback ends.
 */
package com.bravatro.hanhan.public_chat_hall.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.tordarel.utils.codec.DESUtils;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.widget.AnimEffectView;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;

public class PublicChatHallGiftAnimationDialog extends AppCompatDialog implements AnimEffectView.Listener {

    public GiftReceiveInfo giftReceiveInfo;
    public final Context mContext;
    public ImageView senderAvatar;
    public ImageView receiverAvatar;
    public ImageView giftView;
    public TextView giftNumView;
    public AnimEffectView giftAnimEffectView;

    public PublicChatHallGiftAnimationDialog(Context context, GiftReceiveInfo giftReceiveInfo) {
        super(context, R.style.fullDialog);
        this.giftReceiveInfo = giftReceiveInfo;
        this.mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.layout_public_chat_hall_gift_animation, null);
        setContentView(view.getRootView());

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            // A zero dim amount and a transparent background leave the screen behind fully
            // visible, so only the layout's own views show over it.
            lp.dimAmount = 0.0f;
            window.setAttributes(lp);
        }

        senderAvatar = (ImageView) findViewById(R.id.benefactor_avatar);
        receiverAvatar = (ImageView) findViewById(R.id.receiver_avatar);
        giftView = (ImageView) findViewById(R.id.gift_img);
        giftNumView = (TextView) findViewById(R.id.gift_number);
        giftAnimEffectView = (AnimEffectView) findViewById(R.id.svga_gift_animation_background);
        // Playing a single loop means playback ends, so onAnimComplete fires and closes the
        // dialog.
        giftAnimEffectView.setLoop(1);
        giftAnimEffectView.setListener(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This depends on giftAnimEffectView, which onCreate has already bound by the time the
        // dialog is attached during show().
        GiftInfo giftInfo = giftReceiveInfo.getGift();
        if (giftInfo == null) {
            // When the received info carries no gift object, the gift is looked up by id. If
            // neither source yields a gift, the dialog closes.
            giftInfo = GiftModel.get().findGiftInfoById(giftReceiveInfo.getGiftId());
        }
        if (giftInfo == null) {
            dismiss();
            return;
        }
        String vap = giftInfo.getMpUrl();
        if (!TextUtils.isEmpty(vap)) {
            try {
                String decryptStr = null;
                // If decryption throws, the exception is printed and vap keeps the stored string,
                // which is then passed to showVap unchanged.
                decryptStr = DESUtils.DESAndBase64Decrypt(vap);
                vap = decryptStr;
            } catch (Exception e) {
                e.printStackTrace();
            }
            giftAnimEffectView.showVap(vap);
        } else {
            if (!TextUtils.isEmpty(giftInfo.getVggUrl())) {
                giftAnimEffectView.showSvga(giftInfo.getVggUrl());
            } else {
                // With neither URL there is nothing to play, so the dialog closes at once.
                dismiss();
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onAnimStart() {

    }

    @Override
    public void onAnimComplete() {
        dismiss();
    }

    @Override
    public void onAnimError(Exception e) {

    }
}
