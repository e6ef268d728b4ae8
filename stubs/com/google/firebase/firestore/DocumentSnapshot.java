// Stand-in for Cloud Firestore's document snapshot (com.google.firebase.firestore.DocumentSnapshot).
package com.google.firebase.firestore;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.Map;

/** A document's fields at one moment; a missing document has none. */
public class DocumentSnapshot {

    private final Map<String, Object> data;

    DocumentSnapshot(Map<String, Object> data) {
        this.data = data == null ? null : Collections.unmodifiableMap(data);
    }

    /** Whether the document exists. */
    public boolean exists() {
        return data != null;
    }

    /**
     * The fields copied into a new T (no-argument constructor) through its setters or public
     * fields; unknown fields are skipped. Null when the document does not exist.
     */
    public <T> T toObject(Class<T> type) {
        if (data == null) {
            return null;
        }
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T object = constructor.newInstance();
            for (Map.Entry<String, Object> entry : data.entrySet()) {
                assign(object, entry.getKey(), entry.getValue());
            }
            return object;
        } catch (ReflectiveOperationException | IllegalArgumentException e) {
            throw new RuntimeException("Could not deserialize object of class " + type.getName() + ": " + e, e);
        }
    }

    private static void assign(Object object, String name, Object value) throws ReflectiveOperationException {
        String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (Method method : object.getClass().getMethods()) {
            if (method.getName().equals(setter) && method.getParameterCount() == 1) {
                method.invoke(object, convert(value, method.getParameterTypes()[0]));
                return;
            }
        }
        for (Field field : object.getClass().getFields()) {
            if (field.getName().equals(name) && !Modifier.isStatic(field.getModifiers())) {
                field.set(object, convert(value, field.getType()));
                return;
            }
        }
    }

    private static Object convert(Object value, Class<?> target) {
        if (!(value instanceof Number)) {
            return value;
        }
        Number number = (Number) value;
        if (target == int.class || target == Integer.class) {
            // Narrows a Long with intValue, which silently wraps values beyond the int range
            // (3000000000 becomes -1294967296); the public mapper throws for such values.
            return number.intValue();
        } else if (target == long.class || target == Long.class) {
            return number.longValue();
        } else if (target == double.class || target == Double.class) {
            return number.doubleValue();
        } else if (target == float.class || target == Float.class) {
            return number.floatValue();
        }
        return value;
    }
}
