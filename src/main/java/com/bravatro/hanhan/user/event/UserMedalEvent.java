/*
 * Carries the UserDetailMedalVoList that PersonalMedalVm posts on RxBus after a successful medal
 * query, whole and unflattened.
 */
package com.bravatro.hanhan.user.event;

import com.bravatro.xchat_android_core.user.bean.UserDetailMedalVoList;

public class UserMedalEvent {
    public UserDetailMedalVoList userDetailMedalVo;

    public UserMedalEvent(UserDetailMedalVoList userDetailMedalVo) {
        this.userDetailMedalVo = userDetailMedalVo;
    }

    public UserDetailMedalVoList getUserDetailMedalVo() {
        return userDetailMedalVo;
    }
}
