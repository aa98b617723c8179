// Stand-in for the transport runtime's Clock (obfuscated s2.a_2); the callers only pass clocks along.
package s2;

public interface a_2 {
}
