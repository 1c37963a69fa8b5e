// Stand-in for Meizu push (com.meizu.cloud.pushsdk), which no registry serves: the status of a push registration.
package com.meizu.cloud.pushsdk.platform.message;

public class RegisterStatus {
    private final String code, message, pushId;

    public RegisterStatus(String code, String message, String pushId) {
        this.code = code;
        this.message = message;
        this.pushId = pushId;
    }

    public String getPushId() {
        return pushId;
    }
}
