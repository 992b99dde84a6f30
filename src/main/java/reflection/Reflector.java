package reflection;

import java.lang.reflect.Field;

/**
 * Reads fields of an object by name, private ones and those of its superclasses included.
 */
public class Reflector {
    public final Object target;

    private Reflector(Object target) {
        this.target = target;
    }

    public static Reflector on(Object target) {
        return new Reflector(target);
    }

    /**
     * The field's value, or null when no class in the hierarchy declares it.
     */
    public Object getField(String name) {
        // Starts at the runtime class and goes up, so a field in a subclass hides one of the same
        // name higher up.
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                // An inaccessible field also gives null, so callers cannot tell it from a missing
                // one.
                return null;
            }
        }
        return null;
    }
}
