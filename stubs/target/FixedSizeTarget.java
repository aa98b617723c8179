// Stand-in for Glide's CustomTarget: a target that asks for a fixed width and height.
package target;

import android.graphics.drawable.Drawable;

import transition.ResourceTransition;

public abstract class FixedSizeTarget {
    public final int width;
    public final int height;

    public FixedSizeTarget(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public abstract void onResourceReady(Object resource, ResourceTransition transition);

    public abstract void onLoadCleared(Drawable placeholder);
}
