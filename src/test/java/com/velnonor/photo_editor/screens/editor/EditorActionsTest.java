/*
 * Robolectric tests of the editor's save, back and premium controls, run on a large mdpi screen
 * where one dp is one pixel. Save must render the canvas to a scaled PNG and open the share
 * screen. Back asks before leaving, and premium opens its own screen. Each test builds its own
 * editor on a solid blue photo, and save() taps the button and polls the looper until the next
 * activity starts.
 */
package com.velnonor.photo_editor.screens.editor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.*;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import com.velnonor.photo_editor.screens.premium_unlock.PremiumUnlockActivity;
import com.velnonor.photo_editor.screens.share.ShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.*;

import sticker.DrawableSticker;

/** The editor's save, back and premium controls. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w2000dp-h4000dp-mdpi")
public class EditorActionsTest {

    private static Bitmap filled(int w, int h, int color) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // DENSITY_NONE keeps a BitmapDrawable from rescaling for screen density, so the sticker is
        // drawn at its pixel size.
        bitmap.setDensity(Bitmap.DENSITY_NONE);
        return bitmap;
    }

    /** The editor as the picker opens it, on a blue photo. */
    private static EditorActivity editor(int w, int h) throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "p.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            filled(w, h, Color.BLUE).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Robolectric.buildActivity(EditorActivity.class, new Intent().putExtra("1122", photo.getPath())).setup().get();
    }

    /** Taps save; waits for the next screen. */
    private static Intent save(EditorActivity editor) throws Exception {
        editor.binding.btnSave.performClick();
        // The loading dialog must show at once. The loop below then waits up to 500 rounds of 20
        // ms for the save to finish.
        assertTrue(editor.loadingDialog.isShowing());
        // Peeking leaves the intent queued, so the final get still returns it. If nothing starts
        // in time, it returns null and the caller fails.
        for (int i = 0; i < 500 && shadowOf(editor).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return shadowOf(editor).getNextStartedActivity();
    }

    @Test
    public void saveWritesAScaledPngAndOpensTheShareScreen() throws Exception {
        EditorActivity editor = editor(400, 200);
        // A red sticker on the blue photo, so every output pixel must be one colour or the other.
        editor.binding.photoView.addSticker(new DrawableSticker(new BitmapDrawable(filled(100, 100, Color.RED))));
        Intent share = save(editor);
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertFalse(editor.loadingDialog.isShowing());
        File png = new File(share.getStringExtra("2211"));
        assertEquals(new File(editor.getCacheDir(), "Pictures"), png.getParentFile());
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap saved = BitmapFactory.decodeFile(png.getPath(), options);
        assertEquals("image/png", options.outMimeType);
        // The 2000x1000 canvas brought to 1500 wide; the sticker in the middle.
        assertEquals("1500x750", saved.getWidth() + "x" + saved.getHeight());
        // (750, 375) is the centre of the 1500x750 output, where the centred sticker lies.
        assertEquals(Color.RED, saved.getPixel(750, 375));
        int[] pixels = new int[1500 * 750];
        saved.getPixels(pixels, 0, 1500, 0, 0, 1500, 750);
        for (int pixel : pixels) { // no selection outline
            assertTrue(pixel == Color.RED || pixel == Color.BLUE);
        }
    }

    @Test
    public void saveBringsATall1000x2000CanvasToHeight1500() throws Exception {
        // A 200x400 photo fills a 1000x2000 canvas, and bringing its height to 1500 scales both
        // sides by 0.75, giving 750x1500.
        Bitmap saved = BitmapFactory.decodeFile(save(editor(200, 400)).getStringExtra("2211"));
        assertEquals("750x1500", saved.getWidth() + "x" + saved.getHeight());
    }

    @Test
    public void backAsksFirstAndPremiumOpensItsScreen() throws Exception {
        EditorActivity editor = editor(40, 20);
        editor.binding.btnBack.performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // Negative dismisses the prompt and leaves the editor open.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ask.isShowing() || editor.isFinishing());
        editor.binding.btnPremium.performClick();
        Intent premium = shadowOf(editor).getNextStartedActivity();
        assertEquals(PremiumUnlockActivity.class.getName(), premium.getComponent().getClassName());
        // The flags must be exactly SINGLE_TOP, with no other bits set.
        assertEquals(Intent.FLAG_ACTIVITY_SINGLE_TOP, premium.getFlags());
        // Started from that intent, the premium screen must still be open after setup.
        assertFalse(Robolectric.buildActivity(PremiumUnlockActivity.class, premium).setup().get().isFinishing());
        editor.binding.btnBack.performClick();
        // Positive confirms, and the editor finishes.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(editor.isFinishing());
    }
}
