/*
 * Base for lite messages that handle integer-coded operations in dynamicMethod; createBuilder and
 * newMutableInstance pass codes 5 and 4. A static concurrent map keeps each class's default
 * instance. mergeFieldsFrom copies instance fields by reflection, walking from the runtime class
 * up to but not including this base.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated lite messages. dynamicMethod(operation, arg) answers: 1 memoized
 * is-initialized byte, 2 set it, 3 schema info, 4 new instance, 5 new builder, 6 default instance.
 */
public abstract class ProtoMessage {
    /**
     * Keyed by message class; a second registration for the same class replaces the first, and
     * concurrent registrations from different class initializers are allowed.
     */
    private static final Map<Class<?>, ProtoMessage> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class<?> type, ProtoMessage defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    public abstract Object dynamicMethod(int operation, Object arg);

    public final Object createBuilder() {
        return dynamicMethod(5, null);
    }

    public final ProtoMessage newMutableInstance() {
        // The cast assumes operation 4 returns a ProtoMessage; a subclass that answers null makes
        // this return null.
        return (ProtoMessage) dynamicMethod(4, null);
    }

    /** Copies every field of other (a message of the same class) into this one, or with unset given, those differing from unset's. */
    public final void mergeFieldsFrom(ProtoMessage other, ProtoMessage unset) {
        // Requires the exact same class, so a subclass instance is rejected even when it declares
        // the same fields.
        if (other.getClass() != getClass()) {
            throw new IllegalArgumentException("Cannot merge " + other.getClass() + " into " + getClass());
        }
        try {
            // Covers fields declared in every class between the runtime class and this base,
            // because getDeclaredFields returns only one class's own fields.
            for (Class<?> c = getClass(); c != ProtoMessage.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        // When unset is given, a field equal to unset's value under
                        // Objects.equals, where two nulls count as equal, keeps this message's
                        // current value.
                        if (unset == null || !Objects.equals(field.get(other), field.get(unset))) {
                            field.set(this, field.get(other));
                        }
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
