// Stand-in for Sud MGP engine internals (renamed single-segment package, imported by the app/unity and elralor files), which no registry serves: field access by reflection; a missing field reads as null and is not written.
package reflect;

import java.lang.reflect.Field;

public class ReflectUtils {
    public static Object getField(Class<?> clazz, Object target, String name) {
        try {
            Field f = clazz.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(target);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    public static boolean setField(Class<?> clazz, Object target, String name, Object value) {
        try {
            Field f = clazz.getDeclaredField(name);
            f.setAccessible(true);
            f.set(target, value);
            return true;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return false;
        }
    }
}
