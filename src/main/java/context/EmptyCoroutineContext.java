/*
 * The empty chain, held as one shared instance. Folding returns the initial value, lookups find
 * nothing, removing a key returns this instance, and adding a chain returns that chain unchanged.
 * combine and DefaultImpls.plus test for INSTANCE by identity, so it serves as the neutral element
 * of the chain operations.
 */
package context;

import function.FoldOperation;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyCoroutineContext implements ContextChain, Serializable {

    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public final Object fold(Object initial, FoldOperation operation) {
        return initial;
    }

    @Override
    public final Element get(Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final ContextChain minusKey(Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    @Override
    public final ContextChain plus(ContextChain context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
