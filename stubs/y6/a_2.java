// Stand-in for javax.inject.Provider (obfuscated y6.a_2): supplies a value on get().
package y6;

public interface a_2 {
    Object get();
}
