/*
 * Date helpers: a Western star sign name and its small or large icon from a date, and age in whole
 * years from a birth timestamp. constellationArr and both icon arrays are parallel. Index i is the
 * sign that begins in zero-based calendar month i, which is how the month-and-edge-day lookup
 * indexes all three.
 */
package com.bravatro.xchat_android_library.utils;

import com.bravatro.xchat_android_library.R;

import java.util.Calendar;
import java.util.Date;

public class StarUtils {

    public static final String[] zodiacArr = {"猴", "鸡", "狗", "猪", "鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊"};

    public static final String[] constellationArr = {"水瓶座", "双鱼座", "白羊座", "金牛座",
            "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "魔羯座"};

    public static final int[] constellationImgArr = {R.drawable.ic_shuipin,R.drawable.ic_shuangyu,R.drawable.ic_baiyang,
            R.drawable.ic_jinniu,R.drawable.ic_shuangzi,R.drawable.ic_juxie,R.drawable.ic_shizi,R.drawable.ic_chunv,
            R.drawable.ic_tianchen,R.drawable.ic_tianxie,R.drawable.ic_sheshou,R.drawable.ic_mojie};

    public static final int[] constellationBigImgArr = {R.drawable.ic_shuipin_big,R.drawable.ic_shuangyu_big,R.drawable.ic_baiyang_big,
            R.drawable.ic_jinniu_big,R.drawable.ic_shuangzi_big,R.drawable.ic_juxie_big,R.drawable.ic_shizi_big,R.drawable.ic_chunv_big,
            R.drawable.ic_tianchen_big,R.drawable.ic_tianxie_big,R.drawable.ic_sheshou_big,R.drawable.ic_mojie_big};

    // 每月星座分界日
    public static final int[] constellationEdgeDay = {21, 20, 21, 21, 22, 22, 23,
            24, 24, 24, 23, 22};

    /**
     * A day before the month's edge day moves to the previous month's sign. Month index 1 with day
     * 10 gives 10 < 20, so index 0, "水瓶座". Month index 2 with day 25 stays at index 2. Month index
     * 0 with day 5 drops to -1 and wraps to index 11. Month and day come from
     * Calendar.getInstance, so the default time zone applies.
     */
    public static String getConstellation(Date month) {
        if (month == null) {
            //默认返回
            return "";
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(month);
        int m = cal.get(Calendar.MONTH);
        int d = cal.get(Calendar.DATE);
        if (d < constellationEdgeDay[m]) {
            m = m - 1;
        }
        if (m >= 0) {
            return constellationArr[m];
        }
        //返回摩羯座
        return constellationArr[11];
    }

    /**
     * Same lookup as getConstellation into the small icon array; null gives 0 instead of a
     * resource id.
     */
    public static int getConstellationImg(Date month) {
        if (month == null) {
            //默认返回
            return 0;
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(month);
        int m = cal.get(Calendar.MONTH);
        int d = cal.get(Calendar.DATE);
        if (d < constellationEdgeDay[m]) {
            m = m - 1;
        }
        if (m >= 0) {
            return constellationImgArr[m];
        }
        //返回摩羯座
        return constellationImgArr[11];
    }

    /**
     * Same lookup into the large icon array; null also gives 0.
     */
    public static int getConstellationBigImg(Date month) {
        if (month == null) {
            //默认返回
            return 0;
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(month);
        int m = cal.get(Calendar.MONTH);
        int d = cal.get(Calendar.DATE);
        if (d < constellationEdgeDay[m]) {
            m = m - 1;
        }
        if (m >= 0) {
            return constellationBigImgArr[m];
        }
        //返回摩羯座
        return constellationBigImgArr[11];
    }

    /**
     * Reads month and day from the given Calendar as it is, so its own time zone applies, and
     * leaves it unchanged.
     */
    public static String getConstellation(Calendar cal) {
        if (cal == null) {
            //默认返回
            return "";
        }
        int m = cal.get(Calendar.MONTH);
        int d = cal.get(Calendar.DATE);
        if (d < constellationEdgeDay[m]) {
            m = m - 1;
        }
        if (m >= 0) {
            return constellationArr[m];
        }
        //返回摩羯座
        return constellationArr[11];
    }

    /**
     * Compares against now in the default time zone. The year difference drops by one while the
     * birth month is still ahead, or in the birth month before the birth day. For example, on day
     * 10 of the birth month with a birthday on day 15, a difference of 30 gives 29.
     */
    public static int getAge(long ageTimeInMillis) {
        Date birthDay = new Date(ageTimeInMillis);
        Calendar cal = Calendar.getInstance();
        // 若传进来的生日大于当前时间，则默认年龄为0
        if (cal.before(birthDay)) {
            return 0;
        }
        int yearNow = cal.get(Calendar.YEAR);  //当前年份
        int monthNow = cal.get(Calendar.MONTH);  //当前月份
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH); //当前日期
        cal.setTime(birthDay);
        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH);
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);
        int age = yearNow - yearBirth;   //计算整岁数
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) age--;//当前日期在生日之前，年龄减一
            } else age--;//当前月份在生日之前，年龄减一
        }
        return Math.max(age, 0);
    }
}
