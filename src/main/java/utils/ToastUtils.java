/*
 * Wraps Toast so callers choose the length by number: 1 gives LENGTH_LONG, while 0 or any other
 * value gives LENGTH_SHORT.
 */
package utils;

import android.content.Context;
import android.widget.Toast;

/** Shows short messages to the user. */
public final class ToastUtils {
    private ToastUtils() {}

    /** Shows the text as a toast; kind 1 is long, any other kind short. */
    public static void showToast(int kind, Context context, String text) {
        Toast.makeText(context, text, kind == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
