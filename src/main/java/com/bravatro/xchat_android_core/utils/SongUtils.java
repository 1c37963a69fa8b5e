/*
 * Builds third-party ids by putting "third_" in front of the device UUID, and recognises them by
 * that prefix. Null is never one.
 */
package com.bravatro.xchat_android_core.utils;

import com.bravatro.xchat_android_library.utils.DeviceUuidUtils;

public class SongUtils {
    public static final String PREFIX = "third_";

    public static String generateThirdPartyId() {
        return PREFIX + DeviceUuidUtils.getUUID();
    }

    public static boolean isThirdPartyId(String thirdPartyId) {
        return thirdPartyId != null && thirdPartyId.startsWith(PREFIX);
    }
}
