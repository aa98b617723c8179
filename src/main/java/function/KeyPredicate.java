/*
 * AbstractKey holds one as keyPredicate, and PolymorphicKeys tests it only after the key itself
 * matches.
 */
package function;

import context.Element;

/** Whether an element is of the type a polymorphic key (context.AbstractKey) stands for. */
public interface KeyPredicate {
    boolean test(Element element);
}
