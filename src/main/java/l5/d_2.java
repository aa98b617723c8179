package l5;

/** Encodes a value as a message, field by field, into an e_2. */
public interface d_2<T> extends a_2<T, e_2> {
}
