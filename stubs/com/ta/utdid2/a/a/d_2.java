// Stand-in for Alibaba UTDID internals (com.ta.utdid2.a.a, obfuscated name imported by com/ta/utdid2/device/b_2.java), which no registry serves: phone ids (IMEI, IMSI), which this machine does not hand out.
package com.ta.utdid2.a.a;

import android.content.Context;

public class d_2 {
    public static String a(Context context) {
        return "";
    }

    public static String c(Context context) {
        return "";
    }
}
