// Stand-in for Tencent Mars xlog (com.tencent.mars.xlog), which no registry serves: without the native mmap appender, lines go as plain text to <logDir>/<prefix>_yyyyMMdd.xlog and, when the console is open, to logcat.
package com.tencent.mars.xlog;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Xlog implements Log.LogImp {
    private static final String[] LEVELS = {"V", "D", "I", "W", "E"};

    private BufferedWriter writer;
    private int level = Log.LEVEL_VERBOSE;
    private boolean console;

    /**
     * mode, cacheDir, cacheDays and pubKey are ignored here, whereas the real native appender uses
     * them for the write mode, caching, cache expiry and log encryption.
     */
    @Override
    public synchronized void appenderOpen(int level, int mode, String cacheDir, String logDir, String namePrefix, int cacheDays, String pubKey) {
        appenderClose();
        this.level = level;
        File dir = new File(logDir);
        if (!dir.exists() && !dir.mkdirs()) return;
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        try {
            writer = new BufferedWriter(new FileWriter(new File(dir, namePrefix + "_" + day + ".xlog"), true));
        } catch (IOException e) {
            writer = null;
        }
    }

    @Override
    public synchronized void appenderClose() {
        if (writer != null) {
            try {
                writer.close();
            } catch (IOException ignored) {
            }
            writer = null;
        }
    }

    @Override
    public synchronized void appenderFlush(boolean isSync) {
        if (writer != null) {
            try {
                writer.flush();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public void setConsoleLogOpen(boolean open) {
        console = open;
    }

    @Override
    public int getLogLevel() {
        return level;
    }

    @Override
    public synchronized void write(int level, String tag, String msg) {
        if (console) android.util.Log.println(android.util.Log.VERBOSE + level, tag, String.valueOf(msg));
        if (writer != null) {
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
            try {
                writer.write("[" + LEVELS[level] + "][" + time + "][" + tag + "] " + msg);
                writer.newLine();
            } catch (IOException ignored) {
            }
        }
    }
}
