package context;

import function.FoldOperation;

public interface ContextChain {

    Object fold(Object obj, FoldOperation foldOperation);

    Element get(Key key);

    /**
     * plus and minusKey return the resulting chain, so callers must use the returned value.
     */
    ContextChain minusKey(Key key);

    ContextChain plus(ContextChain coroutineContext);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** Adding the empty context changes nothing; else each element of context is folded in. */
        public static ContextChain plus(ContextChain chain, ContextChain context) {
            if (context == EmptyCoroutineContext.INSTANCE) {
                return chain;
            }
            return (ContextChain) context.fold(chain, ContextOperation.COMBINE_CONTEXTS);
        }
    }
}
