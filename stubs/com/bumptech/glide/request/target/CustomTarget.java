// Stand-in for Glide's CustomTarget: a target that asks for a fixed width and height.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.transition.Transition;

/**
 * No onLoadFailed or onLoadStarted here, unlike Glide's CustomTarget.
 */
public abstract class CustomTarget {
    public final int width;
    public final int height;

    public CustomTarget(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public abstract void onResourceReady(Object resource, Transition transition);

    public abstract void onLoadCleared(Drawable placeholder);
}
