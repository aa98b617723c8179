package context;

/** Identifies an element of a context chain; elements are looked up by the identity of their key. */
public interface Key {
}
