// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit): user infos for the UI, from the IM server's profiles.
package com.netease.nim.uikit.api.model.user;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.impl.cache.NimUserInfoCache;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/**
 * This stub makes this a concrete class that reads its own cache, unlike UIKit, where it is an
 * interface the app implements.
 */
public class IUserInfoProvider {
    public UserInfo getUserInfo(String account) {
        return NimUserInfoCache.getInstance().getUserInfo(account);
    }

    public void getUserInfoAsync(String account, SimpleCallback<UserInfo> callback) {
        UserInfo cached = getUserInfo(account);
        if (cached != null) {
            callback.onResult(true, cached, 200);
            return;
        }
        NimUserInfoCache.getInstance().getUserInfoFromRemote(account, new RequestCallbackWrapper<NimUserInfo>() {
            @Override
            public void onResult(int code, NimUserInfo result, Throwable exception) {
                callback.onResult(code == 200 && result != null, result, code);
            }
        });
    }
}
