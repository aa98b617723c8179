// Stand-in for Kotlin's SuspendLambda (obfuscated e7.f_2): f is create, h is invokeSuspend.
package e7;

import c7.e_2;

public abstract class f_2 implements e_2 {
    /** The continuation this block completes; null when run directly. */
    public final e_2 completion;

    public f_2(e_2 completion) {
        this.completion = completion;
    }

    public abstract e_2 f(Object value, e_2 completion);

    public abstract Object h(Object result);
}
