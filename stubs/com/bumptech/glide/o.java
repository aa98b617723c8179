// Stand-in for Glide's RequestBuilder under its obfuscated name com.bumptech.glide.o: load z, centerCrop i, transition C, into x.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class o extends RequestBuilder {
    private boolean centerCrop;
    private u1.c_2 transition;

    public o(Glide glide, q_2 requestManager, Class<?> resourceClass, Context context) {
        super(glide, requestManager, resourceClass, context);
    }

    @Override
    public o z(Uri uri) {
        super.z(uri);
        return this;
    }

    /** centerCrop(). */
    public o i() {
        centerCrop = true;
        return this;
    }

    /** transition(options). */
    public o C(u1.c_2 options) {
        transition = options;
        return this;
    }

    /** into(view): decodes at the view's set size (else the screen's) and shows it, fading in if a transition is set. */
    public void x(ImageView view) {
        DisplayMetrics screen = view.getResources().getDisplayMetrics();
        ViewGroup.LayoutParams size = view.getLayoutParams();
        Drawable image = (Drawable) resource(size != null && size.width > 0 ? size.width : screen.widthPixels,
                size != null && size.height > 0 ? size.height : screen.heightPixels);
        if (image == null) {
            return;
        }
        if (centerCrop) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        a2.a_2 fade = transition == null ? null : transition.m;
        if (fade == null) {
            view.setImageDrawable(image);
            return;
        }
        Drawable previous = view.getDrawable();
        TransitionDrawable fadeIn = new TransitionDrawable(
                new Drawable[]{previous != null ? previous : new ColorDrawable(0), image});
        fadeIn.setCrossFadeEnabled(fade.crossFade);
        view.setImageDrawable(fadeIn);
        fadeIn.startTransition(fade.duration);
    }
}
