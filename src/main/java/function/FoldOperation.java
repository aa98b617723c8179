/*
 * A fold calls apply once per element, feeding each result back in as acc.
 */
package function;

/** One step of a fold over a context chain: the accumulator and the next element give the new accumulator. */
public interface FoldOperation {
    Object apply(Object acc, Object element);
}
