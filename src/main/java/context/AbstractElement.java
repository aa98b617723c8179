/*
 * A context element that is its own single-entry chain. Folding applies the operation once, to
 * this element. Lookups and key removal go to the polymorphic key helpers. Adding another chain
 * uses the shared default plus, which folds the added chain's elements onto this one.
 */
package context;

import function.FoldOperation;

import helper.PolymorphicKeys;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractElement implements Element {

    private final Key key;

    public AbstractElement(Key entryKey) {
        this.key = entryKey;
    }

    @Override
    public Object fold(Object initial, FoldOperation operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        return operation.apply(initial, this);
    }

    @Override
    public Element get(Key key) {
        return PolymorphicKeys.getPolymorphicElement(this, key);
    }

    @Override
    public Key getKey() {
        return this.key;
    }

    @Override
    public ContextChain minusKey(Key key) {
        return PolymorphicKeys.minusPolymorphicKey(this, key);
    }

    @Override
    public ContextChain plus(ContextChain context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return ContextChain.DefaultImpls.plus(this, context);
    }
}
