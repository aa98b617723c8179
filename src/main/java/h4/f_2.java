package h4;

/** Built once when MediaRepository loads (kind 13); nothing reads it. */
public final class f_2 {
    public f_2(int kind) {
    }
}
