package com.bravatro.xchat_android_core.xim;

import android.app.Activity;

import java.io.Serializable;

public class XIMOptions implements Serializable {
    public String cacheRootPath;
    public boolean isDebug;
    public XIMOptions.LoginInfo loginInfo;
    public Class<? extends Activity> notificationEntrance;
    public String notificationSound;
    public XIMOptions.PushChannel pushChannel = new XIMOptions.PushChannel();

    /** Stored IM credentials used to restore a session at SDK config time. */
    public static class LoginInfo implements Serializable {
        public String account;
        public String token;
    }

    /** Vendor push ids and certificate names, copied into the SDK's mix-push config. */
    public static class PushChannel implements Serializable {
        public String hwCertificateName;
        public String hwAppId;
        public String xmAppId;
        public String xmAppKey;
        public String xmCertificateName;
        public String vivoCertificateName;
        public String oppoAppId;
        public String oppoAppKey;
        public String oppoAppSercet;
        public String oppoCertificateName;
        public String mzAppId;
        public String mzAppKey;
        public String mzCertificateName;
    }
}
