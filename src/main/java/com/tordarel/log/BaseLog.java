/*
 * Implements ILog by writing directly to Android logcat, with a single DEBUG switch that gates
 * every level. Each level (v, d, i, w, e) has the same overload shapes: a plain message, a message
 * with a throwable, an explicit String tag with a printf-style format, and an object whose type
 * picks the tag. Overloads without a tag get one from getPrefix, which reads the caller's class,
 * method and line from the current stack trace. init only copies the debug flag; the Context is
 * not kept.
 */
package com.tordarel.log;

import android.content.Context;
import android.util.Log;

import java.util.Locale;

/**
 * 默认的实现
 */

public class BaseLog implements ILog {
    /**
     * Fallback tag when the stack is too shallow for getPrefix. It is also the message text that
     * uncaughtException logs.
     */
    private static final String TAG = "BaseLog";
    /**
     * Checked before every logcat call. It stays true until init passes another value, so logging
     * works even if init is never called.
     */
    public boolean DEBUG = true;

    @Override
    public void init(Context context, boolean isDebug) {
        DEBUG = isDebug;
    }

    /**
     * The fixed index assumes a fixed call depth between the user's code and this method, normally
     * through an L method and then a BaseLog method. Calling BaseLog directly, or adding another
     * wrapper, changes which frame is reported.
     */
    @Override
    public String getPrefix() {
        if (Thread.currentThread().getStackTrace().length > 5) {
            StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[5];
            String className = stackTraceElement.getClassName();
            String cls = className.substring(className.lastIndexOf(".") + 1);
            String methodName = stackTraceElement.getMethodName();
            int line = stackTraceElement.getLineNumber();
            return String.format(Locale.CHINESE, "%s-%s(:%d)", cls, methodName, line);
        }
        return TAG;
    }

    @Override
    public void v(String msg) {
        if (DEBUG){
            Log.v(getPrefix(),msg);
        }

    }

    @Override
    public void v(String msg, Throwable t) {
        if (DEBUG){
            Log.v(getPrefix(),msg, t);
        }
    }

    /**
     * With null or empty args, the format is logged as is, so a literal % needs no escaping. With
     * args, it goes through String.format, and a pattern that does not match the args throws an
     * IllegalFormatException from this call. The same rule holds for every formatting overload
     * below.
     */
    @Override
    public void v(String tag, String format, Object... args) {
        if (DEBUG) {
            // Without this, a null format with args would make String.format throw
            // NullPointerException.
            if (format == null) {
                format = "";
            }
            Log.v(tag, args == null || args.length == 0 ? format : String.format(format, args));
        }
    }

    @Override
    public void v(Object tagObj, String format, Object... args) {
        if (DEBUG) {
            // A String tagObj is used directly. Any other object gives its runtime simple class
            // name, so passing this from class Foo tags the line "Foo". Null falls back to the
            // caller-derived getPrefix tag.
            String tag = tagObj != null ? tagObj instanceof String ? (String) tagObj : tagObj.getClass().getSimpleName() : getPrefix();
            if (format == null) {
                format = "";
            }
            Log.v(tag, args == null || args.length == 0 ? format : String.format(format, args));
        }
    }

    @Override
    public void d(String msg) {
        if (DEBUG){
            Log.d(getPrefix(),msg);
        }
    }

    @Override
    public void d(String msg, Throwable t) {
        if (DEBUG){
            Log.d(getPrefix(),msg, t);
        }
    }

    @Override
    public void d(Object tagObj, String format, Object... args) {
        if (DEBUG) {
            String tag = tagObj != null ? tagObj instanceof String ? (String) tagObj : tagObj.getClass().getSimpleName() : getPrefix();
            if (format == null) {
                format = "";
            }
            Log.d(tag, args == null || args.length == 0 ? format : String.format(format, args));
        }
    }

    @Override
    public void d(String tag, String format, Object... args) {
        if (DEBUG) {
            if (format == null) {
                format = "";
            }
            Log.d(tag, args == null || args.length == 0 ? format : String.format(format, args));
        }
    }

    @Override
    public void i(String msg) {
        if (DEBUG){
            Log.i(getPrefix(),msg);
        }
    }

    @Override
    public void i(String msg, Throwable t) {
        if (DEBUG){
            Log.i(getPrefix(),msg, t);
        }
    }

    @Override
    public void i(Object tagObj, String format, Object... args) {
        if (DEBUG) {
            String tag = tagObj != null ? tagObj instanceof String ? (String) tagObj : tagObj.getClass().getSimpleName() : getPrefix();
            if (format == null) {
                format = "";
            }
            Log.i(tag, args == null || args.length == 0 ? format : String.format(format, args));
        }
    }

    @Override
    public void i(String tag, String format, Object... args) {
        if (DEBUG) {
            if (format == null) {
                format = "";
            }
            Log.i(tag, args == null || args.length == 0 ? format : String.format(format, args));
        }
    }

    @Override
    public void w(String msg) {
        if (DEBUG){
            Log.w(getPrefix(),msg);
        }
    }


    @Override
    public void w(String msg, Throwable t) {
        if (DEBUG) {
            Log.w(getPrefix(), msg, t);
        }
    }

    @Override
    public void w(Object tagObj, String format, Object... args) {
        if (DEBUG) {
            String tag = tagObj != null ? tagObj instanceof String ? (String) tagObj : tagObj.getClass().getSimpleName() : getPrefix();
            if (format == null) {
                format = "";
            }
            Log.w(tag, args == null || args.length == 0 ? format : String.format(format, args));
        }
    }

    @Override
    public void w(String tag, String format, Object... args) {
        if (DEBUG) {
            if (format == null) {
                format = "";
            }
            Log.w(tag, args == null || args.length == 0 ? format : String.format(format, args));
        }
    }

    @Override
    public void e(String msg) {
        if (DEBUG) {
            Log.e(getPrefix(), msg);
        }
    }

    @Override
    public void e(String msg, Throwable t) {
        if (DEBUG) {
            Log.e(getPrefix(), msg, t);
        }
    }


    /**
     * The tag is used as given and nothing is formatted. A call with two Strings and a Throwable
     * resolves here, not to the varargs form.
     */
    @Override
    public void e(String tag, String msg, Throwable t) {
        if (DEBUG) {
            Log.e(tag, msg, t);
        }
    }

    @Override
    public void e(Object tagObj, String format, Object... args) {
        if (DEBUG) {
            String tag = tagObj != null ? tagObj instanceof String ? (String) tagObj : tagObj.getClass().getSimpleName() : getPrefix();
            if (format == null) {
                format = "";
            }
            Log.e(tag, args == null || args.length == 0 ? format : String.format(format, args));
        }
    }

    @Override
    public void e(String tag, String format, Object... args) {
        if (DEBUG) {
            if (format == null) {
                format = "";
            }
            Log.e(tag, args == null || args.length == 0 ? format : String.format(format, args));
        }
    }

    /**
     * Resolves to e(String, Throwable): TAG becomes the message text and getPrefix supplies the
     * tag. Nothing is written when DEBUG is false.
     */
    @Override
    public void uncaughtException(Throwable ex) {
        e(TAG, ex);
    }
}
