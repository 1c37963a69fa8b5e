// Stand-in for MobTech SecVerify one-click login (com.mob.secverify), which no registry serves: records the custom views meant for the authorization page.
package com.mob.secverify;

import android.view.View;

public class CustomUIRegister {
    private static boolean loadingViewHidden;
    private static View loadingView;

    public static void setLoadingViewHidden(boolean hidden) { loadingViewHidden = hidden; }

    public static void setCustomizeLoadingView(View view) { loadingView = view; }
}
