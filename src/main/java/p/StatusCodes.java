/*
 * Compares and hashes status codes as plain ints; Integer.hashCode returns the value itself, so
 * equal codes always share a hash.
 */
package p;

/** Equality and hash of BackendResponse status codes. */
public final class StatusCodes {
    public static boolean areEqual(int status, int other) {
        return status == other;
    }

    public static int hashOf(int status) {
        return Integer.hashCode(status);
    }
}
