// Stand-in for the transport runtime's Dagger Factory (obfuscated m2.b_2): a provider that builds its value.
package m2;

public interface b_2 extends y6.a_2 {
}
