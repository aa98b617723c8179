// Stand-in for the lambda base of the coroutine-context operations: Kotlin's lambda base under another name (lambdas.BaseLambda).
package lambda;

import lambdas.BaseLambda;

public abstract class OperationBase extends BaseLambda {
    public OperationBase(int arity) {
        super(arity);
    }
}
