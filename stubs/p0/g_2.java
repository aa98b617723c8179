// Stand-in for androidx ExifInterface (obfuscated p0.g_2): hands on to android.media.ExifInterface.
package p0;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public final class g_2 {
    /** The byte order of raw values: null, as the framework hands values on already decoded. */
    public ByteOrder f;
    private final ExifInterface exif;

    public g_2(InputStream stream) throws IOException {
        exif = new ExifInterface(stream);
    }

    /** The attribute under tag, or null if the image has none. */
    public c_2 c(String tag) {
        String value = exif.getAttribute(tag);
        return value == null ? null : new c_2(value);
    }
}
