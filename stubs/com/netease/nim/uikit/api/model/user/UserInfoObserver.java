// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit): told when cached user infos change.
package com.netease.nim.uikit.api.model.user;

import java.util.List;

public interface UserInfoObserver {
    void onUserInfoChanged(List<String> accounts);
}
