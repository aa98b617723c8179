// Stand-in for Firebase transport's ClientMetrics (obfuscated n2.a_2): the message o5.g_2 encodes through its registered encoder.
package n2;

public final class a_2 {
}
