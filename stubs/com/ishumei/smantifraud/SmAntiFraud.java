// Stand-in for Shumei anti-fraud (com.ishumei.smantifraud), which no registry serves: no Shumei service here, so no device id has been issued.
package com.ishumei.smantifraud;

public class SmAntiFraud {
    public static String getDeviceId() {
        return "";
    }
}
