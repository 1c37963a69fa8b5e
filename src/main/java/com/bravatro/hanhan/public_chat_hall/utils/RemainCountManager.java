/*
 * Keeps a per-day reminder counter in shared preferences. plusHasRemainCount records one reminder
 * and stores the current time. isCanRemain allows a reminder while fewer than 10 have been
 * recorded on the same local day. Both methods rely on isSameDay, which compares local year, month
 * and day.
 */
package com.bravatro.hanhan.public_chat_hall.utils;

import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;

import java.util.Calendar;

public class RemainCountManager {

    /**
     * 记录一次提醒次数，跨天则重新计数
     */
    public static void plusHasRemainCount() {
        long lastSaveTime = SharedPreferenceUtils.get("last_say_time", -1L);
        int currCount = SharedPreferenceUtils.get("has_remain_count", 0);
        long nowTime = System.currentTimeMillis();
        if (isSameDay(lastSaveTime, nowTime)) {
            currCount++;
        } else {
            // A stored time of -1 (never saved) never counts as the same day, so the count
            // restarts at 1.
            currCount = 1;
        }
        SharedPreferenceUtils.put("last_say_time", nowTime);
        SharedPreferenceUtils.put("has_remain_count", currCount);

    }

    /**
     * 当前是否可以弹出提醒弹窗
     */
    public static boolean isCanRemain() {
        long lastSaveTime = SharedPreferenceUtils.get("last_say_time", -1L);
        long nowTime = System.currentTimeMillis();
        if (!isSameDay(lastSaveTime, nowTime)) {
            return true;
        }
        int currCount = SharedPreferenceUtils.get("has_remain_count", 0);
        // Example: after ten calls today the count is 10, so this returns false until the local
        // date changes.
        if (currCount >= 10) {
            return false;
        } else {
            return true;
        }
    }

    public static boolean isSameDay(long time1, long time2) {
        boolean flag = false;
        // Non-positive times, such as the -1 default, always give false.
        if (time1 > 0 && time2 > 0) {
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTimeInMillis(time1);
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTimeInMillis(time2);
            flag = calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
                    && calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH)
                    && calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH);
        }
        return flag;
    }
}
