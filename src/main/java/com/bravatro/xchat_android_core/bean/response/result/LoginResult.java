package com.bravatro.xchat_android_core.bean.response.result;

import com.bravatro.xchat_android_core.auth.entity.AccountInfo;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;

/**
 * Login reply. For a banned account or device (407/408) it also carries the reason and the end date.
 */
public class LoginResult extends ServiceResult<AccountInfo> {
    private String reason;
    private long date;

    public String getReason() {
        return reason;
    }

    public long getDate() {
        return date;
    }
}
