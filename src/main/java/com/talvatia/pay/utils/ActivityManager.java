/*
 * Ties a wait dialog to the activity that started the payment. setActivity stores that activity
 * weakly and drops any earlier dialog, showDialog opens one non-cancelable dialog over it, and
 * dismissDialog closes it.
 */
package com.talvatia.pay.utils;

import android.app.Activity;
import android.app.ProgressDialog;

import java.lang.ref.WeakReference;

/**
 * Keeps the activity that started the payment and shows the wait dialog over it during requests.
 */
public class ActivityManager {

    private static final ActivityManager INSTANCE = new ActivityManager();

    public WeakReference<Activity> activityRef;
    public ProgressDialog dialog;

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    public void setActivity(Activity activity) {
        dismissDialog();
        // The activity is held weakly so a finished one can be collected; getActivity then returns
        // null and showDialog does nothing.
        activityRef = activity == null ? null : new WeakReference<>(activity);
    }

    public Activity getActivity() {
        return activityRef == null ? null : activityRef.get();
    }

    public void showDialog() {
        Activity activity = getActivity();
        // A dialog that is already showing is kept, so repeated calls open only one.
        if (activity == null || activity.isFinishing() || (dialog != null && dialog.isShowing())) {
            return;
        }
        dialog = new ProgressDialog(activity);
        dialog.setMessage("请稍候...");
        dialog.setCancelable(false);
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Cleared even when dismiss threw.
            dialog = null;
        }
    }
}
