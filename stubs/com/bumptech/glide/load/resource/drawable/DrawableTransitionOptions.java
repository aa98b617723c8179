// Stand-in for Glide's DrawableTransitionOptions: the transition to show a loaded image with.
package com.bumptech.glide.load.resource.drawable;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

public final class DrawableTransitionOptions {
    public DrawableCrossFadeFactory transitionFactory;
}
