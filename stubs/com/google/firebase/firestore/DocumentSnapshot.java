/*
 * Stand-in for the Firestore client and its server, which no registry here serves: the documents
 * live in memory, and queries run on them for real.
 */
package com.google.firebase.firestore;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

public class DocumentSnapshot {
    private final Map<String, Object> data;

    DocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    public Object get(String field) {
        return data.get(field);
    }

    /** Makes a new instance through the no-argument constructor and fills its fields by name. */
    public <T> T toObject(Class<T> valueType) {
        try {
            Constructor<T> constructor = valueType.getDeclaredConstructor();
            constructor.setAccessible(true);
            T object = constructor.newInstance();
            // Only fields declared on this class are filled, not inherited ones as Firestore fills
            // them.
            for (Field f : valueType.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && data.containsKey(f.getName())) {
                    f.setAccessible(true);
                    f.set(object, convert(data.get(f.getName()), f.getType()));
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object of " + valueType, e);
        }
    }

    private static Object convert(Object value, Class<?> type) {
        if (value instanceof Number) {
            Number n = (Number) value;
            if (type == int.class || type == Integer.class) {
                // intValue wraps an out-of-range number silently, whereas Firestore's mapper
                // throws for it.
                return n.intValue();
            }
            if (type == long.class || type == Long.class) {
                return n.longValue();
            }
            if (type == double.class || type == Double.class) {
                return n.doubleValue();
            }
        }
        return value;
    }
}
