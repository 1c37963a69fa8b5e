/*
 * Builds SLS log records pre-filled with common client fields. create() reads the current uid and
 * trace id, OS and app versions, device id and OAID at call time, along with the static APP and
 * IS_FIRST_INSTALL values, so those must be set beforehand to be meaningful. append adds further
 * keys and returns the same record, so calls can be chained.
 */
package com.bravatro.xchat_android_core.statistic;

import android.os.Build;

import com.aliyun.sls.android.sdk.model.Log;
import com.tordarel.utils.BasicConfig;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_library.utils.DeviceUuidUtils;

public class LogWrapper extends Log {
    /**
     * app名称
     */
    public static String APP;
    /**
     * 是否首次安装
     */
    public static int IS_FIRST_INSTALL;

    /**
     * The os field is always "0", a null OAID is stored as an empty string, and IS_FIRST_INSTALL
     * is written as decimal text, for example "1".
     */
    public static LogWrapper create(){

        LogWrapper log = new LogWrapper();
        //客户端的UID
        log.PutContent("uid", String.valueOf(AuthModel.get().getCurrentUid()));
        //traceId
        log.PutContent("trace_id", AuthModel.get().getTraceId());
        //0:Android
        log.PutContent("os", "0");
        //系统版本
        log.PutContent("os_ver", Build.VERSION.RELEASE);
        //app版本名
        log.PutContent("app_ver", BasicConfig.getLocalVersionName(BasicConfig.INSTANCE.getAppContext()));
        //设备号
        log.PutContent("device_code", DeviceUuidUtils.getDeviceId(BasicConfig.INSTANCE.getAppContext()));
        //设备唯一标识

        log.PutContent("device_oaid", UserModel.get().getOaid() == null ? "" : UserModel.get().getOaid());
        //app名称
        log.append("app_name", APP);
        //是否首次安装
        log.append("is_first_time", String.valueOf(IS_FIRST_INSTALL));
        return log;
    }

    public LogWrapper append(String key , String value){
        this.PutContent(key, value);
        return this;
    }
}
