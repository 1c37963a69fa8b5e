// Stand-in for the Sud mini-game SDK under its renamed package (tech.renlefen.mgp), which no registry serves: file log helpers; without the SDK's log file, lines go to logcat.
package tech.renlefen.logger;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

public class LogUtils {
    private static final Config CONFIG = new Config();

    public static Config getConfig() {
        return CONFIG;
    }

    public static void file(String tag, String msg) {
        Log.i(CONFIG.tagPrefix + "-" + tag, String.valueOf(msg));
    }

    public static String getErrorInfo(Throwable t) {
        StringWriter sw = new StringWriter();
        t.printStackTrace(new PrintWriter(sw));
        return sw.toString();
    }

    public static String buildField(String name, Object value) {
        return " " + name + ":" + value;
    }

    public static class Config {
        public String tagPrefix = "SudMGP";
    }
}
