/*
 * Two independent checks for an su binary. CheckRootPathSU tests each fixed path for an existing
 * file and stops at the first hit. checkRootWhichSU runs which su and looks at its output.
 */
package com.bravatro.hanhan.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

/**
 * Signs that the device is rooted: an su binary in the usual places or on the PATH.
 */
public class CheckRootUtils {

    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sbin/su", "/vendor/bin/su",
            "/su/bin/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su", "/system/sd/xbin/su"
    };

    private CheckRootUtils() {
    }

    public static boolean CheckRootPathSU() {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    public static boolean checkRootWhichSU() {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(new String[]{"which", "su"});
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            // which prints a path only when it finds su, so any first line means true and no
            // output means false.
            return in.readLine() != null;
        } catch (Exception e) {
            // A missing which command or a failed read counts as not rooted.
            return false;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }
}
