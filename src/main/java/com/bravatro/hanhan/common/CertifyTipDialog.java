package com.bravatro.hanhan.common;

import android.content.Context;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.certification.CertificationModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

/**
 * Real-name certification prompt before entering a room or sending a gift. With forced
 * certification the user can only go to the certification page; with guided certification
 * cancelling goes on with the action.
 */
public class CertifyTipDialog {

    private CertifyTipDialog() {
    }

    public static boolean checkEnterRoom() {
        return needPrompt();
    }

    public static boolean checkClickGift() {
        return needPrompt();
    }

    private static boolean needPrompt() {
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        if (userInfo == null || userInfo.isCertified()) {
            return false;
        }
        int type = CertificationModel.get().getCertificationType();
        return type == CertificationModel.CER_TYPE_FORCE || type == CertificationModel.CER_TYPE_GUIDE;
    }

    /** Shows the prompt; action runs when the user may skip certification and cancels. */
    public static void show(Context context, Runnable action) {
        if (context == null) {
            return;
        }
        boolean canSkip = CertificationModel.get().getCertificationType() == CertificationModel.CER_TYPE_GUIDE;
        new DialogManager(context).showTipsDialog(context.getString(R.string.tips_need_to_certification),
                context.getString(R.string.go_to_certification), new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onOk() {
                        CommonWebViewActivity.start(context, UriProvider.getMengshengRealNamePage());
                    }

                    @Override
                    public void onCancel() {
                        if (canSkip && action != null) {
                            action.run();
                        }
                    }
                });
    }
}
