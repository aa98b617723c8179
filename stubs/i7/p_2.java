// Stand-in for kotlin.jvm.functions.Function2 (obfuscated i7.p_2): e is invoke.
package i7;

public interface p_2 {
    Object e(Object first, Object second);
}
