/*
 * Callbacks through which the blacklist presenter reports the loaded NIM user profiles or the load
 * error.
 */
package com.bravatro.hanhan.ui.im.avtivity;

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.bravatro.xchat_android_library.base.IMvpBaseView;

import java.util.List;

public interface IBlackListManageView extends IMvpBaseView {

    void onGetBlackListInfoSuccess(List<NimUserInfo> infoList);

    void onGetBlackListInfoFail(Throwable error);
}
