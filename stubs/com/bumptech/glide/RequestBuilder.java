// Stand-in for Glide's RequestBuilder: loads one uri, sampled to the target's size and turned upright, as a Bitmap or a Drawable.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import app.crop.BitmapDecoder;
import app.crop.BitmapLoadTask;
import app.crop.RotatedBitmap;

public class RequestBuilder {
    final Context context;
    Class<?> resourceClass;
    Uri model;
    private boolean centerCrop;
    private DrawableTransitionOptions transition;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<?> resourceClass, Context context) {
        this.context = context;
        this.resourceClass = resourceClass;
    }

    /** Sets the decode type, e.g. RequestManager.DECODE_TYPE_BITMAP. */
    public RequestBuilder apply(Class<?> decodeType) {
        resourceClass = decodeType;
        return this;
    }

    public RequestBuilder load(Uri uri) {
        model = uri;
        return this;
    }

    public RequestBuilder centerCrop() {
        centerCrop = true;
        return this;
    }

    public RequestBuilder transition(DrawableTransitionOptions options) {
        transition = options;
        return this;
    }

    /** Decodes at the target's size and delivers on the main thread; a failed load delivers nothing. */
    public void into(CustomTarget target, RequestBuilder options) {
        Object resource = options.resource(target.width, target.height);
        // A failure calls nothing, where Glide calls the target's onLoadFailed.
        if (resource != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onResourceReady(resource, null));
        }
    }

    /** Decodes at the view's set size (else the screen's) and shows it, fading in if a transition is set. */
    public void into(ImageView view) {
        DisplayMetrics screen = view.getResources().getDisplayMetrics();
        // An unsized view gets the screen size, where Glide waits for layout to learn the view's
        // size.
        ViewGroup.LayoutParams size = view.getLayoutParams();
        // Decodes on the calling thread, where Glide decodes in the background and sets the image
        // later.
        Drawable image = (Drawable) resource(size != null && size.width > 0 ? size.width : screen.widthPixels,
                size != null && size.height > 0 ? size.height : screen.heightPixels);
        if (image == null) {
            return;
        }
        if (centerCrop) {
            // Sets the view's scale type instead of cropping the bitmap, as Glide's centerCrop
            // does.
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        DrawableCrossFadeFactory fade = transition == null ? null : transition.transitionFactory;
        if (fade == null) {
            view.setImageDrawable(image);
            return;
        }
        Drawable previous = view.getDrawable();
        TransitionDrawable fadeIn = new TransitionDrawable(
                new Drawable[]{previous != null ? previous : new ColorDrawable(0), image});
        fadeIn.setCrossFadeEnabled(fade.isCrossFadeEnabled);
        view.setImageDrawable(fadeIn);
        fadeIn.startTransition(fade.duration);
    }

    /** The model decoded at about width x height, turned by its EXIF orientation, as the decode type, or null if it cannot be read. */
    Object resource(int width, int height) {
        try {
            Bitmap bitmap = new RotatedBitmap(BitmapDecoder.decode(context, model, width, height).bitmap,
                    BitmapLoadTask.exifDegrees(context, model)).turned();
            return resourceClass == Bitmap.class ? bitmap : new BitmapDrawable(context.getResources(), bitmap);
        } catch (Exception e) {
            return null;
        }
    }
}
