// Stand-in for androidx.print's PrintHelper: holds the scale mode (1 fit, 2 fill) that its adapter uses.
package printing;

import android.content.Context;

public final class BitmapPrinter {
    public int mode = 2;

    /** The stand-in needs no context: its adapter writes the PDF itself. */
    public BitmapPrinter(Context context) {
    }
}
