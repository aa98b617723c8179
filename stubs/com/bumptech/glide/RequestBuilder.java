// Stand-in for Glide's RequestBuilder: loads one uri, sampled to the target's size and turned upright, as a Bitmap or a Drawable.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import app.crop.BitmapDecoder;
import app.crop.BitmapLoadTask;
import app.crop.RotatedBitmap;
import target.FixedSizeTarget;

public class RequestBuilder {
    final Context context;
    Class<?> resourceClass;
    Uri model;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<?> resourceClass, Context context) {
        this.context = context;
        this.resourceClass = resourceClass;
    }

    /** Sets the decode type, e.g. RequestManager.DECODE_TYPE_BITMAP. */
    public RequestBuilder apply(Class<?> decodeType) {
        resourceClass = decodeType;
        return this;
    }

    /** load(uri). */
    public RequestBuilder z(Uri uri) {
        model = uri;
        return this;
    }

    /** into(target): decodes at the target's size and delivers on the main thread; a failed load delivers nothing. */
    public void y(FixedSizeTarget target, RequestBuilder options) {
        Object resource = options.resource(target.width, target.height);
        if (resource != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onResourceReady(resource, null));
        }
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
