// Stand-in for Kotlin's Ref.BooleanRef (obfuscated j7.i_2): a boolean shared by the canvas and the text callbacks.
package j7;

public final class i_2 {
    public boolean isEditingText;
}
