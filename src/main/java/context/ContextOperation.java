/*
 * One class serves as several two-argument fold callbacks, chosen by the opcode fixed in each
 * shared constant. Opcode 0 joins element strings with commas, and opcodes 1 and 2 merge an
 * element into an accumulated chain through combine. Opcode 5 returns null, and the other opcodes
 * return the accumulator unchanged. ContextChain's default plus passes COMBINE_CONTEXTS to fold,
 * so each element of the added chain is combined into the accumulator in turn.
 */
package context;

import function.FoldOperation;

import keys.ElementKey;

import util.OutlinedHelpers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextOperation extends Lambda<Object> implements FoldOperation {

    public static final ContextOperation TO_STRING = new ContextOperation(0);
    public static final ContextOperation COMBINE_CONTEXTS = new ContextOperation(1);
    public static final ContextOperation COMBINE_SAME = new ContextOperation(2);
    public static final ContextOperation KEEP_FIRST = new ContextOperation(3);
    public static final ContextOperation CHECK_NO_ELEMENT = new ContextOperation(4);
    public static final ContextOperation ALWAYS_TRUE = new ContextOperation(5);
    public static final ContextOperation DEFAULT = new ContextOperation(6);

    public final int opcode;

    /**
     * Only opcode 1 rebuilds the chain. It drops the element's key from the accumulator and moves
     * any interceptor it finds there to the head of the result. Every other opcode falls back to
     * the accumulator's own plus.
     */
    public final ContextChain combine(Element element, ContextChain contextChain) {
        ContextChain combinedContext = element;
        switch (this.opcode) {
            case 1:
                Intrinsics.checkNotNullParameter(contextChain, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Removing the element's key first means an entry with the same key is not kept
                // alongside the new element.
                ContextChain remaining = contextChain.minusKey(element.getKey());
                EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
                // When the removal leaves the empty context, the element alone is the result,
                // returned below.
                if (remaining != emptyCoroutineContext) {
                    ElementKey coroutineInterceptor = ElementKey.INSTANCE;
                    ContextInterceptor intercepted = (ContextInterceptor) remaining.get(coroutineInterceptor);
                    if (intercepted == null) {
                        return new CombinedContext(element, remaining);
                    }
                    // The interceptor element is kept at the front of the combined chain
                    ContextChain left = remaining.minusKey(coroutineInterceptor);
                    if (left == emptyCoroutineContext) {
                        // Example: if the accumulator held only an interceptor I, adding element E
                        // yields CombinedContext(I, E).
                        return new CombinedContext(intercepted, element);
                    }
                    // If other entries R remain as well, the result nests as CombinedContext(I,
                    // CombinedContext(E, R)).
                    combinedContext = new CombinedContext(intercepted, new CombinedContext(element, left));
                    return combinedContext;
                }
                return combinedContext;
            default:
                return contextChain.plus(element);
        }
    }

    @Override
    public final Object apply(Object acc, Object element) {
        String result;
        switch (this.opcode) {
            case 0:
                String str = (String) acc;
                Element e = (Element) element;
                Intrinsics.checkNotNullParameter(str, "acc");
                Intrinsics.checkNotNullParameter(e, "element");
                // An empty accumulator marks the first element, so no separator is added; folding
                // A then B from an empty string gives "A, B".
                if (str.length() == 0) {
                    result = e.toString();
                } else {
                    result = str + ", " + e;
                }
                return result;
            case 1:
                ContextChain context = (ContextChain) acc;
                return combine((Element) element, context);
            case 2:
                ContextChain chain = (ContextChain) acc;
                return combine((Element) element, chain);
            case 3:
                boolean flag = (Boolean) acc;
                Element current = (Element) element;
                return flag;
            case 4:
                Element visited = (Element) element;
                return acc;
            case 5:
                OutlinedHelpers.consume(acc);
                Element key = (Element) element;
                return null;
            default:
                ThreadState state = (ThreadState) acc;
                Element member = (Element) element;
                return state;
        }
    }

    public ContextOperation(int opcode) {
        super(2);
        this.opcode = opcode;
    }
}
