package d;

import o5.e_2;

/** Builds a @Protobuf config: m is the field number, n the integer encoding. */
public final class k_2 {
    public int m;
    public e_2.IntEncoding n = e_2.IntEncoding.DEFAULT;

    public static k_2 b() {
        return new k_2();
    }

    public o5.a_2 a() {
        return new o5.a_2(m, n);
    }
}
