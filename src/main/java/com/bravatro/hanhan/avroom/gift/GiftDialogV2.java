/*
 * Hosts a GiftPanel in a full-screen, bottom-gravity dialog with no background dim. The
 * constructor builds the panel and sets up the window. The panel's dismissContainer closes this
 * dialog. The panel is bound to the inflated layout only once the dialog is attached to a window.
 * It is destroyed and dropped on detach, after which the forwarding setters do nothing.
 */
package com.bravatro.hanhan.avroom.gift;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.databinding.FragmentGiftPanelBinding;
import com.bravatro.xchat_android_core.gift.bean.GiftListInfo;

public class GiftDialogV2 extends AppCompatDialog {
    public GiftPanel giftPanel;

    public GiftDialogV2(Context context, long uid, GiftListInfo giftListInfo, int sourceType) {
        this(context, uid, sourceType, null, null, giftListInfo);
    }
    public GiftDialogV2(Context context, long uid, int sourceType, String businessModule, String pageName) {
        this(context, uid, sourceType, businessModule, pageName, null);
    }

    public GiftDialogV2(Context context, long uid, int sourceType, String businessModule, String pageName, GiftListInfo giftListInfo) {
        super(context, R.style.ErbanBottomSheetDialog);
        // Anonymous subclass that routes the panel's request to close its container to this
        // dialog.
        giftPanel = new GiftPanel(context, uid, sourceType, giftListInfo) {
            @Override
            public void dismissContainer() {
                GiftDialogV2.this.dismiss();
            }
        };
        giftPanel.setBusinessModule(businessModule).setPageName(pageName);
        init();
    }

    /**
     * Final because it runs from the constructor; an overriding version would run before a
     * subclass's own fields are initialised.
     */
    public final void init() {
        setCanceledOnTouchOutside(true);
        getContext().setTheme(R.style.gift_dialog_blackV2);
        setContentView(R.layout.fragment_gift_panel);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(layoutParams);
        getWindow().setDimAmount(0);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        View v = findViewById(R.id.root);
        // Without the root view there is nothing to bind the panel to, so the dialog closes
        // instead.
        if (v == null) {
            dismiss();
            return;
        }
        FragmentGiftPanelBinding binding = DataBindingUtil.bind(v);
        giftPanel.init(binding);
    }

    @Override
    public void onDetachedFromWindow() {
        // Nulling the field turns the later setter calls into no-ops instead of reaching a
        // destroyed panel.
        if (giftPanel != null) {
            giftPanel.destroy();
            giftPanel = null;
        }
        super.onDetachedFromWindow();
    }

    public void setGiftDialogV2BtnClickListener(OnGiftDialogV2BtnClickListener listener) {
        if (giftPanel != null) {
            giftPanel.setGiftDialogV2BtnClickListener(listener);
        }
    }

    public void setBusinessModule(String businessModule) {
        if (giftPanel != null) {
            giftPanel.setBusinessModule(businessModule);
        }
    }

}
