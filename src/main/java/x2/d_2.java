package x2;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

/** Builds an l5.c_2 field descriptor. */
public final class d_2 {
    private final String name;
    private final Map<Class<?>, Object> properties = new HashMap<>();

    public d_2(String name) {
        this.name = name;
    }

    /** Adds a property, keyed by its annotation type. */
    public void q(Annotation property) {
        properties.put(property.annotationType(), property);
    }

    public l5.c_2 i() {
        return new l5.c_2(name, java.util.Collections.unmodifiableMap(new HashMap<>(properties)));
    }
}
