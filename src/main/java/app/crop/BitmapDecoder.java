/*
 * Decodes an image from a content uri in two passes: the first reads only the bounds, the second
 * decodes pixels at the chosen power-of-two sample size. The stream is opened twice because the
 * first pass consumes it.
 */
package app.crop;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/** Decodes an image uri, halving it while it stays at least the requested size in both sides. */
public final class BitmapDecoder {
    /** The result's degrees field carries the sample size used (as BitmapLoadTask reads it). */
    public static RotatedBitmap decode(Context context, Uri uri, int reqWidth, int reqHeight) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = resolver.openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // Doubles while the next halving still meets both requested sides; for a 4000x3000 image
        // and a 1000x1000 request, size 2 gives 2000x1500 and passes, size 4 would give 1000x750,
        // which fails the height, so the size stays 2.
        while (options.outWidth / (options.inSampleSize * 2) >= reqWidth
                && options.outHeight / (options.inSampleSize * 2) >= reqHeight) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = resolver.openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        // decodeStream returns null when it cannot read the data as an image, so that case becomes
        // an IOException.
        if (bitmap == null) {
            throw new IOException("Cannot decode " + uri);
        }
        return new RotatedBitmap(bitmap, options.inSampleSize);
    }
}
