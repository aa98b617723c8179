// Stand-in for androidx OnBackPressedDispatcher: with no callbacks added, hands the back press to its fallback.
package androidx.activity;

public final class OnBackPressedDispatcher {
    private final Runnable fallbackOnBackPressed;

    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
    }

    /**
     * Always runs the fallback; androidx first offers the press to enabled added callbacks.
     */
    public void onBackPressed() {
        fallbackOnBackPressed.run();
    }
}
