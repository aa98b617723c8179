// Stand-in for Glide's DrawableTransitionOptions (obfuscated u1.c_2): m is the transition to show a loaded image with.
package u1;

public final class c_2 {
    public a2.a_2 m;
}
