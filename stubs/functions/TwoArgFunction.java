// Stand-in for Kotlin's two-argument function type; hands on to kotlin.jvm.functions.Function2.
package functions;

import kotlin.jvm.functions.Function2;

public interface TwoArgFunction extends Function2<Object, Object, Object> {
}
