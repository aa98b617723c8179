package context;

import function.FoldOperation;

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
        u6.a_2.g(operation, "operation");
        return operation.apply(left.fold(initial, operation), element);
    }

    @Override
    public Element get(Key key) {
        u6.a_2.g(key, "key");
        Element found = element.get(key);
        return found != null ? found : left.get(key);
    }

    @Override
    public ContextChain minusKey(Key key) {
        u6.a_2.g(key, "key");
        if (element.get(key) != null) {
            return left;
        }
        ContextChain newLeft = left.minusKey(key);
        if (newLeft == left) {
            return this;
        }
        return newLeft == EmptyCoroutineContext.INSTANCE ? element : new CombinedContext(element, newLeft);
    }

    @Override
    public ContextChain plus(ContextChain context) {
        u6.a_2.g(context, "context");
        return u6.a_2.r(this, context);
    }

    @Override
    public String toString() {
        return "[" + fold("", ContextOperation.TO_STRING) + "]";
    }
}
