/*
 * Static facade that forwards every call to the ILog returned by LogHelper.getActuallyLog(). That
 * lookup runs again on each call rather than being cached here, so whichever implementation it
 * returns receives init and all messages. The overloads mirror ILog one for one.
 */
package com.tordarel.log;

import android.content.Context;

public class L {

    public static ILog getActuallyLog() {
        return LogHelper.getActuallyLog();
    }

    /**
     * isDebug is a boxed Boolean that is unboxed when passed to ILog.init, so a null value throws
     * NullPointerException.
     */
    public static void init(Context context, Boolean isDebug) {
        getActuallyLog().init(context, isDebug);
    }

    public static void v(String msg) {
        getActuallyLog().v(msg);
    }

    public static void v(String msg, Throwable throwable) {
        getActuallyLog().v(msg, throwable);
    }

    /**
     * With two String arguments, Java picks this overload over the Object one because String is
     * more specific. A non-String first argument goes to the Object form, and the implementation
     * turns it into a tag.
     */
    public static void v(String tag, String format, Object... args) {
        getActuallyLog().v(tag, format, args);
    }

    public static void v(Object tagObj, String format, Object... args) {
        getActuallyLog().v(tagObj, format, args);
    }

    public static void d(String msg) {
        getActuallyLog().d(msg);
    }

    public static void d(String msg, Throwable throwable) {
        getActuallyLog().d(msg, throwable);
    }

    public static void d(Object tagObj, String msg, Object... args) {
        getActuallyLog().d(tagObj, msg, args);
    }

    public static void d(String tag, String msg, Object... args) {
        getActuallyLog().d(tag, msg, args);
    }

    public static void i(String msg) {
        getActuallyLog().i(msg);
    }

    public static void i(String msg, Throwable throwable) {
        getActuallyLog().i(msg, throwable);
    }

    public static void i(Object tagObj, String msg, Object... args) {
        getActuallyLog().i(tagObj, msg, args);
    }

    public static void i(String tag, String msg, Object... args) {
        getActuallyLog().i(tag, msg, args);
    }

    public static void w(String msg) {
        getActuallyLog().w(msg);
    }

    public static void w(String msg, Throwable throwable) {
        getActuallyLog().w(msg, throwable);
    }

    public static void w(Object tagObj, String msg, Object... args) {
        getActuallyLog().w(tagObj, msg, args);
    }

    public static void w(String tag, String msg, Object... args) {
        getActuallyLog().w(tag, msg, args);
    }

    public static void e(String msg) {
        getActuallyLog().e(msg);
    }

    public static void e(String msg, Throwable throwable) {
        getActuallyLog().e(msg, throwable);
    }

    /**
     * Two Strings and a Throwable match this exact signature before any varargs overload is
     * considered. The Throwable is therefore logged as a throwable, not treated as a format
     * argument.
     */
    public static void e(String tag, String msg, Throwable throwable) {
        getActuallyLog().e(tag, msg, throwable);
    }

    public static void e(Object tagObj, String msg, Object... args) {
        getActuallyLog().e(tagObj, msg, args);
    }

    public static void e(String tag, String msg, Object... args) {
        getActuallyLog().e(tag, msg, args);
    }

    public static void uncaughtException(Throwable ex) {
        getActuallyLog().uncaughtException(ex);
    }

}
