/*
 * Gives access to a context chain and accepts an old state object to restore.
 */
package context;

public interface ContextElement {
    ContextChain getContext();

    void restore(Object oldState);
}
