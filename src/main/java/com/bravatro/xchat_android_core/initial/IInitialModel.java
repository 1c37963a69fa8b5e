/*
 * Declares the startup-data model: loadInitInfo, initSplash and init return Rx Singles that
 * deliver their results asynchronously, while getCacheInitInfo, getPublicChatHallUid and
 * getLocalSplashVo return values directly without waiting.
 */
package com.bravatro.xchat_android_core.initial;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.initial.bean.InitInfo;
import com.bravatro.xchat_android_core.initial.bean.SplashInfo;

import io.reactivex.Single;

public interface IInitialModel extends IModel {

    Single<InitInfo> loadInitInfo();

    InitInfo getCacheInitInfo();

    String getPublicChatHallUid();

    Single<ServiceResult<SplashInfo>> initSplash(long time);

    Single<ServiceResult<InitInfo>> init(boolean splash);

    SplashComponent getLocalSplashVo();
}
