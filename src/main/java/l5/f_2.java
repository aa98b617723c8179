package l5;

/** Encodes a value as a single scalar into a g_2. */
public interface f_2<T> extends a_2<T, g_2> {
}
