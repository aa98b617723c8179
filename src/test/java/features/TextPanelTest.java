/*
 * Drives the photo editor's text feature under Robolectric. Setup writes a 400 by 300 PNG to the
 * cache directory and starts EditorActivity with its path under the extra key "1122". Helpers open
 * the text dialog from btn_text, submit text through btn_done, switch the bottom panel's tabs and
 * tap a drawn sticker on CanvasView, idling the main looper where a click may post work. Tests
 * then check the canvas's sticker list and selection, the sticker's paints, layout and alignment,
 * and the panel's labels and highlights after a text is selected again.
 */
package features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.photo_lab.photo_maker_editor.R;
import com.velnonor.libraries.sticker.CanvasView;
import com.velnonor.photo_editor.controller.MySeekBar;
import com.velnonor.photo_editor.screens.editor.EditorActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import sticker.DrawableSticker;
import sticker.TextSticker;
import textdialog.TextEditDialog;

/** The text dialog adds text; the text panel's six tabs change the selected text. */
@RunWith(RobolectricTestRunner.class)
public class TextPanelTest {
    private EditorActivity editor;
    private CanvasView canvas;

    @Before
    public void openEditor() throws Exception {
        Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent().putExtra("1122", file.getPath());
        // setup() takes the activity through create, start and resume and makes it visible before
        // the tests touch its views.
        editor = Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
        canvas = editor.binding.photoView;
    }

    private TextEditDialog openDialog() {
        editor.findViewById(R.id.btn_text).performClick();
        // Runs any work the click posted, so the dialog is showing before ShadowDialog reads the
        // latest one.
        shadowOf(Looper.getMainLooper()).idle();
        TextEditDialog dialog = (TextEditDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private TextSticker addText(String text) {
        TextEditDialog dialog = openDialog();
        ((EditText) dialog.findViewById(R.id.edit_text)).setText(text);
        dialog.findViewById(R.id.btn_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Relies on a submitted text becoming the canvas's current sticker, which the first test
        // checks.
        return (TextSticker) canvas.currentSticker;
    }

    /** Taps the panel's tab and returns the panel, now showing that page. */
    private View tab(int index) {
        // The panel's tab_layout and every page are looked up inside bottom_container, the view
        // the feature fragment fills.
        View panel = editor.findViewById(R.id.bottom_container);
        ((TabLayout) panel.findViewById(R.id.tab_layout)).getTabAt(index).view.performClick();
        return panel;
    }

    private String label(int index) {
        // Reads percent_txt from the page that tab(index) has just switched to, so one view id
        // serves both the opacity and shadow labels.
        return ((TextView) tab(index).findViewById(R.id.percent_txt)).getText().toString();
    }

    /**
     * Switches to the alignment page first, then expects the given icon tinted with the selectable
     * colour and the other two white, each by an SRC_IN colour filter.
     */
    private void assertHighlighted(int icon) {
        View page = tab(5);
        for (int id : new int[] {R.id.btn_align_left, R.id.btn_align_center, R.id.btn_align_right}) {
            int colour = editor.getColor(id == icon ? R.color.selectable : R.color.white);
            assertEquals(new PorterDuffColorFilter(colour, PorterDuff.Mode.SRC_IN),
                    ((ImageView) page.findViewById(id)).getColorFilter());
        }
    }

    /** Taps the drawn text on the canvas at that fraction of its width, as a user selects it. */
    private void tap(TextSticker text, float along) {
        canvas.getBitmap();
        // Past the canvas's double-tap window, counted from a last tap at time 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The point is taken in the sticker's own coordinates, a fraction along its width and
        // halfway down, then mapped through its matrix onto the canvas.
        float[] point = {text.getWidth() * along, text.getHeight() / 2f};
        text.matrix.mapPoints(point);
        long now = SystemClock.uptimeMillis();
        // Down and up at the same time and spot make a tap with no movement.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, action, point[0], point[1], 0));
        }
    }

    @Test
    public void submittedTextIsAddedCentredAndSelectedWithTheTextPanel() {
        TextSticker first = addText("first");
        TextSticker second = addText("wide words");
        assertEquals(Arrays.asList(first, second), canvas.getStickerArrayList());
        assertEquals("wide words", second.text);
        // Its widest line has a fractional width: the layout, rounded up to whole pixels, wraps nothing.
        assertEquals(1, second.createLayout(second.textPaint).getLineCount());
        // The centre of the measured box, mapped through the sticker's matrix, must sit on the
        // canvas centre within one pixel; the width check comes first so an unlaid-out canvas
        // cannot pass with zeros.
        float[] centre = {((Number) second.measure().first).intValue() / 2f, second.measure().second / 2f};
        second.matrix.mapPoints(centre);
        assertTrue(canvas.getWidth() > 0);
        assertEquals(canvas.getWidth() / 2f, centre[0], 1f);
        assertEquals(canvas.getHeight() / 2f, centre[1], 1f);
        // Adding text opens FeaturesFragment in bottom_container and makes it visible.
        assertTrue(editor.getFragmentManager().findFragmentById(R.id.bottom_container) instanceof FeaturesFragment);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.bottom_container).getVisibility());
        TabLayout tabs = editor.findViewById(R.id.tab_layout);
        // This order fixes the indexes tab() is called with: 0 font, 1 colour, 2 opacity, 3
        // shadow, 4 spacing, 5 alignment.
        String[] titles = {"Font", "Color", "Opacity", "Shadow", "Spacing", "Alignment"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
    }

    @Test
    public void eachTabChangesTheSelectedTextAndShowsItWhenReopened() throws Exception {
        // The second text is the one selected and edited; the first stays untouched so the end of
        // the test can compare against it.
        TextSticker first = addText("a longer first text");
        TextSticker text = addText("b\nc");

        ViewGroup fonts = tab(0).findViewById(R.id.recycler_view);
        // One row per file in the fonts asset folder.
        assertEquals(editor.getAssets().list("fonts").length, fonts.getChildCount());
        TextView font = (TextView) fonts.getChildAt(2);
        font.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(font.getTypeface(), text.textPaint.getTypeface());
        assertTrue(font.isSelected());
        // The first row's typeface differs from the chosen one, so the check above cannot pass on
        // an unchanged default.
        assertNotSame(((TextView) fonts.getChildAt(0)).getTypeface(), font.getTypeface());

        String[] colours = editor.getResources().getStringArray(R.array.color_list);
        View swatch = ((ViewGroup) tab(1).findViewById(R.id.color_recycler_view)).getChildAt(2);
        swatch.findViewById(R.id.color_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The colour tab sets outlinePaint's colour, not textPaint's, taking the third entry of
        // color_list.
        assertEquals(Color.parseColor(colours[2]), text.outlinePaint.getColor());
        assertTrue(swatch.findViewById(R.id.color_bg_img).isSelected());

        ((MySeekBar) tab(2).findViewById(R.id.seek_bar_opacity)).setProgressValue(128);
        // Alpha takes the progress value directly, while the label shows a percentage: 128 reads
        // as "50%".
        assertEquals(128, text.textPaint.getAlpha());
        assertEquals("50%", ((TextView) editor.findViewById(R.id.percent_txt)).getText().toString());
        ((MySeekBar) tab(3).findViewById(R.id.seek_bar_shadow)).setProgressValue(10);
        // Progress 10 is the shadow radius itself, yet the label reads "40%", so the label is
        // scaled apart from the value.
        assertEquals(10f, text.textPaint.getShadowLayerRadius(), 0f);
        assertEquals("40%", ((TextView) editor.findViewById(R.id.percent_txt)).getText().toString());
        View spacing = tab(4);
        // 53 and 3 are stored as floats just under the whole numbers; they must come back as set.
        ((MySeekBar) spacing.findViewById(R.id.latter_spacing_seek_bar)).setProgressValue(53);
        ((MySeekBar) spacing.findViewById(R.id.line_spacing_seek_bar)).setProgressValue(3);
        assertEquals(0.53f, text.textPaint.getLetterSpacing(), 1e-6f);
        // text.layout is read after getBitmap has drawn the canvas, so it reflects the new line
        // spacing.
        canvas.getBitmap();
        assertEquals(1.15f, text.layout.getSpacingMultiplier(), 1e-6f);
        tab(5).findViewById(R.id.btn_align_center).performClick();
        assertEquals(Layout.Alignment.ALIGN_CENTER, text.alignment);

        // Closing removes the panel; the tap below selects the text again and brings the panel
        // back, so every control must read its value from the sticker rather than keep it.
        editor.findViewById(R.id.iv_feature_close).performClick();
        tap(text, 0.5f);
        assertSame(text, canvas.currentSticker);
        assertEquals("50%", label(2));
        assertEquals(128, ((MySeekBar) editor.findViewById(R.id.seek_bar_opacity)).getProgressValue());
        assertEquals("40%", label(3));
        assertEquals(10, ((MySeekBar) editor.findViewById(R.id.seek_bar_shadow)).getProgressValue());
        spacing = tab(4);
        assertEquals(53, ((MySeekBar) spacing.findViewById(R.id.latter_spacing_seek_bar)).getProgressValue());
        assertEquals(3, ((MySeekBar) spacing.findViewById(R.id.line_spacing_seek_bar)).getProgressValue());
        assertHighlighted(R.id.btn_align_center);

        // 0.05 lands near the left end of the wider first text, clear of the narrower "b\nc" text
        // centred on the same spot.
        tap(first, 0.05f);
        assertSame(first, canvas.currentSticker);
        // The untouched first text shows the defaults, 100% opacity and 0% shadow, proving the
        // edits reached only the selected sticker.
        assertEquals("100%", label(2));
        assertEquals("0%", label(3));
        assertHighlighted(R.id.btn_align_left);
        assertSame(Typeface.DEFAULT, first.textPaint.getTypeface());
        assertEquals(0f, first.textPaint.getLetterSpacing(), 0f);
    }

    @Test
    public void alignmentTabHighlightsTheTextsAlignment() {
        TextSticker text = addText("text");
        tab(5).findViewById(R.id.btn_align_right).performClick();
        assertEquals(Layout.Alignment.ALIGN_OPPOSITE, text.alignment);
        // Leaving the alignment page and coming back must still highlight the right-hand icon.
        tab(0);
        assertHighlighted(R.id.btn_align_right);
        tab(5).findViewById(R.id.btn_align_left).performClick();
        // Left alignment maps to ALIGN_NORMAL and right to ALIGN_OPPOSITE.
        assertEquals(Layout.Alignment.ALIGN_NORMAL, text.alignment);
    }

    @Test
    public void cancellingTheDialogAddsNothing() {
        TextEditDialog dialog = openDialog();
        ((EditText) dialog.findViewById(R.id.edit_text)).setText("never");
        dialog.findViewById(R.id.btn_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // A cancelled dialog adds no sticker and opens no panel.
        assertTrue(canvas.getStickerArrayList().isEmpty());
        assertNull(editor.getFragmentManager().findFragmentById(R.id.bottom_container));
    }

    @Test
    public void closeHidesThePanelAndSaveAlsoDeselects() {
        TextSticker text = addText("text");
        editor.findViewById(R.id.iv_feature_close).performClick();
        assertNull(editor.getFragmentManager().findFragmentById(R.id.bottom_container));
        assertEquals(View.GONE, editor.findViewById(R.id.bottom_container).getVisibility());
        // Close hides the panel but keeps the selection; save below also hides it and clears the
        // selection, keeping both stickers.
        assertSame(text, canvas.currentSticker);
        addText("more");
        editor.findViewById(R.id.iv_feature_save).performClick();
        assertEquals(View.GONE, editor.findViewById(R.id.bottom_container).getVisibility());
        assertNull(canvas.currentSticker);
        assertEquals(2, canvas.getStickerArrayList().size());
    }

    @Test
    public void textControlsLeaveASelectedPictureAsItWas() {
        addText("text");
        // Adds a picture sticker, which becomes the current sticker in place of the text.
        new k4.StickerClickListener(3, Bitmap.createBitmap(50, 40, Bitmap.Config.ARGB_8888)).onClick(canvas);
        DrawableSticker picture = (DrawableSticker) canvas.currentSticker;
        // A copy, so the later comparison is against the matrix as it stood before the text
        // controls ran.
        Matrix matrix = new Matrix(picture.matrix);
        ((ViewGroup) tab(0).findViewById(R.id.recycler_view)).getChildAt(1).performClick();
        ((ViewGroup) tab(1).findViewById(R.id.color_recycler_view)).getChildAt(2)
                .findViewById(R.id.color_view).performClick();
        ((SeekBar) tab(2).findViewById(R.id.seek_bar_opacity)).setProgress(10);
        ((SeekBar) tab(3).findViewById(R.id.seek_bar_shadow)).setProgress(10);
        ((SeekBar) tab(4).findViewById(R.id.latter_spacing_seek_bar)).setProgress(10);
        ((SeekBar) tab(4).findViewById(R.id.line_spacing_seek_bar)).setProgress(10);
        tab(5).findViewById(R.id.btn_align_right).performClick();
        // Every text control ran with a picture selected; the picture's selection, alpha, colour
        // filter and matrix must all be unchanged.
        assertSame(picture, canvas.currentSticker);
        assertEquals(255, picture.alpha);
        assertEquals(255, picture.paint.getAlpha());
        assertNull(picture.paint.getColorFilter());
        assertEquals(matrix, picture.matrix);
    }
}
