// Stand-in for Sud MGP engine internals (renamed single-segment package, imported by the app/unity and elralor files), which no registry serves: log tag built from a prefix and a class name.
package logtag;

public class TagHelper {
    public static String buildTag(Class<?> clazz, CharSequence prefix) {
        return prefix + clazz.getSimpleName();
    }

    public static String tagFor(Class<?> clazz, CharSequence prefix) {
        return buildTag(clazz, prefix);
    }
}
