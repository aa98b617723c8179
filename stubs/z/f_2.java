// Stand-in for Glide's DrawableCrossFadeFactory.Builder (obfuscated z.f_2): a is the duration in ms, b the cross-fade flag (off by default).
package z;

public final class f_2 {
    public final int a;
    public final boolean b;

    public f_2(int durationMillis) {
        a = durationMillis;
        b = false;
    }
}
