/*
 * Static launchers, each building an explicit intent for one screen, adding a userId extra where
 * that screen needs it, and starting it from the given context. The help and contact pages open
 * through CommonWebViewActivity with a URL instead. showAddInfoAct and showUserInfoAct can return
 * without starting anything, and showUserInfoModifyAct chooses between a result launch and a plain
 * one.
 */
package com.bravatro.hanhan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.bravatro.hanhan.ui.im.recent.RecentContactUtils;
import com.bravatro.hanhan.ui.login.AddUserInfoActivity;
import com.bravatro.hanhan.ui.login.ForgetPswActivity;
import com.bravatro.hanhan.ui.setting.SettingActivity;
import com.bravatro.hanhan.ui.user.UserInfoModifyActivity;
import com.bravatro.hanhan.ui.user.UserModifyPhotosActivity;
import com.bravatro.hanhan.ui.wallet.activity.MyWalletActivity;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.user.PersonalHomePageActivity;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;

public class UIHelper {
    public static void showSettingAct(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }


    public static void showForgetPswAct(Context context) {
        Intent intent = new Intent(context, ForgetPswActivity.class);
        context.startActivity(intent);
    }

    public static void showAddInfoAct(Context context) {
        // Nothing opens while the auth ticket is empty.
        if (TextUtils.isEmpty(AuthModel.get().getTicket())) {
            return;
        }
        Intent intent = new Intent(context, AddUserInfoActivity.class);

        context.startActivity(intent);
    }

    public static void showUserInfoModifyAct(Context context, long userId) {
        Intent intent = new Intent(context, UserInfoModifyActivity.class);
        intent.putExtra("userId", userId);
        // From an Activity the screen is opened for a result. The request code is the low 16 bits
        // of userId, so it is never negative and stays within 0 to 65535. For userId 70000 that is
        // 70000 & 0xFFFF = 4464, and a caller matching results must use the same masked value.
        // Other contexts start it without a result.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, (int) (userId & 0xFFFF));
        } else {
            context.startActivity(intent);
        }

    }

    /**
     * 显示钱包页面
     *
     * @param context
     */
    public static void showWalletAct(Context context) {
        Intent intent = new Intent(context, MyWalletActivity.class);
        context.startActivity(intent);
    }

    /***
     * 帮助中心
     * @param context
     */
    public static void showHelp(Context context) {
        CommonWebViewActivity.start(context, UriProvider.getHelp());
    }

    public static void showUserInfoAct(Context context, long userId) {
        // A null context or a system contact id opens no profile.
        if(context == null)
            return;
        if(RecentContactUtils.isSysContacts(userId)) {
            return;
        }
        Intent intent = new Intent(context, PersonalHomePageActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    public static void showModifyPhotosAct(Activity activity, long useId) {
        Intent intent = new Intent(activity, UserModifyPhotosActivity.class);
        intent.putExtra("userId", useId);
        activity.startActivity(intent);
    }

    /**
     * 联系我们
     *
     * @param context
     */
    public static void openContactUs(Context context) {
        // The page is the contact route on the IM server's H5 bundle, so the address follows
        // IM_SERVER_URL.
        String url = UriProvider.IM_SERVER_URL + "/h5/modules/project/index.html#/rules/contact";
        CommonWebViewActivity.start(context, url);
    }

}
