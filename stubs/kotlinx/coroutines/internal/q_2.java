// Stand-in for kotlinx.coroutines' ThreadState (obfuscated kotlinx.coroutines.internal.q_2): the fold state ContextOperation passes through.
package kotlinx.coroutines.internal;

public final class q_2 {
}
