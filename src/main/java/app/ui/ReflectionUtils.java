package app.ui;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectionUtils {
    public static Class<?> loadClassOrNull(ClassLoader loader, String className) {
        try {
            return loader.loadClass(className);
        } catch (ClassNotFoundException ignored) {
            // ignored
        }
        return null;
    }

    public static Field getFieldInHierarchy(Class<?> c, String fieldName) throws NoSuchFieldException {
        try {
            Field field = c.getField(fieldName);
            if (field != null) {
                return field;
            }
        } catch (Exception ignored) {

        }

        while (c != null) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ex) {
                c = c.getSuperclass();
            }
        }
        throw new NoSuchFieldException();
    }

    public static Method getMethodInHierarchy(Class<?> c, String methodName, Class<?>... params) throws NoSuchMethodException {
        try {
            Method method = c.getMethod(methodName, params);
            if (method != null) {
                return method;
            }
        } catch (Exception ignored) {

        }

        while (c != null) {
            try {
                Method method = c.getDeclaredMethod(methodName, params);
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException ex) {
                c = c.getSuperclass();
            }
        }
        throw new NoSuchMethodException();
    }

    public static boolean copyFields(Class<?> objectClass, Object from, Object to) {
        if (from == null || to == null) {
            return false;
        }
        Class<?> clazz = objectClass;
        while (clazz != null) {
            Field[] fields = clazz.getDeclaredFields();

            for (Field field : fields) {
                try {
                    field.setAccessible(true);
                    field.set(to, field.get(from));
                } catch (Exception ex) {
                    // ignored
                }
            }
            clazz = clazz.getSuperclass();

        }
        return true;

    }

    public static Field findFieldOrNull(Class<?> clazz, String fieldName) {
        Field result = null;
        try {
            result = ReflectionUtils.getFieldInHierarchy(clazz, fieldName);
        } catch (NoSuchFieldException ignored) {
        }
        return result;
    }

    public static Method findMethodOrNull(Class<?> clazz, String methodName, Class<?>... params) {
        Method result = null;
        try {
            result = ReflectionUtils.getMethodInHierarchy(clazz, methodName, params);
            result.setAccessible(true);
        } catch (NoSuchMethodException ignored) {
        }
        return result;
    }

}
