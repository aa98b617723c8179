/*
 * Robolectric tests of the share screen, opened on a blank PNG as the editor opens it. Back and
 * home finish it, and the save controls insert the image into a MediaStore provider registered in
 * setUp. Send controls start ACTION_SEND either to one package or through a chooser, and set-as
 * and assign-to offer ACTION_ATTACH_DATA through choosers. Print hands a document adapter to
 * PrintManager, and a shadow captures that print job so the test can lay out and write the PDF
 * itself. Most controls sit in a popup that each item dismisses.
 */
package com.velnonor.photo_editor.screens.share;

import static org.junit.Assert.*;
import static android.content.Intent.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.content.*;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.*;
import android.print.*;
import android.provider.MediaStore;
import android.widget.*;

import com.android.providers.media.MediaProvider;
import com.photo_lab.photo_maker_editor.R;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.*;
import java.nio.file.Files;

/** The share screen's controls and popup (ShareActionListener 0-12 and the default). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShareActionsTest.Printer.class)
public class ShareActionsTest {
    /** Keeps the print job. */
    @Implements(PrintManager.class)
    public static class Printer {
        /**
         * The real manager, passed into the PrintJob built below.
         */
        @RealObject PrintManager manager;
        /**
         * These fields are static, so the last print call's name, adapter and attributes stay
         * readable after it returns. They carry over between tests until the next print overwrites
         * them.
         */
        static String name;
        static PrintDocumentAdapter adapter;
        static PrintAttributes hints;

        @Implementation
        protected PrintJob print(String job, PrintDocumentAdapter printed, PrintAttributes attributes) {
            name = job;
            adapter = printed;
            hints = attributes;
            // The returned PrintJob is built reflectively from an empty PrintJobInfo.
            return ReflectionHelpers.callConstructor(PrintJob.class, from(PrintJobInfo.class, new PrintJobInfo()),
                    from(PrintManager.class, manager));
        }
    }

    private File image;
    private ShareActivity share;

    @Before
    public void setUp() throws Exception {
        // Registers the media provider under the "media" authority, so MediaStore inserts and
        // queries resolve during the test.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        open(400, 200);
    }

    /** The share screen as the editor opens it. */
    private void open(int w, int h) throws Exception {
        // Each call overwrites the same file, so reopening with new dimensions replaces the image.
        image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        share = Robolectric.buildActivity(ShareActivity.class, new Intent().putExtra("2211", image.getPath())).setup().get();
    }

    private void tap(int id) {
        share.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the popup (6) and taps an item, which dismisses it. */
    private void popup(int id) {
        tap(R.id.share_more);
        PopupWindow window = share.sharePopupBalloon.window;
        assertTrue(window.isShowing());
        window.getContentView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(window.isShowing());
    }

    /** The app may read the uri, which serves the image. */
    private void readable(Intent intent, Uri uri) throws Exception {
        // The intent must carry the read grant, and the uri's stream must return the file's exact
        // bytes.
        assertTrue((intent.getFlags() & FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (InputStream in = share.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(Files.readAllBytes(image.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void showsTheImageAndBackAndHomeLeave() throws Exception {
        // An intrinsic width of 400 shows the image unscaled.
        assertEquals(400, ((ImageView) share.findViewById(R.id.share_image)).getDrawable().getIntrinsicWidth());
        tap(R.id.share_back);
        assertTrue(share.isFinishing());
        // The first screen has finished, so a fresh one is opened for home.
        open(400, 200);
        tap(R.id.share_home);
        assertTrue(share.isFinishing());
    }

    @Test
    public void saveControlsAddTheImageToTheMediaStoreAndCopyPathClipsIt() throws Exception {
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentValues older = new ContentValues();
        older.put("title", "older");
        // A row inserted beforehand makes the count start at 1, so after the i-th save there must
        // be i + 2 rows, with the newest last by _id.
        share.getContentResolver().insert(images, older);
        int[] saves = {R.id.share_save, R.id.popup_save, R.id.popup_download, R.id.popup_copy_path};
        for (int i = 0; i < saves.length; i++) {
            // Clearing the path first keeps a value left from an earlier save from passing this
            // check.
            share.savedImagePath = null;
            if (i == 0) tap(saves[i]); else popup(saves[i]);
            try (Cursor rows = share.getContentResolver().query(images, null, null, null, "_id")) {
                assertTrue(rows.getCount() == i + 2 && rows.moveToLast());
                assertEquals(rows.getString(rows.getColumnIndex("_data")), share.savedImagePath);
            }
            // The saved file must be a byte-for-byte copy of the image.
            assertArrayEquals(Files.readAllBytes(image.toPath()), Files.readAllBytes(new File(share.savedImagePath).toPath()));
        }
        ClipboardManager clipboard = share.getSystemService(ClipboardManager.class);
        // Copy path, the last control run, also puts the saved path on the clipboard.
        assertEquals(share.savedImagePath, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Image saved to gallery and Copied path to Clipboard.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sendControlsShareToTheirAppOrThroughAChooser() throws Exception {
        int[] controls = {R.id.share_facebook, R.id.share_whatsapp, R.id.share_instagram, R.id.popup_share};
        String[] apps = {"com.facebook.katana", "com.whatsapp", "com.instagram.android", null};
        for (int i = 0; i < controls.length; i++) {
            // The first three controls target one package each. The popup share goes through a
            // chooser, whose wrapped intent is unwrapped below and names no package.
            if (i < 3) tap(controls[i]); else popup(controls[i]);
            Intent send = shadowOf(share).getNextStartedActivity();
            if (i == 3) send = send.getParcelableExtra(EXTRA_INTENT, Intent.class);
            assertEquals(ACTION_SEND, send.getAction());
            assertEquals("image/*", send.getType());
            assertEquals(apps[i], send.getPackage());
            readable(send, send.getParcelableExtra(EXTRA_STREAM, Uri.class));
        }
        // With checkActivities on, starting an activity that nothing resolves throws. A
        // package-targeted send now fails, and the screen shows a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(R.id.share_whatsapp);
        assertEquals("The app is not installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void setAsAndAssignToOfferTheImageThroughChoosers() throws Exception {
        // An app that takes attached images, as a contacts app declares it.
        ComponentName contacts = new ComponentName("contacts", "contacts.AttachPhoto");
        // This filter gives the attach intent a target that resolves, which is checked through
        // queryIntentActivities below.
        IntentFilter filter = new IntentFilter(ACTION_ATTACH_DATA);
        filter.addCategory(CATEGORY_DEFAULT);
        filter.addDataType("image/*");
        shadowOf(share.getPackageManager()).addActivityIfNotPresent(contacts);
        shadowOf(share.getPackageManager()).addIntentFilterForActivity(contacts, filter);
        String[] titles = {"Set as:", "Assign to"};
        int[] ids = {R.id.popup_set_as, R.id.popup_contact};
        for (int i = 0; i < ids.length; i++) {
            popup(ids[i]);
            Intent chooser = shadowOf(share).getNextStartedActivity();
            assertEquals(titles[i], chooser.getCharSequenceExtra(EXTRA_TITLE).toString());
            Intent attach = chooser.getParcelableExtra(EXTRA_INTENT, Intent.class);
            assertEquals(ACTION_ATTACH_DATA, attach.getAction());
            assertEquals(contacts, share.getPackageManager().queryIntentActivities(attach, 0).get(0).getComponentInfo().getComponentName());
            assertEquals("image/*", attach.getType());
            readable(attach, attach.getData());
        }
    }

    @Test
    public void printWritesOnePdfPageOfTheImage() throws Exception {
        popup(R.id.popup_print);
        assertEquals("Futo", Printer.name);
        // A 400x200 image is wider than tall, so the hint is landscape.
        assertFalse(Printer.hints.getMediaSize().isPortrait());
        // Laid out and written as the print system does, on A4.
        PrintAttributes paper = new PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4.asLandscape()).build();
        // No previous attributes, cancellation signal or extras; the empty callbacks ignore the
        // results.
        Printer.adapter.onLayout(null, paper, null, new PrintDocumentAdapter.LayoutResultCallback() {}, null);
        File pdf = new File(share.getCacheDir(), "p.pdf");
        try (ParcelFileDescriptor out = ParcelFileDescriptor.open(pdf, ParcelFileDescriptor.parseMode("w"))) {
            Printer.adapter.onWrite(new PageRange[] {PageRange.ALL_PAGES}, out, null, new PrintDocumentAdapter.WriteResultCallback() {});
        }
        String written = new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1");
        assertTrue(written.startsWith("%PDF") && written.contains("/Count 1 "));
        // A4 landscape in points: 11690 and 8270 mils × 72 / 1000 give 841.68 and 595.44.
        assertTrue(written.contains("/MediaBox [0 0 841.68 595.44]"));
        // The image is embedded at its pixel size.
        assertTrue(written.contains("/Width 400 /Height 200 "));
        // Fitted (mode 1): full width, centred.
        assertTrue(written.contains("q 841.68 0 0 420.84 0.00 87.30 cm"));
        open(100, 100); // not wider than tall: portrait
        popup(R.id.popup_print);
        assertTrue(Printer.hints.getMediaSize().isPortrait());
    }
}
