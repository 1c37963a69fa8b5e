// Stand-in for the Shumei captcha (com.ishumei.sdk.captcha), which no registry serves: the app's captcha callbacks, each a no-op by default.
package com.ishumei.sdk.captcha;

import org.json.JSONObject;

public class SimpleResultListener {
    public void onInitWithContent(JSONObject content) {}
    public void onReadyWithContent(JSONObject content) {}
    public void onSuccessWithContent(JSONObject content) {}
    public void onErrorWithContent(JSONObject content) {}
    public void onCloseWithContent(JSONObject content) {}
}
