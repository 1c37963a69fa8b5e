/*
 * Implements ILog on top of the Mars xlog native library, writing leveled logs to files. init
 * resolves the file and cache directories, opens an xlog appender and starts one low-priority
 * HandlerThread. Every message is formatted on the caller's thread, with pid, thread id and source
 * position, then posted to that thread, which writes it through logByLevelReal. Levels 0 to 4
 * stand for v, d, i, w and e, and a message is kept only if its level is at least LOG_LEVEL and
 * mLogEnable is set. NAME_PREFIX names the open appender and is null when none is open; tasks on
 * the writer thread read and change it.
 */
package com.tordarel.log;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.tordarel.utils.FileUtils;
import com.tordarel.utils.ProcessUtils;
import com.tencent.mars.xlog.Xlog;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class MXLog implements ILog {
    /**
     * initLog appends the process name to this in non-main processes, so its value depends on
     * whether init has run.
     */
    public static String TAG = "MXLog";

    private Context mContext;
    /**
     * Prefix of the open appender's files, and null once closeIfNeed has closed it. Non-main
     * processes get their process name prepended, so each process writes its own files.
     */
    private static String NAME_PREFIX = "xlog";
    /**
     * File prefix for crash logs; uncaughtException switches the appender to this prefix.
     */
    public static String UNCAUGHT_EXCEPTION_LOG_NAME = "uncaught_exception";
    public final static String XLOG = ".xlog";
    /**
     * Used both as the largest number of bytes passed to xlog in one write and as the timeout in
     * milliseconds for flushToDisk and close.
     */
    private static final int msMaxWait = 4000;
    /**
     * Messages below this level are dropped. The default 2 keeps i, w and e, and a debug init
     * lowers it to 1. It is volatile so a change from setLogLevel is seen by logging calls on
     * other threads.
     */
    private static volatile int LOG_LEVEL = 2;

    /**
     * Set only when initLog has started the writer thread. While it is null, logByLevel drops
     * messages, and flushToDisk and close wait their full timeout because nothing counts their
     * latch down.
     */
    public static Handler mHandler;
    /**
     * log存放目录
     */
    public static String mLogPath = "";
    /**
     * log缓存目录
     */
    public static String mCachePath = "";

    //日志保留时间
    public static final int CACHE_DAY = 0;
    public static final String LOG_DIR = "/log";
    public static final String PUBLIC_KEY = "";

    /**
     * True only when both native libraries loaded in the static block. When it is false,
     * setLogcatEnable and the debug branch of init do nothing.
     */
    public static boolean mIsLoadLibs;

    static {
        // Runs once when the class is initialised. A load failure is only logged, which leaves
        // mIsLoadLibs false.
        try {
            System.loadLibrary("c++_shared");
            System.loadLibrary("marsxlog");
            mIsLoadLibs = true;
        } catch (Throwable e) {
            Log.e(TAG, " MXLog loadLibrary", e);
        }
    }

    @Override
    public void init(Context context, boolean isDebug) {
        try {
            this.mContext = context;
            //xlog日志初始化
            initLog();
            // Console output and level 1 are switched on only when isDebug is true and the
            // libraries loaded. Otherwise LOG_LEVEL keeps its default of 2.
            if (mIsLoadLibs && isDebug) {
                setLogcatEnable(true);
                setLogLevel(1);
            }
        } catch (Throwable e) {
            // Any failure in initLog, including native calls when the libraries did not load, is
            // caught here. init therefore never throws, but it may leave mHandler null.
            Log.e(TAG, " MXLog init", e);
        }
    }

    private void initLog() {
        // Installs Xlog as the implementation behind the static Mars Log calls used throughout
        // this class.
        com.tencent.mars.xlog.Log.setLogImp(new Xlog());
        File logRootDir = FileUtils.getRootFilesDir(mContext, Environment.DIRECTORY_DOCUMENTS);
        // Both paths are directories returned by FileUtils with LOG_DIR appended, e.g. <files
        // root>/log and <cache root>/log.
        mLogPath = logRootDir.getAbsolutePath() + LOG_DIR;
        File cacheRootDir = FileUtils.getRootCacheDir(mContext);
        mCachePath = cacheRootDir.getAbsolutePath() + LOG_DIR;
        // Example: in a process named p, files are prefixed "p_xlog" and crash files
        // "p_uncaught_exception".
        if (!ProcessUtils.isMainProcess(mContext)) {
            TAG = String.format("%s_%s", TAG, ProcessUtils.sProcessName);
            NAME_PREFIX = String.format("%s_%s", ProcessUtils.sProcessName, NAME_PREFIX);
            UNCAUGHT_EXCEPTION_LOG_NAME = String.format("%s_%s", ProcessUtils.sProcessName, UNCAUGHT_EXCEPTION_LOG_NAME);
        }
        // From here until closeIfNeed runs, NAME_PREFIX names an open appender.
        com.tencent.mars.xlog.Log.appenderOpen(0, 0, mCachePath, mLogPath, NAME_PREFIX, CACHE_DAY, "");
        // A single writer thread runs appender tasks in posting order, so a switch, a write and a
        // flush posted in that order also complete in that order.
        HandlerThread handlerThread = new HandlerThread("XLogThread");
        handlerThread.setPriority(Thread.MIN_PRIORITY);
        handlerThread.start();
        mHandler = new Handler(handlerThread.getLooper());
    }

    @Override
    public String getPrefix() {
        // Uses the same fixed frame index as doLog. Only the simple class name is returned,
        // because doLog adds the file name and line separately.
        if (Thread.currentThread().getStackTrace().length > 5) {
            StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[5];
            String className = stackTraceElement.getClassName();
            String cls = className.substring(className.lastIndexOf(".") + 1);
            return String.format(Locale.CHINESE, "%s", cls);
        }
        return TAG;
    }

    @Override
    public void v(String msg) {
        // The level is checked first so dropped messages never pay for the stack walk or the
        // formatting.
        if (isLogLevelEnabled(0)) {
            doLog(0, getPrefix(), msg, null, true);
        }
    }

    @Override
    public void v(String msg, Throwable throwable) {
        if (isLogLevelEnabled(0)) {
            doLog(0, getPrefix(), msg, throwable, true);
        }
    }

    @Override
    public void v(String tag, String msg, Object... args) {
        if (isLogLevelEnabled(0)) {
            if (msg == null) {
                msg = "";
            }
            // Formatting happens on the calling thread, so a format that does not match its args
            // throws here. The file write happens later on the writer thread.
            doLog(0, tag, args == null || args.length == 0 ? msg : String.format(msg, args), null, true);
        }
    }

    @Override
    public void v(Object tagObj, String msg, Object... args) {
        if (isLogLevelEnabled(0)) {
            // A String tagObj is used as is, another object gives its class's simple name, and
            // null uses getPrefix.
            String tag = tagObj != null ? tagObj instanceof String ? (String) tagObj : tagObj.getClass().getSimpleName() : getPrefix();
            if (msg == null) {
                msg = "";
            }
            doLog(0, tag, args == null || args.length == 0 ? msg : String.format(msg, args), null, true);
        }
    }

    @Override
    public void d(String msg) {
        if (isLogLevelEnabled(1)) {
            doLog(1, getPrefix(), msg, null, true);
        }
    }

    @Override
    public void d(String msg, Throwable throwable) {
        if (isLogLevelEnabled(1)) {
            doLog(1, getPrefix(), msg, throwable, true);
        }
    }

    @Override
    public void d(Object tagObj, String msg, Object... args) {
        if (isLogLevelEnabled(1)) {
            String tag = tagObj != null ? tagObj instanceof String ? (String) tagObj : tagObj.getClass().getSimpleName() : getPrefix();
            if (msg == null) {
                msg = "";
            }
            doLog(1, tag, args == null || args.length == 0 ? msg : String.format(msg, args), null, true);
        }
    }

    @Override
    public void d(String tag, String msg, Object... args) {
        if (isLogLevelEnabled(1)) {
            if (msg == null) {
                msg = "";
            }
            doLog(1, tag, args == null || args.length == 0 ? msg : String.format(msg, args), null, true);
        }
    }

    @Override
    public void i(String msg) {
        if (isLogLevelEnabled(2)) {
            doLog(2, getPrefix(), msg, null, true);
        }
    }

    @Override
    public void i(String msg, Throwable throwable) {
        if (isLogLevelEnabled(2)) {
            doLog(2, getPrefix(), msg, throwable, true);
        }
    }

    @Override
    public void i(Object tagObj, String msg, Object... args) {
        if (isLogLevelEnabled(2)) {
            String tag = tagObj != null ? tagObj instanceof String ? (String) tagObj : tagObj.getClass().getSimpleName() : getPrefix();
            if (msg == null) {
                msg = "";
            }
            doLog(2, tag, args == null || args.length == 0 ? msg : String.format(msg, args), null, true);
        }
    }

    @Override
    public void i(String tag, String msg, Object... args) {
        if (isLogLevelEnabled(2)) {
            if (msg == null) {
                msg = "";
            }
            doLog(2, tag, args == null || args.length == 0 ? msg : String.format(msg, args), null, true);
        }
    }

    @Override
    public void w(String msg) {
        if (isLogLevelEnabled(3)) {
            doLog(3, getPrefix(), msg, null, true);
        }
    }

    @Override
    public void w(String msg, Throwable throwable) {
        if (isLogLevelEnabled(3)) {
            doLog(3, getPrefix(), msg, throwable, true);
        }
    }

    @Override
    public void w(Object tagObj, String msg, Object... args) {
        if (isLogLevelEnabled(3)) {
            String tag = tagObj != null ? tagObj instanceof String ? (String) tagObj : tagObj.getClass().getSimpleName() : getPrefix();
            if (msg == null) {
                msg = "";
            }
            doLog(3, tag, args == null || args.length == 0 ? msg : String.format(msg, args), null, true);
        }
    }

    @Override
    public void w(String tag, String msg, Object... args) {
        if (isLogLevelEnabled(3)) {
            if (msg == null) {
                msg = "";
            }
            doLog(3, tag, args == null || args.length == 0 ? msg : String.format(msg, args), null, true);
        }
    }

    @Override
    public void e(String msg) {
        if (isLogLevelEnabled(4)) {
            doLog(4, getPrefix(), msg, null, true);
        }
    }

    @Override
    public void e(String msg, Throwable throwable) {
        if (isLogLevelEnabled(4)) {
            doLog(4, getPrefix(), msg, throwable, true);
        }
    }

    @Override
    public void e(String tag, String msg, Throwable throwable) {
        if (isLogLevelEnabled(4)) {
            // The tag is kept as given, and msgForTextLog appends the throwable's stack trace to
            // the message.
            doLog(4, tag, msg, throwable, true);
        }
    }

    @Override
    public void e(Object tagObj, String msg, Object... args) {
        if (isLogLevelEnabled(4)) {
            String tag = tagObj != null ? tagObj instanceof String ? (String) tagObj : tagObj.getClass().getSimpleName() : getPrefix();
            if (msg == null) {
                msg = "";
            }
            doLog(4, tag, args == null || args.length == 0 ? msg : String.format(msg, args), null, true);
        }
    }

    @Override
    public void e(String tag, String msg, Object... args) {
        if (isLogLevelEnabled(4)) {
            if (msg == null) {
                msg = "";
            }
            doLog(4, tag, args == null || args.length == 0 ? msg : String.format(msg, args), null, true);
        }
    }

    @Override
    public void uncaughtException(Throwable ex) {
        // This path never checks isLogLevelEnabled or mLogEnable, so crashes are recorded even
        // when logging is switched off.
        if (ex == null) {
            return;
        }
        StringWriter stackTrace = new StringWriter();
        // The leading newline starts the trace on its own line. printStackTrace then writes the
        // full trace, including causes.
        stackTrace.write("\n");
        ex.printStackTrace(new PrintWriter(stackTrace));
        try {
            // Posting with UNCAUGHT_EXCEPTION_LOG_NAME switches the appender to the crash file
            // before the write. flushToDisk then queues behind that task and blocks for up to 4000
            // ms, so the trace reaches disk before this returns unless the wait times out.
            logByLevel(4, stackTrace.toString(), TAG, UNCAUGHT_EXCEPTION_LOG_NAME);
            flushToDisk();
        } catch (Exception e) {
            Log.e(TAG, "uncaughtException", e);
        }
    }

    /**
     * Master switch that isLogLevelEnabled checks for every level; it has no effect on
     * uncaughtException.
     */
    public static void setLogEnable(boolean enable) {
        mLogEnable = enable;
    }

    public static void setLogcatEnable(boolean enable) {
        try {
            if (mIsLoadLibs) {
                com.tencent.mars.xlog.Log.setConsoleLogOpen(enable);
            }
        } catch (Exception e) {
            Log.e(TAG, "setLogcatEnable", e);
        }
    }

    public static void setLogLevel(int logLevel) {
        LOG_LEVEL = logLevel;
    }

    //日志开关
    private static boolean mLogEnable = true;

    /**
     * 是否开启了log
     */
    public static boolean isLogLevelEnabled(int logLevel) {
        // Example: with LOG_LEVEL 2, d (1) is rejected and w (3) is accepted. setLogLevel(5) would
        // reject every level from 0 to 4.
        return logLevel >= LOG_LEVEL && mLogEnable;
    }

    /**
     * 投递到handler线程进行log
     */
    public static void logByLevel(int logLevel, String res, String tag, String file_prefix) {

        // The whole write, including any appender switch and every chunk, runs as one task on the
        // single writer thread, so chunks from different messages never interleave.
        if (mHandler != null) {
            mHandler.post(() -> {
                // A prefix other than the open one closes the current appender and opens one for
                // file_prefix. doLog passes null, so ordinary logs never trigger a switch.
                if ((file_prefix != null) && (!file_prefix.equals(NAME_PREFIX))) {
                    switchOutputFile(logLevel, file_prefix);
                }
                byte[] bArray;
                // getBytes uses the platform default charset, UTF-8 on Android, and the
                // continuation-byte test below depends on that encoding.
                bArray = res.getBytes();
                int total_len = bArray.length;
                // Longer payloads are written in pieces of at most 4000 bytes, split only between
                // characters.
                if (total_len <= msMaxWait) {
                    logByLevelReal(logLevel, res, tag);
                } else {
                    int offset = 0;
                    while (offset < total_len) {
                        String c;

                        int len = Math.min(total_len - offset, msMaxWait);
                        // A byte matching 10xxxxxx is a UTF-8 continuation byte, so moving the cut
                        // left past such bytes ends each chunk on a character start. Example: 4100
                        // bytes with a 3-byte character at 3999 to 4001 give chunks of 3999 and
                        // 101 bytes. If byte 4000 starts a character, the chunks are 4000 and 100.
                        while (offset + len < total_len && (bArray[offset + len] & 0xC0) == 0x80) {
                            len--;
                        }
                        // Decodes with the same default charset used by getBytes, so each chunk
                        // round-trips to whole characters.
                        c = new String(bArray, offset, len);
                        offset += len;

                        logByLevelReal(logLevel, c, tag);

                    }
                }
            });

        }
    }

    /**
     * 调用底层进行log
     */
    private static void logByLevelReal(int logLevel, String res, String tag) {
        // Levels outside 0 to 4 reach default and write nothing.
        switch (logLevel) {
            case 0:
                com.tencent.mars.xlog.Log.v(tag, res);
                break;
            case 1:
                com.tencent.mars.xlog.Log.d(tag, res);
                break;
            case 2:
                com.tencent.mars.xlog.Log.i(tag, res);
                break;
            case 3:
                com.tencent.mars.xlog.Log.w(tag, res);
                break;
            case 4:
                com.tencent.mars.xlog.Log.e(tag, res);
                break;
            default:
                break;
        }
    }

    /**
     * 返回指定时间包含的日期文件名
     */
    public static String getLogName(long time) {
        // Gives NAME_PREFIX_yyyyMMdd.xlog for the given epoch milliseconds in the default time
        // zone. While NAME_PREFIX is null after closeIfNeed, the name starts with "null".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        return String.format("%s_%s%s", NAME_PREFIX, simpleDateFormat.format(time), XLOG);
    }

    /**
     * Same pattern as getLogName, but with the crash prefix that uncaughtException switches to.
     */
    public static String getUncaughtExLogName(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        return String.format("%s_%s%s", UNCAUGHT_EXCEPTION_LOG_NAME, simpleDateFormat.format(time), XLOG);
    }

    /**
     * 文件名切换
     */
    private static void switchOutputFile(int logLevel, String file_prefix) {
        // closeIfNeed also clears NAME_PREFIX. The equals test in the appenderOpen call below is
        // then false for any non-null file_prefix, so the level passed is logLevel, e.g. 4 for the
        // crash file.
        closeIfNeed();
        String logDir = mLogPath;
        File curDir = new File(mLogPath);
        // A failure to create either directory is only logged, and the open below is still
        // attempted with the same paths.
        if (!curDir.exists() && !curDir.mkdirs()) {
            Log.e(TAG, "make logDir failed !!! logDir=" + logDir);
        }
        String cacheDir = mCachePath;
        File curCache = new File(mCachePath);
        if (!curCache.exists() && !curCache.mkdirs()) {
            Log.e(TAG, "make cacheDir failed !!! cacheDir=" + cacheDir);
        }
        try {
            // Loading a library that is already loaded is ignored by the runtime, so repeating
            // these calls does not reload anything.
            System.loadLibrary("c++_shared");
            System.loadLibrary("marsxlog");
            com.tencent.mars.xlog.Log.appenderOpen(file_prefix != null && file_prefix.equals(NAME_PREFIX) ? 0 : logLevel, 0, cacheDir, logDir, file_prefix, CACHE_DAY, "");
        } catch (Throwable e) {
            Log.e(TAG, "switchOutputFile", e);
        }
        // Assigned even when appenderOpen failed. Ordinary logs pass a null prefix, so they keep
        // going to this appender until the next switch.
        NAME_PREFIX = file_prefix;
    }

    /**
     * 关闭当前的输出文件
     */
    private static void closeIfNeed() {
        // NAME_PREFIX doubles as the open flag, so appenderClose runs at most once until another
        // appender is opened.
        if (NAME_PREFIX != null) {
            com.tencent.mars.xlog.Log.appenderClose();
            NAME_PREFIX = null;
        }
    }

    public static void flushToDisk() {
        // The caller blocks until the writer thread reaches this task, so every message posted
        // earlier is written and synced first. The wait ends after 4000 ms even if the task has
        // not run.
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        if (mHandler != null) {
            mHandler.post(() -> {
                if (NAME_PREFIX != null) {
                    com.tencent.mars.xlog.Log.appenderFlushSync(true);
                }
                countDownLatch.countDown();
            });
        }

        try {
            countDownLatch.await(msMaxWait, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Log.e(TAG, "flushToDisk error", e);
        }
        // Logged at error level on every exit, including a timeout or an interruption.
        Log.e(TAG, "flushToDisk finish");
    }

    public static void close() {
        // closeIfNeed runs on the writer thread after messages already queued, and the caller
        // waits up to 4000 ms for it. Afterwards NAME_PREFIX is null, so flushToDisk skips its
        // sync until a switch opens an appender again.
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        if (mHandler != null) {
            mHandler.post(() -> {
                closeIfNeed();
                countDownLatch.countDown();
            });
        }
        try {
            countDownLatch.await(msMaxWait, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Log.e(TAG, "close error", e);
        }
        Log.e(TAG, "close finish");
    }

    /**
     * File name, line, pid and thread id are all taken on the calling thread, since the posted
     * task runs on the writer thread and would see its own stack and id. Frame 5 matches the index
     * getPrefix uses. The null file prefix means ordinary logs never switch appenders.
     */
    private static void doLog(final int level, String tag, String msg, Throwable tr, boolean isLogcat) {
        String logFilename = "";
        int lineNum = 0;
        if (isLogcat) {
            StackTraceElement caller = null;
            StackTraceElement[] callerStacks = Thread.currentThread().getStackTrace();
            if (callerStacks.length > 5) {
                caller = callerStacks[5];
            }
            if (caller != null) {
                logFilename = caller.getFileName();
                lineNum = caller.getLineNumber();
            }
        }
        logByLevel(level, msgForTextLog(tag, logFilename, lineNum, msg, tr, isLogcat), tag, null);
    }

    private static String msgForTextLog(Object objTag, String fileName, int lineNum, String msg, Throwable tr, boolean isLogcat) {
        StringBuilder sb = new StringBuilder();
        sb.append(msg);

        if (isLogcat) {
            sb.append("(P:");
            sb.append(android.os.Process.myPid());
            sb.append(")");
            sb.append("(T:");
            sb.append(Thread.currentThread().getId());
            sb.append(")");
            sb.append("(C:");
            sb.append(tag(objTag));
            sb.append(")");
            sb.append("at (");
            sb.append(fileName);
            sb.append(":");
            sb.append(lineNum);
            sb.append(")");
        }

        if (tr != null) {
            sb.append('\n');
            sb.append(Log.getStackTraceString(tr));
        }
        return sb.toString();
    }

    /**
     * A null tag becomes "Global" and a Class gives its simple name. doLog only ever passes a
     * String or null here.
     */
    private static String tag(Object objTag) {
        if (objTag == null) {
            return "Global";
        }
        if (objTag instanceof String) {
            return (String) objTag;
        }
        if (objTag instanceof Class) {
            return ((Class<?>) objTag).getSimpleName();
        }
        return objTag.getClass().getSimpleName();
    }

}
