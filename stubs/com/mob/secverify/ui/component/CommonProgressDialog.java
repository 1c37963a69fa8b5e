// Stand-in for MobTech SecVerify one-click login (com.mob.secverify), which no registry serves: the shared progress dialog shown during a login.
package com.mob.secverify.ui.component;

import android.app.ProgressDialog;
import android.content.Context;

public class CommonProgressDialog {
    private static ProgressDialog dialog;

    public static synchronized void showProgressDialog(Context context) {
        dismissProgressDialog();
        if (context == null) return;
        dialog = new ProgressDialog(context);
        dialog.setCancelable(false);
        dialog.show();
    }

    public static synchronized void dismissProgressDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) dialog.dismiss();
            dialog = null;
        }
    }
}
