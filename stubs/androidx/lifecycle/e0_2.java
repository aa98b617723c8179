// Stand-in for an R8-merged lambda (obfuscated androidx.lifecycle.e0_2): a polymorphic context key's safe cast, `it as? T`.
package androidx.lifecycle;

import context.Element;

import function.KeyPredicate;

public final class e0_2 implements KeyPredicate {
    private final Class<?> type;

    public e0_2(Class<?> type) {
        this.type = type;
    }

    @Override
    public boolean test(Element element) {
        return type.isInstance(element);
    }
}
