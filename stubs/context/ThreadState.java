// Stand-in for kotlinx.coroutines' ThreadState, which is package-private there: the fold state ContextOperation passes through.
package context;

/**
 * Empty here, while the ThreadState in kotlinx.coroutines holds the context and its saved thread
 * values.
 */
public final class ThreadState {
}
