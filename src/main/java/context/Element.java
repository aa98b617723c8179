/*
 * An element is itself a chain, so a lone element needs no wrapper node.
 */
package context;

/** A context chain of one entry, known by its key. */
public interface Element extends ContextChain {
    Key getKey();
}
