package p;

/** Equality and hash of BackendResponse status codes. */
public final class j_2 {
    public static boolean a(int status, int other) {
        return status == other;
    }

    public static int c(int status) {
        return Integer.hashCode(status);
    }
}
