/*
 * Lets a single context element answer get and minusKey for a key. A plain key matches only the
 * element's own key, by identity. A polymorphic AbstractKey also matches when the element's key is
 * the AbstractKey's baseKey, but in both cases its keyPredicate must accept the element.
 */
package helper;

import context.AbstractKey;
import context.ContextChain;
import context.Element;
import context.EmptyCoroutineContext;
import context.Key;
import kotlin.jvm.internal.Intrinsics;

/** get and minusKey of a single element; an AbstractKey also matches elements under its base key that pass its predicate. */
public final class PolymorphicKeys {

    public static Element getPolymorphicElement(Element element, Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return matches(element, key) ? element : null;
    }

    public static ContextChain minusPolymorphicKey(Element element, Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Removing the matched key leaves the empty context, and any other key leaves the element
        // in place.
        return matches(element, key) ? EmptyCoroutineContext.INSTANCE : element;
    }

    private static boolean matches(Element element, Key key) {
        Key own = element.getKey();
        if (key instanceof AbstractKey) {
            AbstractKey polymorphic = (AbstractKey) key;
            // Either key route still needs the predicate, so an element under base key B matches
            // an AbstractKey with base B only if that key's predicate accepts it.
            return (own == key || own == polymorphic.baseKey) && polymorphic.keyPredicate.test(element);
        }
        return own == key;
    }
}
