/*
 * Turns like and view counts into short display text, shown as is below 10000 and in units of
 * 10000 with a "W" suffix from 10000 up, and maps a privacy code to its label.
 */
package com.mellador.siyu.circle.utils;

import java.math.BigDecimal;

public class CircleUtils {

    /**
     * 获取点赞数的显示字符串
     */
    public static String like2Str(long count, int scale) {
        String result = "0";
        if (count <= 0) {
            result = "0";
        } else if (count < 10000) {
            result = count + "";
        } else if (scale == 0) {
            // Integer division truncates here, so 15000 with scale 0 gives "1W".
            result = count / 10000 + "W";
        } else {
            // valueOf(count, 4) moves the decimal point four places: 12345 with scale 1 becomes
            // 1.2345, rounds half-up to 1.2 and prints "1.2W".
            double likeVisit = BigDecimal.valueOf(count, 4).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
            result = likeVisit + "W";
        }
        return result;
    }

    /**
     * 获取浏览数的显示字符串
     */
    public static String visit2Str(long count, int scale) {
        String result = "浏览数：";
        if (count <= 0) {
            result = result + "0";
        } else if (count < 10000) {
            result = result + count;
        } else {
            // There is no scale 0 branch, so 15000 with scale 0 rounds to 2 and prints as "2.0W".
            double likeVisit = BigDecimal.valueOf(count, 4).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
            result = result + likeVisit + "W";
        }
        return result;
    }

    public static String privacy2Str(int privacy) {
        // Codes other than 0, 1 and 2 yield an empty string.
        String result = "";
        if (privacy == 0) {
            result = "仅自己可见";
        } else if (privacy == 1) {
            result = "仅好友可见";
        } else if (privacy == 2) {
            result = "仅关注可见";
        }
        return result;
    }
}
