/*
 * Tests with Class.isInstance, so instances of subclasses pass and null always fails.
 */
package function;

import context.Element;

/** A polymorphic context key's safe cast, `it as? T`: whether an element is of the key's type. */
public final class InstancePredicate implements KeyPredicate {
    private final Class<?> type;

    public InstancePredicate(Class<?> type) {
        this.type = type;
    }

    @Override
    public boolean test(Element element) {
        return type.isInstance(element);
    }
}
