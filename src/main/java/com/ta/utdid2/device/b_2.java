/*
 * Builds one a_2 record per process and caches it in a static field. The record holds a stored
 * string read through c_2, two values from d_2 and the current time. It also holds an Adler-32
 * checksum over its fields, which a(a_2) computes.
 */
package com.ta.utdid2.device;

import android.content.Context;

import com.ta.utdid2.a.a.d_2;
import com.ta.utdid2.a.a.f_2;

import java.util.zip.Adler32;

public class b_2 {
    private static a_2 a = null;
    public static final Object d = new Object();

    private static a_2 a(Context context) {
        a_2 deviceInfo = null;
        if (context != null) {
            synchronized (d) {
                String utdid = c_2.a(context).getValue();
                if (!f_2.a(utdid)) {
                    String utdid_val = utdid;
                    // One trailing newline is dropped, e.g. "abc\n" becomes "abc".
                    if (utdid_val.endsWith("\n")) {
                        utdid_val = utdid_val.substring(0, utdid_val.length() - 1);
                    }
                    deviceInfo = new a_2();
                    long now = System.currentTimeMillis();
                    String imei = d_2.a(context);
                    String image = d_2.c(context);
                    deviceInfo.d(imei);
                    deviceInfo.b(imei);
                    deviceInfo.b(now);
                    deviceInfo.c(image);
                    deviceInfo.e(utdid_val);
                    // The checksum is set last so it covers the fields already filled in.
                    deviceInfo.a(a(deviceInfo));
                }
            }
        }
        return deviceInfo;
    }

    public static synchronized a_2 b(Context context) {
        if (a != null) {
            return a;
        }
        // A null context, or a build that yields null, leaves the cache empty, so a later call
        // tries again.
        if (context != null) {
            a = a(context);
            return a;
        }
        return null;
    }

    public static long a(a_2 deviceInfo) {
        if (deviceInfo != null) {
            // The five values are joined without separators and the Adler-32 sum of the string's
            // default-charset bytes is returned; the result is 0 when there is no record or f_2.a
            // holds for the joined text.
            String mVal = String.format("%s%s%s%s%s", new Object[]{deviceInfo.f(), deviceInfo.getDeviceId(), Long.valueOf(deviceInfo.a()), deviceInfo.getImsi(), deviceInfo.e()});
            if (!f_2.a(mVal)) {
                Adler32 adler32 = new Adler32();
                adler32.reset();
                adler32.update(mVal.getBytes());
                return adler32.getValue();
            }
        }
        return 0L;
    }
}
