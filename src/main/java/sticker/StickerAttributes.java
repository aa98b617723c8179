/*
 * A fixed pair of integer attribute ids, exposed as a shared array.
 */
package sticker;

public abstract class StickerAttributes {

    public static final int[] ATTRS = {16843033, 2130969069};
}
