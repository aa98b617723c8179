/*
 * Holds a boxed width and height, so either may be null; unboxing a null one throws
 * NullPointerException.
 */
package tuple;

/** A measured text size: first is the width, second the height, in pixels. */
public final class TextSizePair {
    public final Integer first;
    public final Integer second;

    public TextSizePair(Integer first, Integer second) {
        this.first = first;
        this.second = second;
    }
}
