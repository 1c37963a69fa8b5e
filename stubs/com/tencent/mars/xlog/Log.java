// Stand-in for Tencent Mars xlog (com.tencent.mars.xlog), which no registry serves: the logging front end, passing each line at or above the open appender's level to the installed LogImp.
package com.tencent.mars.xlog;

public class Log {
    public static final int LEVEL_VERBOSE = 0, LEVEL_DEBUG = 1, LEVEL_INFO = 2, LEVEL_WARNING = 3, LEVEL_ERROR = 4;

    /**
     * Starts null, so every line and appender call is dropped until setLogImp runs. The real xlog
     * Log instead starts with a default implementation that prints to logcat.
     */
    private static LogImp logImp;

    public interface LogImp {
        void write(int level, String tag, String msg);

        void appenderOpen(int level, int mode, String cacheDir, String logDir, String namePrefix, int cacheDays, String pubKey);

        void appenderClose();

        void appenderFlush(boolean isSync);

        void setConsoleLogOpen(boolean open);

        int getLogLevel();
    }

    public static void setLogImp(LogImp imp) {
        logImp = imp;
    }

    public static void appenderOpen(int level, int mode, String cacheDir, String logDir, String namePrefix, int cacheDays, String pubKey) {
        if (logImp != null) logImp.appenderOpen(level, mode, cacheDir, logDir, namePrefix, cacheDays, pubKey);
    }

    public static void appenderClose() {
        if (logImp != null) logImp.appenderClose();
    }

    public static void appenderFlushSync(boolean isSync) {
        if (logImp != null) logImp.appenderFlush(isSync);
    }

    public static void setConsoleLogOpen(boolean open) {
        if (logImp != null) logImp.setConsoleLogOpen(open);
    }

    public static void v(String tag, String msg) { log(LEVEL_VERBOSE, tag, msg); }
    public static void d(String tag, String msg) { log(LEVEL_DEBUG, tag, msg); }
    public static void i(String tag, String msg) { log(LEVEL_INFO, tag, msg); }
    public static void w(String tag, String msg) { log(LEVEL_WARNING, tag, msg); }
    public static void e(String tag, String msg) { log(LEVEL_ERROR, tag, msg); }

    private static void log(int level, String tag, String msg) {
        LogImp imp = logImp;
        if (imp != null && level >= imp.getLogLevel()) imp.write(level, tag, msg);
    }
}
