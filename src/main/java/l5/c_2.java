package l5;

import java.util.Map;

/** Describes a field: its name and its properties (annotations keyed by their type). */
public final class c_2 {
    public final String a;
    public final Map<Class<?>, Object> b;

    public c_2(String name, Map<Class<?>, Object> properties) {
        this.a = name;
        this.b = properties;
    }

    /** Starts a descriptor for the field with the given name. */
    public static x2.d_2 a(String name) {
        return new x2.d_2(name);
    }
}
