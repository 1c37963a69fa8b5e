// Stand-in for MobTech SecVerify one-click login (com.mob.secverify), which no registry serves: the app's hook into the authorization page's events.
package com.mob.secverify;

public interface OAuthPageEventCallback {
    void initCallback(OAuthPageEventResultCallback result);

    interface OAuthPageEventResultCallback {
        void pageOpenCallback(PageOpenedCallback callback);
    }

    interface PageOpenedCallback {
        void handle();
    }
}
