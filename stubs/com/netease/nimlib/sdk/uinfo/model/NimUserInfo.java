// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.uinfo.model): a user's NIM profile.
package com.netease.nimlib.sdk.uinfo.model;

import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;

public interface NimUserInfo extends UserInfo {
    GenderEnum getGenderEnum();

    String getSignature();

    String getExtension();
}
