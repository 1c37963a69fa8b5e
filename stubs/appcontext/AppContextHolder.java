// Stand-in for Sud MGP engine internals (renamed single-segment package, imported by the app/unity and elralor files), which no registry serves: the process's Application, read from the framework.
package appcontext;

import android.app.Application;

public class AppContextHolder {
    public static Application getApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
