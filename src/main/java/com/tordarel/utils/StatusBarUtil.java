/*
 * Changes the status bar of an activity or window and reads system bar sizes from the platform's
 * own dimension resources, using the app context when none is given. After transparencyBar lets
 * content draw under the bar, the setView helpers push a view down by the bar height. The last two
 * methods check and open the app's notification settings.
 */
package com.tordarel.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.app.NotificationManagerCompat;

/**
 * Status bar and navigation bar helpers.
 */
public class StatusBarUtil {

    /** Dark status bar icons, for a light background. */
    public static void StatusBarLightMode(Activity activity) {
        StatusBarLightMode(activity, true);
    }

    /** Dark (true) or light (false) status bar icons. */
    public static void StatusBarLightMode(Activity activity, boolean dark) {
        // Toggles only the light-status-bar bit and keeps the other flags. For example, flags
        // 0x500 with dark true become 0x2500, and become 0x500 again with dark false. The bit
        // takes effect from API 23.
        if (activity == null) return;
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }

    /** Dark (true) or light (false) status bar icons of a window (e.g. a dialog's). */
    public static void StatusBarLightMode(Window window, boolean dark) {
        if (window == null) return;
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }

    /** Draws the content under a transparent status bar. */
    public static void transparencyBar(Activity activity) {
        // Needs a non-null activity. The translucent flag is cleared because while it is set the
        // bar color is ignored, and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets
        // setStatusBarColor apply.
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Lays content out behind the bar with stable insets, so views at the top need one of the
        // offset helpers below.
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    private static int dimen(Context context, String name) {
        Resources res = (context != null ? context : BasicConfig.INSTANCE.getAppContext()).getResources();
        // getIdentifier returns 0 for an unknown name, so a missing dimen gives a height of 0
        // instead of throwing.
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static int getStatusBarHeight() {
        return dimen(null, "status_bar_height");
    }

    public static int getStaticStatusBarHeight(Context context) {
        return dimen(context, "status_bar_height");
    }

    public static int getNavBarHeight() {
        return dimen(null, "navigation_bar_height");
    }

    /** Height of the navigation bar when the device shows one, else 0. */
    public static int getDeviceNavigationBarHeight(Context context) {
        return checkDeviceHasNavigationBar(context) ? dimen(context, "navigation_bar_height") : 0;
    }

    /** True when the display's real height exceeds the app's height, i.e. a navigation bar takes room. */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        if (context == null) return false;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) return false;
        Display display = wm.getDefaultDisplay();
        DisplayMetrics real = new DisplayMetrics();
        DisplayMetrics app = new DisplayMetrics();
        // Real metrics include the system bars and plain metrics do not. A real height of 2400
        // against an app height of 2280 reports a bar. Widths are compared too, so a bar on the
        // side in landscape also counts.
        display.getRealMetrics(real);
        display.getMetrics(app);
        return real.heightPixels - app.heightPixels > 0 || real.widthPixels - app.widthPixels > 0;
    }

    /** True when the navigation bar is currently shown. */
    public static boolean checkNavigation(Activity activity) {
        return checkDeviceHasNavigationBar(activity);
    }

    public static void setViewMarginStatusBarHeight(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).topMargin += getStatusBarHeight();
            view.setLayoutParams(lp);
        }
    }

    public static void setViewPaddingStatusBarHeight(View view) {
        // Adds to the current top padding, so this also accumulates on repeated calls.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getStatusBarHeight(),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setViewHeightStatusBarHeight(View view) {
        // Sets the height outright, so repeating it is harmless, but the view must already have
        // layout params.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = getStatusBarHeight();
        view.setLayoutParams(lp);
    }

    /** True when the activity's theme is translucent or floating. */
    public static boolean isTranslucentOrFloating(Activity activity) {
        TypedArray ta = activity.obtainStyledAttributes(new int[]{
                android.R.attr.windowIsTranslucent, android.R.attr.windowIsFloating});
        // Indices 0 and 1 follow the order of the attribute array, and the TypedArray is recycled
        // before returning.
        boolean result = ta.getBoolean(0, false) || ta.getBoolean(1, false);
        ta.recycle();
        return result;
    }

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** Opens the app's notification settings. */
    public static void goSetNotification(Context context) {
        Intent intent = new Intent();
        // From API 26 the per-app notification page takes the package as an extra. Older versions
        // open the app details page, addressed by a package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        // Required to start an activity from a context that is not itself an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
