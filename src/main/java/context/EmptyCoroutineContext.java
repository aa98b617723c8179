package context;

import function.FoldOperation;

import java.io.Serializable;

public final class EmptyCoroutineContext implements ContextChain, Serializable {

    /**
     * Emptiness is tested elsewhere by reference against INSTANCE, so this one instance stands for
     * every empty chain.
     */
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public final Object fold(Object initial, FoldOperation operation) {
        return initial;
    }

    @Override
    public final Element get(Key key) {
        u6.a_2.g(key, "key");
        return null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final ContextChain minusKey(Key key) {
        u6.a_2.g(key, "key");
        return this;
    }

    @Override
    public final ContextChain plus(ContextChain context) {
        u6.a_2.g(context, "context");
        // Empty is the identity, so plus returns the other chain itself.
        return context;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
