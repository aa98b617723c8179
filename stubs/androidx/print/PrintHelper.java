// Stand-in for androidx.print's PrintHelper and its PrintBitmapAdapter: one PDF page holding the image, scaled to fit or fill.
package androidx.print;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.zip.DeflaterOutputStream;

public final class PrintHelper {
    public static final int SCALE_MODE_FIT = 1;
    public static final int SCALE_MODE_FILL = 2;
    private int scaleMode = SCALE_MODE_FILL;

    /** The stand-in needs no context: its adapter writes the PDF itself. */
    public PrintHelper(Context context) {
    }

    public int getScaleMode() {
        return scaleMode;
    }

    public void setScaleMode(int scaleMode) {
        this.scaleMode = scaleMode;
    }

    /** Writes the PDF itself: the framework's PdfDocument has no native backing under Robolectric. */
    public static final class PrintBitmapAdapter extends PrintDocumentAdapter {
        private final int mode;
        private final Bitmap bitmap;
        private PrintAttributes attributes;

        public PrintBitmapAdapter(PrintHelper printer, int mode, Bitmap bitmap) {
            this.mode = mode;
            this.bitmap = bitmap;
        }

        @Override
        public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancel,
                             LayoutResultCallback callback, Bundle extras) {
            attributes = newAttributes;
            // The job is always named image.pdf, where androidx uses the job name given to
            // printBitmap.
            PrintDocumentInfo info = new PrintDocumentInfo.Builder("image.pdf")
                    .setContentType(PrintDocumentInfo.CONTENT_TYPE_PHOTO).setPageCount(1).build();
            callback.onLayoutFinished(info, !newAttributes.equals(oldAttributes));
        }

        @Override
        public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancel,
                            WriteResultCallback callback) {
            try {
                // Writes synchronously and never checks cancel, where androidx writes in a
                // background task and reports onWriteCancelled.
                new FileOutputStream(destination.getFileDescriptor()).write(pdf());
                callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
            } catch (IOException e) {
                callback.onWriteFailed(e.getMessage());
            }
        }

        /** A one-page PDF of the media size (in points) with the image as a deflated RGB XObject, centred. */
        private byte[] pdf() throws IOException {
            PrintAttributes.MediaSize media = attributes.getMediaSize();
            float pw = media.getWidthMils() * 0.072f, ph = media.getHeightMils() * 0.072f;
            int w = bitmap.getWidth(), h = bitmap.getHeight();
            // Fits to the whole media size, where androidx fits to the page's content rect inside
            // the printer's margins.
            float scale = mode == SCALE_MODE_FIT ? Math.min(pw / w, ph / h) : Math.max(pw / w, ph / h);
            int[] px = new int[w * h];
            bitmap.getPixels(px, 0, w, 0, 0, w, h);
            ByteArrayOutputStream image = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(image)) {
                // Keeps only RGB and drops alpha, where androidx draws the bitmap onto the PDF
                // page canvas.
                for (int c : px) {
                    z.write(c >> 16);
                    z.write(c >> 8);
                    z.write(c);
                }
            }
            String draw = String.format(Locale.US, "q %.2f 0 0 %.2f %.2f %.2f cm /Im0 Do Q",
                    w * scale, h * scale, (pw - w * scale) / 2, (ph - h * scale) / 2);
            String[] dicts = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                    String.format(Locale.US, "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 %.2f %.2f] "
                            + "/Resources << /XObject << /Im0 4 0 R >> >> /Contents 5 0 R >>", pw, ph),
                    "<< /Type /XObject /Subtype /Image /Width " + w + " /Height " + h + " /ColorSpace /DeviceRGB"
                            + " /BitsPerComponent 8 /Filter /FlateDecode /Length " + image.size() + " >>",
                    "<< /Length " + draw.length() + " >>"};
            byte[][] streams = {null, null, null, image.toByteArray(), draw.getBytes(StandardCharsets.US_ASCII)};
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
            out.write("%PDF-1.4\n".getBytes(StandardCharsets.US_ASCII));
            for (int i = 0; i < dicts.length; i++) {
                xref.append(String.format(Locale.US, "%010d 00000 n \n", out.size()));
                out.write(((i + 1) + " 0 obj\n" + dicts[i] + "\n").getBytes(StandardCharsets.US_ASCII));
                if (streams[i] != null) {
                    out.write("stream\n".getBytes(StandardCharsets.US_ASCII));
                    out.write(streams[i]);
                    out.write("\nendstream\n".getBytes(StandardCharsets.US_ASCII));
                }
                out.write("endobj\n".getBytes(StandardCharsets.US_ASCII));
            }
            int start = out.size();
            xref.append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
            out.write(xref.toString().getBytes(StandardCharsets.US_ASCII));
            return out.toByteArray();
        }
    }
}
