// Stand-in for Glide's DrawableCrossFadeFactory (obfuscated a2.a_2): fade-in length and whether the old image fades out.
package a2;

public final class a_2 {
    public final int duration;
    public final boolean crossFade;

    public a_2(int duration, boolean crossFade) {
        this.duration = duration;
        this.crossFade = crossFade;
    }
}
