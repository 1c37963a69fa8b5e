// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit): robot accounts (the IM stand-in has none).
package com.netease.nim.uikit.api.model.robot;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public class RobotInfoProvider {
    public UserInfo getRobotByAccount(String account) {
        return null;
    }
}
