// Stand-in for Kotlin's lambda base class; hands on to kotlin.jvm.internal.Lambda.
package lambdas;

import kotlin.jvm.internal.Lambda;

public abstract class BaseLambda extends Lambda<Object> {
    public BaseLambda(int arity) {
        super(arity);
    }
}
