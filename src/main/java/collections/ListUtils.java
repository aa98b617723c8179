/*
 * Returns a fixed-size list backed by the array, so writes to either show in the other.
 */
package collections;

import java.util.Arrays;
import java.util.List;

/** Kotlin's listOf(vararg) for Java callers. */
public final class ListUtils {
    public static List<String> listOf(String[] items) {
        return Arrays.asList(items);
    }
}
