/*
 * Reads the logged-in user and the current room from the core managers and answers account and
 * device checks. Only isNeedBindPhone has a side effect, which is showing a dialog.
 */
package com.bravatro.hanhan.utils;

import android.os.Build;
import android.text.TextUtils;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.ui.login.BinderPhoneActivity;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

public class UserUtils {

    /**
     * 获取用户信息
     */
    public static UserInfo getUserInfo() {
        return UserModel.get().getCacheLoginUserInfo();
    }

    /**
     * 获取用户id
     */
    public static long getUserUid() {
        return AuthModel.get().getCurrentUid();
    }

    /**
     * 当前房间uid
     */
    public static long getCurrentRoomUid() {
        // Returns 0 when no room info is held.
        return AvRoomDataManager.get().mCurrentRoomInfo == null ? 0 : AvRoomDataManager.get().mCurrentRoomInfo.getUid();
    }

    /**
     * 是否需要绑定手机
     */
    public static boolean isNeedBindPhone(BaseActivity baseActivity) {
        // Returns true only after showing the bind-phone dialog for a cached user without a bound
        // phone. With no cached user, or with a bound phone, nothing is shown and false is
        // returned. Confirming the dialog opens BinderPhoneActivity with the value 1.
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        if (userInfo == null) {
            return false;
        }
        if (!userInfo.isBindPhone()) {
            baseActivity.getDialogManager().showOkCancelDialog(
                    baseActivity.getString(R.string.tip_bind_phone), "绑定手机", baseActivity.getString(R.string.cancel), ()->{
                        BinderPhoneActivity.start(baseActivity, 1);
                    });
            return true;
        }
        return false;
    }

    /**
     * 是否实名认证
     */
    public static boolean isCertified() {
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        return userInfo != null && userInfo.isCertified();
    }

    public static boolean isHuawei(){
        // The brand is compared case-insensitively with huawei or honor, while the manufacturer
        // must equal HUAWEI exactly. An empty brand returns false before the manufacturer is
        // checked, so brand "Honor" gives true and brand "" gives false.
        String brand = android.os.Build.BRAND;
        String manufacturer = Build.MANUFACTURER;
        if (TextUtils.isEmpty(brand)) {
            return false;
        } else {
            if (("HUAWEI".toLowerCase().equals(brand.toLowerCase()))
                    ||("HONOR".toLowerCase().equals(brand.toLowerCase()))
                    ||"HUAWEI".equals(manufacturer)) {
                return true;
            }
            return false;
        }

    }

}
