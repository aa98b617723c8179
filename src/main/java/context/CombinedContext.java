/*
 * Immutable chain of context elements built leftward: each node holds its newest element and
 * points to the rest. Lookup checks the node's own element first, and removal rebuilds only the
 * nodes it must.
 */
package context;

import function.FoldOperation;
import kotlin.jvm.internal.Intrinsics;

/** A chain of two or more entries: the outermost element and the chain to its left. */
public final class CombinedContext implements ContextChain {
    public final Element element;
    public final ContextChain left;

    public CombinedContext(Element element, ContextChain left) {
        this.element = element;
        this.left = left;
    }

    @Override
    public Object fold(Object initial, FoldOperation operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        // The left part is folded first, so elements are visited oldest to newest and toString
        // lists them in insertion order.
        return operation.apply(left.fold(initial, operation), element);
    }

    @Override
    public Element get(Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Element found = element.get(key);
        return found != null ? found : left.get(key);
    }

    @Override
    public ContextChain minusKey(Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // A match on this node drops just this element and reuses the left chain unchanged.
        if (element.get(key) != null) {
            return left;
        }
        ContextChain newLeft = left.minusKey(key);
        // Returning this when nothing was removed lets callers test for change by identity.
        if (newLeft == left) {
            return this;
        }
        // A chain left with one element collapses to that element instead of a node over an empty
        // context.
        return newLeft == EmptyCoroutineContext.INSTANCE ? element : new CombinedContext(element, newLeft);
    }

    @Override
    public ContextChain plus(ContextChain context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return ContextChain.DefaultImpls.plus(this, context);
    }

    @Override
    public String toString() {
        return "[" + fold("", ContextOperation.TO_STRING) + "]";
    }
}
