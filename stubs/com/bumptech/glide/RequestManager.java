// Stand-in for Glide's RequestManager: the Glide instance and the context its requests load in.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;

public class RequestManager {
    /** The decode type that makes a RequestBuilder deliver a Bitmap. */
    public static final Class<Bitmap> DECODE_TYPE_BITMAP = Bitmap.class;
    public final Glide glide;
    public final Context context;

    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }
}
