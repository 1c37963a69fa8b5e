// Stand-in for Sud MGP engine internals (renamed single-segment package, imported by the dorvebex/garbetor files or SudUnityService.java), which no registry serves: logs a caught exception with its context.
package errorlog;

import android.util.Log;

public class ExceptionLogger {
    public static void log(Throwable e, CharSequence context, String tag) {
        Log.e(tag, context + String.valueOf(e), e);
    }
}
