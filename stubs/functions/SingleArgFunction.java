// Stand-in for Kotlin's one-argument function type; hands on to kotlin.jvm.functions.Function1.
package functions;

import kotlin.jvm.functions.Function1;

public interface SingleArgFunction extends Function1<Object, Object> {
}
