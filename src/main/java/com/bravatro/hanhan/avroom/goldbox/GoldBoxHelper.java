/*
 * Decides whether the open-box entry is hidden. It is hidden when cached init info or the user's
 * level data is missing, in check mode, or with the switch off. Otherwise it is hidden when the
 * wealth level is below the configured level.
 */
package com.bravatro.hanhan.avroom.goldbox;

import com.tordarel.utils.BasicConfig;
import com.bravatro.hanhan.utils.UserUtils;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.initial.bean.InitInfo;

public class GoldBoxHelper {
    /**
     * 判断是否隐藏开箱
     */
    public static boolean isHindBox() {
        InitInfo cacheInitInfo = InitialModel.get().getCacheInitInfo();
        if (cacheInitInfo == null ||
                UserUtils.getUserInfo() == null ||
                UserUtils.getUserInfo().getUserLevelVo() == null) {
            return true;
        }
        if (BasicConfig.INSTANCE.isCheck() ||
                !cacheInitInfo.isOpenBoxSwitch()) {
            return true;
        }
        // Example: wealth level 4 with threshold 5 hides the box; 5 with 5 shows it.
        return UserUtils.getUserInfo().getUserLevelVo().getWealthLevelSeq() <
                cacheInitInfo.getOpenBoxSwitchLevelNo();
    }
}
