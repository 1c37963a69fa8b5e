package com.tordarel.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

public class ActivityUtils {

    /** The activity behind a context, unwrapping ContextWrappers; null when there is none. */
    public static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static Activity getActivityByContext(Context context) {
        return getActivity(context);
    }

    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /** True when the context is an activity that is neither finishing nor destroyed. */
    public static boolean checkActivityValid(Context context) {
        return isActivityAlive(getActivity(context));
    }

    /** A non-activity context is valid; an activity one only while it is alive. */
    public static boolean isValidContext(Context context) {
        if (context == null) return false;
        Activity activity = getActivity(context);
        return activity == null || isActivityAlive(activity);
    }

    public static boolean isCanShowAppCompatDialog(Context context) {
        Activity activity = getActivity(context);
        return activity instanceof AppCompatActivity && isActivityAlive(activity);
    }

    public static Activity getTopActivity() {
        return ActivityLifecycleUtil.INSTANCE.getTopActivity();
    }

    public static boolean isTopActivity(Activity activity) {
        return activity != null && activity == getTopActivity();
    }

    /** True when the top activity's class name is one of the given names. */
    public static boolean isTopActivities(Context context, List<String> classNames) {
        Activity top = getTopActivity();
        return top != null && classNames != null && classNames.contains(top.getClass().getName());
    }

    /** The last added visible fragment of the activity, or null. */
    public static Fragment getTopFragment(FragmentActivity activity) {
        if (activity == null) return null;
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment != null && fragment.isVisible()) return fragment;
        }
        return null;
    }
}
