// Stand-in for androidx ExifInterface: hands on to android.media.ExifInterface.
package androidx.exifinterface.media;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public final class ExifInterface {
    /** The byte order of raw values: null, as the framework hands values on already decoded. */
    public ByteOrder mExifByteOrder;
    private final android.media.ExifInterface exif;

    public ExifInterface(InputStream stream) throws IOException {
        exif = new android.media.ExifInterface(stream);
    }

    /** The attribute under tag, or null if the image has none. */
    public ExifAttribute getExifAttribute(String tag) {
        String value = exif.getAttribute(tag);
        return value == null ? null : new ExifAttribute(value);
    }

    /** One tag value. */
    public static final class ExifAttribute {
        private final String value;

        ExifAttribute(String value) {
            this.value = value;
        }

        /** The value as an int (NumberFormatException if it is none); it is decoded already, so the order is not needed. */
        public int getIntValue(ByteOrder byteOrder) {
            return Integer.parseInt(value);
        }
    }
}
