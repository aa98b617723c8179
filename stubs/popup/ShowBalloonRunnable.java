// Stand-in for a balloon popup library's show runnable: shows a balloon below its anchor unless the owner already shows.
package popup;

import android.view.View;

public final class ShowBalloonRunnable implements Runnable {
    private final Balloon owner;
    private final View ownerAnchor;
    private final Balloon balloon;
    private final View anchor;
    private final int xOff;
    private final int yOff;

    public ShowBalloonRunnable(Balloon owner, View ownerAnchor, Balloon balloon, View anchor, int xOff, int yOff) {
        this.owner = owner;
        this.ownerAnchor = ownerAnchor;
        this.balloon = balloon;
        this.anchor = anchor;
        this.xOff = xOff;
        this.yOff = yOff;
    }

    @Override
    public void run() {
        if (!owner.window.isShowing() && ownerAnchor.isAttachedToWindow()) {
            balloon.window.showAsDropDown(anchor, xOff, yOff);
        }
    }
}
