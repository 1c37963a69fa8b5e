// Stand-in for AntiFakerAndroidChecker (com.snail.antifake), which no registry serves: its native probe is absent, so this reads the emulator marks in android.os.Build.
package com.snail.antifake.jni;

import android.content.Context;
import android.os.Build;

public class EmulatorDetectUtil {
    public static boolean isEmulator(Context context) {
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        String hardware = String.valueOf(Build.HARDWARE);
        return fingerprint.startsWith("generic") || fingerprint.contains("emulator")
                || hardware.equals("goldfish") || hardware.equals("ranchu")
                || String.valueOf(Build.PRODUCT).contains("sdk");
    }
}
