// Stand-in for Sud MGP engine internals (renamed single-segment package, imported by core/GameCoreManager.java), which no registry serves: log tag built from a prefix and a class name.
package tag;

public class TagHelper {
    public static String tag(Class<?> clazz, CharSequence prefix) {
        return prefix + clazz.getSimpleName();
    }
}
