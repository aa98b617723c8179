/*
 * Turns a BackendResponse status code into its name; every code outside 1 to 4, not only 0, falls
 * through to the string "null".
 */
package a5;

/** Names of BackendResponse status codes (1-4); 0, the missing status, is "null". */
public final class StatusNames {
    public static String nameOf(int status) {
        switch (status) {
            case 1: return "OK";
            case 2: return "TRANSIENT_ERROR";
            case 3: return "FATAL_ERROR";
            case 4: return "INVALID_PAYLOAD";
            default: return "null";
        }
    }
}
