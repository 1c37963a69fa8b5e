/*
 * Static helpers that turn epoch milliseconds and second or millisecond durations into display
 * strings, and turn date strings back into milliseconds. Calendar dates use the device's default
 * time zone unless a method sets UTC. Several relative-time methods compare a timestamp with the
 * current clock in one of two ways: through isToday and isThisTime, which compare formatted date
 * strings, or through midnight boundaries built with Calendar. dateString2Time feeds the
 * string-based age checks isExceed24Hours and isExceed1Minute, and getDateString and getDateStr
 * are thin wrappers over getDateTimeString.
 */
package com.tordarel.utils;

import android.content.Context;
import android.text.TextUtils;

import com.tordarel.log.L;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Holds no state; each call builds its own SimpleDateFormat or Calendar, so no formatter instance
 * is shared between calls or threads.
 */
public class TimeUtils {

    /**
     * 获取当前的日期
     * @return
     */
    public static String getCurrentDateStr(){
        // The pattern is numeric only, so the default locale mainly affects digit rendering; the
        // date comes from the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",Locale.getDefault());
        return sdf.format(new Date());
    }

    public static String getCurrentTimeStr(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.getDefault());
        return sdf.format(new Date());
    }

    public static String getTimeStr(long timeNS) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.getDefault());
        // SimpleDateFormat.format accepts a Number and treats it as epoch milliseconds, so no Date
        // wrapper is needed here.
        return sdf.format(timeNS);
    }

    public static int getHourOf24HClock(long ms) {
        // The hour comes from the default time zone, so the same instant can give different hours
        // on devices in different zones.
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(ms);
        return ca.get(Calendar.HOUR_OF_DAY);
    }

    public static String getDateTimeString(long time,String format){
        String str = null;
        try {
            // A malformed pattern makes the constructor throw IllegalArgumentException inside the
            // try, so the caller gets an empty string instead of an exception.
            SimpleDateFormat sdf = new SimpleDateFormat(format,Locale.getDefault());
            str = sdf.format(new Date(time));
        } catch (Exception e){
            e.printStackTrace();
        }

        // Normalises every failure to "", so callers never receive null from this method.
        if(str == null){
            str = "";
        }
        return str;
    }

    public static String ms2MS(long ms) {
        return ms2MS(ms, true);
    }

    /**
     * Minutes are not wrapped at 60, and seconds are always two digits. For example, 125,000 ms
     * gives "02:05" with IsZero true and "2:05" with it false, and 3,725,000 ms gives "62:05".
     */
    public static String ms2MS(long ms, boolean IsZero) {
        long seconds = ms / 1000;
        long minutes = seconds / 60;
        long sec = seconds % 60;

        String min_s = String.valueOf(minutes);
        String sec_s = sec < 10 ? "0" + sec : String.valueOf(sec);
        if (IsZero) {
            min_s = minutes < 10 ? "0" + minutes : String.valueOf(minutes);
        }
        return min_s + ":" + sec_s;
    }

    /**
     * 按模板格式化时间，替换模板中的 year/mon/day/hour/min/sec
     *
     * @param nSecond 毫秒时间戳
     * */
    public static String getFormatTimeString(long nSecond, String format) {
        // A null or empty template returns null rather than an empty string.
        if (format == null || format.length() == 0) {
            return null;
        }

        String time = null;
        // Every field is read from one Calendar snapshot, so all the substituted values belong to
        // the same instant.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(nSecond);
        int year =  c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int min = c.get(Calendar.MINUTE);
        int sec = c.get(Calendar.SECOND);
        // replaceAll treats the keys as regular expressions. They are plain letters, so they match
        // literally. The order matters only in that each key is replaced everywhere it occurs,
        // including inside longer words of the template. For example, a month of 3 becomes "03"
        // and an hour of 14 stays "14".
        try {
            time = format.replaceAll("year", String.valueOf(year));
            time = time.replaceAll("mon", month < 10 ? "0"+month : ""+month);
            time = time.replaceAll("day", day < 10 ? "0"+day : ""+day);
            time = time.replaceAll("hour", hour < 10 ? "0"+hour : ""+hour);
            time = time.replaceAll("min", min < 10 ? "0"+min : ""+min);
            time = time.replaceAll("sec", sec < 10 ? "0"+sec : ""+sec);
        } catch (Exception e) {
            L.e("TimeUtils", "getFormatTimeString error! " + e.toString());
            time = null;
        }
        return time;
    }

    public static String getPostTimeString(Context context, long timeNs, boolean isIncludeHour, boolean isIncludeDate){
        // A null context returns null before any string resource is read.
        if(context == null){
            return null;
        }

        // All labels and format strings come from app resources, so wording and argument order
        // depend on the active locale's resource files.
        String today = context.getString(R.string.str_today);
        String rightNow = context.getString(R.string.str_right_now);
        String yesterday = context.getString(R.string.str_yesterday);
        String theDayBeforY = context.getString(R.string.str_day_before_yesterday);
        String str_short_date_format = context.getString(R.string.str_short_date_format);
        String str_date_format = context.getString(R.string.str_date_format);
        String str_hour_ago_format = context.getString(R.string.str_hours_ago_format);
        String str_minu_ago_format = context.getString(R.string.str_minutes_ago_format);

        Calendar now = Calendar.getInstance();
        Calendar postTime = Calendar.getInstance();
        now.setTimeInMillis(System.currentTimeMillis());
        postTime.setTimeInMillis(timeNs);

        // This is the elapsed time in seconds. A timestamp in the future gives a negative value,
        // which falls into the "right now" branch below.
        int diff = (int) ((now.getTimeInMillis() - postTime.getTimeInMillis()) / 1000);
        if(diff <= 60){
            return rightNow;
        }

        // These are whole hours elapsed, truncated; for example, a diff of 5,400 s gives 1.
        int hours = (int) ((diff / 60) / 60);
        // This is the calendar-day gap within the year, taken from DAY_OF_YEAR. It is compared
        // only when the post is more than 24 hours old or from another year.
        int days = now.get(Calendar.DAY_OF_YEAR) - postTime.get(Calendar.DAY_OF_YEAR);

        boolean isThisYear = postTime.get(Calendar.YEAR) == now.get(Calendar.YEAR) ? true : false;
        // This is true when no more than 24 whole hours have passed.
        boolean isInAnHour = hours <= 24 ? true : false;

        StringBuilder builder = new StringBuilder();
        // If isIncludeHour is false in this branch, nothing is appended and the method returns an
        // empty string.
        if(isInAnHour && isThisYear){
            if(isIncludeHour) {
                if (hours > 0) {
                    // For example, a diff of 5,400 s formats the hours-ago string with 1, and a
                    // diff of 1,800 s has hours 0 and goes to the minutes branch with 30.
                    builder.append(String.format(str_hour_ago_format, hours));
                } else {
                    int minutes = diff / 60;
                    if (minutes > 0) {
                        builder.append(String.format(str_minu_ago_format, minutes));
                    } else {
                        minutes += 1;
                        builder.append(String.format(str_minu_ago_format, minutes));
                    }
                }
            }
        } else {
            // A gap of 1 or 2 calendar days gives the yesterday or day-before label followed by a
            // space; any other gap falls through to a formatted date.
            if(days > 0 && days <= 2){
                builder.append(days == 1 ? yesterday : theDayBeforY).append(" ");
            } else {
                if(isThisYear){
                    // The short format receives month and day, with the zero-based MONTH converted
                    // to 1 to 12; the full format below also receives the year first.
                    String date = String.format(str_short_date_format, postTime.get(Calendar.MONTH) + 1, postTime.get(Calendar.DAY_OF_MONTH));
                    builder.append(date).append(" ");
                } else {
                    String date = String.format(str_date_format, postTime.get(Calendar.YEAR), postTime.get(Calendar.MONTH) + 1, postTime.get(Calendar.DAY_OF_MONTH));
                    builder.append(date).append(" ");
                }
            }
        }

        return builder.toString();
    }

    public static String getCustomTimeString(Context context, long timeNs){
        // The context is only checked for null; the labels and patterns below are fixed in the
        // code.
        if(context == null){
            return null;
        }

        Calendar now = Calendar.getInstance();
        Calendar postTime = Calendar.getInstance();
        now.setTimeInMillis(System.currentTimeMillis());
        postTime.setTimeInMillis(timeNs);

        boolean isThisYear = postTime.get(Calendar.YEAR) == now.get(Calendar.YEAR) ? true : false;
        // isToday compares yyyy-MM-dd strings in the default time zone, so "today" means the same
        // local calendar date, not within 24 hours.
        boolean isToday = isToday(timeNs);

        StringBuilder builder = new StringBuilder();
        if(isThisYear){
            if(isToday){
                builder.append("今天 ");
                SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
                // Long.valueOf boxes the value and Date unboxes it again, so this is the same as
                // new Date(timeNs).
                String date = dateFormat.format(new Date(Long.valueOf(timeNs)));
                builder.append(date);
            } else {
                SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
                String date = dateFormat.format(new Date(Long.valueOf(timeNs)));
                builder.append(date);
            }
        } else {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String date = dateFormat.format(new Date(Long.valueOf(timeNs)));
            builder.append(date);
        }
        return builder.toString();
    }

    public static String getCircleTimeString(Context context, long circleTimeNs){
        if(context == null){
            return null;
        }

        StringBuilder builder = new StringBuilder();

        long current = System.currentTimeMillis();
        // These are the seconds elapsed since the timestamp. Values of zero or less, such as
        // future timestamps, are clamped to 1 so the output reads "1秒前" rather than a negative
        // count.
        long time = (current - circleTimeNs) / 1000;
        time = time <= 0 ? 1 : time;

        boolean isToDay = isToday(circleTimeNs);
        // For today the output is relative: under 60 s as seconds, under 3,600 s as whole minutes,
        // otherwise as whole hours. For example, 7,300 s gives "2小时前".
        if(isToDay){
            if(time < 60){
                builder.append(String.format(Locale.CHINESE, "%d秒前", time));
            } else if(time < 3600){
                builder.append(String.format(Locale.CHINESE, "%d分钟前", (time / 60)));
            } else {
                builder.append(String.format(Locale.CHINESE, "%d小时前", (time / 3600)));
            }
        } else {
            // Shifting the timestamp forward by exactly 86,400,000 ms and asking whether that
            // lands on today's date detects a timestamp from the previous local calendar day.
            long yesterday = circleTimeNs + (1000L * 86400L);
            boolean isYesterday = isToday(yesterday);
            if(isYesterday){
                builder.append("昨天 ");
                SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
                String date = dateFormat.format(new Date(circleTimeNs));
                builder.append(date);
            } else {
                // Older timestamps get an absolute date, and the year is omitted when it matches
                // the current year.
                Calendar now = Calendar.getInstance();
                Calendar postTime = Calendar.getInstance();
                now.setTimeInMillis(System.currentTimeMillis());
                postTime.setTimeInMillis(circleTimeNs);

                boolean isThisYear = postTime.get(Calendar.YEAR) == now.get(Calendar.YEAR) ? true : false;
                if(isThisYear){
                    SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
                    String date = dateFormat.format(new Date(circleTimeNs));
                    builder.append(date);
                } else {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    String date = dateFormat.format(new Date(circleTimeNs));
                    builder.append(date);
                }
            }
        }

        return builder.toString();
    }


    /**
     * 获取分秒（mm:ss），负数按0处理
     * @param mss
     * @return
     */
    public static String getProgresstime(long mss) {
        // Clamping negatives to 0 makes them format as "00:00".
        if (mss < 0){
            mss = 0;
        }
        // The value is formatted as a clock time in UTC, so the minutes wrap at
        // 60. For example, 3,725,000 ms gives "02:05".
        Date date = new Date(mss);
        SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        return formatter.format(date);

    }


    /*
     * 日期字符串转时间戳的方法，解析失败返回0
     * @param timeCycle 日期字符串
     * @param date 日期格式
     * @return 毫秒时间戳
     */
    public static long dateString2Time(String timeCycle,String date) {
        // A malformed pattern throws from this constructor, outside the try, so only parse
        // failures are caught and turned into 0.
        SimpleDateFormat formatter = new SimpleDateFormat(date);
        Date t = null;
        try {
            // The parse uses the default time zone, so the same string gives different millisecond
            // values in different zones.
            t = formatter.parse(timeCycle);
            L.d("TimeUtils",t.getTime() + "");
            return t.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            L.e("TimeUtils",e);
            // A result of 0 on failure cannot be told apart from an input that really parses to
            // the epoch instant.
            return 0;
        }
    }
 /*
     * 长整型时间戳转日期字符串的方法
     * @param day 毫秒时间戳
     * @param data 日期格式
     * @return
 */

    public static String dateLong2Time(long day,String data) {
        // The pattern is built outside the try, so an invalid pattern throws to the caller instead
        // of returning "".
        SimpleDateFormat formatter = new SimpleDateFormat(data);
        String t = "";
        try {
            Date date = new Date(day);
            L.d("TimeUtils",date.getTime()+"");
            t=formatter.format(date);
            return t;
        } catch (Exception e) {
            e.printStackTrace();
            L.e("TimeUtils",e);
            return t;
        }
    }

    public static String getYearMonthDayHourMinuteSecond(long millSec) {
        // This converts to seconds and adds 28,800 s, which is 8 × 3,600, so the fields below are
        // those of a clock eight hours ahead of UTC, independent of the device time zone.
        millSec = millSec / 1000 + 28800;

        //秒
        int second = (int) (millSec % 60);
        // Peeling off the remainders in turn gives the second, the minute and then the hour of
        // that shifted clock. For example, an input of 0 becomes 28,800 s, which gives 08:00:00.
        millSec = millSec / 60;

        //分
        int minute = (int) (millSec % 60);
        millSec = millSec / 60;

        //时
        int hour = (int) (millSec % 24);
        int days = (int) (millSec / 24);

        // The loop starts from an estimate that may be too low and steps the year forward until
        // the day offset fits inside it. Only hour, minute and second reach the return value.
        int year = days / 366 + 1970;
        while (true) {
            int lastYear = year - 1;
            // 当年已过去的天数
            int day = days - ((year - 1970) * 365 + (lastYear / 4 - 492) - (lastYear / 100 - 19) + (lastYear / 400 - 4));
            boolean isleepyear;
            if (((year % 4 == 0) && (year % 100 != 0)) || (year % 400 == 0)) {
                isleepyear = true;
            } else {
                isleepyear = false;
            }
            if ((!isleepyear && day < 365) || (isleepyear && day < 366)) {
                int[] monthSs;
                if (day >= 59 && isleepyear) {
                    monthSs = new int[] {-1, 0, 31, 60, 91, 121, 152, 182, 213, 244, 274, 305, 335 };
                } else {
                    monthSs = new int[] {-1, 0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334 };
                }

                for (int i = monthSs.length - 1; i >= 1; i -- ) {
                    if (day >= monthSs[i] ) {
                        int monthStart = monthSs[i];
                        break;
                    }
                }
                // The result is always HH:mm:ss, with each field zero-padded to two digits.
                return (hour < 10 ? ("0" + hour) : (hour+"")) + ":" + (minute < 10
                        ? ("0" + minute)
                        : ("" + minute)) + ":"
                        + (second < 10 ? ("0" + second) : ("" + second));
            }
            year++;
        }
    }


    public static boolean isToday(long time) {
        // Today here means the same local calendar date in the default time zone.
        return  isThisTime(time, "yyyy-MM-dd");
    }

    /**
     * Formatting both instants with the same pattern and comparing the strings makes the pattern
     * set the granularity; "yyyy-MM", for example, tests for the same month.
     */
    public static boolean isThisTime(long time,String pattern){
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        //参数时间
        String param = sdf.format(date);
        //当前时间
        String now = sdf.format(new Date());
        if (param.equals(now)) {
            return true;
        }
        return false;
    }

    public static String formatSecondDuration(long seconds) {
        long minute = seconds / 60;
        long second = seconds % 60;
        // Minutes are not padded and not wrapped, while seconds are always two digits. For
        // example, 125 gives "2:05" and 3,725 gives "62:05".
        return String.format(Locale.getDefault(), "%d:%02d", minute, second);
    }

    /**
     * 将毫秒时间格式化为 mm:ss
     * @param time 毫秒时间
     * @return
     */
    public static String hitBestTime(long time){
        try {
            String dateString = "";
            // Because UTC is used, as in getProgresstime, minutes wrap at 60 and hours are
            // dropped.
            SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = new Date(time);
            dateString = formatter.format(date);
            return dateString;
        }catch (Exception e){
            return "";
        }

    }

    //是否距今超过24小时
    public static boolean isExceed24Hours(String postTime) {
        // An empty or null string counts as exceeded.
        if (TextUtils.isEmpty(postTime))return true;
        // Current time is formatted and reparsed, so both sides have whole-second precision. An
        // unparsable postTime gives 0, which makes the difference huge and the result true.
        return (dateString2Time(getCurrentTimeStr(),"yyyy-MM-dd HH:mm:ss") - dateString2Time(postTime,"yyyy-MM-dd HH:mm:ss")) > 1000L * 60 * 60 * 24 ;
    }

    //是否距今超过1分钟
    public static boolean isExceed1Minute(String postTime) {
        if (TextUtils.isEmpty(postTime))return true;
        // This uses the same round trip and empty or unparsable handling as isExceed24Hours, with
        // a 60,000 ms threshold.
        return (dateString2Time(getCurrentTimeStr(),"yyyy-MM-dd HH:mm:ss") - dateString2Time(postTime,"yyyy-MM-dd HH:mm:ss")) > 1000L * 60  ;
    }

    //计算两个时间相差天数
    public static int differentDays(long time1){
        long time2 = System.currentTimeMillis();
        return differentDays(time1,time2);
    }
    //计算两个时间相差天数
    public static int differentDays(long time1, long time2) {
        // Reversed arguments give 0 rather than a negative count.
        if (time2 < time1) return 0;
        // This counts whole 24-hour periods, truncated, not calendar-date changes; for example, 36
        // hours gives 1, and 23:00 to 01:00 the next day gives 0.
        return (int) ((time2 - time1) / 24 / 60 / 60 / 1000);
    }

    /**
     * 获取当前时间戳
     *
     * @return
     */
    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * 获取带秒格式的时间点
     * @param timeMillis
     * @return
     */
    public static String getDateString(long timeMillis) {
        // This is a compact date joined to the time by a colon; bad input cannot occur here
        // because the pattern is fixed.
        return getDateTimeString(timeMillis, "yyyyMMdd:HH:mm:ss");
    }

    /**
     * 获取日期格式的字符串
     * @param timeMills
     * @return
     */
    public static String getDateStr(long timeMills) {
        return getDateTimeString(timeMills, "yyyy-MM-dd");
    }

    public static String getRecentListTimeShowStr(long time) {

        Date today0Clock = null;
        {
            // getInstance starts at now in the default zone, and zeroing the four smaller fields
            // gives the start of today.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            today0Clock = calendar.getTime();
        }
        Date thisYear0Clock = null;
        {
            // getYear returns years since 1900, and this Date constructor expects the same base,
            // so this gives local midnight on January 1 of the current year.
            thisYear0Clock = new Date(today0Clock.getYear(),0,1);
        }

        Date date = new Date(time);

        // The checks run from the newest boundary to the oldest: today shows only the time,
        // earlier this year shows month and day, and older shows the full date.
        if (!date.before(today0Clock)) {// 在今天之后
            return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        }
        if (!date.before(thisYear0Clock)) { // 在今年之后

            return new SimpleDateFormat("MM-dd", Locale.getDefault()).format(date);
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
    }

    /**
     * 获取中文时间段前缀
     * @param time
     * @return
     */
    public static String getTimeShowString(long time, boolean isPrefix) {
        Date date = new Date(time);
        Date now = new Date();

        Date today0Clock = null;
        {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            today0Clock = calendar.getTime();
        }
        // Subtracting fixed 24-hour spans from midnight gives the earlier boundaries; on a day
        // whose length differs from 24 hours these land an hour off local midnight.
        Date yesterday0Clock = new Date(today0Clock.getTime() - 1000 * 60 * 60 * 24);
        Date theDayBeforeYesterday0Clock = new Date(yesterday0Clock.getTime() - 1000 * 60 * 60 * 24);

        String prefix = "";

        // The order of checks matters, because each test only says the date is not before a
        // boundary. Any date from today onward, future ones included, therefore gets the today
        // label, and the week check is reached only for dates older than the day before yesterday.
        if (!date.before(today0Clock)) {// 在今天之后
            prefix = "今天";
        } else if (!date.before(yesterday0Clock)) {
            prefix = "昨天";
        } else if (!date.before(theDayBeforeYesterday0Clock)) {
            prefix = "前天";
        } else if (isSameWeekDates(date, now)) { // 周几
            prefix = getWeekOfDate(date);
        } else {
            prefix = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
        }
        String subfix = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        // With isPrefix true, today's dates get a part-of-day label with the time, and other dates
        // get the prefix alone, without the HH:mm suffix.
        if (isPrefix) {
            if (!date.before(today0Clock)) {// 今天
                return getTodayTimeBucket(date);
            }
            return prefix;
        }
        return prefix + " " + subfix;
    }

    public static String getTodayTimeBucket(Date date) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);


        // KK is the 0 to 11 hour and hh is the 1 to 12 hour. The morning buckets therefore show
        // 00:30 as "00:30", while the afternoon buckets show 12:05 as "12:05" and 13:15 as
        // "01:15".
        SimpleDateFormat sdf1 = new SimpleDateFormat("KK:mm", Locale.getDefault());
        SimpleDateFormat sdf2 = new SimpleDateFormat("hh:mm", Locale.getDefault());

        int hour24 = calendar.get(Calendar.HOUR_OF_DAY);

        // The buckets split the 24-hour day at hours 5, 12 and 18; HOUR_OF_DAY is always 0 to 23,
        // so one of the four branches matches.
        if (hour24 >= 0 && hour24 < 5) {
            return "凌晨 " + sdf1.format(date);
        }


        if (hour24 >= 5 && hour24 < 12) {
            return "上午 " + sdf1.format(date);
        }

        if (hour24 >= 12 && hour24 < 18) {
            return "下午 " + sdf2.format(date);
        }

        if (hour24 >= 18 && hour24 < 24) {
            return "晚上 " + sdf2.format(date);
        }

        return "";
    }

    public static String getWeekOfDate(Date data) {
        String[] weekDaysName = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(data);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes the
        // array, which starts at Sunday.
        int intWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        return weekDaysName[intWeek];
    }

    public static boolean isSameWeekDates(Date date1, Date date2) {
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTime(date1);
        cal2.setTime(date2);
        // A positive difference means date1 is in the later year.
        int subYear = cal1.get(Calendar.YEAR) - cal2.get(Calendar.YEAR);
        if (0 == subYear) {
            // Within the same year, the week numbers must match and the dates must lie less than 7
            // days apart.
            if (cal1.get(Calendar.WEEK_OF_YEAR) == cal2
                    .get(Calendar.WEEK_OF_YEAR)
                    && Math.abs(cal1.get(Calendar.DAY_OF_YEAR) - cal2.get(Calendar.DAY_OF_YEAR)) < 7)
                return true;
        } else if (1 == subYear && 11 == cal2.get(Calendar.MONTH)) {
            // 如果12月的最后一周横跨来年第一周的话则最后一周即算做来年的第一周
            if (cal1.get(Calendar.WEEK_OF_YEAR) == cal2
                    .get(Calendar.WEEK_OF_YEAR))
                return true;
        } else if (-1 == subYear && 11 == cal1.get(Calendar.MONTH) && 0 == cal2.get(Calendar.MONTH)) {
            // This is the mirror case: date1 is in December of the earlier year and date2 is in
            // January, and they must share a WEEK_OF_YEAR number.
            if (cal1.get(Calendar.WEEK_OF_YEAR) == cal2.get(Calendar.WEEK_OF_YEAR))
                return true;
        }
        return false;
    }

    public static long getSecondsByMilliseconds(long milliseconds) {
        // Dividing by 1000f gives fractional seconds, which are rounded half-up; for example,
        // 1,500 ms gives 2 and 1,499 ms gives 1.
        BigDecimal decimal = new BigDecimal(milliseconds / 1000f);
        decimal = decimal.setScale(0, BigDecimal.ROUND_HALF_UP);
        // intValue narrows the rounded value to int before it is widened back to long.
        return decimal.intValue();
    }

    // 将秒数换成时分秒格式
    public static String secToTime(int time) {
        String timeStr = null;
        int hour = 0;
        int minute = 0;
        int second = 0;
        // Zero and negative inputs give "00:00".
        if (time <= 0)
            return "00:00";
        else {
            minute = time / 60;
            // Under an hour the result is mm:ss; for example, 125 gives "02:05".
            if (minute < 60) {
                second = time % 60;
                timeStr = unitFormat(minute) + ":" + unitFormat(second);
            } else {
                hour = minute / 60;
                // More than 99 hours, meaning inputs of 360,000 s or more, is capped at
                // "99:59:59".
                if (hour > 99)
                    return "99:59:59";
                minute = minute % 60;
                // For example, 3,725 gives hour 1, minute 2 and second 5, which is "01:02:05".
                second = time - hour * 3600 - minute * 60;
                timeStr = unitFormat(hour) + ":" + unitFormat(minute) + ":"
                        + unitFormat(second);
            }
        }
        return timeStr;
    }

    public static String unitFormat(int i) {
        String retStr = null;
        // Only 0 to 9 are padded; negative values are returned unpadded.
        if (i >= 0 && i < 10)
            retStr = "0" + Integer.toString(i);
        else
            retStr = "" + i;
        return retStr;
    }

    /**
     * 将毫秒时长转为“x小时x分x秒”，不足1秒按1秒计
     * @param timeMs
     * @return
     */
    public static String getElapseTimeForShow(int timeMs) {
        StringBuilder elapseTimeBuilder = new StringBuilder();
        // Sub-second remainders are truncated, and anything under one second counts as one second.
        int time = timeMs / 1000;
        if (time < 1) {
            time = 1;
        }
        //小时
        int hour = time / 3600;
        // Zero components are left out; for example, 3,725,000 ms gives "1小时2分5秒" and 3,600,000 ms
        // gives "1小时".
        if (hour != 0) {
            elapseTimeBuilder.append(hour);
            elapseTimeBuilder.append("小时");
        }
        //分钟
        time = time - hour * 3600;
        int min = time / 60;
        if (min != 0) {
            elapseTimeBuilder.append(min);
            elapseTimeBuilder.append("分");
        }
        //秒
        time = time - min * 60;
        if (time != 0)  {
            elapseTimeBuilder.append(time);
            elapseTimeBuilder.append("秒");
        }
        return elapseTimeBuilder.toString();
    }

    /**
     * 将秒数格式化为 HH:mm:ss
     * @param durationInSeconds
     * @return
     */
    public static String getTimeStrHMSBySecond(int durationInSeconds) {
        if (durationInSeconds <= 0) {
            return "00:00:00";
        }

        // Hours are not capped; each field is padded to at least two digits by the final format.
        // For example, 3,725 gives "01:02:05".
        int hour = durationInSeconds / 3600;
        int minute;
        int second;
        if (hour > 0) {
            hour = durationInSeconds / 3600;
            durationInSeconds -= hour * 3600;
            minute = durationInSeconds / 60;
            if (minute > 0) {
                minute = durationInSeconds / 60;
                second = durationInSeconds - minute * 60;
            }else{
                second = durationInSeconds;
            }
        }else{
            minute = durationInSeconds / 60;
            if (minute > 0) {
                minute = durationInSeconds / 60;
                second = durationInSeconds - minute * 60;
            }else{
                second = durationInSeconds;
            }
        }
        return String.format(Locale.getDefault(), "%02d:%02d:%02d",hour, minute, second);
    }
    public static String getTimeStrMSBySecond(int durationInSeconds) {
        if (durationInSeconds <= 0) {
            return "00:00";
        }

        int minute;
        int second;

        // Minutes are not wrapped at 60; for example, 125 gives "02:05" and 3,725 gives "62:05".
        minute = durationInSeconds / 60;
        if (minute > 0) {
            minute = durationInSeconds / 60;
            second = durationInSeconds - minute * 60;
        }else{
            second = durationInSeconds;
        }

        return String.format(Locale.getDefault(), "%02d:%02d",minute,second);
    }
    public static String getTimeStrHMSOpBySecond(int durationInSeconds) {
        if (durationInSeconds <= 0) {
            return "00:00:00";
        }

        // Like getTimeStrHMSBySecond, but the hour field is included only when it is nonzero; for
        // example, 125 gives "02:05" and 3,725 gives "01:02:05".
        int hour = durationInSeconds / 3600;
        int minute;
        int second;
        if (hour > 0) {
            hour = durationInSeconds / 3600;
            durationInSeconds -= hour * 3600;
        }
        minute = durationInSeconds / 60;
        if (minute > 0) {
            minute = durationInSeconds / 60;
            durationInSeconds -= minute * 60;
        }
        second = durationInSeconds;

        StringBuilder builder = new StringBuilder();
        if(hour > 0) {
            // This String.format uses the default locale; with these integer patterns it can
            // change only the digit characters.
            String format = String.format("%02d" + ":", hour);
            builder.append(format);
        }
        String format = String.format("%02d" + ":", minute);
        builder.append(format);

        format = String.format("%02d", second);
        builder.append(format);
        return builder.toString();
    }
    /**
     * 格式化时间，格式为 yyyy-MM-dd HH:mm:ss
     * @param timeMs
     * @return
     */
    public static String GetDate(long timeMs) {
        // The pattern is all-numeric, so Locale.CHINA fixes the digit style, and the instant is
        // rendered in the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return sdf.format(timeMs);
    }
    public static String GetDate() {
        long currentTimeMillis = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return sdf.format(currentTimeMillis);
    }

    public static String getCurrentTimeStrDefault() {
        // This gives a 14-digit timestamp with no separators, in the default time zone.
        return getCurrentTimeStr("yyyyMMddHHmmss");
    }

    public static String getCurrentTimeStr(String formatStyle) {
        // Formats the current clock with the caller's pattern; an invalid pattern makes the
        // constructor throw IllegalArgumentException to the caller.
        SimpleDateFormat formatter = new SimpleDateFormat(formatStyle,Locale.getDefault());
        return formatter.format(System.currentTimeMillis());
    }

}
