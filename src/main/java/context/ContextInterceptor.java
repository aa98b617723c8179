package context;

/** The element keyed by keys.ElementKey; plus keeps it at the front of a chain. */
public interface ContextInterceptor extends Element {
}
