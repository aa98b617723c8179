// Stand-in for androidx's text-layout compat helper: sets up a DynamicLayout.Builder as the pre-28 constructor does.
package compat;

import android.text.DynamicLayout;

public final class LayoutCompat {
    private LayoutCompat() {
    }

    /** Includes the font padding, as the DynamicLayout constructor used below API 28 does. */
    public static DynamicLayout.Builder configure(DynamicLayout.Builder builder) {
        return builder.setIncludePad(true);
    }
}
