/*
 * Reads and writes a named field on an object by reflection, searching its class and then each
 * superclass, and forcing access so private fields work. Errors are logged instead of thrown.
 */
package com.bravatro.hanhan.ui.utils;

import com.tordarel.log.L;

import java.lang.reflect.Field;

public class ReflectionUtils {
    private static final String TAG = "ReflectionUtils";

    public static Field getDeclaredField(Object object, String fieldName) {
        Field field = null;
        Class<?> clazz = object.getClass();
        // The search stops before Object, so Object's own fields are never found. The first match
        // wins, so a subclass field hides a superclass field with the same name. The result is
        // null when nothing matches.
        for (; clazz != Object.class; clazz = clazz.getSuperclass()) {
            try {
                field = clazz.getDeclaredField(fieldName);
                break;
            } catch (Exception e) {
                //这里甚么都不要做！并且这里的异常必须这样写，不能抛出去。
            }
        }
        return field;
    }

    /**
     * 利用反射设置指定对象的指定属性为指定的值
     *
     * @param fieldName  目标对象的属性名称
     * @param fieldValue 目标对象的属性值
     */
    public static void setFieldValue(Object obj, String fieldName, Object fieldValue) {
        // When no field matches, field is null; the exception this raises is caught and logged,
        // and obj is left unchanged.
        Field field = getDeclaredField(obj, fieldName);
        try {
            field.setAccessible(true);
            field.set(obj, fieldValue);
        } catch (Exception e) {
            L.e(TAG, "ReflectionUtils setFieldValue", e);
        }
    }

    public static Object getFieldValue(Object obj, String fieldName) {
        Field field = getDeclaredField(obj, fieldName);
        // This stays null when the field is missing or unreadable, so callers cannot tell that
        // case from a field whose value is null.
        Object o = null;
        try {
            field.setAccessible(true);
            o = field.get(obj);
        } catch (Exception e) {
            L.e(TAG, "ReflectionUtils getFieldValue", e);
        }
        return o;
    }
}
