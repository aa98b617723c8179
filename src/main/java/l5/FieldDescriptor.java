/*
 * Holds a field's name with its annotations keyed by annotation class, where encoders look up the
 * Protobuf config. builder starts a FieldDescriptorBuilder.
 */
package l5;

import java.util.Map;

/** Describes a field: its name and its properties (annotations keyed by their type). */
public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    /** Starts a descriptor for the field with the given name. */
    public static x2.FieldDescriptorBuilder builder(String name) {
        // Each call returns a new builder that holds only the name until properties are added.
        return new x2.FieldDescriptorBuilder(name);
    }
}
