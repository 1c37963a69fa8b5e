// Stand-in for Umeng analytics (com.umeng.analytics), which no registry serves: no analytics service here, events are accepted and dropped.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {
    public static void onEvent(Context context, String eventId, Map<String, Object> attributes) {
    }
}
