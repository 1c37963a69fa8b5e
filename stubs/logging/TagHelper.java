// Stand-in for Sud MGP engine internals (renamed single-segment package, imported by the dorvebex/garbetor files or SudUnityService.java), which no registry serves: log tag built from a prefix and a class name.
package logging;

public class TagHelper {
    public static String buildTag(Class<?> clazz, CharSequence prefix) {
        return prefix + clazz.getSimpleName();
    }
}
