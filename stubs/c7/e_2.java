// Stand-in for kotlin.coroutines.Continuation (obfuscated c7.e_2): its callers only pass it along.
package c7;

public interface e_2 {
}
