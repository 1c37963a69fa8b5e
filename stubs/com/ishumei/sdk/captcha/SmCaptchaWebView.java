// Stand-in for the Shumei captcha (com.ishumei.sdk.captcha), which no registry serves: no captcha service here, so init fails and the listener gets the error.
package com.ishumei.sdk.captcha;

import android.content.Context;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

public class SmCaptchaWebView extends WebView {
    public static final int SMCAPTCHA_SUCCESS = 0;
    private static final int SMCAPTCHA_UNAVAILABLE = 1002;

    public SmCaptchaWebView(Context context) {
        super(context);
    }

    public int initWithOption(SmOption option, SimpleResultListener listener) {
        if (listener != null) {
            JSONObject content = new JSONObject();
            try {
                content.put("code", SMCAPTCHA_UNAVAILABLE);
                content.put("captchaUuid", "");
            } catch (JSONException ignored) {
            }
            listener.onErrorWithContent(content);
        }
        return SMCAPTCHA_UNAVAILABLE;
    }

    public static class SmOption {
        public String organization;
        public String appId;
        public String channel;
    }
}
