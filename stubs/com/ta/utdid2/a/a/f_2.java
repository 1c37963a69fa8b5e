// Stand-in for Alibaba UTDID internals (com.ta.utdid2.a.a, obfuscated name imported by com/ta/utdid2/device/b_2.java), which no registry serves: string check.
package com.ta.utdid2.a.a;

public class f_2 {
    /** True when the string is null or empty. */
    public static boolean a(String s) {
        return s == null || s.length() == 0;
    }
}
