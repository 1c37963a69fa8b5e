// Stand-in for NetEase NIM UIKit (com.netease.nim.uikit): user infos from the IM server, fetched on demand.
package com.netease.nim.uikit.impl.cache;

import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.Collections;
import java.util.List;

public final class NimUserInfoCache {
    private static final NimUserInfoCache INSTANCE = new NimUserInfoCache();

    public static NimUserInfoCache getInstance() {
        return INSTANCE;
    }

    public NimUserInfo getUserInfo(String account) {
        return account == null ? null : NIMClient.getService(UserService.class).getUserInfo(account);
    }

    /** Friend aliases are not kept by this IM stand-in. */
    public String getAlias(String account) {
        return null;
    }

    public void getUserInfoFromRemote(String account, RequestCallback<NimUserInfo> callback) {
        NIMClient.getService(UserService.class).fetchUserInfo(Collections.singletonList(account))
                .setCallback(new RequestCallbackWrapper<List<NimUserInfo>>() {
                    @Override
                    public void onResult(int code, List<NimUserInfo> users, Throwable exception) {
                        NimUserInfo user = users == null || users.isEmpty() ? null : users.get(0);
                        if (user != null) NimUIKitImpl.getUserInfoObservable().notifyUserInfoChanged(Collections.singletonList(account));
                        if (callback == null) return;
                        if (exception != null) callback.onException(exception);
                        else if (code == 200) callback.onSuccess(user);
                        else callback.onFailed(code);
                    }
                });
    }
}
