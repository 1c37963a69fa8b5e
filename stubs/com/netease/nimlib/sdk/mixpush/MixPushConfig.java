// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.mixpush): vendor push channel settings.
package com.netease.nimlib.sdk.mixpush;

public class MixPushConfig {
    public String xmAppId, xmAppKey, xmCertificateName;
    public String hwAppId, hwCertificateName;
    public String mzAppId, mzAppKey, mzCertificateName;
    public String vivoCertificateName;
    public String oppoAppId, oppoAppKey, oppoAppSercet, oppoCertificateName;
}
