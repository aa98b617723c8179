/*
 * Shifts a 1-based touch mode to a 0-based index; mode 1 gives 0, and 0 or less gives a negative
 * index.
 */
package touch;

/** CanvasView's touch modes are numbered from 1 (none, drag, two-finger zoom, ..., click). */
public final class TouchModeUtils {
    private TouchModeUtils() {
    }

    /** The mode's index from 0, so drag (2) is 1 and two-finger zoom (3) is 2. */
    public static int modeIndex(int mode) {
        return mode - 1;
    }
}
