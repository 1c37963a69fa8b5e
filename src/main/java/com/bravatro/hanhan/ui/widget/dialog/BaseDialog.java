/*
 * Wraps show and dismiss in a check on the host activity, found by unwrapping the dialog's
 * context. It also holds a priority and a duration for callers that queue dialogs.
 */
package com.bravatro.hanhan.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Dialog base: shows and dismisses only while its activity is alive. Queued dialogs
 * (BaseDialogQueueUtils) carry a priority and a display duration in seconds.
 */
public class BaseDialog extends Dialog {

    /**
     * Only stored here, like the duration; callers read them.
     */
    private int priority;
    private int duration;

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void showDialog() {
        if (isActivityValid() && !isShowing()) {
            show();
        }
    }

    /**
     * Does nothing when the dialog is already hidden or the activity is finishing or destroyed.
     */
    public void dismisDialog() {
        if (isShowing() && isActivityValid()) {
            dismiss();
        }
    }

    public Activity getActivity() {
        Context context = getContext();
        // Dialog contexts are often wrappers such as a themed context, so base contexts are
        // followed until an Activity or a non-wrapper is reached.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private boolean isActivityValid() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        // With no activity in the chain, the dialog is treated as showable.
        return true;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
