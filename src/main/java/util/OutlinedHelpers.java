/*
 * Small shared helpers for building a string and for discarding a value.
 */
package util;

/** Helpers the compiler outlined from the app's code. */
public final class OutlinedHelpers {

    /** Appends value and suffix to sb and returns the text. */
    public static String concat(StringBuilder sb, String value, String suffix) {
        // The caller's builder keeps the appended text, so repeated calls on one builder keep
        // growing it.
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** Takes a value and drops it: what a fold step that ignores its accumulator leaves of it. */
    public static void consume(Object value) {
    }
}
