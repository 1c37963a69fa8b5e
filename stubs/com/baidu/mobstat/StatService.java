// Stand-in for Baidu Mobstat (com.baidu.mobstat), which no registry serves: no statistics service here, start is accepted and does nothing.
package com.baidu.mobstat;

import android.content.Context;

public class StatService {
    public static void start(Context context) {
    }
}
