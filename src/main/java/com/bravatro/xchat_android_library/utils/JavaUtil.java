/*
 * Null- and error-tolerant string-to-number conversion, plus a family of count and price
 * formatters. Above a threshold they switch to a "w" suffix (value divided by 10,000), some cap
 * very large values, and they fall back to a plain rounded number if formatting throws. The
 * formatters differ in thresholds, caps and how they round or trim decimals, so choose one by its
 * exact output. DecimalFormat is built with the default locale, so the decimal separator follows
 * the device.
 */
package com.bravatro.xchat_android_library.utils;

import android.text.TextUtils;

import com.tordarel.log.L;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class JavaUtil {
    /**
     * 安全(try-catch)的将String类型转换为long类型
     *
     * @param s 要转换的String 数据
     * @return 如果输入参数为null或空格等非数字字符串, 则返回0
     */
    public static long str2long(final String s) {
        // Null or empty input returns 0 without logging. A non-numeric or out-of-range string such
        // as "12a" or a 20-digit number is logged and also gives 0, so 0 can't tell failure from a
        // real zero.
        if (!TextUtils.isEmpty(s)) {
            try {
                return Long.parseLong(s);
            } catch (Exception e) {
                L.e("JavaUtil", s + "---parseLong错误");
            }
        }
        return 0;
    }

    /**
     * 安全(try-catch)的将String类型转换为int类型
     *
     * @param s 要转换的String 数据
     * @return 如果输入参数为null或空格等非数字字符串, 则返回0
     */
    public static Integer str2int(final String s) {
        if (!TextUtils.isEmpty(s)) {
            try {
                return Integer.parseInt(s);
            } catch (Exception e) {
                L.e("JavaUtil", "parseInt错误");
            }
        }
        return 0;
    }

    /**
     * 数值保留两位小数
     */
    public static double double2(double number) {
        // new BigDecimal(double) keeps the exact binary value, so a value stored slightly below a
        // half rounds down: 2.675 becomes 2.67.
        BigDecimal bigDecimal = new BigDecimal(number);
        BigDecimal bigDecimal1 = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        return bigDecimal1.doubleValue();
    }

    public static String transWNum(double d) {
        // Above 10,000 the value is shown in w, truncated to one decimal: 12,345 gives "1.2w" and
        // 99,999 gives "9.9w". Exactly 10,000 takes the plain branch and prints "10000".
        // 100,000,000 or more prints "9999w+".
        try {
            if (d >= 100000000) {
                return "9999w+";
            } else if (d > 10000) {
                DecimalFormat format = new DecimalFormat("#0.0");
                format.setRoundingMode(RoundingMode.DOWN);
                return format.format(d / 10000) + "w";
            } else {
                return String.format(Locale.getDefault(), "%.0f", d);
            }
        } catch (Exception e) {
            return String.format(Locale.getDefault(), "%.0f", d);
        }
    }

    /**
     * 最多显示：9999 w
     * type：0一位小数，1不保留
     */
    public static String transSliverBlack(double d, int type) {
        // From 10,000 up, the w value keeps at most two truncated decimals with trailing zeros
        // dropped: 12,345 gives "1.23w" and 10,000 gives "1w". Below that, type 0 prints at most
        // one decimal (12.34 gives "12.3"), and any other type truncates to an integer (12.9 gives
        // "12").
        try {
            if (d >= 100000000) {
                return "9999w+";
            } else if (d >= 10000) {
                DecimalFormat format = new DecimalFormat("0.##");
                format.setRoundingMode(RoundingMode.DOWN);
                return format.format(d / 10000) + "w";
            } else {
                if (type == 0) {
                    DecimalFormat format = new DecimalFormat("0.#");
                    return format.format(d);
                }
                return (int) d + "";
            }
        } catch (Exception e) {
            return String.format(Locale.getDefault(), "%.0f", d);
        }
    }

    /**
     * 不需要四舍五入
     *
     * @param money 礼物单价
     * @return 礼物价格格式化
     */
    public static String formatGiftMoney(double money) {
        String formatMoney = "0";
        try {
            if (money >= 100000000) {
                return "9999w+";
            } else if (money > 10000) {
                // Formatting to four decimals and then cutting two characters keeps two decimals
                // without rounding at the second one, and one trailing zero is removed. For
                // example, 12,345 gives "1.2345" then "1.23w"; 15,000 gives "1.50" then "1.5w";
                // 20,000 gives "2.00" then "2.0w".
                DecimalFormat format = new DecimalFormat("#0.0000");
                String temp = format.format(money / 10000);
                temp = temp.substring(0, temp.length() - 2);
                formatMoney = temp.endsWith("0") ? temp.substring(0, temp.length() - 1) : temp;
                formatMoney += "w";
            } else {
                formatMoney = String.format(Locale.getDefault(), "%.0f", money);
            }
        } catch (Exception e) {
            formatMoney = String.format(Locale.getDefault(), "%.0f", money);
        }
        return formatMoney;
    }

    public static String formatHotNum(long number) {
        String formatM = "0";
        try {
            // Here the cap is "9999.9w" and applies only strictly above 100,000,000, so exactly
            // that value becomes "10000w". In between, ".#w" floors to one decimal with a literal
            // w suffix: 12,345 gives "1.2w". 10,000 itself prints "10000".
            if(number > 100000000){
                formatM = "9999.9w";
            }else if(number>10000){
                DecimalFormat format = new DecimalFormat(".#w");
                format.setRoundingMode(RoundingMode.FLOOR);
                formatM = format.format(number/10000.0);
            }else{
                formatM = String.valueOf(number);
            }
        } catch (Exception e) {
            formatM = String.valueOf(number);
        }
        return formatM;
    }

    /**
     * 大余额显示格式化
     */
    public static String transGoldBigNum(double number) {
        String formatM = "0";
        try {
            if (number >= 100000000) {
                return "9999w+";
            } else if (number > 1000000) {
                DecimalFormat format = new DecimalFormat("#0.0000");
                String temp = format.format(number / 10000);
                temp = temp.substring(0, temp.length() - 2);
                formatM = temp.endsWith("0") ? temp.substring(0, temp.length() - 1) : temp;
                formatM += "w";
            } else {
                DecimalFormat format = new DecimalFormat("#0.00");
                String temp = format.format(number);
                formatM = temp.substring(0, temp.length() - 1);
            }
        } catch (Exception e) {
            formatM = String.format(Locale.getDefault(), "%.1f", number);
        }
        return formatM;
    }

    /**
     * 房间装修的价格小于等于100w显示个数取整，大于100w 显示W
     */
    public static String RoomSerial(double number) {
        String formatM = "0";
        try {
            // 大于100W
            if (number > 1000000) {
                // There is no upper cap here: 2,500,000 gives "250.00", then "250.0w", since only
                // one trailing zero is dropped.
                DecimalFormat format = new DecimalFormat("#0.0000");
                String temp = format.format(number / 10000);
                temp = temp.substring(0, temp.length() - 2);
                formatM = temp.endsWith("0") ? temp.substring(0, temp.length() - 1) : temp;
                formatM += "w";
            } else {
                // 小于100W
                formatM = String.format(Locale.getDefault(), "%.0f", number);
            }
        } catch (Exception e) {
            // 异常情况
            formatM = String.format(Locale.getDefault(), "%.0f", number);
        }
        return formatM;
    }

    public static String CircleGoodNumber(long count) {
        String countStr;
        try {
            // Thousands get "k" and ten-thousands get "w", each with at most one decimal rounded
            // half-even: 1,530 gives "1.5k", 25,000 gives "2.5w" and 10,000 gives "1w". Negative
            // counts fall through to the plain string.
            if (count >= 1000 && count < 10000) {
                DecimalFormat format = new DecimalFormat("#.#");
                String counts = format.format(count / 1000.0);
                return counts + "k";
            } else if (count >= 10000) {
                DecimalFormat format = new DecimalFormat("#.#");
                String counts = format.format(count / 10000.0);
                return counts + "w";
            } else {
                countStr =  "" + count;
            }
        } catch (Exception e) {
            countStr =  "" + count;
        }
        return countStr;
    }

    /**
     * 安全(try-catch)的将String类型转换为int类型
     *
     * @param s 要转换的String 数据
     * @return 如果输入参数为null或空格等非数字字符串, 则返回-1
     */
    public static Integer str2Relation(final String s) {
        // Parses the same way as str2int, but failure maps to -1, leaving 0 free as a valid parsed
        // value.
        if (!TextUtils.isEmpty(s)) {
            try {
                return Integer.parseInt(s);
            } catch (Exception e) {
                L.e("JavaUtil parseInt错误");
            }
        }
        return -1;
    }

    public static String obj2Str(Object o) {
        if (o == null) {
            return null;
        }
        if (o instanceof String) {
            return (String) o;
        }
        return String.valueOf(o);
    }

    public static int obj2Int(Object o) {
        return obj2Int(o,0);
    }

    /**
     * Numbers are truncated by intValue (3.9 gives 3). A String goes through str2int, so an
     * unparsable string yields 0 rather than ret; ret is returned for null and for other types.
     */
    public static int obj2Int(Object o,int ret) {
        if (o instanceof Number) {
            return ((Number) o).intValue();
        }
        if (o instanceof String) {
            return str2int((String) o);
        }
        return ret;
    }

    public static String transBigNum(int number) {
        return transBigNum((long)number);
    }

    public static String transBigNum(long number) {
        return transBigNum((double)number);
    }

    /**
     * The int and long overloads widen to this one. Above 1,000,000 the two-decimal trim gives,
     * for example, 1,234,567 → 123.4567 → "123.45w". 100,000,000 or more prints "9999w+".
     * Otherwise the number is rounded to an integer.
     */
    public static String transBigNum(double number) {
        String formatM = "0";
        try {
            if (number >= 100000000) {
                return "9999w+";
            } else if (number > 1000000) {
                DecimalFormat format = new DecimalFormat("#0.0000");
                String temp = format.format(number / 10000);
                temp = temp.substring(0, temp.length() - 2);
                formatM = temp.endsWith("0") ? temp.substring(0, temp.length() - 1) : temp;
                formatM += "w";
            } else {
                formatM = String.format(Locale.getDefault(), "%.0f", number);
            }
        } catch (Exception e) {
            formatM = String.format(Locale.getDefault(), "%.0f", number);
        }
        return formatM;
    }

    public static String transBigNumNoMax(long number) {
        return transBigNumNoMax((double)number);
    }

    public static String transBigNumNoMax(double number) {
        String formatM = "0";
        try {
            // Switches to w above 100,000 and never caps: 150,000 gives "15.00", then "15.0w".
            if (number > 100000) {
                DecimalFormat format = new DecimalFormat("#0.0000");
                String temp = format.format(number / 10000);
                temp = temp.substring(0, temp.length() - 2);
                formatM = temp.endsWith("0") ? temp.substring(0, temp.length() - 1) : temp;
                formatM += "w";
            } else {
                formatM = String.format(Locale.getDefault(), "%.0f", number);
            }
        } catch (Exception e) {
            formatM = String.format(Locale.getDefault(), "%.0f", number);
        }
        return formatM;
    }

    public static String transformBigPrice(double number) {
        Number number2;
        // Whole values are held as a long so that concatenation prints 12 rather than 12.0.
        if (number % 1 == 0) {
            number2 = (long) number;
        } else {
            number2 = number;
        }
        String formatM = null;
        try {
            // The division by 10,000 is exact because both BigDecimals are built from decimal
            // text: 1,500,000 gives "150w" and 1,234,567.5 gives "123.45675w".
            if (number >= 1000000) {
                BigDecimal big1 = new BigDecimal("" + number2);
                BigDecimal big2 = new BigDecimal("" + 10000);
                formatM = big1.divide(big2) + "w";
            } else {
                formatM = "" + number2;
            }
        } catch (Exception e) {
            formatM = "" + number2;
        }
        return formatM;
    }

    public static String formatTopicNum(long shareCount) {
        String formatM = null;
        try {
            if (shareCount < 10000) {
                formatM = String.valueOf(shareCount);
            } else {
                // Groups thousands and rounds half-up to one decimal: 123,456,789 gives
                // "12,345.7w" and 10,000 gives "1.0w".
                DecimalFormat temp2 = new DecimalFormat("#,##0.0");
                temp2.setRoundingMode(RoundingMode.HALF_UP);
                formatM = temp2.format(shareCount / 10000.0) + "w";
            }
        } catch (Exception e) {
            // 异常情况
            formatM = "0";
        }
        return formatM;
    }

    public static <T extends Serializable> List<T> parseJsonList(String json, Class<T> classOfT) {

        // Returns null, not an empty list, if the text isn't a JSON array or any element fails to
        // map to classOfT, and partial results are discarded. An empty array gives an empty list.
        Gson gson = new GsonBuilder().create();

        JsonParser parse = new JsonParser();
        try {
            JsonArray array = parse.parse(json).getAsJsonArray();
            List<T> mList = new ArrayList<>();
            for (JsonElement element : array) {
                mList.add(gson.fromJson(element, classOfT));
            }
            return mList;
        } catch (Exception e) {
            L.e("JsonParser", e);
        }
        return null;
    }
}
