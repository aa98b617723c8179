/*
 * Delivers progress values and touch start and stop; SpacingChangeListener is one implementation.
 */
package state;

/** MySeekBar's listener; values are in the bar's min..max range. */
public interface SeekListener {
    void onProgressChanged(int value);

    void onStartTrackingTouch();

    void onStopTrackingTouch();
}
