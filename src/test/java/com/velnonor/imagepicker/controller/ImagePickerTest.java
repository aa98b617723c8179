/*
 * Drives ImagePickerActivity under Robolectric against a real MediaProvider, with JPEG files
 * written to external storage. Background loading is awaited by idling the main looper between
 * short sleeps. Started intents are read from the activity's queue, and each read consumes them.
 * Answers from the gallery, the camera and the permission prompts are played back to the activity
 * by hand.
 */
package com.velnonor.imagepicker.controller;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.providers.media.MediaProvider;
import com.photo_lab.photo_maker_editor.R;
import com.velnonor.photo_editor.screens.editor.EditorActivity;
import com.velnonor.photo_editor.screens.splash_screen.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import app.crop.ScaleType;
import databinding.ImagePickerBinding;
import dialogs.PickerDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The picker: folders, grid, gallery, camera, scale and save. */
@RunWith(RobolectricTestRunner.class)
public class ImagePickerTest {
    /**
     * The PackageManager values for a granted and a denied permission.
     */
    private static final int GRANTED = 0, DENIED = -1;

    @Before
    public void mediaStore() {
        // Registers the media provider under the "media" authority before each test, so MediaStore
        // uris resolve to real rows.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
    }

    /** A JPEG of w x h in the media store under folder (EXIF orientation tag if not 0). */
    private static Uri image(String folder, String name, int w, int h, int orientation) throws Exception {
        ContentValues row = new ContentValues();
        row.put("relative_path", folder);
        row.put("_display_name", name);
        Uri uri = RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        // Written at the path the row names: external storage, then the folder, then the name.
        File file = new File(Environment.getExternalStorageDirectory(), folder + "/" + name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Orientation 0 leaves the tag unset, so the file carries no rotation.
        if (orientation != 0) {
            ExifInterface exif = new ExifInterface(file.getPath());
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
            exif.saveAttributes();
        }
        return uri;
    }

    private static ImagePickerActivity picker(Intent intent) {
        return Robolectric.buildActivity(ImagePickerActivity.class, intent).setup().get();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 20 ms, about four seconds, letting background work post its
        // results to the main looper before the final check fails the test.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The next intent the activity started whose action or class is what, or null. */
    private static Intent started(Activity activity, String what) {
        // Intents that do not match are consumed and lost, so a later call cannot find them; &&
        // binds before ||, so the class is compared only when there is a component.
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (what.equals(i.getAction()) || i.getComponent() != null && what.equals(i.getComponent().getClassName())) {
                return i;
            }
        }
        return null;
    }

    private static Bitmap shown(ImagePickerActivity picker) {
        // Reads the crop view's current bitmap, which stays null until an image has loaded; the
        // tests read only its width and height.
        return picker.binding.cropImageView.getBitmap(9999, 9999, 3);
    }

    /** Gallery pick: the gallery app answers with the uri. */
    private static void pick(ImagePickerActivity picker, Uri uri, int resultCode) {
        picker.binding.btnGallery.performClick();
        Intent pick = started(picker, Intent.ACTION_PICK);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        // Plays the gallery app's answer; the uri is attached even with RESULT_CANCELED, so the
        // cancel test shows that the result code alone decides.
        shadowOf(picker).receiveResult(pick, resultCode, new Intent().setData(uri));
    }

    /** Opens the folder sheet and taps the folder row at index. */
    private static PickerDialog tapFolder(ImagePickerActivity picker, int index) {
        picker.binding.folderNameView.performClick();
        PickerDialog sheet = (PickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // Rows are tapped as the list's child views, so they must already be laid out when the
        // sheet shows.
        sheet.binding.folderList.getChildAt(index).performClick();
        return sheet;
    }

    @Test
    public void folderSheetListsFoldersAndATapFillsTheGrid() throws Exception {
        image("Pictures/Trip", "a.jpg", 300, 200, 0);
        image("DCIM/Cam", "b.jpg", 40, 30, 0);
        image("Pictures/Trip", "c.jpg", 120, 160, 0);
        ImagePickerActivity picker = picker(null);
        PickerDialog sheet = tapFolder(picker, 0);
        // Trip's row counts both of its images, and Cam's row gets a preview drawable.
        View trip = sheet.binding.folderList.getChildAt(0), cam = sheet.binding.folderList.getChildAt(1);
        assertEquals("Trip", ((TextView) trip.findViewById(R.id.folderName)).getText().toString());
        assertEquals("2", ((TextView) trip.findViewById(R.id.totalItem)).getText().toString());
        assertEquals("Cam", ((TextView) cam.findViewById(R.id.folderName)).getText().toString());
        assertEquals("1", ((TextView) cam.findViewById(R.id.totalItem)).getText().toString());
        assertNotNull(((ImageView) cam.findViewById(R.id.samplePreview)).getDrawable());
        // A folder tap closes the sheet and shows the folder's name in both the toolbar view and
        // the sheet title.
        assertFalse(sheet.isShowing());
        assertEquals("Trip", picker.binding.folderNameView.getText().toString());
        assertEquals("Trip", sheet.binding.title.getText().toString());
        assertEquals(2, picker.binding.imageGrid.getChildCount());
        // Reopening the sheet and tapping close hides it without choosing a folder.
        picker.binding.folderNameView.performClick();
        sheet.binding.close.performClick();
        assertFalse(sheet.isShowing());
    }

    @Test
    public void gridThumbnailAndTapShowTheImageTurnedByItsExifOrientation() throws Exception {
        image("Pictures/Trip", "a.jpg", 300, 200, 0);
        // Orientation 6 is the EXIF value for a quarter turn, so the 200 x 100 file must come out
        // 100 x 200.
        image("Pictures/Trip", "turned.jpg", 200, 100, 6);
        ImagePickerActivity picker = picker(null);
        tapFolder(picker, 0);
        ImageView cell = picker.binding.imageGrid.getChildAt(1).findViewById(R.id.imageView);
        // The cell's drawable is a transition whose layer 1 holds the loaded thumbnail, here at
        // the rotated size of 100 x 200.
        Bitmap thumbnail = ((BitmapDrawable) ((TransitionDrawable) cell.getDrawable()).getDrawable(1)).getBitmap();
        assertEquals(100, thumbnail.getWidth());
        assertEquals(200, thumbnail.getHeight());
        cell.performClick();
        // The tapped image loads in the background, so the test waits for it before reading its
        // size.
        await(() -> shown(picker) != null);
        assertEquals(100, shown(picker).getWidth());
        assertEquals(200, shown(picker).getHeight());
    }

    @Test
    public void galleryResultIsShownAndACancelChangesNothing() throws Exception {
        ImagePickerActivity picker = picker(null);
        pick(picker, image("Pictures", "b.jpg", 90, 60, 0), Activity.RESULT_OK);
        await(() -> shown(picker) != null);
        pick(picker, image("Pictures", "a.jpg", 300, 200, 0), Activity.RESULT_CANCELED);
        // A fixed wait instead of await, since a cancel gives nothing to wait for; the shown image
        // must stay the 90-wide one.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(90, shown(picker).getWidth());
    }

    @Test
    public void cameraAsksPermissionsAndShowsTheCaptureAtTargetSize() throws Exception {
        ImagePickerActivity denied = picker(null);
        denied.binding.btnCamera.performClick();
        String[] asked = shadowOf(denied).getLastRequestedPermission().requestedPermissions;
        // The camera asks for more than one permission, with CAMERA second.
        assertEquals("android.permission.CAMERA", asked[1]);
        // One denial among the two is enough to keep the capture from starting.
        denied.onRequestPermissionsResult(1001, asked, new int[] {GRANTED, DENIED});
        assertNull(started(denied, MediaStore.ACTION_IMAGE_CAPTURE));

        // A fresh activity, answered below with the same permission list the first one asked for.
        ImagePickerActivity picker = picker(null);
        picker.binding.btnCamera.performClick();
        // With both granted, the capture intent starts and names the activity's cameraImageUri as
        // its output.
        picker.onRequestPermissionsResult(1001, asked, new int[] {GRANTED, GRANTED});
        Intent capture = started(picker, MediaStore.ACTION_IMAGE_CAPTURE);
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(picker.cameraImageUri, output);
        // The test writes the camera's output itself: a 2000 x 2000 JPEG at that uri.
        try (java.io.OutputStream out = picker.getContentResolver().openOutputStream(output)) {
            Bitmap.createBitmap(2000, 2000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Shown first, so the check below proves that handling the result hides it.
        picker.progressDialog.show();
        // The result carries no data, so the picture must be read from cameraImageUri.
        shadowOf(picker).receiveResult(capture, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        // The 2000-wide capture is shown 1000 wide, so loading scales it down to the target size.
        assertEquals(1000, shown(picker).getWidth());
        assertFalse(picker.progressDialog.isShowing());
    }

    @Test
    public void scaleToggleAlternates() {
        ImagePickerBinding binding = picker(null).binding;
        binding.btnScale.performClick();
        // The first click turns the default into CENTER_INSIDE, and the second turns it back to
        // FIT_CENTER.
        assertEquals(ScaleType.CENTER_INSIDE, binding.cropImageView.getScaleType());
        binding.btnScale.performClick();
        assertEquals(ScaleType.FIT_CENTER, binding.cropImageView.getScaleType());
    }

    @Test
    public void saveOpensTheEditorThroughTheWaitingSplash() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The picker is built from the very intent the splash started.
        ImagePickerActivity picker = picker(started(splash, ImagePickerActivity.class.getName()));
        pick(picker, image("Pictures", "wide.jpg", 3000, 400, 0), Activity.RESULT_OK);
        await(() -> shown(picker) != null);
        // Save shows the progress dialog at once, then writes in the background until the picker
        // finishes.
        picker.binding.btnSave.performClick();
        assertTrue(picker.progressDialog.isShowing());
        await(picker::isFinishing);
        // The splash, not the picker, starts the editor and passes the saved path under the key
        // "1122".
        String path = started(splash, EditorActivity.class.getName()).getStringExtra("1122");
        // The file lands in the cache's Pictures folder.
        assertEquals(new File(picker.getCacheDir(), "Pictures"), new File(path).getParentFile());
        BitmapFactory.Options saved = new BitmapFactory.Options();
        saved.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, saved);
        // Saved as PNG although the source was JPEG, and the 3000-wide image comes out 1000 wide,
        // the same target as in the camera case.
        assertEquals("image/png", saved.outMimeType);
        assertEquals(1000, saved.outWidth);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The picker also returns the same path as its result, under the ImagePath extra.
        assertEquals(path, shadowOf(picker).getResultIntent().getStringExtra("com.example.imagepicker.ImagePath"));
    }

    @Test
    public void saveWithNoImageWritesNothing() throws Exception {
        ImagePickerActivity picker = picker(null);
        picker.binding.btnSave.performClick();
        // About half a second of idling, giving any save work time to run before the check that
        // none happened.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertFalse(picker.isFinishing());
        String[] files = new File(picker.getCacheDir(), "Pictures").list();
        // The folder may not exist at all, so a null listing counts as empty.
        assertTrue(files == null || files.length == 0);
    }
}
