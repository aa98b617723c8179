// Stand-in for kotlin.Unit (obfuscated z6.g_2): the one value a block returns when it has none.
package z6;

public final class g_2 {
    public static final g_2 a = new g_2();
}
