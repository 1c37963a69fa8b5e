package com.tordarel.toast;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.tordarel.utils.BasicConfig;

/**
 * Shows one short toast at a time: a new message replaces the one on screen. Safe to call from
 * any thread; empty messages are ignored.
 */
public class SingleToastUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Toast toast;

    public static void showToast(@StringRes int resId) {
        showToast(BasicConfig.INSTANCE.getAppContext().getString(resId));
    }

    public static void showToast(final String msg) {
        if (TextUtils.isEmpty(msg)) return;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(() -> showToast(msg));
            return;
        }
        if (toast != null) toast.cancel();
        toast = Toast.makeText(BasicConfig.INSTANCE.getAppContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }
}
