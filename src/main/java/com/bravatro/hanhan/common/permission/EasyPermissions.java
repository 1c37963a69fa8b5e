/*
 * Runtime permission helper for an activity or fragment host. A request stores its denied message
 * in a static field and checks each permission for a due rationale. It then either shows a
 * rationale dialog first or asks the system straight away. The system's answer must be passed back
 * through onRequestPermissionsResult, which splits it into granted and denied lists for the host's
 * PermissionCallbacks. checkDeniedPermissionsNeverAskAgain takes such a denied list and offers the
 * app settings page.
 */
package com.bravatro.hanhan.common.permission;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission helper: checks, asks (after a rationale when the system says one is due)
 * and reports the answer to the host's PermissionCallbacks.
 */
public class EasyPermissions {

    public interface PermissionCallbacks extends ActivityCompat.OnRequestPermissionsResultCallback {

        void onPermissionsGranted(int requestCode, List<String> perms);

        /** Every permission of the request is granted. */
        void onPermissionsAllGranted();

        /** noShowPermission: the denied message given with the request (null when none). */
        void onPermissionsDenied(int requestCode, List<String> perms, String noShowPermission);
    }

    /** The denied message of the last request, handed back with its denial. */
    private static String sDeniedMessage;

    /**
     * True for an empty perms array; otherwise stops at the first permission that isn't granted.
     */
    public static boolean hasPermissions(Context context, String... perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Denials from this form report a null denied message.
     */
    public static void requestPermissions(Object host, String rationale, int requestCode, String... perms) {
        requestPermissions(host, rationale, null, requestCode, perms);
    }

    public static void requestPermissions(Object host, String rationale, String deniedMessage,
                                          int requestCode, String... perms) {
        // The buttons default to the platform's OK and Cancel strings.
        requestPermissions(host, rationale, android.R.string.ok, android.R.string.cancel, deniedMessage, requestCode, perms);
    }

    public static void requestPermissions(Object host, String rationale, @StringRes int positiveButton,
                                          @StringRes int negativeButton, int requestCode, String... perms) {
        requestPermissions(host, rationale, positiveButton, negativeButton, null, requestCode, perms);
    }

    private static void requestPermissions(final Object host, String rationale, @StringRes int positiveButton,
                                           @StringRes int negativeButton, String deniedMessage,
                                           final int requestCode, final String... perms) {
        // One static field serves every request. It overwrites any earlier message and is read
        // both by the rationale's cancel button and by onRequestPermissionsResult, so overlapping
        // requests hand back the last message.
        sDeniedMessage = deniedMessage;
        boolean showRationale = false;
        for (String perm : perms) {
            // A rationale is due if any single permission wants one; once true, the short-circuit
            // skips the remaining checks.
            showRationale = showRationale || shouldShowRequestPermissionRationale(host, perm);
        }
        Activity activity = getActivity(host);
        // An empty rationale, or a host without an activity, skips the dialog and asks directly.
        if (showRationale && !TextUtils.isEmpty(rationale) && activity != null) {
            // Not cancelable, so the user must pick a button: the request either goes on or is
            // reported as denied.
            new AlertDialog.Builder(activity)
                    .setMessage(rationale)
                    .setCancelable(false)
                    .setPositiveButton(positiveButton, (dialog, which) -> executePermissionsRequest(host, perms, requestCode))
                    .setNegativeButton(negativeButton, (dialog, which) -> {
                        // Cancel reports every permission of the request as denied without asking
                        // the system, and onPermissionsAllGranted is not called.
                        if (host instanceof PermissionCallbacks) {
                            ((PermissionCallbacks) host).onPermissionsDenied(requestCode, asList(perms), sDeniedMessage);
                        }
                    })
                    .show();
        } else {
            // For a host that is neither an Activity nor a Fragment, nothing is requested and no
            // callback follows.
            executePermissionsRequest(host, perms, requestCode);
        }
    }

    /**
     * grantResults must be at least as long as permissions. For example, A and B with GRANTED and
     * DENIED give onPermissionsGranted([A]), then onPermissionsDenied([B], message), and no
     * all-granted call. An empty answer triggers no callback.
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions,
                                                  int[] grantResults, Object receiver) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        // A receiver that doesn't implement PermissionCallbacks gets nothing.
        if (!(receiver instanceof PermissionCallbacks)) {
            return;
        }
        PermissionCallbacks callbacks = (PermissionCallbacks) receiver;
        if (!granted.isEmpty()) {
            callbacks.onPermissionsGranted(requestCode, granted);
        }
        if (!denied.isEmpty()) {
            callbacks.onPermissionsDenied(requestCode, denied, sDeniedMessage);
        }
        // Runs after onPermissionsGranted, and only when something was granted and nothing was
        // denied.
        if (!granted.isEmpty() && denied.isEmpty()) {
            callbacks.onPermissionsAllGranted();
        }
    }

    /**
     * When a denied permission can no longer be asked for, offers to open the app's settings
     * page; returns whether that offer was shown.
     */
    public static boolean checkDeniedPermissionsNeverAskAgain(final Object host, String rationale,
                                                              @StringRes int positiveButton,
                                                              @StringRes int negativeButton,
                                                              DialogInterface.OnClickListener negativeButtonOnClickListener,
                                                              List<String> deniedPerms) {
        // Finds the first denied permission for which the system no longer wants a rationale, as
        // after a don't-ask-again denial or one never asked. Only one dialog shows, however many
        // match.
        for (String perm : deniedPerms) {
            if (!shouldShowRequestPermissionRationale(host, perm)) {
                final Activity activity = getActivity(host);
                if (activity == null) {
                    // Returns true without showing a dialog when the host has no activity.
                    return true;
                }
                new AlertDialog.Builder(activity)
                        .setMessage(rationale)
                        .setPositiveButton(positiveButton, (dialog, which) -> {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // Opens this app's details page in the system settings, where the user
                            // can grant the permission by hand.
                            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                            activity.startActivity(intent);
                        })
                        .setNegativeButton(negativeButton, negativeButtonOnClickListener)
                        .show();
                return true;
            }
        }
        // False when every denied permission may still be asked again, which includes an empty
        // list.
        return false;
    }

    private static boolean shouldShowRequestPermissionRationale(Object host, String perm) {
        if (host instanceof Activity) {
            return ActivityCompat.shouldShowRequestPermissionRationale((Activity) host, perm);
        } else if (host instanceof Fragment) {
            return ((Fragment) host).shouldShowRequestPermissionRationale(perm);
        }
        return false;
    }

    private static void executePermissionsRequest(Object host, String[] perms, int requestCode) {
        if (host instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) host, perms, requestCode);
        } else if (host instanceof Fragment) {
            ((Fragment) host).requestPermissions(perms, requestCode);
        }
    }

    private static Activity getActivity(Object host) {
        if (host instanceof Activity) {
            return (Activity) host;
        } else if (host instanceof Fragment) {
            // Null while the fragment isn't attached.
            return ((Fragment) host).getActivity();
        }
        return null;
    }

    @NonNull
    private static List<String> asList(String[] perms) {
        List<String> list = new ArrayList<>();
        for (String perm : perms) {
            list.add(perm);
        }
        return list;
    }
}
