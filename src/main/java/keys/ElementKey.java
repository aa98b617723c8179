/*
 * Exists as a single shared instance, since key matching compares keys by identity.
 */
package keys;

import context.Key;

/** The key of the context interceptor. */
public final class ElementKey implements Key {
    public static final ElementKey INSTANCE = new ElementKey();
}
