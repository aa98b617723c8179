// Stand-in for a balloon popup library's Balloon: a focusable PopupWindow holding the item views.
package popup;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public final class Balloon {
    public final PopupWindow window;

    public Balloon(View content) {
        window = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    /** Dismisses the popup. */
    public void dismiss() {
        window.dismiss();
    }
}
