// Stand-in for the Sud mini-game SDK under its renamed package (tech.renlefen.mgp), which no registry serves: main-thread helpers.
package tech.renlefen.mgp.base;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtils {
    private static final Handler UI = new Handler(Looper.getMainLooper());

    public static boolean checkUIThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void postUITask(Runnable task) {
        UI.post(task);
    }

    public static void postDelayedUITask(Runnable task, long delayMs) {
        UI.postDelayed(task, delayMs);
    }
}
