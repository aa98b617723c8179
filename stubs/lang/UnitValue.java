// Stand-in for kotlin.Unit as the decompiled lambdas name it (lang.UnitValue).
package lang;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
}
