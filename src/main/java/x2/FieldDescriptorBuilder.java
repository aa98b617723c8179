/*
 * Collects annotations keyed by their annotationType and builds an l5.FieldDescriptor from the
 * name and an unmodifiable copy of that map. A second annotation of the same type replaces the
 * first, and later withProperty calls leave descriptors that were already built unchanged.
 */
package x2;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

/** Builds an l5.FieldDescriptor. */
public final class FieldDescriptorBuilder {
    private final String name;
    private final Map<Class<?>, Object> properties = new HashMap<>();

    public FieldDescriptorBuilder(String name) {
        this.name = name;
    }

    /** Adds a property, keyed by its annotation type. */
    public void withProperty(Annotation property) {
        properties.put(property.annotationType(), property);
    }

    public l5.FieldDescriptor build() {
        return new l5.FieldDescriptor(name, java.util.Collections.unmodifiableMap(new HashMap<>(properties)));
    }
}
