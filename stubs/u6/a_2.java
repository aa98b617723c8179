// Stand-in for Kotlin's Intrinsics (obfuscated u6.a_2), with CoroutineContext.plus merged in; hands on to kotlin stdlib.
package u6;

import context.ContextChain;
import context.ContextOperation;
import context.EmptyCoroutineContext;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class a_2 {

    public static void g(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void f(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void d(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void v(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void u(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** CoroutineContext.plus: adding the empty context changes nothing; else each element of context is folded in. */
    public static ContextChain r(ContextChain chain, ContextChain context) {
        if (context == EmptyCoroutineContext.INSTANCE) {
            return chain;
        }
        return (ContextChain) context.fold(chain, ContextOperation.COMBINE_CONTEXTS);
    }
}
