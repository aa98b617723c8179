package common;

public final class MathUtils {
    public static String concat(String first, String second) {
        return first + second;
    }
}
