// Stand-in for the lambda base of the coroutine-context operations; hands on to kotlin.jvm.internal.Lambda.
package lambda;

import kotlin.jvm.internal.Lambda;

public abstract class OperationBase extends Lambda<Object> {
    public OperationBase(int arity) {
        super(arity);
    }
}
