/*
 * Formats a count as text: values below 10000 are printed as is, larger ones are divided by 10000,
 * rounded half-up to one decimal and suffixed "W", e.g. 15550 gives "1.6W".
 */
package com.bravatro.hanhan.avroom.fragment;

import java.math.BigDecimal;

public class RoomRankDialogUtils {

    public static String getRoomRankValueText(long value) {
        String text;
        if (value >= 10000) {
            double formatWValue = BigDecimal.valueOf(value, 4).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
            text = String.valueOf(formatWValue) + "W";
        } else {
            text = String.valueOf(value);
        }
        return text;
    }

}
