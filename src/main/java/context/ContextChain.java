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
}
